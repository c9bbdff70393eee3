/*
 * Holds the state and actions of the recharge screen: the typed amount, the chosen pay type and
 * the enable flag for the next button. toRecharge validates the amount with checkNum, stores the
 * formatted value in amount, and posts it with the session token to the wallet payment endpoint on
 * an IO thread. On success it opens PayActivity for the selected payment method. The activity
 * later calls updateStatus with the returned status, and one reused CommonDialog shows the amount
 * together with a success or failure message.
 */
package com.dalreto.playcar.business.mine.wallet.withdraw;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.PayInfoBean;
import com.dalreto.playcar.business.common.pay.PayActivity;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WalletRequestServices;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.CommonDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WalletRechargeViewModel extends BaseViewModel {

    /**
     * Raw amount text entered by the user; checkNum parses it.
     */
    public ObservableField<String> money = new ObservableField<>("");
    /**
     * Formatted amount produced by checkNum; sent in the request and shown as the dialog title.
     */
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableBoolean btnNext = new ObservableBoolean(false);
    /**
     * Defaults to ALI_PAY, so a recharge without any call to payTypeChange goes through that
     * branch in taskSuccess.
     */
    public ObservableField<Constants.PayType> payType = new ObservableField<>(Constants.PayType.ALI_PAY);

    private WalletRechargeSuccessDialog successDialog;
    private WalletRechargeFailDialog failDialog;
    private CommonDialog mDialog;
    private DialogBean mDialogBean;
    /**
     * Upper limit for a single recharge; checkNum rejects any amount above 5000.0.
     */
    private double maxMoney = 5000.0; //单笔充值上限

    WalletRechargeViewModel(Context context) {
        super(context);
    }

    public void payTypeChange(Constants.PayType payType) {
        this.payType.set(payType);
    }

    /**
     * Returns false and shows a toast when the amount is empty, zero or above maxMoney. Otherwise
     * it writes the formatted value into amount and returns true. For example, "6000" is rejected,
     * while "20" passes.
     */
    private boolean checkNum() {
        String moneyStr = money.get();
        if (TextUtils.isEmpty(moneyStr)) {
            ToastUtils.showShort("充值金额不能为空");
            return false;
        }

        double money = Double.valueOf(moneyStr);
        // Exact comparison with zero, so an input such as "0.00" parses to 0.0 and is rejected.
        if (money == 0) {
            ToastUtils.showShort("输入金额错误");
            return false;
        }
        if (money > maxMoney) {
            ToastUtils.showShort("单笔充值最高" + maxMoney + "元");
            return false;
        }
        // amount is only refreshed on a successful check, so the request always sends the latest
        // value that passed validation.
        amount.set(ConvertUtils.doubleFormat2_Dec(money));
        return true;
    }


    /**
     * Stops before any network call when checkNum fails. The pay type is read both when building
     * the request and again in taskSuccess, so both use the current value of payType.
     */
    public void toRecharge(View v) {

        if (!checkNum()) {
            return;
        }

        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, WalletRequestServices.class)
                .payWallet("packet/payWallet", token, amount.get(), payType.get().getPayTypeValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<PayInfoBean>(context) {
                    @Override
                    public void taskSuccess(PayInfoBean info) {
                        // Any pay type other than ALI_PAY takes the WeChat branch.
                        if (payType.get() == Constants.PayType.ALI_PAY) {
                            PayActivity.startAliPay((Activity) context, info.getAlipyInfoBean());
                        } else {
                            PayActivity.startWxPay((Activity) context, info.getWeChantPayInfoBean());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (successDialog != null) {
            successDialog = null;
        }
        if (failDialog != null) {
            failDialog = null;
        }
    }

    public void UserAgreement(View view) {
        ToastUtils.showShort("花花钱包用户协议");
    }

    //支付回调 status 100 充值成功  -1 支付未完成  -11 不处理
    public void updateStatus(int status) {
        // Status -11 returns before any dialog is created or shown.
        if (status == -11) {
            return;
        }
        String title = "";
        // The dialog and its bean are created on the first call and reused afterwards, so later
        // calls overwrite the same bean's title, content and left button.
        if (mDialog == null) {
            mDialogBean = new DialogBean();
            mDialog = new CommonDialog(context);
        }
        // The title shows the amount last set by checkNum, for example "¥20.00" if that is what
        // the formatter produced.
        mDialogBean.setTitle("¥" + amount.get());
        // Both handled statuses close the dialog and finish the activity when their button is
        // tapped, so the user leaves the recharge screen either way.
        if (status == 100) {
            title = "充值成功";
            mDialogBean.setShowLeft(true).setLeftBtnString("确认").setLeftOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    ((Activity) context).finish();
                }
            });
        } else if (status == -1) {
            title = "支付未完成，请检查：\n账户余额是否充足\n网络连接是否正常";
            mDialogBean.setShowLeft(true).setLeftBtnString("好的").setLeftOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    ((Activity) context).finish();
                }
            });
        }
        mDialogBean.setContent(title);
        mDialog.setDialogBean(mDialogBean);
        mDialog.show();
    }


}
