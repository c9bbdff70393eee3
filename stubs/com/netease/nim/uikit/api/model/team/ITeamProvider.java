/* Stand-in for the IM UI kit: where the kit reads group chats. */
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

public interface ITeamProvider {
    Team getTeamById(String teamId);
}
