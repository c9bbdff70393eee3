/*
 * Binds the account-security screen's views to an AccountSecurityViewModel, a toolbar title and a
 * left toolbar action, and forwards the title and action to an included toolbar binding. Setters
 * and observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and uses masks to recompute only the affected texts and click
 * listeners. The view model's userInfo field and the bean it holds are observed, so their changes
 * mark bits that the next pass consumes. The static inflate and bind helpers build instances, and
 * bind rejects a view whose tag is not the expected layout tag.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.set.security.AccountSecurityViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityAccountSecurityBinding extends ViewDataBinding {

    /**
     * Listener objects are created once on first bind, then re-pointed at the current view model
     * on later passes instead of being reallocated.
     */
    private OnClickListenerImpl mViewModelModifyPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelModifyPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelForgetPasswordAndroidViewViewOnClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots: indexes 0 to 7 are views of this layout and index 8 holds the
        // included toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {8}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x80.
     * Bits: 0x1 userInfo bean, 0x2 userInfo field, 0x4 leftAction, 0x8 title, 0x10 viewModel, 0x20
     * bean property 203, 0x40 property 148, 0x80 full refresh. Guarded by synchronized(this).
     */
    private long mDirtyFlags =-1;
    @Nullable
    private  String mTitle;
    @Nullable
    private AccountSecurityViewModel mViewModel;
    @Nullable
    private  ToolbarAction mLeftAction;

    public ActivityAccountSecurityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 matches the three observed local field ids (0 bean, 1 ObservableField, 2
        // leftAction) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each view's tag after mapping leaves only the root carrying a layout tag, which
        // is set just below.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[8];
        // Registering the toolbar as a contained binding ties its lifecycle and rebinds to this
        // one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Forces the first pass to compute every expression, because 0x80 is part of every mask
        // tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending partial bits are subsumed by 0x80.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar must be invalidated too, or its own pending state would not
        // refresh.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included toolbar still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to setters (155 leftAction, 285 title, 312 viewModel). An unknown id
        // returns false so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable ToolbarAction leftAction) {
        // Only leftAction is registered as an observable here, so changes inside it reach
        // onChangeLeftAction. Title is a plain value, and the view model's inner field is
        // registered during executeBindings instead.
        updateRegistration(2, leftAction);
        this.mLeftAction = leftAction;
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
    public void setTitle(@Nullable String title) {
        // No observer registration: a changed title only reaches the views through another call to
        // this setter.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable AccountSecurityViewModel viewModel) {
        // Setting a new view model marks 0x10, which is in the masks for userInfo reads and
        // listeners, so the next pass re-reads userInfo and re-registers it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public AccountSecurityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same lifecycle owner so its bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration. A true result signals that a
        // rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoGet((com.dalreto.playcar.bean.UserInfoBean) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean>) object, fieldId);
            case 2 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoGet(com.dalreto.playcar.bean.UserInfoBean ViewModelUserInfoGet, int fieldId) {
        // Property id 0 means the whole bean changed (0x1). Id 203 sets 0x20, which refreshes only
        // the phone text. Id 148 sets 0x40, which refreshes only the two password texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean> ViewModelUserInfo, int fieldId) {
        // A change of the held bean (id 0) marks 0x2 so the new bean is fetched and re-registered.
        // Id 148 marks 0x40 just as it does for the bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means changes arriving during this pass set
        // fresh bits and schedule another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoGetUserId = null;
        java.lang.String modifyPasswordTextViewJavaLangStringSetPassword = null;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String modifyPasswordTextViewJavaLangStringModifyPassword = null;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.mine.set.security.AccountSecurityViewModel viewModel = mViewModel;
        java.lang.String passwordTextViewJavaLangStringStringPasswordSet = null;
        android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean> viewModelUserInfo = null;
        int viewModelUserInfoGetIsPasswor = 0;
        com.dalreto.playcar.bean.UserInfoBean viewModelUserInfoGet = null;
        boolean viewModelUserInfoGetIsPassor = false;
        OnClickListenerImpl viewModelModifyPhoneAndroidViewViewOnC = null;
        OnClickListenerImpl1 viewModelModifyPasswordAndroidViewViewOnC = null;
        OnClickListenerImpl2 viewModelForgetPasswordAndroidViewViewOnC = null;
        java.lang.String passwordTextViewJavaLangStringStringPasswordEmpty = null;
        java.lang.String viewModelUserInfoGetPhone = null;

        // 0xf3 combines every bit that touches userInfo (0x1, 0x2, 0x10, 0x20, 0x40, 0x80). All
        // userInfo-derived values are read inside this block.
        if ((dirtyFlags & 0xf3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.userInfo;
                }
            // Registration is refreshed even with null, so an old ObservableField stops delivering
            // callbacks once the view model or its field is gone.
            updateRegistration(1, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }
            // Registers the bean itself as local id 0 so its property changes arrive through
            // onChangeViewModelUserInfoGet.
            updateRegistration(0, viewModelUserInfoGet);
        // 0xd3 is 0xf3 without 0x20, so a phone-only change (id 203) skips the password strings.
        if ((dirtyFlags & 0xd3L) != 0) {

                    if (viewModelUserInfoGet != null) {
                        // read viewModel.userInfo.get().is_password
                        viewModelUserInfoGetIsPasswor = viewModelUserInfoGet.getIs_password();
                    }


                    // read viewModel.userInfo.get().is_password == 1
                    viewModelUserInfoGetIsPassor = (viewModelUserInfoGetIsPasswor) == (1);
                if((dirtyFlags & 0xd3L) != 0) {
                    if(viewModelUserInfoGetIsPassor) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
            if ((dirtyFlags & 0xd3L) != 0) {
                // Only the string for the chosen branch is loaded, and the text binding below
                // picks the same branch with the same boolean.
                if (viewModelUserInfoGetIsPassor) {
                        // read @string/modify_password
                        modifyPasswordTextViewJavaLangStringModifyPassword = mboundView5.getResources().getString(R.string.modify_password);
                }
                else {
                        // read @string/set_password
                        modifyPasswordTextViewJavaLangStringSetPassword = mboundView5.getResources().getString(R.string.set_password);
                }
            }
            if ((dirtyFlags & 0xd3L) != 0) {
                if (viewModelUserInfoGetIsPassor) {
                        // read @string/string_password_set
                        passwordTextViewJavaLangStringStringPasswordSet = mboundView6.getResources().getString(R.string.string_password_set);
                }
                else {
                        // read @string/string_password_empty
                        passwordTextViewJavaLangStringStringPasswordEmpty = mboundView6.getResources().getString(R.string.string_password_empty);
                }
            }
        }

        // 0x93 covers only whole-bean, field, view model and full refreshes, so neither id 203 nor
        // id 148 re-reads userId.
        if ((dirtyFlags & 0x93L) != 0) {

                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.get().userId
                    viewModelUserInfoGetUserId = viewModelUserInfoGet.getUserid();
                }
        }
        // 0xb3 adds 0x20 to 0x93, so property 203 refreshes the phone text.
        if ((dirtyFlags & 0xb3L) != 0) {

                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.get().phone
                    viewModelUserInfoGetPhone = viewModelUserInfoGet.getPhone();
                }
        }
        }

        // Listeners depend only on the view model (0x10) or a full refresh (0x80). With a null
        // view model they stay null and the views' click listeners are cleared.
        if ((dirtyFlags & 0x90L) != 0) {



                if (viewModel != null) {
                    // read viewModel::modifyPhone
                    viewModelModifyPhoneAndroidViewViewOnC = (((mViewModelModifyPhoneAndroidViewViewOnClickListener == null) ? (mViewModelModifyPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelModifyPhoneAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::modifyPassword
                    viewModelModifyPasswordAndroidViewViewOnC = (((mViewModelModifyPasswordAndroidViewViewOnClickListener == null) ? (mViewModelModifyPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelModifyPasswordAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::forgetPassword
                    viewModelForgetPasswordAndroidViewViewOnC = (((mViewModelForgetPasswordAndroidViewViewOnClickListener == null) ? (mViewModelForgetPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelForgetPasswordAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Pushes values into the included toolbar, which applies them in its own pass
            // triggered at the end of this method.
            this.mboundView01.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView01.setTitle(title);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            // Null userId (no view model, no field value or no bean) sets the text to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserInfoGetUserId);
        }
        if ((dirtyFlags & 0xb3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserInfoGetPhone);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView3.setOnClickListener(viewModelModifyPhoneAndroidViewViewOnC);
            this.mboundView4.setOnClickListener(viewModelModifyPasswordAndroidViewViewOnC);
            this.mboundView7.setOnClickListener(viewModelForgetPasswordAndroidViewViewOnC);
        }
        if ((dirtyFlags & 0xd3L) != 0) {

            // Both texts switch together: is_password == 1 shows modify_password and
            // string_password_set, anything else shows set_password and string_password_empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserInfoGetIsPassor ? modifyPasswordTextViewJavaLangStringModifyPassword : modifyPasswordTextViewJavaLangStringSetPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserInfoGetIsPassor ? passwordTextViewJavaLangStringStringPasswordSet : passwordTextViewJavaLangStringStringPasswordEmpty);
        }
        // Runs last so the toolbar sees the title and left action set above in this same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalreto.playcar.business.mine.set.security.AccountSecurityViewModel value;
        /**
         * Returning null for a null view model lets the caller pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(com.dalreto.playcar.business.mine.set.security.AccountSecurityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of this when given null.
            this.value.modifyPhone(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, routing clicks to modifyPassword.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dalreto.playcar.business.mine.set.security.AccountSecurityViewModel value;
        public OnClickListenerImpl1 setValue(com.dalreto.playcar.business.mine.set.security.AccountSecurityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.modifyPassword(arg0);
        }
    }
    /**
     * Same pattern, routing clicks to forgetPassword.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dalreto.playcar.business.mine.set.security.AccountSecurityViewModel value;
        public OnClickListenerImpl2 setValue(com.dalreto.playcar.business.mine.set.security.AccountSecurityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgetPassword(arg0);
        }
    }
    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, optionally attaching it to
        // root.
        return (ActivityAccountSecurityBinding)DataBindingUtil.<ActivityAccountSecurityBinding>inflate(inflater, R.layout.activity_account_security, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a container are not applied, then binds
        // the new root.
        return bind(inflater.inflate(R.layout.activity_account_security, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAccountSecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout. A view from another layout, or one whose tag was
        // cleared, fails here instead of causing wrong casts in the constructor.
        if (!"layout/activity_account_security_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountSecurityBinding(bindingComponent, view);
    }
}
