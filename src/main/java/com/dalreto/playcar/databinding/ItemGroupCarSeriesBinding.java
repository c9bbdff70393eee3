/*
 * Binds one GroupCarSeriesBean.ListBean to a row showing the car icon, brand plus series as one
 * label, and a member-count line. setCarSeries stores the item and marks dirty bit 0x1,
 * invalidateAll marks 0x2, and the next rebind runs executeBindings, which reads the item's
 * getters and writes all three views. The item is not observed, so later changes inside it reach
 * the views only when setCarSeries or invalidateAll is called again. Static inflate and bind
 * overloads create the row from R.layout.item_group_car_series and reject views with a different
 * root tag.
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
import com.dalreto.playcar.bean.GroupCarSeriesBean;

public class ItemGroupCarSeriesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Held without a change listener; setCarSeries registers none.
     */
    @Nullable
    private GroupCarSeriesBean.ListBean mCarSeries;
    /**
     * 0x1 marks a new item and 0x2 a full invalidation; -1 keeps hasPendingBindings true until the
     * first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupCarSeriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, matching the absence of updateRegistration in setCarSeries.
        super(bindingComponent, root, 0);
        // Four view slots by binding index: root layout, icon, name label and count label.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
     * Accepts only id 34; other ids return false and leave the item unchanged, and a non-null
     * value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setCarSeries((GroupCarSeriesBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No listener is registered here, so the item's own property notifications never reach
     * onFieldChange.
     */
    public void setCarSeries(@Nullable GroupCarSeriesBean.ListBean CarSeries) {
        this.mCarSeries = CarSeries;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public GroupCarSeriesBean.ListBean getCarSeries() {
        return mCarSeries;
    }

    /**
     * With no observed slots the switch has no cases, and every field change returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setCarSeries during this pass
        // schedules its own rebind rather than being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mCarSeriesBrand = null;
        int mCarSeriesMemberNum = 0;
        java.lang.String mCarSeriesCarIcon = null;
        java.lang.String mboundView3AndroidStringStringGroupSeriesCarNumMCarSeriesMemberNum = null;
        java.lang.String mCarSeriesSeries = null;
        java.lang.String mCarSeriesBrandMCarSeriesSeries = null;
        com.dalreto.playcar.bean.GroupCarSeriesBean.ListBean carSeries = mCarSeries;

        // Brand and series are joined with no separator, so brand A and series B show as AB; a
        // null part is written as the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves icon, brand and series null and the count 0, so the count
                // line is the format string filled with 0.
                if (carSeries != null) {
                    // read carSeries.brand
                    mCarSeriesBrand = carSeries.getBrand();
                    // read carSeries.member_num
                    mCarSeriesMemberNum = carSeries.getMember_num();
                    // read carSeries.series
                    mCarSeriesSeries = carSeries.getSeries();
                    // read carSeries.car_icon
                    mCarSeriesCarIcon = carSeries.getCar_icon();
                }
            // read @string/string_group_series_car_num
            mboundView3AndroidStringStringGroupSeriesCarNumMCarSeriesMemberNum = mboundView3.getResources().getString(R.string.string_group_series_car_num, mCarSeriesMemberNum);
            // read (carSeries.brand) + (carSeries.series)
            mCarSeriesBrandMCarSeriesSeries = mCarSeriesBrand + mCarSeriesSeries;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon string goes through the project's image adapter without a scale type,
            // unlike the avatar in ItemGroupBinding.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.mboundView1, mCarSeriesCarIcon, null, null, false, null, false, null, 0, false, false, 0.0f, false, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mCarSeriesBrandMCarSeriesSeries);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringStringGroupSeriesCarNumMCarSeriesMemberNum);
        }
    }

    @NonNull
    public static ItemGroupCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupCarSeriesBinding) DataBindingUtil.inflate(inflater, R.layout.item_group_car_series, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupCarSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflated detached, then passed through bind, so the same tag check runs as for an existing
     * view.
     */
    @NonNull
    public static ItemGroupCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_group_car_series, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGroupCarSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupCarSeriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag layout/item_group_car_series_0; otherwise a RuntimeException
        // reports the tag that was found.
        if (!"layout/item_group_car_series_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupCarSeriesBinding(bindingComponent, view);
    }
}
