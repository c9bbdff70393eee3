/*
 * Backs the withdraw screen: it holds the balance, the wallet settings, the typed amount and the
 * computed withdrawal and fee. getPayingSet loads the settings and balance from the cached user
 * info, and getMaxBalance derives the limit, which assumes a 1% fee. toWithdraw calls checkNext to
 * validate the amount and fix withdraw and poundage, requires a payment password, and then opens
 * WalletWithdrawDialog. The hashed password goes to withdrawWallet, whose reply either opens
 * WithdrawDetailActivity or shows a message. A single CommonDialog and DialogBean are shared by
 * the account tip and the failure message.
 */
package com.dalreto.playcar.business.mine.wallet.withdraw;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.bean.WalletSetBean;
import com.dalreto.playcar.business.mine.wallet.password.EditPasswordActivity;
import com.dalreto.playcar.business.mine.wallet.password.EditPasswordViewModel;
import com.dalreto.playcar.business.mine.wallet.setting.BindThirdPaymentActivity;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WalletRequestServices;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.CommonDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WalletWithdrawViewModel extends BaseViewModel {
    /**
     * Largest withdrawal whose 1% fee still fits the balance; filled by getMaxBalance and used by
     * checkNext.
     */
    public double maxBalance = 0.0;
    public ObservableInt payType = new ObservableInt(0);
    public ObservableField<String> balance = new ObservableField<>("0.0");
    public ObservableField<String> money = new ObservableField<>("");
    /**
     * Fee computed by checkNext; shown in the dialog and passed to the detail screen.
     */
    public double poundage = 0.00;
    public ObservableField<WalletSetBean> walletSetBean = new ObservableField<>();

    private WalletWithdrawDialog withdrawDialog;
    private CommonDialog mCommonDialog;
    private DialogBean mDialogBean;
    /**
     * Amount actually sent to the server, set by checkNext; it can differ from the typed money.
     */
    private double withdraw = 0.0;
    private double maxMoney = 5000.0;//最大提现额
    private double minMoney = 1.0;//最小提现额


    WalletWithdrawViewModel(Context context) {
        super(context);
    }


    public void getMaxBalance() {
        if (!TextUtils.isEmpty(balance.get())) {
            // Divides by 1.01 so that amount plus a 1% fee fits the balance. For example, a
            // balance of 101 gives 101 / 1.01 = 100 before formatting.
            maxBalance = ConvertUtils.doubleFormat2DDOWN(Double.valueOf(balance.get()) / 1.01);
        } else {
            maxBalance = 0;
        }
    }

    /**
     * Checks run in this order: empty amount, no bound account, zero, above balance, below
     * minMoney, above maxMoney. The first failure shows a toast and returns false.
     */
    private boolean checkNext() {
        String moneyStr = money.get();
        String key = walletSetBean.get().getAlipay();
        if (TextUtils.isEmpty(moneyStr)) {
            ToastUtils.showShort("提现金额不能为空");
            return false;
        }

        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort("请绑定到账账户");
            return false;
        }

        double money = Double.valueOf(moneyStr);
        if (money == 0) {
            ToastUtils.showShort("输入金额错误");
            return false;
        }
        // The balance string is parsed here, so getPayingSet must have run first.
        double mBalance = Double.valueOf(balance.get());
        if (mBalance < money) {
            ToastUtils.showShort("输入金额超过钱包余额");
            return false;
        }
        if (money < minMoney) {
            ToastUtils.showShort("单笔提现最少" + minMoney + "元");
            return false;
        }
        if (money > maxMoney) {
            ToastUtils.showShort("单笔提现最高" + maxMoney + "元");
            return false;
        }
        // The fee is 1% of the typed amount. With a balance of 100 and an amount of 50: price is
        // 0.5 and 100 - 50 = 50 > 0.5, so withdraw is 50 and poundage is 0.50.
        double price = 0.01 * money;
        if (mBalance - money > price) {
            withdraw = money;
            poundage = ConvertUtils.doubleFormat2DDOWN(price);
        } else {
            // When the rest of the balance cannot cover the fee, the cap is used instead. With a
            // balance of 100 and an amount of 100: 0 > 1 fails, so withdraw becomes maxBalance
            // (from 100/1.01) and poundage comes from 1% of 100, which is 1.
            withdraw = maxBalance;
            poundage = ConvertUtils.doubleFormat2DDOWN(mBalance * 0.01);
        }
        return true;
    }


    /**
     * Does nothing until settings are loaded. With no account bound it goes straight to the
     * binding screen; otherwise it first shows the change-limit tip.
     */
    public void toAliPay(View v) {
        if (walletSetBean.get() == null) {
            return;
        }
        if (TextUtils.isEmpty(walletSetBean.get().getAlipay())) {
            BindThirdPaymentActivity.start(context, walletSetBean.get().getAlipay_name(), walletSetBean.get().getAlipay());
        } else {
            showTipDialog(walletSetBean.get().getIs_change());
        }

    }

    public void toWithdraw(View v) {
        if (!checkNext()) {
            return;
        }
        // A user without a payment password is sent to set one and gets no dialog; checkNext has
        // still updated withdraw and poundage.
        if (!walletSetBean.get().isHave_psd()) {
            EditPasswordActivity.start(context,EditPasswordViewModel.TYPE_SET);
            return;
        }

        // The dialog is created once and reused. The listener is registered again on each call,
        // before setMoney, so setMoney's clearing of the field reaches this listener.
        if (withdrawDialog == null) {
            withdrawDialog = new WalletWithdrawDialog(context);
        }
        withdrawDialog.setOnPassWordListener(new WalletWithdrawDialog.onPassWordListener() {
            @Override
            public void onSuccess(String password) {
                withdrawWallet(password);
                // The request starts before the dialog closes; onError does nothing, so the dialog
                // stays open until six characters are entered or it is closed.
                withdrawDialog.dismiss();
            }

            @Override
            public void onError() {

            }
        });
        withdrawDialog.setMoney(withdraw, poundage);
        withdrawDialog.show();


    }

    /**
     * Sends withdraw as a string built from the double, for example "50.0", together with the
     * token and hashed password. The reply's status selects the branch: 1 means success, -1 shows
     * a dialog, and anything else shows a toast.
     */
    private void withdrawWallet(String password) {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, WalletRequestServices.class)
                .withdrawWallet("packet/withdrawWallet", token, withdraw + "", password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<WalletSetBean>(context, true) {
                    @Override
                    public void taskSuccess(WalletSetBean bean) {
                        if (bean.getStatus() == 1) { //成功
                            balance.set(bean.getAmount());
                            if (context != null) {
                                Bundle bundle = new Bundle();
                                // Passes the typed money text, not withdraw, along with the bound
                                // account and the fee string.
                                bundle.putString("PARAM_MONEY", money.get());
                                bundle.putString("PARAM_ACCOUNT", walletSetBean.get().getAlipay());
                                bundle.putString("PARAM_POUNDAGE", poundage + "");
                                startActivity(WithdrawDetailActivity.class, bundle);
                                ((Activity) context).finish();
                            }
                        } else if (bean.getStatus() == -1) {
                            String msg = bean.getMsg();
                            // Reuses the same dialog and bean as showTipDialog, so it replaces
                            // whatever content and buttons were there before.
                            if (mCommonDialog == null) {
                                mDialogBean = new DialogBean();
                                mCommonDialog = new CommonDialog(context);
                            }
                            mDialogBean.setShowLeft(true).setLeftBtnString("好的").setLeftOnClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mCommonDialog.dismiss();
                                }
                            });
                            mDialogBean.setContent(msg);
                            mCommonDialog.setDialogBean(mDialogBean);
                            mCommonDialog.show();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }

                    }
                });
    }


    /**
     * isShowCancel comes from the wallet's is_change flag. When it is true there are cancel and
     * confirm buttons, and confirm opens the binding screen. When it is false there is only an OK
     * button, with the message that this month's changes are used up.
     */
    private void showTipDialog(boolean isShowCancel) {
        if (mCommonDialog == null) {
            mDialogBean = new DialogBean();
            mCommonDialog = new CommonDialog(context);
        }
        String content = isShowCancel ? "为保障资金安全，每个花花账号一月只能修改3次支付宝账户，请谨慎修改" : "为保障资金安全，每个花花账号一月只能修改3次支付宝账户，当月修改次数已用完";
        if (isShowCancel) {
            mDialogBean.setShowLeft(true).setLeftBtnString("取消").setLeftOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonDialog.dismiss();
                }
            });
            mDialogBean.setShowRight(true).setRightBtnString("确认修改").setRightTextColor(context.getResources().getColor(R.color.color_login_male)).setRightOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BindThirdPaymentActivity.start(context, walletSetBean.get().getAlipay_name(), walletSetBean.get().getAlipay());
                    mCommonDialog.dismiss();
                }
            });
        } else {
            mDialogBean.setShowLeft(true).setLeftBtnString("好的").setLeftOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonDialog.dismiss();
                }
            });
        }
        mDialogBean.setContent(content);
        mCommonDialog.setDialogBean(mDialogBean);
        mCommonDialog.show();
    }

    /**
     * Reads the wallet settings and balance string from the shared user info cache; no network
     * request is made.
     */
    public void getPayingSet() {
        ObservableField<UserInfoBean> userInfo = UserInfoBeanUtil.getUserInfoBean();
        walletSetBean.set(userInfo.get().getWalletSetBean());
        balance.set(walletSetBean.get().getAmount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialogs that are still showing when the screen is destroyed, so they do
        // not outlive their activity window.
        if (withdrawDialog != null) {
            withdrawDialog.dismiss();
            withdrawDialog = null;
        }
        // Only the bean is cleared here; mCommonDialog keeps its reference after being dismissed.
        if (mCommonDialog != null) {
            mCommonDialog.dismiss();
            mDialogBean = null;
        }
    }
}
