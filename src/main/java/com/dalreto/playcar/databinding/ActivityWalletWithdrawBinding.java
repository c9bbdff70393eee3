/*
 * Binds the wallet withdraw layout to a WalletWithdrawViewModel, a toolbar title and a left
 * toolbar action. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them. It then reads the view
 * model's walletSetBean, balance and money fields and pushes text, visibility and click listeners
 * only to the views whose bits are set. Edits in the amount field flow back into viewModel.money
 * through an inverse listener, so the amount is bound both ways, while the included toolbar
 * binding receives the title and action and runs at the end of each pass.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.WalletSetBean;
import com.dalreto.playcar.business.mine.wallet.withdraw.WalletWithdrawViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityWalletWithdrawBinding extends ViewDataBinding {

    /**
     * Describes one included toolbar layout in slot 0, whose binding is stored at index 9 of the
     * 11-slot binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the scrollView id to index 10, so the scroll view is found by its id rather than by a
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatEditText edtMoney;
    /**
     * Binding of the included toolbar; it receives the title and left action and runs its own pass
     * after this binding's pass.
     */
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Inverse half of the two-way amount binding: each text change in edtMoney is read and written
     * into viewModel.money. With no view model or no money field the edit is dropped.
     */
    private InverseBindingListener edtMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityWalletWithdrawBinding.this.edtMoney);
            WalletWithdrawViewModel viewModel = ActivityWalletWithdrawBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> money = viewModel.money;
                if (money != null) {
                    money.set(textString);
                }
            }
        }
    };
    /**
     * Pending-work bits: 1 walletSetBean field, 2 left action, 4 balance, 8 the WalletSetBean
     * value, 16 money, 32 title, 64 view model, 128 property 13 changed on the bean or its field,
     * 256 full rebind. Bits 512 to 4096 are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private WalletWithdrawViewModel mViewModel;
    /**
     * Listener instances are kept and re-pointed at the current view model on each pass instead of
     * being recreated.
     */
    private OnClickListenerImpl mViewModelToWithdrawAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelToAliPayAndroidViewViewOnClickListener;

    static {
        // 11 is the total count of bound slots: indexes 0 to 8 from tags, 9 for the include, 10
        // for the scroll view.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{9}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
    }

    public ActivityWalletWithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots used with updateRegistration, local ids 0 to 4
        // as dispatched in onFieldChange.
        super(bindingComponent, root, 5);
        // -1 sets every bit; the invalidateAll call at the end of the constructor narrows it to
        // 256.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.edtMoney = (AppCompatEditText) bindings[1];
        // Each tagged view has its tag cleared once it has been stored in its field.
        this.edtMoney.setTag(null);
        this.mboundView0 = (IncludeToolbarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.scrollView = (ScrollView) bindings[10];
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 256 is set. Every mask tested in executeBindings includes 256, so a full
            // rebind refreshes every view.
            this.mDirtyFlags = 256;
        }
        // The toolbar binding is invalidated as well, so its views refresh in the same pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any local bit is set or the toolbar binding still has pending work of
     * its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 155 to the left action, 285 to the title, 312 to the
     * view model. Other ids return false. A wrong object type for a known id throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((String) variable);
        } else if (312 != variableId) {
            variableSet = false;
        } else {
            setViewModel((WalletWithdrawViewModel) variable);
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Observes the new action in local slot 1, so its later changes reach onChangeLeftAction.
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            // Bit 2 lies in mask 258, which pushes the action to the toolbar.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 32 lies in mask 288, which pushes the title to the toolbar.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Bit 64 is in every view-model mask (457, 320, 324, 336), so all derived views and both
     * listeners are recomputed. The view model itself is not observed; its fields are registered
     * in executeBindings.
     */
    public void setViewModel(@Nullable WalletWithdrawViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public WalletWithdrawViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches an observed change by local slot to its handler; true means a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWalletSetBean((ObservableField) object, fieldId);
            case 1:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 2:
                return onChangeViewModelBalance((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelWalletSetBeanGet((WalletSetBean) object, fieldId);
            case 4:
                return onChangeViewModelMoney((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelWalletSetBean(ObservableField<WalletSetBean> ViewModelWalletSetBean, int fieldId) {
        // Property id 0 sets bit 1 and id 13 sets bit 128; both lie in mask 457, so the alipay
        // views refresh. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 13) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelBalance(ObservableField<String> ViewModelBalance, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Changes on the bean object itself: id 0 sets bit 8 and id 13 sets bit 128, both inside mask
     * 457.
     */
    private boolean onChangeViewModelWalletSetBeanGet(WalletSetBean ViewModelWalletSetBeanGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 13) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    private boolean onChangeViewModelMoney(ObservableField<String> ViewModelMoney, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Snapshots and clears the bits under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass. Each view group is then recomputed only when its mask
     * intersects the snapshot.
     */
    protected void executeBindings() {
        int aliPayVisibility;
        int noAliPayVisibility;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        WalletWithdrawViewModel viewModel = this.mViewModel;
        String balanceOfviewModelBalanceGetResourcesGetStringViewModelBalanceGet = null;
        String walletSetBeanGetAlipay = null;
        // 457 = 256 | 128 | 64 | 8 | 1. Example: putting a new WalletSetBean into walletSetBean
        // raises bit 1, so this block runs.
        if ((457 & dirtyFlags) != 0) {
            ObservableField<WalletSetBean> walletSetBean = null;
            WalletSetBean walletSetBeanGet = null;
            if (viewModel != null) {
                walletSetBean = viewModel.walletSetBean;
            }
            // Registration follows the current field and then its current value, so replacing
            // either one later raises bit 1 or bit 8.
            updateRegistration(0, walletSetBean);
            if (walletSetBean != null) {
                walletSetBeanGet = walletSetBean.get();
            }
            updateRegistration(3, walletSetBeanGet);
            if (walletSetBeanGet != null) {
                walletSetBeanGetAlipay = walletSetBeanGet.getAlipay();
            }
            // A null alipay leaves aliPayEmpty false and is treated like a filled one: mboundView4
            // and mboundView7 are shown, and mboundView5 and mboundView6 are hidden.
            boolean aliPayEmpty = false;
            if (walletSetBeanGetAlipay != null) {
                aliPayEmpty = walletSetBeanGetAlipay.isEmpty();
            }
            if ((dirtyFlags & 457) != 0) {
                if (aliPayEmpty) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 457) != 0) {
                if (aliPayEmpty) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Example: alipay "" gives aliPayVisibility 8
            // and noAliPayVisibility 0, showing only mboundView5 and mboundView6.
            if (aliPayEmpty) {
                aliPayVisibility = 8;
            } else {
                aliPayVisibility = 0;
            }
            noAliPayVisibility = aliPayEmpty ? 0 : 8;
        } else {
            // These zeros are never written to views, because the visibility writes below use the
            // same 457 mask.
            noAliPayVisibility = 0;
            aliPayVisibility = 0;
        }
        String viewModelBalanceGet = null;
        OnClickListenerImpl viewModelToWithdrawListener = null;
        OnClickListenerImpl1 viewModelToAliPayListener = null;
        // 320 = 256 | 64, so listeners are rebuilt only on a full rebind or a view model change.
        // With no view model, both stay null and the clicks are cleared below.
        if ((320 & dirtyFlags) != 0 && viewModel != null) {
            if (this.mViewModelToWithdrawAndroidViewViewOnClickListener == null) {
                this.mViewModelToWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl();
                viewModelToWithdrawListener = this.mViewModelToWithdrawAndroidViewViewOnClickListener.setValue(viewModel);
            } else {
                viewModelToWithdrawListener = this.mViewModelToWithdrawAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if (this.mViewModelToAliPayAndroidViewViewOnClickListener == null) {
                this.mViewModelToAliPayAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                viewModelToAliPayListener = this.mViewModelToAliPayAndroidViewViewOnClickListener.setValue(viewModel);
            } else {
                viewModelToAliPayListener = this.mViewModelToAliPayAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // 324 = 256 | 64 | 4. The balance text comes from the wallet_balance string resource,
        // formatted with the current balance as its argument even when that balance is null.
        if ((324 & dirtyFlags) != 0) {
            ObservableField<String> viewModelBalance = null;
            if (viewModel != null) {
                viewModelBalance = viewModel.balance;
            }
            updateRegistration(2, viewModelBalance);
            if (viewModelBalance != null) {
                viewModelBalanceGet = viewModelBalance.get();
            }
            balanceOfviewModelBalanceGetResourcesGetStringViewModelBalanceGet = this.mboundView2.getResources().getString(R.string.wallet_balance, new Object[]{viewModelBalanceGet});
        }
        String viewModelMoneyGet = null;
        if ((336 & dirtyFlags) != 0) {
            ObservableField<String> viewModelMoney = null;
            if (viewModel != null) {
                viewModelMoney = viewModel.money;
            }
            // Slot 4 observes money. Each edit written by the inverse listener raises bit 16 and
            // feeds the value back into edtMoney.
            updateRegistration(4, viewModelMoney);
            if (viewModelMoney != null) {
                viewModelMoneyGet = viewModelMoney.get();
            }
        }
        if ((336 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.edtMoney, viewModelMoneyGet);
        }
        if ((256 & dirtyFlags) != 0) {
            // The inverse listener is attached only on a full rebind and stays attached for later
            // passes.
            TextViewBindingAdapter.setTextWatcher(this.edtMoney, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtMoneyandroidTextAttrChanged);
        }
        if ((258 & dirtyFlags) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((288 & dirtyFlags) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((324 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, balanceOfviewModelBalanceGetResourcesGetStringViewModelBalanceGet);
        }
        if ((320 & dirtyFlags) != 0) {
            // mboundView3 triggers toAliPay and mboundView8 triggers toWithdraw on the view model.
            this.mboundView3.setOnClickListener(viewModelToAliPayListener);
            this.mboundView8.setOnClickListener(viewModelToWithdrawListener);
        }
        if ((457 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, walletSetBeanGetAlipay);
            this.mboundView4.setVisibility(aliPayVisibility);
            this.mboundView5.setVisibility(noAliPayVisibility);
            this.mboundView6.setVisibility(noAliPayVisibility);
            this.mboundView7.setVisibility(aliPayVisibility);
        }
        // The toolbar runs its own pending work after its title and action have been set above.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWalletWithdrawBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wallet_withdraw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_wallet_withdraw, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWalletWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; any other view throws, so a binding is never
        // built over a different layout.
        if ("layout/activity_wallet_withdraw_0".equals(view.getTag())) {
            return new ActivityWalletWithdrawBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private WalletWithdrawViewModel value;

        /**
         * Returning null for a null view model makes executeBindings clear the click listener
         * rather than install one with no target.
         */
        public OnClickListenerImpl setValue(WalletWithdrawViewModel value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        /**
         * Relies on setValue having stored a non-null view model; executeBindings installs this
         * listener only in that case.
         */
        public void onClick(View arg0) {
            this.value.toWithdraw(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WalletWithdrawViewModel value;

        public OnClickListenerImpl1 setValue(WalletWithdrawViewModel value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.toAliPay(arg0);
        }
    }
}
