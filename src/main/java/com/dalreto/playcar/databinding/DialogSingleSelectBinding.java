/*
 * Keeps direct references to the two views of a dialog layout, and since nothing is bound, its
 * rebind cycle only sets and clears one dirty bit.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;

/**
 * Binds layout dialog_single_select: a title and the option list, both looked up by id; no
 * variables.
 */
public class DialogSingleSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvSelect;
    @NonNull
    public final TextView tvTitle;
    private long mDirtyFlags = -1L;

    public DialogSingleSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: the tagged root goes in slot 0, and the title and list, found by the
        // ids in the static block, go in slots 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once it has been mapped.
        this.mboundView0.setTag((Object) null);
        this.rvSelect = (RecyclerView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound. It keeps hasPendingBindings true until
            // the next pass clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, since the layout declares no variables.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the super call passes 0), so this never reports a change.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag: both views keep whatever the caller sets on them.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DialogSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSingleSelectBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_single_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_single_select, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogSingleSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSingleSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so a view from another layout cannot
        // be bound.
        if (!"layout/dialog_single_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogSingleSelectBinding(bindingComponent, view);
        }
    }

    static {
        // No included layouts here; the two views that carry no binding tag are looked up by these
        // ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_select, 2);
    }
}
