/*
 * Connects the phone-verification layout to a ValidatePhoneViewModel and an included toolbar,
 * pushing model values into the views and copying typed text back into the model. Setters and
 * observer callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, recomputes only the values whose bits are set, writes them to
 * the views and finally runs the toolbar binding. Two inverse listeners carry edits from the code
 * input and the resend button back into ObservableFields, and two click stubs forward taps to
 * finish and sendAgain; instances come from the static inflate and bind factories, which check the
 * root's layout tag.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.login.ValidatePhoneViewModel;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;
import com.dalreto.widget.ToolbarAction;

/**
 * mDirtyFlags bits are 0x1 againEnabled, 0x2 rightAction, 0x4 leftAction, 0x8 verifyCode, 0x10
 * finishEnabled, 0x20 sendCodeInfo, 0x40 title, 0x80 viewModel and 0x100 full refresh; the first
 * six match the observer slots 0 to 5 used by updateRegistration and onFieldChange.
 */
public class ActivityValidatePhoneBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots, one per view captured in the constructor; the toolbar include sits
        // inside the root view at index 0 and its binding is stored in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[]{"include_login_toolbar"}, new int[]{5}, new int[]{R.layout.include_login_toolbar});
        // With no id-only view table, mapBindings finds each view through the binding tags in the
        // layout.
        sViewsWithIds = null;
    }

    /**
     * The finish button's background, text colour and click handler all follow
     * viewModel.finishEnabled and viewModel::finish.
     */
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final com.dalreto.playcar.widget.MultiTextInputView multiTextInputView;
    /**
     * Binding of the included toolbar; it receives the title and both actions and has its own
     * dirty flags.
     */
    @Nullable
    private final com.dalreto.playcar.databinding.IncludeLoginToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Listener objects are created on first need and then reused, with setValue swapping in the
     * current view model on each pass.
     */
    private OnClickListenerImpl mViewModelFinishAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSendAgainAndroidViewViewOnClickListener;
    /**
     * Runs when the resend button's text changes and writes that text into viewModel.sendCodeInfo;
     * with no view model or no field the edit is dropped.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeInfo.get()
            //         is viewModel.sendCodeInfo.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.sendCodeInfo != null
            boolean viewModelSendCodeInfoJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.login.ValidatePhoneViewModel viewModel = mViewModel;
            // viewModel.sendCodeInfo
            android.databinding.ObservableField<java.lang.String> viewModelSendCodeInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCodeInfo = viewModel.sendCodeInfo;

                viewModelSendCodeInfoJavaLangObjectNull = (viewModelSendCodeInfo) != (null);
                if (viewModelSendCodeInfoJavaLangObjectNull) {




                    viewModelSendCodeInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the code input's text changes and writes it into viewModel.verifyCode; with no
     * view model or no field the edit is dropped.
     */
    private android.databinding.InverseBindingListener multiTextInputViewandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(multiTextInputView);
            // localize variables for thread safety
            // viewModel.verifyCode
            android.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel
            com.dalreto.playcar.business.login.ValidatePhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    // Setting the field notifies the observer registered in slot 3, which marks
                    // bit 0x8 and schedules another pass.
                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private ValidatePhoneViewModel mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityValidatePhoneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        // mapBindings walks the view tree and fills the six slots; the casts below depend on that
        // slot order matching the layout's binding tags and sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.TextView) bindings[4];
        // Clearing each tag removes the binding marker once the view has been captured.
        this.btnNext.setTag(null);
        this.mboundView0 = (com.dalreto.playcar.databinding.IncludeLoginToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.multiTextInputView = (com.dalreto.playcar.widget.MultiTextInputView) bindings[2];
        this.multiTextInputView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so each view gets its initial value and the text watchers
        // are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x100 is needed for a full pass, because every mask tested in executeBindings
            // includes that bit.
            mDirtyFlags = 0x100L;
        }
        // The toolbar include keeps its own flags, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the toolbar include counts as pending.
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
        // Maps variable ids to setters: 236 right action, 155 left action, 285 title, 312 view
        // model; an object of the wrong type fails the cast with ClassCastException, and an
        // unknown id returns false.
        if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        } else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((String) variable);
        } else if (312 == variableId) {
            setViewModel((ValidatePhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Slot 1 now observes the new action, so later changes inside it set bit 0x2 through
        // onChangeRightAction; passing null drops the observer.
        updateRegistration(1, RightAction);
        this.mRightAction = RightAction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see the change, then schedules a pass that pushes the
        // action into the toolbar.
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Same as the right action, but on slot 2 with bit 0x4.
        updateRegistration(2, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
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
        // The title is a plain String with no observer slot, so only this setter marks bit 0x40.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setViewModel(@Nullable ValidatePhoneViewModel ViewModel) {
        // Bit 0x80 makes executeBindings re-read every view-model value and re-register slots 0,
        // 3, 4 and 5 against the new model's observables.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public ValidatePhoneViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so the toolbar binding runs under the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; each handler maps it to
        // its own dirty bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAgainEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 2:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 3:
                return onChangeViewModelVerifyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelFinishEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelSendCodeInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAgainEnabled(android.databinding.ObservableBoolean ViewModelAgainEnabled, int fieldId) {
        // Only fieldId 0, the notification for the whole observable, marks the bit; any other
        // property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        // Same rule for the right action: a change to a single named property inside the
        // ToolbarAction is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVerifyCode(android.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFinishEnabled(android.databinding.ObservableBoolean ViewModelFinishEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSendCodeInfo(android.databinding.ObservableField<java.lang.String> ViewModelSendCodeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAgainEnabledGet = false;
        com.dalreto.playcar.databinding.ActivityValidatePhoneBinding.OnClickListenerImpl1 viewModelSendAgainAndroidViewViewOnClickListener = null;
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.playcar.business.login.ValidatePhoneViewModel viewModel = mViewModel;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        android.databinding.ObservableBoolean viewModelAgainEnabled = null;
        android.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        java.lang.String viewModelVerifyCodeGet = null;
        android.graphics.drawable.Drawable btnNextAndroidDrawableBgBtnEnabledTrueViewModelFinishEnabledGetBtnNextAndroidDrawableBgBtnEnabledFalse = null;
        android.databinding.ObservableBoolean viewModelFinishEnabled = null;
        boolean viewModelFinishEnabledGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelSendCodeInfo = null;
        java.lang.String viewModelSendCodeInfoGet = null;
        com.dalreto.playcar.databinding.ActivityValidatePhoneBinding.OnClickListenerImpl viewModelFinishAndroidViewViewOnClickListener = null;
        int viewModelFinishEnabledBtnNextAndroidColorWhiteViewModelFinishEnabledBtnNextAndroidColorColorB = 0;
        java.lang.String viewModelPhone = null;
        java.lang.String verifyCodePhoneText = null;

        // 0x1b9 joins every bit whose value comes from the view model; for example a lone setTitle
        // leaves 0x40, which fails this test, skips all model reads and only reaches the toolbar
        // title below.
        if ((dirtyFlags & 0x1b9L) != 0) {



            // Listeners and the phone text depend only on which view model is set (0x80) or on a
            // full refresh (0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                // With no view model the listeners stay null, so the click handlers below are
                // cleared, and the phone argument for the string stays null.
                if ((viewModel) != (null)) {
                    // read viewModel::finish
                        viewModelFinishAndroidViewViewOnClickListener = ((mViewModelFinishAndroidViewViewOnClickListener == null) ? (mViewModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelFinishAndroidViewViewOnClickListener).setValue(viewModel);

                    // read viewModel::sendAgain
                        viewModelSendAgainAndroidViewViewOnClickListener = ((mViewModelSendAgainAndroidViewViewOnClickListener == null) ? (mViewModelSendAgainAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSendAgainAndroidViewViewOnClickListener).setValue(viewModel);

                    // read viewModel.phone
                    viewModelPhone = viewModel.mPhone;
                }

                // The phone number is formatted into the verify-code string resource that becomes
                // the header text.
                verifyCodePhoneText = mboundView1.getResources().getString(R.string.string_verify_code_phone, viewModelPhone);
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.againEnabled
                        viewModelAgainEnabled = viewModel.againEnabled;
                    }
                    // Registers slot 0 even when the field is null, which also releases the
                    // previous model's againEnabled.
                    updateRegistration(0, viewModelAgainEnabled);


                    if (viewModelAgainEnabled != null) {
                        // read viewModel.againEnabled.get()
                        viewModelAgainEnabledGet = viewModelAgainEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.verifyCode;
                    }
                    // Slot 3 watches verifyCode so values the model sets reach the input; edits
                    // from the input come back through multiTextInputViewandroidTextAttrChanged.
                    updateRegistration(3, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishEnabled
                        viewModelFinishEnabled = viewModel.finishEnabled;
                    }
                    // Slot 4 watches finishEnabled so toggling it restyles the finish button
                    // without a new view model.
                    updateRegistration(4, viewModelFinishEnabled);


                    if (viewModelFinishEnabled != null) {
                        // read viewModel.finishEnabled.get()
                        viewModelFinishEnabledGet = viewModelFinishEnabled.get();
                    }

                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelFinishEnabledGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.finishEnabled.get() ? @drawable/bg_btn_enabled_true : @drawable/bg_btn_enabled_false
                        btnNextAndroidDrawableBgBtnEnabledTrueViewModelFinishEnabledGetBtnNextAndroidDrawableBgBtnEnabledFalse = viewModelFinishEnabledGet ? getDrawableFromResource(btnNext, R.drawable.bg_btn_enabled_true) : getDrawableFromResource(btnNext, R.drawable.bg_btn_enabled_false);
                        // read viewModel.finishEnabled.get() ? @color/white : @color/colorB
                        viewModelFinishEnabledBtnNextAndroidColorWhiteViewModelFinishEnabledBtnNextAndroidColorColorB = viewModelFinishEnabledGet ? getColorFromResource(btnNext, R.color.white) : getColorFromResource(btnNext, R.color.colorB);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeInfo
                        viewModelSendCodeInfo = viewModel.sendCodeInfo;
                    }
                    // Slot 5 watches sendCodeInfo, which supplies the resend button's label.
                    updateRegistration(5, viewModelSendCodeInfo);


                    if (viewModelSendCodeInfo != null) {
                        // read viewModel.sendCodeInfo.get()
                        viewModelSendCodeInfoGet = viewModelSendCodeInfo.get();
                    }
            }
        }
        // Writes happen after all reads, each guarded by the same mask that computed its value, so
        // views outside this pass keep their state.
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNext, btnNextAndroidDrawableBgBtnEnabledTrueViewModelFinishEnabledGetBtnNextAndroidDrawableBgBtnEnabledFalse);
            TextViewDataBindingAdapter.setTextColor(this.btnNext, viewModelFinishEnabledBtnNextAndroidColorWhiteViewModelFinishEnabledBtnNextAndroidColorColorB);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Null listeners detach the click handlers when there is no view model.
            this.btnNext.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, verifyCodePhoneText);
            this.mboundView3.setOnClickListener(viewModelSendAgainAndroidViewViewOnClickListener);
        }
        // Toolbar values are pushed only when their own bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x104L) != 0) {

            this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView0.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSendCodeInfoGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The resend button is enabled only while againEnabled is true; with no view model it
            // stays false and the button is disabled.
            this.mboundView3.setEnabled(viewModelAgainEnabledGet);
        }
        // Text watchers are attached only on a full refresh and remain across later passes, so
        // inverse updates keep flowing.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.multiTextInputView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, multiTextInputViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.multiTextInputView, viewModelVerifyCodeGet);
        }
        // Runs the toolbar's pending bindings after its variables were set above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ValidatePhoneViewModel value;
        /**
         * Returns null for a null model so the view gets no listener instead of one holding no
         * model.
         */
        public OnClickListenerImpl setValue(ValidatePhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap, with the clicked view, to the view model's finish.
            this.value.finish(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ValidatePhoneViewModel value;
        public OnClickListenerImpl1 setValue(ValidatePhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap, with the clicked view, to the view model's sendAgain.
            this.value.sendAgain(arg0);
        }
    }

    @android.support.annotation.NonNull
    public static ActivityValidatePhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityValidatePhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_validate_phone, attaching it to root when attachToRoot
        // is true, and returns its binding.
        return android.databinding.DataBindingUtil.<ActivityValidatePhoneBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_validate_phone, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityValidatePhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityValidatePhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the new root.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_validate_phone, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityValidatePhoneBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityValidatePhoneBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout raises
        // RuntimeException naming the tag it found.
        if (!"layout/activity_validate_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityValidatePhoneBinding(bindingComponent, view);
    }
}
