/*
 * Holds the state of the payment-management screen as observables for data binding. The click
 * handlers route the user to the pay-password, free-amount and Alipay-binding screens and toggle
 * fingerprint payment. getPayingSet() copies the cached WalletSetBean into the flags and keeps it
 * for BindAliPay(). Results come back through PayManageActivity.onActivityResult().
 */
package com.dalreto.playcar.business.mine.wallet.setting;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.bean.WalletSetBean;
import com.dalreto.playcar.business.mine.wallet.password.PayPasswordSetActivity;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.widget.CommonDialog;

public class PayManageViewModel extends BaseViewModel {
    public ObservableField<UserInfoBean> userInfoBean;

    /**
     * This is updated from the 1011 result. It is passed to MicroFinanceActivity as its starting
     * selection.
     */
    public ObservableInt freeAmount = new ObservableInt(0);

    public ObservableBoolean hasSetPsd = new ObservableBoolean(false);
    public ObservableBoolean isFinger = new ObservableBoolean(false);

    public ObservableBoolean isBindAlipay = new ObservableBoolean(false);
    public ObservableBoolean isBindWechat = new ObservableBoolean(false);

    /**
     * This stays null until getPayingSet() runs. BindAliPay() does nothing while it is null.
     */
    private WalletSetBean mWalletSetBean;
    private CommonDialog mCommonDialog;
    private DialogBean mDialogBean;

    PayManageViewModel(Context context) {
        super(context);
        userInfoBean = UserInfoBeanUtil.getUserInfoBean();
    }

    public void getPayingSet() {
        mWalletSetBean = UserInfoBeanUtil.getUserInfoBean().get().getWalletSetBean();
        hasSetPsd.set(mWalletSetBean.isHave_psd());
        // Alipay counts as bound when the cached account is not empty.
        isBindAlipay.set(!TextUtils.isEmpty(mWalletSetBean.getAlipay()));
    }

    public void PayPassword(View v) {
        PayPasswordSetActivity.startForResult(((Activity) context), hasSetPsd.get());
    }

    /**
     * Without a pay password, this goes to password setup instead of the free-amount screen. The
     * amount extra key matches what MicroFinanceActivity reads.
     */
    public void SecretFree(View v) {
        if (hasSetPsd.get()) {
            Bundle extras = new Bundle();
            extras.putInt("freeAmount", freeAmount.get());
            startActivityForResult(MicroFinanceActivity.class, extras, 1011);
        } else {
            PayPassword(v);
        }
    }

    /**
     * The new state is saved under "user_finger", which PayManageActivity reads back on the next
     * launch.
     */
    public void FingerPay(View v) {
        isFinger.set(!isFinger.get());
        SPUtils.getInstance().put("user_finger", isFinger.get());
    }

    public void BindAliPay(View v) {

        if (mWalletSetBean == null) {
            return;
        }

        // Editing is allowed only when the cached is_change flag is true. Otherwise a dialog says
        // this month's Alipay changes have been used up. The cached name is passed as the
        // "payment" argument.
        if (mWalletSetBean.getIs_change()) {
            BindThirdPaymentActivity.start(context, mWalletSetBean.getAlipay_name(),
                    mWalletSetBean.getAlipay());
        } else {
            // The dialog is created once. Its button and content are set again on every call.
            if (mCommonDialog == null) {
                mDialogBean = new DialogBean();
                mCommonDialog = new CommonDialog(context);
            }
            mDialogBean.setShowLeft(true)
                    .setLeftBtnString("好的")
                    .setLeftOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCommonDialog.dismiss();
                        }
                    });
            mDialogBean.setContent("为保障资金安全，每个花花账号一月只能修改3次支付宝账户，当月修改次数已用完");
            mCommonDialog.setDialogBean(mDialogBean);
            mCommonDialog.show();
        }

    }



    public void BindWeChatPay(View v) {
    }


    /**
     * The dialog is dismissed so it does not outlive the activity's window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCommonDialog != null) {
            mCommonDialog.dismiss();
            mDialogBean = null;
        }
    }
}
