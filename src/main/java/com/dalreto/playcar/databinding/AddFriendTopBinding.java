/*
 * Binds the add-friend header layout to an AddFriendViewModel. A search text view is kept in
 * two-way sync with the view model's search_word field, and five clickable rows forward to
 * view-model actions. Clicks go through five listener objects, each tagged with a source id from 1
 * to 5, into _internalCallbackOnClick, which looks up the current view model at click time. Text
 * typed into the view flows through etSearchandroidTextAttrChanged into search_word, and changes
 * to search_word set flag 0x1 and are written back to the view by executeBindings. The listeners
 * and the text watcher are attached only on the full pass that invalidateAll starts.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AddFriendTopBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so all seven views are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView etSearch;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private com.dalreto.playcar.business.social.friend.AddFriendViewModel mViewModel;
    /**
     * Bits: 0x1 search_word changed, 0x2 view model replaced, 0x4 full invalidation; starting at
     * -1 sets every bit until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    public AddFriendTopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for search_word.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.TextView) bindings[2];
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback153 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback150 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback151 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback154 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // The inverse listener field is already set by this point, because instance field
        // initializers run before the rest of the constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside every mask, so the next pass refreshes the text and installs the
                // watcher and click listeners.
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
        // 312 is the only variable id this layout accepts; other ids return false.
        if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.friend.AddFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.business.social.friend.AddFriendViewModel ViewModel) {
        // Replacing the view model sets 0x2, which falls inside the 0x7 mask, so search_word is
        // registered against the new view model and its value written to the view. The click
        // listeners need no rebinding, because they read mViewModel when clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.friend.AddFriendViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is search_word; there are no other slots.
                return onChangeViewModelSearchWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchWord(android.databinding.ObservableField<java.lang.String> searchWord, int fieldId) {
        // ObservableField.set reports with field id 0, so every set of search_word sets 0x1 and
        // requests a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change made during the pass schedules a
            // fresh pass.
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.business.social.friend.AddFriendViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchWordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchWord = null;

        // 0x7 covers every bit, so any pass reads search_word again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.search_word
                    viewModelSearchWord = viewModel.search_word;
                }
                // Registers null when there is no view model or field, so an old view model's
                // search_word stops triggering rebinds.
                updateRegistration(0, viewModelSearchWord);


                if (viewModelSearchWord != null) {
                    // read viewModel.search_word.get()
                    viewModelSearchWordGet = viewModelSearchWord.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the value came from typing, the adapter finds the text unchanged and leaves the
            // view alone, which stops the loop of typing, set and setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchWordGet);
        }
        // Only the full pass installs the text watcher and the click listeners. They are not
        // installed again when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-text hook is supplied, so etSearchandroidTextAttrChanged runs after
            // each edit.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback150);
            this.mboundView3.setOnClickListener(mCallback151);
            this.mboundView4.setOnClickListener(mCallback152);
            this.mboundView5.setOnClickListener(mCallback153);
            this.mboundView6.setOnClickListener(mCallback154);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalreto.playcar.business.social.friend.AddFriendViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source 3 is attached to mboundView4.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toInviteWeChatFriend();
                }
                break;
            }
            // Source 4 is attached to mboundView5.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toInviteQQFriend();
                }
                break;
            }
            // Source 1 is attached to mboundView1.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toSearch();
                }
                break;
            }
            // Source 2 is attached to mboundView3.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toInviteMailFriend();
                }
                break;
            }
            // Source 5 is attached to mboundView6.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.changeList();
                }
                break;
            }
        }
    }
    /**
     * Inverse half of the two-way binding, which copies the view's current text into
     * viewModel.search_word. If the view model or the field is missing, the edit is dropped and
     * nothing is stored.
     */
    private android.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.search_word
            //         is viewModel.search_word.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel
            com.dalreto.playcar.business.social.friend.AddFriendViewModel viewModel = mViewModel;
            // viewModel.search_word
            android.databinding.ObservableField<java.lang.String> viewModelSearchWord = null;
            // viewModel.search_word != null
            boolean viewModelSearchWordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchWord = viewModel.search_word;

                // viewModel.search_word != null
                viewModelSearchWordJavaLangObjectNull = (viewModelSearchWord) != (null);
                if (viewModelSearchWordJavaLangObjectNull) {


                    // This set notifies the registered listener, so a rebind follows with flag 0x1
                    // and writes the same text back, which the adapter ignores.
                    viewModelSearchWord.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    @NonNull
    public static AddFriendTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddFriendTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates add_friend_top into root, attaching only when attachToRoot is
        // true, and builds the binding.
        return DataBindingUtil.<AddFriendTopBinding>inflate(inflater, com.dalreto.playcar.R.layout.add_friend_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddFriendTopBinding inflate(@NonNull android.view.LayoutInflater inflater)
 {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddFriendTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent)
 {
        // Inflates without a parent, then binds the result.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.add_friend_top, null, false), bindingComponent);
    }
    @NonNull
    public static AddFriendTopBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddFriendTopBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag differs from the one this layout sets, before the
        // constructor's casts run.
        if (!"layout/add_friend_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddFriendTopBinding(bindingComponent, view);
    }
}
