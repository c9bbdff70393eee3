/*
 * Lets the user pick a password-free payment amount from a fixed list. The amount passed in under
 * "freeAmount" becomes the preselected row of a MicroFinanceAdapter held by the view model. The
 * new amount is committed only when the password-check screen returns RESULT_OK.
 */
package com.dalreto.playcar.business.mine.wallet.setting;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.wallet.password.EditPasswordActivity;
import com.dalreto.playcar.databinding.ActivityMicroFinanceBinding;

/**
 * 小额免密
 */
public class MicroFinanceActivity extends BaseActivity<ActivityMicroFinanceBinding,
        MicroFinanceViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_micro_finance;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public MicroFinanceViewModel initViewModel() {
        return new MicroFinanceViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("小额免密");
        showLeftBack();

        //取出从上一个页面传过来的值，若无设置返回0
        viewModel.lastMoney = getIntent().getIntExtra("freeAmount", 0);

        //绑定recyclerview
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        viewModel.setMicroFinanceAdapter(new MicroFinanceAdapter(this));
        // This must run before setAdapter(). The adapter builds its list on first access and marks
        // the row matching this value at that time.
        viewModel.getMicroFinanceAdapter().setLastSelectedValue(viewModel.lastMoney);

        binding.recyclerView.setAdapter(viewModel.getMicroFinanceAdapter());
    }

    /**
     * 密码验证通过后提交选中的免密金额
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // setFreeAmount() sends the amount to the server. On success it finishes this screen and
        // returns the amount to the caller.
        super.onActivityResult(requestCode, resultCode, data);

        // The amount is committed only after the password is confirmed.
        if (requestCode == EditPasswordActivity.REQUEST_CODE_EDIT_PASSWORD &&
                resultCode == RESULT_OK) {
            //提交选中的金额
            viewModel.setFreeAmount(viewModel.getMicroFinanceAdapter().getSelectedAmount());
            // 更新用户免密支付状态
            viewModel.userInfoBean.get().getWalletSetBean().setFree_amount
                    (viewModel.getMicroFinanceAdapter().getSelectedAmount());
        }
    }

}
