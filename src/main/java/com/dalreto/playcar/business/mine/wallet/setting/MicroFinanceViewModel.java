/*
 * Holds the state for the free-amount screen: the cached user info, the adapter and the amount the
 * screen was opened with. sure() closes the screen at once if the selection is unchanged.
 * Otherwise it opens the password check. After that check succeeds, the activity calls
 * setFreeAmount(). That method posts the amount and hands it back to PayManageActivity with
 * RESULT_OK.
 */
package com.dalreto.playcar.business.mine.wallet.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.mine.wallet.password.EditPasswordActivity;
import com.dalreto.playcar.business.mine.wallet.password.EditPasswordViewModel;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WalletRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MicroFinanceViewModel extends BaseViewModel {

    /**
     * This is taken from UserInfoBeanUtil. The activity writes the new amount into its
     * WalletSetBean after the password check.
     */
    public ObservableField<UserInfoBean> userInfoBean;

    private MicroFinanceAdapter mMicroFinanceAdapter;
    /**
     * The activity sets this from the "freeAmount" extra. sure() compares the current selection
     * against it.
     */
    public int lastMoney;

    public MicroFinanceViewModel(Context context) {
        super(context);

        userInfoBean = UserInfoBeanUtil.getUserInfoBean();
    }


    public void toAgreement() {
    }


    /**
     * If the selection matches the starting amount, nothing is sent: the screen just reports
     * success and closes. The context is cast to Activity.
     */
    public void sure() {
         if (getMicroFinanceAdapter().getSelectedAmount() == lastMoney) {
            ToastUtils.showShort("设置成功");
            ((Activity) context).finish();
            return;
        }

        EditPasswordActivity.startForResult(((Activity) context), EditPasswordViewModel.TYPE_VALIDATE_INPUT);
    }

    /**
     * The amount is final so the success callback can put it in the result under "freeAmount",
     * which PayManageActivity reads for request 1011.
     */
    public void setFreeAmount(final int freeAmount) {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, WalletRequestServices.class)
                .freeAmount("packet/freeAmount", token, freeAmount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {


                    @Override
                    public void taskSuccess(BasicBean basicBean) {

                        ToastUtils.showShort("设置成功");

                        //将结果返回
                        Intent intent = new Intent();
                        intent.putExtra("freeAmount", freeAmount);
                        ((Activity) context).setResult(Activity.RESULT_OK, intent);

                        ((Activity) context).finish();
                    }

                });
    }

    public MicroFinanceAdapter getMicroFinanceAdapter() {
        return mMicroFinanceAdapter;
    }

    public void setMicroFinanceAdapter(MicroFinanceAdapter microFinanceAdapter) {
        mMicroFinanceAdapter = microFinanceAdapter;
    }
}
