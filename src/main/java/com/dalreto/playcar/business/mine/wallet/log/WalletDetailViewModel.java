/*
 * Holds the bill detail header: title text, amount text defaulting to "0.00", and an int icon
 * value defaulting to 0. WalletDetailActivity fills all three after its detail request succeeds.
 */
package com.dalreto.playcar.business.mine.wallet.log;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.dalreto.frame.BaseViewModel;

public class WalletDetailViewModel extends BaseViewModel {
    public ObservableField<String> mTitle = new ObservableField<>();
    public ObservableField<String> mMoney = new ObservableField<>("0.00");
    public ObservableInt mDrawable = new ObservableInt();

    WalletDetailViewModel(Context context) {
        super(context);
    }

}
