/*
 * Binds the name-editing screen to a MineNameSetViewModel and to three toolbar values: the left
 * action, the right action and the title. Setters and observer callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, updates
 * only the views whose bits are set, and then flushes the included toolbar binding. The edit field
 * is two-way: viewModel.name fills it, and its text watcher writes typed text back into
 * viewModel.name. viewModel.length is shown one-way in tvEditSize. Every access to mDirtyFlags is
 * synchronized on the binding, so flag updates made during a pass are kept for the next pass.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ActivityMineNameSetBinding extends ViewDataBinding  {

    /**
     * Describes the one include in the root layout (slot 0): the include_toolbar layout, whose
     * binding is placed in slot 3 of the five-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of the divider line, which has no bound expression, to slot 4 so mapBindings can
     * still hand it back.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.line, 4);
    }
    // views
    @NonNull
    public final com.dalreto.playcar.widget.CleanEditText etMineName;
    @NonNull
    public final android.view.View line;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvEditSize;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.mine.mineInfo.MineNameSetViewModel mViewModel;
    /**
     * Fires when the edit text changes, once executeBindings has attached it through
     * setTextWatcher. It reads the current text and stores it into viewModel.name. If the view
     * model or its name field is null, the typed text is dropped. When name is observed in slot 2,
     * this set marks flag 0x4 and schedules a rebind that pushes the value back to the field.
     */
    private android.databinding.InverseBindingListener etMineNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name: writes the edited text back into viewModel.name
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMineName);
            // localize variables for thread safety
            // viewModel
            com.dalreto.playcar.business.mine.mineInfo.MineNameSetViewModel viewModel = mViewModel;
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                boolean viewModelNameJavaLangObjectNull = false;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // holds flag values to invalidate for android.databinding.Observables
    private long mDirtyFlags = -1;

    /**
     * Builds the binding over an already inflated root. mapBindings walks the view tree once and
     * fills the five slots: 0 root layout, 1 edit field, 2 size label, 3 toolbar binding, 4
     * divider line.
     */
    public ActivityMineNameSetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etMineName = (com.dalreto.playcar.widget.CleanEditText) bindings[1];
        // Clears the binding tag mapBindings used to find this view, so the tag is free again.
        this.etMineName.setTag(null);
        this.line = (android.view.View) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[3];
        // Makes this binding the toolbar's parent, so rebind requests coming from the toolbar are
        // run through this binding.
        setContainedBinding(this.toolbar);
        this.tvEditSize = (android.widget.TextView) bindings[2];
        this.tvEditSize.setTag(null);
        setRootTag(root);
        // Only schedules the first full bind; no view receives a value until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets only flag 0x80, which every test in executeBindings includes, so the next pass rewrites
     * all views and re-reads every view model field. The toolbar is invalidated as well before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while any own dirty bit is set or the toolbar still has work. Because mDirtyFlags
     * starts at -1, this is true from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id: 236 is rightAction, 155 is leftAction, 285 is title
     * and 312 is viewModel. Any other id returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.mineInfo.MineNameSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot 0 observer from the old action to the new one, stores it and marks flag 0x1.
     * It then notifies listeners under id 236 before requesting a rebind.
     */
    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction() {
        return mRightAction;
    }
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    /**
     * A String cannot be observed, so only the field and flag 0x20 change; the toolbar title is
     * updated on the next pass.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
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
     * The view model itself is not observed, unlike the actions. Flag 0x40 makes the next pass
     * re-read both name and length and move the slot 2 and slot 3 observers to the new model's
     * fields.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.mineInfo.MineNameSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.mineInfo.MineNameSetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards the lifecycle owner to the toolbar binding as well, so both use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the slot the object was registered under with updateRegistration; slots 0
     * to 4 each map to one dirty flag. Returning true asks the base class for a rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRightAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLength((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.dalreto.frame.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole object changed, marks the flag. Any other fieldId returns
     * false and causes no rebind. The four handlers below follow the same rule, each with its own
     * flag.
     */
    private boolean onChangeRightAction(com.dalreto.widget.ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLength(android.databinding.ObservableField<java.lang.String> ViewModelLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalreto.frame.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them in one synchronized step, so changes
     * arriving during this pass set fresh bits for the next one. Example: after only
     * viewModel.length changes, dirtyFlags is 0x8. The 0xcc and 0xc8 tests pass, while 0xc4 and
     * the toolbar tests fail, so only tvEditSize is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // rightAction
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        // leftAction
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        // title
        java.lang.String title = mTitle;
        // viewModel
        com.dalreto.playcar.business.mine.mineInfo.MineNameSetViewModel viewModel = mViewModel;
        // viewModel.name
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.length
        android.databinding.ObservableField<java.lang.String> viewModelLength = null;
        // viewModel.length != null
        boolean viewModelLengthJavaLangObjectNull = false;
        // viewModel.name != null
        boolean viewModelNameJavaLangObjectNull = false;
        // viewModel.length.get()
        java.lang.String viewModelLengthGet = null;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // 0xcc is 0x80, 0x40, 0x8 and 0x4 combined. A full bind, a new view model, or a change in
        // name or length all require reading the view model.
        if ((dirtyFlags & 0xccL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelName = viewModel.name;
                }
                // Moves the slot 2 observer to the current name field. When the view model or its
                // field is null the observer is removed and the edit text is later set to null.
                updateRegistration(2, viewModelName);

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelLength = viewModel.length;
                }
                updateRegistration(3, viewModelLength);

                viewModelLengthJavaLangObjectNull = (viewModelLength) != (null);
                if (viewModelLengthJavaLangObjectNull) {
                    viewModelLengthGet = viewModelLength.get();
                }
            }
        }

        // 0xc4 covers a full bind, a new view model and a name change; each of these pushes the
        // value read above into the edit field.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMineName, viewModelNameGet);
        }
        // Flag 0x80 is only set by the initial -1 and by invalidateAll. So the text watcher and
        // the hidden toolbar line are applied once per full bind, not on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMineName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMineNameandroidTextAttrChanged);

            this.toolbar.setHideLine(true);
        }
        // 0x82 is a full bind or a leftAction change; the 0x81 and 0xa0 tests below do the same
        // for rightAction and title.
        if ((dirtyFlags & 0x82L) != 0) {

                this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x81L) != 0) {

                this.toolbar.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditSize, viewModelLengthGet);
        }
        // Runs the toolbar's own pending bindings now, after the values above have been handed to
        // it.
        executeBindingsOn(toolbar);
    }

    /**
     * Uses the default binding component; the overload below inflates into the given parent
     * through DataBindingUtil.
     */
    @NonNull
    public static ActivityMineNameSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineNameSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMineNameSetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_name_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMineNameSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineNameSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result; bind rejects the view if its root lacks
        // this layout's tag.
        return bind(inflater.inflate(R.layout.activity_mine_name_set, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMineNameSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineNameSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout has a different root tag and fails here with a
        // RuntimeException instead of being mapped.
        if (!"layout/activity_mine_name_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineNameSetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): rightAction
        flag 1 (0x2L): leftAction
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.length
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): title
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
