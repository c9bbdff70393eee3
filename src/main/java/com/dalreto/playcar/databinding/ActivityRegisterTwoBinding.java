/*
 * Binds the register-two screen's views to a RegisterTwoViewModel and to an included toolbar
 * binding, in both directions. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits, reads the current model
 * values and pushes them into the views. Text typed into the inputs goes the other way:
 * InverseBindingListeners copy it back into the model's ObservableFields. The left action and
 * title are passed on to the included toolbar binding, whose bindings run at the end of each pass
 * here.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.inputmethodservice.KeyboardView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.login.RegisterTwoViewModel;
import com.dalreto.widget.ToolbarAction;

/**
 * Owns the views mapped from the activity_register_two layout, and owns the model, title and left
 * action that fill them.
 */
public class ActivityRegisterTwoBinding extends ViewDataBinding {
    /**
     * Says the root view (index 0) includes the include_login_toolbar layout, whose binding lands
     * at index 6 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the keyboard view's id to index 7 so mapBindings can find it by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 8 must match the view count passed to mapBindings in the constructor, which fills
        // indices 0 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_login_toolbar"}, new int[]{6}, new int[]{R.layout.include_login_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keyboard_view, 7);
    }

    /**
     * Two-way binding for etCarNo: on each text change the current text is written into
     * viewModel.carNo. If the model or its carNo field is null, the edit is dropped and nothing is
     * stored.
     */
    private InverseBindingListener etCarNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etCarNo);
            RegisterTwoViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ObservableField<String> viewModelCarNo = viewModel.carNo;

                boolean viewModelCarNoJavaLangObjectNull = false;


                viewModelCarNoJavaLangObjectNull = (viewModelCarNo) != (null);
                if (viewModelCarNoJavaLangObjectNull) {


                    // Setting the field fires its change callback, which marks bit 0x2 and makes
                    // executeBindings write the same text back into etCarNo.
                    viewModelCarNo.set(textString);
                }
            }
        }
    };
    /**
     * Text typed into etName is stored in viewModel.phone, not in a name field; executeBindings
     * also fills etName from phone under mask 0x181.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etName);
            RegisterTwoViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ObservableField<String> viewModelPhone = viewModel.phone;

                boolean viewModelPhoneJavaLangObjectNull = false;


                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    viewModelPhone.set(textString);
                }
            }
        }
    };
    /**
     * Copies etPassword's text into viewModel.password, skipping silently when the model or the
     * field is null.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etPassword);
            RegisterTwoViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ObservableField<String> viewModelPassword = viewModel.password;

                boolean viewModelPasswordJavaLangObjectNull = false;


                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {


                    viewModelPassword.set(textString);
                }
            }
        }
    };
    /**
     * Copies tvProvince's text into viewModel.province, so changes made to the TextView from code
     * also reach the model.
     */
    private InverseBindingListener tvProvinceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvProvince);
            RegisterTwoViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ObservableField<String> viewModelProvince = viewModel.province;

                boolean viewModelProvinceJavaLangObjectNull = false;


                viewModelProvinceJavaLangObjectNull = (viewModelProvince) != (null);
                if (viewModelProvinceJavaLangObjectNull) {


                    viewModelProvince.set(textString);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 phone, 0x2 carNo, 0x4 leftAction, 0x8 province, 0x10 password, 0x20
     * nextEnabled, 0x40 title, 0x80 viewModel, 0x100 full refresh. It starts as -1, but the
     * constructor's invalidateAll replaces it with 0x100 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText etCarNo;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final KeyboardView keyboardView;
    @NonNull
    public final TextView tvProvince;
    /**
     * Binding of the included toolbar; it receives leftAction and title and is invalidated,
     * rebound and given the lifecycle owner together with this binding.
     */
    @Nullable
    private final IncludeLoginToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final Button mboundView5;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private RegisterTwoViewModel mViewModel;
    /**
     * Made once and reused; each rebind only points it at the current model, through setValue.
     */
    private OnClickListenerImpl mViewModelNextStepAndroidViewViewOnClickListener;

    /**
     * Views are looked up once here; from then on the public fields are the only way other code
     * reaches them.
     */
    public ActivityRegisterTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots (0 to 5) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etCarNo = (EditText) bindings[4];
        this.etCarNo.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.etPassword = (EditText) bindings[2];
        this.etPassword.setTag(null);
        this.keyboardView = (KeyboardView) bindings[7];
        this.mboundView0 = (IncludeLoginToolbarBinding) bindings[6];
        // Registers the toolbar binding as a child so it takes part in this binding's lifecycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvProvince = (TextView) bindings[3];
        this.tvProvince.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; until it runs the views show only the layout's
        // own values.
        invalidateAll();
    }

    /**
     * Sets the 0x100 bit, which passes every mask test in executeBindings, so all views and the
     * text watchers are bound again. Any bits already set are overwritten, which is harmless
     * because 0x100 covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits or the toolbar binding still has pending work.
     */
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

    /**
     * Generic setter, matched by variable id: 155 goes to setLeftAction, 285 to setTitle, 312 to
     * setViewModel. For any other id nothing is set and false is returned. A value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((String) variable);
        } else if (312 == variableId) {
            setViewModel((RegisterTwoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The left action is registered in slot 2, so later changes it reports with field id 0 also
     * set bit 0x4 and the toolbar gets the action again.
     */
    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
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

    /**
     * The title is a plain String and so is not observed; only calling this setter again refreshes
     * the toolbar title.
     */
    public void setTitle(@Nullable String Title) {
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

    /**
     * The model object itself is not observed. Its fields are registered inside executeBindings,
     * so replacing the model moves every field registration to the new instance on the next pass.
     */
    public void setViewModel(@Nullable RegisterTwoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public RegisterTwoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the owner on so the included toolbar binding uses the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observed slot to its handler. The slots match the updateRegistration calls: 0 phone,
     * 1 carNo, 2 leftAction, 3 province, 4 password, 5 nextEnabled. An unknown slot returns false,
     * meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCarNo((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 3:
                return onChangeViewModelProvince((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelNextEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, which an ObservableField reports when its whole value changes, marks the
     * field dirty; other ids are ignored. The five handlers below follow the same rule for their
     * own bits.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarNo(ObservableField<String> ViewModelCarNo, int fieldId) {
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

    private boolean onChangeViewModelProvince(ObservableField<String> ViewModelProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextEnabled(ObservableBoolean ViewModelNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. It reads every value before it touches any view, so each view is
     * set from one consistent snapshot.
     */
    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarAction leftAction = mLeftAction;
        String title = mTitle;
        RegisterTwoViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelNextStepAndroidViewViewOnClickListener = null;
        boolean viewModelNextEnabledGet = false;
        ObservableField<String> viewModelPhone = null;
        java.lang.String viewModelCarNoGet = null;
        java.lang.String viewModelPhoneGet = null;
        ObservableField<String> viewModelProvince = null;
        java.lang.String viewModelProvinceGet = null;
        java.lang.String viewModelPasswordGet = null;
        ObservableBoolean viewModelNextEnabled = null;
        ObservableField<String> viewModelCarNo = null;
        ObservableField<String> viewModelPassword = null;

        // 0x104 means leftAction or a full refresh; 0x140 means title or a full refresh.
        long dirtyFlagsAndDirtyFlagsAndDirtyFlagsAndDirtyFlags = dirtyFlags & 0x104L;
        long dirtyFlagsAndDirtyFlagsAndDirtyFlagsAndDirtyFlags1 = dirtyFlags & 0x140L;


        // A new model (0x80) or a full refresh (0x100) is part of every group test, because each
        // model-derived value must be read again from the new instance.
        if ((dirtyFlags & 0x180L) != 0) {

            if (viewModel != null) {


                if (mViewModelNextStepAndroidViewViewOnClickListener == null) {
                    mViewModelNextStepAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelNextStepAndroidViewViewOnClickListener = mViewModelNextStepAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // Example: if only phone changed, the bits are 0x1; 0x1 & 0x181 is not zero, so the phone
        // is read again, while 0x1 & 0x182 is zero, so carNo is skipped.
        if ((dirtyFlags & 0x181L) != 0) {

            if (viewModel != null) {


                viewModelPhone = viewModel.phone;
            }
            // Runs even when the model is null. Registering null drops the old listener in slot 0,
            // so a discarded model's field no longer triggers rebinds.
            updateRegistration(0, viewModelPhone);


            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            if (viewModel != null) {


                viewModelCarNo = viewModel.carNo;
            }
            updateRegistration(1, viewModelCarNo);


            if (viewModelCarNo != null) {
                viewModelCarNoGet = viewModelCarNo.get();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            if (viewModel != null) {


                viewModelProvince = viewModel.province;
            }
            updateRegistration(3, viewModelProvince);


            if (viewModelProvince != null) {
                viewModelProvinceGet = viewModelProvince.get();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            if (viewModel != null) {


                viewModelPassword = viewModel.password;
            }
            updateRegistration(4, viewModelPassword);


            if (viewModelPassword != null) {
                viewModelPasswordGet = viewModelPassword.get();
            }
        }
        // nextEnabled defaults to false, so with no model the next button is disabled.
        if ((dirtyFlags & 0x1a0L) != 0) {

            if (viewModel != null) {


                viewModelNextEnabled = viewModel.nextEnabled;
            }
            updateRegistration(5, viewModelNextEnabled);


            if (viewModelNextEnabled != null) {
                viewModelNextEnabledGet = viewModelNextEnabled.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.etCarNo, viewModelCarNoGet);
        }
        // The watchers are attached only on a full refresh, and the listeners read mViewModel when
        // they fire, so a model set later needs no new watchers.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCarNo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etCarNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvProvince, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvProvinceandroidTextAttrChanged);
        }
        // etName shows phone, matching the reverse listener that writes etName's text into phone.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.etName, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlagsAndDirtyFlagsAndDirtyFlagsAndDirtyFlags) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlagsAndDirtyFlagsAndDirtyFlagsAndDirtyFlags1) != 0) {
            this.mboundView0.setTitle(title);
        }
        // With no model the listener stays null, so the button's click handler is cleared.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView5.setOnClickListener(viewModelNextStepAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView5.setEnabled(viewModelNextEnabledGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvProvince, viewModelProvinceGet);
        }
        // Runs the toolbar's pending bindings after it has received leftAction and title in this
        // pass.
        executeBindingsOn(mboundView0);
    }

    /**
     * Inflates activity_register_two with the default binding component.
     */
    @NonNull
    public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterTwoBinding) DataBindingUtil.<ActivityRegisterTwoBinding>inflate(inflater, R.layout.activity_register_two, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then binds, so the root's tag goes through the check in bind.
     */
    @NonNull
    public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register_two, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the layout's tag; any other view, or one with no tag, gets a
     * RuntimeException instead of a binding.
     */
    @NonNull
    public static ActivityRegisterTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_register_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterTwoBinding(bindingComponent, view);
    }

    /**
     * Click listener that forwards clicks to the model's nextStep; one instance is reused across
     * model changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RegisterTwoViewModel value;

        /**
         * Returns null for a null model, so the caller ends up clearing the click listener instead
         * of keeping one with no model.
         */
        public OnClickListenerImpl setValue(RegisterTwoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Needs setValue to have been given a model; executeBindings only installs this
            // instance after doing so.
            this.value.nextStep(view);
        }
    }
}
