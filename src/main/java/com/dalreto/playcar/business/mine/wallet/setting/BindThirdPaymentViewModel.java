/*
 * Holds the two bound inputs of the withdrawal account form, the real name and the account, with
 * no logic of its own. Both start as null rather than empty.
 */
package com.dalreto.playcar.business.mine.wallet.setting;

import android.content.Context;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;

/**
 * 绑定提现账户：支付宝账号与真实姓名
 */
public class BindThirdPaymentViewModel extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> account = new ObservableField<>();

    BindThirdPaymentViewModel(Context context) {
        super(context);
    }
}
