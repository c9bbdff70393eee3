/*
 * Backs the group information screen: it fetches the group's details from the server with the
 * stored token, publishes them through an observable field, and passes the member list to an
 * adapter. Navigation methods hand the current group bean or its ids to other screens, mostly
 * through startActivityForResult with request codes from GroupInfoActivity. The do-not-disturb,
 * pin and plate toggles send the flipped flag to the server and change the local bean only after
 * success. Pinning is also mirrored into a locally stored map and into a tag bit on the IM SDK's
 * recent contact. Quit and dissolve call the server first, then the IM SDK, then finish the
 * hosting activity with a reason extra. The adapter must be set before a load completes, most
 * actions assume groupInfo is loaded, and dialogs are built lazily once and dismissed in
 * onDestroy.
 */
package com.dalreto.playcar.business.social.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.business.social.team.edit.EditGroupDataActivity;
import com.dalreto.playcar.business.social.team.edit.EditGroupNicknameActivity;
import com.dalreto.playcar.business.social.team.invite.GroupInviteActivity;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.nim.session.search.SearchMessageActivity;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.playcar.widget.SelectDialog;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.session.activity.WatchPicAndVideoMenuActivity;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//群信息
public class GroupInfoViewModel extends BaseViewModel {
    /**
     * Holds the loaded group bean: null until the first load succeeds, then replaced on every
     * reload. Methods that call groupInfo.get() without a null check depend on a load having
     * finished first.
     */
    public ObservableField<GroupInfoBean> groupInfo = new ObservableField<>();
    /**
     * Receives the member list in initData and can also be assigned through setmAdapter. It must
     * be non-null before any load response arrives, because initData dereferences it
     * unconditionally.
     */
    public GroupMemberListAdapter mAdapter;
    /**
     * Group id sent as the lookup key in loadData; which endpoint receives it is decided by mType.
     */
    private String mGid;
    /**
     * Picks the load endpoint: 0 uses group/getMyGroupInfo, and any other value uses
     * group/getMyGroupInfoIM.
     */
    private int mType;
    /**
     * Each dialog field is created on first use and reused on later calls, so texts and items
     * fixed at creation stay as they were built.
     */
    private SelectDialog mSelectDialog;
    /**
     * Its items depend on the role seen the first time quitGroup runs, and later role changes do
     * not rebuild them.
     */
    private SelectDialog mExitDialog;
    private SelectDialog mQuitAdminDialog;
    private CommonDialog mDissolveGroupDialog;
    /**
     * Holds the dissolve dialog's text and button handlers; it is built together with
     * mDissolveGroupDialog on the first dissolveGroup call.
     */
    private DialogBean mDissolveGroupDialogBean;
    private UserInfoObserver mUserInfoObserver;


    /**
     * Only stores the id and lookup type; no request is made until onCreate runs.
     */
    public GroupInfoViewModel(Context context, String gid, int type) {
        super(context);
        this.mGid = gid;
        this.mType = type;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The initial fetch; its result reaches the UI through initData on the main thread.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        if (mQuitAdminDialog != null) {
            mQuitAdminDialog.dismiss();
            mQuitAdminDialog = null;
        }
        if (mDissolveGroupDialog != null) {
            mDissolveGroupDialog.dismiss();
            mDissolveGroupDialog = null;
        }
        if (mExitDialog != null) {
            mExitDialog.dismiss();
            mExitDialog = null;
        }
    }

    /**
     * 去群资料
     */
    public void toGroupData() {
        if (groupInfo.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("group_id", groupInfo.get().getGroupid());
            startActivityForResult(GroupDataActivity.class, bundle, GroupInfoActivity.SET_GROUP_DATA_REQUEST);
        }
    }

    /**
     * 修改群资料
     */
    public void toEditGroupData() {
        if (groupInfo.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("parameter_group_id", groupInfo.get().getGroupid());
            startActivityForResult(EditGroupDataActivity.class, bundle, GroupInfoActivity.SET_GROUP_DATA_REQUEST);
        }
    }

    //群管理
    public void toGroupManage() {
        // Sends the whole bean as a Serializable, so the manage screen works from a snapshot taken
        // at call time rather than from later updates.
        if (groupInfo.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("GROUP_INFO", groupInfo.get());
            startActivityForResult(GroupManageActivity.class, bundle, GroupInfoActivity.SET_GROUP_DATA_REQUEST);
        }
    }

