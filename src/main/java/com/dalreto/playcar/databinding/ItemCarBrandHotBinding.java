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
import com.dalreto.playcar.bean.CarBrandBean;

/**
 * Binds item_car_brand_hot in the same way as ItemCarBrandBinding: the icon goes to mboundView1
 * and the name to mboundView2. The brand is not observed.
 */
public class ItemCarBrandHotBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private CarBrandBean mBrand;

    /**
     * 0x1 means the brand changed and 0x2 means full invalidate. Starting at -1 ensures the first
     * executeBindings applies everything.
     */
    private long mDirtyFlags = -1L;

    public ItemCarBrandHotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 0 means no observed fields. Edits made inside the bean are only seen after
        // setBrand is called again.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable id 28 is shared with item_car_brand, so one adapter can set either layout
        // the same way.
        if (28 == variableId) {
            setBrand((CarBrandBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBrand(@Nullable CarBrandBean brand) {
        // A plain assignment with no registration. Only this setter marks the binding dirty.
        this.mBrand = brand;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public CarBrandBean getBrand() {
        return mBrand;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a setBrand that races with the bind schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String brandGetIcon = null;
        java.lang.String brandGetBrand = null;
        com.dalreto.playcar.bean.CarBrandBean brand = mBrand;

        if ((dirtyFlags & 0x3L) != 0) {

                // When brand is null, both values stay null and are still passed on, which clears
                // the icon and the text.
                if (brand != null) {
                    // read brand.getIcon()
                    brandGetIcon = brand.getIcon();
                    // read brand.getBrand()
                    brandGetBrand = brand.getBrand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The loader receives the same argument set as item_car_brand, with the fifth flag
            // false.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.mboundView1, brandGetIcon, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, false, (android.widget.ImageView.ScaleType)null, false, (java.lang.String)null, 0, false, false, 0.0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType)null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, brandGetBrand);
        }
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemCarBrandHotBinding inflate(@NonNull android.view.LayoutInflater inflater) {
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
    public static ItemCarBrandHotBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_car_brand_hot, null, false), bindingComponent);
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
    public static ItemCarBrandHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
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
    public static ItemCarBrandHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                  boolean attachToContainer, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCarBrandHotBinding)DataBindingUtil.<ItemCarBrandHotBinding>inflate(inflater, R.layout.item_car_brand_hot, container, attachToContainer, bindingComponent);
    }
    /**
     * Binds the View(s) in the <code>root</code> view.
     *
     * @param root The root view of the layout with the binding data.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemCarBrandHotBinding bind(@NonNull View root) {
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
    public static ItemCarBrandHotBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match this layout. A view from item_car_brand fails here even though
        // its structure is the same.
        if (!"layout/item_car_brand_hot_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemCarBrandHotBinding(bindingComponent, root);
    }
}
