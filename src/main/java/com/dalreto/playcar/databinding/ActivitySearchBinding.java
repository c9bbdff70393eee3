/*
 * Binds the search layout to a SearchViewModel with two-way text. The view model's search_word
 * observable fills the search box, and edits in the box are written back through an inverse
 * listener. The hasData observable shows or hides the empty-state text, and the cancel text's
 * click calls close. Setters, invalidateAll and both observable-change handlers OR bits into one
 * synchronized dirty word. executeBindings takes and clears that word, re-registers the
 * observables it reads, and updates only the views whose bits were set. The observables are
 * watched only after a pass has run with a view model present, because registration happens inside
 * executeBindings.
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

public class ActivitySearchBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id. Slots 0 to 3 have no entry here, and the constructor
        // clears their tags after mapping.
        sViewsWithIds.put(R.id.recycle_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    private final android.widget.TextView tvCancel;
    @NonNull
    private final android.widget.TextView tvEmpty;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    // variables
    @Nullable
    private com.dalreto.playcar.business.social.search.SearchViewModel mViewModel;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse of viewModel.search_word.get() is viewModel.search_word.set(text)
    private android.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in the search box. It reads the current text as a String and
        // stores it in the view model's search_word.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            com.dalreto.playcar.business.social.search.SearchViewModel viewModel = mViewModel;
            // With no view model, or a null search_word field, the typed text is not stored
            // anywhere.
            if (viewModel != null && viewModel.search_word != null) {
                viewModel.search_word.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: slot 0 for search_word and slot 1 for hasData, matching the
        // updateRegistration indices in executeBindings.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSearch = (android.widget.EditText) bindings[1];
        this.etSearch.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[2];
        this.tvCancel.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[3];
        this.tvEmpty.setTag(null);
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        // Source id 1 is the case in _internalCallbackOnClick that calls close.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 alone marks a full rebind. It is part of every mask in executeBindings, so
            // all views, the listener and the text watcher are refreshed.
            mDirtyFlags = 0x8L;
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
        // Only id 312 is a variable of this layout; any other id returns false.
        if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.business.social.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.search.SearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cases must match the updateRegistration slots (0 for search_word, 1 for
                // hasData), because the casts depend on that pairing.
                return onChangeViewModelSearch_word((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearch_word(android.databinding.ObservableField<java.lang.String> ViewModelSearch_word, int fieldId) {
        // Only fieldId 0 (a change of the whole value) marks bit 0x1 and returns true. Any other
        // id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(android.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.business.social.search.SearchViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSearch_word = null;
        java.lang.String viewModelSearch_wordGet = null;
        android.databinding.ObservableBoolean viewModelHasData = null;
        boolean viewModelHasDataGet = false;

        // 0xd is 0x1 | 0x4 | 0x8, so the text path runs when search_word changed, the view model
        // changed or a full rebind was requested.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelSearch_word = viewModel.search_word;
            }
            // Called even when the field is null, so slot 0 is updated to track nothing when there
            // is no view model.
            updateRegistration(0, viewModelSearch_word);
            if (viewModelSearch_word != null) {
                viewModelSearch_wordGet = viewModelSearch_word.get();
            }
        }

        // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to hasData.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelHasData = viewModel.hasData;
            }
            updateRegistration(1, viewModelHasData);
            if (viewModelHasData != null) {
                viewModelHasDataGet = viewModelHasData.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Without a view model or field, the box is set from a null String.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearch_wordGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: hasData false, or no hasData at all, leaves viewModelHasDataGet false, so
            // the empty text is VISIBLE. Only true hides it with GONE.
            this.tvEmpty.setVisibility((!viewModelHasDataGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvCancel.setOnClickListener(mCallback1);
            // Installed only on a full rebind. This watcher calls etSearchandroidTextAttrChanged
            // on every edit, which is the write-back half of the two-way text binding.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dalreto.playcar.business.social.search.SearchViewModel viewModel = mViewModel;
                // With no view model the cancel click is ignored.
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag is rejected with a RuntimeException before any
        // field is mapped.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.search_word
        flag 1 (0x2L): viewModel.hasData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
