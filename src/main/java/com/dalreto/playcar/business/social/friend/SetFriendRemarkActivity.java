/*
 * Edits the remark for one friend passed in under "userInfo". The field opens with the current
 * remark and the cursor at its end. Save sends the view model's remark to the server. On success
 * it updates the passed bean, the cached friend list and broadcast listeners, then returns the new
 * text to the caller under "remark_change". Cancel closes without a result.
 */
package com.dalreto.playcar.business.social.friend;

import android.content.Intent;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.databinding.ActivitySetFriendRemarkBinding;
import com.dalreto.playcar.dataprocessing.FriendInfoListUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.EditWatcher;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.widget.ToolbarAction;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetFriendRemarkActivity extends BaseActivity<ActivitySetFriendRemarkBinding, SetFriendRemarkViewModel> {
    /**
     * The friend being edited. It supplies the user id for the request and is updated in place
     * after a successful save.
     */
    private FriendInfoBean mUser;

    @Override
    public SetFriendRemarkViewModel initViewModel() {
        mUser = (FriendInfoBean) getIntent().getSerializableExtra("userInfo");
        // finish() does not return, so an empty user stands in until the screen closes.
        if (mUser == null) {
            finish();
            mUser = new FriendInfoBean();
        }
        // The view model is seeded from the same bean, so its remark field starts from the saved
        // remark.
        return new SetFriendRemarkViewModel(this, mUser);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolbar();
        initEditText();
    }

    private void initToolbar() {
        setTitle("备注");
        ToolbarAction left = new ToolbarAction();
        // Cancel closes without calling setResult, so the caller does not get RESULT_OK and keeps
        // the old remark.
        left.setText("取消")
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        showLeftAction(left);

        ToolbarAction right = new ToolbarAction();
        right.setText("保存")
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setRemark();
                    }
                });
        showRightAction(right);

    }

    private void initEditText() {
        binding.etRemark.setText(mUser.getFriend_remark());
        // Puts the cursor after the existing text so typing appends to it.
        binding.etRemark.setSelection(binding.etRemark.getText().length());
        binding.etRemark.addTextChangedListener(new EditWatcher(10, binding.etRemark));
    }

    private void setRemark() {
        // The remark sent is the view model's value at the moment Save is tapped.
        String remark = viewModel.remark.get();
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(this, FriendRequestServices.class)
                .setRemark("userFriend/setRemark",token, mUser.getUserid(), remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(this) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        // Only the in-memory bean is changed here; the caller learns the new
                        // remark through the returned intent.
                        mUser.setFriend_remark(remark);
                        ToastUtils.showShort("设置成功");
                        // A fresh bean carrying only the user id, with the new remark as its name,
                        // is what FriendInfoListUtil.update receives.
                        FriendInfoBean info = new FriendInfoBean();
                        info.setUserid(mUser.getUserid());
                        info.setName(remark);
                        FriendInfoListUtil.update(info);//更新密友列表
                        BroadcastHandler.sendUpdateFriendCast(mContext);
                        Intent intent = new Intent();
                        // SetFriendDataActivity reads this key when it handles request code 201.
                        intent.putExtra("remark_change",remark);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_set_friend_remark;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
