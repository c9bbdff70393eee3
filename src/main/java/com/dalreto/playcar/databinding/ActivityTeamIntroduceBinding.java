/*
 * Binds the team-introduce layout to a TeamIntroduceViewModel and to three toolbar variables. The
 * remark and input-count text are pushed into an EditText and a TextView, and text the user types
 * is copied back into the remark. Setters and field-change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * touches only the views whose bits are set. Toolbar values go to the included toolbar binding,
 * which is invalidated, rebound and given the lifecycle owner together with this one. Instances
 * come from the static inflate and bind factories.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ActivityTeamIntroduceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four slots that mapBindings fills below; slot 0, the root LinearLayout,
        // holds the include_toolbar layout, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {R.layout.include_toolbar});
        // No view is looked up by resource id here, so all four slots are filled through the
        // layout's own binding markers.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText etRemark;
    @NonNull
    private final android.widget.TextView tvCount;
    @Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    @Nullable
    private com.dalreto.playcar.business.social.team.create.TeamIntroduceViewModel mViewModel;
    // Inverse of viewModel.remark.get() is viewModel.remark.set(text)
    private android.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the EditText text changes, because this listener is handed to
            // setTextWatcher in executeBindings. It reads the current text as a String.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // Reads mViewModel once into a local, so the null check and the set below act on the
            // same object even if setViewModel runs in between.
            com.dalreto.playcar.business.social.team.create.TeamIntroduceViewModel viewModel = mViewModel;
            // With no view model, or a null remark field, the typed text is not stored anywhere.
            if (viewModel != null && viewModel.remark != null) {
                viewModel.remark.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super is the number of local observable-field ids this binding uses: 0 for
     * remark and 1 for inputCount, matching updateRegistration and onFieldChange.
     */
    public ActivityTeamIntroduceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // The casts below depend on this slot order (0 root, 1 EditText, 2 count TextView, 3
        // toolbar), so any change to the layout must keep them in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etRemark = (android.widget.EditText) bindings[1];
        this.etRemark.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[2];
        this.tvCount.setTag(null);
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[3];
        // Registers the toolbar as a child binding, so it is rebound as part of this binding's
        // passes.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pushes every value and installs
        // the EditText text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x40 alone is enough, because every mask tested in
            // executeBindings (0x61, 0x62, 0x44, 0x48, 0x50, 0x40) includes 0x40, so every branch
            // runs.
            mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately for a full
        // refresh.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending. The toolbar is checked as well, since its
            // bindings run inside this binding's executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to its own setter. A wrong object type throws ClassCastException from the
        // cast, and an unknown id returns false without changing anything.
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.team.create.TeamIntroduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // The value is stored before its dirty bit is set, so the rebind that follows reads the
        // new value. The same order holds in the other setters.
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under the same id that setVariable maps to this setter, so observers
        // of this binding can react to it.
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction() {
        return mRightAction;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.social.team.create.TeamIntroduceViewModel ViewModel) {
        // Bit 0x20 is part of masks 0x61 and 0x62, so replacing the view model re-reads both
        // observable fields and moves the change listeners to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.team.create.TeamIntroduceViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings; any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemark(android.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        // ObservableField.set notifies with fieldId 0. Other ids are ignored, and false means no
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputCount(android.databinding.ObservableField<java.lang.String> ViewModelInputCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.playcar.business.social.team.create.TeamIntroduceViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputCount = null;
        java.lang.String viewModelInputCountGet = null;

        // 0x61 is remark (0x1) | viewModel (0x20) | full (0x40). The remark is re-read when the
        // field fires, when the view model is swapped, or on a full refresh.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                viewModelRemark = viewModel.remark;
            }
            // Runs even when the field is null. This keeps registration slot 0 pointing at the
            // current model's remark, or at nothing.
            updateRegistration(0, viewModelRemark);
            if (viewModelRemark != null) {
                viewModelRemarkGet = viewModelRemark.get();
            }
        }

        // 0x62 is inputCount (0x2) | viewModel (0x20) | full (0x40). With no view model, the count
        // TextView receives null text.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                viewModelInputCount = viewModel.inputCount;
            }
            updateRegistration(1, viewModelInputCount);
            if (viewModelInputCount != null) {
                viewModelInputCountGet = viewModelInputCount.get();
            }
        }
        // Each toolbar value is forwarded only when its own bit or the full bit is set. For
        // example, setTitle ORs 0x8, and 0x48 & 0x8 is nonzero.
        if ((dirtyFlags & 0x44L) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.toolbar.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelInputCountGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on a full refresh, which in practice is the first pass after
            // construction. From then on, each edit calls etRemarkandroidTextAttrChanged, which
            // writes back into viewModel.remark.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings after the setters above have marked it dirty.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityTeamIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeamIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which creates the binding for the
        // activity_team_introduce layout.
        return DataBindingUtil.<ActivityTeamIntroduceBinding>inflate(inflater, R.layout.activity_team_introduce, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTeamIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeamIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check also applies here.
        return bind(inflater.inflate(R.layout.activity_team_introduce, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTeamIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTeamIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be exactly layout/activity_team_introduce_0. Any other view, including
        // one with a null tag, throws a RuntimeException that shows the tag found.
        if (!"layout/activity_team_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeamIntroduceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.remark
        flag 1 (0x2L): viewModel.inputCount
        flag 2 (0x4L): leftAction
        flag 3 (0x8L): title
        flag 4 (0x10L): rightAction
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
