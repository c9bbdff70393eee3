/*
 * Binds a group row: the ImageView shows the GroupInfoBean's avatar, and tvGroupSub is visible
 * only when the Integer type equals 12. Setters and whole-group change notices set bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears the mask under the lock and
 * touches only the views behind set bits: 0x1 is the group, 0x2 the type, 0x4 a full refresh.
 * tvGroupName is exposed for callers, but no value is bound to it here.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

public class ItemSearchGroupBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvGroupName is found by its view id and placed in slot 3, while slots 0 to 2 hold the
        // views that take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_group_name, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvGroupSub;
    // variables
    @Nullable
    private GroupInfoBean mGroup;
    @Nullable
    private Integer mType;

    public ItemSearchGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot is reserved; setGroup fills slot 0 with the current group.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // This view keeps its tag because it was found by id and nothing in executeBindings writes
        // to it.
        this.tvGroupName = (TextView) bindings[3];
        this.tvGroupSub = (TextView) bindings[2];
        this.tvGroupSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x4 lies inside both 0x5 and 0x6, so the avatar and the subtitle
                // visibility are both recomputed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 100 routes to setGroup and id 305 to setType; any other id returns false.
        if (100 == variableId) {
            setGroup((GroupInfoBean) variable);
        } else if (305 == variableId) {
            setType((Integer) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable GroupInfoBean Group) {
        // This switches observation in slot 0 to the new group, so its later whole-object changes
        // reach onChangeGroup.
        updateRegistration(0, Group);
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public GroupInfoBean getGroup() {
        return mGroup;
    }

    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Nullable
    public Integer getType() {
        return mType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the group; changes reported from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeGroup((GroupInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroup(GroupInfoBean group, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the group bit and returns true to trigger a
        // rebind; any other field returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.GroupInfoBean group = mGroup;
        java.lang.Integer type = mType;
        java.lang.String groupAvatar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTypeInt12 = false;
        int typeInt12TvGroupSubAndroidVisibilityVISIBLETvGroupSubAndroidVisibilityGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxType = 0;

        // A null group leaves groupAvatar null, and that null is still handed to the image loader
        // below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (group != null) {
                    // read group.avatar
                    groupAvatar = group.getAvatar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // Example: type 12 gives VISIBLE. A null type unboxes to 0, which is not 12, so
            // tvGroupSub is GONE.
            androidxDatabindingViewDataBindingSafeUnboxType = ViewDataBinding.safeUnbox(type);

                // read ViewDataBinding.safeUnbox(type) == 12
                androidxDatabindingViewDataBindingSafeUnboxTypeInt12 = (androidxDatabindingViewDataBindingSafeUnboxType) == (12);
            // Bits 0x10 and 0x8 are set only on the local mask to record the branch; the
            // visibility value itself comes from the boolean.
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxTypeInt12) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ViewDataBinding.safeUnbox(type) == 12 ? View.VISIBLE : View.GONE
                typeInt12TvGroupSubAndroidVisibilityVISIBLETvGroupSubAndroidVisibilityGONE = ((androidxDatabindingViewDataBindingSafeUnboxTypeInt12) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the avatar URL depends on the group; every other argument to loadImage is a
            // fixed option for this row.
            PictureDrawViewAdapter.loadImage(this.mboundView1, groupAvatar, null, null, true, null, false, null, 0, false, false, 0f, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for the type bit or the refresh bit, so changing only the type leaves the
            // avatar untouched.
            this.tvGroupSub.setVisibility(typeInt12TvGroupSubAndroidVisibilityVISIBLETvGroupSubAndroidVisibilityGONE);
        }
    }

    @NonNull
    public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSearchGroupBinding>inflate(inflater, R.layout.item_search_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_group, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // before a binding is built.
        if (!"layout/item_search_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchGroupBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
