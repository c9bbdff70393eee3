/*
 * Shows the withdraw screen for the amount the user enters, with WalletWithdrawViewModel handling
 * the validation and the request. On setup it loads the wallet settings and balance, then computes
 * the largest amount that can be withdrawn. An "all" action copies the full balance into the
 * amount field. When the screen with request code 1013 returns successfully, the wallet settings
 * are reloaded.
 */
package com.dalreto.playcar.business.mine.wallet.withdraw;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityWalletWithdrawBinding;
import com.dalreto.playcar.utils.MoneyValueFilter;

public class WalletWithdrawActivity extends BaseActivity<ActivityWalletWithdrawBinding, WalletWithdrawViewModel> {

    /**
     * Extra key under which start stores the balance string; this class does not read it back.
     */
    public static final String PARAM_MONEY = "param_money";

    public static void start(Context context, String balance) {
        Intent intent = new Intent(context, WalletWithdrawActivity.class);
        intent.putExtra(PARAM_MONEY, balance);
        context.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_wallet_withdraw;
    }

    @Override
    public int initVariableId() {
        return 312;
    }


    @Override
    public WalletWithdrawViewModel initViewModel() {
        return new WalletWithdrawViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolBar();
        initEdit();
    }


    public void initToolBar() {
        setTitle("提现");
        showLeftBack();
    }

    public void initEdit() {
        // getPayingSet must run first, because getMaxBalance derives its limit from the balance
        // that getPayingSet fills in.
        viewModel.getPayingSet();
        viewModel.getMaxBalance();
        binding.edtMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
    }

    /**
     * Copies the whole balance, not maxBalance, into the field; checkNext later adjusts the
     * withdrawn amount when there is not enough left over for the fee.
     */
    public void AllWithdraw(View view) {
        binding.edtMoney.setText(viewModel.balance.get());
        //将光标移至文字末尾
        binding.edtMoney.setSelection(binding.edtMoney.getText().toString().trim().length());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only reloads the wallet settings, for example after an account change; maxBalance is not
        // recalculated here.
        if (resultCode == RESULT_OK && requestCode == 1013) {
            viewModel.getPayingSet();
        }
    }


    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }


}
