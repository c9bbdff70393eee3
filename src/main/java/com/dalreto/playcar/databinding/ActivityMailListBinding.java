/*
 * Connects the mail-list screen's views to a MailListViewModel and to toolbar settings held by an
 * included toolbar binding. The search box is two-way bound to the model's search_word field. The
 * letter index and the empty text are shown or hidden from two ObservableBooleans, and tapping the
 * search text calls toSearch on the model. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits, refreshes just the
 * affected views, and runs the toolbar binding last. Instances come from the static inflate and
 * bind methods, which check the root view's tag first.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ActivityMailListBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Sized for the 7 binding slots that mapBindings fills; it records that the view in slot 0
     * (the root LinearLayout) includes include_toolbar, whose binding lands in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry no binding tag; here recycleView_mail
     * goes to slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three parallel arrays describe a single include: the layout name, its slot in the
        // bindings array and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.recycleView_mail, 6);
    }
    // views
    @NonNull
    public final com.dalreto.playcar.widget.CleanEditText etSearch;
    @NonNull
    public final com.dalreto.playcar.widget.LetterIndexView livIndex;
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding includeToolbar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvEmpty;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleViewMail;
    @NonNull
    public final android.widget.TextView tvSearch;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction2;
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.mine.set.conceal.MailListViewModel mViewModel;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener tvSearchOnClickListener;
    /**
     * Called when the user edits etSearch, it writes the typed text back into
     * viewModel.search_word. It is attached only during a full rebind (bit 0x100). If the view
     * model or its field is null, the edit is dropped and nothing is stored.
     */
    private android.databinding.InverseBindingListener etSearchInverseBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.search_word.get()
            //         is viewModel.search_word.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel.search_word
            android.databinding.ObservableField<java.lang.String> viewModelSearchWord = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.mine.set.conceal.MailListViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchWord = viewModel.search_word;

                // The field may be null even when the view model exists, so it is checked
                // separately before set.
                if (viewModelSearchWord != null) {
                    viewModelSearchWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 letterVisibility, 0x2 showEmpty, 0x4 rightAction, 0x8 rightAction2, 0x10
     * leftAction, 0x20 search_word, 0x40 title, 0x80 viewModel, 0x100 full rebind. It starts with
     * all bits set, but the constructor's invalidateAll replaces that with 0x100. It is guarded by
     * synchronized(this) because setters and observable callbacks may touch it from other threads.
     */
    private long mDirtyFlags = -1L;

    public ActivityMailListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, ids 0 to 5, used by updateRegistration and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 6);
        // The result is indexed by binding slot, and the casts below must match the slot numbers
        // in the layout and in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etSearch = (com.dalreto.playcar.widget.CleanEditText) bindings[2];
        // Views found through binding tags get their tag cleared. recycleViewMail was found by id,
        // so it keeps its tag.
        this.etSearch.setTag(null);
        this.livIndex = (com.dalreto.playcar.widget.LetterIndexView) bindings[3];
        this.livIndex.setTag(null);
        this.includeToolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[5];
        // Registers the toolbar as a child binding so it follows this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[4];
        this.tvEmpty.setTag(null);
        this.recycleViewMail = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvSearch = (android.widget.TextView) bindings[1];
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        this.tvSearchOnClickListener = new OnClickListener(this, 1);
        // Forces the first pass to run every binding, including the one-time wiring under bit
        // 0x100.
        invalidateAll();
    }

    /**
     * Sets only 0x100, and that bit is part of every mask checked in executeBindings, so the next
     * pass rebinds everything. The included toolbar is invalidated too, so it also refreshes
     * fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included toolbar still has
     * unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; each id matches the one the setter passes to
     * notifyPropertyChanged. A wrong object type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (237 == variableId) {
            setRightAction2((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.set.conceal.MailListViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        // Observes the action in slot 2, so later changes inside it reach onChangeRightAction and
        // set 0x4 again. Passing null drops the previous observation.
        updateRegistration(2, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction() {
        return mRightAction;
    }
    public void setRightAction2(@Nullable com.dalreto.widget.ToolbarAction RightAction2) {
        updateRegistration(3, RightAction2);
        this.mRightAction2 = RightAction2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction2() {
        return mRightAction2;
    }
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        updateRegistration(4, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    /**
     * Unlike the action setters, title and viewModel are not registered for observation. Only
     * replacing them through these setters marks them dirty.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x80 appears in the letterVisibility, showEmpty and search_word masks, so a new model
     * re-reads and re-registers all three of its fields on the next pass.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.set.conceal.MailListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.set.conceal.MailListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The lifecycle owner is passed down so the included toolbar's bindings follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration; the cast for each case must match the
     * type registered in that slot. A true result marks the binding dirty and schedules a rebind,
     * while false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLetterVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRightAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 3 :
                return onChangeRightAction2((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 4 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 5 :
                return onChangeViewModelSearchWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change, which is the id an ObservableBoolean reports on set.
     * Other ids return false and leave the flags alone.
     */
    private boolean onChangeViewModelLetterVisibility(android.databinding.ObservableBoolean ViewModelLetterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(android.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightAction(com.dalreto.widget.ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightAction2(com.dalreto.widget.ToolbarAction RightAction2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fired when search_word is set, including by the inverse listener after typing. Bit 0x20 then
     * pushes the value back into etSearch on the next pass.
     */
    private boolean onChangeViewModelSearchWord(android.databinding.ObservableField<java.lang.String> ViewModelSearchWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A change that arrives while
        // views are updating then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // rightAction
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        // rightAction2
        com.dalreto.widget.ToolbarAction rightAction2 = mRightAction2;
        // leftAction
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        // title
        java.lang.String title = mTitle;
        // viewModel
        com.dalreto.playcar.business.mine.set.conceal.MailListViewModel viewModel = mViewModel;
        // viewModel.search_word.get()
        java.lang.String viewModelSearchWordGet = null;
        // viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
        int viewModelShowEmptyBooleanViewVISIBLEViewGONE = 0;
        // viewModel.letterVisibility.get() ? View.VISIBLE : View.GONE
        int viewModelLetterVisibilityBooleanViewVISIBLEViewGONE = 0;
        // viewModel.letterVisibility.get()
        boolean viewModelLetterVisibilityGet = false;
        // viewModel.letterVisibility
        android.databinding.ObservableBoolean viewModelLetterVisibility = null;
        // viewModel.showEmpty.get()
        boolean viewModelShowEmptyGet = false;
        // viewModel.showEmpty
        android.databinding.ObservableBoolean viewModelShowEmpty = null;
        // viewModel.search_word
        android.databinding.ObservableField<java.lang.String> viewModelSearchWord = null;

        // 0x1a3 combines the bits of all three view-model fields plus 0x80 and 0x100. If none is
        // set, no view-model field is read at all.
        if ((dirtyFlags & 0x1a3L) != 0) {
            // Example: showEmpty.set(true) sets 0x2. Then 0x2 & 0x181 is 0, so this block is
            // skipped, while 0x2 & 0x182 is nonzero, so only showEmpty is read and tvEmpty becomes
            // VISIBLE.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.letterVisibility
                    viewModelLetterVisibility = (viewModel != null) ? viewModel.letterVisibility : null;
                    // Re-registering on each read moves observation to the current model's field,
                    // or clears it when the model is null. With a null model the value stays
                    // false, so the index ends up GONE.
                    updateRegistration(0, viewModelLetterVisibility);


                    if (viewModelLetterVisibility != null) {
                        // read viewModel.letterVisibility.get()
                        viewModelLetterVisibilityGet = viewModelLetterVisibility.get();
                    }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelLetterVisibilityGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.letterVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelLetterVisibilityBooleanViewVISIBLEViewGONE = ((viewModelLetterVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Handles the showEmpty field the same way as letterVisibility, using slot 1 and mask
            // 0x182.
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = (viewModel != null) ? viewModel.showEmpty : null;
                    updateRegistration(1, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelShowEmptyGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyBooleanViewVISIBLEViewGONE = ((viewModelShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // search_word is read when it changed, when the model changed, or on a full rebind. A
            // null model or field leaves the text null.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.search_word
                    viewModelSearchWord = (viewModel != null) ? viewModel.search_word : null;
                    updateRegistration(5, viewModelSearchWord);


                    if (viewModelSearchWord != null) {
                        // read viewModel.search_word.get()
                        viewModelSearchWordGet = viewModelSearchWord.get();
                    }
            }
        }
        // Writes the model's text into the search box; the same bits as above guard it, so it only
        // runs with a freshly read value.
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchWordGet);
        }
        // Wiring that never changes runs only on a full rebind: the text watcher carrying the
        // inverse listener, the toolbar's fixed colors and line setting, and the search click
        // listener.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchInverseBindingListener);
            this.includeToolbar.setBg(getColorFromResource(getRoot(), R.color.color_theme_bg));
            this.includeToolbar.setHideLine(true);
            this.includeToolbar.setTitleColor(getColorFromResource(getRoot(), R.color.white));
            this.tvSearch.setOnClickListener(tvSearchOnClickListener);
        }
        // Visibility computed above; the mask matches the read block, so the value is never the
        // unread default of 0 unless that branch actually ran.
        if ((dirtyFlags & 0x181L) != 0) {

            this.livIndex.setVisibility(viewModelLetterVisibilityBooleanViewVISIBLEViewGONE);
        }
        // Each toolbar property is forwarded only when its own bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x110L) != 0) {

            this.includeToolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.includeToolbar.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.includeToolbar.setRightAction2(rightAction2);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.includeToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.tvEmpty.setVisibility(viewModelShowEmptyBooleanViewVISIBLEViewGONE);
        }
        // Runs the toolbar's pending bindings at once, so values forwarded above appear in the
        // same pass.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dalreto.playcar.business.mine.set.conceal.MailListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked. The single listener created in the constructor uses id 1, and a
        // click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toSearch();
        }
    }
    /**
     * Inflates with the default binding component. The layout is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMailListBinding)DataBindingUtil.<ActivityMailListBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_mail_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then binds the
        // new view.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_mail_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose root tag does not name this layout, so a binding is never built over
     * the wrong view tree.
     */
    @NonNull
    public static ActivityMailListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_mail_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMailListBinding(bindingComponent, view);
    }
}
