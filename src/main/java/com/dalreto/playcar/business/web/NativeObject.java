/*
 * Bridges JavaScript calls from a web page to native screens and IM message updates, with
 * WebActivity as the expected host. The host Activity is reached only through a WeakReference, and
 * each call reads it again at the time it runs. Page calls close the page, open invite or mail
 * screens tagged with request codes, start a new game, quick-match through a network request that
 * opens a new WebActivity, show a reusable user-info dialog, or record a game's winner on a stored
 * IM message and notify the message list. The dialog is the only other shared state; it is created
 * lazily on the main thread and dropped by release().
 */
package com.dalreto.playcar.business.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.bean.GameHallInviteBean;
import com.dalreto.playcar.bean.GameOrderBean;
import com.dalreto.playcar.bean.JSInfo;
import com.dalreto.playcar.bean.JSUserInfo;
import com.dalreto.playcar.bean.QuickEnterBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.common.mail.NewMailListActivity;
import com.dalreto.playcar.business.home.game.GameCreateActivity;
import com.dalreto.playcar.business.home.game.GameUserInfoDialog;
import com.dalreto.playcar.network.MyOkHttpClient;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.nim.session.extension.CustomAttachment;
import com.dalreto.playcar.nim.session.extension.GameAttachment;
import com.dalreto.playcar.nim.session.extension.RedPKAttachment;
import com.dalreto.playcar.services.GameNewRequestServices;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NativeObject {
    private NativeObject instance;
    /**
     * Weak reference to the host; get() yields null once the Activity has been collected, which
     * the guarded methods check for.
     */
    private WeakReference<Activity> weakReference;
    /**
     * Lazily created in userinfo and kept for reuse; release() dismisses it and resets it to null.
     */
    private GameUserInfoDialog mUserInfoDialog;
    /**
     * Request codes sent with the invite screen and the mail list screen; their distinct values
     * separate the two results.
     */
    private static final int SEND_GAME_CODE = 1002;
    private static final int SEND_GAME_PK_CODE = 1003;

    /**
     * Because the reference is weak, the Activity must stay alive for as long as the page may call
     * these methods.
     */
    public NativeObject(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    /**
     * 关闭当前网页
     */
    @JavascriptInterface
    public void closeweb() {
        // Finishes the host only if it still exists.
        if (weakReference.get() != null) {
            weakReference.get().finish();
        }
    }

    /**
     * 参数超时
     */
    @JavascriptInterface
    public void timeout() {
        // The parameter check exists only on WebActivity; other hosts and a collected host skip
        // it.
        if (weakReference.get() != null && weakReference.get() instanceof WebActivity) {
            ((WebActivity) weakReference.get()).checkInvalid();
        }
    }

    /**
     * @param str 发送一次游戏
     */
    @JavascriptInterface
    public void sendgame(String str) {
        // The invite screen gets the page's string as is, along with SEND_GAME_CODE.
        InviteIndexActivity.startForResult(weakReference.get(), str, SEND_GAME_CODE);
    }

    /**
     * @param str 发送一次红包Pk，需包含 "roomid"
     */
    @JavascriptInterface
    public void sendgamepk(String str) {
        try {
            // Gson's adapter fromJson(String) declares IOException; it is caught and printed, and
            // nothing opens.
            GameHallInviteBean mailBean = new Gson().getAdapter(GameHallInviteBean.class).fromJson(str);
            // A missing or empty roomid drops the request without feedback.
            if (mailBean != null && !TextUtils.isEmpty(mailBean.getRoomid())) {
                NewMailListActivity.start(weakReference.get(), SEND_GAME_PK_CODE, mailBean);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 再来一局
     */
    @JavascriptInterface
    public void gameagain(String json) {
        // Opens the creation screen with the page's JSON and then closes this page.
        GameCreateActivity.start(weakReference.get(), json);
        weakReference.get().finish();
    }

    /**
     * 创建红包Pk发送IM消息成功
     */
    @JavascriptInterface
    public void createpksuccess() {
        // Notifies the host that the PK message was sent, only when it is a WebActivity.
        if (weakReference.get() != null && weakReference.get() instanceof WebActivity) {
            ((WebActivity) weakReference.get()).createImPkSuccess();
        }
    }

    /**
     * 快速匹配
     */
    @JavascriptInterface
    public void gamematch(String game_id) {
        // Passes the id straight to quiteEnter.
        quiteEnter(game_id);
    }

    /**
     * 快速匹配
     *
     * @param gameId
     */
    private void quiteEnter(final String gameId) {
        // The request runs on the IO scheduler with the stored token; the reply is handled on the
        // main thread, where the new Activity is started.
        MyRequestUtils.getRequestServices(weakReference.get(), GameNewRequestServices.class)
                .quickEnter("gameNew/quickEnter", SPUtils.getInstance().getToken(), gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<QuickEnterBean>(weakReference.get()) {

                    @Override
                    public void taskSuccess(QuickEnterBean quickEnterBean) {
                        // Status 1 and status 2 each build a room URL, status 2 also carrying
                        // robot_id; every other status shows a toast and returns.
                        String h5Url;
                        if (quickEnterBean.getStatus() == 1) {      //正常匹配到
                            // Example: room_id 12 and gameId 3 yield
                            // roomid=12&game_id=3&isowner=false in the query, and status 2 with
                            // robot_id 9 adds &robot_id=9.
                            h5Url = "https://static.gamehub.example/game/index.html?roomid=" + quickEnterBean.getRoom_id()
                                    + "&game_id=" + gameId + "&isowner=false";
                        } else if (quickEnterBean.getStatus() == 2) { //机器人匹配
                            h5Url = "https://static.gamehub.example/game/index.html?roomid=" + quickEnterBean.getRoom_id()
                                    + "&game_id=" + gameId + "&isowner=false&robot_id=" + quickEnterBean.getRobot_id();
                        } else {
                            ToastUtils.showShort("未匹配到");
                            return;
                        }

                        // apptoken is added in both matched cases; appuid only when a stored user
                        // exists.
                        Intent intent = new Intent(weakReference.get(), WebActivity.class);
                        String token = SPUtils.getInstance().getToken();
                        UserInfoBean user = SPUtils.getInstance().getUser();
                        h5Url += "&apptoken=" + token;
                        if (user != null) {
                            h5Url += "&appuid=" + user.getUserid();
                        }

                        // Extras for the new WebActivity: the URL, show_tool set to false, and the
                        // game id.
                        intent.putExtra("url", h5Url);
                        intent.putExtra("show_tool", false);
                        intent.putExtra("game_id", gameId);
                        // Starting the matched page before finishing this one hands the user
                        // straight to the game.
                        weakReference.get().startActivity(intent);
                        weakReference.get().finish();
                    }
                });
    }


    /**
     * @param str 查看用户信息
     */
    @JavascriptInterface
    public void userinfo(String str) {
        // Blank input and JSON that fastjson turns into null produce no dialog.
        if (!TextUtils.isEmpty(str)) {
            final JSUserInfo jsUserInfo = JSON.parseObject(str, JSUserInfo.class);

            if (jsUserInfo != null) {
                // The empty Observable completes immediately; observing on the main thread is what
                // moves dialog creation off the WebView bridge thread.
                Observable.empty()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {
                                if (mUserInfoDialog == null) {
                                    // The dialog keeps the Activity that was current on its first
                                    // creation.
                                    mUserInfoDialog = new GameUserInfoDialog(weakReference.get());
                                }

                                // The listener is set again on every call, replacing the previous
                                // one.
                                mUserInfoDialog.setListener(new GameUserInfoDialog.MyListener() {
                                    @Override
                                    public void onKickOut(String userId) {
                                        try {
                                            // A host that is not a WebActivity throws on the cast;
                                            // the exception is caught and printed, so kick-out has
                                            // no effect.
                                            WebActivity webActivity = (WebActivity) weakReference.get();
                                            webActivity.kickout(userId);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                    }

                                    @Override
                                    public void onReport(String userId) {
                                        // Opens a report page for userId in a new WebActivity with
                                        // the title from the bundle.
                                        Intent intent = new Intent(weakReference.get(), WebActivity.class);
                                        Bundle bundle = new Bundle();
                                        // Keys sit in a TreeMap, so they reach
                                        // MyOkHttpClient.getSign in sorted order; its result is
                                        // appended to the base URL.
                                        TreeMap<String, String> params = new TreeMap<>();
                                        params.put("view", "wap/reportView");
                                        params.put("token", SPUtils.getInstance().getToken());
                                        // Seconds, not milliseconds: 98765432 ms becomes 98765.
                                        params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
                                        params.put("toid", userId);
                                        params.put("type", "0");

                                        bundle.putString("title", "举报");
                                        bundle.putString("url", MyRequestUtils.getBaseUrl() + MyOkHttpClient.getSign(params));
                                        intent.putExtras(bundle);
                                        weakReference.get().startActivity(intent);
                                    }
                                });
                                // Shows the dialog for the user id and owner flag sent by the
                                // page, after the listener is in place.
                                mUserInfoDialog.showById(jsUserInfo.getUserId(), jsUserInfo.getIsowner());
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Object o) {

                            }
                        });
            }

        }


    }


    /**
     * @param json 游戏结束 {"winImUserid":"用户IMId","messageId":"消息的id"}
     */
    @JavascriptInterface
    public void sendgameend(String json) {

        // For non-empty JSON the host is marked as having a game result before parsing, so the
        // flag is set even when no message is found.
        if (!TextUtils.isEmpty(json)) {

            if (weakReference.get() instanceof WebActivity) {
                ((WebActivity) weakReference.get()).setGameHasResult(true);
            }

            // JSInfo carries the winner's IM id and the message uuid; a null parse ends the
            // method.
            JSInfo jsInfo = JSON.parseObject(json, JSInfo.class);
            if (jsInfo != null) {
                String messageId = jsInfo.getMessageId();
                String winImUserid = jsInfo.getWinImUserid();

                List<String> ids = new ArrayList<>();
                ids.add(messageId);
                // Blocking lookup by uuid on the bridge thread; without a match nothing is
                // updated.
                List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(ids);
                if (messages != null && messages.size() > 0) {
                    IMMessage imMessage = messages.get(0);

                    MsgAttachment msgAttachment = imMessage.getAttachment();

                    // Only custom attachments are handled: 101 is cast to RedPKAttachment and 102
                    // to GameAttachment, and any other type is left unchanged.
                    if (msgAttachment instanceof CustomAttachment) {
                        CustomAttachment customAttachment = (CustomAttachment) msgAttachment;
                        int type = customAttachment.getType();
                        switch (type) {
                            case 101:
                                RedPKAttachment redPKAttachment = (RedPKAttachment) customAttachment;
                                GameOrderBean gameOrderBean = redPKAttachment.getGameOrder();
                                if (gameOrderBean != null) {
                                    // Stores order status 1 and the winner on the attachment and
                                    // saves the message through MsgService; afterwards a broadcast
                                    // with the message uuid asks the message list to refresh.
                                    gameOrderBean.setOrderStatus(1);
                                    gameOrderBean.setWin_userid(winImUserid);
                                    redPKAttachment.setGameOrder(gameOrderBean);
                                    imMessage.setAttachment(redPKAttachment);
                                    NIMClient.getService(MsgService.class).updateIMMessageStatus(imMessage);

                                    UserInfoBean userInfoBean = SPUtils.getInstance().getUser();
                                    // The tip needs a stored user and a non-empty winner; its text
                                    // depends on whether the current user made the order and
                                    // whether that user won.
                                    if (userInfoBean != null && !TextUtils.isEmpty(winImUserid)) {
                                        String userid = userInfoBean.getUserid();
                                        String winTip;
                                        // Example: order by u1 and current user u1 gives the first
                                        // tip if u1 won, the second otherwise; current user u2
                                        // gets the third if u2 won, the fourth otherwise.
                                        if (gameOrderBean.getUserid().equals(userid)) {
                                            //如果是自己发的
                                            if (winImUserid.equals(userid)) {
                                                winTip = "对方未能领取成功，红包已退回你的花花钱包";
                                            } else {
                                                winTip = "游戏红包已被成功领取";
                                            }
                                        } else {
                                            if (winImUserid.equals(userid)) {
                                                winTip = "红包金额已存入你的花花钱包";
                                            } else {
                                                winTip = "差一点就获得红包了~加油喔";
                                            }
                                        }

                                        // Sent into the game message's own P2P session.
                                        MessageFragment.sendP2PTipMessage(imMessage.getSessionId(), winTip);
                                    }


                                    //通知刷新
                                    BroadcastHandler.sendUpdateMessageFragment(BaseApplication.getInstance(), "messageId", imMessage.getUuid());


                                }

                                break;
                            case 102:
                                // Updates and saves like case 101 and still broadcasts the
                                // refresh, but sends no tip.
                                GameAttachment gameAttachment = (GameAttachment) customAttachment;
                                GameOrderBean orderBean = gameAttachment.getGameOrder();

                                if (orderBean != null) {
                                    orderBean.setOrderStatus(1);
                                    orderBean.setWin_userid(winImUserid);
                                    gameAttachment.setGameOrder(orderBean);
                                    imMessage.setAttachment(gameAttachment);
                                    NIMClient.getService(MsgService.class).updateIMMessageStatus(imMessage);


                                    //通知刷新
                                    BroadcastHandler.sendUpdateMessageFragment(BaseApplication.getInstance(), "messageId", imMessage.getUuid());

                                }

                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 测试功能
     */
    @JavascriptInterface
    public void test(String str) {
    }

    @JavascriptInterface
    public void test(String str, String obj) {
        // Toasts both values; test("x", "[]") shows tag:x-json:[].
        ToastUtils.showShort("tag:" + str + "-" + "json:" + obj);

    }

    // 隐藏自己和通知父窗口 加载页面成功消失
    @JavascriptInterface
    public void stoploading() {
        // Closes the loading dialog and marks the load as successful; the casts assume a
        // WebActivity host.
        if (weakReference.get() != null) {
            ((WebActivity) weakReference.get()).dismissDialog();
            ((WebActivity) weakReference.get()).setLoadingSuccess();
        }
    }

    @JavascriptInterface
    public void setActivityTitle(String str) {

    }

    /**
     * 释放资源并关闭页面
     */
    @JavascriptInterface
    public void gotoNativeFinishActivity() {
        // Goes through release so the dialog is dismissed before the Activity finishes.
        release();
    }

    //释放资源
    public void release() {
        // After this, the next userinfo call creates a new dialog.
        if (mUserInfoDialog != null) {
            mUserInfoDialog.dismiss();
            mUserInfoDialog = null;
        }
        weakReference.get().finish();
    }

    /**
     * Returns null until userinfo first runs, and again after release.
     */
    public GameUserInfoDialog getUserInfoDialog() {
        return mUserInfoDialog;
    }
}
