/*
 * Binds one experience entry from UserExpListBean.userExpBean into a three-column row: a module
 * label, a date and an experience text. setExpBean or setVariable with id 78 stores the entry,
 * marks bit 0x1 and requests a rebind. executeBindings takes and clears the dirty word under a
 * lock and then writes all three texts from the same captured entry. A null entry produces null
 * text in every column. The static inflate and bind methods build instances only around a root
 * tagged for this layout.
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

public class ItemLevelDetailBodyBinding extends ViewDataBinding {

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
    private final android.widget.TextView tvModule;
    @NonNull
    private final android.widget.TextView tvDate;
    @NonNull
    private final android.widget.TextView tvExp;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.UserExpListBean.userExpBean mExpBean;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemLevelDetailBodyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four tagged views come back in index order: the root layout, then the module, date and
        // experience text views. Each loses its tag after capture.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvModule = (android.widget.TextView) bindings[1];
        this.tvModule.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[2];
        this.tvDate.setTag(null);
        this.tvExp = (android.widget.TextView) bindings[3];
        this.tvExp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 lies inside the 0x3 mask used by each update, so this alone is enough to refresh all
        // three columns.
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
        // The header row binding uses the same id 78 for a different bean type. The cast here
        // expects the nested userExpBean and fails with ClassCastException if given a
        // UserExpListBean.
        if (78 == variableId) {
            setExpBean((com.dalreto.playcar.bean.UserExpListBean.userExpBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExpBean(@Nullable com.dalreto.playcar.bean.UserExpListBean.userExpBean ExpBean) {
        // The field is written first, then the flag, then the rebind request, so the later pass
        // that sees 0x1 reads this entry.
        this.mExpBean = ExpBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.UserExpListBean.userExpBean getExpBean() {
        return mExpBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a setExpBean call after this point
        // schedules another pass rather than being absorbed into this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.UserExpListBean.userExpBean expBean = mExpBean;
        // The word is 0x1 after a setter or 0x2 after invalidation, so the 0x3 test passes and all
        // three getters are read from the captured entry. A word of zero means nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvModule, expBean != null ? expBean.getModuleStr() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, expBean != null ? expBean.getDate() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExp, expBean != null ? expBean.getExpStr() : null);
        }
    }

    @NonNull
    public static ItemLevelDetailBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelDetailBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLevelDetailBodyBinding>inflate(inflater, R.layout.item_level_detail_body, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLevelDetailBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelDetailBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given; bind performs the tag check before the binding is built.
        return bind(inflater.inflate(R.layout.item_level_detail_body, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLevelDetailBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelDetailBodyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing root tag throws, with the tag value in the message.
        if (!"layout/item_level_detail_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLevelDetailBodyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): expBean
        flag 1 (0x2L): null
    flag mapping end*/
}
