/*
 * Shows the user's groups in a list whose mode comes from the "type" extra. In group-chat mode a
 * tap opens that group's chat session. In forwarding mode a tap asks for confirmation and returns
 * the chosen group's id as the activity result. Outside forwarding mode a toolbar button starts
 * group creation. The adapter is created here and handed to GroupListViewModel, which fills it
 * from the local store and the server. Team and member change observers are registered during
 * setup and removed in onDestroy, and they ask the view model to refetch; resumes after the first
 * re-read the local list.
 */
package com.dalreto.playcar.business.social.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.business.social.team.create.GroupClassifyActivity;
import com.dalreto.playcar.databinding.ActivityGroupListBinding;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.widget.ToolbarAction;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.pridera.refresh.RefreshAdapter;
import com.pridera.refresh.RefreshRecyclerView;

import java.util.List;

public class GroupListActivity extends BaseActivity<ActivityGroupListBinding, GroupListViewModel> {

    /**
     * Created together with mCommonDialog on the first forwarding tap and reused for later taps,
     * with its title and button listeners reset on each tap.
     */
    private DialogBean mDialogBean;

    private CommonDialog mCommonDialog;
    /**
     * Read from the TYPE extra in initViewModel, defaulting to MAIL_LIST; that is the first place
     * it is set, so every later branch on it relies on initViewModel having run.
     */
    private int mType;
    public static final String TYPE = "type";
    /**
     * 群聊
     */
    public final static int MAIL_LIST = 1;
    /**
     * 推荐群列表
     */
    public final static int RECOMMENDED_LIST = 2;
    /**
     * 消息转发
     */
    public final static int MESSAGE_TRANSMIT = 3;
    /**
     * Request code for the group creation screen; onActivityResult sends results with this code
     * down a branch that does not call getList.
     */
    public static final int REQUSET_CREATE_TEAM = 13;
    /**
     * Cleared on the first onResume so that only later resumes re-read the list.
     */
    private boolean isFirst = true;

    @Override
    public GroupListViewModel initViewModel() {
        mType = getIntent().getIntExtra(TYPE, MAIL_LIST);
        return new GroupListViewModel(this,mType);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_group_list;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolbar();
        observeListAdapter();
        registerTeamUpdateObserver(true);
    }

    private void initToolbar() {
        setTitle("群聊");
        showLeftBack();
        // Forwarding mode gets no create-group action, so picking a target is the only thing the
        // screen offers there.
        if(mType != MESSAGE_TRANSMIT) {
            ToolbarAction mToolbarAction = new ToolbarAction();
            mToolbarAction.setDrawable(getResources().getDrawable(R.drawable.mail_add_friend)).setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GroupListActivity.this, GroupClassifyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", GroupClassifyActivity.TYPE_CREATE);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUSET_CREATE_TEAM);
                }
            });
            showRightAction(mToolbarAction);
        }
    }

    private void observeListAdapter() {
        // The adapter must reach the view model before it loads, because initData writes straight
        // into it.
        viewModel.setmAdapter(new GroupListAdapter(mContext));
        viewModel.getmAdapter().setOnItemClickListener(new RefreshRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(RefreshAdapter.ItemHolder item, int position) {
                final GroupInfoBean groupBean = viewModel.getmAdapter().getItemBean(position);
                // getItemBean indexes the adapter's list directly; this check only skips entries
                // that are themselves null.
                if(groupBean == null){
                    return;
                } else if(mType == MAIL_LIST) {
                    NimUIKit.startTeamSession(mContext,groupBean.getIm_groupid());
                }else if (mType == MESSAGE_TRANSMIT) {
                    if(mDialogBean == null){
                        mDialogBean = new DialogBean("确认发送给", null);
                        mCommonDialog = new CommonDialog(GroupListActivity.this);
                    }
                    String name = viewModel.getmAdapter().getItemBean(position).getName();
                    // Long names are cut to keep the dialog title short: a 12-character name
                    // becomes its first 7 characters plus "...", 10 in all, while a name of
                    // exactly 10 characters stays whole.
                    if(name.length() > 10){
                        name = name.substring(0,7)+"...";
                    }
                    mDialogBean.setTitle("确认发送给"+name);
                    // Listeners are rebuilt on every tap so the confirm button captures this tap's
                    // groupBean rather than one from an earlier tap.
                    mDialogBean.setShowLeft(true).setLeftBtnString("取消").setLeftOnClick(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mCommonDialog.dismiss();
                                }
                            }).setShowRight(true).setRightBtnString("确认").setRightOnClick(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mCommonDialog.dismiss();
                                    // The caller gets the group's IM id and the Team session type
                                    // under these two keys, then this screen closes.
                                    Intent intent = new Intent();
                                    intent.putExtra("transmit_result_data_id", groupBean.getIm_groupid());
                                    intent.putExtra("transmit_result_data_type", SessionTypeEnum.Team);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                    mCommonDialog.setDialogBean(mDialogBean);
                    mCommonDialog.show();
                }
            }
        });
        binding.recyclerView.setAdapter(viewModel.getmAdapter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> list) {
            if(viewModel.getmAdapter().getList() == null){
                return;
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            if(team == null){
                return;
            }
            if(viewModel.getmAdapter().getList() == null){
                return;
            }
            // Every matching entry triggers its own refetch, since the loop keeps going after a
            // match.
            for(int i = 0;i<viewModel.getmAdapter().getList().size();i++){
               GroupInfoBean beanTemp = viewModel.getmAdapter().getList().get(i);
                if(team.getId().equals(beanTemp.getIm_groupid())){
                    viewModel.getList();
                }
            }
        }
    };

    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members){
            // Any member change, for any group, refetches the whole list from the server.
            viewModel.getList();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> list) {

        }
    };

    /**
     * Called with true during setup and with false in onDestroy, using the same observer instances
     * both times, which is why they are held in fields.
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver,register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver,register);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case REQUSET_CREATE_TEAM:
                    if(mType == MAIL_LIST) {
                    }
                    break;
                default:
                    // Any other request code that returns RESULT_OK refetches the list from the
                    // server.
                    viewModel.getList();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerTeamUpdateObserver(false);
        // Only set once a forwarding tap has happened; dismissed here so a dialog still showing
        // goes away with the activity.
        if(mCommonDialog != null){
            mCommonDialog.dismiss();
            mCommonDialog = null;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes re-read only the local store through initData, not the server.
        if (!isFirst) {
            viewModel.initData();
        }
        isFirst = false;
    }
}
