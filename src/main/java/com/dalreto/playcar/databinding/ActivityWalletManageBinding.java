/*
 * Connects the wallet-management screen layout to its data: a toolbar include, a password row with
 * a status text, and a row with a status text for the view model's Alipay binding. Setters for the
 * left action, title and view model store the value, set a bit in mDirtyFlags and request a
 * rebind. The view model's two ObservableBoolean fields feed back through onFieldChange by setting
 * their own bits. executeBindings takes and clears those bits, derives each text, colour and click
 * listener, writes only the parts whose bits are set, and then runs the toolbar include's
 * bindings. mDirtyFlags is shared between these paths and is only read or changed inside
 * synchronized(this).
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

/**
 * Dirty-bit map used throughout: 0x1 hasSetPsd changed, 0x2 left action, 0x4 isBindAlipay changed,
 * 0x8 title, 0x10 view model replaced, 0x20 full refresh.
 */
public class ActivityWalletManageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; slot 5 holds the include_toolbar binding, which sits inside
        // the root view at slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {R.layout.include_toolbar});
        // Null because every view used here is found through the include and slot tables rather
        // than by view id.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickListenerImpl mViewModelBindAliPayAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once and reused; each rebind only points them at the current
     * view model.
     */
    private OnClickListenerImpl1 mViewModelPayPasswordAndroidViewViewOnClickListener;
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private com.dalreto.playcar.business.mine.wallet.setting.PayManageViewModel mViewModel;
    @Nullable
    private String mTitle;

    /**
     * The 3 passed to super is the number of observable slots, matching the local field ids 0 to 2
     * handled in onFieldChange.
     */
    public ActivityWalletManageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[5];
        // Registers the toolbar binding as a child so it is driven together with this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping keeps the views' layout tags from being read again as
        // binding markers.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing is enough because every mask tested in
                // executeBindings (0x35, 0x31, 0x30, 0x34, 0x22, 0x28) includes this bit, so all
                // branches run.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        // The toolbar include is invalidated too, so it also redraws in full.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting for this layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include counts as pending here as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids go to the matching setter; any other id leaves everything unchanged and
        // returns false so the caller knows the variable does not belong to this layout.
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.wallet.setting.PayManageViewModel) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Observing the action in slot 1 means later changes to it arrive in onChangeLeftAction;
        // passing a different object drops the old one.
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.wallet.setting.PayManageViewModel ViewModel) {
        // The view model itself is not observed; its hasSetPsd and isBindAlipay fields are
        // registered during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.wallet.setting.PayManageViewModel getViewModel() {
        return mViewModel;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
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

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar include follows the same lifecycle as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is hasSetPsd, slot 1 the left action, slot 2 isBindAlipay, as assigned by
        // updateRegistration calls elsewhere in this class.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSetPsd((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelIsBindAlipay((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSetPsd(android.databinding.ObservableBoolean ViewModelHasSetPsd, int fieldId) {
        // Only field id 0 marks the value dirty; a change reported with any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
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
    private boolean onChangeViewModelIsBindAlipay(android.databinding.ObservableBoolean ViewModelIsBindAlipay, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and is handled on the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        boolean viewModelIsBindAlipayGet = false;
        boolean viewModelHasSetPsdGet = false;
        java.lang.String string3 = null;
        int viewModelIsBindAlipayRedPageStringViewModelColorTextGreyStringViewModelCInt0 = 0;
        String title = mTitle;
        com.dalreto.playcar.business.mine.wallet.setting.PayManageViewModel viewModel = mViewModel;
        int viewModelHasSetPsdRedPageAngelRedPageColorViewModelCInt0 = 0;
        OnClickListenerImpl viewModelBindAliPayAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean viewModelIsBindAlipay = null;
        java.lang.String viewModelHasSetPsdRedPagePlayPasswordViewModelColorTextGreyPlayPasswordViewModelCString = null;
        android.databinding.ObservableBoolean viewModelHasSetPsd = null;
        OnClickListenerImpl1 viewModelPayPasswordAndroidViewViewOnClickListener = null;

        // 0x35 covers the view model, both observable fields and a full refresh; the title and
        // left action need no derived values.
        if ((dirtyFlags & 0x35L) != 0) {

            // Rerun when hasSetPsd changes, the view model is replaced, or a full refresh is asked
            // for.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasSetPsd
                        viewModelHasSetPsd = viewModel.hasSetPsd;
                    }
                    // Registering a null observable, as happens when there is no view model,
                    // removes any earlier registration in slot 0.
                    updateRegistration(0, viewModelHasSetPsd);

                    // With no view model or field, the value stays false, so the row shows
                    // string_password_empty in red_travel_red_page.
                    if (viewModelHasSetPsd != null) {
                        // read viewModel.hasSetPsd.get()
                        viewModelHasSetPsdGet = viewModelHasSetPsd.get();
                    }

                    if ((dirtyFlags & 0x31L) != 0) {
                        // Example: hasSetPsd true gives string_password_set in text_grey; false
                        // gives string_password_empty in red_travel_red_page.
                        if(viewModelHasSetPsdGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read viewModel.hasSetPsd.get() ? @string/string_password_set : @string/string_password_empty
                        viewModelHasSetPsdRedPagePlayPasswordViewModelColorTextGreyPlayPasswordViewModelCString = ((viewModelHasSetPsdGet) ? (mboundView2.getResources().getString(R.string.string_password_set)) : (mboundView2.getResources().getString(R.string.string_password_empty)));
                        // read viewModel.hasSetPsd.get() ? @color/text_grey : @color/red_travel_red_page
                        viewModelHasSetPsdRedPageAngelRedPageColorViewModelCInt0 = ((viewModelHasSetPsdGet) ? (getColorFromResource(mboundView2, R.color.text_grey)) : (getColorFromResource(mboundView2, R.color.red_travel_red_page)));
            }
            // Listeners depend only on the view model, so they are rebuilt just when it is
            // replaced or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::BindAliPay
                        viewModelBindAliPayAndroidViewViewOnClickListener = (((mViewModelBindAliPayAndroidViewViewOnClickListener == null) ? (mViewModelBindAliPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBindAliPayAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::PayPassword
                        viewModelPayPasswordAndroidViewViewOnClickListener = (((mViewModelPayPasswordAndroidViewViewOnClickListener == null) ? (mViewModelPayPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelPayPasswordAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Same pattern as the password row, for isBindAlipay in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBindAlipay
                        viewModelIsBindAlipay = viewModel.isBindAlipay;
                    }
                    updateRegistration(2, viewModelIsBindAlipay);

                    if (viewModelIsBindAlipay != null) {
                        // read viewModel.isBindAlipay.get()
                        viewModelIsBindAlipayGet = viewModelIsBindAlipay.get();
                    }

                    if ((dirtyFlags & 0x34L) != 0) {
                        // Example: isBindAlipay true gives string_bind_third in text_grey; false
                        // or no view model gives string_unbind_third in red_travel_red_page.
                        if(viewModelIsBindAlipayGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read viewModel.isBindAlipay.get() ? @string/string_bind_third : @string/string_unbind_third
                        string3 = ((viewModelIsBindAlipayGet) ? (mboundView4.getResources().getString(R.string.string_bind_third)) : (mboundView4.getResources().getString(R.string.string_unbind_third)));
                        // read viewModel.isBindAlipay.get() ? @color/text_grey : @color/red_travel_red_page
                        viewModelIsBindAlipayRedPageStringViewModelColorTextGreyStringViewModelCInt0 = ((viewModelIsBindAlipayGet) ? (getColorFromResource(mboundView4, R.color.text_grey)) : (getColorFromResource(mboundView4, R.color.red_travel_red_page)));
            }
        }
        // Toolbar values are handed to the include, which applies them when its own bindings run
        // below.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setTitle(title);
        }
        // The password row opens PayPassword and the other row calls BindAliPay on the current
        // view model.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView1.setOnClickListener(viewModelPayPasswordAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelBindAliPayAndroidViewViewOnClickListener);
        }
        // Text and colour are written together, so a status text never shows a colour left over
        // from its other state.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHasSetPsdRedPagePlayPasswordViewModelColorTextGreyPlayPasswordViewModelCString);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.mboundView2, viewModelHasSetPsdRedPageAngelRedPageColorViewModelCInt0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, string3);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.mboundView4, viewModelIsBindAlipayRedPageStringViewModelColorTextGreyStringViewModelCInt0);
        }
        // The include runs after this layout has pushed the title and left action into it, so it
        // sees the new values in the same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityWalletManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload inflates through DataBindingUtil
        // with an optional parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWalletManageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wallet_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWalletManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_wallet_manage, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWalletManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, including null,
        // throws before a binding is built.
        if (!"layout/activity_wallet_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWalletManageBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to; it is changed on each rebind through setValue.
         */
        private com.dalreto.playcar.business.mine.wallet.setting.PayManageViewModel value;
        public OnClickListenerImpl setValue(com.dalreto.playcar.business.mine.wallet.setting.PayManageViewModel value) {
            this.value = value;
            // Returning null when given null lets the caller set a null click listener instead of
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the view model's BindAliPay.
            this.value.BindAliPay(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dalreto.playcar.business.mine.wallet.setting.PayManageViewModel value;
        public OnClickListenerImpl1 setValue(com.dalreto.playcar.business.mine.wallet.setting.PayManageViewModel value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl, here for the password row.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the view model's PayPassword.
            this.value.PayPassword(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
