/*
 * Binds the address-search layout to a SearchAddressViewModel. The only bound behaviour is the
 * cancel text's click, which goes through one click callback to the view model's closePage. State
 * is a single dirty-flag word guarded by synchronizing on the binding: setters and invalidateAll
 * set bits and request a rebind, and executeBindings later takes the word, clears it and applies
 * the bits that were set. Every static inflate and bind factory ends in the constructor, and bind
 * first checks that the root view carries this layout's tag.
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

public class ActivitySearchAddressBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id are looked up by that id and stored at the index paired with it here.
        // Index 0 (the root) and index 3 (the cancel text) are absent, and the constructor clears
        // their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.rv_address, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View vStatusBar;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    private final android.widget.TextView tvCancel;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAddress;
    // variables
    @Nullable
    private com.dalreto.playcar.business.social.team.create.SearchAddressViewModel mViewModel;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySearchAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 0 is the count of observable fields this binding registers, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Fills a five-slot array in layout order, and the casts below depend on that order. If a
        // view is added to or removed from the layout, these indices must change together with
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vStatusBar = (android.view.View) bindings[1];
        this.etSearch = (android.widget.EditText) bindings[2];
        this.tvCancel = (android.widget.TextView) bindings[3];
        this.tvCancel.setTag(null);
        this.rvAddress = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        // Source id 1 is the case _internalCallbackOnClick switches on to reach closePage.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first executeBindings attaches the click listener.
        // Without this call the cancel text would never get one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped. Bit 0x2 alone is the
            // full-rebind marker, and it is the only bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; there is no included binding to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 312 is accepted. Returning false for any other id tells the caller the variable
        // does not belong to this layout.
        if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.team.create.SearchAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.business.social.team.create.SearchAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the new view model, but executeBindings tests only 0x2. The new
            // model still takes effect because the click handler reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.team.create.SearchAddressViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.business.social.team.create.SearchAddressViewModel viewModel = mViewModel;
        // Example: after invalidateAll the word is 0x2, so the listener is attached. After only
        // setViewModel the word is 0x1, and nothing is reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dalreto.playcar.business.social.team.create.SearchAddressViewModel viewModel = mViewModel;
                // A click before a view model is set, or after it is set to null, does nothing.
                if (viewModel != null) {
                    viewModel.closePage();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchAddressBinding>inflate(inflater, R.layout.activity_search_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag check still runs.
        return bind(inflater.inflate(R.layout.activity_search_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from any other layout fails here with a RuntimeException naming the tag
        // it actually had.
        if (!"layout/activity_search_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
