package com.dalreto.playcar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

/**
 * Holds the single RecyclerView of dialog_select_match; the layout has no variables or bound
 * expressions, so a binding pass has nothing to apply.
 */
public class DialogSelectMatchBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerSelect;

    private long mDirtyFlags = -1L;

    public DialogSelectMatchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0);
        // One view: the root at index 0, which is the RecyclerView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerSelect = (android.support.v7.widget.RecyclerView) bindings[0];
        this.recyclerSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; it just keeps hasPendingBindings true until the first
                // pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, which ends the pending state; no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The new instance.
     */
    @NonNull
    public static DialogSelectMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root It is optional; Otherwise it will be used as the parent to inflate only the View.
     * @return The new instance.
     */
    @NonNull
    public static DialogSelectMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new instance.
     */
    @NonNull
    public static DialogSelectMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no parent layout params.
        return bind(inflater.inflate(R.layout.dialog_select_match, null, false), bindingComponent);
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root It is optional; Otherwise it will be used as the parent to inflate only the View.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new instance.
     */
    @NonNull
    public static DialogSelectMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogSelectMatchBinding>inflate(inflater, R.layout.dialog_select_match, root, attachToRoot, bindingComponent);
    }
    /**
     * @param view The root view of the inflated layout; it will also be the root of the data binding; must have data binding tag.
     * @return The new instance.
     */
    @NonNull
    public static DialogSelectMatchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param view The root view of the inflated layout; it will also be the root of the data binding; must have data binding tag.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new instance.
     */
    @NonNull
    public static DialogSelectMatchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root was inflated from dialog_select_match.
        if (!"layout/dialog_select_match_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectMatchBinding(bindingComponent, view);
    }

}
