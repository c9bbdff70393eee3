/*
 * Shows the full wealth list under a fixed title. It uses the same adapter type as the
 * social-status page but makes its own request through its own view model.
 */
package com.dalreto.playcar.business.mine.info;

import android.support.v7.widget.LinearLayoutManager;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityWealthInfoBinding;

public class WealthInfoActivity extends BaseActivity<ActivityWealthInfoBinding, WealthInfoViewModel> {
    @Override
    public WealthInfoViewModel initViewModel() {
        return new WealthInfoViewModel(WealthInfoActivity.this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("财富值");
        showLeftBack();
        binding.rvWealth.setLayoutManager(new LinearLayoutManager(WealthInfoActivity.this));
        WealthInfoAdapter mAdapter = new WealthInfoAdapter(this);
        // The adapter is stored in the view model before getData runs, since the success callback
        // uses it directly.
        viewModel.setWealthInfoAdapter(mAdapter);
        binding.rvWealth.setAdapter(viewModel.getWealthInfoAdapter());
        viewModel.getData();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_wealth_info;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
