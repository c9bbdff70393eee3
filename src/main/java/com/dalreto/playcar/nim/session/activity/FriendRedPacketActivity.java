/*
 * Screen for sending a friend red packet to one user, started by start() with that user's id. The
 * id read in initViewModel is handed to FriendRedPacketViewModel, which owns the amount, message
 * and payment flow. This activity only sets up the keyboard helper, dark mode, and a red toolbar
 * with back and record actions. When a payment screen returns under request code 1008, its status
 * extra (default -1) is forwarded to the view model, which sends the chat message and closes the
 * screen on status 100.
 */
package com.dalreto.playcar.nim.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityFriendRedPacketBinding;
import com.dalreto.playcar.utils.SoftHideKeyBoardUtil;
import com.dalreto.widget.ToolbarAction;

public class FriendRedPacketActivity extends BaseActivity<ActivityFriendRedPacketBinding, FriendRedPacketViewModel> {
    private static final String PARAMETER_USER_ID = "parameter_user_id";
    public static final String PARAMETER_RED_FRIEND = "parameter_red_friend";
    public static final int REQUEST_CODE_RED_FRIEND = 12121;

    private String to_userid;

    /**
     * Uses startActivityForResult, so the caller receives its result callback under
     * REQUEST_CODE_RED_FRIEND.
     */
    public static void start(Activity activity, String userid) {
        Intent intent = new Intent(activity, FriendRedPacketActivity.class);
        intent.putExtra(PARAMETER_USER_ID, userid);
        activity.startActivityForResult(intent, REQUEST_CODE_RED_FRIEND);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_friend_red_packet;
    }

    @Override
    public FriendRedPacketViewModel initViewModel() {
        to_userid = getIntent().getStringExtra(PARAMETER_USER_ID);
        // An empty or missing id calls finish(), but the method still returns a view model built
        // with that id, because a view model must always be returned.
        if (TextUtils.isEmpty(to_userid)) {
            finish();
        }

        return new FriendRedPacketViewModel(this, to_userid);
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        SoftHideKeyBoardUtil.assistActivity(this);
        setDarkMode();

        initToolbar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Alipay / WeChat answer from PayActivity
        if (resultCode == RESULT_OK && requestCode == 1008 && data != null) {
            viewModel.updateStatus(data.getIntExtra("parameter_key_pay_status", -1));
        }
    }

    private void initToolbar() {
        setTitle("发密友红包");
        // White actions and title on the page's red, as on the record and detail screens.
        binding.toolbar.setBg(getResources().getColor(R.color.red_packet_tab));
        binding.toolbar.setTitleColor(getResources().getColor(R.color.white));
        ToolbarAction leftAction = new ToolbarAction();
        leftAction.setDrawable(getResources().getDrawable(R.drawable.select_back_white))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        showLeftAction(leftAction);

        ToolbarAction rightAction = new ToolbarAction();
        rightAction.setTextColor(getResources().getColor(R.color.white))
                .setText("红包记录")
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RedPacketRecordActivity.start(FriendRedPacketActivity.this);
                    }
                });
        showRightAction(rightAction);
    }
}
