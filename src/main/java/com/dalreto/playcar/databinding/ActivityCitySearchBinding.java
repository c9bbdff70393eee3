/*
 * Keeps the city-search screen's CleanEditText and a CitySearchViewModel's searchWord in step in
 * both directions. From model to view: setViewModel or a searchWord change sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings then copies the current word into the
 * field. From view to model: a text watcher attached during the first full pass sends each edit to
 * etSearchandroidTextAttrChanged, which writes it into the searchWord of the current model. The
 * recycler and status-bar views are public fields with no binding of their own. The static inflate
 * and bind factories require the activity_city_search root.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.common.city.CitySearchViewModel;

public class ActivityCitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id-only views to slots 2 and 3 of the four-entry bindings array; slots 0 and 1 hold
     * the root layout and the search field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        sViewsWithIds.put(R.id.v_status_bar, 2);
        sViewsWithIds.put(R.id.recyclerCity, 3);
    }

    @NonNull
    public final com.dalreto.playcar.widget.CleanEditText etSearch;
    @NonNull
    public final RecyclerView recyclerCity;
    @NonNull
    public final android.view.View vStatusBar;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private CitySearchViewModel mViewModel;
    /**
     * Reads mViewModel each time it is called instead of keeping a copy, so after setViewModel the
     * edits go to the new model without the watcher being attached again.
     */
    private android.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchWord.get()
            //         is viewModel.searchWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            android.databinding.ObservableField<java.lang.String> viewModelSearchWord = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchWord != null
            boolean viewModelSearchWordJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.common.city.CitySearchViewModel viewModel = mViewModel;


            // If there is no model or no searchWord field, the typed text is dropped and nothing
            // is kept for later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchWord = viewModel.searchWord;

                viewModelSearchWordJavaLangObjectNull = (viewModelSearchWord) != (null);
                if (viewModelSearchWordJavaLangObjectNull) {




                    // Setting the field triggers onFieldChange slot 0, which marks 0x1 and makes
                    // executeBindings write the same text back into etSearch.
                    viewModelSearchWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // 0x1: searchWord, 0x2: viewModel, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityCitySearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, used for searchWord.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etSearch = (com.dalreto.playcar.widget.CleanEditText) bindings[1];
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerCity = (android.support.v7.widget.RecyclerView) bindings[3];
        this.vStatusBar = (android.view.View) bindings[2];
        setRootTag(root);
        // The 0x4 bit set by invalidateAll is the only way to reach the setTextWatcher call, so
        // this first pass is where the edit listener is attached.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only this bit attaches the text watcher. It also passes the 0x7 test, so the text is
            // set as well.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 312 is the viewModel variable id, the same one passed to notifyPropertyChanged; other
        // ids return false.
        if (312 == variableId) {
            setViewModel((CitySearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CitySearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 refreshes the text. Without 0x4 it does not attach the watcher again, and
            // the watcher needs no reattaching because it reads mViewModel each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public CitySearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchWord((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchWord(ObservableField<String> ViewModelSearchWord, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField sends from set, marks 0x1.
        // Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means an edit made during this pass sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelSearchWordGet = null;
        com.dalreto.playcar.business.common.city.CitySearchViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSearchWord = null;

        // 0x7 covers every bit, so any pending change reads the word again. Example: a new model
        // gives 0x2, and its word is read and set; a null model or null word leaves the text null,
        // which clears the field.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchWord
                    viewModelSearchWord = viewModel.searchWord;
                }
                // Registering null drops the listener on a previous model's field, so old models
                // stop causing rebinds.
                updateRegistration(0, viewModelSearchWord);


                if (viewModelSearchWord != null) {
                    // read viewModel.searchWord.get()
                    viewModelSearchWordGet = viewModelSearchWord.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchWordGet);
        }
        // Example: right after the constructor the flags are 0x4 and this runs. A later searchWord
        // edit gives 0x1 and skips it, so only one watcher stays attached.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }

    @NonNull
    public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding that belongs to
        // activity_city_search.
        return ((ActivityCitySearchBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_city_search, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before wrapping the view.
        return bind(inflater.inflate(R.layout.activity_city_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with no tag, throws instead of being bound to the
        // wrong views.
        if (!"layout/activity_city_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCitySearchBinding(bindingComponent, view);
    }
}
