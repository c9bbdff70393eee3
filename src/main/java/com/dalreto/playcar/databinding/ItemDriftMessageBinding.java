/*
 * Binds a message row layout whose only located view is the root LinearLayout, with one variable,
 * a BottleMessage. setMessage stores the value, sets dirty bit 0x1, notifies observers under id
 * 167 and schedules a rebind. executeBindings then takes and clears the dirty bits under the lock.
 * invalidateAll uses bit 0x2, and the constructor calls it so a first pass is always pending.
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

public class ItemDriftMessageBinding extends ViewDataBinding {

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
    // variables
    @Nullable
    private com.dalreto.playcar.bean.BottleMessageListBean.BottleMessage mMessage;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemDriftMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // This is a one-slot array: mapBindings returns only the root, and the root's binding
        // marker tag is cleared next.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits -1L start value with 0x2, so hasPendingBindings stays true until
        // the first pass runs.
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
        // Only id 167 is accepted. The value is cast to BottleMessage, so another type under that
        // id throws ClassCastException, and every other id returns false.
        if (167 == variableId) {
            setMessage((com.dalreto.playcar.bean.BottleMessageListBean.BottleMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable com.dalreto.playcar.bean.BottleMessageListBean.BottleMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // OR keeps any pending 0x2 bit rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    /**
     * Returns whatever setMessage last stored, which is null before the first call.
     */
    @Nullable
    public com.dalreto.playcar.bean.BottleMessageListBean.BottleMessage getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation (0 passed to super), so changes inside a
        // BottleMessage do not dirty the binding; only setMessage does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps any bits set by a concurrent setter for the
        // next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.BottleMessageListBean.BottleMessage message = mMessage;
    }

    @NonNull
    public static ItemDriftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDriftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDriftMessageBinding>inflate(inflater, R.layout.item_drift_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDriftMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDriftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent and attachToRoot false, so the root element's
        // layout_ attributes are ignored. It is then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_drift_message, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDriftMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDriftMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. Any other value, null included, throws a
        // RuntimeException naming the tag found.
        if (!"layout/item_drift_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDriftMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