    //全部成员
    public void toAllGroupMember() {
        if (groupInfo.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("parameter_group_info", groupInfo.get());
            // MemberListActivity serves several modes: TYPE_MEMBER here for plain listing, and the
            // two owner-transfer types further down.
            bundle.putInt("type", MemberListActivity.TYPE_MEMBER);
            startActivityForResult(MemberListActivity.class, bundle, GroupInfoActivity.SET_GROUP_DATA_REQUEST);
        }
    }

    //群邀请
    public void toGroupInvite() {
        if (groupInfo.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("parameter_group_id", groupInfo.get().getGroupid());
            bundle.putString("parameter_group_name", groupInfo.get().getName());
            bundle.putString("parameter_avatar", groupInfo.get().getAvatar());
            // Copied into a new ArrayList because Bundle.putSerializable needs a Serializable
            // value, and ArrayList is one whatever list type the bean returns.
            bundle.putSerializable("parameter_group_member_list", new ArrayList<>(groupInfo.get().getMember_list()));
            // Started without a result request, so returning from the invite screen does not
            // trigger any reload here.
            startActivity(GroupInviteActivity.class, bundle);
        }
    }

    public void toReport() {

    }

    //搜索聊天记录
    public void toSearchChat() {
        // Searches by the IM group id, not the server group id, in the team session; it needs
        // groupInfo to be loaded.
        SearchMessageActivity.start(context, groupInfo.get().getIm_groupid(), SessionTypeEnum.Team);
    }

    //查看聊天图片/视频
    public void toSearchChatPictureOrMedia() {
        // Builds an empty anchor message for the team session with time 0 and hands it to the
        // picture/video browser.
        IMMessage anchor = MessageBuilder.createEmptyMessage(groupInfo.get().getIm_groupid(), SessionTypeEnum.Team, 0);
        WatchPicAndVideoMenuActivity.startActivity(context, anchor);
    }


    /**
     * 消息免打扰
     */
    public void setIsDisturb() {
        // A stored value of 1 sends 0 and any other value sends 1; type code 1 selects
        // do-not-disturb in setMeGroup.
        setMeGroup(groupInfo.get().getIs_disturb() == 1 ? 0 : 1, 1);
    }

    /**
     * 聊天置顶
     */
    public void setIsStick() {
        // Same flip rule with type code 2. On success setMeGroup also updates the stored pin map
        // and the recent-contact tag.
        setMeGroup(groupInfo.get().getIs_stick() == 1 ? 0 : 1, 2);
    }

    /**
     * 显示队友车牌号
     */
    public void showPlateNum() {
        // Flips car_hide (1 sends 0, anything else sends 1) with type code 3; only the bean field
        // changes on success.
        setMeGroup(groupInfo.get().getCar_hide() == 1 ? 0 : 1, 3);
    }


    /**
     * 添加标签（置顶属性）
     */
    private void addTag(RecentContact r, long t) {
        // OR sets the bits of t and keeps the others: a tag of 0b10 with t = 1 becomes 0b11.
        long tag = r.getTag() | t;
        r.setTag(tag);
    }

    /**
     * 移除标签（置顶属性）
     */
    private void removeTag(RecentContact r, long t) {
        // AND with the complement clears only the bits of t: 0b11 with t = 1 becomes 0b10, and a
        // tag without that bit is unchanged.
        long tag = r.getTag() & ~t;
        r.setTag(tag);
    }

    /**
     * 判断是否包含某标签（置顶属性）
     */
    private boolean isTagSet(RecentContact r, long t) {
        // True only when every bit of t is set; with t = 1 it tests the lowest bit, the pin flag
        // used in setContactsTop.
        return (r.getTag() & t) == t;
    }

    /**
     * 设置群昵称
     */
    public void toSetNickname() {
        if (groupInfo.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("parameter_group_info", groupInfo.get());
            // The result comes back under SET_GROUP_DATA_REQUEST like the other editing screens.
            startActivityForResult(EditGroupNicknameActivity.class, bundle, GroupInfoActivity.SET_GROUP_DATA_REQUEST);
        }
    }

