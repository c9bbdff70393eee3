/*
 * Holds the withdrawal amount, fee and account as observable strings, so bound views refresh when
 * the activity sets them. The defaults are "0.0", "0.0" and empty.
 */
package com.dalreto.playcar.business.mine.wallet.withdraw;

import android.content.Context;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;

public class WithdrawDetailViewModel extends BaseViewModel {
    public ObservableField<String> money = new ObservableField<>("0.0");
    public ObservableField<String> poundage = new ObservableField<>("0.0");
    public ObservableField<String> account = new ObservableField<>("");


    WithdrawDetailViewModel(Context context) {
        super(context);
    }
}
