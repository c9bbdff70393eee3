/*
 * Ties the activity_team_name layout to a TeamNameViewModel, plus a toolbar action and title that
 * it forwards to an included toolbar binding. Setters and observable-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads just the changed values and pushes them into the views. Edits in etName flow back
 * through an inverse listener into viewModel.gropuName, while taps on two TextViews call the view
 * model's editAddress and nextStep. Instances come from the static inflate and bind methods, which
 * check the root view's tag before building the binding.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Also serves as the target of the numbered click callback, so one callback object can route
 * clicks back into this binding through _internalCallbackOnClick.
 */
public class ActivityTeamNameBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Public so the activity can reach the name field; its text is two-way bound to
     * viewModel.gropuName.
     */
    @NonNull
    public final android.widget.EditText etName;
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Set once on mboundView3 during a full rebind; it reports source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private com.dalreto.playcar.business.social.team.create.TeamNameViewModel mViewModel;
    /**
     * Runs when etName's text changes, through the text watcher installed in executeBindings, and
     * copies the text into viewModel.gropuName; it does nothing if the view model or that field is
     * null. Setting the field then reaches onFieldChange with local id 2, which marks bit 0x4 and
     * schedules etName to be refilled from the model.
     */
    private android.databinding.InverseBindingListener etNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gropuName.get()
            //is viewModel.gropuName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.social.team.create.TeamNameViewModel viewModel = mViewModel;
            // viewModel.gropuName
            android.databinding.ObservableField<String> viewModelGropuName = null;
            // viewModel.gropuName != null
            boolean viewModelGropuNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGropuName = viewModel.gropuName;

                viewModelGropuNameJavaLangObjectNull = (viewModelGropuName) != (null);
                if (viewModelGropuNameJavaLangObjectNull) {




                    viewModelGropuName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Kept across passes so a new view model only swaps the listener's target instead of
     * allocating a new listener.
     */
    private ActivityTeamNameBinding.OnClickListenerImpl mViewModelNextStepAndroidViewViewOnClickListener;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 address, 0x2 leftAction, 0x4
     * gropuName, 0x8 nextEnabled, 0x10 path, 0x20 title, 0x40 viewModel, 0x80 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // Records that the root at index 0 hosts the include_toolbar layout, whose binding is
        // placed at index 5 of the mapped slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{5}, new int[]{com.dalreto.playcar.R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    public ActivityTeamNameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the number of observable slots, local ids 0 to 4, shared by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Walks the view tree once and fills six slots: indexes 0 to 4 hold views from this layout
        // and index 5 holds the included toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etName = (android.widget.EditText) bindings[2];
        this.etName.setTag(null);
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass fills every view and installs
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in. 0x80 alone passes every mask in
            // executeBindings, so the next pass rebinds all views.
            mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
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
        // The binding also counts as pending while the included toolbar still has changes it has
        // not applied.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false, telling the caller the variable was not taken.
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.team.create.TeamNameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Slot 1 observes the ToolbarAction itself, so its own change notifications mark bit 0x2
        // through onChangeLeftAction; registering a new value replaces the old observation.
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

    /**
     * The title is a plain String and is not observed, so only this setter can mark bit 0x20.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.business.social.team.create.TeamNameViewModel ViewModel) {
        // Bit 0x40 makes the next pass re-read every view-model field and move the observable
        // registrations to the new model. For example, flags 0x40 against mask 0xc1 give a nonzero
        // result, so the address is read again.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public com.dalreto.playcar.business.social.team.create.TeamNameViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding shares the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler reacts only to
        // fieldId 0, the whole-object change, and returning true has the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAddress((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 2:
                return onChangeViewModelGropuName((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelNextEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelPath((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAddress(android.databinding.ObservableField<String> ViewModelAddress, int fieldId) {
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

    private boolean onChangeViewModelGropuName(android.databinding.ObservableField<String> ViewModelGropuName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextEnabled(android.databinding.ObservableBoolean ViewModelNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPath(android.databinding.ObservableField<String> ViewModelPath, int fieldId) {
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
        // Takes and clears the flags under the lock. A change that arrives mid-pass then sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once. Each view value stays null or false when the
        // view model or its field is null.
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        String title = mTitle;
        java.lang.String viewModelGropuNameGet = null;
        boolean viewModelNextEnabledGet = false;
        com.dalreto.playcar.business.social.team.create.TeamNameViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressGet = null;
        android.databinding.ObservableField<String> viewModelPath = null;
        java.lang.String viewModelPathGet = null;
        android.databinding.ObservableBoolean viewModelNextEnabled = null;
        android.databinding.ObservableField<String> viewModelAddress = null;
        android.databinding.ObservableField<String> viewModelGropuName = null;
        ActivityTeamNameBinding.OnClickListenerImpl viewModelNextStepAndroidViewViewOnClickListener = null;

        // 0xdd covers every bit that needs a view-model read: address, gropuName, nextEnabled,
        // path, viewModel and full rebind. leftAction or title changes alone, 0x2 or 0x20, skip
        // this block.
        if ((dirtyFlags & 0xddL) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {
                // With a null view model the local listener stays null, so mboundView4 loses its
                // click listener further down.
                if (viewModel != null) {
                    // read viewModel::nextStep, reusing the cached listener
                    if (mViewModelNextStepAndroidViewViewOnClickListener == null) {
                        mViewModelNextStepAndroidViewViewOnClickListener = new ActivityTeamNameBinding.OnClickListenerImpl();
                    }
                    viewModelNextStepAndroidViewViewOnClickListener = mViewModelNextStepAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                // Slot 0 is registered even when the value is null, which drops the observation of
                // the previous model's address field.
                updateRegistration(0, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            // Runs for 0x4, 0x40 or 0x80. After an edit in etName only bit 0x4 is set, so only
            // this block and the etName text update run.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gropuName
                    viewModelGropuName = viewModel.gropuName;
                }
                updateRegistration(2, viewModelGropuName);

                if (viewModelGropuName != null) {
                    // read viewModel.gropuName.get()
                    viewModelGropuNameGet = viewModelGropuName.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextEnabled
                    viewModelNextEnabled = viewModel.nextEnabled;
                }
                updateRegistration(3, viewModelNextEnabled);

                if (viewModelNextEnabled != null) {
                    // read viewModel.nextEnabled.get()
                    viewModelNextEnabledGet = viewModelNextEnabled.get();
                }
            }
            // Covers a changed path (0x10) as well as a new model or full rebind, and feeds the
            // image load below.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.path
                    viewModelPath = viewModel.path;
                }
                updateRegistration(4, viewModelPath);

                if (viewModelPath != null) {
                    // read viewModel.path.get()
                    viewModelPathGet = viewModelPath.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelGropuNameGet);
        }
        // Listeners are installed only on a full rebind, because the inverse listener and
        // mCallback70 read mViewModel at the moment they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Hands the path to the picture adapter whenever the path or the view model changes; a
            // null path is passed through unchanged.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.mboundView1, viewModelPathGet, null, null, true, null, false, null, 0, false, true, 0f, false, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAddressGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Reapplied when the view model changes, so the cached listener targets the current
            // model, or is removed when the model is null.
            this.mboundView4.setOnClickListener(viewModelNextStepAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView4.setEnabled(viewModelNextEnabledGet);
        }
        // Runs the included toolbar's pending bindings after the left action and title have been
        // pushed into it.
        executeBindingsOn(mboundView0);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.dalreto.playcar.business.social.team.create.TeamNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback70 is the only callback created; a click before
        // a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.editAddress();
        }
    }

    @NonNull
    public static ActivityTeamNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally attaching it to root, and build this
        // binding.
        return (ActivityTeamNameBinding) android.databinding.DataBindingUtil.<ActivityTeamNameBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_team_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTeamNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the caller must attach the returned
        // root view itself.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_team_name, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTeamNameBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamNameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with a RuntimeException.
        if (!"layout/activity_team_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeamNameBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalreto.playcar.business.social.team.create.TeamNameViewModel value;
        public OnClickListenerImpl setValue(com.dalreto.playcar.business.social.team.create.TeamNameViewModel value) {
            this.value = value;
            // Returns null for a null model so no listener gets installed; otherwise it returns
            // itself, which lets one instance be reused.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to nextStep.
            this.value.nextStep(arg0);
        }
    }
}
