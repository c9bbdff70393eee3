/* Stand-in for the IM SDK: a group chat. */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    String getCreator();

    int getMemberCount();

    boolean isMyTeam();

    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
