/*
 * Shows one friend red packet's details, identified by the packet id passed in the intent. One
 * start overload also passes the chat user id. The other omits that id and sets the menu flag to
 * false, which hides the record action. initViewObservable copies the extras into the view model
 * before building the toolbar and calling getDetail, which needs the packet id already set.
 */
package com.dalreto.playcar.nim.session.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityFriendRedPacketDetailsBinding;
import com.dalreto.widget.ToolbarAction;

/**
 * 红包推送的详情
 */
public class RedPacketDetailActivity extends BaseActivity<ActivityFriendRedPacketDetailsBinding, RedPacketDetailViewModel> {


    /**
     * Read with a default of true, so only the overload that writes false hides the record button.
     */
    private static final String IS_MENU = "IS_MENU";
    public static final String PACKET_ID = "PACKET_ID";
    public static final String IM_USERID = "IM_USERID";

    private boolean isShowMenu;

    public static void start(Context context, String mPacketId, String im_userid) {
        Intent intent = new Intent(context, RedPacketDetailActivity.class);
        intent.putExtra(PACKET_ID, mPacketId);
        intent.putExtra(IM_USERID, im_userid);
        context.startActivity(intent);
    }

    //不显示红包记录按钮
    public static void start(Context context, String mPacketId) {
        Intent intent = new Intent(context, RedPacketDetailActivity.class);
        intent.putExtra(PACKET_ID, mPacketId);
        intent.putExtra(IS_MENU, false);
        context.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_friend_red_packet_details;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public RedPacketDetailViewModel initViewModel() {
        return new RedPacketDetailViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mPacketId.set(getIntent().getStringExtra(PACKET_ID));
        // Absent when the screen is opened through the two-argument start, leaving mImUserId null;
        // it is used when an opened packet is broadcast.
        viewModel.mImUserId.set(getIntent().getStringExtra(IM_USERID));
        // Must be read before initToolBar, which uses it to decide whether to add the right
        // action.
        isShowMenu = getIntent().getBooleanExtra(IS_MENU, true);
        initToolBar();
        viewModel.getDetail();

    }

    private void initToolBar() {
        setDarkMode();
        setTitle("密友红包");
        ToolbarAction toolbarAction = new ToolbarAction();
        toolbarAction.setDrawable(mContext.getResources().getDrawable(R.drawable.select_back_white))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        showLeftAction(toolbarAction);

        if(isShowMenu) {
            ToolbarAction rightAction = new ToolbarAction();
            rightAction.setTextColor(getResources().getColor(R.color.white))
                    .setText("红包记录")
                    .setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RedPacketRecordActivity.start(RedPacketDetailActivity.this);
                        }
                    });
            showRightAction(rightAction);
        }
    }
}
