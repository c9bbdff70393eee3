/*
 * Hands one nullable click listener to the text view of a row inflated from item_dynamic_empty.
 * setToReleasedDynamic stores it, sets bit 1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 2 for a full pass. executeBindings copies and clears the bits under the
 * lock and reapplies the listener when either bit is set. Instances come from inflate or bind,
 * which check the root's layout tag.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;

public class ItemDynamicEmptyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending bits: 1 means the listener changed and 2 means a full rebind; they are touched only
     * inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private OnClickListener mToReleasedDynamic;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemDynamicEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two bound views come back by index: 0 is the root LinearLayout and 1 is the TextView
        // that takes the listener.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies inside mask 3 in executeBindings, so a full pass sets the listener again
            // even when it has not changed.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 297 is accepted; any other id returns false, and a value that is not a
     * listener fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (297 == variableId) {
            this.setToReleasedDynamic((OnClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * A null listener is stored and passed on like any other, replacing whatever mboundView1 had.
     */
    public void setToReleasedDynamic(@Nullable OnClickListener ToReleasedDynamic) {
        this.mToReleasedDynamic = ToReleasedDynamic;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(297);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getToReleasedDynamic() {
        return this.mToReleasedDynamic;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so a setter that runs mid-pass leaves new bits and
        // queues another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener toReleasedDynamic = this.mToReleasedDynamic;
        // Mask 3 means bit 1 or bit 2; a fresh binding holds 2, so its first pass sets whatever
        // listener is stored, or null if none has been given yet.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setOnClickListener(toReleasedDynamic);
        }

    }

    @NonNull
    public static ItemDynamicEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDynamicEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.item_dynamic_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDynamicEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_dynamic_empty, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemDynamicEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's marker, including an untagged view,
        // because getTag() then gives null.
        if (!"layout/item_dynamic_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemDynamicEmptyBinding(bindingComponent, view);
        }
    }

    /**
     * No observed fields exist, since the constructor passes 0 to super, so nothing is ever
     * handled here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
