/*
 * Binds one GroupInfoBean to a row showing an avatar image, a name, a member-count line and two
 * role labels. setGroup stores the bean, registers for its change callbacks and marks dirty bit
 * 0x1, while invalidateAll marks bit 0x2. Either bit makes the next rebind run executeBindings,
 * which reads every bean getter and writes all six views in one pass. Static inflate and bind
 * overloads create the row from R.layout.item_group and reject any view whose root tag does not
 * name that layout.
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

/**
 * sIncludes and sViewsWithIds are null, so every view is located by its binding index alone; pdv
 * and tvName are public so callers can reach the image and name views, while the other four stay
 * private.
 */
public class ItemGroupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private GroupInfoBean mGroup;
    @NonNull
    public final ImageView pdv;
    @NonNull
    public final TextView tvName;
    /**
     * Dirty bits: 0x1 means the bean was replaced or reported a whole-object change, 0x2 means
     * invalidateAll; starting at -1 (all bits set) makes hasPendingBindings true from
     * construction.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument gives the base class one observable slot, slot 0, which setGroup fills
        // with the bean.
        super(bindingComponent, root, 1);
        // Six slots, indexed 0 to 5 by each view's binding index in the layout; the casts below
        // must match the view types in that layout or they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view has its tag cleared once found, leaving the root to carry only the tag
        // set by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pdv = (ImageView) bindings[1];
        this.pdv.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first binding, so a row shows default values even before setGroup is called.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags; 0x2 alone still falls inside the 0x3 mask, so every
     * view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 100 is accepted; any other id leaves state unchanged and returns false, and
     * a non-null value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setGroup((GroupInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable GroupInfoBean Group) {
        // Moves the slot-0 listener to the new bean, so changes reported by the old bean no longer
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroup((com.dalreto.playcar.bean.GroupInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only when it set bit 0x1, which makes the base class schedule a rebind; a
     * notification for a single named property is ignored and leaves the row as it is.
     */
    private boolean onChangeGroup(GroupInfoBean GroupObj, int fieldId) {
        // field id 0 means the whole object changed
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
        // Snapshot and clear under the lock, so a setGroup that lands while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int groupNum = 0;
        int groupRole = 0;
        java.lang.String mboundView3AndroidStringGroupNameSizeFormatMGroupNum = null;
        boolean groupRoleEquals2 = false;
        boolean groupRoleEquals1 = false;
        com.dalreto.playcar.bean.GroupInfoBean group = mGroup;
        java.lang.String groupAvatar = null;
        java.lang.String groupRoleDescribe = null;
        java.lang.String groupName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null group the getters are skipped: name, avatar and role text stay null,
                // the count line formats with 0, and role 0 hides both role labels.
                if (group != null) {
                    // read group.avatar
                    groupAvatar = group.getAvatar();
                    // read group.roleDescribe
                    groupRoleDescribe = group.getRoleDescribe();
                    // read group.name
                    groupName = group.getName();
                    // read group.num
                    groupNum = group.getNum();
                    // read group.role
                    groupRole = group.getRole();
                }
            // read @string/groupNameSizeFormat
            mboundView3AndroidStringGroupNameSizeFormatMGroupNum = mboundView3.getResources().getString(R.string.groupNameSizeFormat, groupNum);


            // read (group.role) == (2)
            groupRoleEquals2 = (groupRole) == (2);
            // read (group.role) == (1)
            groupRoleEquals1 = (groupRole) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(groupRoleEquals2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(groupRoleEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Both role labels get the same roleDescribe text and at most one is visible. For example,
        // role 2 shows mboundView4 and hides mboundView5, role 1 does the reverse, and any other
        // role hides both.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringGroupNameSizeFormatMGroupNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, groupRoleDescribe);
            this.mboundView4.setVisibility(((groupRoleEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, groupRoleDescribe);
            this.mboundView5.setVisibility(((groupRoleEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // The avatar string is handed to the project's image adapter for pdv, with center-crop
            // scaling.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.pdv, groupAvatar, null, null, true, android.widget.ImageView.ScaleType.CENTER_CROP, false, null, 0, false, false, 0.0f, false, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, groupName);
        }
    }

    /**
     * The convenience overloads fall back to DataBindingUtil's default component when none is
     * given.
     */
    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupBinding) DataBindingUtil.inflate(inflater, R.layout.item_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the layout tag
        // check still applies.
        return bind(inflater.inflate(R.layout.item_group, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be exactly layout/item_group_0; a view from any other layout, or one
        // whose tag was replaced, throws a RuntimeException that names the tag it found.
        if (!"layout/item_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupBinding(bindingComponent, view);
    }
}
