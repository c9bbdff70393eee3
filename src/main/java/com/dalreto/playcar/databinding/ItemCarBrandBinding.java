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
 * Binds item_car_brand: the brand icon goes to mboundView1 and the brand name to mboundView2. The
 * brand object is not observed.
 */
public class ItemCarBrandBinding extends ViewDataBinding {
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
     * 0x1 means the brand changed and 0x2 means full invalidate. The -1 start forces the first
     * bind.
     */
    private long mDirtyFlags = -1L;

    public ItemCarBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 0 means changes inside a CarBrandBean are not watched. Call setBrand again to
        // refresh the row.
        super(bindingComponent, root, 0);
        // Three tagged views are bound by expression, so no id table is needed.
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
        // 28 is the brand variable id, and this item shares it with ItemCarBrandHotBinding.
        if (28 == variableId) {
            setBrand((CarBrandBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBrand(@Nullable CarBrandBean brand) {
        // The brand is stored with no listener registration, unlike the bottle bean in
        // ItemBottleMessageBinding.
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
            // The flags are snapshotted and reset under the lock before the views are touched.
            mDirtyFlags = 0;
        }
        java.lang.String brandGetIcon = null;
        java.lang.String brandGetBrand = null;
        com.dalreto.playcar.bean.CarBrandBean brand = mBrand;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null brand sends null to both the image loader and setText, so the row is
                // blanked rather than skipped.
                if (brand != null) {
                    // read brand.getIcon()
                    brandGetIcon = brand.getIcon();
                    // read brand.getBrand()
                    brandGetBrand = brand.getBrand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The fifth argument is false, where the bottle item passes true. The other arguments
            // are default nulls and zeros.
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
    public static ItemCarBrandBinding inflate(@NonNull android.view.LayoutInflater inflater) {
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
    public static ItemCarBrandBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_car_brand, null, false), bindingComponent);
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
    public static ItemCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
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
    public static ItemCarBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                  boolean attachToContainer, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCarBrandBinding)DataBindingUtil.<ItemCarBrandBinding>inflate(inflater, R.layout.item_car_brand, container, attachToContainer, bindingComponent);
    }
    /**
     * Binds the View(s) in the <code>root</code> view.
     *
     * @param root The root view of the layout with the binding data.
     * @return The instance of DataBinding.
     */
    @NonNull
    public static ItemCarBrandBinding bind(@NonNull View root) {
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
    public static ItemCarBrandBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this exact tag throws, so this binding only wraps views that
        // item_car_brand produced.
        if (!"layout/item_car_brand_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemCarBrandBinding(bindingComponent, root);
    }
}
