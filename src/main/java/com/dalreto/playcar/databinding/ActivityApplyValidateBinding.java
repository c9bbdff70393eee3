/*
 * Binds the activity_apply_validate layout to an ApplyValidateViewModel and passes toolbar values
 * into an included toolbar binding. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and pushes only the affected
 * values to the views. Five observer slots report changes through onFieldChange: the two toolbar
 * actions and the view model's attention, remark and remarkSize fields. The title and the view
 * model reference are tracked only through their setters. Text typed into etRemark flows back into
 * viewModel.remark through an inverse listener, so the remark is bound both ways.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.friend.ApplyValidateViewModel;
import com.dalreto.playcar.widget.CleanEditText;
import com.dalreto.widget.ToolbarAction;

public class ActivityApplyValidateBinding extends ViewDataBinding {
    /**
     * Five binding slots in total; the root view in slot 0 holds one include, the toolbar layout,
     * whose binding lands in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs on each text change of etRemark once executeBindings has installed it as the text
     * watcher, and copies the current text into viewModel.remark. It does nothing when the view
     * model or its remark field is null. Setting the field notifies slot 3, so
     * onChangeViewModelRemark marks 0x8 and the next pass writes the remark back to etRemark.
     */
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // viewModel
            ApplyValidateViewModel viewModel = mViewModel;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark
            android.databinding.ObservableField<java.lang.String> viewModelRemark = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRemark = viewModel.remark;
                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);

                if (viewModelRemarkJavaLangObjectNull) {
                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    public final CleanEditText etRemark;
    /**
     * Binding of the included include_toolbar layout; the title and both actions are forwarded to
     * it, and its invalidation and pending state are folded into this binding's.
     */
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private ApplyValidateViewModel mViewModel;
    /**
     * Pending work as bits: 0x1 right action, 0x2 attention, 0x4 left action, 0x8 remark, 0x10
     * remarkSize, 0x20 title, 0x40 view model, 0x80 full rebind. It starts with all bits set, but
     * the constructor's invalidateAll replaces that with 0x80 at once. All reads and writes happen
     * under the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    public ActivityApplyValidateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        // Slots: 0 root LinearLayout, 1 TextView showing attention, 2 remark editor, 3 TextView
        // showing remarkSize, 4 included toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etRemark = (CleanEditText) bindings[2];
        this.etRemark.setTag(null);
        this.mboundView0 = (IncludeToolbarBinding) bindings[4];
        // Makes the toolbar binding a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // remark watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x80 instead of OR-ing is enough, because every mask tested in
            // executeBindings includes 0x80.
            mDirtyFlags = 0x80L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include also counts, so a caller that flushes bindings
        // covers both.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change no state. A known id given a value of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((ApplyValidateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Observing the action through slot 0 lets its later whole-object change notifications
        // re-mark bit 0x1 through onChangeRightAction.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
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
        updateRegistration(2, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable String Title) {
        // Title is a plain String with no observer slot, so the toolbar title only updates when
        // this setter runs.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable ApplyValidateViewModel ViewModel) {
        // The view model itself is not observed. Its attention, remark and remarkSize fields are
        // registered in executeBindings, so replacing one of those field objects inside the view
        // model goes unnoticed until setViewModel or invalidateAll runs again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public ApplyValidateViewModel getViewModel() {
        return mViewModel;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 right action, 1 attention, 2
        // left action, 3 remark, 4 remarkSize. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1 :
                return onChangeViewModelAttention((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 3 :
                return onChangeViewModelRemark((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRemarkSize((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        // Only fieldId 0, the id sent for a whole-object change such as ObservableField.set, marks
        // the flag. Notifications for a single property id are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttention(ObservableField<java.lang.String> ViewModelAttention, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarkSize(ObservableField<java.lang.String> ViewModelRemarkSize, int fieldId) {
        // Same rule as the other handlers: a whole-object change of remarkSize sets 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before any view work. A change that arrives
        // during the pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelAttention = null;
        java.lang.String viewModelAttentionGet = null;
        java.lang.String viewModelRemarkGet = null;
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.playcar.business.social.friend.ApplyValidateViewModel viewModel = mViewModel;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        java.lang.String viewModelRemarkSizeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRemarkSize = null;
        android.databinding.ObservableField<java.lang.String> viewModelRemark = null;

        // 0xda joins the view model, attention, remark, remarkSize and full-rebind bits, so these
        // reads are skipped when only toolbar values changed. Example: after setViewModel the
        // flags are 0x40. Since 0x40 & 0xda is non-zero, all three fields are re-read, while 0x40
        // & 0x84, 0x81 and 0xa0 are all zero, so the toolbar is left untouched.
        if ((dirtyFlags & 0xdaL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.attention
                    viewModelAttention = viewModel.attention;
                }
                // Called even when the field is null, so the listener on slot 1 follows the
                // current field and a replaced field stops reporting.
                updateRegistration(1, viewModelAttention);
                if (viewModelAttention != null) {
                    // read viewModel.attention.get()
                    viewModelAttentionGet = viewModelAttention.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.remark;
                }
                updateRegistration(3, viewModelRemark);
                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remarkSize
                    viewModelRemarkSize = viewModel.remarkSize;
                }
                updateRegistration(4, viewModelRemarkSize);
                if (viewModelRemarkSize != null) {
                    // read viewModel.remarkSize.get()
                    viewModelRemarkSizeGet = viewModelRemarkSize.get();
                }
            }
        }
        // Bit 0x80 is set only by invalidateAll, so the 30-character limit and the inverse watcher
        // are installed once per full invalidation, not on every remark change.
        if ((dirtyFlags & 0x80L) != 0) {
            // one-time setup after a full invalidation
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etRemark, 30);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
        }
        // When the view model or its remark is null, viewModelRemarkGet stays null, and that null
        // is what the editor receives.
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewModelRemarkGet);
        }
        // Each toolbar value is pushed only when its own bit or a full rebind is pending.
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView0.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAttentionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRemarkSizeGet);
        }
        // Flushes the toolbar values just set into its views in this same pass instead of waiting
        // for a separate rebind.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityApplyValidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument version inflates through DataBindingUtil,
        // which attaches the view to root when asked.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyValidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityApplyValidateBinding)DataBindingUtil.<ActivityApplyValidateBinding>inflate(inflater, R.layout.activity_apply_validate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyValidateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyValidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and left unattached, then bound through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_apply_validate, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityApplyValidateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyValidateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other tag, including null,
        // throws instead of binding.
        if (!"layout/activity_apply_validate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyValidateBinding(bindingComponent, view);
    }
}
