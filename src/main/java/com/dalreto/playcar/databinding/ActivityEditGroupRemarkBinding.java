/*
 * Binds the edit-group-remark screen: an EditText two-way bound to the view model's remark field,
 * a TextView showing its inputCount field, and an included toolbar given left/right actions and a
 * title. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates only the views whose inputs changed.
 * Typing in the EditText goes back through etRemarkandroidTextAttrChanged into remark, which marks
 * bit 0x4 and schedules a pass that writes the text back. The constructor's invalidateAll supplies
 * the first full pass, the only kind that attaches the text watcher.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.team.edit.EditGroupReamrkViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityEditGroupRemarkBinding extends ViewDataBinding {

    /**
     * sIncludes tells mapBindings that the root layout holds an include_toolbar bound at index 3.
     * sViewsWithIds is null since no view is looked up by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies the EditText's text into viewModel.remark on each change. A null view model or remark
     * field makes this a no-op, leaving the edit only in the view. A successful set fires slot 2,
     * marking 0x4.
     */
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etRemarkgetTextString = TextViewBindingAdapter.getTextString(etRemark);
            EditGroupReamrkViewModel viewModel = mViewModel;

            if (viewModel != null) {
                ObservableField<String> viewModelRemark = viewModel.remark;
                if (viewModelRemark != null) {
                    viewModelRemark.set(etRemarkgetTextString);
                }
            }
        }
    };
    // views
    @NonNull
    public final EditText etRemark;
    @Nullable
    private final IncludeToolbarBinding toolbar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvInputCount;
    // variables
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private EditGroupReamrkViewModel mViewModel;
    @Nullable
    private String mTitle;
    /**
     * Pending-work bits: 0x1 right action, 0x2 left action, 0x4 remark field, 0x8 inputCount
     * field, 0x10 title, 0x20 view model, 0x40 full refresh. Starting at -1 sets every bit until
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditGroupRemarkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots, 0 to 3: right action, left action, remark and inputCount,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4);

        // Four bound entries: index 0 the root LinearLayout, 1 etRemark, 2 tvInputCount, 3 the
        // included toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etRemark = (EditText) bindings[1];
        this.etRemark.setTag(null);
        this.toolbar = (IncludeToolbarBinding) bindings[3];
        // Links the toolbar as a child binding so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInputCount = (TextView) bindings[2];
        this.tvInputCount.setTag(null);
        setRootTag(root);
        // First full bind. Without it the views stay empty until a setter runs, and the text
        // watcher, which depends only on 0x40, would not be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in every mask in executeBindings, so assigning it alone makes each
            // branch run once.
            mDirtyFlags = 0x40L;
        }
        // The toolbar tracks its own flags and must be invalidated on its own.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id dispatches to one setter; unknown ids return false, and a value of the
        // wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        } else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (312 == variableId) {
            setViewModel((EditGroupReamrkViewModel) variable);
        } else if (285 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Observes the action in slot 0 so later whole-object changes mark 0x1; passing null drops
        // the old registration.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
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

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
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

    public void setViewModel(@Nullable EditGroupReamrkViewModel ViewModel) {
        // The view model is not observed itself. Its remark and inputCount fields are registered
        // during executeBindings once 0x20 is set.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public EditGroupReamrkViewModel getViewModel() {
        return mViewModel;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the included toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2:
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelInputCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        // Only field id 0 marks the flag. Other property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputCount(ObservableField<String> ViewModelInputCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change during this pass sets new bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        com.dalreto.playcar.business.social.team.edit.EditGroupReamrkViewModel viewModel = mViewModel;
        java.lang.String title = mTitle;
        long dirtyFlagsAndroidDatabindingViewDataBindingVmIf1 = 0;
        long dirtyFlagsAndroidDatabindingViewDataBindingVmIf2 = 0;
        long dirtyFlagsAndroidDatabindingViewDataBindingVmIf3 = 0;
        java.lang.String viewModelRemarkGet = null;
        java.lang.String viewModelInputCountGet = null;
        // Masks pair one input with 0x40: 0x41 right action, 0x42 left action, 0x50 title. For
        // example, setLeftAction gives 0x2; 0x2 & 0x42 is nonzero while 0x2 & 0x41 and 0x2 & 0x50
        // are zero, so only the left action is pushed.
        dirtyFlagsAndroidDatabindingViewDataBindingVmIf1 = (dirtyFlags) & (0x41L);
        dirtyFlagsAndroidDatabindingViewDataBindingVmIf2 = (dirtyFlags) & (0x42L);
        dirtyFlagsAndroidDatabindingViewDataBindingVmIf3 = (dirtyFlags) & (0x50L);
        long dirtyFlagsAndroidDatabindingViewDataBindingVmIfViewModelAndroidDatabindingViewDataBindingVmIf4 = 0;
        // 0x6c covers remark (0x4), inputCount (0x8), view model (0x20) and full refresh (0x40).
        // setViewModel's 0x20 therefore re-reads both fields from the new model.
        dirtyFlagsAndroidDatabindingViewDataBindingVmIfViewModelAndroidDatabindingViewDataBindingVmIf4 = (dirtyFlags) & (0x6cL);
        android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputCount = null;

        // read viewModel
        if ((dirtyFlagsAndroidDatabindingViewDataBindingVmIfViewModelAndroidDatabindingViewDataBindingVmIf4) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.remark
                viewModelRemark = viewModel.remark;
                // read viewModel.inputCount
                viewModelInputCount = viewModel.inputCount;
            }
        }
        // 0x64 re-reads remark from the current model so that slot 2 follows it. A null model or
        // field drops the registration and leaves viewModelRemarkGet null for the EditText.
        if ((dirtyFlags & 0x64L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.remark
                viewModelRemark = viewModel.remark;
            }

            updateRegistration(2, viewModelRemark);

            if ((viewModelRemark) != (null)) {
                // read viewModel.remark.get()
                viewModelRemarkGet = viewModelRemark.get();
            }
        }
        // 0x68 does the same for inputCount in slot 3. A null model or field leaves tvInputCount's
        // text null.
        if ((dirtyFlags & 0x68L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.inputCount
                viewModelInputCount = viewModel.inputCount;
            }

            updateRegistration(3, viewModelInputCount);

            if ((viewModelInputCount) != (null)) {
                // read viewModel.inputCount.get()
                viewModelInputCountGet = viewModelInputCount.get();
            }
        }
        // Writes the remark whenever the field, the model or a full refresh changed it, including
        // the echo of text the user just typed.
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewModelRemarkGet);
        }
        // The watcher is attached only on a full refresh; partial passes leave the existing one in
        // place.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etRemarkandroidTextAttrChanged);
        }
        if ((dirtyFlagsAndroidDatabindingViewDataBindingVmIf2) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlagsAndroidDatabindingViewDataBindingVmIf1) != 0) {
            this.toolbar.setRightAction(rightAction);
        }
        if ((dirtyFlagsAndroidDatabindingViewDataBindingVmIf3) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputCount, viewModelInputCountGet);
        }
        // Runs the toolbar's pending bindings within this same pass, after its inputs were set
        // above.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityEditGroupRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns its
        // binding.
        return (ActivityEditGroupRemarkBinding) android.databinding.DataBindingUtil.<ActivityEditGroupRemarkBinding>inflate(inflater, R.layout.activity_edit_group_remark, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditGroupRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_edit_group_remark, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditGroupRemarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupRemarkBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's own tag is accepted; anything else throws a
        // RuntimeException before the constructor casts children.
        if (!"layout/activity_edit_group_remark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGroupRemarkBinding(bindingComponent, view);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{3}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }


}
