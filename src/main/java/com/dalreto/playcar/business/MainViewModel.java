/*
 * Keeps the main screen's IM session and server data in step while it is alive. onCreate logs into
 * the IM service with the stored user's account and token, registers an observer for custom
 * notifications, loads the friend list and measures the clock offset to the server; onDestroy
 * removes the observer and destroys the SQLite helper singleton. Each custom notification is JSON
 * with an integer "type" and usually a "content" object. The observer dispatches on that type to
 * set shared unread flags, refresh friends, write local IM messages, update cached friend or group
 * data, post system notifications, broadcast drift events or change the status of red-packet PK
 * messages. State is shared through SPUtils, SocialViewModel.unReadMsg,
 * BaseApplication.distanceTime and broadcasts from BroadcastHandler.
 */
package com.dalreto.playcar.business;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.bean.DriftNoticeBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.GameOrderBean;
import com.dalreto.playcar.bean.GetWishNoticeBean;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.bean.ImPkRefusedBean;
import com.dalreto.playcar.bean.LocationBean;
import com.dalreto.playcar.bean.MailListBean;
import com.dalreto.playcar.bean.RedPacketFriendBean;
import com.dalreto.playcar.bean.ServerTimeBean;
import com.dalreto.playcar.bean.SystemNoticeBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.bean.UserNoticeBean;
import com.dalreto.playcar.business.social.SocialViewModel;
import com.dalreto.playcar.business.web.WebActivity;
import com.dalreto.playcar.dataprocessing.FriendInfoListUtil;
import com.dalreto.playcar.dataprocessing.GroupListUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.nim.DemoCache;
import com.dalreto.playcar.nim.NimPreferences;
import com.dalreto.playcar.nim.session.extension.RedPKAttachment;
import com.dalreto.playcar.nim.session.extension.WishGetAttachment;
import com.dalreto.playcar.services.CommonRequestServices;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SQLiteDBHelper;
import com.dalreto.playcar.utils.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The context passed to the constructor is the one used for every request, broadcast and system
 * notification below, and the observer field is registered and unregistered with the same
 * instance.
 */
public class MainViewModel extends BaseViewModel {
    // 补充的赠言
    private static final String[] THROW_BOTTLE_MSG_STRING = {
            "很高兴捡到你的气球~开心~",
            "遇见你很高兴",
            "不早也不晚，恰恰就在这个时刻遇到了你"
    };
    /**
     * Public, with four entries, so a random index drawn for it has to come from nextInt(4), not
     * the nextInt(3) used for the three-entry list above.
     */
    public static final String[] GET_BOTTLE_MSG_STRING = {
            "很高兴你捞到我的气球",
            "哇~你捞到我的气球啦",
            "不早也不晚，恰恰就在这个时刻遇到了你",
            "遇见你很高兴"
    };
    /**
     * Created lazily on the first call to saveMsgToLocal and then reused.
     */
    private Random mRandom;
    // 主页当前选中项
    public ObservableField<Integer> currentItem = new ObservableField<>();
    // 未读消息总数字符串
    public ObservableField<String> unReadTotalStr = new ObservableField<>("0");
    // 未读消息总数
    public ObservableInt unReadTotalCount = new ObservableInt(0);
    // 是否显示未读消息
    public ObservableBoolean showUnread = new ObservableBoolean(false);
    /**
     * Starts at 0 and is not changed anywhere in this class.
     */
    public ObservableInt viewType = new ObservableInt(0);
    // 登录的future，可以取消
    private AbortableFuture<LoginInfo> mLoginRequest;

    /**
     * Only hands the context to BaseViewModel; all work starts in onCreate.
     */
    public MainViewModel(Context context) {
        super(context);
    }


    @Override
    public void onCreate() {
        // Login is started first but does not block: NimUIKit.login reports through a callback, so
        // observer registration and the two network requests run before login finishes.
        super.onCreate();
        // 登录Im
        loginIm();
        // 注册自定义消息通知监听
        registerCustomNotificationObserver(true);

        // 获取好友列表
        getFriendList(true);
        // The offset this stores is read elsewhere through BaseApplication.distanceTime, so it
        // stays at its previous value until the request succeeds.
        getServiceTime();
    }


