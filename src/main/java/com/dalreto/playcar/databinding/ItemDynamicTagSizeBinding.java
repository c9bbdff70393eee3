/*
 * Puts one nullable string into the text view of a row inflated from item_dynamic_tag_size. setStr
 * stores it, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings
 * copies and clears those bits under the lock, then writes the text whenever either bit is set.
 * Instances come from inflate or bind, which check the root's layout tag.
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

public class ItemDynamicTagSizeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending bits: 1 means the text changed and 2 means a full rebind; they are read and written
     * only under synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private String mStr;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemDynamicTagSizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The all-ones value is overwritten with bit 2 by invalidateAll at the end of this
        // constructor.
        this.mDirtyFlags = -1L;
        // Two bound views come back by index: 0 is the root LinearLayout and 1 is the TextView
        // that shows the string.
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
     * Accepts only variable id 274; other ids return false, and a non-String value fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (274 == variableId) {
            this.setStr((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * A null string is stored too, and the next pass hands it to TextViewBindingAdapter.setText
     * like any other value.
     */
    public void setStr(@Nullable String Str) {
        this.mStr = Str;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Nullable
    public String getStr() {
        return this.mStr;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and zeroing inside the lock lets a setter that runs during this pass leave its
        // bit for a later pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String Str = this.mStr;
        // Mask 3 covers both bits: a fresh binding holds 2, so the first pass writes the stored
        // string even if setStr was never called.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, Str);
        }

    }

    @NonNull
    public static ItemDynamicTagSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicTagSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDynamicTagSizeBinding)DataBindingUtil.inflate(inflater, R.layout.item_dynamic_tag_size, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDynamicTagSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicTagSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the tag check also applies on this path.
        return bind(inflater.inflate(R.layout.item_dynamic_tag_size, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemDynamicTagSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicTagSizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's marker, including one with no tag at
        // all.
        if (!"layout/item_dynamic_tag_size_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemDynamicTagSizeBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
