/* Stand-in for the IM SDK: which team messages raise notifications. */
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All, Mute
}
