/*
 * Binds a header row layout to a BottleUserListBean and shows how many entries its list holds.
 * setBottleBean stores the bean, sets dirty bit 0x1 and schedules a rebind. executeBindings later
 * takes and clears the dirty bits under the lock and rewrites tvCount when the bean bit or the
 * invalidate-all bit 0x2 is set. The static inflate and bind overloads create the binding.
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

/**
 * Dirty bits in mDirtyFlags: 0x1 means bottleBean changed and 0x2 means everything must be
 * rebound. The field starts at -1L, with every bit set, until the constructor's invalidateAll
 * replaces it with 0x2.
 */
public class ItemDriftHeadMineBinding extends ViewDataBinding {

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
    private final android.widget.TextView tvCount;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.BottleUserListBean mBottleBean;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemDriftHeadMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 holds the root and index 1 holds tvCount. Clearing each tag
        // afterwards removes the binding marker that mapBindings used to find the view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[1];
        this.tvCount.setTag(null);
        setRootTag(root);
        // Because this sets bit 0x2, the first executeBindings writes the count, and it shows 0 if
        // setBottleBean has not been called yet.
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
        // Only id 27 is accepted. The value is cast to BottleUserListBean, so a value of another
        // type under that id throws ClassCastException, and any other id returns false with
        // nothing changed.
        if (27 == variableId) {
            setBottleBean((com.dalreto.playcar.bean.BottleUserListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBottleBean(@Nullable com.dalreto.playcar.bean.BottleUserListBean BottleBean) {
        this.mBottleBean = BottleBean;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, and the views change only when the scheduled
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.BottleUserListBean getBottleBean() {
        return mBottleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 passed to super), so nothing here marks the
        // binding dirty, and edits inside the bean go unseen until setBottleBean runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.BottleUserListBean bottleBean = mBottleBean;
        // Mask 0x3 covers the bean bit and the invalidate bit. For example, after setBottleBean
        // alone dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero. A bean whose getList() holds 3 entries
        // then gives the fixed prefix, then 3, then the fixed suffix, while a null bean or a null
        // list gives 0.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, "放出的气球：" + (bottleBean != null && bottleBean.getList() != null ? bottleBean.getList().size() : 0) + "个");
        }
    }

    @NonNull
    public static ItemDriftHeadMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDriftHeadMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDriftHeadMineBinding>inflate(inflater, R.layout.item_drift_head_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDriftHeadMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDriftHeadMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater ignores the root element's
        // layout_ attributes, and the view then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_drift_head_mine, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDriftHeadMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDriftHeadMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this string is accepted. Any other tag, null included,
        // throws a RuntimeException that prints the tag found.
        if (!"layout/item_drift_head_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDriftHeadMineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bottleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
