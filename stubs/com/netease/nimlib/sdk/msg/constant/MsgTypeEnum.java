/* Stand-in for the IM SDK: kind of message content. */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, tip, robot, custom
}
