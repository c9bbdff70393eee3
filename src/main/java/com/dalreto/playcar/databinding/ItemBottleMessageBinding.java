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
import com.dalreto.playcar.bean.BottleUserInfoBean;

/**
 * Binds item_bottle_message: a root LinearLayout and the ivIcon image, driven by one variable, the
 * bottle bean, which is observed for field changes.
 */
public class ItemBottleMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private BottleUserInfoBean mBottleBean;

    /**
     * Dirty bits: 0x1 means the bottle bean changed, 0x2 means everything is invalid. Starting at
     * -1 sets every bit, so the first executeBindings always runs.
     */
    private long mDirtyFlags = -1L;

    public ItemBottleMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setBottleBean uses as local field id 0.
        super(bindingComponent, root, 1);
        // Two bound views: index 0 is the root and index 1 is ivIcon. No view is bound by id only,
        // so sViewsWithIds stays null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        // Clearing the layout tags left by the binder keeps them from being mistaken for binding
        // tags later.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. Until that runs, the views show
        // whatever the layout gives them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is the full-invalidate flag. executeBindings tests against 0x3, so
            // either bit triggers a rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the id this layout uses for its bottleBean variable. Any other id returns false so
        // that callers can tell it was not taken.
        if (27 == variableId) {
            setBottleBean((BottleUserInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBottleBean(@Nullable BottleUserInfoBean BottleBean) {
        // Moves the listener from the old bean to the new one in slot 0. Passing null only drops
        // the old listener.
        updateRegistration(0, BottleBean);
        this.mBottleBean = BottleBean;
        synchronized (this) {
            // Sets only the bean bit. The full-invalidate bit 0x2 is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public BottleUserInfoBean getBottleBean() {
        return mBottleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is observed, so any other local id is ignored.
                return onChangeBottleBean((BottleUserInfoBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottleBean(BottleUserInfoBean BottleBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all sent when the whole bean notifies. Any other field id
            // returns false and leaves the binding clean.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bottleBeanGetAvatar = null;
        com.dalreto.playcar.bean.BottleUserInfoBean bottleBean = mBottleBean;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves the avatar null, and that null is still passed to loadImage.
                if (bottleBean != null) {
                    // read bottleBean.avatar
                    bottleBeanGetAvatar = bottleBean.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The fifth argument is true here but false in the car-brand items. The remaining
            // arguments are null, zero or false defaults.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivIcon, bottleBeanGetAvatar, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, true, (android.widget.ImageView.ScaleType)null, false, (java.lang.String)null, 0, false, false, 0.0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType)null);
        }
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemBottleMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater        The LayoutInflater used to inflate the views.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemBottleMessageBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bottle_message, null, false), bindingComponent);
    }

    /**
     * Inflates the views in the layout into the <code>container</code> view. If <code>attachToContainer</code>
     * is <code>true</code> the views will be attached to the supplied <code>container</code>.
     * This method is equivalent to calling
     * <code>inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());</code>.
     *
     * @param inflater   The LayoutInflater used to inflate the views.
     * @param container The view to be the parent of the generated hierarchy if <code>attachToContainer</code>
     *                  is <code>true</code>
     * @param attachToContainer <code>true</code> for the views to be attached to <code>container</code>,
     *                   <code>false</code> otherwise.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemBottleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 boolean attachToContainer) {
        return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout into the <code>container</code> view. If <code>attachToContainer</code>
     * is <code>true</code> the views will be attached to the supplied <code>container</code>.
     *
     * @param inflater        The LayoutInflater used to inflate the views.
     * @param container      The view to be the parent of the generated hierarchy if <code>attachToContainer</code>
     *                       is <code>true</code>
     * @param attachToContainer      <code>true</code> for the views to be attached to <code>container</code>,
     *                   <code>false</code> otherwise.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemBottleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 boolean attachToContainer, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBottleMessageBinding)DataBindingUtil.<ItemBottleMessageBinding>inflate(inflater, R.layout.item_bottle_message, container, attachToContainer, bindingComponent);
    }
    /**
     * Binds the View(s) in the <code>root</code> view.
     *
     * @param root The root view of the layout with the binding data.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemBottleMessageBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the View(s) in the <code>root</code> view.
     *
     * @param root The root view of the layout with the binding data.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemBottleMessageBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag that the layout binder writes. Any other view, or an
        // untagged one, throws.
        if (!"layout/item_bottle_message_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemBottleMessageBinding(bindingComponent, root);
    }
}
