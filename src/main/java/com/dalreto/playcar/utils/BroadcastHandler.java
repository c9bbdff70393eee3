/*
 * Wraps LocalBroadcastManager so that screens inside the app can tell each other about changes to
 * friends, recent chats, group membership, drift bottles, message alerts and chat rooms. Most
 * events have a private action suffix with a send method and a matching register method, and both
 * pass through getAction so that sender and receiver build the same full action string. Extras go
 * under keys the caller chooses, and the public key constants here are the shared names. Receivers
 * registered here are removed with unregisterReceiver, which takes any number of them.
 */
package com.dalreto.playcar.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

public class BroadcastHandler {

    /**
     * These are suffixes only; the action actually sent or filtered is the one getAction builds
     * from them.
     */
    private static final String ACTION_UPDATE_FRIEND = "update_mine_friend";
    private static final String ACTION_UPDATE_RECENT = "update_mine_recent";

    private static final String ACTION_RED_FRIEND = "red_friend_receive";//添加好友
    private static final String ACTION_RED_FRIEND_MINE = "red_friend_receive_mine";//添加好友到自己

    private static final String ACTION_DELETE_FRIEND = "delete_friend";//删除好友

    private static final String ACTION_UPDATE_RECENT_RED = "update_mine_recent_red";//加入/退出群聊
    private static final String ACTION_UPDATE_RECENT_DRIFT = "update_recent_drift";//有人创建、选到漂流瓶

    private static final String ACTION_CHATROOM = "chat_enter";
    /**
     * Public, unlike the other suffixes, but it must still go through getAction; an IntentFilter
     * built from this raw string would not match what is sent.
     */
    public static final String ACTION_UPDATE_MESSAGE_FRAGMENT = "ACTION_UPDATE_MESSAGE_FRAGMENT";

    /**
     * Extra key names that senders and receivers share.
     */
    public static final String USERID_ID = "userId";
    public static final String RED_EXTENTION = "red_extention";
    public static final String CHAT_TYPE = "chatType";
    public static final String ROOM_ID = "roomId";
    public static final String IM_USER_ID = "im_userId";

    /**
     * Drift-bottle event names, with their meaning given by the comments beside them; how they go
     * into extras is up to the caller.
     */
    public static final String DRIFT_ACTION = "DRIFT_ACTION";//漂流瓶行为
    public static final String DRIFT_ACTION_CREATE = "DRIFT_ACTION_CREATE";//创建漂流瓶
    public static final String DRIFT_ACTION_DISMESS = "DRIFT_ACTION_DISMESS";//销毁漂流瓶
    public static final String DRIFT_ACTION_GET = "DRIFT_ACTION_GET";//获取漂流瓶
    public static final String DRIFT_ACTION_QUIT = "DRIFT_ACTION_QUIT";//退出漂流瓶
    public static final String DRIFT_ACTION_UNLOCK_OTHER = "DRIFT_ACTION_UNLOCK_OTHER";//对方解锁我的漂流瓶
    public static final String DRIFT_ACTION_UNFRIEND_OTHER = "DRIFT_ACTION_UNFRIEND_OTHER";//我和对方成为好友
    public static final String DRIFT_ACTION_UNLOCK_MINE = "DRIFT_ACTION_UNLOCK_MINE";//对方申请联系我
    public static final String DRIFT_ACTION_UNFRIEND_MINE = "DRIFT_ACTION_UNFRIEND_MINE";//对方同意和我成为好友

    /**
     * The context argument is not used. Example: "delete_friend" becomes
     * "com.dalreto.playcar.delete_friend".
     */
    public static String getAction(Context context, String action) {
        return "com.dalreto.playcar." + action;
    }

