/*
 * Shows the authentication screen for the user passed in the "user_bean" extra, loading the
 * social-status summary and the wealth list. The wealth adapter goes into the view model before
 * its data is requested. On return from the face check, the in-memory user is marked as verified.
 */
package com.dalreto.playcar.business.mine.auth;

import android.content.Intent;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.mine.info.WealthInfoAdapter;
import com.dalreto.playcar.databinding.ActivityAuthIndexBinding;
import com.dalreto.playcar.widget.FullyLinearLayoutManager;

/**
 * @describe 花值  认证页面
 **/
public class AuthIndexActivity extends BaseActivity<ActivityAuthIndexBinding, AuthIndexViewModel> {

    @Override
    public AuthIndexViewModel initViewModel() {
        return new AuthIndexViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        showLeftBack();
        setTitle("认证");
        viewModel.getData();

        Intent intent = getIntent();

        viewModel.userInfoBean.set((UserInfoBean) intent.getSerializableExtra("user_bean"));

        // setWealthInfoAdapter must run before getRichData, because that request's success
        // callback reads the adapter from the view model.
        binding.rvValue.setLayoutManager(new FullyLinearLayoutManager(AuthIndexActivity.this));
        WealthInfoAdapter mAdapter = new WealthInfoAdapter(this);
        viewModel.setWealthInfoAdapter(mAdapter);
        binding.rvValue.setAdapter(viewModel.getWealthInfoAdapter());
        viewModel.getRichData();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_auth_index;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1653 is the request code toCheckLive uses; setting is_face_verific to 1 makes the next
        // toCheckLive open the result screen instead of the face check. This needs the "user_bean"
        // extra to have been present.
        if (resultCode == RESULT_OK && requestCode == 1653) {
            viewModel.userInfoBean.get().setIs_face_verific(1);
        }
    }
}
