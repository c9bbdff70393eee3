/*
 * Loads the head URL of one nullable FriendInfoBean into the avatar image of the
 * item_member_select_delete layout, whose root is a FrameLayout. setBean, or setVariable with id
 * 21, stores the bean, marks dirty bit 0x1 and requests a rebind. invalidateAll marks bit 0x2
 * instead. executeBindings takes and clears the bits under the object lock and calls
 * PictureDrawViewAdapter.loadImage when either bit is set. The image is the only view this binding
 * writes to.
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

import com.dalreto.playcar.R;

public class ItemMemberSelectDeleteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views looked up by id: both views come from their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivAvatar;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.FriendInfoBean mBean;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMemberSelectDeleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root FrameLayout and 1 is the avatar ImageView. Both tags are
        // cleared once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so loadImage runs once with whatever bean is set by then, or
        // with a null URL if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces any pending 0x1 bit. Both bits pass the 0x3 mask, so the avatar is
            // refreshed either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean the avatar has not yet been brought up to date with the latest
            // setBean or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 maps to bean. Other ids return false, and a value of another type fails the
        // cast.
        if (21 == variableId) {
            setBean((com.dalreto.playcar.bean.FriendInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.dalreto.playcar.bean.FriendInfoBean Bean) {
        // The bean is stored before the dirty bit is set, so a pass that sees bit 0x1 reads this
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.FriendInfoBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bean need another setBean or
        // invalidateAll to appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps a concurrent setBean from being
            // wiped out. Its bit survives for the next pass.
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.FriendInfoBean bean = mBean;
        // Example: setBean leaves 0x1, and 0x1 & 0x3 = 0x1 runs loadImage. Flags of 0 skip it,
        // leaving the image as last set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean passes a null URL. The other arguments are fixed values: null drawables,
            // true, null scale type, false, null string, 0, false, false, 0f, false, null corner
            // type.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivAvatar, bean != null ? bean.getHeadUrl() : null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
    }

    @NonNull
    public static ItemMemberSelectDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberSelectDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMemberSelectDeleteBinding>inflate(inflater, R.layout.item_member_select_delete, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMemberSelectDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberSelectDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_member_select_delete, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMemberSelectDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberSelectDeleteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for the first variant of item_member_select_delete is accepted.
        // Anything else throws a RuntimeException.
        if (!"layout/item_member_select_delete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMemberSelectDeleteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
