/*
 * Sends the group creation request built from fields the activity fills in, then handles the
 * server reply. nextStep reads the stored token, calls createGroup on an IO thread and delivers
 * the result on the main thread to a MySubscriber. On success it shows a toast, writes a local tip
 * message into the new IM team session, opens that session shortly after, and finishes the hosting
 * activity with RESULT_OK. remark and inputCount are observable so the bound layout and the
 * activity's text watcher can update them.
 */
package com.dalreto.playcar.business.social.team.create;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.nim.session.SessionHelper;
import com.dalreto.playcar.services.GroupRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamIntroduceViewModel extends BaseViewModel {
    public TeamIntroduceViewModel(Context context) {
        super(context);
    }

    /**
     * Starts empty, so a request sent before any typing carries an empty remark rather than null.
     */
    public ObservableField<String> remark = new ObservableField<>("");
    /**
     * Initial counter text matching an empty remark; the activity's text watcher overwrites it on
     * every edit.
     */
    public ObservableField<String> inputCount = new ObservableField<>("0/100");
    /**
     * Plain strings set once from the launch extras in TeamIntroduceActivity.initData, and null
     * when an extra is missing.
     */
    public String lng;
    public String lat;
    public String address;
    public String avatar;
    public String name;
    public String groupClassifyId;
    public String userIds;

    public void nextStep(View v) {

        String token = SPUtils.getInstance().getToken();
        // The endpoint path goes in as the first argument, followed by the token and the collected
        // fields in a fixed order.
        MyRequestUtils.getRequestServices(context, GroupRequestServices.class)
                .createGroup("group/createGroup",
                        token,
                        lng,
                        lat,
                        address,
                        avatar,
                        name,
                        remark.get(),
                        groupClassifyId,
                        userIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GroupInfoBean>(context) {
                    @Override
                    public void taskSuccess(GroupInfoBean result) {
                        ToastUtils.showShort("群创建成功");
                        // Only a reply with a non-empty IM group id leads to the local tip message
                        // and the team session; otherwise the user sees just the toast and the
                        // screen closes.
                        if (result != null && !TextUtils.isEmpty(result.getIm_groupid())) {
                            final String groupId = result.getIm_groupid();
                            saveMessageToLocal(groupId);
                            // The handler posts on the context's main looper, so the session
                            // screen opens 50 ms later, after the tip message save has been
                            // issued.
                            Handler mHandler = new Handler(context.getMainLooper());

                            mHandler.postDelayed(new Runnable() {
                                public void run() {
                                    SessionHelper.startTeamSession(context, groupId);
                                }
                            }, 50);
                        }
                        // Finishing works only when the view model was built with an Activity;
                        // TeamIntroduceActivity passes itself, so this branch runs there.
                        if (context instanceof Activity) {
                            ((Activity) context).setResult(Activity.RESULT_OK);
                            ((Activity) context).finish();
                        }
                    }
                });
    }

    /**
     * 保存消息到本地
     */
    private void saveMessageToLocal(String groupId) {
        // Capacity 1 fits the single content entry.
        Map<String, Object> content = new HashMap<>(1);
        content.put("content", "成功创建群");
        // A tip message in the team session of the new group id; its text travels in the remote
        // extension map under the key content.
        IMMessage message = MessageBuilder.createTipMessage(groupId, SessionTypeEnum.Team);
        message.setRemoteExtension(content);
        CustomMessageConfig config = new CustomMessageConfig();
        // Kept out of the unread count, so the locally inserted tip does not show up as an unread
        // message.
        config.enableUnreadCount = false;
        message.setConfig(config);
        // Marked as successful because it is only stored on the device; no send call is made for
        // it.
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }
}
