/*
 * Holds the views of the fragment_drift_list layout: a LinearLayout root and a
 * RefreshRecyclerView. It has no variables and no observed fields, so its binding passes only
 * clear the dirty flag, and instances come from the inflate and bind methods after the root tag
 * check.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalreto.playcar.R;
import com.pridera.refresh.RefreshRecyclerView;

public class FragmentDriftListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler is the only view found by id and goes to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_wish, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    public final RefreshRecyclerView recyclerWish;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDriftListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, while the recycler keeps its own.
        this.linearRoot.setTag(null);
        this.recyclerWish = (RefreshRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough to report a pending binding; the pass that follows
                // only clears it.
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

    /**
     * Accepts any id and reports success, though no variable exists to store the value in.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // The dirty flags are taken and cleared, but no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentDriftListBinding inflate(@NonNull android.view.LayoutInflater __reciationInflater) {
        return inflate(__reciationInflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDriftListBinding inflate(@NonNull android.view.LayoutInflater __reciationInflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through the tag check in bind.
        return bind(__reciationInflater.inflate(R.layout.fragment_drift_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDriftListBinding inflate(@NonNull android.view.LayoutInflater __reciationInflater, @Nullable android.view.ViewGroup __reciationRoot, boolean __reciationAttachToParent) {
        return inflate(__reciationInflater, __reciationRoot, __reciationAttachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDriftListBinding inflate(@NonNull android.view.LayoutInflater __reciationInflater, @Nullable android.view.ViewGroup __reciationRoot, boolean __reciationAttachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDriftListBinding>inflate(__reciationInflater, R.layout.fragment_drift_list, __reciationRoot, __reciationAttachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentDriftListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDriftListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_drift_list_0; otherwise a RuntimeException
        // is thrown before any view is mapped.
        if (!"layout/fragment_drift_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDriftListBinding(bindingComponent, view);
    }
}
