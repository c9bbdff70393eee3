/*
 * Binds one list row, a description text plus a selection marker, to a single nullable bean.
 * Callers get an instance from inflate or bind, then pass a bean through setBean or through
 * setVariable with id 21. Each setter sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock and copies the bean's
 * description and selected state into the two text views.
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

public class ItemMicroFinanceBinding extends ViewDataBinding {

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
    private final android.widget.TextView tvDes;
    @NonNull
    private final android.widget.TextView tvSelected;
    // variables
    @Nullable
    private com.dalreto.playcar.business.mine.wallet.setting.MicroFinanceAdapter.MicroFinanceBean mBean;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMicroFinanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the three views in slot order, with index 0 being the root
        // LinearLayout, and the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed so mapBindings could find the view, so it is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.tvDes = (android.widget.TextView) bindings[1];
        this.tvDes.setTag(null);
        this.tvSelected = (android.widget.TextView) bindings[2];
        this.tvSelected.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it later for that
        // view.
        setRootTag(root);
        // mDirtyFlags starts at -1L with every bit set, and invalidateAll narrows that to the
        // full-refresh bit 0x2, so the first pass fills both views before any bean is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters may run on a different thread from the rebind pass, so every read and write of
        // mDirtyFlags takes the instance lock.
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
        // Only id 21, the same id setBean reports, is accepted, and any other id returns false. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (21 == variableId) {
            setBean((com.dalreto.playcar.business.mine.wallet.setting.MicroFinanceAdapter.MicroFinanceBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.dalreto.playcar.business.mine.wallet.setting.MicroFinanceAdapter.MicroFinanceBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.wallet.setting.MicroFinanceAdapter.MicroFinanceBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor passed 0 observable fields to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared before any view is touched, so a setter that runs during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.business.mine.wallet.setting.MicroFinanceAdapter.MicroFinanceBean bean = mBean;
        // Mask 0x3 matches either the bean bit or the full-refresh bit. After setBean alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so both views update.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, bean != null ? bean.getDes() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, or one whose isSelected is false, the marker is GONE and takes no
            // room in the row.
            this.tvSelected.setVisibility((bean != null && bean.isSelected()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @NonNull
    public static ItemMicroFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMicroFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMicroFinanceBinding>inflate(inflater, R.layout.item_micro_finance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMicroFinanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMicroFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so layout attributes on its root are ignored
        // before the result is checked and bound.
        return bind(inflater.inflate(R.layout.item_micro_finance, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMicroFinanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMicroFinanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here, and the message shows its actual tag, or null
        // when it has none.
        if (!"layout/item_micro_finance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMicroFinanceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
