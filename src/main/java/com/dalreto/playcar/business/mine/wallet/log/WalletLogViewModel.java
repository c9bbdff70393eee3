/*
 * Holds the list criteria that the activity reads on every request, along with the shared list
 * adapter. toCalender opens the date screen, and the activity's onActivityResult stores the chosen
 * range back here.
 */
package com.dalreto.playcar.business.mine.wallet.log;

import android.content.Context;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.business.common.selectdate.SelectDateActivity;

public class WalletLogViewModel extends BaseViewModel {


    /**
     * Start and end stay null until a range is chosen.
     */
    public ObservableField<String> mStartTime = new ObservableField<>();
    public ObservableField<String> mEndTime = new ObservableField<>();
    /**
     * Null until a filter is tapped; the first option sets it to an empty string.
     */
    public ObservableField<String> module=new ObservableField<>();
    private WalletLogAdapter billAdapter;

    WalletLogViewModel(Context context) {
        super(context);
    }


    public WalletLogAdapter getBillAdapter() {
        return billAdapter;
    }

    public void setBillAdapter(WalletLogAdapter billAdapter) {
        this.billAdapter = billAdapter;
    }

    /**
     * 打开日历
     */
    public void toCalender() {
        // The result comes back with REQUEST_CODE_CALENDER, which the activity's onActivityResult
        // checks.
        startActivityForResult(SelectDateActivity.class, SelectDateActivity.REQUEST_CODE_CALENDER);
    }
}
