/* Stand-in for the IM SDK: group chats. */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

public interface TeamService {
    Team queryTeamBlock(String teamId);

    InvocationFuture<Void> quitTeam(String teamId);

    InvocationFuture<Void> dismissTeam(String teamId);

    InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType);
}
