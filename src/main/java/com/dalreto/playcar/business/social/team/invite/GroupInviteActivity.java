/*
 * Lets a member invite others to a group and relays the results of Weibo and QQ sharing back into
 * the share flow. The view model is built from the group id, name and avatar in the intent, and
 * then receives the existing member list. Weibo results arrive through onNewIntent() and are
 * passed to the view model's share handler, which calls back into the WbShareCallback methods
 * here. QQ results arrive through onActivityResult() and go to the Tencent SDK with the view
 * model's listener.
 */
package com.dalreto.playcar.business.social.team.invite;

import android.content.Intent;
import android.text.TextUtils;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityGroupInviteBinding;
import com.dalreto.playcar.utils.ToastUtils;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

/**
 * 群新成员邀请主界面
 */
public class GroupInviteActivity extends BaseActivity<ActivityGroupInviteBinding, GroupInviteViewModel>
        implements WbShareCallback {
    public static final String PARAMETER_GROUP_ID = "parameter_group_id";
    public static final String PARAMETER_GROUP_NAME = "parameter_group_name";
    public static final String PARAMETER_AVATAR = "parameter_avatar";

    @Override
    public GroupInviteViewModel initViewModel() {
        String groupId = getIntent().getStringExtra(PARAMETER_GROUP_ID);
        // An empty or missing group id asks the activity to close.
        if (TextUtils.isEmpty(groupId)) {
            finish();
        }
        String groupName = getIntent().getStringExtra(PARAMETER_GROUP_NAME);
        String avatar = getIntent().getStringExtra(PARAMETER_AVATAR);

        return new GroupInviteViewModel(this, groupId, groupName, avatar);
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_group_invite;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("邀请新成员");
        showLeftBack();
        // The member list comes from a serializable extra. If the caller did not supply it, null
        // is passed to setBaseList().
        ArrayList memberList = (ArrayList) getIntent().getSerializableExtra("parameter_group_member_list");
        viewModel.setBaseList(memberList);
    }

    @Override
    public void onWbShareSuccess() {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onWbShareCancel() {
        ToastUtils.showShort("取消分享");
    }

    @Override
    public void onWbShareFail() {
        ToastUtils.showShort("分享失败");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The share handler may not exist yet. When it does, it reads the returned intent and
        // reports the outcome through the three Weibo callbacks above.
        if (viewModel.shareHandler != null) {
            viewModel.shareHandler.doResultIntent(intent, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ 分享回调的请求码
        if (requestCode == 10103) {
            // The result is handed to the Tencent SDK together with the view model's listener,
            // which reports the QQ share outcome.
            Tencent.onActivityResultData(requestCode, resultCode, data, viewModel.mQqShareListener);
        }
    }
}
