/*
 * Binds one city-search list row from two inputs, a CityBean and a chosen city id, which arrive
 * through the setters or setVariable. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits and
 * updates only the views whose inputs changed. tvCity shows the city name, with the province after
 * a "，" separator when the province is present. tvChosen is visible only when the chosen id equals
 * the city's id. The static inflate and bind methods build the binding from the item_city_search
 * layout, and bind rejects a root view whose tag does not match that layout.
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

public class ItemCitySearchBinding extends ViewDataBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvCity;
    @NonNull
    private final android.widget.TextView tvChosen;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.CityBean mCity;
    @Nullable
    private java.lang.String mChooseCityId;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an array of 3 slots: 0 is the root LinearLayout, 1 is the city text
        // and 2 is the chosen marker. The casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity = (android.widget.TextView) bindings[1];
        this.tvCity.setTag(null);
        this.tvChosen = (android.widget.TextView) bindings[2];
        this.tvChosen.setTag(null);
        setRootTag(root);
        // This forces the first executeBindings to set both views even though no variable has been
        // supplied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4, the all-views bit, is set. It is part of both masks tested in
            // executeBindings (0x5 and 0x7), so every view is refreshed.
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
        if (39 == variableId) {
            setCity((com.dalreto.playcar.bean.CityBean) variable);
        }
        else if (38 == variableId) {
            setChooseCityId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCity(@Nullable com.dalreto.playcar.bean.CityBean City) {
        this.mCity = City;
        synchronized(this) {
            // Bit 0x1 marks city. It feeds both the text update and the visibility update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // Only the rebind request is made here; the views change later, when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.CityBean getCity() {
        return mCity;
    }
    public void setChooseCityId(@Nullable java.lang.String ChooseCityId) {
        this.mChooseCityId = ChooseCityId;
        synchronized(this) {
            // Bit 0x2 marks the chosen id. It affects only tvChosen, because the text mask 0x5
            // excludes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getChooseCityId() {
        return mChooseCityId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so there are no field changes to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock. A setter that runs during this pass ORs
            // in a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.CityBean city = mCity;
        java.lang.String chooseCityId = mChooseCityId;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: name A with province B gives "A，B"; name A with a null province gives "A".
            // A null city passes null, which clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, city != null ? city.getCity_name() + (city.getProvince() != null ? "，" + city.getProvince() : "") : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after only setChooseCityId, dirtyFlags is 0x2. 0x2 & 0x5 is 0, so the text
            // is left alone, while 0x2 & 0x7 is 0x2, so visibility is recomputed. GONE is chosen
            // whenever either value is null or the ids differ.
            this.tvChosen.setVisibility((city != null && chooseCityId != null && chooseCityId.equals(city.getCity_id())) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @NonNull
    public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCitySearchBinding>inflate(inflater, R.layout.item_city_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_city_search, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker exactly. Any other tag, including null,
        // throws, so a view from another layout is never bound.
        if (!"layout/item_city_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCitySearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): chooseCityId
        flag 2 (0x4L): null
    flag mapping end*/
}
