/*
 * Binds the wallet recharge layout to a WalletRechargeViewModel. The money text is two-way between
 * the EditText and viewModel.money. The two pay-type TextViews show as selected according to
 * viewModel.payType, and the next button's enabled state follows viewModel.btnNext. Clicks reach
 * the view model in two ways: the pay-type views use numbered callbacks that end in
 * _internalCallbackOnClick and payTypeChange, while next and agreement use reusable listener
 * objects that point at the current view model. As in the other bindings, setters and field
 * callbacks set bits in mDirtyFlags, and executeBindings applies only the flagged updates and then
 * rebinds the included toolbar.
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

public class ActivityWalletRechargeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the seven slots that mapBindings fills; the root (slot 0) holds
        // include_toolbar, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText edtMoney;
    @NonNull
    private final android.widget.TextView tvAliPay;
    @NonNull
    private final android.widget.TextView tvWeChat;
    @NonNull
    private final android.widget.TextView tvNext;
    @NonNull
    private final android.widget.TextView tvAgreement;
    @Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.mine.wallet.withdraw.WalletRechargeViewModel mViewModel;
    // listeners
    private ActivityWalletRechargeBinding.OnClickListenerImpl mViewModelToRechargeAndroidViewViewOnClickListener;
    private ActivityWalletRechargeBinding.OnClickListenerImpl1 mViewModelUserAgreementAndroidViewViewOnClickListener;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse of viewModel.money.get() is viewModel.money.set(text)
    private android.databinding.InverseBindingListener edtMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called for each edit of edtMoney once the watcher is installed. It reads the current
            // text as a String.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtMoney);
            com.dalreto.playcar.business.mine.wallet.withdraw.WalletRechargeViewModel viewModel = mViewModel;
            // With no view model, or a null money field, the typed amount is not stored.
            if (viewModel != null && viewModel.money != null) {
                viewModel.money.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWalletRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of local observable-field ids: 0 money, 1 btnNext, 2 payType, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // The casts below follow this slot order (1 money field, 2 AliPay, 3 WeChat, 4 next, 5
        // agreement, 6 toolbar).
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.edtMoney = (android.widget.EditText) bindings[1];
        this.edtMoney.setTag(null);
        this.tvAliPay = (android.widget.TextView) bindings[2];
        this.tvAliPay.setTag(null);
        this.tvWeChat = (android.widget.TextView) bindings[3];
        this.tvWeChat.setTag(null);
        this.tvNext = (android.widget.TextView) bindings[4];
        this.tvNext.setTag(null);
        this.tvAgreement = (android.widget.TextView) bindings[5];
        this.tvAgreement.setTag(null);
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[6];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 selects
        // ALI_PAY and 2 selects WE_CHAT.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks are created, because the first full pass attaches them to the
        // pay-type views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so this one bit makes every branch
            // run.
            mDirtyFlags = 0x40L;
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
        if (toolbar.hasPendingBindings()) {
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
            // A view model of another type throws ClassCastException from the cast; an id not
            // listed returns false.
            setViewModel((com.dalreto.playcar.business.mine.wallet.withdraw.WalletRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        this.mLeftAction = LeftAction;
        synchronized(this) {
            // leftAction uses bit 0x8 here, because the three observable fields take bits 0x1 to
            // 0x4.
            mDirtyFlags |= 0x8L;
        }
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.wallet.withdraw.WalletRechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x62, 0x64 and 0x60, so a new view model re-reads all
            // three fields and re-points both click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.wallet.withdraw.WalletRechargeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the field type registered under that local id. An id not listed
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnNext((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPayType((android.databinding.ObservableField<com.dalreto.playcar.constant.Constants.PayType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(android.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // ObservableField and ObservableBoolean report a set with fieldId 0; other ids do not mark
        // anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnNext(android.databinding.ObservableBoolean ViewModelBtnNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayType(android.databinding.ObservableField<com.dalreto.playcar.constant.Constants.PayType> ViewModelPayType, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.mine.wallet.withdraw.WalletRechargeViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelMoneyGet = null;
        android.databinding.ObservableBoolean viewModelBtnNext = null;
        // Defaults to false, so with no view model or no btnNext field the next button ends up
        // disabled.
        boolean viewModelBtnNextGet = false;
        android.databinding.ObservableField<com.dalreto.playcar.constant.Constants.PayType> viewModelPayType = null;
        com.dalreto.playcar.constant.Constants.PayType viewModelPayTypeGet = null;
        android.view.View.OnClickListener viewModelToRechargeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelUserAgreementAndroidViewViewOnClickListener = null;

        // 0x61 is money (0x1) | viewModel (0x20) | full (0x40).
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                viewModelMoney = viewModel.money;
            }
            updateRegistration(0, viewModelMoney);
            if (viewModelMoney != null) {
                viewModelMoneyGet = viewModelMoney.get();
            }
        }

        // 0x62 is btnNext (0x2) | viewModel (0x20) | full (0x40).
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                viewModelBtnNext = viewModel.btnNext;
            }
            updateRegistration(1, viewModelBtnNext);
            if (viewModelBtnNext != null) {
                viewModelBtnNextGet = viewModelBtnNext.get();
            }
        }

        // 0x64 is payType (0x4) | viewModel (0x20) | full (0x40). It drives the selected state of
        // both pay-type views.
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                viewModelPayType = viewModel.payType;
            }
            updateRegistration(2, viewModelPayType);
            if (viewModelPayType != null) {
                viewModelPayTypeGet = viewModelPayType.get();
            }
        }
        // Only a new view model (0x20) or a full refresh (0x40) re-points the listener. A change
        // in money, btnNext or payType alone leaves it as it is.
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
            // The listener object is created on first use and reused after that; setValue stores
            // the current view model and returns the same object.
            viewModelToRechargeAndroidViewViewOnClickListener = (((mViewModelToRechargeAndroidViewViewOnClickListener == null) ? (mViewModelToRechargeAndroidViewViewOnClickListener = new ActivityWalletRechargeBinding.OnClickListenerImpl()) : mViewModelToRechargeAndroidViewViewOnClickListener).setValue(viewModel));
        }
        // With a null view model this local stays null, and tvAgreement's click listener is
        // cleared further down.
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
            viewModelUserAgreementAndroidViewViewOnClickListener = (((mViewModelUserAgreementAndroidViewViewOnClickListener == null) ? (mViewModelUserAgreementAndroidViewViewOnClickListener = new ActivityWalletRechargeBinding.OnClickListenerImpl1()) : mViewModelUserAgreementAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtMoney, viewModelMoneyGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Compares enum identity. For example, payType WE_CHAT leaves AliPay unselected and
            // WeChat selected, and a null payType leaves both unselected.
            this.tvAliPay.setSelected(viewModelPayTypeGet == com.dalreto.playcar.constant.Constants.PayType.ALI_PAY);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.tvWeChat.setSelected(viewModelPayTypeGet == com.dalreto.playcar.constant.Constants.PayType.WE_CHAT);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Updated on every btnNext change. For example, btnNext set to true ORs 0x2, and 0x62
            // & 0x2 is nonzero, so the button is enabled.
            this.tvNext.setEnabled(viewModelBtnNextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Passing the null local, when there is no view model, clears the previous click
            // handler, so a stale model is never called.
            this.tvNext.setOnClickListener(viewModelToRechargeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvAgreement.setOnClickListener(viewModelUserAgreementAndroidViewViewOnClickListener);
        }
        // Only on a full refresh. The pay-type callbacks look up mViewModel at click time, so they
        // do not need re-attaching when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvAliPay.setOnClickListener(mCallback1);
            this.tvWeChat.setOnClickListener(mCallback2);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMoneyandroidTextAttrChanged);
        }
        // Binds the toolbar after its leftAction and title have been set above.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.dalreto.playcar.business.mine.wallet.withdraw.WalletRechargeViewModel viewModel = mViewModel;
                // A click while no view model is set is ignored.
                if (viewModel != null) {
                    viewModel.payTypeChange(com.dalreto.playcar.constant.Constants.PayType.ALI_PAY);
                }
                break;
            }
            case 2: {
                com.dalreto.playcar.business.mine.wallet.withdraw.WalletRechargeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.payTypeChange(com.dalreto.playcar.constant.Constants.PayType.WE_CHAT);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWalletRechargeBinding>inflate(inflater, R.layout.activity_wallet_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_wallet_recharge, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWalletRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be exactly layout/activity_wallet_recharge_0. Any other view throws a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_wallet_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWalletRechargeBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dalreto.playcar.business.mine.wallet.withdraw.WalletRechargeViewModel value;
        public OnClickListenerImpl setValue(com.dalreto.playcar.business.mine.wallet.withdraw.WalletRechargeViewModel value) {
            this.value = value;
            // Returns null for a null view model, so executeBindings attaches no listener, and
            // onClick never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls toRecharge on the view model passed most recently to setValue, passing the
            // clicked view.
            this.value.toRecharge(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dalreto.playcar.business.mine.wallet.withdraw.WalletRechargeViewModel value;
        public OnClickListenerImpl1 setValue(com.dalreto.playcar.business.mine.wallet.withdraw.WalletRechargeViewModel value) {
            this.value = value;
            // A null value gives null, so tvAgreement is left with no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls UserAgreement on the current view model, passing the clicked view.
            this.value.UserAgreement(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.btnNext
        flag 2 (0x4L): viewModel.payType
        flag 3 (0x8L): leftAction
        flag 4 (0x10L): title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
