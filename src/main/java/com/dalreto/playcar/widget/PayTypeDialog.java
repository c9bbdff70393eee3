/*
 * Bottom sheet for choosing a payment method and confirming payment. The chosen method is
 * persisted, so the next dialog opens with it. init restores the cached method and the stored user
 * balance into observable fields for the bound layout. toPay saves the method. For balance payment
 * it first asks the wallet service whether a pay password exists, then opens the set-password
 * screen if not or a PasswordInputDialog if so, and the entered password reaches the
 * PayOnClickListener. Any other method calls the listener at once with a null password. dismiss
 * also closes an open password dialog.
 */
package com.dalreto.playcar.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.bean.WalletSetBean;
import com.dalreto.playcar.business.mine.wallet.password.EditPasswordActivity;
import com.dalreto.playcar.business.mine.wallet.password.EditPasswordViewModel;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.databinding.DialogPayTypeBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WalletRequestServices;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.SPUtils;

import java.io.Serializable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付方式对话框
 */
public class PayTypeDialog extends Dialog {

    /**
     * Preferences key under which the last chosen payment type is serialized.
     */
    public static final String SP_KEY_PAY_TYPE = "sp_key_pay_type";

    private PayOnClickListener payOnClickListener;
    private PasswordInputDialog passwordInputDialog;

    public ObservableFloat money = new ObservableFloat(0);  //支付总额
    public ObservableField<Constants.PayType> payType = new ObservableField<>(Constants.PayType.ALI_PAY);  //支付方式
    /**
     * Default text, shown until a stored user replaces it.
     */
    public ObservableField<String> balanceStr = new ObservableField<>("余额：0.00元");  //可用余额
    public ObservableField<String> payInfo = new ObservableField<>();

    public PayTypeDialog(@NonNull Context context) {
        this(context,R.style.Dialog_grey);
    }

    public PayTypeDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.Dialog_grey);
        init();
    }

    protected PayTypeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void init(){
        DialogPayTypeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pay_type, null,false);
        setContentView(binding.getRoot());
        binding.setDialog(this);

        //读取缓存的支付方式
        Serializable payTypeTmp = SPUtils.getInstance().getSerializable(SP_KEY_PAY_TYPE);
        // With nothing cached, the default payment type stays. The cast relies on toPay having
        // stored a PayType under this key.
        if(payTypeTmp != null){
            Constants.PayType tmp = (Constants.PayType) payTypeTmp;
            payType.set(tmp);
        }

        //读取用户余额
        UserInfoBean userInfoBean = SPUtils.getInstance().getUser();
        if(userInfoBean != null){
            String amount = userInfoBean.getAmount();
            // The stored amount string is inserted unchanged.
            balanceStr.set("余额：" + amount + "元");
        }

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();

            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.BOTTOM;
            onWindowAttributesChanged(wl);
        }
    }

    /**
     * Only updates the field; the choice is persisted later, in toPay.
     */
    public void payTypeChange(Constants.PayType payType){
        this.payType.set(payType);
    }

    /**
     * 支付
     */
    public void toPay(){
        // Saved before branching, so a balance attempt is remembered even if no password is set.
        SPUtils.getInstance().saveSerializable(SP_KEY_PAY_TYPE,payType.get());
        if(payType.get() == Constants.PayType.BALANCE){  //余额支付，判断是否设置密码
            String token = SPUtils.getInstance().getToken();
            // The request runs on the IO scheduler and its result arrives on the main thread,
            // where the dialogs and screens are opened.
            MyRequestUtils.getRequestServices(getContext(),WalletRequestServices.class)
                    .getPayingSet("packet/getPayingSet",token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MySubscriber<WalletSetBean>(getContext()) {
                        @Override
                        public void taskSuccess(WalletSetBean bean) {
                            if(!bean.isHave_psd()){  //跳转设置密码
                                EditPasswordActivity.start(PayTypeDialog.this.getContext(),EditPasswordViewModel.TYPE_SET);
                            } else {  //显示密码输入框
                                // Any earlier password dialog is closed first, so only one is held
                                // at a time.
                                if(passwordInputDialog != null){
                                    passwordInputDialog.dismiss();
                                    passwordInputDialog = null;
                                }
                                passwordInputDialog = new PasswordInputDialog(PayTypeDialog.this.getContext());
                                passwordInputDialog.setPasswordCheckListener(new PasswordInputDialog.PasswordCheckListener() {
                                    @Override
                                    public void passwordCheckOK(String password) {
                                        // The password is passed on only when a pay listener is
                                        // set. The field is then cleared so the next six digits
                                        // trigger again; the cleared value has length 0 and does
                                        // not fire the check.
                                        if(payOnClickListener != null){
                                            payOnClickListener.payOnClick(payType.get(),password);
                                            passwordInputDialog.password.set("");
                                        }
                                    }
                                });
                                passwordInputDialog.show();
                            }
                        }
                    });
        } else if(payOnClickListener != null){
            // Other payment types go straight to the listener with a null password. With no
            // listener set, nothing happens.
            payOnClickListener.payOnClick(payType.get(),null);
        }

    }

    public void closeClick(){
        dismiss();
    }

    public void setPayOnClickListener(PayOnClickListener payOnClickListener){
        this.payOnClickListener = payOnClickListener;
    }

    public interface PayOnClickListener{
        void payOnClick(Constants.PayType payType,String password);
    }

    public void setMoney(float money) {
        this.money.set((float) ConvertUtils.doubleFormat2_bigD(money));
    }

    @Override
    public void dismiss() {
        // Closes the child password dialog, which also hides its keyboard, so it does not outlive
        // this one.
        if(passwordInputDialog != null){
            passwordInputDialog.dismiss();
            passwordInputDialog = null;
        }
        super.dismiss();
    }
}
