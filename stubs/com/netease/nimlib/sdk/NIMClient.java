/* Stand-in for the IM SDK: entry point; services run in process against in-memory data. */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthServiceImpl;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendServiceImpl;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.team.TeamServiceImpl;
import com.netease.nimlib.sdk.uinfo.UserServiceImpl;

public class NIMClient {
    private static SDKOptions options;
    private static boolean notificationOn = true;
    private static final Object[] SERVICES = {AuthServiceImpl.INSTANCE, MsgServiceImpl.INSTANCE,
            TeamServiceImpl.INSTANCE, FriendServiceImpl.INSTANCE, UserServiceImpl.INSTANCE};

    public static void init(Context ctx, LoginInfo info, SDKOptions sdkOptions) {
        options = sdkOptions != null ? sdkOptions : new SDKOptions();
        // Signs in at once against the in-memory auth service, while the SDK keeps this info for
        // an automatic sign-in that it runs itself.
        if (info != null) {
            AuthServiceImpl.INSTANCE.login(info);
        }
    }

    public static <T> T getService(Class<T> clazz) {
        for (Object s : SERVICES) {
            if (clazz.isInstance(s)) {
                return clazz.cast(s);
            }
        }
        throw new IllegalArgumentException("no service " + clazz.getName());
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        if (options == null) {
            options = new SDKOptions();
        }
        options.statusBarNotificationConfig = config;
    }
}