    //转让群主并退出
    public void toAssignmentGroupOwnerQuit() {

        if (groupInfo.get() != null) {
            Bundle bundle = new Bundle();
            // Reached from the owner's first exit option. The request code
            // ASSIGNMENT_GROUP_OWNER_AND_QUIT is the same one toAssignmentGroupOwner uses, so only
            // the "type" extra tells the two flows apart.
            bundle.putInt("type", MemberListActivity.TYPE_ASSIGNMENT_GROUP_OWNER_QUIT);
            bundle.putSerializable("parameter_group_info", groupInfo.get());
            startActivityForResult(MemberListActivity.class, bundle, GroupInfoActivity.ASSIGNMENT_GROUP_OWNER_AND_QUIT);
        }
    }

    //转让群主
    public void toAssignmentGroupOwner() {

        if (groupInfo.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", MemberListActivity.TYPE_ASSIGNMENT_GROUP_OWNER);
            bundle.putSerializable("parameter_group_info", groupInfo.get());
            // Uses the same request code as the transfer-and-quit flow; the plain-transfer mode is
            // carried by TYPE_ASSIGNMENT_GROUP_OWNER.
            startActivityForResult(MemberListActivity.class, bundle, GroupInfoActivity.ASSIGNMENT_GROUP_OWNER_AND_QUIT);
        }
    }

