/*
 * Shows one wealth entry: a car icon, brand, wealth value, plate number and a formatted min-max
 * range. The bean is a plain variable and is not observed, so the row changes only through setBean
 * or invalidateAll. Each of these sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * drains the flags, reads six bean fields, builds the range text from the string_wealth_range
 * resource and loads the icon with a default car drawable. bind refuses any view that does not
 * carry item_wealth_info's tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ItemWealthInfoBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.WealthBean.Bean mBean;

    /**
     * Bit 0x1 is the bean and 0x2 is a full refresh. The field starts with all bits set until the
     * constructor's invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemWealthInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields means nothing is observed, which is why onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0);
        // Six tagged views fill slots 0 to 5: the root, the image view and four text views in
        // layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 mask in executeBindings, so a full refresh rewrites every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the id that setBean announces, so this is the only variable this layout accepts.
        // Any other id returns false.
        if (21 == variableId) {
            setBean((com.dalreto.playcar.bean.WealthBean.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalreto.playcar.bean.WealthBean.Bean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Only sets the bit and schedules a pass. Later changes inside the same bean object
            // are not seen until setBean or invalidateAll runs again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public com.dalreto.playcar.bean.WealthBean.Bean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so a field notification never marks this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setBean during this pass sets bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.WealthBean.Bean bean = mBean;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableIcDefaultCarBrandBigMboundView1AndroidDrawableIcDefaultCarBrandBig = null;
        java.lang.String beanBrand = null;
        java.lang.String beanRangeText = null;
        java.lang.String beanRich_value = null;
        java.lang.String beanPlate_number = null;
        java.lang.String beanCar_icon = null;
        java.lang.String beanMaxFormat = null;
        java.lang.String beanMinFormat = null;

        // Either the bean bit or the full-refresh bit takes this branch and rereads every value.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves all six strings null. The range text below is still
                // formatted, with both of its arguments null.
                if (bean != null) {
                    // read bean.brand
                    beanBrand = bean.getBrand();
                    // read bean.rich_value
                    beanRich_value = bean.getRich_value();
                    // read bean.plate_number
                    beanPlate_number = bean.getPlate_number();
                    // read bean.maxFormat
                    beanMaxFormat = bean.getMaxFormat();
                    // read bean.car_icon
                    beanCar_icon = bean.getCar_icon();
                    // read bean.minFormat
                    beanMinFormat = bean.getMinFormat();
                }


                // read @drawable/ic_default_car_brand_big
                mboundView1AndroidDrawableIcDefaultCarBrandBigMboundView1AndroidDrawableIcDefaultCarBrandBig = getDrawableFromResource(mboundView1, R.drawable.ic_default_car_brand_big);

                // read @string/string_wealth_range
                beanRangeText = mboundView5.getResources().getString(R.string.string_wealth_range, beanMinFormat, beanMaxFormat);
        }
        // Uses the same 0x3 mask as the reads above, so every value computed there is written
        // here.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads beanCar_icon into the image view and passes ic_default_car_brand_big in two
            // argument positions, the second resolved again here. The remaining arguments are
            // fixed values.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.mboundView1, beanCar_icon, mboundView1AndroidDrawableIcDefaultCarBrandBigMboundView1AndroidDrawableIcDefaultCarBrandBig, getDrawableFromResource(mboundView1, R.drawable.ic_default_car_brand_big), true, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanBrand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanRich_value);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanPlate_number);
            // The range line built from minFormat and maxFormat goes to the last text view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanRangeText);
        }
    }
    @NonNull
    public static ItemWealthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWealthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_wealth_info and returns the binding registered for it,
        // attached to root only when attachToRoot is true.
        return (ItemWealthInfoBinding)DataBindingUtil.<ItemWealthInfoBinding>inflate(inflater, R.layout.item_wealth_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWealthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_wealth_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWealthInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWealthInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's marker, and any other tag, including null,
        // throws.
        if (!"layout/item_wealth_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWealthInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
