/* Stand-in for the IM SDK: status bar notification settings (kept, no notifications are shown). */
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
    public boolean hideContent = false;
}
