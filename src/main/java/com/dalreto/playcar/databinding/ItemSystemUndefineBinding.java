/*
 * Binds a notice row, a ConstraintLayout root with a time TextView, to a SystemNoticeBean and
 * shows the bean's showTimeFormat text. setNotice registers the bean in observable slot 0 and sets
 * dirty bit 0x1; a whole-object change notification from the bean sets the same bit. invalidateAll
 * sets 0x2. executeBindings reads the current bean once and writes the text when either bit is
 * set. The static helpers inflate or bind the item_system_undefine layout after a root tag check.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SystemNoticeBean;

public class ItemSystemUndefineBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    public final TextView tvTime;

    @Nullable
    private SystemNoticeBean mNotice;

    /**
     * Bit 0x1 marks the notice and 0x2 marks a full rebind; the single 0x3 mask covers both.
     */
    private long mDirtyFlags = -1L;

    // ****************************** dataBinding 数据 ******************************//

    public ItemSystemUndefineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved for the notice, and two tagged views are mapped, with
        // the root at index 0 and tvTime at index 1.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        if (186 == variableId) {
            // Any id other than 186 is rejected with false; a value of the wrong type fails the
            // cast with ClassCastException.
            setNotice((SystemNoticeBean) variable);
        }
        else {
            variableSet = false;
        } return variableSet;
    }

    public void setNotice(@Nullable SystemNoticeBean Notice) {
        // Registration comes before the field store, so later notifications from this bean reach
        // onChangeNotice through slot 0.
        updateRegistration(0, Notice);
        this.mNotice = Notice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Nullable
    public SystemNoticeBean getNotice() {
        return mNotice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotice((SystemNoticeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotice(SystemNoticeBean Notice, int fieldId) {
        // Only field id 0, the whole-object notification, marks the notice dirty;
        // property-specific ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String noticeShowTimeFormat = null;
        SystemNoticeBean notice = mNotice;

        // The bean is read into a local before this check, so every value comes from the notice
        // that was current when the pass started.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null notice leaves the formatted time null, which clears tvTime instead of
                // throwing.
                if (notice != null) {
                    // read notice.showTimeFormat
                    noticeShowTimeFormat = notice.getShowTimeFormat();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

        // ****************************** 向控件设置数据 ******************************//

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, noticeShowTimeFormat);
        }
    }

    public static ItemSystemUndefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemUndefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSystemUndefineBinding)DataBindingUtil.<ItemSystemUndefineBinding>inflate(inflater, R.layout.item_system_undefine, root, attachToRoot, bindingComponent);
    }
    public static ItemSystemUndefineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and goes through bind, so the tag check guards this path too.
     */
    public static ItemSystemUndefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_system_undefine, null, false), bindingComponent);
    }
    public static ItemSystemUndefineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSystemUndefineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag raises a RuntimeException, so a view from another layout never
        // reaches the constructor.
        if (!"layout/item_system_undefine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSystemUndefineBinding(bindingComponent, view);
    }

}
