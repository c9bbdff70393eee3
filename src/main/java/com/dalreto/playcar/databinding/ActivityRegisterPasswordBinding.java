/*
 * Binds the register-password screen's views to a view model, a title and a toolbar action held by
 * an included toolbar binding. Setters and change callbacks set bits in a shared dirty-flag word
 * under this object's lock and request a rebind. executeBindings then takes and clears those bits,
 * reads only the values whose bits are set, and pushes them into the views and the included
 * toolbar. In the other direction, text-change listeners write edited text back into the view
 * model's password fields, and a click on tvBtn calls the view model's toNext. Instances come from
 * the static inflate and bind factories, which check the root view's tag first.
 */
package com.dalreto.playcar.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;

/**
 * Also acts as the click-callback target, so the listener created in the constructor calls back
 * into _internalCallbackOnClick with source id 1.
 */
public class ActivityRegisterPasswordBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the toolbar layout included in slot 7 of the root, so mapBindings builds an
     * IncludeLoginToolbarBinding there instead of a plain view.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 8 to 14, so mapBindings can still
     * find them and the constructor can expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the slot count passed to mapBindings: slots 0 to 6 are views with
        // expressions, 7 is the include, 8 to 14 are the id-only views below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_login_toolbar"},
            new int[] {7},
            new int[] {com.dalreto.playcar.R.layout.include_login_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.view1, 8);
        sViewsWithIds.put(com.dalreto.playcar.R.id.text1, 9);
        sViewsWithIds.put(com.dalreto.playcar.R.id.view2, 10);
        sViewsWithIds.put(com.dalreto.playcar.R.id.text2, 11);
        sViewsWithIds.put(com.dalreto.playcar.R.id.barrier, 12);
        sViewsWithIds.put(com.dalreto.playcar.R.id.guideline, 13);
        sViewsWithIds.put(com.dalreto.playcar.R.id.guideline2, 14);
    }
    // views
    @NonNull
    public final android.support.constraint.Barrier barrier;
    @NonNull
    public final android.widget.EditText etPassword1;
    @NonNull
    public final android.widget.EditText etPassword2;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.support.constraint.Guideline guideline2;
    /**
     * Nullable by annotation, yet invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all call it without a null check, so the layout must supply it.
     */
    @Nullable
    public final com.dalreto.playcar.databinding.IncludeLoginToolbarBinding include;
    @NonNull
    public final android.widget.ImageView ivSwitch1;
    @NonNull
    public final android.widget.ImageView ivSwitch2;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView tvBtn;
    @NonNull
    public final android.widget.TextView tvMobile;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    /**
     * Not registered as an observable itself; its observable fields are registered one by one in
     * executeBindings as they are read.
     */
    @Nullable
    private com.dalreto.playcar.business.login.RegisterPasswordViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPassword1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits etPassword1; the text is dropped silently if no view model or
        // no password field is set yet.
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.password
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword1);
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.login.RegisterPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                boolean viewModelPasswordJavaLangObjectNull = false;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // Setting the field fires onChangeViewModelPassword, which sets bit 0x10, so
                    // the next rebind writes this same text back to etPassword1.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPassword2androidTextAttrChanged = new InverseBindingListener() {
        // Same path as the first listener, but for etPassword2 and viewModel.password2; a set here
        // sets bit 0x8 through onChangeViewModelPassword2.
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.password2
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword2);
            // viewModel.password2
            android.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.login.RegisterPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword2 = viewModel.password2;

                boolean viewModelPassword2JavaLangObjectNull = false;

                viewModelPassword2JavaLangObjectNull = (viewModelPassword2) != (null);
                if (viewModelPassword2JavaLangObjectNull) {

                    viewModelPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Must receive the root view of activity_register_password; bind checks that tag before
     * calling this.
     */
    public ActivityRegisterPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange
        // and in the updateRegistration calls.
        super(bindingComponent, root, 6);
        // Walks the view tree once and returns the 15 views and the include, indexed as set up by
        // sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.barrier = (android.support.constraint.Barrier) bindings[12];
        this.etPassword1 = (android.widget.EditText) bindings[2];
        // Tags on bound views are cleared once their slot is known so the tags can't be matched
        // again; the id-only views keep theirs.
        this.etPassword1.setTag(null);
        this.etPassword2 = (android.widget.EditText) bindings[4];
        this.etPassword2.setTag(null);
        this.guideline = (android.support.constraint.Guideline) bindings[13];
        this.guideline2 = (android.support.constraint.Guideline) bindings[14];
        this.include = (com.dalreto.playcar.databinding.IncludeLoginToolbarBinding) bindings[7];
        setContainedBinding(this.include);
        this.ivSwitch1 = (android.widget.ImageView) bindings[3];
        this.ivSwitch1.setTag(null);
        this.ivSwitch2 = (android.widget.ImageView) bindings[5];
        this.ivSwitch2.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text1 = (android.widget.TextView) bindings[9];
        this.text2 = (android.widget.TextView) bindings[11];
        this.tvBtn = (android.widget.TextView) bindings[6];
        this.tvBtn.setTag(null);
        this.tvMobile = (android.widget.TextView) bindings[1];
        this.tvMobile.setTag(null);
        this.view1 = (android.view.View) bindings[8];
        this.view2 = (android.view.View) bindings[10];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback185 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets every bit and asks for a first pass, so all views get values even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit; every mask tested in executeBindings includes it,
                // so one pass recomputes everything and also installs the text watchers and the
                // click listener that only this bit triggers.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the included binding too, because its pending changes don't show in this object's
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter; an unknown id returns false and leaves all
     * state as is, while a value of the wrong type for a known id fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.login.RegisterPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Observes the action in slot 1, so its later changes arrive in onChangeLeftAction and set
        // the same 0x2 bit as this setter.
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about the variable change; the views themselves
        // update only in the rebind requested next.
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    /**
     * Title is a plain String and is not observed, so only calling this setter again updates the
     * toolbar title, through bit 0x40.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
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
     * Bit 0x80 is in every view-model mask in executeBindings, so a new view model rereads all of
     * its fields and moves the registrations in slots 0, 2, 3 and 4 to that model's observables.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.business.login.RegisterPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.login.RegisterPasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passed down so the included toolbar follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in one of the six slots changes; each handler sets that
     * slot's dirty bit and returns true only for fieldId 0, so other field ids change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHidePassword2((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelHidePassword((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPassword2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInclude((com.dalreto.playcar.databinding.IncludeLoginToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHidePassword2(android.databinding.ObservableBoolean ViewModelHidePassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 stands for hidePassword2 and drives the ivSwitch2 icon through mask
                    // 0x181.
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
    private boolean onChangeViewModelHidePassword(android.databinding.ObservableBoolean ViewModelHidePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 stands for hidePassword and drives the ivSwitch1 icon through mask
                    // 0x184.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword2(android.databinding.ObservableField<java.lang.String> ViewModelPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 stands for password2; it sets etPassword2's text (0x188) and
                    // recomputes tvBtn's enabled state (0x198).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 stands for password; it sets etPassword1's text (0x190) and
                    // recomputes tvBtn's enabled state (0x198).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.dalreto.playcar.databinding.IncludeLoginToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is set for a toolbar change, but no mask in executeBindings tests
                    // it; the toolbar is refreshed by executeBindingsOn(include) at the end of the
                    // pass.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the state that changed and writes it into the views, in one pass per rebind request.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and clears them under the lock, so a change that comes in while
        // this pass runs sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.dalreto.widget.ToolbarAction leftAction
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        // field java.lang.String title
        java.lang.String title = mTitle;
        // field com.dalreto.playcar.business.login.RegisterPasswordViewModel viewModel
        com.dalreto.playcar.business.login.RegisterPasswordViewModel viewModel = mViewModel;
        // value viewModel.password.get().empty
        boolean viewModelPasswordGetEmpty = false;
        // value viewModel.password2.get().empty
        boolean viewModelPassword2GetEmpty = false;
        // tvBtn enabled: neither password is empty
        boolean viewModelPasswordJavaLangObjectNullGetEmpty1 = false;
        // tvMobile text built from viewModel.loginPostBean.phone
        java.lang.String tvMobileText = null;
        // field viewModel.password2
        android.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
        // viewModel.hidePassword2 ? @drawable/ic_login_password_hide : @drawable/ic_login_password_show
        android.graphics.drawable.Drawable viewModelHidePassword2IcLoginPasswordHideLoginPassword = null;
        // viewModel.hidePassword ? @drawable/ic_login_password_hide : @drawable/ic_login_password_show
        android.graphics.drawable.Drawable viewModelHidePasswordIcLoginPasswordHideLoginPassword = null;
        // field viewModel.password2.get()
        java.lang.String viewModelPassword2Get = null;
        // field viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;

        // 0x19d combines every bit that needs the view model (0x100, 0x80, 0x10, 0x8, 0x4, 0x1);
        // if none is set, the view model is not read at all.
        if ((dirtyFlags & 0x19dL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.hidePassword2
                android.databinding.ObservableBoolean viewModelHidePassword2 = null;
                if (viewModel != null) {
                    viewModelHidePassword2 = viewModel.hidePassword2;
                }
                // Registers whichever observable is current in slot 0, which drops the old one
                // when the view model changes; a null here just clears the slot.
                updateRegistration(0, viewModelHidePassword2);

                boolean viewModelHidePassword2Get = false;
                if (viewModelHidePassword2 != null) {
                    viewModelHidePassword2Get = viewModelHidePassword2.get();
                }
                // Records which branch was taken in bits 0x400 or 0x200; no later mask in this
                // method tests them.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelHidePassword2Get) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // A missing view model or flag counts as false, so the show icon is used; for
                // example hidePassword2 true gives ic_login_password_hide on ivSwitch2.
                viewModelHidePassword2IcLoginPasswordHideLoginPassword = ((viewModelHidePassword2Get) ? (getDrawableFromResource(ivSwitch2, R.drawable.ic_login_password_hide)) : (getDrawableFromResource(ivSwitch2, R.drawable.ic_login_password_show)));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.hidePassword
                android.databinding.ObservableBoolean viewModelHidePassword = null;
                if (viewModel != null) {
                    viewModelHidePassword = viewModel.hidePassword;
                }
                updateRegistration(2, viewModelHidePassword);

                boolean viewModelHidePasswordGet = false;
                if (viewModelHidePassword != null) {
                    viewModelHidePasswordGet = viewModelHidePassword.get();
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelHidePasswordGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // Same rule for ivSwitch1: hidePassword true gives the hide icon, false or missing
                // gives the show icon.
                viewModelHidePasswordIcLoginPasswordHideLoginPassword = ((viewModelHidePasswordGet) ? (getDrawableFromResource(ivSwitch1, R.drawable.ic_login_password_hide)) : (getDrawableFromResource(ivSwitch1, R.drawable.ic_login_password_show)));
            }
            // loginPostBean is not observed, so the phone line changes only when the view model is
            // replaced (0x80) or on a full rebind (0x100).
            if ((dirtyFlags & 0x180L) != 0) {
                // read viewModel.loginPostBean
                com.dalreto.playcar.bean.LoginPostBean viewModelLoginPostBean = null;
                if (viewModel != null) {
                    viewModelLoginPostBean = viewModel.loginPostBean;
                }

                // read viewModel.loginPostBean.phone
                java.lang.String viewModelLoginPostBeanPhone = null;
                if (viewModelLoginPostBean != null) {
                    viewModelLoginPostBeanPhone = viewModelLoginPostBean.getPhone();
                }

                // Formats the phone into the string resource; with no view model or bean, null is
                // passed as the format argument.
                tvMobileText = tvMobile.getResources().getString(R.string.string_login_account_phone, viewModelLoginPostBeanPhone);
            }
            // Runs for password2 changes alone; its emptiness is not worked out here but only in
            // the later block gated by 0x2000.
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.password2
                if (viewModel != null) {
                    viewModelPassword2 = viewModel.password2;
                }
                updateRegistration(3, viewModelPassword2);

                if (viewModelPassword2 != null) {
                    // read viewModel.password2.get()
                    viewModelPassword2Get = viewModelPassword2.get();
                }
            }
            // 0x198 includes the password2 bit, so a change to either password rereads password
            // and decides whether password2 must be checked too.
            if ((dirtyFlags & 0x198L) != 0) {
                // read viewModel.password
                android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(4, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }

                // read viewModel.password.get().empty
                viewModelPasswordGetEmpty = android.text.TextUtils.isEmpty(viewModelPasswordGet);
                // Bit 0x2000 marks "password not empty", which is the only case where the next
                // block reads password2's emptiness.
                if((dirtyFlags & 0x198L) != 0) {
                    if(viewModelPasswordGetEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // password2 is only checked when password is not empty
        if ((dirtyFlags & 0x2000L) != 0) {
            // read viewModel.password2
            if (viewModel != null) {
                // Password2 may already have been read in the 0x188 block; reading it again gives
                // the same field and registration.
                viewModelPassword2 = viewModel.password2;
            }
            updateRegistration(3, viewModelPassword2);

            if (viewModelPassword2 != null) {
                // read viewModel.password2.get()
                viewModelPassword2Get = viewModelPassword2.get();
            }

            // read viewModel.password2.get().empty
            viewModelPassword2GetEmpty = android.text.TextUtils.isEmpty(viewModelPassword2Get);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            // tvBtn is enabled only when both fields have text; for example password "abc" and
            // password2 "" gives bit 0x2000, password2 empty true, so the result is false;
            // password "" stops early with false.
            viewModelPasswordJavaLangObjectNullGetEmpty1 = ((viewModelPasswordGetEmpty) ? (false) : (!viewModelPassword2GetEmpty));
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword1, viewModelPasswordGet);
        }
        // Only a full rebind (0x100) attaches the text watchers and the click listener, so they
        // are set once and not on every change.
        if ((dirtyFlags & 0x100L) != 0) {
            // Only the after-change hook is supplied, which fires the inverse listener that copies
            // etPassword1's text into viewModel.password.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassword1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassword2androidTextAttrChanged);
            this.tvBtn.setOnClickListener(mCallback185);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword2, viewModelPassword2Get);
        }
        // Left action and title are passed to the included toolbar binding, which sets its own
        // views.
        if ((dirtyFlags & 0x102L) != 0) {
            this.include.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.include.setTitle(title);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSwitch1, viewModelHidePasswordIcLoginPasswordHideLoginPassword);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSwitch2, viewModelHidePassword2IcLoginPasswordHideLoginPassword);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            this.tvBtn.setEnabled(viewModelPasswordJavaLangObjectNullGetEmpty1);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, tvMobileText);
        }
        // Runs the included binding's pending pass now, so the toolbar updates in the same frame
        // as this layout.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dalreto.playcar.business.login.RegisterPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click before any view model is set does nothing; the source id is not checked because
        // tvBtn is the only click source, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.toNext();
        }
    }
    /**
     * Inflates with the default binding component and no parent view.
     */
    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without attaching to a parent, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_register_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses DataBindingUtil, which finds this binding class for the layout and attaches the view to
     * root when attachToRoot is true.
     */
    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRegisterPasswordBinding)android.databinding.DataBindingUtil.<ActivityRegisterPasswordBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_register_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag shows it was inflated from activity_register_password; any other view, or
        // one with no tag, throws instead of binding to the wrong views.
        if (!"layout/activity_register_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterPasswordBinding(bindingComponent, view);
    }
}
