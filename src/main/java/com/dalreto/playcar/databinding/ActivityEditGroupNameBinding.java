/*
 * Two-way binding for the edit-group-name screen. The view model's name field fills the etName
 * text box, and a text watcher writes each edit back into that field. The inputCount field is
 * shown in a TextView, and a title plus left and right actions are passed to the included toolbar
 * binding. Setters and observable callbacks set bits in mDirtyFlags under synchronized(this).
 * executeBindings takes a copy of the bits, re-registers the view model fields it reads and
 * updates only the views whose inputs changed. The watcher is installed once, on the first full
 * pass.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

/**
 * Has no click callbacks; user input reaches the view model only through the etName text watcher.
 */
public class ActivityEditGroupNameBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{3}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    /**
     * Public so the screen can reach the edit box directly; its text is also kept in step with
     * viewModel.name.
     */
    @NonNull
    public final com.dalreto.playcar.widget.CleanEditText etName;
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etNameTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after each edit in etName and writes the new text into viewModel.name.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.social.team.edit.EditGroupNameViewModel viewModel = mViewModel;
            // If the view model or its name field is null when the user types, the text stays only
            // in the view and is not written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    // viewModel.name.set((java.lang.String) callbackArg_0)
                    viewModelName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    // State
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.social.team.edit.EditGroupNameViewModel mViewModel;
    /**
     * Set to all bits here; the constructor's invalidateAll then narrows it to the _all bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditGroupNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots: the right action, the left action, viewModel.name and
        // viewModel.inputCount, in that order.
        super(bindingComponent, root, 4);
        // Fills four slots: etName at 1, the root layout at 0, the count text at 2 and the toolbar
        // include at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etName = (com.dalreto.playcar.widget.CleanEditText) bindings[1];
        this.etName.setTag(null);
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the _all bit, and every mask in executeBindings contains it, so the next
            // pass refreshes every view and installs the watcher.
            mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        boolean variableSet = true;
        // Variable 236 is the right action and is handled before the left action, title and view
        // model ids; an id not handled here returns false.
        if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        } else if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.team.edit.EditGroupNameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        // Slot 0 holds the right action; setLeftAction uses slot 1, so each action has its own
        // listener.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // The title is not observed; it is rebound only when setTitle is called.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.business.social.team.edit.EditGroupNameViewModel ViewModel) {
        // Only the reference is stored; its name and inputCount fields are registered the next
        // time executeBindings reads them.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public com.dalreto.playcar.business.social.team.edit.EditGroupNameViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's handler returns true only for a whole-object change (fieldId 0), which is
        // when a rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeRightAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1:
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 2:
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelInputCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRightAction(com.dalreto.widget.ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputCount(android.databinding.ObservableField<java.lang.String> ViewModelInputCount, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a change made during the pass marks bits for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputCountGet = null;
        java.lang.String viewModelNameGet = null;
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.social.team.edit.EditGroupNameViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputCount = null;

        // 0x6c combines the name bits (0x64) and the inputCount bits (0x68), so view model fields
        // are read only when one of them changed.
        if ((dirtyFlags & 0x6cL) != 0) {
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Points slot 2 at the current name field, so a set() on it sets 0x4 and a later
                // pass reloads etName.
                updateRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputCount
                    viewModelInputCount = viewModel.inputCount;
                }
                // Slot 3 follows inputCount the same way; a null view model clears the slot and
                // the count text becomes null.
                updateRegistration(3, viewModelInputCount);


                if (viewModelInputCount != null) {
                    // read viewModel.inputCount.get()
                    viewModelInputCountGet = viewModelInputCount.get();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The adapter compares with the current text before setting it, so writing the user's
            // own edit back from name does not replace the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on the _all pass; the three plain watcher hooks are null, and only
            // the inverse listener is given, so each edit goes back to viewModel.name.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNameTextAttrChanged);
        }
        // 0x42 is the left action bit or _all, and 0x41 below is the same test for the right
        // action.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView0.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The count text is refreshed when inputCount itself changes, when the view model is
            // replaced or on a full pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInputCountGet);
        }
        // Runs the toolbar binding after the actions and title have been set on it.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEditGroupNameBinding>inflate(inflater, R.layout.activity_edit_group_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and then calling bind puts the layout tag check on this path
        // as well.
        return bind(inflater.inflate(R.layout.activity_edit_group_name, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditGroupNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGroupNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_edit_group_name has this tag; any other view throws
        // before a binding is built.
        if (!"layout/activity_edit_group_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGroupNameBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): rightAction
        flag 1 (0x2L): leftAction
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.inputCount
        flag 4 (0x10L): title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): _all
    flag mapping end*/
}