    //辞去管理员
    public void quitGroupAdmin() {
        // Stays null on every call after the first, so the title view is inflated and attached
        // only once. Its text keeps the group name that was current at creation.
        View contentView = null;
        if (mQuitAdminDialog == null) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("确认");
            mQuitAdminDialog = new SelectDialog((Activity) context, R.style.transparentFrameWindowStyle, new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            // Position 0 is the only item, so a tap there sends the
                            // give-up-manager request.
                            removeManagers();
                            break;
                    }
                }
            }, arrayList);
            int color = context.getResources().getColor(R.color.color_btn_red);
            mQuitAdminDialog.setItemColor(color, color);
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_select_title, null, false);
            TextView titleTv = contentView.findViewById(R.id.tv_title);
            titleTv.setText("确认辞去“" + groupInfo.get().getName() + "”管理员");

        }
        // contentView is non-null only on the first call, so addContent and setShowContent run
        // once and reopening shows the existing title.
        mQuitAdminDialog.show();
        // 标题视图在对话框显示后才添加
        if (contentView != null) {
            mQuitAdminDialog.addContent(contentView);
            mQuitAdminDialog.setShowContent(true);
        }
    }

    // 清空聊天记录
    public void emptyChatRecords() {
        if (mSelectDialog == null) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("清空聊天记录");
            mSelectDialog = new SelectDialog((Activity) context, R.style.transparentFrameWindowStyle, new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            // The dialog is dismissed before clearing the history.
                            // notifyClearMessages then tells any open message panel for this IM
                            // group to drop the messages it shows.
                            mSelectDialog.dismiss();
                            NIMClient.getService(MsgService.class).clearChattingHistory(groupInfo.get().getIm_groupid(), SessionTypeEnum.Team);
                            MessageListPanelHelper.getInstance().notifyClearMessages(groupInfo.get().getIm_groupid());
                            break;
                    }
                }
            }, arrayList);

            int color = context.getResources().getColor(R.color.color_btn_red);
            int color2 = context.getResources().getColor(R.color.img_select_text);
            mSelectDialog.setItemColor(color, color2);
        }
        mSelectDialog.show();
    }

    public void quitGroup() {
        View contentView = null;
        if (mExitDialog == null) {
            // Role 2 is treated as owner. Owners get two items, transfer-and-quit and
            // dissolve-and-quit, while everyone else gets one confirm item plus a warning title.
            boolean isOwner = groupInfo.get().getRole() == 2;
            ArrayList<String> arrayList = new ArrayList<>();
            if (isOwner) {
                arrayList.add("转让群主并退出");
                arrayList.add("解散并退出");
            } else {
                arrayList.add("确认退出");
            }

            mExitDialog = new SelectDialog((Activity) context, R.style.transparentFrameWindowStyle, new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 means transfer for an owner and quit for others. Position 1
                    // exists only in the owner's list and leads to the dissolve confirmation.
                    switch (position) {
                        case 0:
                            if (isOwner) {
                                toAssignmentGroupOwnerQuit();
                            } else {
                                // Non-owners quit directly after this confirm; there is no second
                                // dialog.
                                quitTeam();
                            }
                            break;
                        case 1:
                            if (isOwner) {
                                dissolveGroup();
                            }
                            break;
                    }
                }
            }, arrayList);

            int color = context.getResources().getColor(R.color.color_btn_red);
            int color2 = context.getResources().getColor(R.color.img_select_text);
            if (isOwner) {
                mExitDialog.setItemColor(color2, color);
            } else {
                mExitDialog.setItemColor( color, color);
                contentView = LayoutInflater.from(context).inflate(R.layout.layout_select_title, null, false);
                TextView titleTv = contentView.findViewById(R.id.tv_title);
                titleTv.setText("退出后将删除所有聊天消息");
            }
        }
        // Same title-once rule as quitGroupAdmin: only a non-owner's first call attaches the
        // warning view.
        mExitDialog.show();
        if (contentView != null) {
            mExitDialog.addContent(contentView);
            mExitDialog.setShowContent(true);
        }
    }

    //解散群
    public void dissolveGroup() {
        // The handlers refer to mDissolveGroupDialog, which is assigned right after the bean is
        // built and before any click can reach them.
        if (mDissolveGroupDialogBean == null) {
            mDissolveGroupDialogBean = new DialogBean("退出后将删除所有聊天消息，并通知所有成员该群解散。确认解散并退出？", null);
            mDissolveGroupDialogBean.setRightBtnString("确认")
                    .setShowRight(true)
                    .setRightTextColor(context.getResources().getColor(R.color.color_btn_red))
                    .setRightOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The server request starts before the dialog closes. Cancel only
                            // closes the dialog.
                            dismissGroup();
                            mDissolveGroupDialog.dismiss();
                        }
                    }).setLeftBtnString("取消")
                    .setShowLeft(true)
                    .setLeftOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDissolveGroupDialog.dismiss();
                        }
                    });
            mDissolveGroupDialog = new CommonDialog(context, mDissolveGroupDialogBean);

        }
        mDissolveGroupDialog.show();
    }


    /**
     * 加载数据
     */
    public void loadData() {
        // The token is read on every call. Both branches deliver a GroupInfoBean to initData on
        // the main thread, and failures are left to MySubscriber's own handling. removeManagers
        // calls this again to refresh the role after giving up admin.
        String token = SPUtils.getInstance().getToken();
        if (mType == 0) {
            MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                    .getMyGroupInfo("group/getMyGroupInfo", token, mGid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MySubscriber<GroupInfoBean>(context) {
                        @Override
                        public void taskSuccess(GroupInfoBean integerBasicBean) {
                            initData(integerBasicBean);
                        }
                    });
        } else {
            MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                    .getMyGroupInfoIM("group/getMyGroupInfoIM", token, mGid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MySubscriber<GroupInfoBean>(context) {
                        @Override
                        public void taskSuccess(GroupInfoBean integerBasicBean) {
                            initData(integerBasicBean);
                        }
                    });
        }
    }

    private void initData(GroupInfoBean bean) {
        // The bean is published before the adapter is fed, so bound views and the member list
        // update from the same response.
        groupInfo.set(bean);
        mAdapter.setMemberList(bean.getMember_list());

        // Map keyed by server group id whose values are JSON objects holding "top", the last pin
        // state written by setContactsTop.
        Map<String, JSONObject> topState = SPUtils.getInstance().getMap("key_contact_top_state", JSONObject.class);
        JSONObject object = topState.get(bean.getGroupid());

        try {
            // Resyncs the local pin state when there is no entry or the stored flag differs from
            // the server's is_stick. Example: server is_stick = 1 and stored {"top":0} gives
            // setContactsTop(1), which stores {"top":1} and sets bit 1 on the recent contact. If
            // an entry lacks "top", getInt throws, and the exception is only printed without a
            // resync.
            if (object == null || object.getInt("top") != bean.getIs_stick()) {
                setContactsTop(bean.getIs_stick());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //退出群
    private void quitTeam() {
        // The progress dialog is closed on success, failure and stop of the server request.
        DialogMaker.showProgressDialog(context, context.getString(R.string.empty), true);
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .quitGroup("group/quitGroup", token, groupInfo.get().getGroupid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean integerBasicBean) {
                        DialogMaker.dismissProgressDialog();
                        ToastUtils.showShort(R.string.quit_team_success);
                        //退出聊天群
                        NIMClient.getService(TeamService.class).quitTeam(groupInfo.get().getIm_groupid())
                                .setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                        // onSuccess and onFailed both return RESULT_OK with reason
                                        // RESULT_EXTRA_REASON_QUIT, so the caller learns of the
                                        // quit even when the IM step fails. This happens only when
                                        // context is an Activity.
                                        if (context instanceof Activity) {
                                            ((Activity) context).setResult(Activity.RESULT_OK, new Intent()
                                                    .putExtra("RESULT_EXTRA_REASON", "RESULT_EXTRA_REASON_QUIT"));
                                            ((Activity) context).finish();
                                        }
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        if (context instanceof Activity) {
                                            ((Activity) context).setResult(Activity.RESULT_OK, new Intent()
                                                    .putExtra("RESULT_EXTRA_REASON", "RESULT_EXTRA_REASON_QUIT"));
                                            ((Activity) context).finish();
                                        }
                                    }

                                    @Override
                                    public void onException(Throwable exception) {

                                    }
                                });
                    }

                    @Override
                    public void taskFailure(BasicBean integerBasicBean) {
                        // super.taskFailure runs first so MySubscriber's default failure handling
                        // still happens before the dialog is closed and the failure toast shown.
                        super.taskFailure(integerBasicBean);
                        DialogMaker.dismissProgressDialog();
                        ToastUtils.showShort(R.string.quit_team_failed);
                    }

                    @Override
                    public void taskStop() {
                        super.taskStop();
                        DialogMaker.dismissProgressDialog();
                    }
                });
    }

    /**
     * 解散群
     */
    private void dismissGroup() {
        // Reached only from the dissolve dialog's confirm button, and follows the same
        // server-then-IM order as quitTeam.
        DialogMaker.showProgressDialog(context, context.getString(R.string.empty), true);
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .dismissGroup("group/dismissGroup", token, groupInfo.get().getGroupid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean integerBasicBean) {
                        DialogMaker.dismissProgressDialog();
                        ToastUtils.showShort(R.string.dismiss_team_success);
                        NIMClient.getService(TeamService.class).dismissTeam(groupInfo.get().getIm_groupid())
                                .setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                        // Both IM outcomes finish with RESULT_OK and reason
                                        // RESULT_EXTRA_REASON_DISMISS, letting the caller tell
                                        // dissolve apart from quit.
                                        if (context instanceof Activity) {
                                            ((Activity) context).setResult(Activity.RESULT_OK, new Intent()
                                                    .putExtra("RESULT_EXTRA_REASON", "RESULT_EXTRA_REASON_DISMISS"));
                                            ((Activity) context).finish();
                                        }
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        if (context instanceof Activity) {
                                            ((Activity) context).setResult(Activity.RESULT_OK, new Intent()
                                                    .putExtra("RESULT_EXTRA_REASON", "RESULT_EXTRA_REASON_DISMISS"));
                                            ((Activity) context).finish();
                                        }
                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        DialogMaker.dismissProgressDialog();

                                    }
                                });
                    }

                    @Override
                    public void taskFailure(BasicBean integerBasicBean) {
                        super.taskFailure(integerBasicBean);
                        DialogMaker.dismissProgressDialog();
                        ToastUtils.showShort(R.string.dismiss_team_failed);
                    }

                    @Override
                    public void taskStop() {
                        super.taskStop();
                        DialogMaker.dismissProgressDialog();
                    }
                });
    }


    /**
     * 群消息 置顶/免打扰/显示车牌号 设置状态 0取消，1设置
     *
     * @param option 0取消，1设置
     * @param type   类型，免打扰-1 置顶-2 显示车牌号-3
     */
    private void setMeGroup(final int option, final int type) {

        // The server receives the new value, not a toggle request; the local bean keeps its old
        // value if the request fails.
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .setMeGroup("group/setMeGroup", token, groupInfo.get().getGroupid(), option, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean integerBasicBean) {
                        // Type 1 also broadcasts a recent-list refresh and type 2 also resyncs the
                        // pin storage. Any other type, in practice 3, only sets car_hide.
                        if (type == 1) {//免打扰
                            groupInfo.get().setIs_disturb(option);
                            BroadcastHandler.sendUpdateRecent(context);//更新列表
                        } else if (type == 2) {//置顶
                            groupInfo.get().setIs_stick(option);
                            setContactsTop(option);
                        } else {//显示车牌号
                            groupInfo.get().setCar_hide(option);
                        }
                    }
                });
    }

    private void setContactsTop(int option) {
        // Writes {"top": option} under the server group id, replacing any earlier entry, and saves
        // the whole map before the IM query runs.
        Map<String, JSONObject> topState = SPUtils.getInstance().getMap("key_contact_top_state", JSONObject.class);
        JSONObject object = new JSONObject();
        try {
            object.put("top", option);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        topState.put(groupInfo.get().getGroupid(), object);
        // 保存置顶状态到本地
        SPUtils.getInstance().put("key_contact_top_state", topState);

        // 更新最近会话的置顶标签
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recentContacts, Throwable exception) {
                // A null or empty list ends here; the stored map was already saved above.
                if (recentContacts == null || recentContacts.size() < 1) {
                    return;
                }
                for (RecentContact r : recentContacts) {
                    // The IM group id is read inside the callback, so the match uses the bean
                    // current when the results arrive.
                    String curContactId = groupInfo.get().getIm_groupid();
                    String recentContactId = r.getContactId();
                    SessionTypeEnum recentSessionType = r.getSessionType();
                    // Only a team session whose contact id equals the IM group id qualifies; a
                    // personal session with the same id is skipped.
                    if (!curContactId.equals(recentContactId) || recentSessionType != SessionTypeEnum.Team) {
                        continue;
                    }
                    // 标签位 1L 表示置顶
                    if (option == 1) {
                        // Bit 1 is set for option 1; for any other option it is cleared only when
                        // set, so other tag bits survive. Example: tag 0b100 becomes 0b101 when
                        // pinned and 0b100 again when unpinned.
                        addTag(r, 1L);
                    } else {
                        if (isTagSet(r, 1L)) {
                            removeTag(r, 1L);
                        }
                    }
                    // updateRecent stores the changed tag. The two static flags then mark both
                    // recent-contact lists for refresh, and the loop stops at the first match.
                    NIMClient.getService(MsgService.class).updateRecent(r);

                    RecentContactsFragment.refreshMessagesFriend = true;
                    RecentContactsFragment.refreshMessagesStrange = true;
                    break;
                }
            }
        });
    }

    /**
     * 群组消息提醒
     *
     * @param teamId 群组id
     * @param option 0 开启消息提醒，1 关闭消息提醒
     */
    private void muteTeam(String teamId, final int option) {
        // Option 0 maps to notifying for all messages and any other value to mute; only a success
        // shows a toast, and failures are silent.
        TeamMessageNotifyTypeEnum s;
        if (option == 0) {
            s = TeamMessageNotifyTypeEnum.All;
        } else {
            s = TeamMessageNotifyTypeEnum.Mute;
        }
        NIMClient.getService(TeamService.class).muteTeam(teamId, s)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        if (option == 0) {
                            //开启消息提醒
                            ToastUtils.showShort("开启消息提醒");
                        } else {
                            //关闭消息提醒
                            ToastUtils.showShort("关闭消息提醒");
                        }
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }


    public GroupMemberListAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(GroupMemberListAdapter mAdapter) {
        // Must be called before loadData's response reaches initData, which uses the adapter
        // without a null check.
        this.mAdapter = mAdapter;
    }

    private void removeManagers() {
        // The request carries only the token and server group id, so the server identifies which
        // manager is leaving from the token.
        String token = SPUtils.getInstance().getToken();
        UserInfoBeanUtil.getUserInfoBean().get().getUserid();
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .giveUpManager("group/giveUpManager", token, groupInfo.get().getGroupid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean integerBasicBean) {
                        ToastUtils.showShort("已辞去管理员");
                        // Reloads the group so the role and the controls that depend on it reflect
                        // the change.
                        loadData();
                    }
                });
    }

}
