/*
 * Binds a friend row made of three views: an ImageView loaded from the FriendInfoBean's headUrl,
 * tvFriendName with a right-hand drawable chosen by isMan(), and tvFriendSub, whose visibility
 * depends on an Integer type. Setting either variable, or a whole-object change reported by the
 * observed friend, sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears that mask and recomputes only the values behind set bits. Bit 0x1 is the friend, 0x2
 * is the type and 0x4 is a full refresh; the masks 0x5 and 0x6 pick out the friend-driven and
 * type-driven views.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

public class ItemSearchFriendBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final TextView tvFriendName;
    @NonNull
    public final TextView tvFriendSub;
    // variables
    @Nullable
    private Integer mType;
    @Nullable
    private FriendInfoBean mFriend;

    public ItemSearchFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed-object slots; setFriend fills slot 0 through
        // updateRegistration. mapBindings then fills 4 view slots, and the two public TextViews
        // are exposed to callers.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFriendName = (TextView) bindings[2];
        this.tvFriendName.setTag(null);
        this.tvFriendSub = (TextView) bindings[3];
        this.tvFriendSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x4 matches both 0x5 and 0x6, so the image, the name drawable
                // and the subtitle visibility are all recomputed.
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
        // Id 305 routes to setType and id 94 to setFriend; any other id returns false and changes
        // nothing.
        if (305 == variableId) {
            setType((Integer) variable);
        } else if (94 == variableId) {
            setFriend((FriendInfoBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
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

    public void setFriend(@Nullable FriendInfoBean Friend) {
        // This moves observation in slot 0 from the previous friend to this one, so later change
        // notices from the new bean reach onFieldChange.
        updateRegistration(0, Friend);
        this.mFriend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Nullable
    public FriendInfoBean getFriend() {
        return mFriend;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, and it holds the friend; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFriend((FriendInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFriend(FriendInfoBean friend, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the friend dirty and returns true so
        // that a rebind follows. Notices for any other field return false and leave the views as
        // they are.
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
        java.lang.Integer type = mType;
        com.dalreto.playcar.bean.FriendInfoBean friend = mFriend;
        boolean androidxDatabindingViewDataBindingSafeUnboxTypeInt1 = false;
        Drawable tvFriendNameFriendManTvFriendNameAndroidDrawableIcCarManTvFriendNameAndroidDrawableIcCarWoman = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTypeInt2 = false;
        boolean typeInt12TypeInt2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxType = 0;
        java.lang.String friendHeadUrl = null;
        boolean friendMan = false;
        int typeInt12TypeInt2TvFriendSubAndroidVisibilityGONETvFriendSubAndroidVisibilityVISIBLE = 0;

        // safeUnbox turns a null type into 0. The 0x40 and 0x20 bits are set only on the local
        // copy and record whether type equals 1; the 0x20 branch is what later allows the test for
        // 2.
        if ((dirtyFlags & 0x6L) != 0) {


            androidxDatabindingViewDataBindingSafeUnboxType = ViewDataBinding.safeUnbox(type);

                // read ViewDataBinding.safeUnbox(type) == 1
                androidxDatabindingViewDataBindingSafeUnboxTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxType) == (1);
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxTypeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null friend, headUrl stays null and friendMan stays false, so the image
                // loader gets null and the ic_car_woman drawable is shown.
                if (friend != null) {
                    // read friend.headUrl
                    friendHeadUrl = friend.getHeadUrl();
                    // read friend.isMan()
                    friendMan = friend.isMan();
                }


                // Bit 0x10 marks the man branch and 0x8 the woman branch on the local mask only;
                // the drawable is then picked from friendMan directly.
                if((dirtyFlags & 0x5L) != 0) {
                    if(friendMan) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }



                    // read friend.isMan() ? @drawable/ic_car_man : @drawable/ic_car_woman
                    tvFriendNameFriendManTvFriendNameAndroidDrawableIcCarManTvFriendNameAndroidDrawableIcCarWoman = friendMan ? getDrawableFromResource(tvFriendName, R.drawable.ic_car_man) : getDrawableFromResource(tvFriendName, R.drawable.ic_car_woman);
        }

        // Type is compared with 2 only when it was not 1. When it is 1, the OR below is already
        // true without this test.
        if ((dirtyFlags & 0x20L) != 0) {


                // read ViewDataBinding.safeUnbox(type) == 2
                androidxDatabindingViewDataBindingSafeUnboxTypeInt2 = (androidxDatabindingViewDataBindingSafeUnboxType) == (2);
        }
        // Example: a null type unboxes to 0, which is not 1, so 0x20 is set; 0 is not 2 either, so
        // the result is false and tvFriendSub is VISIBLE. A type of 1 or 2 gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(type) == 1 || ViewDataBinding.safeUnbox(type) == 2
                typeInt12TypeInt2 = ((androidxDatabindingViewDataBindingSafeUnboxTypeInt1) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxTypeInt2));
            if ((dirtyFlags & 0x6L) != 0) {
                if (typeInt12TypeInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (type == 1 || type == 2) ? View.GONE : View.VISIBLE
                typeInt12TypeInt2TvFriendSubAndroidVisibilityGONETvFriendSubAndroidVisibilityVISIBLE = typeInt12TypeInt2 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the URL comes from the friend; every other argument to loadImage is a fixed
            // option for this row.
            PictureDrawViewAdapter.loadImage(this.mboundView1, friendHeadUrl, null, null, true, null, false, null, 0, false, false, 0f, false, null);
            TextViewBindingAdapter.setDrawableRight(this.tvFriendName, tvFriendNameFriendManTvFriendNameAndroidDrawableIcCarManTvFriendNameAndroidDrawableIcCarWoman);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs whenever the type bit or the refresh bit is set, so a type change alone never
            // reloads the image.
            this.tvFriendSub.setVisibility(typeInt12TypeInt2TvFriendSubAndroidVisibilityGONETvFriendSubAndroidVisibilityVISIBLE);
        }
    }

    @NonNull
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSearchFriendBinding>inflate(inflater, R.layout.item_search_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_friend, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag is rejected with a RuntimeException, so
        // another row layout cannot be bound by mistake.
        if (!"layout/item_search_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchFriendBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friend
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
