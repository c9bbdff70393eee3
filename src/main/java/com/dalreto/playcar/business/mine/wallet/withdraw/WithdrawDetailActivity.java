/*
 * Shows a summary of a finished withdrawal. The amount, fee and account arrive as string extras
 * and are copied into the view model's observable fields, which the layout displays. The toolbar
 * close action and OnComplete both just finish the screen.
 */
package com.dalreto.playcar.business.mine.wallet.withdraw;

import android.os.Bundle;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityWithdrawDetailBinding;
import com.dalreto.widget.ToolbarAction;

public class WithdrawDetailActivity extends BaseActivity<ActivityWithdrawDetailBinding, WithdrawDetailViewModel> {


    /**
     * These are the extra keys a caller uses to pass the three values. Each is read with
     * getString, so the caller must put them as strings.
     */
    public static final String PARAM_MONEY = "PARAM_MONEY";
    public static final String PARAM_POUNDAGE = "PARAM_POUNDAGE";
    public static final String PARAM_ACCOUNT = "PARAM_ACCOUNT";

    @Override
    public WithdrawDetailViewModel initViewModel() {
        return new WithdrawDetailViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolBar();
        Bundle extras = getIntent().getExtras();
        // A missing amount or fee falls back to "0.0", and a missing account falls back to an
        // empty string. These match the view model's initial values.
        viewModel.money.set(extras.getString(PARAM_MONEY,"0.0"));
        viewModel.account.set(extras.getString(PARAM_ACCOUNT,""));
        viewModel.poundage.set(extras.getString(PARAM_POUNDAGE,"0.0"));
    }


    private void initToolBar() {
        setTitle("提现");
        showLeftAction(new ToolbarAction()
                .setDrawable(getResources().getDrawable(R.drawable.ic_wish_white_close))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }));
    }

    public void OnComplete(View view) {
        finish();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
