/*
 * Backs the chat-info screen for one one-to-one (P2P) session. On construction it fetches the
 * user's info from the server and stores it in userInfoBean, which every click handler reads and
 * several update. Toggling do-not-disturb or pinning posts the flipped value to the server and, on
 * success, updates the bean. Pinning also writes the state into an SPUtils map keyed by user id
 * and sets or clears tag bit 1 on the matching NIM recent contact. initData compares the server's
 * pin value with that stored map and resyncs them when they differ.
 */
package com.dalreto.playcar.business.social.session;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.home.person.UserInfoActivity;
import com.dalreto.playcar.business.web.WebActivity;
import com.dalreto.playcar.databinding.ActivityMessageInfoBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyOkHttpClient;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.nim.session.search.SearchMessageActivity;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.SelectDialog;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.session.activity.WatchPicAndVideoMenuActivity;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageInfoViewModel extends BaseViewModel {

    /**
     * These are type codes sent to setMeFriend. Its success handler checks only for PARAMETER_DND,
     * so any other code is treated as a pin change.
     */
    private static final int PARAMETER_DND = 1;

    private static final int PARAMETER_TOP = 2;

    /**
     * 消息界面数据
     */
    public ObservableField<UserInfoBean> userInfoBean = new ObservableField<>();

    public ObservableField<Drawable> bgPlate = new ObservableField<>();

    /**
     * This is the id from the activity's intent. It is the lookup key in loadData and the NIM
     * session id for message search and for clearing history.
     */
    private String mSessinoId;

    /**
     * Created lazily on the first clearHistory call and reused after that. onDestroy dismisses it
     * and sets it to null.
     */
    private SelectDialog mSelectDialog;

    private ActivityMessageInfoBinding mDataBinding;

    /**
     * The server request starts here, as soon as the view model is built.
     */
    public MessageInfoViewModel(Context context, String sessinoId, ActivityMessageInfoBinding dataBinding) {
        super(context);

        mSessinoId = sessinoId;
        mDataBinding = dataBinding;
        loadData();

    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, where
     * initData applies it. The activity calls this method again when the user page returns OK.
     */
    public void loadData() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class).getUserInfoByIm(
                        "user/getInfoIM", token, mSessinoId).subscribeOn(
                        Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<UserInfoBean>(context) {
            @Override
            public void taskSuccess(UserInfoBean infoBean) {
                initData(infoBean);
            }
        });
    }

    private void initData(UserInfoBean infoBean) {
        userInfoBean.set(infoBean);
        // 校对刷新置顶不正确的数据
        Map<String, JSONObject> data = SPUtils.getInstance().getMap("key_contact_top_state", JSONObject.class);
        JSONObject o = data.get(infoBean.getUserid());
        try {
            // If the stored object has no "top" key, getInt throws. The exception is only logged,
            // and no resync happens.
            if (o == null || o.getInt("top") != infoBean.getTop()) {
                setContactsTop(infoBean.getTop());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void toUserDetail(View view) {
        UserInfoBean bean = userInfoBean.get();
        if (bean != null) {
            UserInfoActivity.startSystemForResult(context, bean.getUserid(), 201);
        }
    }

    public void chatContent(View view) {
        SearchMessageActivity.start(context, mSessinoId, SessionTypeEnum.P2P);
    }

    public void picturesAndVideos(View view) {
        if (userInfoBean.get() == null) {
            return;
        }
        // Builds an empty P2P message with time 0 for the IM account id (getIm_userid, not
        // mSessinoId) and passes it to the picture and video browser.
        IMMessage message = MessageBuilder.createEmptyMessage(userInfoBean.get().getIm_userid(), SessionTypeEnum.P2P, 0);
        WatchPicAndVideoMenuActivity.startActivity(context, message);
    }

    public void notDisturb(View view) {
        if (userInfoBean.get() == null) {
            return;
        }
        // A dnd value of 1 sends 0. Any other value sends 1.
        int param = userInfoBean.get().getDnd() == 1 ? 0 : 1;
        setMeFriend(param, PARAMETER_DND);
    }

    public void stickyChat(View view) {
        if (userInfoBean.get() == null) {
            return;
        }
        int param = userInfoBean.get().getTop() == 1 ? 0 : 1;
        setMeFriend(param, PARAMETER_TOP);
    }

    public void addBlackList() {
        if (userInfoBean.get() == null) {
            return;
        }
        // An is_black value other than 1 calls addBlack with a target of 1. Exactly 1 calls
        // delBlack with a target of 0.
        if (userInfoBean.get().getIs_black() != 1) {
            updateBlack("userFriend/addBlack", userInfoBean.get().getUserid(), 1);
        } else {
            updateBlack("userFriend/delBlack", userInfoBean.get().getUserid(), 0);
        }
    }

    public void updateBlack(String url, String userid, final int black) {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, FriendRequestServices.class).updateBlack(
                        url, token, userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        // Only resultCode 1 changes the local flag. It also sets RESULT_OK on the
                        // host activity so the screen that opened it can react. Any other code
                        // leaves the state unchanged.
                        if (bean.resultCode == 1) {
                            userInfoBean.get().setIs_black(black);
                            if (context instanceof Activity) {
                                ((Activity) context).setResult(Activity.RESULT_OK);
                            }
                        }
                    }
                });

    }

    /**
     * 给联系人添加一个标签
     *
     * @param contact 联系人
     * @param tag     标签
     */
    private void addTag(RecentContact contact, long tag) {
        // A bitwise OR keeps the existing bits. For example, tag 0b10 with 1 becomes 0b11.
        contact.setTag(contact.getTag() | tag);
    }

    /**
     * 去掉某个标签
     *
     * @param contact 联系人
     * @param tag     标签
     */
    private void removeTag(RecentContact contact, long tag) {
        // ANDing with the complement clears only the given bits. For example, 0b11 with tag 1
        // becomes 0b10.
        contact.setTag(contact.getTag() & ~tag);
    }

    /**
     * 判断是否设置了某个标签
     *
     * @param contact 联系人
     * @param tag     标签
     */
    private boolean isTagSet(RecentContact contact, long tag) {
        // True only when every bit of tag is set, not just some of them.
        return (contact.getTag() & tag) == tag;
    }

    /**
     * 举报
     */
    public void report(View view) {
        if (userInfoBean.get() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The TreeMap keeps these parameters sorted by key when they are passed to
        // MyOkHttpClient.getSign. The result is appended to the base URL to form the report page
        // address.
        TreeMap<String, String> addLocationParams = new TreeMap<>();
        addLocationParams.put("view", "wap/reportView");
        addLocationParams.put("token", SPUtils.getInstance().getToken());
        // Current time in whole seconds.
        addLocationParams.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        addLocationParams.put("toid", userInfoBean.get().getUserid());
        addLocationParams.put("type", "0");

        bundle.putString("title", "举报");
        bundle.putString("url", MyRequestUtils.getBaseUrl() + MyOkHttpClient.getSign(addLocationParams));
        startActivity(WebActivity.class, bundle);
    }

    /**
     * 设置朋友相关数据
     *
     * @param parameter 需要替换或增加的参数
     * @param type      操作类型
     */
    private void setMeFriend(final int parameter, final int type) {
        if (userInfoBean.get() == null) {
            return;
        }
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, FriendRequestServices.class).setMeFriend(
                "userFriend/setMeFriend", token, userInfoBean.get().getUserid(), parameter, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        // 1：dnd 免打扰, 2：置顶消息
                        if (type == PARAMETER_DND) {
                            userInfoBean.get().setDnd(parameter);
                            //发送广播通知更新最近联系人
                            BroadcastHandler.sendUpdateRecent(context);

                        } else {
                            userInfoBean.get().setTop(parameter);
                            // The pin state is pushed to local storage and to the NIM recent
                            // contact, as well as to the bean.
                            setContactsTop(parameter);
                        }
                    }
                });
    }

    /**
     * Writes {"top": parameter} into the stored map under the server user id and saves the map. It
     * then queries the NIM recent contacts asynchronously and changes tag bit 1 on the contact
     * whose id equals the bean's im_userid. Callers must ensure userInfoBean is set, because both
     * the map key and the NIM match read it.
     */
    private void setContactsTop(final int parameter) {
        Map<String, JSONObject> data = SPUtils.getInstance().getMap("key_contact_top_state", JSONObject.class);
        final JSONObject obj = new JSONObject();
        try {
            obj.put("top", parameter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        data.put(userInfoBean.get().getUserid(), obj);
        SPUtils.getInstance().put("key_contact_top_state", data);

        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                // With no recent contacts, only the stored map has changed, and the NIM tags stay
                // as they were.
                if (recents == null || recents.size() < 1) {
                    return;
                }
                for (RecentContact contact : recents) {
                    String alias = userInfoBean.get().getIm_userid();
                    String sessionId = contact.getContactId();
                    SessionTypeEnum sessionType = contact.getSessionType();
                    // Only a P2P contact matches, so a session of another type with the same id is
                    // skipped. The first match is updated and then the loop ends.
                    if (alias.equals(sessionId) && sessionType == SessionTypeEnum.P2P) {
                        // 标签 1 表示置顶
                        if (parameter == 1) {
                            addTag(contact, 1L);
                        } else {
                            if (isTagSet(contact, 1L)) {
                                // Clears bit 1 only. Any other tag bits on the contact are kept.
                                removeTag(contact, 1L);
                            }
                        }
                        NIMClient.getService(MsgService.class).updateRecent(contact);
                        // Both static refresh flags on RecentContactsFragment are set after the
                        // update.
                        RecentContactsFragment.refreshMessagesFriend = true;
                        RecentContactsFragment.refreshMessagesStrange = true;
                        return;
                    }
                }
            }
        });
    }

    /**
     * 通过SDK接口设置消息提醒设置数据
     *
     * @param account   账号
     * @param parameter 0 开启消息提醒，其他为免打扰
     */
    private void muteFriend(String account, final int parameter) {
        // A parameter of 0 turns message notification on. Any other value turns it off.
        boolean returnRule = parameter == 0;
        NIMClient.getService(FriendService.class).setMessageNotify(account, returnRule)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        if (parameter == 0) {
                            ToastUtils.showShort("开启消息提醒");
                        } else {
                            ToastUtils.showShort("关闭消息提醒");
                        }
                    }

                    // Failures and exceptions are ignored, so no message is shown for them.
                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });

    }

    /**
     * 清空历史记录
     */
    public void clearHistory(View view) {
        // The dialog and its single-entry list are built only on the first call.
        if (mSelectDialog == null) {
            ArrayList<String> list = new ArrayList<>();
            list.add("清空聊天记录");
            mSelectDialog = new SelectDialog((Activity) context, R.style.transparentFrameWindowStyle,
                    new SelectDialog.SelectDialogListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Any item click dismisses the dialog and clears the local NIM history
                            // for mSessinoId. It then tells the message list panels to drop that
                            // session's messages.
                            mSelectDialog.dismiss();
                            NIMClient.getService(MsgService.class).clearChattingHistory(mSessinoId, SessionTypeEnum.P2P);
                            MessageListPanelHelper.getInstance().notifyClearMessages(mSessinoId);
                        }
                    }, list);
            mSelectDialog.setItemColor(context.getResources().getColor(R.color.color_btn_red),
                    context.getResources().getColor(R.color.img_select_text));
        }
        mSelectDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving its activity. Setting it to null lets a
        // later clearHistory call build a new one.
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }

}
