/*
 * Shows the chat-info screen for one user, whose id arrives in the PARAMTER_USERID extra. It
 * builds the view model from that id and the binding, sets the title and back button, and reloads
 * the user data when the user page returns.
 */
package com.dalreto.playcar.business.social.session;

import android.content.Intent;
import android.text.TextUtils;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityMessageInfoBinding;

public class MessageInfoActivity extends BaseActivity<ActivityMessageInfoBinding, MessageInfoViewModel> {

    public static final String TYPE_USER = "userInfo";

    public static final String PARAMTER_USERID = "userid";

    @Override
    public MessageInfoViewModel initViewModel() {
        // When the extra is missing or empty, finish() is called.
        String userId = getIntent().getStringExtra(PARAMTER_USERID);
        if (TextUtils.isEmpty(userId)) {
            finish();
        }
        return new MessageInfoViewModel(MessageInfoActivity.this, userId, binding);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        setTitle("聊天信息");
        showLeftBack();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201 is the request code that toUserDetail in the view model uses when it opens the user
        // page. Only an OK result from that page triggers a reload.
        if (requestCode == 201 && resultCode == RESULT_OK) {//UserInfoActivity 返回后刷新
            viewModel.loadData();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_message_info;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

}
