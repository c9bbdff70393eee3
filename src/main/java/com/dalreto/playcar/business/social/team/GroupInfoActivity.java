/*
 * Hosts the group chat info screen. It picks either the group id or the IM group id from the
 * intent and builds the view model with it. It lays out a six-column grid of member avatars whose
 * cells are sized once the grid has been measured. Tapping any avatar opens the full member list.
 * Results from child screens either reload the group data or close this screen.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Intent;
import android.text.TextUtils;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityGroupInfoBinding;
import com.dalreto.playcar.widget.FullyGridLayoutManager;

public class GroupInfoActivity extends BaseActivity<ActivityGroupInfoBinding, GroupInfoViewModel> {
    public static final int SET_GROUP_DATA_REQUEST = 101;
    public static final int ASSIGNMENT_GROUP_OWNER_AND_QUIT = 102;

    public static final String GROUP_ID = "group_id";
    public static final String IM_GROUP_ID = "im_group_id";
    public static final String TYPE = "type";
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_IM_GROUP = 1;
    public static final int PARAMETER_DND = 0x01;//免打扰
    public static final int PARAMETER_TOP = 0x02;//置顶
    public static final int PARAMETER_CAR_HIDE = 0x03;//车辆隐藏
    /**
     * Used as the grid's column count, as the adapter's max count and as the divisor for each
     * cell's width.
     */
    private static final int SPAN_COUNT = 6;

    private String mId;

    @Override
    public int initContentView() {
        return R.layout.activity_group_info;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public GroupInfoViewModel initViewModel() {
        // The TYPE extra defaults to TYPE_GROUP. Any other value, not just TYPE_IM_GROUP, reads
        // the id from IM_GROUP_ID instead.
        int groupId = getIntent().getIntExtra(TYPE, TYPE_GROUP);
        if (groupId == TYPE_GROUP) {
            mId = getIntent().getStringExtra(GROUP_ID);
        } else {
            mId = getIntent().getStringExtra(IM_GROUP_ID);
        }
        if (TextUtils.isEmpty(mId)) {
            finish();
        }
        return new GroupInfoViewModel(this, mId, groupId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("聊天信息");
        showLeftBack();

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, SPAN_COUNT);
        // 1 = vertical orientation
        manager.setOrientation(1);
        binding.recycleGroupAvatar.setLayoutManager(manager);
        viewModel.setmAdapter(new GroupMemberListAdapter(this));
        viewModel.getmAdapter().setMaxCount(SPAN_COUNT);
        viewModel.getmAdapter().setOnClick(new GroupMemberListAdapter.OnClick() {
            @Override
            public void itemOnClick(int position) {
                // The clicked position is ignored, so every avatar leads to the same full member
                // list.
                viewModel.toAllGroupMember();
            }
        });
        binding.recycleGroupAvatar.setAdapter(viewModel.getmAdapter());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted so it runs after layout, when the measured width is known. For example, 725 px
        // gives 725 / 6 = 120 px per cell, with integer division dropping the remainder.
        binding.recycleGroupAvatar.post(new Runnable() {
            @Override
            public void run() {
                int width = binding.recycleGroupAvatar.getMeasuredWidth();
                viewModel.mAdapter.setmItemWidth(width / SPAN_COUNT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SET_GROUP_DATA_REQUEST:
                // Edited group data is reloaded only when the child screen reports RESULT_OK.
                if (resultCode == RESULT_OK) {
                    viewModel.loadData();
                }
                break;
            case ASSIGNMENT_GROUP_OWNER_AND_QUIT:
                // Closes this screen whatever result code the child screen returns.
                finish();
                break;
            default:
        }
    }
}
