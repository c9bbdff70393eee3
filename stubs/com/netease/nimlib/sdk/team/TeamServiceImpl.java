/* Stand-in for the IM SDK: in-memory group chats; putTeam() plays the server creating or changing a team. */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.Observers;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.ResultFuture;
import com.netease.nimlib.sdk.auth.AuthServiceImpl;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeamServiceImpl implements TeamService, TeamServiceObserver {
    public static final TeamServiceImpl INSTANCE = new TeamServiceImpl();
    private final Map<String, TeamImpl> teams = new LinkedHashMap<>();
    private final Observers<List<Team>> teamUpdate = new Observers<>();
    private final Observers<Team> teamRemove = new Observers<>();
    private final Observers<List<TeamMember>> memberUpdate = new Observers<>();
    private final Observers<List<TeamMember>> memberRemove = new Observers<>();

    /** The server creates the team or replaces its name, icon and members (the owner is a member). */
    public static void putTeam(String teamId, String name, String icon, String owner, List<String> accounts) {
        TeamImpl team;
        List<TeamMember> removed = new ArrayList<>();
        synchronized (INSTANCE) {
            team = INSTANCE.teams.get(teamId);
            if (team == null) {
                team = new TeamImpl(teamId);
                INSTANCE.teams.put(teamId, team);
            }
            team.name = name;
            team.icon = icon;
            team.creator = owner;
            Map<String, MemberImpl> members = new LinkedHashMap<>();
            members.put(owner, new MemberImpl(teamId, owner, TeamMemberType.Owner));
            for (String a : accounts) {
                if (!members.containsKey(a)) {
                    members.put(a, new MemberImpl(teamId, a, TeamMemberType.Normal));
                }
            }
            for (MemberImpl old : team.members.values()) {
                if (!members.containsKey(old.account)) {
                    old.inTeam = false;
                    removed.add(old);
                }
            }
            team.members = members;
        }
        INSTANCE.teamUpdate.fire(Collections.<Team>singletonList(team));
        INSTANCE.memberUpdate.fire(new ArrayList<TeamMember>(team.members.values()));
        if (!removed.isEmpty()) {
            INSTANCE.memberRemove.fire(removed);
        }
    }

    @Override
    public InvocationFuture<Team> queryTeam(String teamId) {
        Team team = queryTeamBlock(teamId);
        return new ResultFuture<>(team, team == null ? ResponseCode.RES_ENONEXIST : ResponseCode.RES_SUCCESS);
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    @Override
    public InvocationFuture<List<Team>> queryTeamList() {
        return new ResultFuture<>(queryTeamListBlock());
    }

    @Override
    public synchronized List<Team> queryTeamListBlock() {
        List<Team> result = new ArrayList<>();
        for (TeamImpl t : teams.values()) {
            if (t.isMyTeam()) {
                result.add(t);
            }
        }
        return result;
    }

    @Override
    public synchronized InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        TeamImpl team = teams.get(teamId);
        if (team == null) {
            return new ResultFuture<>(null, ResponseCode.RES_ENONEXIST);
        }
        return new ResultFuture<List<TeamMember>>(new ArrayList<TeamMember>(team.members.values()));
    }

    @Override
    public synchronized TeamMember queryTeamMemberBlock(String teamId, String account) {
        TeamImpl team = teams.get(teamId);
        return team == null ? null : team.members.get(account);
    }

    @Override
    public InvocationFuture<Void> quitTeam(String teamId) {
        TeamImpl team;
        MemberImpl me;
        synchronized (this) {
            team = teams.get(teamId);
            me = team == null ? null : team.members.remove(AuthServiceImpl.account());
        }
        if (me == null) {
            return new ResultFuture<>(null, ResponseCode.RES_ENONEXIST);
        }
        me.inTeam = false;
        memberRemove.fire(Collections.<TeamMember>singletonList(me));
        teamRemove.fire(team);
        return new ResultFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> dismissTeam(String teamId) {
        TeamImpl team;
        synchronized (this) {
            team = teams.get(teamId);
            if (team == null) {
                return new ResultFuture<>(null, ResponseCode.RES_ENONEXIST);
            }
            if (!team.creator.equals(AuthServiceImpl.account())) {
                return new ResultFuture<>(null, ResponseCode.RES_FORBIDDEN);
            }
            teams.remove(teamId);
        }
        team.members.clear();
        teamRemove.fire(team);
        return new ResultFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        TeamImpl team = (TeamImpl) queryTeamBlock(teamId);
        if (team == null) {
            return new ResultFuture<>(null, ResponseCode.RES_ENONEXIST);
        }
        team.notifyType = notifyType;
        teamUpdate.fire(Collections.<Team>singletonList(team));
        return new ResultFuture<>(null);
    }

    @Override
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        teamUpdate.register(observer, register);
    }

    @Override
    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        teamRemove.register(observer, register);
    }

    @Override
    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        memberUpdate.register(observer, register);
    }

    @Override
    public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
        memberRemove.register(observer, register);
    }

    private static class TeamImpl implements Team {
        final String id;
        String name;
        String icon;
        String creator;
        TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;
        Map<String, MemberImpl> members = new LinkedHashMap<>();

        TeamImpl(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getIcon() {
            return icon;
        }

        @Override
        public String getCreator() {
            return creator;
        }

        @Override
        public int getMemberCount() {
            return members.size();
        }

        @Override
        public boolean isMyTeam() {
            return members.containsKey(AuthServiceImpl.account());
        }

        @Override
        public TeamMessageNotifyTypeEnum getMessageNotifyType() {
            return notifyType;
        }
    }

    private static class MemberImpl implements TeamMember {
        final String tid;
        final String account;
        final TeamMemberType type;
        boolean inTeam = true;

        MemberImpl(String tid, String account, TeamMemberType type) {
            this.tid = tid;
            this.account = account;
            this.type = type;
        }

        @Override
        public String getTid() {
            return tid;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public TeamMemberType getType() {
            return type;
        }

        @Override
        public String getTeamNick() {
            return null;
        }

        @Override
        public boolean isInTeam() {
            return inTeam;
        }
    }
}
