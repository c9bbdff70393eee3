/*
 * Shows the "more" settings screen for one friend passed in under "userInfo" and relays results
 * from the screens it opens. A remark edited on the remark screen comes back under request code
 * 201. It is copied into the view model's friend bean, and RESULT_OK is set so this screen's own
 * caller knows something changed.
 */
package com.dalreto.playcar.business.social.friend;

import android.content.Intent;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.databinding.ActivitySetFriendDataBinding;

public class SetFriendDataActivity extends BaseActivity<ActivitySetFriendDataBinding, SetFriendDataViewModel> {
    /**
     * Request code used by SetFriendDataViewModel.toRecommended; its result is ignored in
     * onActivityResult.
     */
    public static final int TO_MAILS = 102;
    @Override
    public SetFriendDataViewModel initViewModel() {
        FriendInfoBean info = (FriendInfoBean) getIntent().getSerializableExtra("userInfo");
        if (info == null)
            finish();
        return new SetFriendDataViewModel(this,info);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("更多");
        showLeftBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case TO_MAILS:
                break;
            // Matches the request code that SetFriendDataViewModel.toSetRemark uses to open
            // SetFriendRemarkActivity.
            case 201:
                if (resultCode == RESULT_OK && data != null){
                    String remarkChange = data.getStringExtra("remark_change");
                    // Updates the same bean the view model holds without another request, using
                    // the text returned under "remark_change".
                    viewModel.info.get().setFriend_remark(remarkChange);
                    setResult(RESULT_OK);
                }
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_set_friend_data;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
