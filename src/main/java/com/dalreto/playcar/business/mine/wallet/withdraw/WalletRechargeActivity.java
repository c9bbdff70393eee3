/*
 * Runs the screen where the user types a recharge amount and starts the payment, while
 * WalletRechargeViewModel does the checks and the request. initViewObservable sets the title and
 * back button, then wires the amount field. A text watcher turns the next button on or off, and
 * MoneyValueFilter limits what can be typed. When a payment screen returns, onActivityResult
 * passes the payment status to the view model, which shows the result dialog.
 */
package com.dalreto.playcar.business.mine.wallet.withdraw;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.databinding.ActivityWalletRechargeBinding;
import com.dalreto.playcar.utils.MoneyValueFilter;

public class WalletRechargeActivity extends BaseActivity<ActivityWalletRechargeBinding, WalletRechargeViewModel> {

    public static void start(Context context) {
        Intent intent = new Intent(context, WalletRechargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_wallet_recharge;
    }

    @Override
    public int initVariableId() {
        return 312;
    }


    @Override
    public WalletRechargeViewModel initViewModel() {
        return new WalletRechargeViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolBar();
        // initEdit runs after super.initViewObservable(), by which point the base class has set up
        // binding and viewModel, which it uses.
        initEdit();
    }


    private void initToolBar() {
        setTitle("充值");
        showLeftBack();
    }

    private void initEdit() {
        binding.edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads viewModel.money, not the edited text s, so the button is enabled exactly
                // when the bound amount string is non-empty.
                viewModel.btnNext.set(!TextUtils.isEmpty(viewModel.money.get()));
            }
        });
        binding.edtMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles a successful result carrying request code 1008 and non-null data; any other
        // result is ignored.
        if (resultCode == RESULT_OK && requestCode == 1008 && data != null) {
            Constants.PayType payType = (Constants.PayType) data.getSerializableExtra("parameter_key_pay_type");
            // The pay type extra is only checked for presence here; a result without it produces
            // no dialog.
            if (payType == null) {
                return;
            }
            // A missing status extra defaults to -1, so updateStatus shows the "payment not
            // completed" dialog rather than nothing.
            int payStatus = data.getIntExtra("parameter_key_pay_status", -1);
            //支付状态：100 支付成功   -1 支付失败
            viewModel.updateStatus(payStatus);

        }
    }


    @Override
    public boolean isHideInputTouchOutSide() {
        return true;
    }


}