    /**
     * The broadcast stays inside this app's process and reaches only receivers registered for the
     * same prefixed action.
     */
    public static void sendBroadcast(Context context, String action, String key, String value) {
        Intent intent = new Intent(getAction(context, action));
        intent.putExtra(key, value);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The int overload lets sendChatRoom pass the notification type as an int extra.
     */
    public static void sendBroadcast(Context context, String action, String key1, int value1, String key2, String value2) {
        Intent intent = new Intent(getAction(context, action));
        intent.putExtra(key1, value1);
        intent.putExtra(key2, value2);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void sendBroadcast(Context context, String action, String key1, String value1, String key2, String value2) {
        Intent intent = new Intent(getAction(context, action));
        intent.putExtra(key1, value1);
        intent.putExtra(key2, value2);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void sendBroadcast(Context context, String action) {
        Intent intent = new Intent(getAction(context, action));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Errors are printed and swallowed, so a failed registration never reaches the caller.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, String action) {
        try {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(getAction(context, action)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One try wraps the whole loop, so an exception stops it at that receiver and later ones in
     * the array are not reached.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver... receiver) {
        try {
            for (BroadcastReceiver r : receiver) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新好友列表
     */

    public static void sendUpdateFriendCast(Context context) {
        sendBroadcast(context, ACTION_UPDATE_FRIEND);
    }

    public static void registerUpdateFriendReceiver(Context context, BroadcastReceiver receiver) {
        registerReceiver(context, receiver, ACTION_UPDATE_FRIEND);
    }

    /**
     * 更新最近聊天列表
     */

    public static void sendUpdateRecent(Context context) {
        sendBroadcast(context, ACTION_UPDATE_RECENT);
    }

    public static void registerUpdateRecent(Context context, BroadcastReceiver receiver) {
        registerReceiver(context, receiver, ACTION_UPDATE_RECENT);
    }

    /**
     * 更新好友列表（添加好友）-> 红包 系统消息广播
     */

    public static void sendRedFriendReceive(Context context, String key, String value) {
        // Carries one string extra under the caller's key.
        sendBroadcast(context, ACTION_RED_FRIEND, key, value);
    }

    public static void registerRedFriendReceive(Context context, BroadcastReceiver receiver) {
        registerReceiver(context, receiver, ACTION_RED_FRIEND);
    }

    /**
     * 更新好友列表（添加好友）-> 红包 系统消息广播
     */

    public static void sendRedFriendMineReceive(Context context, String key, String value) {
        // Uses its own action, so receivers of sendRedFriendReceive do not get this event, and the
        // reverse holds too.
        sendBroadcast(context, ACTION_RED_FRIEND_MINE, key, value);
    }

    public static void registerRedFriendMineReceive(Context context, BroadcastReceiver receiver) {
        registerReceiver(context, receiver, ACTION_RED_FRIEND_MINE);
    }

    /**
     * 删除好友
     */

    public static void sendDeleteFriend(Context context, String key, String value) {
        sendBroadcast(context, ACTION_DELETE_FRIEND, key, value);
    }

    public static void registerDeleteFriend(Context context, BroadcastReceiver receiver) {
        registerReceiver(context, receiver, ACTION_DELETE_FRIEND);
    }

    /**
     * 更新首页群
     */

    public static void sendUpdateRecentRed(Context context, String key1, String value1, String key2, String value2) {
        // Sends two string extras under the caller's keys.
        sendBroadcast(context, ACTION_UPDATE_RECENT_RED, key1, value1, key2, value2);
    }

    /**
     * 更新首页群
     */

    public static void registerUpdateRecentRed(Context context, BroadcastReceiver receiver) {
        registerReceiver(context, receiver, ACTION_UPDATE_RECENT_RED);
    }

    /**
     * 更新首页漂流瓶
     */

    public static void sendUpdateRecentDrift(Context context, String key1, String value1, String key2, String value2) {
        sendBroadcast(context, ACTION_UPDATE_RECENT_DRIFT, key1, value1, key2, value2);
    }

    /**
     * 更新首页漂流瓶
     */

    public static void registerUpdateRecentDrift(Context context, BroadcastReceiver receiver) {
        registerReceiver(context, receiver, ACTION_UPDATE_RECENT_DRIFT);
    }

    /**
     * 消息提醒
     */

    public static void sendUpdateMessageFragment(Context context, String key, String value) {
        sendBroadcast(context, ACTION_UPDATE_MESSAGE_FRAGMENT, key, value);
    }

    public static void registerUpdateMessageFragment(Context context, BroadcastReceiver receiver) {
        registerReceiver(context, receiver, ACTION_UPDATE_MESSAGE_FRAGMENT);
    }

    /**
     * 聊天室
     */

    public static void sendChatRoom(Context context, String typeKey, NotificationType type, String key, String value) {
        // The type is stored as its int value under typeKey, so receivers must read it with
        // getIntExtra; a null type throws here.
        sendBroadcast(context, ACTION_CHATROOM, typeKey, type.getValue(), key, value);
    }

    public static void registerChatRoom(Context context, BroadcastReceiver receiver) {
        registerReceiver(context, receiver, ACTION_CHATROOM);
    }
}
