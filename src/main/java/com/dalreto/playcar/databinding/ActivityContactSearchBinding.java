/*
 * Binds a contact-search screen to a PhoneContactsSearchViewModel with two-way text binding on
 * etSearch. In the model-to-view direction, executeBindings reads the view model's search_word
 * field, observes it in slot 0 and writes its value into the edit text. In the view-to-model
 * direction, a text watcher fires etSearchandroidTextAttrChanged, which copies the typed text back
 * into search_word. Tapping closeText calls close() on the current view model. The recycler view
 * and the status-bar view have no bindings and are exposed only as public fields.
 */
package com.dalreto.playcar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;

public class ActivityContactSearchBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are located by id rather than by binding tag, at indices 3 and 4 of the
        // mapped array.
        sViewsWithIds.put(R.id.v_status_bar, 3);
        sViewsWithIds.put(R.id.recycleView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView closeText;
    @NonNull
    public final com.dalreto.playcar.widget.CleanEditText etSearch;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final android.view.View vStatusBar;
    // variables
    @Nullable
    private com.dalreto.playcar.business.social.friend.PhoneContactsSearchViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackClose;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the edit text changes. It copies the text into viewModel.search_word. A null
        // view model or a null search_word field drops the edit without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.search_word
            // viewModel.search_word
            android.databinding.ObservableField<java.lang.String> viewModelSearch_word1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.social.friend.PhoneContactsSearchViewModel viewModel = mViewModel;
            // etSearch.getText()
            java.lang.CharSequence etSearchGetText = null;



            // getTextString returns the text as a String, so the cast to String below holds.
            etSearchGetText = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSearch_word1 = viewModel.search_word;

                    if (viewModelSearch_word1 != null) {
                        viewModelSearch_word1.set(((java.lang.String) (etSearchGetText)));
                    }
                }
        }
    };
    /**
     * Replaced by invalidateAll in the constructor with 0x4, because field initializers run before
     * the constructor body.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot: slot 0 holds the search_word ObservableField.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearch = (com.dalreto.playcar.widget.CleanEditText) bindings[1];
        this.etSearch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeText = (android.widget.TextView) bindings[2];
        this.closeText.setTag(null);
        // The id-found views carry no binding tag, so unlike the tagged views their tags are not
        // cleared.
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.vStatusBar = (android.view.View) bindings[3];
        setRootTag(root);
        // listeners
        mCallbackClose = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and also enables the one-time listener setup.
                mDirtyFlags = 0x4L;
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
        // Only variable id 312 is accepted; any other id returns false and leaves state unchanged.
        if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.friend.PhoneContactsSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.business.social.friend.PhoneContactsSearchViewModel ViewModel) {
        // Sets 0x2, which falls in the 0x7 mask, so search_word is re-read and registered again on
        // the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.friend.PhoneContactsSearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchWord(android.databinding.ObservableField<java.lang.String> ViewModelSearchWord, int fieldId) {
        // Field id 0 sets 0x1, so a new search_word value is written into etSearch on the next
        // pass. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.business.social.friend.PhoneContactsSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchWord = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchWord1 = null;

        // 0x7 covers a new value in search_word (0x1), a new view model (0x2) and a full rebind
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.search_word
                    viewModelSearchWord1 = viewModel.search_word;
                }
                // Registered again each pass, so a new view model's field replaces the old
                // observation.
                updateRegistration(0, viewModelSearchWord1);
                if (viewModelSearchWord1 != null) {
                    // read viewModel.search_word.get()
                    viewModelSearchWord = viewModelSearchWord1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the view model or the field is null, null text is set on etSearch.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchWord);
        }
        // The watcher and the click listener do not depend on data, so they are attached only on a
        // full rebind, such as the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is the only watcher callback supplied; the before, on and after
            // hooks are left null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.closeText.setOnClickListener(mCallbackClose);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalreto.playcar.business.social.friend.PhoneContactsSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is read at click time; with none set, tapping close does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.close();
        }
    }
    @NonNull
    public static ActivityContactSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_contact_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityContactSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityContactSearchBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_contact_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactSearchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not "layout/activity_contact_search_0" makes bind throw a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_contact_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactSearchBinding(bindingComponent, view);
    }
}
