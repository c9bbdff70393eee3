/*
 * Binds the signature-editing screen to a SignatureSetViewModel, plus a left action, a right
 * action and a title for the included toolbar. Setters and observer callbacks only record dirty
 * bits in mDirtyFlags and request a rebind. executeBindings later consumes those bits, writes only
 * the affected views and then flushes the toolbar binding. viewModel.signature is two-way with the
 * edit field through a text watcher, and viewModel.length is shown one-way in tvEditSize. On a
 * full bind the edit field is also capped at 20 characters. Every read and write of mDirtyFlags is
 * synchronized on the binding, so flags set during a pass survive to the next one.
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

public class ActivityMineSignatureSetBinding extends ViewDataBinding  {

    /**
     * Records the single include in the root layout (slot 0): include_toolbar, whose binding fills
     * slot 3 of the five bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The divider line has no bound expression but is still mapped by its id, into slot 4.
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
    public final com.dalreto.playcar.widget.CleanEditText etMineSignature;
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
    private com.dalreto.playcar.business.mine.mineInfo.SignatureSetViewModel mViewModel;
    /**
     * Runs on every text change once executeBindings has attached it. It copies the field's text
     * into viewModel.signature and silently drops it when the view model or that field is null. If
     * slot 2 is observing signature, the set raises flag 0x4 and the next pass writes the text
     * back to the field.
     */
    private android.databinding.InverseBindingListener etMineSignatureandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signature: writes the edited text back into viewModel.signature
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMineSignature);
            // localize variables for thread safety
            // viewModel
            com.dalreto.playcar.business.mine.mineInfo.SignatureSetViewModel viewModel = mViewModel;
            // viewModel.signature
            android.databinding.ObservableField<java.lang.String> viewModelSignature = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSignature = viewModel.signature;

                boolean viewModelSignatureJavaLangObjectNull = false;

                viewModelSignatureJavaLangObjectNull = (viewModelSignature) != (null);
                if (viewModelSignatureJavaLangObjectNull) {




                    viewModelSignature.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // holds flag values to invalidate for android.databinding.Observables
    private long mDirtyFlags = -1;

    /**
     * Wraps an already inflated root. mapBindings fills the slots in one tree walk: 0 root layout,
     * 1 edit field, 2 size label, 3 toolbar binding, 4 divider line.
     */
    public ActivityMineSignatureSetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etMineSignature = (com.dalreto.playcar.widget.CleanEditText) bindings[1];
        // Drops the binding tag mapBindings used to locate this view.
        this.etMineSignature.setTag(null);
        this.line = (android.view.View) bindings[4];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[3];
        // Links the toolbar as a child binding, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.toolbar);
        this.tvEditSize = (android.widget.TextView) bindings[2];
        this.tvEditSize.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; views stay empty until executeBindings runs.
        invalidateAll();
    }

    /**
     * Resets the flags to just 0x80, which is part of every mask tested in executeBindings, so the
     * next pass re-reads everything. It also invalidates the toolbar before requesting the rebind.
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
     * Checks its own dirty bits first and then the toolbar. Since mDirtyFlags starts at -1, this
     * reports pending work until the first pass clears it.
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
     * Maps id 236 to rightAction, 155 to leftAction, 285 to title and 312 to viewModel. Any other
     * id leaves everything unchanged and returns false. A wrongly typed value fails the cast with
     * ClassCastException.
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
            setViewModel((com.dalreto.playcar.business.mine.mineInfo.SignatureSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers slot 0 on the new action so the old one is no longer observed, marks flag 0x1
     * and notifies listeners under id 236. The rebind runs later, not inside this call.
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
     * Title is a plain String with no observer; setting it only raises flag 0x20 for the next
     * pass.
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
     * No observer is registered for the view model object. Instead flag 0x40 forces the next pass
     * to re-read signature and length and re-register slots 2 and 3 on the new model's fields.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.mineInfo.SignatureSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.mineInfo.SignatureSetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Also hands the lifecycle owner to the toolbar binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Selects a handler by the slot number given to updateRegistration; each of slots 0 to 4
     * raises one dirty flag. A true result makes the base class schedule a rebind, and unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRightAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelSignature((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLength((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.dalreto.frame.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, a change of the whole object, and ignores every other fieldId
     * without a rebind. The remaining handlers apply the same test with their own flags: 0x2, 0x4,
     * 0x8 and 0x10.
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
    private boolean onChangeViewModelSignature(android.databinding.ObservableField<java.lang.String> ViewModelSignature, int fieldId) {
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
     * Copies and zeroes the dirty bits under one lock, so a change arriving mid-pass is kept for
     * the next pass. Example: after setTitle alone, dirtyFlags is 0x20. The 0xcc test fails, so
     * nothing is read from the view model, and only the 0xa0 test passes, calling
     * toolbar.setTitle.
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
        com.dalreto.playcar.business.mine.mineInfo.SignatureSetViewModel viewModel = mViewModel;
        // viewModel.signature
        android.databinding.ObservableField<java.lang.String> viewModelSignature = null;
        // viewModel.length
        android.databinding.ObservableField<java.lang.String> viewModelLength = null;
        // viewModel.length != null
        boolean viewModelLengthJavaLangObjectNull = false;
        // viewModel.signature != null
        boolean viewModelSignatureJavaLangObjectNull = false;
        // viewModel.length.get()
        java.lang.String viewModelLengthGet = null;
        // viewModel.signature.get()
        java.lang.String viewModelSignatureGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // 0xcc combines the full-bind, viewModel, length and signature flags; the view model is
        // read only when one of them is set.
        if ((dirtyFlags & 0xccL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelSignature = viewModel.signature;
                }
                // Shifts the slot 2 observer onto the current signature field. With a null view
                // model or field, the observer is removed and the edit text becomes null below.
                updateRegistration(2, viewModelSignature);

                viewModelSignatureJavaLangObjectNull = (viewModelSignature) != (null);
                if (viewModelSignatureJavaLangObjectNull) {
                    viewModelSignatureGet = viewModelSignature.get();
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

        // Only a full bind sets 0x80. The 20-character limit and the text watcher are therefore
        // installed once, and both are in place before the signature text is written further down.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etMineSignature, 20);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMineSignature, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMineSignatureandroidTextAttrChanged);

            this.toolbar.setHideLine(true);
        }
        // On a full bind the watcher is already attached here, so setting the text can reach the
        // inverse listener, which writes the field's text back into viewModel.signature.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMineSignature, viewModelSignatureGet);
        }
        // 0x82 means a full bind or a leftAction change. The 0x81 and 0xa0 tests below apply the
        // same pattern to rightAction and title.
        if ((dirtyFlags & 0x82L) != 0) {

                this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x81L) != 0) {

                this.toolbar.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                this.toolbar.setTitle(title);
        }
        // 0xc8 is a full bind, a new view model or a length change; tvEditSize shows the length
        // value as a string, or null when it is missing.
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditSize, viewModelLengthGet);
        }
        // Runs the toolbar's pending bindings last, so it renders the values just passed to it.
        executeBindingsOn(toolbar);
    }

    /**
     * Delegates with the default binding component; the next overload inflates into the given
     * parent through DataBindingUtil.
     */
    @NonNull
    public static ActivityMineSignatureSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineSignatureSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMineSignatureSetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_signature_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMineSignatureSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the view to bind, which checks the layout tag.
     */
    @NonNull
    public static ActivityMineSignatureSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_signature_set, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMineSignatureSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds only a view whose root tag matches this layout; anything else throws a
     * RuntimeException that includes the tag found.
     */
    @NonNull
    public static ActivityMineSignatureSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_mine_signature_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineSignatureSetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): rightAction
        flag 1 (0x2L): leftAction
        flag 2 (0x4L): viewModel.signature
        flag 3 (0x8L): viewModel.length
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): title
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
