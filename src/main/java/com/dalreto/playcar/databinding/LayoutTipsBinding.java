/*
 * Puts one nullable tip string into a text view inside a ConstraintLayout root. setTip records the
 * string, sets bit 1 in mDirtyFlags and requests a rebind. executeBindings later copies the string
 * into tvTips when bit 1 or the invalidate-all bit 2 is pending. The inflate and bind factories
 * check the layout tag and build the binding, whose constructor maps both views and forces a first
 * full bind.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalreto.playcar.R;

public class LayoutTipsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvTips;
    /**
     * Bit 1 marks a new tip and bit 2 a full invalidation; invalidateAll in the constructor
     * overwrites the -1 start value with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mTip;

    public LayoutTipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped by tag, the root at index 0 and tvTips at index 1, and both tags
        // are cleared afterwards.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvTips = (TextView) bindings[1];
        this.tvTips.setTag((Object) null);
        this.setRootTag(root);
        // If setTip has not been called yet, this first pass writes a null tip, so tvTips shows no
        // text.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 284 is accepted; the value must be a String or null, or the cast throws
        // ClassCastException.
        if (284 == variableId) {
            this.setTip((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTip(@Nullable String Tip) {
        // The tip is stored before the flag is raised, so the pass requested below reads the new
        // value.
        this.mTip = Tip;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Nullable
    public String getTip() {
        return this.mTip;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so every callback returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and reset share one lock, so a setTip during binding still sets its bit
            // for another pass.
            this.mDirtyFlags = 0L;
        }

        String Tip = this.mTip;
        // Bit 1 and bit 2 both pass mask 3, so either a new tip or a full invalidation rewrites
        // the text.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTips, Tip);
        }

    }

    @NonNull
    public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutTipsBinding) DataBindingUtil.inflate(inflater, R.layout.layout_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_tips, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayoutTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, or with none at all, throws instead of being bound.
        if (!"layout/layout_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutTipsBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Neither ids nor included layouts are needed; both views are found by their binding tags.
        sViewsWithIds = null;
    }
}
