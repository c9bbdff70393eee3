/* Stand-in for the IM SDK: kind of chat room notification, with its wire value. */
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    undefined(-1);

    private final int value;

    NotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
