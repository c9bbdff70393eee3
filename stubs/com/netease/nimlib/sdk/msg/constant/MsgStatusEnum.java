/* Stand-in for the IM SDK: delivery state of a message. */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success
}
