/* Stand-in for the IM SDK: options passed to NIMClient.init. */
package com.netease.nimlib.sdk;

public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
