/*
 * Binds the phone verification code screen to a PhoneVerificationCodeViewModel. It shows the view
 * model's phone number and time text, colours the time text by whether the time value is above
 * zero, and enables the third text view from the enable flag. The toolbar title and left action
 * are passed to an included toolbar binding. Setters and observable-field notifications only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates just the views whose inputs changed. Clicks on the two text views reach getVerCode or
 * verification through _internalCallbackOnClick.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

/**
 * Acts as the Listener for both OnClickListener instances built in the constructor, each created
 * with its own source id that _internalCallbackOnClick switches on.
 */
@SuppressWarnings("unchecked")
public class ActivityPhoneVerificationCodeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six bound views, indices 0 to 5: the root LinearLayout at index 0 contains the
        // include_toolbar layout, whose binding is stored at index 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // multiTextInputView has no bound values but is exposed as a public field, so mapBindings
        // finds it by id and places it at index 5.
        sViewsWithIds.put(com.dalreto.playcar.R.id.multiTextInputView, 5);
    }
    // views
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Index 1: receives viewModel.phoneNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Index 2: receives viewModel.timeText and a colour derived from viewModel.time, and calls
     * getVerCode when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Index 3: enabled from viewModel.enable, and calls verification when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final com.dalreto.playcar.widget.MultiTextInputView multiTextInputView;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.mine.wallet.password.PhoneVerificationCodeViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Source id 1, attached to mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public ActivityPhoneVerificationCodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the observer slots 0 to 4 that updateRegistration uses: leftAction,
        // then timeText, phoneNumber, time and enable.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[4];
        // Makes the toolbar a child of this binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings; only the root keeps a tag, set by
        // setRootTag.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.multiTextInputView = (com.dalreto.playcar.widget.MultiTextInputView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback100 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback99 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate flag, so the first executeBindings runs every block, including
        // the one that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in. Every mask tested in executeBindings includes 0x80,
     * so that bit alone covers all pending changes, and it is the only bit that attaches the click
     * listeners. The included toolbar is invalidated too, so it refreshes its own views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.wallet.password.PhoneVerificationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Observes the action in slot 0, so its later whole-object notifications reach
        // onChangeLeftAction; passing null drops the previous registration.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then only schedules executeBindings instead of
        // updating the toolbar right away.
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // The title is a plain String and is not registered for observation, so only this setter
        // marks flag 0x20.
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
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.wallet.password.PhoneVerificationCodeViewModel ViewModel) {
        // The view model object itself is not observed; flag 0x40 makes executeBindings re-read
        // its fields and register them in slots 1 to 4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.wallet.password.PhoneVerificationCodeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar binding the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1 :
                return onChangeViewModelTimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTime((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        // Only whole-object notifications (BR._all) mark the flag; a notification for a single
        // property id returns false and causes no rebind.
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(android.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new time value marks 0x8, which reruns both the time read and the colour choice in the
     * same pass.
     */
    private boolean onChangeViewModelTime(android.databinding.ObservableInt ViewModelTime, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(android.databinding.ObservableBoolean ViewModelEnable, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: null
        // texts, time 0 (not running) and enable false, so mboundView3 is disabled.
        int viewModelTimeTextColor = 0;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        ObservableBoolean viewModelEnable = null;
        boolean viewModelEnableGet = false;
        com.dalreto.playcar.business.mine.wallet.password.PhoneVerificationCodeViewModel viewModel = mViewModel;
        java.lang.String title = mTitle;
        ObservableField<java.lang.String> viewModelTimeText = null;
        java.lang.String viewModelTimeTextGet = null;
        ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        ObservableInt viewModelTime = null;
        int viewModelTimeGet = 0;
        boolean viewModelTimeRunning = false;


        // 0xde is flags 1 to 4 plus viewModel (0x40) and full invalidate (0x80): any change that
        // needs a view model field to be re-read.
        if ((dirtyFlags & 0xdeL) != 0) {



                // 0xc2 is full invalidate, viewModel or timeText. Re-reading the field and
                // registering it in slot 1 moves observation to the field object the current view
                // model holds; with a null view model the slot is unregistered.
                if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel != null ? viewModel.timeText : null;
                        updateRegistration(1, viewModelTimeText);


                        if (viewModelTimeText != null) {
                                // read viewModel.timeText.get()
                                viewModelTimeTextGet = viewModelTimeText.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel != null ? viewModel.phoneNumber : null;
                        updateRegistration(2, viewModelPhoneNumber);


                        if (viewModelPhoneNumber != null) {
                                // read viewModel.phoneNumber.get()
                                viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                        }
                }
                // 0xc8 is full invalidate, viewModel or time.
                if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.time
                        viewModelTime = viewModel != null ? viewModel.time : null;
                        updateRegistration(3, viewModelTime);


                        if (viewModelTime != null) {
                                // read viewModel.time.get()
                                viewModelTimeGet = viewModelTime.get();
                        }
                        // read viewModel.time.get() > 0
                        viewModelTimeRunning = viewModelTimeGet > 0;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelTimeRunning) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                        // Example: time.get() returns 30, so running is true and the text uses
                        // text_grey; at 0 or below, or with no view model, it uses blue_pw_edit.
                        viewModelTimeTextColor = viewModelTimeRunning ? getColorFromResource(mboundView2, com.dalreto.playcar.R.color.text_grey) : getColorFromResource(mboundView2, com.dalreto.playcar.R.color.blue_pw_edit);
                }
                // 0xd0 is full invalidate, viewModel or enable; the value is registered in slot 4.
                if ((dirtyFlags & 0xd0L) != 0) {
                        // read viewModel.enable
                        viewModelEnable = viewModel != null ? viewModel.enable : null;
                        updateRegistration(4, viewModelEnable);


                        if (viewModelEnable != null) {
                                // read viewModel.enable.get()
                                viewModelEnableGet = viewModelEnable.get();
                        }
                }
        }
        // From here, each block writes one target only when its source flag or full invalidate
        // (0x80) is set; 0x81 means leftAction changed or everything is being rebound.
        if ((dirtyFlags & 0x81L) != 0) {

                this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                this.mboundView0.setTitle(title);
        }
        // TextViewBindingAdapter.setText skips the write when the new text has the same contents
        // as the current one.
        if ((dirtyFlags & 0xc4L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneNumberGet);
        }
        // Listeners are attached only on full invalidation. They read mViewModel at click time, so
        // a later setViewModel needs no new listener.
        if ((dirtyFlags & 0x80L) != 0) {

                this.mboundView2.setOnClickListener(mCallback99);
                this.mboundView3.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeTextGet);
        }
        // Applies the colour chosen above to the same view that shows timeText.
        if ((dirtyFlags & 0xc8L) != 0) {

                com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.mboundView2, viewModelTimeTextColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                this.mboundView3.setEnabled(viewModelEnableGet);
        }
        // Runs the toolbar binding's pending updates now, after its title and left action were set
        // above, so both refresh in this pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for mboundView2, 2 for
        // mboundView3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.mine.wallet.password.PhoneVerificationCodeViewModel viewModel = mViewModel;



                // The view model is copied to a local before the check, so a concurrent
                // setViewModel cannot make it null between the check and the call; a click with no
                // view model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.getVerCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.mine.wallet.password.PhoneVerificationCodeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.verification();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPhoneVerificationCodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_phone_verification_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_phone_verification_code, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPhoneVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneVerificationCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/activity_phone_verification_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhoneVerificationCodeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): viewModel.timeText
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.time
        flag 4 (0x10L): viewModel.enable
        flag 5 (0x20L): title
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.time.get() > 0 == false
        flag 9 (0x200L): viewModel.time.get() > 0 == true
    flag mapping end*/
}
