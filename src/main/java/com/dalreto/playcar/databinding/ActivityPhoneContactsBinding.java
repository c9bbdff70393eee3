/*
 * Binds the phone contacts screen to a PhoneContactsViewModel, a toolbar title and a left action,
 * with a two-way text link between the search field and the view model's search_word. Setters and
 * observed-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes the
 * bits, copies search_word into the search field and pushes the title and action into the included
 * toolbar; on its first pass it also wires the click listener and the text watcher. Text changed
 * in the field flows back through etSearchandroidTextAttrChanged into search_word, and a click on
 * the field calls toSearch. The contacts list is only located and exposed, never bound.
 */
package com.dalreto.playcar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPhoneContactsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots in all: the toolbar include inside the root takes slot 2, and the id table
        // below puts the contacts list in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{2},
                new int[]{com.dalreto.playcar.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has no bound value, so it is found by its id only.
        sViewsWithIds.put(com.dalreto.playcar.R.id.recycle_contacts, 3);
    }

    /**
     * Receives both the bound search text and clicks, and reports its own text changes back to the
     * view model.
     */
    @NonNull
    public final android.widget.TextView etSearch;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleContacts;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.social.friend.PhoneContactsViewModel mViewModel;

    /**
     * Bits follow the flag mapping comment further down; the -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhoneContactsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed-field slots: 0 for the left action and 1 for the view model's search_word.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.TextView) bindings[1];
        this.etSearch.setTag(null);
        this.mboundView01 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept for callers only; nothing in this class writes to the list.
        this.recycleContacts = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback144 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after every field, including the text listener, is set, and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // As on the first pass, 0x10 is part of every mask tested in executeBindings, so this
            // bit alone refreshes all bound values.
            mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar update also counts, since it is only flushed from executeBindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 155, 285 and 312 reach the setters, and any other id returns false.
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.friend.PhoneContactsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Observes the action in slot 0 so its change notices come back through onFieldChange case
        // 0.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.business.social.friend.PhoneContactsViewModel ViewModel) {
        // The view model is not observed itself; its search_word is registered in executeBindings
        // after bit 0x8 forces a re-read.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public com.dalreto.playcar.business.social.friend.PhoneContactsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1:
                // Slot 1 holds the search_word field; the cast cannot check the String type
                // argument at run time.
                return onChangeViewModelSearchWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        // 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A specific property id returns false and no rebind follows.
        return false;
    }

    private boolean onChangeViewModelSearchWord(android.databinding.ObservableField<java.lang.String> ViewModelSearchWord, int fieldId) {
        // ObservableField.set notifies with id 0 only when the new value is a different reference,
        // so setting the same string object again causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock; changes made during the pass set new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.social.friend.PhoneContactsViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchWordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchWord = null;

        // The mask 0x1a covers search_word, viewModel and the first pass. Typing sets 0x2, and 0x2
        // & 0x1a is nonzero, so the text is refreshed, while 0x2 & 0x11 and 0x2 & 0x14 are 0, so
        // the toolbar is untouched.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.search_word
                    viewModelSearchWord = viewModel.search_word;
                }
                // Re-registers slot 1 so a new view model's field replaces the old observation, or
                // null drops it.
                updateRegistration(1, viewModelSearchWord);


                if (viewModelSearchWord != null) {
                    // read viewModel.search_word.get()
                    viewModelSearchWordGet = viewModelSearchWord.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A missing view model or search_word passes null and clears the field. The adapter
            // skips the write when the text already matches, which ends the two-way round after
            // one step.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchWordGet);
        }
        // First pass only: the click listener, the text watcher and the toolbar's line setting
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.etSearch.setOnClickListener(mCallback144);
            // Only the inverse listener is given; the three text callbacks are null, so each edit
            // just reports back through etSearchandroidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            // This screen always hides the toolbar's line.
            this.mboundView01.setHideLine(true);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView01.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setTitle(title);
        }
        // Flushes the toolbar binding so the title and action set above show in this pass.
        executeBindingsOn(mboundView01);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // only one click source is bound, so the source id is not checked
        // localize variables for thread safety
        // viewModel
        com.dalreto.playcar.business.social.friend.PhoneContactsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Read once into a local; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toSearch();
        }
    }
    @NonNull
    public static ActivityPhoneContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): viewModel.search_word
        flag 2 (0x4L): title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial bindings
    flag mapping end*/
    @NonNull
    public static ActivityPhoneContactsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * As an instance field initializer it is set before the constructor body runs, so it exists
     * when the first pass hands it to the text watcher.
     */
    private android.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.search_word.get()
            //         is viewModel.search_word.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModelSearchWord
            android.databinding.ObservableField<java.lang.String> viewModelSearchWord = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.search_word != null
            boolean viewModelSearchWordJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.social.friend.PhoneContactsViewModel viewModel = mViewModel;



            // With no view model or no search_word the typed text is dropped. Otherwise the set
            // fires onChangeViewModelSearchWord, bit 0x2 and a rebind that writes the matching
            // text back, which the adapter then skips.
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {


                // read viewModel.search_word
                viewModelSearchWord = viewModel.search_word;

                viewModelSearchWordJavaLangObjectNull = (viewModelSearchWord) != (null);
                if (viewModelSearchWordJavaLangObjectNull) {




                    viewModelSearchWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    public static ActivityPhoneContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then checks and binds the result.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_phone_contacts, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPhoneContactsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root and attaches only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityPhoneContactsBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_phone_contacts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhoneContactsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneContactsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws before a
        // binding is built.
        if (!"layout/activity_phone_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhoneContactsBinding(bindingComponent, view);
    }
}
