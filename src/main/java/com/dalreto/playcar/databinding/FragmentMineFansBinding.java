/*
 * Connects the fragment_mine_fans layout, a LinearLayout root holding a refreshable list exposed
 * as recycleView, to a MineFansViewModel. Setting the model directly or through setVariable with
 * id 312 sets bit 0x1 and requests a rebind. invalidateAll sets 0x2. executeBindings takes and
 * clears the pending bits. The list is reached through the id table built in the static block
 * rather than written by any binding step.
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

public class FragmentMineFansBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recycle_view is mapped to slot 1, so mapBindings finds the list by its id and places it
        // at index 1.
        sViewsWithIds.put(R.id.recycle_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.pridera.refresh.RefreshRecyclerView recycleView;
    // variables
    @Nullable
    private com.dalreto.playcar.business.mine.info.MineFansViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMineFansBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are two slots: 0 is the root layout and 1 is the list located through the id
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root's tag is cleared. The list is located through its id entry and keeps its
        // tag.
        this.recycleView = (com.pridera.refresh.RefreshRecyclerView) bindings[1];
        setRootTag(root);
        // The all-ones -1L becomes 0x2, leaving one full pass pending after construction.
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
            // Any nonzero flag value means work is pending, including the 0x2 left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A mismatched id returns false and changes nothing. A MineFansViewModel cast failure
        // under 312 throws ClassCastException.
        if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.info.MineFansViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is stored and still marks bit 0x1 and schedules a rebind.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.info.MineFansViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under id 312, the same id setVariable accepts.
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.info.MineFansViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * No observable fields are watched here, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so a model set during the pass
            // keeps bit 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.business.mine.info.MineFansViewModel viewModel = mViewModel;
    }

    @NonNull
    public static FragmentMineFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMineFansBinding>inflate(inflater, R.layout.fragment_mine_fans, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with a null parent and no attachment, then binds through the tag-checked
        // path below.
        return bind(inflater.inflate(R.layout.fragment_mine_fans, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineFansBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's tag makes bind throw a RuntimeException rather than map the
        // wrong views.
        if (!"layout/fragment_mine_fans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineFansBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
