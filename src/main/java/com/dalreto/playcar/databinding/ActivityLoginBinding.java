/*
 * Binds the login screen's layout: an account label, a password field with a show/hide icon, a
 * login button and an included login toolbar. The toolbar actions and title are plain variables.
 * The view model's userName, hidePassword and password observables are registered as slots 0, 3
 * and 4 inside executeBindings, so changes to them set dirty bits through onFieldChange.
 * executeBindings takes the bits, recomputes only the derived values whose masks match, and writes
 * them to the views and the toolbar. Text typed into the password field flows back through
 * etPasswordandroidTextAttrChanged into viewModel.password. A tap on the login button reaches
 * _internalCallbackOnClick, which calls passwordLogin on the current view model.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six mapped slots: 0 is the root, 1 the account text, 2 the password field, 3 the switch
        // icon, 4 the login button and 5 the included login toolbar. Every view here is reached
        // through a binding expression or the include, so no view needs an id lookup and
        // sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_login_toolbar"},
            new int[] {5},
            new int[] {com.dalreto.playcar.R.layout.include_login_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.dalreto.playcar.widget.CleanEditText etPassword;
    @NonNull
    public final android.widget.ImageView ivSwitch;
    @NonNull
    private final android.widget.TextView accountText;
    @Nullable
    private final com.dalreto.playcar.databinding.IncludeLoginToolbarBinding toolbar;
    @NonNull
    private final android.widget.TextView loginButton;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.login.LoginViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mboundView4androidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs whenever the password field's text changes and copies the current text into
        // viewModel.password. If the view model or its password field is null, the edit is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.dalreto.playcar.business.login.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword_1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword_1 = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword_1) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the observable notifies this binding through slot 4, which sets bit
                    // 0x10. The next pass then writes the same value back to the field, which
                    // keeps the field and the observable equal.
                    viewModelPassword_1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public ActivityLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable slots, ids 0 to 4, which match the cases in onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etPassword = (com.dalreto.playcar.widget.CleanEditText) bindings[2];
        this.etPassword.setTag(null);
        this.ivSwitch = (android.widget.ImageView) bindings[3];
        this.ivSwitch.setTag(null);
        this.toolbar = (com.dalreto.playcar.databinding.IncludeLoginToolbarBinding) bindings[5];
        // Marks the included login toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountText = (android.widget.TextView) bindings[1];
        this.accountText.setTag(null);
        this.loginButton = (android.widget.TextView) bindings[4];
        this.loginButton.setTag(null);
        setRootTag(root);
        // listeners
        mboundView4androidViewViewOnClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 remains. Every mask tested in executeBindings contains 0x80, so a
                // full refresh recomputes and writes every view and also attaches the text watcher
                // and the click listener.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false. A value of the wrong type fails the cast with a ClassCastException.
        if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        // Registers the action as slot 1, so changes inside it reach onChangeRightAction and set
        // bit 0x2. Bit 0x2 only affects the toolbar's right action (mask 0x82).
        updateRegistration(1, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction() {
        return mRightAction;
    }
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Slot 2 with bit 0x4; only the toolbar's left action depends on it (mask 0x84).
        updateRegistration(2, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x20 only feeds the toolbar title (mask 0xa0).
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
    public void setViewModel(@Nullable com.dalreto.playcar.business.login.LoginViewModel ViewModel) {
        // Bit 0x40 is part of the userName, hidePassword and password masks (0xc1, 0xc8, 0xd0). A
        // new view model therefore recomputes all three branches and re-registers slots 0, 3 and 4
        // on the new instance's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observed values follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each slot maps to its own bit: 0
        // is userName (0x1), 1 is rightAction (0x2), 2 is leftAction (0x4), 3 is hidePassword
        // (0x8) and 4 is password (0x10). Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRightAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 2 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 3 :
                return onChangeViewModelHidePassword((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Only fieldId 0, which means the whole observable changed, sets the bit and returns true
        // to ask for a rebind. The four handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightAction(com.dalreto.widget.ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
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
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String accountTextString = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        android.databinding.ObservableBoolean viewModelHidePassword = null;
        boolean viewModelHidePasswordGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelPasswordNotEmpty = false;
        android.graphics.drawable.Drawable ivSwitchDrawable = null;
        android.graphics.drawable.Drawable loginButtonBackground = null;
        int loginButtonTextColor = 0;

        // 0xd9 is the union of the three view-model branch masks below. If none of them matches,
        // the view-model reads are skipped. The locals keep their defaults, and the writes that
        // would use them are skipped too, because their masks fail as well.
        if ((dirtyFlags & 0xd9L) != 0) {



                // Covers a userName change, a new view model or a full refresh. With no view model
                // or a null userName, the account string is still formatted, with a null argument.
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read viewModel != null ? viewModel.userName : null
                        if (viewModel != null) {
                                viewModelUserName = viewModel.userName;
                        }
                        // Registering null clears the listener on slot 0. This means the userName
                        // of a replaced view model no longer triggers rebinds.
                        updateRegistration(0, viewModelUserName);

                        // read viewModel.userName.get()
                        if (viewModelUserName != null) {
                                viewModelUserNameGet = viewModelUserName.get();
                        }

                        // read @string/string_login_account_phone formatted with viewModel.userName.get()
                        accountTextString = accountText.getResources().getString(com.dalreto.playcar.R.string.string_login_account_phone, viewModelUserNameGet);
                }


                if ((dirtyFlags & 0xc8L) != 0) {

                        // read viewModel != null ? viewModel.hidePassword : null
                        if (viewModel != null) {
                                viewModelHidePassword = viewModel.hidePassword;
                        }
                        updateRegistration(3, viewModelHidePassword);

                        // read viewModel.hidePassword.get()
                        if (viewModelHidePassword != null) {
                                // With no view model or no hidePassword object the value stays
                                // false, so the show-password icon is chosen.
                                viewModelHidePasswordGet = viewModelHidePassword.get();
                        }
                     if((dirtyFlags & 0xc8L) != 0) {
                         if(viewModelHidePasswordGet) {
                                 dirtyFlags |= 0x800L;
                         }
                         else {
                                 dirtyFlags |= 0x400L;
                         }
                     }


                        // read viewModel.hidePassword.get() ? @drawable/ic_login_password_hide : @drawable/ic_login_password_show
                        ivSwitchDrawable = ((viewModelHidePasswordGet) ? (getDrawableFromResource(ivSwitch, com.dalreto.playcar.R.drawable.ic_login_password_hide)) : (getDrawableFromResource(ivSwitch, com.dalreto.playcar.R.drawable.ic_login_password_show)));
                }


                // The password value decides three outputs. A null or empty password, as judged by
                // TextUtils.isEmpty, gives the bg_btn_enabled_false background and colorB text.
                // Any non-empty text gives bg_btn_enabled_true and white text.
                if ((dirtyFlags & 0xd0L) != 0) {

                        // read viewModel != null ? viewModel.password : null
                        if (viewModel != null) {
                                viewModelPassword = viewModel.password;
                        }
                        // Like slot 0 above, registering null here detaches the previous view
                        // model's password.
                        updateRegistration(4, viewModelPassword);

                        // read viewModel.password.get()
                        if (viewModelPassword != null) {
                                viewModelPasswordGet = viewModelPassword.get();
                        }
                        // read !android.text.TextUtils.isEmpty(viewModel.password.get())
                        viewModelPasswordNotEmpty = !android.text.TextUtils.isEmpty(viewModelPasswordGet);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelPasswordNotEmpty) {
                                dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                        }
                    }

                        // read !android.text.TextUtils.isEmpty(viewModel.password.get()) ? @drawable/bg_btn_enabled_true : @drawable/bg_btn_enabled_false
                        loginButtonBackground = ((viewModelPasswordNotEmpty) ? (getDrawableFromResource(loginButton, com.dalreto.playcar.R.drawable.bg_btn_enabled_true)) : (getDrawableFromResource(loginButton, com.dalreto.playcar.R.drawable.bg_btn_enabled_false)));
                        // read !android.text.TextUtils.isEmpty(viewModel.password.get()) ? @color/white : @color/colorB
                        loginButtonTextColor = ((viewModelPasswordNotEmpty) ? (getColorFromResource(loginButton, com.dalreto.playcar.R.color.white)) : (getColorFromResource(loginButton, com.dalreto.playcar.R.color.colorB)));
                }
        }
        // Mask 0xd0 fires for a password change, a new view model or a full refresh. The field
        // text, button background and text colour are written together because all three come from
        // the same value.
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.loginButton, loginButtonBackground);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.loginButton, loginButtonTextColor);
        }
        // The text watcher and the click listener are attached only on a full refresh (0x80). Both
        // read mViewModel at the moment they fire, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.loginButton.setOnClickListener(mboundView4androidViewViewOnClickListener);
        }
        // The switch icon is rewritten whenever hidePassword changes, the view model is replaced
        // or a full refresh runs.
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSwitch, ivSwitchDrawable);
        }
        // 0x84 pairs leftAction with the full-refresh bit. The masks 0x82 and 0xa0 below pair
        // rightAction and title with the same bit.
        if ((dirtyFlags & 0x84L) != 0) {
            toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            toolbar.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            toolbar.setTitle(title);
        }
        // Mask 0xc1 matches the one that computed accountTextString, so the value written here is
        // always the freshly formatted one.
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, accountTextString);
        }
        // Runs the toolbar's pending bindings now, so it applies the actions and title just passed
        // to it.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalreto.playcar.business.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.passwordLogin();
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_login and creates the matching binding for the
        // inflated root.
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, is
        // rejected with a RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): rightAction
        flag 2 (0x4L): leftAction
        flag 3 (0x8L): viewModel.hidePassword
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): title
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L), flag 12 (0x1000L): password is empty
        flag 9 (0x200L), flag 13 (0x2000L): password is not empty
        flag 10 (0x400L): viewModel.hidePassword is false
        flag 11 (0x800L): viewModel.hidePassword is true
     flag mapping end*/
}
