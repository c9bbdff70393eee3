/*
 * Builds the add-friend screen around a vertical list of recommended users. The adapter created
 * here is also handed to AddFriendViewModel, which writes each page of recommendations into it.
 * Search taps in the list go to the view model, and taps on a user open that user's profile.
 * Results of QQ and Weibo shares come back through this activity, which passes them to the
 * listener and handler the view model created.
 */
package com.dalreto.playcar.business.social.friend;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.databinding.ActivityAddFriendBinding;
import com.dalreto.playcar.utils.ToastUtils;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.tauth.Tencent;

/**
 * 添加朋友
 */
public class AddFriendActivity extends BaseActivity<ActivityAddFriendBinding, AddFriendViewModel> implements WbShareCallback {

    @Override
    public AddFriendViewModel initViewModel() {
        return new AddFriendViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_friend;
    }

    @Override
    public int initVariableId() {
        // In the bindings shown here, 312 is the id that setVariable routes to setViewModel.
        return 312;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("添加朋友");
        showLeftBack();
        binding.recycleFriends.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        RecommendFriendAdapter adapter = new RecommendFriendAdapter(this, viewModel);
        adapter.setListener(new RecommendFriendAdapter.MyListener() {
            @Override
            public void search() {
                viewModel.toSearch();
            }

            @Override
            public void onMailListener(FriendInfoBean bean) {
                Intent intent = new Intent(AddFriendActivity.this, FriendInfoActivity.class);
                // The profile screen is keyed only by the tapped user's id.
                intent.putExtra(FriendInfoActivity.PARAMTER_USERID, bean.getUserid());
                startActivity(intent);
            }
        });
        // Without this the view model has no adapter to fill when a recommendation page arrives.
        viewModel.setmAdapter(adapter);
        binding.recycleFriends.setAdapter(adapter);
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
        // shareHandler exists only after toShareMicroblog has run, so new intents that arrive
        // before the first Weibo share are ignored.
        if (viewModel.shareHandler != null) {
            viewModel.shareHandler.doResultIntent(intent, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ 分享回调的请求码
        if (requestCode == 10103) {
            // Gives the QQ SDK the listener that toInviteQQFriend created, so it can report the
            // share result.
            Tencent.onActivityResultData(requestCode, resultCode, data, viewModel.mQqShareListener);
        }
    }
}