    /**
     * IM登录
     */
    private void loginIm() {
        // With no saved user there is no IM account or token, so the method returns before
        // building a LoginInfo and mLoginRequest stays null.
        UserInfoBean user = SPUtils.getInstance().getUser();
        if (user == null) {
            return;
        }
        final String account = user.getIm_userid();
        final String token = user.getIm_token();

        // The returned future is kept in mLoginRequest only until one of the three callbacks runs,
        // because each of them calls onLoginDone.
        mLoginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // Only a successful login records the account in DemoCache and persists the
                // account and token; failure and exception just end the pending state.
                onLoginDone();
                DemoCache.setAccount(account);
                saveLoginInfo(account, token);
            }

            @Override
            public void onFailed(int code) {
                // The failure code is ignored, so the user stays logged out of IM with no retry
                // from this class.
                onLoginDone();
            }

            @Override
            public void onException(Throwable exception) {
                onLoginDone();
            }
        });
    }

    /**
     * Clearing the future and dismissing any progress dialog is shared by success, failure and
     * exception, so the dialog is closed whatever the outcome.
     */
    private void onLoginDone() {
        mLoginRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    /**
     * Stores the pair in NimPreferences so the credentials that just worked are on hand later; it
     * is called only after a successful login.
     */
    private void saveLoginInfo(final String account, final String token) {
        NimPreferences.saveUserAccount(account);
        NimPreferences.saveUserToken(token);
    }


    /**
     * true adds customNotificationObserver and false removes it, so onCreate and onDestroy must
     * pass the same field instance for the removal to match.
     */
    private void registerCustomNotificationObserver(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }

    /**
     * Builds a text message that looks as if it came in from the given account and writes it only
     * to the local store, without sending anything over the network.
     */
    private void saveMsgToLocal(String account) {
        if (mRandom == null) {
            mRandom = new Random();
        }
        String msg;
        // nextInt(3) returns 0, 1 or 2, which matches the three entries of THROW_BOTTLE_MSG_STRING
        // exactly; adding a greeting there needs this bound raised too.
        msg = THROW_BOTTLE_MSG_STRING[mRandom.nextInt(3)];

        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, msg);
        CustomMessageConfig config = new CustomMessageConfig();
        // Enabling unread count makes the saved message add to the session's unread total like a
        // real incoming message.
        config.enableUnreadCount = true;
        message.setConfig(config);
        // Status success, direction In and the from account together make the local message render
        // as a received message from that account.
        message.setStatus(MsgStatusEnum.success);
        message.setDirect(MsgDirectionEnum.In);
        message.setFromAccount(account);
        // 存到本地
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    /**
     * 接收自定义通知
     */
    Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            try {
                String content = message.getContent();
                // Null or empty content returns early, because JsonParser would have nothing to
                // parse.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                JsonObject jsonObject = new JsonParser().parse(content).getAsJsonObject();
                // Without a "type" key there is nothing to dispatch on, so the notification is
                // dropped.
                if (jsonObject == null || !jsonObject.has("type")) {
                    return;
                }
                int type = jsonObject.get("type").getAsInt();
                // Types 1 to 5 all mark the social tab as having unread messages, and the flag is
                // also persisted so it survives a restart.
                if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5) {
                    SocialViewModel.unReadMsg.set(true);
                    // Because unReadMsg was just set true, this reduces to whether unReadTotalStr
                    // is "0": with a string of "0" showUnread becomes true, with "3" it becomes
                    // false.
                    showUnread.set(unReadTotalStr.get().equals("0") && SocialViewModel.unReadMsg.get());
                    SPUtils.getInstance().put("unread_msg", true);
                }
                // Types 2 and 6 re-sync friends from the server with showProgress false, so the
                // local cache is not reloaded first.
                if (type == 2 || type == 6) {
                    getFriendList(false);
                }
                // Evaluated for every type, so a notification without an object "content" throws
                // here and is caught by the outer catch; any unread flag or friend refresh above
                // has already happened by then.
                JsonObject contentJson = jsonObject.get("content").getAsJsonObject();

                // 添加好友通知
                if (type == 2) {
                    // Defaults to an empty string so that a missing im_userid skips creating the
                    // tip message instead of throwing.
                    String imUserId = "";
                    JsonElement imUserIdElement = contentJson.get("im_userid");
                    if (imUserIdElement != null) {
                        imUserId = imUserIdElement.getAsString();
                    }
                    if (!TextUtils.isEmpty(imUserId)) {
                        Map<String, Object> map = new HashMap<>(1);
                        String content_message = "对方已通过你的密友申请";
                        map.put("content", content_message);
                        // A tip message carries its text in the remote extension under "content",
                        // which is why the map is built first and attached here.
                        IMMessage sMessage = MessageBuilder.createTipMessage(imUserId, SessionTypeEnum.P2P);
                        sMessage.setRemoteExtension(map);
                        CustomMessageConfig config = new CustomMessageConfig();
                        config.enableUnreadCount = true;
                        sMessage.setConfig(config);
                        sMessage.setStatus(MsgStatusEnum.success);
                        // Saved locally with unread counting on, so the session with the new
                        // friend shows the accepted-request tip as unread.
                        NIMClient.getService(MsgService.class).saveMessageToLocal(sMessage, true);
                    }
                }

                // 更新好友信息
                if (type == 7) {
                    // Every field defaults to an empty string, so a key that is absent from
                    // content becomes "" in the bean instead of null.
                    String userId = "";
                    String avatar = "";
                    String nickname = "";
                    String carBrand = "";
                    String carIcon = "";
                    String plateColor = "";
                    String plateNumber = "";
                    JsonElement useridJsonElement = contentJson.get("id");
                    if (useridJsonElement != null) {
                        userId = useridJsonElement.getAsString();
                    }
                    JsonElement headUrlJsonElement = contentJson.get("avatar");
                    if (headUrlJsonElement != null) {
                        avatar = headUrlJsonElement.getAsString();
                    }
                    JsonElement nicknameJsonElement = contentJson.get("nickname");
                    if (nicknameJsonElement != null) {
                        nickname = nicknameJsonElement.getAsString();
                    }
                    JsonElement carBrandJsonElement = contentJson.get("brand");
                    if (carBrandJsonElement != null) {
                        carBrand = carBrandJsonElement.getAsString();
                    }
                    JsonElement carIconJsonElement = contentJson.get("car_icon");
                    if (carIconJsonElement != null) {
                        carIcon = carIconJsonElement.getAsString();
                    }
                    JsonElement plateColorJsonElement = contentJson.get("plate_color");
                    if (plateColorJsonElement != null) {
                        plateColor = plateColorJsonElement.getAsString();
                    }
                    JsonElement plateNumberJsonElement = contentJson.get("plate_number");
                    if (plateNumberJsonElement != null) {
                        plateNumber = plateNumberJsonElement.getAsString();
                    }
                    FriendInfoBean friendInfoBean = new FriendInfoBean();
                    friendInfoBean.setUserid(userId);
                    friendInfoBean.setHeadUrl(avatar);
                    friendInfoBean.setNickname(nickname);
                    friendInfoBean.setCarBrand(carBrand);
                    friendInfoBean.setCar_icon(carIcon);
                    friendInfoBean.setPlate_color(plateColor);
                    friendInfoBean.setPlate_number(plateNumber);
                    // FriendInfoListUtil.update receives just this one bean, unlike the
                    // list-and-sync-time overload used in getFriendList.
                    FriendInfoListUtil.update(friendInfoBean);
                }
                // 更新群信息
                if (type == 8) {
                    // Type 8 starts the if/else chain that runs through type 20; type 7 is handled
                    // by a separate if above, so at most one branch of this chain runs.
                    String groupId = "";
                    String avatar = "";
                    String name = "";
                    JsonElement useridJsonElement = contentJson.get("id");
                    if (useridJsonElement != null) {
                        groupId = useridJsonElement.getAsString();
                    }
                    JsonElement headUrlJsonElement = contentJson.get("avatar");
                    if (headUrlJsonElement != null) {
                        avatar = headUrlJsonElement.getAsString();
                    }
                    JsonElement nicknameJsonElement = contentJson.get("name");
                    if (nicknameJsonElement != null) {
                        name = nicknameJsonElement.getAsString();
                    }
                    GroupInfoBean groupInfoBean = new GroupInfoBean();
                    groupInfoBean.setGroupid(groupId);
                    groupInfoBean.setAvatar(avatar);
                    groupInfoBean.setName(name);
                    // GroupListUtil.update is given a bean holding only id, avatar and name; other
                    // GroupInfoBean fields are left at their defaults.
                    GroupListUtil.update(groupInfoBean);
                } else if (type == 10) {
                    // 系统通知
                    TypeAdapter<SystemNoticeBean> typeAdapter = new Gson().getAdapter(SystemNoticeBean.class);
                    // The inner catch handles only IOException from fromJson; other failures, such
                    // as a non-numeric id in createNotification, fall through to the outer catch.
                    try {
                        SystemNoticeBean systemNoticeBean = typeAdapter.fromJson(contentJson.toString());
                        if (systemNoticeBean != null) {
                            // When the do-not-disturb flag for system notices is set, only the
                            // system notification is skipped; the bean is still saved and the
                            // recent list still refreshed.
                            if (!SPUtils.getInstance().getBoolean("SYSTEM_NOTICE_DISTURB")) {
                                createNotification(systemNoticeBean);
                            }
                            // Stores the latest system notice under its own preference key,
                            // replacing whatever was stored before.
                            SPUtils.getInstance().saveSerializable("sp_key_system_notice", systemNoticeBean);
                            BroadcastHandler.sendUpdateRecent(context);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (type == 9) {
                    // 用户通知
                    TypeAdapter<UserNoticeBean> typeAdapter = new Gson().getAdapter(UserNoticeBean.class);
                    try {
                        UserNoticeBean userNoticeBean = typeAdapter.fromJson(contentJson.toString());
                        if (userNoticeBean != null) {
                            // Uses a different preference key from the system-notice check above,
                            // so the two kinds of notice can be muted separately.
                            if (!SPUtils.getInstance().getBoolean("user_notice_disturb")) {
                                createNotification(userNoticeBean);
                            }
                            SPUtils.getInstance().saveSerializable("sp_key_custom_notice", userNoticeBean);
                            BroadcastHandler.sendUpdateRecent(context);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (type == 11) {
                    TypeAdapter<RedPacketFriendBean> typeAdapter = new Gson().getAdapter(RedPacketFriendBean.class);
                    try {
                        RedPacketFriendBean friendBean = typeAdapter.fromJson(contentJson.toString());
                        // Only a bean with a non-empty im_userid is broadcast; the user id is sent
                        // under the extra key "im_userId".
                        if (friendBean != null && !TextUtils.isEmpty(friendBean.getIm_userid())) {
                            BroadcastHandler.sendRedFriendReceive(context, "im_userId", friendBean.getIm_userid());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (type == 12) {
                    TypeAdapter<DriftNoticeBean> typeAdapter = new Gson().getAdapter(DriftNoticeBean.class);
                    try {
                        DriftNoticeBean friendBean = typeAdapter.fromJson(contentJson.toString());
                        if (friendBean != null && !TextUtils.isEmpty(friendBean.getIm_userid())) {
                            // Types 12 and 13 both set type 2 and differ only in msgType (1 here,
                            // 2 in type 13) and in the drift action sent with the broadcast.
                            friendBean.setType(2);
                            friendBean.setMsgType(1);
                            BroadcastHandler.sendUpdateRecentDrift(context, "im_userId", friendBean.getIm_userid(),
                                    "DRIFT_ACTION", "DRIFT_ACTION_UNLOCK_OTHER");
                            MessageListPanelEx.saveBalloonMsgToLocation(friendBean);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (type == 13) {
                    TypeAdapter<DriftNoticeBean> typeAdapter = new Gson().getAdapter(DriftNoticeBean.class);
                    try {
                        DriftNoticeBean friendBean = typeAdapter.fromJson(contentJson.toString());
                        if (friendBean != null && !TextUtils.isEmpty(friendBean.getIm_userid())) {
                            friendBean.setType(2);
                            friendBean.setMsgType(2);
                            BroadcastHandler.sendUpdateRecentDrift(context, "im_userId", friendBean.getIm_userid(),
                                    "DRIFT_ACTION", "DRIFT_ACTION_UNFRIEND_OTHER");
                            MessageListPanelEx.saveBalloonMsgToLocation(friendBean);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (type == 14) {
                    TypeAdapter<DriftNoticeBean> typeAdapter = new Gson().getAdapter(DriftNoticeBean.class);
                    try {
                        DriftNoticeBean friendBean = typeAdapter.fromJson(contentJson.toString());
                        if (friendBean != null && !TextUtils.isEmpty(friendBean.getIm_userid())) {
                            BroadcastHandler.sendUpdateRecentDrift(context, "im_userId", friendBean.getIm_userid(),
                                    "DRIFT_ACTION", "DRIFT_ACTION_GET");
                            // Unlike types 12 and 13, the broadcast here goes out before type and
                            // msgType are set, and the balloon message is saved with type 1 and
                            // msgType 0.
                            friendBean.setType(1);
                            friendBean.setMsgType(0);
                            MessageListPanelEx.saveBalloonMsgToLocation(friendBean);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (type == 15) {
                    TypeAdapter<DriftNoticeBean> typeAdapter = new Gson().getAdapter(DriftNoticeBean.class);
                    try {
                        DriftNoticeBean friendBean = typeAdapter.fromJson(contentJson.toString());
                        if (friendBean != null && !TextUtils.isEmpty(friendBean.getIm_userid())) {
                            // Type 15 only broadcasts the quit action and writes no balloon
                            // message.
                            BroadcastHandler.sendUpdateRecentDrift(context, "im_userId", friendBean.getIm_userid(),
                                    "DRIFT_ACTION", "DRIFT_ACTION_QUIT");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (type == 16) {
                    TypeAdapter<DriftNoticeBean> typeAdapter = new Gson().getAdapter(DriftNoticeBean.class);
                    try {
                        DriftNoticeBean friendBean = typeAdapter.fromJson(contentJson.toString());
                        if (friendBean != null && !TextUtils.isEmpty(friendBean.getIm_userid())) {
                            // Type 16 sends the same quit action as type 15 but first saves a
                            // balloon message with msgType 3; its type field keeps whatever the
                            // JSON held.
                            friendBean.setMsgType(3);
                            MessageListPanelEx.saveBalloonMsgToLocation(friendBean);
                            BroadcastHandler.sendUpdateRecentDrift(context, "im_userId", friendBean.getIm_userid(),
                                    "DRIFT_ACTION", "DRIFT_ACTION_QUIT");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (type == 17) {
                    // 不做处理
                } else if (type == 18) {
                    // Type 17 above is received and deliberately ignored; type 18 logs the raw
                    // content before parsing.
                    HLog.e("User Notice Get Wish", contentJson.toString());
                    TypeAdapter<GetWishNoticeBean> typeAdapter = new Gson().getAdapter(GetWishNoticeBean.class);
                    try {
                        GetWishNoticeBean wishBean = typeAdapter.fromJson(contentJson.toString());
                        // The bean may be null here; sendGetWishMessageToLocal checks for that
                        // itself.
                        sendGetWishMessageToLocal(wishBean, context);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (type == 19) {
                    // Type 19 only acts when the top activity is a WebActivity showing the room
                    // named in the notification; otherwise it is ignored.
                    TypeAdapter<ImPkRefusedBean> typeAdapter = new Gson().getAdapter(ImPkRefusedBean.class);
                    try {
                        ImPkRefusedBean refusedBean = typeAdapter.fromJson(contentJson.toString());
                        if (BaseApplication.getInstance().getTopActivity() != null) {
                            // 聊天界面
                            if (BaseApplication.getInstance().getTopActivity() instanceof WebActivity) {
                                if (refusedBean != null && !TextUtils.isEmpty(refusedBean.getRoom_id())) {
                                    // Matching the room keeps a refusal for another game from
                                    // closing the page the user currently has open.
                                    if (((WebActivity) BaseApplication.getInstance().getTopActivity()).equalsRoom(refusedBean.getRoom_id())) {
                                        // 改变当前PK消息符合条件
                                        String messageId = refusedBean.getMessage_id();
                                        // When the notification has no message id, the id the
                                        // WebActivity holds is used instead.
                                        if (TextUtils.isEmpty(messageId)) {
                                            messageId = ((WebActivity) BaseApplication.getInstance().getTopActivity()).getMessage_id();
                                        }
                                        List<String> messageIdList = new ArrayList<>();
                                        messageIdList.add(messageId);
                                        // Looks up the PK message by uuid synchronously, so the
                                        // message list is read on the observer's thread before the
                                        // page is closed.
                                        List<IMMessage> messageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(messageIdList);
                                        if (messageList != null && messageList.size() > 0) {
                                            // The cast assumes the stored message carries a
                                            // RedPKAttachment; any other attachment type throws
                                            // and is caught by the outer catch.
                                            RedPKAttachment attachment = (RedPKAttachment) messageList.get(0).getAttachment();
                                            GameOrderBean orderBean = attachment.getGameOrder();
                                            // Order status 2 is set for a refusal; type 20 below
                                            // sets 3 for a timeout, and the new attachment
                                            // carrying the changed order replaces the old one on
                                            // the message.
                                            orderBean.setOrderStatus(2);
                                            RedPKAttachment attachment1 = new RedPKAttachment();
                                            attachment1.setGameOrder(orderBean);
                                            messageList.get(0).setAttachment(attachment1);
                                            // Writes the changed attachment back to the local
                                            // store so the chat shows the new order status.
                                            NIMClient.getService(MsgService.class).updateIMMessageStatus(messageList.get(0));
                                        }
                                        // Closing the game page, adding the tip to the chat and
                                        // showing the toast happen whenever the room matches, even
                                        // if no stored message was found.
                                        BaseApplication.getInstance().getTopActivity().finish();
                                        // The tip goes into the P2P session with the sender's
                                        // im_userid and says the game red packet was refused and
                                        // the money returned to the wallet.
                                        MessageFragment.sendP2PTipMessage(refusedBean.getIm_userid(), "游戏红包被拒绝\n金额已退回你的花花钱包");
                                        ToastUtils.showShort("对方已拒绝你的邀请");
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (type == 20) {
                    TypeAdapter<ImPkRefusedBean> typeAdapter = new Gson().getAdapter(ImPkRefusedBean.class);
                    try {
                        ImPkRefusedBean refusedBean = typeAdapter.fromJson(contentJson.toString());
                        // Type 20 needs a room id but does not check the top activity, so it works
                        // whether or not the game page is open.
                        if (refusedBean != null && !TextUtils.isEmpty(refusedBean.getRoom_id())) {
                            String messageId = refusedBean.getMessage_id();
                            // Without a message id neither the stored message nor the tip is
                            // touched, but the broadcast below still runs with the empty id.
                            if (!TextUtils.isEmpty(messageId)) {
                                List<String> messageIdList = new ArrayList<>();
                                messageIdList.add(messageId);
                                List<IMMessage> messageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(messageIdList);
                                if (messageList != null && messageList.size() > 0) {
                                    RedPKAttachment attachment = (RedPKAttachment) messageList.get(0).getAttachment();
                                    GameOrderBean orderBean = attachment.getGameOrder();
                                    // Status 3 marks the red packet as expired for lack of a
                                    // response.
                                    orderBean.setOrderStatus(3);
                                    RedPKAttachment attachment1 = new RedPKAttachment();
                                    attachment1.setGameOrder(orderBean);
                                    messageList.get(0).setAttachment(attachment1);
                                    NIMClient.getService(MsgService.class).updateIMMessageStatus(messageList.get(0));
                                }
                                // Adds a local tip saying the red packet expired because there was
                                // no timely response.
                                MessageFragment.sendP2PTipMessage(refusedBean.getIm_userid(), "你未及时响应，游戏红包已失效");
                            }
                            // Uses the application instance rather than the view model's context,
                            // and sends the id under "messageId" so an open message fragment can
                            // refresh that message.
                            BroadcastHandler.sendUpdateMessageFragment(BaseApplication.getInstance(), "messageId", messageId);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Any exception from parsing, casting or handling is only logged, so one bad
                // notification never stops later ones from being processed.
                HLog.e("CustomNotification", e.toString());
            }
        }
    };

    /**
     * Static so it can be called without a view model, as the type 18 branch does with its own
     * context; it builds a wish attachment message, saves it locally as unread and asks the recent
     * list to refresh.
     */
    public static void sendGetWishMessageToLocal(GetWishNoticeBean getWishNoticeBean, Context context) {
        try {
            // A null bean or an empty form_im means there is no session to write into, so nothing
            // is saved.
            if (getWishNoticeBean != null && !TextUtils.isEmpty(getWishNoticeBean.getForm_im())) {
                WishGetAttachment wishGetAttachment = new WishGetAttachment();
                wishGetAttachment.setGetWishNoticeBean(getWishNoticeBean);
                String from;
                // The session is the other party: if the current user sent the wish (from_id
                // equals the saved user id) the message goes into the to_im session, otherwise
                // into the form_im session.
                if (getWishNoticeBean.getFrom_id().equals(SPUtils.getInstance().getUser().getUserid())) {
                    from = getWishNoticeBean.getTo_im();
                } else {
                    from = getWishNoticeBean.getForm_im();
                }
                // Created as a P2P custom message whose attachment holds the full notice bean.
                IMMessage sMessage = MessageBuilder.createCustomMessage(from, SessionTypeEnum.P2P, wishGetAttachment);
                CustomMessageConfig config = new CustomMessageConfig();
                config.enableUnreadCount = true;
                sMessage.setConfig(config);
                sMessage.setStatus(MsgStatusEnum.success);
                NIMClient.getService(MsgService.class).saveMessageToLocal(sMessage, true);
                // Broadcasts only after the save, so the recent list reads a store that already
                // holds the new message.
                BroadcastHandler.sendUpdateRecent(context);
            }
        } catch (Exception e) {
            // A missing saved user or a null from_id throws inside the try, so the wish is skipped
            // and only a stack trace is printed.
            e.printStackTrace();
        }
    }

    /**
     * 获取好友列表
     */
    public void getFriendList(boolean showProgress) {
        // 首先加载本地缓存的好友信息
        if (showProgress) {
            // Only when showProgress is true is the local friend cache loaded before the request;
            // notification-driven refreshes skip this step.
            FriendInfoListUtil.getFriendList(SQLiteDBHelper.getInstance());
        }
        String token = SPUtils.getInstance().getToken();
        // The stored sync time for key "friend_info_sync_time" goes with the request, and the sync
        // time in the reply is stored again by update.
        String syncTime = FriendInfoListUtil.getSyncTime(SQLiteDBHelper.getInstance(), "friend_info_sync_time");
        MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .getFriendList("userFriend/getFriends", token, syncTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<MailListBean>(context) {
                    @Override
                    public void taskSuccess(MailListBean mailListBean) {
                        // Merges the returned list into the SQLite cache together with the new
                        // sync time, then broadcasts so the recent list redraws with the new
                        // friend data.
                        FriendInfoListUtil.update(mailListBean.getList(), mailListBean.getSync_time(), SQLiteDBHelper.getInstance());
                        BroadcastHandler.sendUpdateRecent(context);
                    }
                });
    }

    /**
     * 获取服务时间
     */
    private void getServiceTime() {
        // Runs on the IO scheduler with results on the main thread, like the other requests here.
        MyRequestUtils.getRequestServices(context, CommonRequestServices.class)
                .getServerTime("login/getServerTime")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ServerTimeBean>(context) {
                    @Override
                    public void taskSuccess(ServerTimeBean serverTimeBean) {
                        if (serverTimeBean != null) {
                            // Stores local epoch seconds minus the server value; with a local
                            // clock of 1000000 ms and a server time of 990 the offset is 1000 -
                            // 990 = 10.
                            BaseApplication.distanceTime = System.currentTimeMillis() / 1000 - serverTimeBean.getSererTime();
                        }
                    }
                });
    }

    /**
     * 位置上传
     */
    public void uploadLocation(LocationBean locationBean) {
        // Sends the saved token together with every field of locationBean; locationBean must not
        // be null or reading its fields throws before the request is built.
        String token = SPUtils.getInstance().getToken();
        // The last argument is always the fixed string "0" for every upload from this method.
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .updateLocation("user/uploadLocation", token, locationBean.longitude, locationBean.latitude,
                        locationBean.loction, locationBean.city_id, locationBean.speed, locationBean.bear, locationBean.time,
                        locationBean.district, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    // Overriding taskStart, taskStop, taskSuccess and taskFailure with empty
                    // bodies replaces whatever MySubscriber does in them, so an upload gives no
                    // visible feedback whatever the result.
                    @Override
                    public void taskSuccess(BasicBean result) {

                    }

                    @Override
                    public void taskFailure(BasicBean basicBean) {

                    }

                    @Override
                    public void taskStart() {

                    }

                    @Override
                    public void taskStop() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer registered in onCreate so notifications stop reaching a destroyed
        // view model.
        registerCustomNotificationObserver(false);
        // Destroys the shared SQLite helper singleton; it runs after the observer is removed.
        SQLiteDBHelper.destoryInstance();
    }

    /**
     * Posts a system notification for a UserNoticeBean or a SystemNoticeBean; any other object
     * leaves the channel id, title and text empty, the icon 0 and the id 0.
     */
    private void createNotification(Object obj) {
        String channelId = "", channelName = "", contentText = "";
        int smallIcon = 0;
        Intent intent = new Intent();
        // The notice's id serves as both the notification id and the PendingIntent request code,
        // so a later notice with the same id replaces the earlier one.
        int id = 0;
        intent.setClass(context, MainActivity.class);
        if (obj instanceof UserNoticeBean) {
            // 用户通知
            channelId = "userNotice";
            channelName = "互动消息";
            UserNoticeBean userNoticeBean = (UserNoticeBean) obj;
            contentText = userNoticeBean.getContactsText();
            smallIcon = R.drawable.ic_custom_notice;
            // Integer.valueOf throws NumberFormatException for a non-numeric id; the caller only
            // catches IOException, so such a notice ends in the observer's outer catch and is not
            // saved.
            id = Integer.valueOf(userNoticeBean.getNlId());
        } else if (obj instanceof SystemNoticeBean) {
            // 系统通知
            channelId = "systemNotice";
            channelName = "系统通知";
            SystemNoticeBean systemNoticeBean = (SystemNoticeBean) obj;
            contentText = systemNoticeBean.getContextString();
            smallIcon = R.drawable.ic_system_notice;
            id = Integer.valueOf(systemNoticeBean.getSn_id());
            // Only module 3 system notices add the auth bean and notice type 3 to the intent, so
            // MainActivity can tell them apart from other notices.
            if (systemNoticeBean.getModule() == 3) {
                intent.putExtra("parameter_auth_bean", systemNoticeBean.getAuth());
                intent.putExtra("parameter_notice_type", 3);
            }
        }

        // Without a NotificationManager there is nothing to post to, so the method returns and no
        // notification is shown.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist only from Android O on, and a notification must name one there; creating
        // a channel again with an id that already exists does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            manager.createNotificationChannel(channel);
        }
        // The same channel id is passed on older versions, where NotificationCompat ignores it.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
        notificationBuilder.setSmallIcon(smallIcon)
                .setContentTitle(channelName)
                .setContentText(contentText)
                .setAutoCancel(true);//点击后取消
        // PendingIntent matching ignores extras, so each notification id gets its own request
        // code slot. FLAG_CANCEL_CURRENT replaces the previous intent for the same id so that the
        // newest extras, such as the auth bean, are delivered.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
        // Posting with an id that is already showing updates that notification instead of adding a
        // second one.
        manager.notify(id, notificationBuilder.build());
    }
}
