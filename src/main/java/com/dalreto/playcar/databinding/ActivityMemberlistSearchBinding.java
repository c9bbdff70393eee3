/*
 * Connects the member search screen to a MemberListSearchViewModel. The search box is bound both
 * ways to viewModel.search_word, and a click on mboundView2 calls viewModel.close(). The setter
 * and the one observed field set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock and refreshes the text, while the text watcher and click
 * listener are attached only on a full invalidate.
 */
package com.dalreto.playcar.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.team.MemberListSearchViewModel;

/**
 * Bits of mDirtyFlags: 0x1 search_word changed, 0x2 view model set, 0x4 full invalidate.
 */
public class ActivityMemberlistSearchBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts; vStatusBar and recycleViewMember are mapped only by id, at indices
        // 3 and 4, and never updated here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 3);
        sViewsWithIds.put(R.id.recycleView_member, 4);
    }

    @NonNull
    public final com.dalreto.playcar.widget.CleanEditText etSearch;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleViewMember;
    @NonNull
    public final android.view.View vStatusBar;
    /**
     * Click listener with source id 1, which calls back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private MemberListSearchViewModel mViewModel;
    /**
     * Copies the box's text into viewModel.search_word on each edit; with no view model or no
     * field, the text is not stored.
     */
    private android.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.search_word
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel
            com.dalreto.playcar.business.social.team.MemberListSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.search_word
            android.databinding.ObservableField<java.lang.String> viewModelSearchWord = null;
            // viewModel.search_word != null
            boolean viewModelSearchWordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchWord = viewModel.search_word;

                viewModelSearchWordJavaLangObjectNull = (viewModelSearchWord) != (null);
                if (viewModelSearchWordJavaLangObjectNull) {

                    viewModelSearchWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberlistSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, used for search_word in executeBindings.
        super(bindingComponent, root, 1);
        // mapBindings returns 5 entries: 0 root, 1 search box, 2 clickable text, 3 and 4 the
        // id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearch = (com.dalreto.playcar.widget.CleanEditText) bindings[1];
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recycleViewMember = (android.support.v7.widget.RecyclerView) bindings[4];
        this.vStatusBar = (android.view.View) bindings[3];
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone suffices, because both update masks include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 312 is accepted; any other id returns false and changes nothing, and a wrong
        // type throws ClassCastException.
        if (312 == variableId) {
            setViewModel((MemberListSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model is not observed itself; bit 0x2 makes executeBindings re-read search_word
     * from the new model and move the slot-0 registration to it.
     */
    public void setViewModel(@Nullable MemberListSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public MemberListSearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, registered on search_word.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchWord(android.databinding.ObservableField<java.lang.String> viewModelSearchWord, int fieldId) {
        // A whole-object notification, as sent by ObservableField.set, marks bit 0x1; other ids
        // are ignored and trigger no rebind.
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
        // Snapshot-and-clear under the lock, so changes during the pass schedule another pass
        // instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel
        com.dalreto.playcar.business.social.team.MemberListSearchViewModel viewModel = mViewModel;
            // viewModel.search_word.get()
            java.lang.String viewModelSearchWordGet = null;

        // 0x7 matches any bit, so every pass re-reads the model; a null model yields null text.
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.search_word
            android.databinding.ObservableField<java.lang.String> viewModelSearchWord1 = null;

            if (viewModelJavaLangObjectNull) {

                    // read viewModel.search_word
                    viewModelSearchWord1 = viewModel.search_word;
                }
                // Moves observation to the current search_word; a null field empties slot 0.
                updateRegistration(0, viewModelSearchWord1);

                // read viewModel.search_word != null
                boolean viewModelSearchWordJavaLangObjectNull = (viewModelSearchWord1) != (null);
                if (viewModelSearchWordJavaLangObjectNull) {

                    // read viewModel.search_word.get()
                    viewModelSearchWordGet = viewModelSearchWord1.get();
                }
        }

        // Writes the current search word into the box, or null when there is no model or field.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchWordGet);
        }
        // Runs only on a full invalidate, so the watcher and click listener are attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback50);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dalreto.playcar.business.social.team.MemberListSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Only source id 1 exists; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.close();
        }
    }
    @NonNull
    public static ActivityMemberlistSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberlistSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.dalreto.playcar.databinding.ActivityMemberlistSearchBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_memberlist_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberlistSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberlistSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then bind checks the root tag before constructing.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_memberlist_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberlistSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberlistSearchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's, including an untagged one, throws
        // RuntimeException.
        if (!"layout/activity_memberlist_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dalreto.playcar.databinding.ActivityMemberlistSearchBinding(bindingComponent, view);
    }
}
