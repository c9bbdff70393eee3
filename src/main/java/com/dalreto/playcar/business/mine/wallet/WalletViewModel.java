/*
 * Holds the wallet balance text and fetches it, together with the user's wallet settings, from the
 * server. Each set of amount fires a callback that turns isWithdraw on only when the text parses
 * to a positive number. getPayingSet writes the response into the shared user info and sets
 * amount, which updates isWithdraw. If a positive balance exists but no pay password is set, it
 * shows a dialog that either closes the wallet screen or opens password setup. Button handlers
 * start the settings, recharge and withdraw screens, and the withdraw screen receives the current
 * amount text.
 */
package com.dalreto.playcar.business.mine.wallet;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.bean.WalletSetBean;
import com.dalreto.playcar.business.mine.wallet.password.EditPasswordActivity;
import com.dalreto.playcar.business.mine.wallet.password.EditPasswordViewModel;
import com.dalreto.playcar.business.mine.wallet.setting.PayManageActivity;
import com.dalreto.playcar.business.mine.wallet.withdraw.WalletRechargeActivity;
import com.dalreto.playcar.business.mine.wallet.withdraw.WalletWithdrawActivity;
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

public class WalletViewModel extends BaseViewModel {
    /**
     * 判断是否显示提现
     */
    public ObservableBoolean isWithdraw = new ObservableBoolean(false);
    /**
     * Display text for the balance, starting at "0.00". isWithdraw is derived from it through the
     * callback registered in the constructor.
     */
    public ObservableField<String> amount = new ObservableField<>("0.00");
    /**
     * Built on the first fetch that needs it and reused by later fetches. onDestroy clears it.
     */
    private CommonDialog mDialog;
    private DialogBean mDialogBean;

    WalletViewModel(Context context) {
        super(context);
        amount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each set re-evaluates the flag. For example, "12.50" parses to 12.5, which is
                // above 0, so isWithdraw becomes true; "0.00" or an empty string sets it false.
                if (!TextUtils.isEmpty(amount.get()) && Float.valueOf(amount.get()) > 0) {
                    isWithdraw.set(true);
                } else {
                    isWithdraw.set(false);
                }
            }
        });
    }

    //获取可提现金额及 设置信息
    public void getPayingSet(){
        // The token is read from SPUtils on every call rather than cached in a field.
        String Token=SPUtils.getInstance().getToken();
        // The request runs on the io scheduler. The result is delivered on the main thread because
        // it sets bound fields and shows a dialog.
        MyRequestUtils.getRequestServices(context,WalletRequestServices.class).getPayingSet("packet/getPayingSet",Token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<WalletSetBean>(context) {
                    @Override
                    public void taskSuccess(WalletSetBean walletSetBean) {
                        String money=walletSetBean.getAmount();
                        // Stores the amount and the whole settings bean on the shared user info,
                        // so later reads through UserInfoBeanUtil see this response.
                        ObservableField<UserInfoBean> userInfoBean= UserInfoBeanUtil.getUserInfoBean();
                        userInfoBean.get().setAmount(money);
                        userInfoBean.get().setWalletSetBean(walletSetBean);
                        // A non-empty amount is parsed and reformatted through ConvertUtils before
                        // display. An empty one shows "0.00", which sets isWithdraw to false.
                        if (!TextUtils.isEmpty(money)){
                            amount.set(ConvertUtils.doubleFormat2_Dec(Double.valueOf(money)));
                        }else {
                            amount.set("0.00");
                        }
                        boolean isHave=walletSetBean.isHave_psd();
                        // Stays 0 when money is null or unparseable, because the exception is
                        // caught. The password prompt is then skipped.
                        double canMoney=0;
                        try {
                            canMoney=Double.valueOf(money);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Prompts only when there is a positive balance and no password. For
                        // example, amount "5" with have_psd false shows the dialog; amount "0"
                        // never does.
                        if (canMoney>0&&!isHave){
                            // The bean, the listeners and the dialog are built once. Later fetches
                            // only call show again.
                            if (mDialog==null){
                                mDialogBean=new DialogBean("为保证您的资金安全，请设置钱包支付密码",null);
                                mDialogBean.setShowLeft(true).setLeftBtnString("取消").setLeftTextColor(context.getResources().getColor(R.color.text_grey)).setLeftOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Cancelling dismisses the dialog and finishes the wallet
                                        // activity, so the screen cannot be used with a balance
                                        // but no password.
                                        mDialog.dismiss();
                                        ((Activity)context).finish();
                                    }
                                }).setShowRight(true).setRightBtnString("立即设置").setRightTextColor(context.getResources().getColor(R.color.text_black)).setRightOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mDialog.dismiss();
                                        // After the password screen, the onResume refetch
                                        // re-evaluates whether a password now exists.
                                        EditPasswordActivity.startForResult((Activity) context,EditPasswordViewModel.TYPE_SET);
                                    }
                                });
                                // The bean is attached before the first show at the line below.
                                mDialog=new CommonDialog(context);
                                mDialog.setDialogBean(mDialogBean);
                            }
                            mDialog.show();
                        }

                    }
                });
    }
    public void toMyOrder(View view) {
    }

    public void consumption(View view) {

    }

    public void recharge(View view) {

    }

    public void oilpirce(View view) {

    }

    public void violation(View view) {

    }

    public void Wallet_Setting(View view) {
        startActivity(PayManageActivity.class);
    }

    public void Wallet_Recharge(View view) {
        startActivity(WalletRechargeActivity.class);
    }

    public void Wallet_Withdraw(View view) {
        // Passes the displayed text, such as "12.50", not a number.
        WalletWithdrawActivity.start(context,amount.get());
    }

    public void more(View view) {
        ToastUtils.showShort("敬请期待");
    }

    @Override
    public void onDestroy() {
   super.onDestroy();
        // Drops the dialog and its bean, both built with the activity context, so this view model
        // does not keep them after destroy.
        if (mDialog!=null){
            mDialog=null;
            mDialogBean=null;
        }
    }
}
