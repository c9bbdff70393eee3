/*
 * Shows a CityBean's city name in the TextView of item_city_city_small, using the same flow as the
 * long variant but bound to its own layout and tag. setCity, or setVariable with id 39, keeps the
 * bean, marks bit 0x1, notifies listeners and schedules a rebind. executeBindings copies
 * getCity_name into the TextView whenever bit 0x1 or the full-invalidate bit 0x2 is pending. The
 * constructor calls invalidateAll, so one pass always runs after creation.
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

public class ItemCityCitySmallBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither view is looked up by id; both are reached through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvCity;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.CityBean mCity;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCityCitySmallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 2 sizes the array: index 0 holds the root LinearLayout and index 1 holds the city
        // TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity = (android.widget.TextView) bindings[1];
        // Clears the tag used to find the view once the field holds it.
        this.tvCity.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the TextView is set even when setCity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x2; since 0x2 & 0x3 is non-zero, the next pass still
            // rewrites the text.
            mDirtyFlags = 0x2L;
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
        // Ids other than 39 are ignored and reported as unset by returning false; the cast fails
        // for a value that is not a CityBean.
        if (39 == variableId) {
            setCity((com.dalreto.playcar.bean.CityBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCity(@Nullable com.dalreto.playcar.bean.CityBean City) {
        this.mCity = City;
        synchronized(this) {
            // Set while holding the lock shared with executeBindings, so the bit lands in a
            // snapshot or stays for the following pass.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners receive the same id that setVariable dispatches on.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.CityBean getCity() {
        return mCity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to compare, so field changes inside the bean
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset share one lock, so a setter running in between cannot
            // have its bit wiped.
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.CityBean city = mCity;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setCity(null) the flags are 0x1, and 0x1 & 0x3 is 1, so the
            // TextView is given null text and getCity_name is not called.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, city != null ? city.getCity_name() : null);
        }
    }

    @NonNull
    public static ItemCityCitySmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityCitySmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCityCitySmallBinding>inflate(inflater, R.layout.item_city_city_small, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCityCitySmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityCitySmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then passes the root to bind for validation.
        return bind(inflater.inflate(R.layout.item_city_city_small, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCityCitySmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityCitySmallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag names item_city_city_small is accepted; otherwise the exception
        // message shows the tag that was found.
        if (!"layout/item_city_city_small_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCityCitySmallBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): null
    flag mapping end*/
}
