/*
 * Shows one nullable string, the footer info, in a single text view that is also the layout root.
 * setFooterInfo stores the string, sets bit 1 of mDirtyFlags and asks for a rebind.
 * executeBindings then writes the text when bit 1 or the full-invalidation bit 2 is set. The
 * static inflate and bind methods all end in the constructor, which maps the view and invalidates
 * everything.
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
import android.widget.TextView;

import com.dalreto.playcar.R;

public class LayoutTextFooterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvFooter;
    /**
     * Bit 1 marks a new footer string and bit 2 a full invalidation; the constructor's
     * invalidateAll replaces the -1 start value with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mFooterInfo;

    public LayoutTextFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: the footer is a plain string, so no change callbacks are
        // registered.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The single mapped view at index 0 is the root text view itself.
        this.tvFooter = (TextView) bindings[0];
        this.tvFooter.setTag((Object) null);
        this.setRootTag(root);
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
        // 89 is the only variable id handled; any other returns false, and a non-String value
        // makes the cast throw ClassCastException.
        if (89 == variableId) {
            this.setFooterInfo((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setFooterInfo(@Nullable String FooterInfo) {
        // No listener is registered for the string, so a later change reaches the view only
        // through another call to this setter.
        this.mFooterInfo = FooterInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Nullable
    public String getFooterInfo() {
        return this.mFooterInfo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and reset together under the lock, so a setter that runs during
            // binding leaves its bit for the next pass.
            this.mDirtyFlags = 0L;
        }

        String FooterInfo = this.mFooterInfo;
        // Mask 3 covers both bits; a first bind with no footer set writes null, which leaves the
        // text empty.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFooter, FooterInfo);
        }

    }

    @NonNull
    public static LayoutTextFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTextFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutTextFooterBinding) DataBindingUtil.inflate(inflater, R.layout.layout_text_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTextFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTextFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_text_footer, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayoutTextFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTextFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, including a view with no tag.
        if (!"layout/layout_text_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutTextFooterBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // There are no ids or included layouts; the one view is found by its tag alone.
        sViewsWithIds = null;
    }
}
