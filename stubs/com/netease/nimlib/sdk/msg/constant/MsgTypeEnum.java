/* Stand-in for the IM SDK: kind of message content. */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, video, tip, robot, custom
}
