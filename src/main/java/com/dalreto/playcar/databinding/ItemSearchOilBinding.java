/*
 * Binds a search-result row, two text views inside a RelativeLayout, to one
 * OilPriceBean.PriceBean, with its name in the first view and its price in the second. setBean
 * stores the bean, sets dirty bit 1 and requests a rebind. executeBindings later calls both
 * getters and pushes the results to the views. A null bean writes null to both texts, so earlier
 * values are not kept. The dirty flags, guarded by the instance lock, are the only state shared
 * between the setter and the binding pass.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.OilPriceBean;

public class ItemSearchOilBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout item;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private OilPriceBean.PriceBean mBean;
    /**
     * The constructor's invalidateAll overwrites this, so a new binding starts with only bit 2
     * (full refresh) pending.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchOilBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views, all found by their binding tags. There is no id table, so sViewsWithIds is
        // null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.item = (RelativeLayout)bindings[0];
        this.item.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 falls inside mask 3, which executeBindings tests, so the next pass writes both
            // texts even if no bean has been set.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        switch(variableId) {
            // 21 is the same id that setBean passes to notifyPropertyChanged. Any other id returns
            // false.
            case 21:
                this.setBean((OilPriceBean.PriceBean)value);
                return true;
            default:
                return false;
        }
    }

    public void setBean(@Nullable OilPriceBean.PriceBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers are notified before the rebind is scheduled. The views themselves change only
        // later, in executeBindings.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public OilPriceBean.PriceBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OilPriceBean.PriceBean bean = this.mBean;
        String beanPrice = null;
        String beanName = null;
        // The getters run only when bit 1 or 2 is set and a bean exists. Otherwise both strings
        // stay null.
        if((dirtyFlags & 3L) != 0L && bean != null) {
            beanPrice = bean.getPrice();
            beanName = bean.getName();
        }

        // Example: setBean(null) leaves flags 1, and 1 & 3 is not 0, so both views get null text
        // and the previous name and price are cleared.
        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, beanName);
            TextViewBindingAdapter.setText(this.mboundView2, beanPrice);
        }

    }

    @NonNull
    public static ItemSearchOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchOilBinding)DataBindingUtil.inflate(inflater, R.layout.item_search_oil, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchOilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_oil, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchOilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchOilBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view is rejected, and its actual tag
        // appears in the exception message.
        if(!"layout/item_search_oil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemSearchOilBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Neither included layouts nor id lookups are used; every bound view is reached through
        // its tag.
        sViewsWithIds = null;
    }
}
