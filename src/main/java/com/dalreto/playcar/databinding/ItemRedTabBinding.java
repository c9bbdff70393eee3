/*
 * Binds a single String title to the text view of a tab item from the item_red_tab layout.
 * setTitle, or setVariable with id 285, stores the title and sets bit 1 of mDirtyFlags, while
 * invalidateAll sets bit 2, and executeBindings clears both under the lock and writes the current
 * title to tvTitle. Because a String is not observable, nothing is registered and onFieldChange
 * always reports no change.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;

public class ItemRedTabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private String mTitle;
    @NonNull
    public final TextView tvTitle;

    public void setTitle(@Nullable String title) {
        // No updateRegistration is made, so the title is only read at bind time and a new value
        // needs another setTitle call.
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemRedTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two views are collected, index 0 the LinearLayout root and index 1 the title text;
        // clearing their tags leaves only the root tag set by setRootTag.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Flag 2 forces a first binding even before setTitle, which writes a null title.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces a pending bit 1, which the mask 3 still covers.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setTitle call made during binding for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // Either bit triggers the write, and a null title is passed straight to setText.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @NonNull
    public static ItemRedTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding and attaches the row to root only when attachToRoot
        // is true.
        return (ItemRedTabBinding) DataBindingUtil.inflate(inflater, R.layout.item_red_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRedTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and bind then checks its root tag.
        return bind(inflater.inflate(R.layout.item_red_tab, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRedTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout tag, a null tag included, throws a RuntimeException.
        if ("layout/item_red_tab_0".equals(view.getTag())) {
            return new ItemRedTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Other ids return false, and a value that is not a String fails at the cast.
            case 285:
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
