/*
 * Hosts the shared ValidatePhoneViewModel for entering a verification code in the settings flow.
 * The extras are read in three places: phone and action go to the view model's constructor, action
 * picks the title, and initData copies the fields each action needs onto the view model. The
 * toolbar's submit action calls the view model's finish.
 */
package com.dalreto.playcar.business.mine.set.security;

import android.os.Bundle;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.login.ValidatePhoneViewModel;
import com.dalreto.playcar.databinding.ActivitySetValidatePhoneBinding;
import com.dalreto.widget.ToolbarAction;

/**
 * @describe 设置密码中的验证手机页面
 */
public class SetValidatePhoneActivity extends BaseActivity<ActivitySetValidatePhoneBinding, ValidatePhoneViewModel> {

    @Override
    public ValidatePhoneViewModel initViewModel() {
        // Empty defaults apply only when there are no extras; a bundle that lacks these keys makes
        // getString return null instead.
        String phone = "";
        String action = "";
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            phone = bundle.getString("phone");
            action = bundle.getString("action");
        }
        return new ValidatePhoneViewModel(this, phone, action);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String action = bundle.getString("action");
            if (null != action) {
                // get_password gets its own title, any other non-null action gets the generic one,
                // and a null action leaves the title unset.
                if (action.equals("get_password")) {
                    setTitle("填写验证码");
                } else {
                    setTitle("输入验证码");
                }
            }
        }
        showLeftBack();
        showRightAction(new ToolbarAction().setText("提交").setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish(v);
            }
        }));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_set_validate_phone;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void initData() {
        // register copies the full profile, get_password copies phone and password, and
        // phone_login and change_phone copy only the phone; an unknown or null action copies
        // nothing.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String action = bundle.getString("action");
            if ("register".equals(action)) {
                viewModel.userName = bundle.getString("userName");
                viewModel.sex = bundle.getString("sex");
                viewModel.avatar = bundle.getString("avatar");
                viewModel.phone = bundle.getString("phone");
                viewModel.password = bundle.getString("password");
                viewModel.carNumber = bundle.getString("carNumber");
            } else if ("get_password".equals(action)) {
                viewModel.phone = bundle.getString("phone");
                viewModel.password = bundle.getString("password");
            } else if ("phone_login".equals(action)) {
                viewModel.phone = bundle.getString("phone");
            } else if ("change_phone".equals(action)) {
                viewModel.phone = bundle.getString("phone");
            }
        }
    }
}
