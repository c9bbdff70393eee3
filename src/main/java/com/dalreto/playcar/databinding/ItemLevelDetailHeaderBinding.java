/*
 * Fills a level summary header from a UserExpListBean: the level, the experience total, and the
 * text returned by nextLevelStr. setExpBean or setVariable with id 78 records the bean and bit
 * 0x1, then requests a rebind; executeBindings clears the flags under a lock and writes the three
 * texts. The first two texts are built here by prefixing the bean's values with fixed labels,
 * while the third comes whole from the bean. A null bean blanks all three. Instances are created
 * only through inflate or bind on a correctly tagged root.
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

public class ItemLevelDetailHeaderBinding extends ViewDataBinding {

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
    private final android.widget.TextView tvLevel;
    @NonNull
    private final android.widget.TextView tvExp;
    @NonNull
    private final android.widget.TextView tvNextLevel;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.UserExpListBean mExpBean;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemLevelDetailHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root layout, followed by the level, experience and next-level text views
        // in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[1];
        this.tvLevel.setTag(null);
        this.tvExp = (android.widget.TextView) bindings[2];
        this.tvExp.setTag(null);
        this.tvNextLevel = (android.widget.TextView) bindings[3];
        this.tvNextLevel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only id 78 and expects the whole UserExpListBean, not the nested entry type that
        // the body row binding takes under the same id.
        if (78 == variableId) {
            setExpBean((com.dalreto.playcar.bean.UserExpListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExpBean(@Nullable com.dalreto.playcar.bean.UserExpListBean ExpBean) {
        // Writing the field before the flag lets the scheduled pass see the new bean together with
        // its bit.
        this.mExpBean = ExpBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.UserExpListBean getExpBean() {
        return mExpBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the same lock the setters use keeps a concurrent setExpBean from being
        // treated as done before it is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.UserExpListBean expBean = mExpBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // String concatenation turns whatever getLevel returns into text, so a level of 3
            // shows as "Lv.3". With a null bean the whole expression is null rather than
            // "Lv.null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, expBean != null ? "Lv." + expBean.getLevel() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The experience value is appended after a fixed label in the same way, so an
            // experience of 120 shows as the label followed by 120. A null bean again yields null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExp, expBean != null ? "经验值：" + expBean.getExp() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextLevel, expBean != null ? expBean.nextLevelStr() : null);
        }
    }

    @NonNull
    public static ItemLevelDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLevelDetailHeaderBinding>inflate(inflater, R.layout.item_level_detail_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLevelDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given; bind applies the tag check.
        return bind(inflater.inflate(R.layout.item_level_detail_header, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLevelDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root whose tag does not name this layout.
        if (!"layout/item_level_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLevelDetailHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): expBean
        flag 1 (0x2L): null
    flag mapping end*/
}
