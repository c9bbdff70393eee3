/*
 * Shows a status bar notification for incoming messages while no activity of the app is resumed.
 * init(true) registers a message observer and activity lifecycle callbacks on the application
 * taken from DemoCache, so DemoCache.setContext must have run first. init(false) removes both. The
 * lifecycle callbacks maintain resumedCount, which the observer reads to decide whether the app is
 * in the foreground. Sound, vibration and content hiding come from UserPreferences, and tapping
 * the notification opens MainActivity.
 */
package com.dalreto.playcar.nim;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.dalreto.playcar.business.MainActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 云信全局监听：应用在后台时，收到的新消息按消息提醒设置弹出通知栏提醒
 */
public class NIMInitManager {

    private static final String CHANNEL_ID = "nim_message";
    /**
     * One fixed id, so each new notification replaces the previous one instead of stacking.
     */
    private static final int NOTIFY_ID = 0x4e494d;

    /**
     * A single shared instance, created eagerly; its counter and observer take effect only after
     * init(true).
     */
    private static final NIMInitManager instance = new NIMInitManager();

    // 处于前台（resumed）的页面数，为0时视为应用在后台
    private int resumedCount;

    public static NIMInitManager getInstance() {
        return instance;
    }

    /**
     * Passing false unregisters the same observer and callback objects that true registered, which
     * is why both are final fields.
     */
    public void init(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
        Application application = (Application) DemoCache.getContext();
        if (register) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } else {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Returns early when an activity is resumed, when the batch is empty, or when
            // notifications are switched off in UserPreferences.
            if (resumedCount > 0 || messages.isEmpty() || !UserPreferences.getNotificationToggle()) {
                return;
            }
            // Only the last message of a batch is shown.
            IMMessage message = messages.get(messages.size() - 1);
            // A message whose config disables the unread count raises no notification. A message
            // without a config does notify.
            if (message.getConfig() != null && !message.getConfig().enableUnreadCount) {
                return;
            }
            showNotification(message);
        }
    };

    private void showNotification(IMMessage message) {
        Context context = DemoCache.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android O onwards. Creating an existing channel again
            // does no harm, so this runs on every notification.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        String text = message.getContent();
        if (config.hideContent || TextUtils.isEmpty(text)) {
            // When content is hidden or the text is empty, a fixed placeholder line is shown
            // instead.
            text = "发来一条新消息";
        }
        // Example: with ring on and vibrate off this gives DEFAULT_SOUND | 0, so only the default
        // sound plays.
        int defaults = (config.ring ? Notification.DEFAULT_SOUND : 0) | (config.vibrate ? Notification.DEFAULT_VIBRATE : 0);
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_UPDATE_CURRENT refreshes the one PendingIntent that all notifications share.
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(UserInfoHelper.getUserTitleName(message.getSessionId(), message.getSessionType()))
                .setContentText(text)
                .setDefaults(defaults)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(NOTIFY_ID, builder.build());
    }

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            // Resume and pause calls come in pairs, so the count returns to 0 when the last
            // visible activity pauses.
            resumedCount++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            resumedCount--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
}
