/*
 * Binds the login screen's views to a LoginViewModel. The constructor looks the views up once;
 * after that, every change to one of the model's observable fields sets a bit in a shared
 * dirty-flag word. executeBindings takes and clears those bits under a lock, reads only the model
 * fields the bits call for, and then pushes texts, colours, drawables, visibility and enabled
 * state to the views. Edits in the two text fields flow back into the model's code and password
 * through inverse listeners. Clicks reach the model through three numbered callbacks and a
 * reusable changeMode listener. A model switch or invalidateAll forces a full pass, while a single
 * field change refreshes only the views that depend on it.
 */
package com.dalreto.playcar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;

/**
 * Holds the view references and the current LoginViewModel. It serves as its own
 * OnClickListener.Listener, so the numbered click callbacks arrive in _internalCallbackOnClick.
 * Every read and write of the dirty-flag word happens inside synchronized(this) on this binding.
 */
@SuppressWarnings("unchecked")
public class FragmentLoginBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so this stays null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 19 of the array that mapBindings fills. These views take no
        // bound values and are found by id alone, so the constructor assigns their fields without
        // touching their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.text1, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.text2, 15);
        sViewsWithIds.put(R.id.text3, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.guideline2, 19);
    }
    // views
    @NonNull
    public final android.widget.TextView btnCode;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.support.constraint.Guideline guideline2;
    @NonNull
    public final android.widget.ImageView ivClean;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivHide;
    /**
     * Root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Group that is VISIBLE when isPhoneLogin is true and GONE otherwise.
     */
    @NonNull
    private final android.support.constraint.Group mboundView10;
    /**
     * Group with the opposite visibility to mboundView10, so it shows only when isPhoneLogin is
     * false.
     */
    @NonNull
    private final android.support.constraint.Group mboundView11;
    /**
     * Shows the text of viewModel.userName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * A click on this view runs viewModel.login(). It is enabled only when the field for the
     * current mode is non-empty: the code in phone mode, the password otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView tvSwitchMode;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    // variables
    @Nullable
    private com.dalreto.playcar.business.login.LoginViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelChangeModeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text of etCode changes and copies that text into viewModel.code, so the
        // model follows the field. If no model is set, or its code field is null, the text is
        // dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.dalreto.playcar.business.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.code;
                // viewModel.code != null
                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the code listener but copies etPassword into viewModel.password. With a null
     * model or a null password field, the edit is not written anywhere.
     */
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.dalreto.playcar.business.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.password;
                // viewModel.password != null
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Structure of data binding:
    // 0~~~ViewModel.code
    // 1~~~ViewModel.userName
    // 2~~~ViewModel.canGetCode
    // 3~~~ViewModel.hidePassword
    // 4~~~ViewModel.isPhoneLogin
    // 5~~~ViewModel.password
    // 6~~~ViewModel.sendCodeInfo
    // 7~~~ViewModel
    // callback impls
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback carries the id it was given in the constructor, and _internalCallbackOnClick
     * switches on that id to pick the model method.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills a 20-slot array with the layout's views, assigns each field from its slot, and clears
     * the tag on the views that take bound values. The 7 passed to super is how many observables
     * this binding can register; it matches indices 0 to 6 in onFieldChange and
     * updateRegistration.
     */
    public FragmentLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnCode = (android.widget.TextView) bindings[4];
        this.btnCode.setTag(null);
        this.etCode = (android.widget.EditText) bindings[3];
        this.etCode.setTag(null);
        this.etPassword = (android.widget.EditText) bindings[5];
        this.etPassword.setTag(null);
        this.guideline = (android.support.constraint.Guideline) bindings[18];
        this.guideline2 = (android.support.constraint.Guideline) bindings[19];
        this.ivClean = (android.widget.ImageView) bindings[6];
        this.ivClean.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[12];
        this.ivHide = (android.widget.ImageView) bindings[7];
        this.ivHide.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.support.constraint.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.support.constraint.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.text1 = (android.widget.TextView) bindings[13];
        this.text2 = (android.widget.TextView) bindings[15];
        this.text3 = (android.widget.TextView) bindings[16];
        this.tvSwitchMode = (android.widget.TextView) bindings[8];
        this.tvSwitchMode.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.view1 = (android.view.View) bindings[14];
        this.view2 = (android.view.View) bindings[17];
        // Stores this binding as the root view's tag so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called last, so every view field and callback is assigned before the first bind is
        // requested.
        invalidateAll();
    }

    /**
     * Sets the word to 0x100 alone. Every mask tested in executeBindings includes 0x100, so all
     * values are recomputed. The block that attaches click listeners and text watchers runs only
     * when this bit is set. Assigning instead of OR-ing loses nothing, because 0x100 already
     * triggers everything the other bits would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is still set, that is, between a change being recorded
     * and executeBindings clearing the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only variable id 312, which this class treats as the viewModel variable. Any other
     * id leaves the state unchanged and returns false, telling the caller the variable was not
     * taken. A value of another type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model and ORs in 0x80. Every per-field mask in executeBindings contains 0x80,
     * so the next pass rereads and re-registers all of the new model's fields. The one-time
     * listener setup, guarded by 0x100 alone, is skipped. Null is accepted: with no model, the
     * views get the default values, for example mboundView10 GONE, mboundView11 VISIBLE and
     * mboundView9 disabled.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.business.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells this binding's own observers that the viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change from the observable registered at localFieldId (the index given to
     * updateRegistration) to the handler for that model field, following the index list in the
     * structure comment above. Unknown indices return false, meaning nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanGetCode((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHidePassword((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsPhoneLogin((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSendCodeInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler reacts only to fieldId 0, the id an ObservableField or ObservableBoolean
     * reports when its whole value is set. Each one sets its own bit: code 0x1, userName 0x2,
     * canGetCode 0x4, hidePassword 0x8, isPhoneLogin 0x10, password 0x20, sendCodeInfo 0x40.
     * Returning true reports that a rebind is needed; other field ids are ignored.
     */
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanGetCode(android.databinding.ObservableBoolean ViewModelCanGetCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHidePassword(android.databinding.ObservableBoolean ViewModelHidePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneLogin(android.databinding.ObservableBoolean ViewModelIsPhoneLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeInfo(android.databinding.ObservableField<java.lang.String> ViewModelSendCodeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes the shared word under the lock, so a change that arrives during
     * the pass sets fresh bits and gets a later pass instead of being lost. All later tests use
     * the local copy. The extra bits set in it (0x200 and above) only record which branch of a
     * condition was taken and are never written back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        com.dalreto.playcar.business.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeGet = null;
        java.lang.String tvTitleText = null;
        java.lang.String tvSwitchModeText = null;
        int viewModelCanGetCodeTextColor = 0;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelSendCodeInfoGet = null;
        boolean viewModelCanGetCodeGet = false;
        boolean viewModelIsPhoneLoginGetBoolean = false;
        boolean viewModelHidePasswordGet = false;
        android.graphics.drawable.Drawable viewModelHidePasswordGetAndroidGraphicsDrawableDrawableIvHideAndroidDrawableIcLoginPasswordHideViewModelHidePasswordGetAndroidDrawableIcLoginPasswordShow = null;
        int mboundView10Visibility = 0;
        int mboundView11Visibility = 0;
        boolean viewModelCodeNotEmpty = false;
        boolean viewModelPasswordEmpty = false;
        boolean viewModelPasswordNotEmpty = false;
        boolean ivCleanHidden = true;
        int ivCleanVisibility = 0;
        boolean mboundView9Enabled = false;
        OnClickListenerImpl viewModelChangeModeAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        android.databinding.ObservableBoolean viewModelCanGetCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.databinding.ObservableBoolean viewModelIsPhoneLogin = null;
        android.databinding.ObservableField<java.lang.String> viewModelSendCodeInfo = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        android.databinding.ObservableBoolean viewModelHidePassword = null;

        // 0x1ff covers every bit that a field change, setViewModel or invalidateAll can set; if
        // none is set, nothing is read from the model. Fields are read only when a model exists,
        // so with a null model every local keeps its default.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                    // read viewModel.hidePassword
                    viewModelHidePassword = viewModel.hidePassword;
                    // read viewModel.canGetCode
                    viewModelCanGetCode = viewModel.canGetCode;
                    // read viewModel.isPhoneLogin
                    viewModelIsPhoneLogin = viewModel.isPhoneLogin;
                    // read viewModel.sendCodeInfo
                    viewModelSendCodeInfo = viewModel.sendCodeInfo;
                }
            // Each field block is guarded by that field's own bit plus 0x80 (new model) and 0x100
            // (full refresh). updateRegistration moves the listener at that index to the current
            // observable and drops the one on the previous model's field.
            if ((dirtyFlags & 0x181L) != 0) {
                updateRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                    // read ViewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                updateRegistration(1, viewModelUserName);

                if (viewModelUserName != null) {
                    // read ViewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            // canGetCode drives both the enabled state and the colour of btnCode. True gives
            // R.color.white; false, or a missing field, gives R.color.text_grey.
            if ((dirtyFlags & 0x184L) != 0) {
                updateRegistration(2, viewModelCanGetCode);

                if (viewModelCanGetCode != null) {
                    // read ViewModel.canGetCode.get()
                    viewModelCanGetCodeGet = viewModelCanGetCode.get();
                }

                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelCanGetCodeGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.canGetCode.get() ? @color/white : @color/text_grey
                    viewModelCanGetCodeTextColor = viewModelCanGetCodeGet
                            ? getColorFromResource(btnCode, R.color.white)
                            : getColorFromResource(btnCode, R.color.text_grey);
            }
            // hidePassword picks the eye icon: true shows ic_login_password_hide and false shows
            // ic_login_password_show.
            if ((dirtyFlags & 0x188L) != 0) {
                updateRegistration(3, viewModelHidePassword);

                if (viewModelHidePassword != null) {
                    // read ViewModel.hidePassword.get()
                    viewModelHidePasswordGet = viewModelHidePassword.get();
                }

                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelHidePasswordGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewModel.hidePassword.get() ? @drawable/ic_login_password_hide : @drawable/ic_login_password_show
                    viewModelHidePasswordGetAndroidGraphicsDrawableDrawableIvHideAndroidDrawableIcLoginPasswordHideViewModelHidePasswordGetAndroidDrawableIcLoginPasswordShow = viewModelHidePasswordGet
                                ? getDrawableFromResource(ivHide, R.drawable.ic_login_password_hide)
                                : getDrawableFromResource(ivHide, R.drawable.ic_login_password_show);
            }
            // isPhoneLogin is reread when the mode changes, and also when code (0x1) or password
            // (0x20) changes. The enabled state of mboundView9 and the clean icon depend on both
            // the mode and the field text.
            if ((dirtyFlags & 0x1b1L) != 0) {
                updateRegistration(4, viewModelIsPhoneLogin);

                if (viewModelIsPhoneLogin != null) {
                    // read ViewModel.isPhoneLogin.get()
                    viewModelIsPhoneLoginGetBoolean = viewModelIsPhoneLogin.get();
                }
                // When the mode, the model or everything changed (0x190), the mode sets the
                // visibility of both groups and swaps the title and switch texts. Phone mode shows
                // string_login_phone as the title and offers string_login_password on the switch;
                // password mode does the reverse.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsPhoneLoginGetBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // In password mode this sets 0x2000, which makes the password block below read the
                // password text so the clean icon can be decided. In phone mode 0x4000 is set
                // instead and the password is not consulted for the icon.
                if((dirtyFlags & 0x1b0L) != 0) {
                    if(viewModelIsPhoneLoginGetBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // Chooses which text gates mboundView9: 0x10000 selects the code (phone mode)
                    // and 0x8000 the password (password mode). Example: a password edit sets 0x20,
                    // and 0x20 & 0x1b1 is nonzero, so with isPhoneLogin false, 0x8000 is set and
                    // only the password's emptiness is computed.
                    if((dirtyFlags & 0x1b1L) != 0) {
                        if(viewModelIsPhoneLoginGetBoolean) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                if((dirtyFlags & 0x190L) != 0) {


                        // read ViewModel.isPhoneLogin.get() ? View.VISIBLE : View.GONE
                        mboundView10Visibility = (viewModelIsPhoneLoginGetBoolean) ? View.VISIBLE : View.GONE;
                        // read ViewModel.isPhoneLogin.get() ? View.GONE : View.VISIBLE
                        mboundView11Visibility = (viewModelIsPhoneLoginGetBoolean) ? View.GONE : View.VISIBLE;
                        // read (ViewModel.isPhoneLogin.get()) ? (@string/string_login_phone) : (@string/string_login_password)
                        tvTitleText = ((viewModelIsPhoneLoginGetBoolean) ? (tvTitle.getResources().getString(R.string.string_login_phone)) : (tvTitle.getResources().getString(R.string.string_login_password)));
                        // read (ViewModel.isPhoneLogin.get()) ? (@string/string_login_password) : (@string/string_login_phone)
                        tvSwitchModeText = ((viewModelIsPhoneLoginGetBoolean) ? (tvSwitchMode.getResources().getString(R.string.string_login_password)) : (tvSwitchMode.getResources().getString(R.string.string_login_phone)));
                }
            }
            // Reads the password text for etPassword itself; this happens on a password change, a
            // new model or a full refresh.
            if ((dirtyFlags & 0x1a0L) != 0) {
                updateRegistration(5, viewModelPassword);

                if (viewModelPassword != null) {
                    // read ViewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // The changeMode listener is rebuilt only when the model changes. A single
            // OnClickListenerImpl is created lazily and then reused with each new model. With a
            // null model the local stays null, so tvSwitchMode loses its listener.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel::changeMode
                    viewModelChangeModeAndroidViewViewOnClickListener = (((mViewModelChangeModeAndroidViewViewOnClickListener == null) ? (mViewModelChangeModeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelChangeModeAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // sendCodeInfo supplies the text shown on btnCode.
            if ((dirtyFlags & 0x1c0L) != 0) {
                updateRegistration(6, viewModelSendCodeInfo);

                if (viewModelSendCodeInfo != null) {
                    // read ViewModel.sendCodeInfo.get()
                    viewModelSendCodeInfoGet = viewModelSendCodeInfo.get();
                }
            }
        }
        // phone login: the code field decides whether the login button is enabled
        if ((dirtyFlags & 0x10000L) != 0) {
            // The code is read again here because the earlier read can be skipped. Example: a
            // password edit in phone mode sets 0x20. Since 0x20 & 0x181 is zero, the code was not
            // read above, but 0x20 & 0x1b1 led to 0x10000, so it is read now.
            updateRegistration(0, viewModelCode);
            if (viewModelCode != null) {
                // read ViewModel.code.get()
                viewModelCodeGet = viewModelCode.get();
            }
            // read !TextUtils.isEmpty(ViewModel.code.get())
            viewModelCodeNotEmpty = !android.text.TextUtils.isEmpty(viewModelCodeGet);
        }
        // password login: the password field decides the clean icon and the login button
        if ((dirtyFlags & 0xa000L) != 0) {
            // Mirrors the code case. A code edit in password mode sets 0x1. Since 0x1 & 0x1a0 is
            // zero, the password was not read above, yet 0x1 & 0x1b1 set 0x8000, so it is read
            // here.
            updateRegistration(5, viewModelPassword);
            if (viewModelPassword != null) {
                // read ViewModel.password.get()
                viewModelPasswordGet = viewModelPassword.get();
            }
            // read TextUtils.isEmpty(ViewModel.password.get())
            viewModelPasswordEmpty = android.text.TextUtils.isEmpty(viewModelPasswordGet);
            // The non-empty value matters only for mboundView9's enabled state, which 0x8000
            // selects. The 0x2000 path needs only emptiness, for the clean icon.
            if ((dirtyFlags & 0x8000L) != 0) {
                viewModelPasswordNotEmpty = !viewModelPasswordEmpty;
            }
        }
        // ivClean starts hidden and is shown only in password mode with a non-empty password; in
        // phone mode this block leaves it GONE. Example: the password "ab" in password mode makes
        // viewModelPasswordEmpty false, so ivCleanHidden is false and the icon is VISIBLE.
        if ((dirtyFlags & 0x1b0L) != 0) {
            // read ViewModel.isPhoneLogin.get() ? true : TextUtils.isEmpty(ViewModel.password.get())
            if (!viewModelIsPhoneLoginGetBoolean) {
                ivCleanHidden = viewModelPasswordEmpty;
            }
            if((dirtyFlags & 0x1b0L) != 0) {
                if(ivCleanHidden) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            ivCleanVisibility = ivCleanHidden ? View.GONE : View.VISIBLE;
        }
        // In phone mode a non-empty code enables the view; otherwise a non-empty password does.
        // With no model both values stay false, so the view is disabled.
        if ((dirtyFlags & 0x1b1L) != 0) {
            // read ViewModel.isPhoneLogin.get() ? !TextUtils.isEmpty(ViewModel.code.get()) : !TextUtils.isEmpty(ViewModel.password.get())
            mboundView9Enabled = viewModelIsPhoneLoginGetBoolean ? viewModelCodeNotEmpty : viewModelPasswordNotEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            // Writes userName on its own change, a new model or a full refresh.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameGet);
        }
        // Applies the mode-dependent group visibility and texts together, so the title, the switch
        // text and the visible group always agree.
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchMode, tvSwitchModeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
        if ((dirtyFlags & 0x1b1L) != 0) {

            this.mboundView9.setEnabled(mboundView9Enabled);
        }
        // Attaches the changeMode listener for the new model, or null when there is none.
        if ((dirtyFlags & 0x180L) != 0) {

            this.tvSwitchMode.setOnClickListener(viewModelChangeModeAndroidViewViewOnClickListener);
        }
        // Runs only on a full refresh. The click callbacks and text watchers are attached once
        // here. The watchers call the inverse listeners, so typing in either field updates the
        // model.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnCode.setOnClickListener(mCallback14);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.ivClean.setOnClickListener(mCallback15);
            this.mboundView9.setOnClickListener(mCallback16);
        }
        // The clean icon's visibility is reapplied on a password, mode, model or full change.
        if ((dirtyFlags & 0x1b0L) != 0) {

            this.ivClean.setVisibility(ivCleanVisibility);
        }
        // Sets the text of btnCode from sendCodeInfo.
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnCode, viewModelSendCodeInfoGet);
        }
        // Applies canGetCode to btnCode's enabled state, and its chosen colour through
        // TextViewDataBindingAdapter.setTextColor.
        if ((dirtyFlags & 0x184L) != 0) {

            this.btnCode.setEnabled(viewModelCanGetCodeGet);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.btnCode, viewModelCanGetCodeTextColor);
        }
        // etCode and etPassword are written only when their own field, the model or everything
        // changed. A mode switch alone (0x10) matches neither 0x181 nor 0x1a0, so it leaves typed
        // text in place.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Sets the eye icon chosen from hidePassword.
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHide, viewModelHidePasswordGetAndroidGraphicsDrawableDrawableIvHideAndroidDrawableIcLoginPasswordHideViewModelHidePasswordGetAndroidDrawableIcLoginPasswordShow);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes clicks from the numbered callbacks: 1 comes from btnCode and runs checkMobile, 2
        // from ivClean runs cleanPassword, 3 from mboundView9 runs login. The model is read at
        // click time, so a click while no model is set does nothing; an unknown id matches no
        // case.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.dalreto.playcar.business.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.cleanPassword();
                }
                break;
            }
            case 3: {
                // viewModel
                com.dalreto.playcar.business.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.login();
                }
                break;
            }
            case 1: {
                // viewModel
                com.dalreto.playcar.business.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.checkMobile();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose changeMode receives the clicks, replaced on each rebind after a model
         * change.
         */
        private com.dalreto.playcar.business.login.LoginViewModel value;
        /**
         * Stores the model and returns this. When the model is null it returns null, so the caller
         * installs no listener instead of one whose click would call changeMode on a null model.
         */
        public OnClickListenerImpl setValue(com.dalreto.playcar.business.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to changeMode on the model stored by the last setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeMode(arg0);
        }
    }
    /**
     * Uses the default binding component. The three-argument forms go through
     * DataBindingUtil.inflate with the given parent and attach flag.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentLoginBinding)android.databinding.DataBindingUtil.<FragmentLoginBinding>inflate(inflater, com.dalreto.playcar.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the layout with no parent, unattached, and binds the new view directly, so the tag
     * check in bind applies.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.fragment_login, null, false), bindingComponent);
    }
    /**
     * Binds an existing view with the default binding component.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root view tagged "layout/fragment_login_0". Any other tag, including none,
     * raises a RuntimeException that shows the tag found; otherwise a new binding is built on the
     * view.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
}
