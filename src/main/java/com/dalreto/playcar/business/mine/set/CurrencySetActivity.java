/*
 * Hosts the general settings screen. It supplies the layout and a CurrencySetViewModel built with
 * this activity as its context, and sets the title and the back button. All setting actions are
 * handled in the view model.
 */
package com.dalreto.playcar.business.mine.set;

import android.content.Intent;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityCurrencySetBinding;

public class CurrencySetActivity extends BaseActivity<ActivityCurrencySetBinding, CurrencySetViewModel> {

    public static final int REQUEST_CODE_SELECT = 0x64;

    @Override
    public CurrencySetViewModel initViewModel() {
        return new CurrencySetViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_currency_set;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("通用");
        showLeftBack();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result on to the base class.
        super.onActivityResult(requestCode, resultCode, data);

    }
}
