/*
 * Keeps the search-friend layout in step with a SearchFriendViewModel. The search box and the view
 * model's search_word observable are bound both ways, and a click on the second bound text view
 * calls the view model's close(). Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and writes just the
 * affected values into the views. Text typed into the box goes back through an inverse listener
 * that sets search_word, and the constructor marks everything dirty so the first pass binds every
 * view.
 */
package com.dalreto.playcar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;

public class ActivitySearchFriendBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout embeds no other bound layout, so mapBindings reserves no slots for
     * nested bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression are found by id and placed at fixed
        // indexes 3 and 4 of the mapped array, after the three tagged views at indexes 0 to 2.
        sViewsWithIds.put(R.id.v_status_bar, 3);
        sViewsWithIds.put(R.id.recycleView, 4);
    }
    // views
    @NonNull
    public final com.dalreto.playcar.widget.CleanEditText etSearch;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final android.view.View vStatusBar;
    // variables
    @Nullable
    private com.dalreto.playcar.business.social.friend.SearchFriendViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    // Inverse Binding Event Handlers

    private android.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of etSearch once setTextWatcher has installed this listener,
        // and copies the current text into search_word. If the view model or its search_word is
        // null the text is dropped, so typing before a view model is set changes nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.search_word.get()
            //         is viewModel.search_word.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables
            // viewModel.search_word != null
            boolean viewModelSearchWordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.social.friend.SearchFriendViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchWordJavaLangObjectNull = (viewModel.search_word) != (null);
                if (viewModelSearchWordJavaLangObjectNull) {




                    // Setting search_word notifies its listeners, including this binding through
                    // slot 0, which sets flag 0x1 and schedules a pass that writes the same text
                    // back into etSearch.
                    viewModel.search_word.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySearchFriendBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable-listener slot, and slot 0 is the one that
        // executeBindings and onFieldChange use for search_word.
        super(bindingComponent, root, 1);
        // Walks the view tree into an array of five views; indexes 0 to 2 come from binding tags
        // and indexes 3 and 4 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearch = (com.dalreto.playcar.widget.CleanEditText) bindings[1];
        // Tags on the views found through binding tags are cleared after lookup; recycleView and
        // vStatusBar, found by id, are left untouched.
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.vStatusBar = (android.view.View) bindings[3];
        setRootTag(root);
        // listeners
        mCallback186 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the dirty bits and schedules the first pass, which also installs the text watcher
        // and click listener guarded by flag 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, because every mask that executeBindings tests contains
                // 0x4, so every binding reruns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 312 is the only variable this layout accepts. Any other id returns false so the
        // caller can tell the value was not applied, and a value of the wrong type fails the cast.
        if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.friend.SearchFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.business.social.friend.SearchFriendViewModel ViewModel) {
        // The view model is stored without being registered as an observable, so only replacing it
        // sets flag 0x2; its search_word is observed separately in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.friend.SearchFriendViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other slot falls through to false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchWord(android.databinding.ObservableField<java.lang.String> ViewModelSearchWord, int fieldId) {
        // Only field id 0 marks the text dirty; any other field id returns false.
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchWordGet = null;
        com.dalreto.playcar.business.social.friend.SearchFriendViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSearchWord = null;

        // Mask 0x7 covers search_word, the view model and the invalidateAll bit. For example,
        // after setViewModel only 0x2 is set, and 0x2 & 0x7 is nonzero, so the text is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.search_word
                    viewModelSearchWord = viewModel.search_word;
                }
                // Moves slot 0's listener to the current search_word, or drops it when the view
                // model or the field is null, so the field of a replaced view model no longer
                // triggers rebinds.
                updateRegistration(0, viewModelSearchWord);


                if (viewModelSearchWord != null) {
                    // read viewModel.search_word.get()
                    viewModelSearchWordGet = viewModelSearchWord.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or field, viewModelSearchWordGet stays null and the box is
            // given that null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchWordGet);
        }
        // Flag 0x4 is set only by invalidateAll, so the watcher and the click listener are
        // installed on the first pass and again after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback186);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalreto.playcar.business.social.friend.SearchFriendViewModel viewModel = mViewModel;



        // Reached through mCallback186 with source id 1, the only callback created, so sourceId is
        // not checked; the click does nothing when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.close();
        }
    }

    /**
     * Every inflate and bind overload falls back to the default component when none is given, and
     * each ends in bind or DataBindingUtil, which construct this class.
     */
    @NonNull
    public static ActivitySearchFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySearchFriendBinding>inflate(inflater, R.layout.activity_search_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_search_friend, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchFriendBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, such as a root from another
        // layout, with a RuntimeException that names the tag found.
        if (!"layout/activity_search_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchFriendBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.search_word
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
