/* Stand-in for the IM SDK: in-memory group chats; putTeam() plays the server creating or changing a team. */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.Observers;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.ResultFuture;
import com.netease.nimlib.sdk.auth.AuthServiceImpl;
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

    /** The server creates the team or replaces its name, icon and members (the owner is always a member). */
    public static void putTeam(String teamId, String name, String icon, String owner, List<String> accounts) {
        TeamImpl team;
        List<TeamMember> members = new ArrayList<>();
        List<TeamMember> removed = new ArrayList<>();
        synchronized (INSTANCE) {
            team = INSTANCE.teams.get(teamId);
            if (team == null) {
                team = new TeamImpl(teamId);
                INSTANCE.teams.put(teamId, team);
            }
            team.name = name;
            team.icon = icon;
            team.owner = owner;
            List<String> next = new ArrayList<>();
            next.add(owner);
            for (String a : accounts) {
                if (!next.contains(a)) {
                    next.add(a);
                }
            }
            for (String a : team.accounts) {
                if (!next.contains(a)) {
                    removed.add(new Member(a));
                }
            }
            team.accounts = next;
            for (String a : next) {
                members.add(new Member(a));
            }
        }
        INSTANCE.teamUpdate.fire(Collections.<Team>singletonList(team));
        INSTANCE.memberUpdate.fire(members);
        if (!removed.isEmpty()) {
            INSTANCE.memberRemove.fire(removed);
        }
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    /**
     * Each call here finishes at once, changing only this in-memory map and returning an already
     * completed future; the real SDK sends the request and completes the future after the server
     * replies.
     */
    @Override
    public InvocationFuture<Void> quitTeam(String teamId) {
        TeamImpl team;
        String me = AuthServiceImpl.account();
        synchronized (this) {
            team = teams.get(teamId);
            if (team == null || !team.accounts.remove(me)) {
                return new ResultFuture<>(null, ResponseCode.RES_ENONEXIST);
            }
            teams.remove(teamId);
        }
        memberRemove.fire(Collections.<TeamMember>singletonList(new Member(me)));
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
            if (!team.owner.equals(AuthServiceImpl.account())) {
                return new ResultFuture<>(null, ResponseCode.RES_FORBIDDEN);
            }
            teams.remove(teamId);
        }
        teamRemove.fire(team);
        return new ResultFuture<>(null);
    }

    @Override
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        TeamImpl team;
        synchronized (this) {
            team = teams.get(teamId);
            if (team == null) {
                return new ResultFuture<>(null, ResponseCode.RES_ENONEXIST);
            }
            team.notifyType = notifyType;
        }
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
        String owner;
        TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;
        List<String> accounts = new ArrayList<>();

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
    }

    private static class Member implements TeamMember {
        final String account;

        Member(String account) {
            this.account = account;
        }

        @Override
        public String getAccount() {
            return account;
        }
    }
}
