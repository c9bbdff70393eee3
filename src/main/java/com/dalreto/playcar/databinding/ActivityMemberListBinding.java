/*
 * Connects the member-list screen's views to a MemberListViewModel and to toolbar values (left and
 * right ToolbarAction, title), which are passed on to an included toolbar binding. Each setter or
 * observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose masks match. The search
 * box is two-way: executeBindings pushes viewModel.search_word into etSearch, and
 * etSearchandroidTextAttrChanged writes typed text back. A click on mboundView2 calls
 * viewModel.toSearch(), and isShowEdit decides which of two containers is shown.
 */
package com.dalreto.playcar.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.team.MemberListViewModel;
import com.dalreto.widget.ToolbarAction;

/**
 * Bit layout of mDirtyFlags: 0x1 rightAction, 0x2 leftAction, 0x4 search_word, 0x8
 * isShowSearchIcon, 0x10 isShowEdit, 0x20 title, 0x40 viewModel, 0x80 full invalidate. Every
 * view-update mask in executeBindings includes 0x80, so a full invalidate refreshes every view.
 */
public class ActivityMemberListBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares one include: root slot 0 holds the include_toolbar layout, and its binding
        // lands at index 5 of the mapped array of 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{5}, new int[]{com.dalreto.playcar.R.layout.include_toolbar});
        // Views that have ids but no binding expressions get fixed indices 6 and 7 so mapBindings
        // can locate them; they are exposed as fields but never updated here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_select_member, 6);
        sViewsWithIds.put(R.id.recycleView_member, 7);
    }

    @NonNull
    public final android.widget.EditText etSearch;
    /**
     * The included toolbar's binding; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings call it without a null check, so it must be present after mapping.
     */
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleViewMember;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSelectMember;
    /**
     * Single click listener with source id 1, which calls back into _internalCallbackOnClick on
     * this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.social.team.MemberListViewModel mViewModel;
    /**
     * Inverse half of the two-way search binding. It is attached to etSearch as a text watcher
     * during the first full bind and copies the current text into viewModel.search_word on each
     * change. If the view model or search_word is null, the text is not stored anywhere.
     */
    private android.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.search_word
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel
            com.dalreto.playcar.business.social.team.MemberListViewModel viewModel = mViewModel;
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
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x80, which still
     * selects every update block.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observer slots, matching local field ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Returns 8 entries indexed by binding position, e.g. 4 is the search box, 5 the toolbar
        // binding, 6 and 7 the id-only lists.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[4];
        // Bound views have their tags cleared once mapped; the root keeps its tag through
        // setRootTag.
        this.etSearch.setTag(null);
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recycleViewMember = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rvSelectMember = (android.support.v7.widget.RecyclerView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback105 = new OnClickListener(this, 1);
        // Schedules the first full bind; views show nothing from the model until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone is enough, because every update mask tests it.
            mDirtyFlags = 0x80L;
        }
        // Forwarded so the included toolbar also rebinds in full; its pending work is run by
        // executeBindingsOn at the end of executeBindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the included toolbar still has unprocessed dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id; each id is the same one its setter passes to
        // notifyPropertyChanged, e.g. 312 goes to setViewModel. Unknown ids return false and
        // change nothing. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        } else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (312 == variableId) {
            setViewModel((MemberListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRightAction(@Nullable ToolbarAction rightAction) {
        // Observes the action in slot 0, so changes it later reports return through onFieldChange
        // with localFieldId 0 and set bit 0x1 again.
        updateRegistration(0, rightAction);
        this.mRightAction = rightAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction leftAction) {
        // Same pattern in slot 1 with bit 0x2.
        updateRegistration(1, leftAction);
        this.mLeftAction = leftAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    /**
     * The title is a plain string and is not observed; only calling this setter again refreshes
     * the toolbar title (bit 0x20).
     */
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * The view model object itself is not observed. Its search_word, isShowSearchIcon and
     * isShowEdit fields are registered in executeBindings, so bit 0x40 forces all three to be
     * re-read and re-registered.
     */
    public void setViewModel(@Nullable MemberListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public MemberListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included toolbar too, so both bindings use the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observer slot N to its handler; slots 0 and 1 come from the action
        // setters and 2 to 4 from executeBindings. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2:
                return onChangeViewModelSearchWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelIsShowSearchIcon((android.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIsShowEdit((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRightAction(ToolbarAction rightAction, int fieldId) {
        // Only a whole-object change (field id 0) sets the bit; other field ids are ignored and
        // return false, so they cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftAction(ToolbarAction leftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchWord(android.databinding.ObservableField<java.lang.String> viewModelSearchWord, int fieldId) {
        // ObservableField.set notifies with id 0, so each new search word marks bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowSearchIcon(android.databinding.ObservableBoolean viewModelIsShowSearchIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowEdit(android.databinding.ObservableBoolean viewModelIsShowEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a change that arrives while views
        // update sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read rightAction
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        // read leftAction
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        // read title
        java.lang.String title = mTitle;
        // read viewModel
        com.dalreto.playcar.business.social.team.MemberListViewModel viewModel = mViewModel;
        // viewModel.search_word.get()
        java.lang.String viewModelSearchWordGet = null;
        // viewModel.isShowSearchIcon.get() ? ic_search : null
        android.graphics.drawable.Drawable viewModelIsShowSearchIconJavaLangObjectViewModelIsShowSearchIconGetViewModelIsShowSearchIconGetJavaLangObjectAndroidDrawableIcSearchDrawableNull = null;
        // viewModel.isShowSearchIcon.get() ? margin_6dp : 0
        int viewModelIsShowSearchIconJavaLangObjectViewModelIsShowSearchIconGetViewModelIsShowSearchIconGetJavaLangObjectAndroidDimenMargin6dpInt0 = 0;
        // viewModel.isShowEdit.get() ? View.GONE : View.VISIBLE
        int viewModelIsShowEditJavaLangObjectViewModelIsShowEditGetViewGONEViewVISIBLE = 0;
        // viewModel.isShowEdit.get() ? View.VISIBLE : View.GONE
        int viewModelIsShowEditJavaLangObjectViewModelIsShowEditGetViewVISIBLEViewGONE = 0;
        // 0xdc is the union of the three view-model masks below (0xc4 | 0xc8 | 0xd0). With a null
        // view model, every read falls back to null, false or 0.
        if ((dirtyFlags & 0xdcL) != 0) {

            // viewModel.search_word != null
            boolean viewModelSearchWordJavaLangObjectNull = false;
            // viewModel.search_word
            android.databinding.ObservableField<java.lang.String> viewModelSearchWord1 = null;
            // viewModel.isShowSearchIcon != null
            boolean viewModelIsShowSearchIconJavaLangObjectNull = false;
            // viewModel.isShowSearchIcon
            android.databinding.ObservableBoolean viewModelIsShowSearchIcon1 = null;
            // viewModel.isShowSearchIcon.get()
            boolean viewModelIsShowSearchIconGet = false;
            // viewModel.isShowEdit != null
            boolean viewModelIsShowEditJavaLangObjectNull = false;
            // viewModel.isShowEdit
            android.databinding.ObservableBoolean viewModelIsShowEdit1 = null;
            // viewModel.isShowEdit.get()
            boolean viewModelIsShowEditGet = false;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            // 0xc4 = full invalidate, new view model, or search_word changed.
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.search_word
                            viewModelSearchWord1 = viewModel.search_word;
                        }
                        // Re-registers slot 2 on the current search_word, so after a view-model
                        // swap only the new field is observed; null leaves the slot empty.
                        updateRegistration(2, viewModelSearchWord1);

                        // read viewModel.search_word != null
                        viewModelSearchWordJavaLangObjectNull = (viewModelSearchWord1) != (null);
                        if (viewModelSearchWordJavaLangObjectNull) {

                            // read viewModel.search_word.get()
                            viewModelSearchWordGet = viewModelSearchWord1.get();
                        }
            }
            // 0xc8 = full invalidate, new view model, or isShowSearchIcon changed. When the flag
            // is true, the left drawable is ic_search and the padding is margin_6dp in pixels cast
            // to int, so 16.5f becomes 16. When it is false or missing, there is no icon and the
            // padding is 0.
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.isShowSearchIcon
                            viewModelIsShowSearchIcon1 = viewModel.isShowSearchIcon;
                        }
                        updateRegistration(3, viewModelIsShowSearchIcon1);

                        // read viewModel.isShowSearchIcon != null
                        viewModelIsShowSearchIconJavaLangObjectNull = (viewModelIsShowSearchIcon1) != (null);
                        if (viewModelIsShowSearchIconJavaLangObjectNull) {

                            // read viewModel.isShowSearchIcon.get()
                            viewModelIsShowSearchIconGet = viewModelIsShowSearchIcon1.get();
                        }
                // mark which branch of the conditional expressions is taken
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsShowSearchIconGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.isShowSearchIcon.get() ? ic_search : null
                    viewModelIsShowSearchIconJavaLangObjectViewModelIsShowSearchIconGetViewModelIsShowSearchIconGetJavaLangObjectAndroidDrawableIcSearchDrawableNull = viewModelIsShowSearchIconGet ? getDrawableFromResource(etSearch, R.drawable.ic_search) : null;
                    // read viewModel.isShowSearchIcon.get() ? margin_6dp : 0
                    viewModelIsShowSearchIconJavaLangObjectViewModelIsShowSearchIconGetViewModelIsShowSearchIconGetJavaLangObjectAndroidDimenMargin6dpInt0 = viewModelIsShowSearchIconGet ? (int) etSearch.getResources().getDimension(R.dimen.margin_6dp) : 0;
            }
            // 0xd0 = full invalidate, new view model, or isShowEdit changed. The two results are
            // opposites, so exactly one of mboundView1 and mboundView3 is visible. For example,
            // true gives mboundView1 GONE and mboundView3 VISIBLE.
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.isShowEdit
                            viewModelIsShowEdit1 = viewModel.isShowEdit;
                        }
                        updateRegistration(4, viewModelIsShowEdit1);

                        // read viewModel.isShowEdit != null
                        viewModelIsShowEditJavaLangObjectNull = (viewModelIsShowEdit1) != (null);
                        if (viewModelIsShowEditJavaLangObjectNull) {

                            // read viewModel.isShowEdit.get()
                            viewModelIsShowEditGet = viewModelIsShowEdit1.get();
                        }
                // mark which branch of the conditional expressions is taken
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsShowEditGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.isShowEdit.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowEditJavaLangObjectViewModelIsShowEditGetViewGONEViewVISIBLE = viewModelIsShowEditGet ? View.GONE : View.VISIBLE;
                    // read viewModel.isShowEdit.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowEditJavaLangObjectViewModelIsShowEditGetViewVISIBLEViewGONE = viewModelIsShowEditGet ? View.VISIBLE : View.GONE;
            }
        }
        // Pushes search_word into the box; a missing view model or field passes null.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchWordGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.etSearch, viewModelIsShowSearchIconJavaLangObjectViewModelIsShowSearchIconGetViewModelIsShowSearchIconGetJavaLangObjectAndroidDrawableIcSearchDrawableNull);
            this.etSearch.setCompoundDrawablePadding(viewModelIsShowSearchIconJavaLangObjectViewModelIsShowSearchIconGetViewModelIsShowSearchIconGetJavaLangObjectAndroidDimenMargin6dpInt0);
        }
        // Runs only on a full invalidate: the text watcher carrying the inverse listener, the
        // toolbar's hidden line and the click listener are set once, not on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView0.setHideLine(true);
            this.mboundView2.setOnClickListener(mCallback105);
        }
        // 0x82 = left action changed or full invalidate; the toolbar binding applies the value to
        // its own views when executeBindingsOn runs.
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView0.setLeftAction(leftAction);
        }
        // 0x81 = right action changed or full invalidate.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView0.setRightAction(rightAction);
        }
        // 0xa0 = title set or full invalidate.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView1.setVisibility(viewModelIsShowEditJavaLangObjectViewModelIsShowEditGetViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsShowEditJavaLangObjectViewModelIsShowEditGetViewVISIBLEViewGONE);
        }
        // Runs the included toolbar's pending bindings in this same pass, after the values above
        // have been handed to it.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dalreto.playcar.business.social.team.MemberListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked, because only one callback (id 1) is wired; a click with no view
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.toSearch();
        }
    }
    @NonNull
    public static ActivityMemberListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the parent supplies layout params and is attached to only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.dalreto.playcar.databinding.ActivityMemberListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_member_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_member_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // RuntimeException instead of being bound.
        if (!"layout/activity_member_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dalreto.playcar.databinding.ActivityMemberListBinding(bindingComponent, view);
    }
}
