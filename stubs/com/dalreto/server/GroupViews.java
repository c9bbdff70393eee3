/* Stand-in for the app's backend server: the Groups views (create, list, info, edit, members and admins, tags, group codes, join applications and invitations, members' car series); groups are also IM teams. */
package com.dalreto.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.team.TeamServiceImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupViews {
    static final int MEMBER = 0;
    static final int ADMIN = 1;
    static final int OWNER = 2;
    static final int MAX_NAME = 10;
    static final int MAX_NICKNAME = 10;
    static final int MAX_REMARK = 100;
    static final int MAX_TAGS = 5;
    static final int MAX_TAG_NAME = 5;
    static final int FIND_TYPES = 3;
    static final String QR_PREFIX = "playcar://qrcode?preqrcode=";
    /** Classification titles and their children; a child's pid is its title's 1-based place. */
    static final String[][] CLASSIFY = {
            {"车友交流", "同城车友", "同品牌车友", "新手交流", "车友互助"},
            {"出行活动", "自驾游", "越野探险", "露营", "摩旅"},
            {"兴趣爱好", "改装", "赛车", "摄影", "美食"},
            {"行业交流", "汽车销售", "维修保养", "二手车", "网约车"},
    };
    static final String[] RECOMMEND_TAGS = {"自驾游", "改装", "越野", "摄影", "美食", "户外", "赛道", "新手"};

    static class Member {
        String userid;
        int role;
        String nickname = "";
        long join_time = now();
    }

    /** One group; time is its last change in seconds (the group list syncs by it). */
    static class Group {
        String groupid;
        String im_groupid;
        String name;
        String avatar;
        String remark;
        String addr;
        String lng;
        String lat;
        String gcid;
        int is_hide;
        int ban_speak;
        int find_type;
        String qrcode;
        long time = now();
        boolean dismissed;
        final Map<String, Member> members = new LinkedHashMap<>();
        final Set<String> tags = new LinkedHashSet<>();
        /** Every tag the group ever had, newest last. */
        final Set<String> history = new LinkedHashSet<>();
    }

    /** All groups, the tag pool, and when each user left a group (the list then reports it removed). */
    public static class Groups {
        private int nextGroupId = 100001;
        private int nextTagId = 1;
        final Map<String, Group> groups = new LinkedHashMap<>();
        final Map<String, String> tags = new LinkedHashMap<>();
        final Map<String, Long> left = new HashMap<>();
    }

    static void register(State s) {
        s.view("group/getGroupClassList", GroupViews::getGroupClassList);
        s.view("group/createGroup", GroupViews::createGroup);
        s.view("group/getGroupList", GroupViews::getGroupList);
        s.view("group/getGroupInfo", GroupViews::getGroupInfo);
        s.view("group/getMyGroupInfo", GroupViews::getMyGroupInfo);
        s.view("group/getMyGroupInfoIM", GroupViews::getMyGroupInfoIM);
        s.view("group/setMeGroup", GroupViews::setMeGroup);
        s.view("group/setGroupInfo", GroupViews::setGroupInfo);
        s.view("group/setGroupNickname", GroupViews::setGroupNickname);
        s.view("group/getMemberList", GroupViews::getMemberList);
        s.view("group/addManagers", GroupViews::addManagers);
        s.view("group/removeManagers", GroupViews::removeManagers);
        s.view("group/giveUpManager", GroupViews::giveUpManager);
        s.view("group/transferGroup", GroupViews::transferGroup);
        s.view("group/removeMember", GroupViews::removeMember);
        s.view("group/quitGroup", GroupViews::quitGroup);
        s.view("group/dismissGroup", GroupViews::dismissGroup);
        s.view("group/addMembers", GroupViews::addMembers);
        s.view("group/passGroupInvite", GroupViews::passGroupInvite);
        s.view("group/groupApply", GroupViews::groupApply);
        s.view("group/passApply", GroupViews::passApply);
        s.view("group/getGroupQrimg", GroupViews::getGroupQrimg);
        s.view("group/resetGroupQrimg", GroupViews::resetGroupQrimg);
        s.view("user/parseQrimgInfo", GroupViews::parseQrimgInfo);
        s.view("group/getGroupTagsList", GroupViews::getGroupTagsList);
        s.view("group/createGroupTag", GroupViews::createGroupTag);
        s.view("userCar/getGroupCarList", GroupViews::getGroupCarList);
        s.view("userCar/getGroupCarSeries", GroupViews::getGroupCarSeries);
        s.view("userCar/getCarSeriesMember", GroupViews::getCarSeriesMember);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Groups groups(Call c) {
        return c.state.part(Groups.class);
    }

    static SocialViews.Social social(Call c) {
        return c.state.part(SocialViews.Social.class);
    }

    /** The live group of the field groupid; a missing or dismissed one fails with status 0. */
    static Group group(Call c) {
        Group g = groups(c).groups.get(c.need("groupid"));
        if (g == null || g.dismissed) {
            throw Answer.fail("该群不存在或已解散");
        }
        return g;
    }

    static Group groupByIm(Call c, String imGroupid) {
        for (Group g : groups(c).groups.values()) {
            if (!g.dismissed && g.im_groupid.equals(imGroupid)) {
                return g;
            }
        }
        throw Answer.fail("该群不存在或已解散");
    }

    static Member member(Group g, Account me) {
        Member m = g.members.get(me.userid);
        if (m == null) {
            throw Answer.fail("你不是该群成员");
        }
        return m;
    }

    static Member manager(Group g, Account me) {
        Member m = member(g, me);
        if (m.role < ADMIN) {
            throw Answer.fail("只有群主和管理员可以操作");
        }
        return m;
    }

    static Member owner(Group g, Account me) {
        Member m = member(g, me);
        if (m.role != OWNER) {
            throw Answer.fail("只有群主可以操作");
        }
        return m;
    }

    static String ownerId(Group g) {
        for (Member m : g.members.values()) {
            if (m.role == OWNER) {
                return m.userid;
            }
        }
        return null;
    }

    /** The user ids of a field sent as a JSON array text (userids[]), as indexed fields (userids[0]...) or as a comma list. */
    static List<String> ids(Call c, String field) {
        String raw = c.get(field);
        List<String> list = new ArrayList<>();
        String base = field.endsWith("[]") ? field.substring(0, field.length() - 2) : field;
        for (int i = 0; raw == null && c.get(base + "[" + i + "]") != null; i++) {
            list.add(c.get(base + "[" + i + "]"));
        }
        if (raw == null || raw.trim().isEmpty()) {
            return list;
        }
        raw = raw.trim();
        if (raw.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(raw).getAsJsonArray()) {
                if (!e.isJsonNull() && !e.getAsString().isEmpty()) {
                    list.add(e.getAsString());
                }
            }
        } else {
            for (String id : raw.split(",")) {
                if (!id.trim().isEmpty()) {
                    list.add(id.trim());
                }
            }
        }
        return list;
    }

    static Account account(Call c, String userid) {
        Account a = c.state.account(userid);
        if (a == null) {
            throw Answer.fail("用户不存在");
        }
        return a;
    }

    static String text(Call c, String field, int max, String what) {
        String value = c.get(field);
        if (value != null && value.length() > max) {
            throw Answer.fail(what + "不能超过" + max + "个字");
        }
        return value;
    }

    /** A group's place needs an address and numeric coordinates. */
    static void place(Call c) {
        try {
            Double.parseDouble(c.need("lng"));
            Double.parseDouble(c.need("lat"));
        } catch (NumberFormatException | Answer e) {
            throw Answer.fail("请选择群组地点");
        }
        if (c.get("addr") == null || c.get("addr").trim().isEmpty()) {
            throw Answer.fail("请选择群组地点");
        }
    }

    /** A base64 picture becomes a data URL; an empty value keeps the old one. */
    static String picture(Call c, String old) {
        String avatar = c.get("avatar");
        return avatar == null || avatar.isEmpty() ? old : MineViews.dataUrl(avatar);
    }

    static String gcname(String gcid) {
        int id = SocialViews.parseInt(gcid);
        int next = CLASSIFY.length + 1;
        for (String[] row : CLASSIFY) {
            for (int i = 1; i < row.length; i++) {
                if (next++ == id) {
                    return row[i];
                }
            }
        }
        return null;
    }

    /** The group changed: its time moves on and the IM team follows its name, icon and members. */
    static void changed(Call c, Group g) {
        g.time = now();
        List<String> accounts = new ArrayList<>();
        String owner = null;
        for (Member m : g.members.values()) {
            Account a = c.state.account(m.userid);
            if (a == null) {
                continue;
            }
            accounts.add(a.im_userid);
            if (m.role == OWNER) {
                owner = a.im_userid;
            }
        }
        if (owner == null) {
            return;
        }
        try {
            TeamServiceImpl.putTeam(g.im_groupid, g.name, g.avatar, owner, accounts);
        } catch (LinkageError e) {
            // Without the IM stand-in on the class path (the server alone) there is no team to keep.
        }
    }

    static void join(Call c, Group g, Account a) {
        if (!g.members.containsKey(a.userid)) {
            Member m = new Member();
            m.userid = a.userid;
            g.members.put(a.userid, m);
            groups(c).left.remove(a.userid + "|" + g.groupid);
        }
    }

    static void leave(Call c, Group g, String userid) {
        if (g.members.remove(userid) != null) {
            groups(c).left.put(userid + "|" + g.groupid, now());
        }
    }

    // ---------------------------------------------------------------- answers

    static Map<String, Object> tagRow(Call c, String id) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("tag_id", id);
        row.put("tag_name", groups(c).tags.get(id));
        row.put("id", id);
        row.put("name", groups(c).tags.get(id));
        return row;
    }

    /** A member as the member lists read it (FriendInfoBean). */
    static Map<String, Object> memberRow(Call c, Member m, Account me) {
        Account a = c.state.account(m.userid);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userid", m.userid);
        row.put("user_id", m.userid);
        row.put("im_userid", a == null ? null : a.im_userid);
        row.put("nickname", a == null ? "" : a.nickname);
        row.put("nickname_group", m.nickname);
        row.put("avatar", a == null ? null : a.avatar);
        row.put("sex", a == null ? 0 : SocialViews.parseInt(a.sex));
        row.put("role", m.role);
        boolean hide = a == null || (a.car_hide == 1 && a != me);
        row.put("plate_number", hide ? null : a.plate_number);
        row.put("plate_color", "0");
        List<Map<String, Object>> cars = a == null ? Collections.<Map<String, Object>>emptyList() : cars(c, a);
        row.put("brand", cars.isEmpty() ? null : cars.get(0).get("brand"));
        row.put("car_icon", cars.isEmpty() ? null : cars.get(0).get("car_icon"));
        row.put("car_hide", a == null ? 0 : a.car_hide);
        row.put("is_online", a != null && !c.state.tokensOf(a).isEmpty() ? 1 : 0);
        row.put("last_time", m.join_time);
        return row;
    }

    static List<Map<String, Object>> members(Call c, Group g, Account me) {
        List<Member> sorted = new ArrayList<>(g.members.values());
        Collections.sort(sorted, (a, b) -> a.role != b.role ? b.role - a.role : Long.compare(a.join_time, b.join_time));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Member m : sorted) {
            list.add(memberRow(c, m, me));
        }
        return list;
    }

    /** The group as GroupInfoBean reads it, seen by me (role, nickname, chat settings when a member). */
    static Map<String, Object> info(Call c, Group g, Account me) {
        Member mine = g.members.get(me.userid);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("groupid", g.groupid);
        json.put("im_groupid", g.im_groupid);
        json.put("name", g.name);
        json.put("avatar", g.avatar);
        json.put("remark", g.remark);
        json.put("addr", g.addr);
        json.put("lng", g.lng);
        json.put("lat", g.lat);
        json.put("gcid", g.gcid);
        json.put("gcname", gcname(g.gcid));
        json.put("num", g.members.size());
        json.put("is_hide", g.is_hide);
        json.put("ban_speak", g.ban_speak);
        json.put("find_type", g.find_type);
        json.put("jointype", 0);
        json.put("time", g.time);
        json.put("state", 0);
        json.put("is_group_member", mine == null ? 0 : 1);
        json.put("role", mine == null ? MEMBER : mine.role);
        json.put("nickname", mine == null ? null : mine.nickname);
        String target = "group:" + g.im_groupid;
        json.put("dnd", mine == null ? 0 : social(c).setting(me, target, "dnd"));
        json.put("top", mine == null ? 0 : social(c).setting(me, target, "top"));
        json.put("car_hide", mine == null ? 0 : social(c).setting(me, target, "car_hide"));
        List<Map<String, Object>> tags = new ArrayList<>();
        for (String id : g.tags) {
            tags.add(tagRow(c, id));
        }
        json.put("tag_list", tags);
        json.put("member_list", members(c, g, me));
        return json;
    }

    // ---------------------------------------------------------------- views

    static Object getGroupClassList(Call c) {
        c.user();
        List<Map<String, Object>> list = new ArrayList<>();
        int next = CLASSIFY.length + 1;
        for (int t = 0; t < CLASSIFY.length; t++) {
            Map<String, Object> title = new LinkedHashMap<>();
            title.put("id", String.valueOf(t + 1));
            title.put("pid", 0);
            title.put("title", CLASSIFY[t][0]);
            title.put("icon", null);
            list.add(title);
        }
        for (int t = 0; t < CLASSIFY.length; t++) {
            for (int i = 1; i < CLASSIFY[t].length; i++) {
                Map<String, Object> child = new LinkedHashMap<>();
                child.put("id", String.valueOf(next++));
                child.put("pid", t + 1);
                child.put("title", CLASSIFY[t][i]);
                list.add(child);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    static Object createGroup(Call c) {
        Account me = c.user();
        String name = c.get("name") == null ? "" : c.get("name").trim();
        if (name.isEmpty()) {
            throw Answer.fail("请输入群名称");
        }
        if (name.length() > MAX_NAME) {
            throw Answer.fail("群名称不能超过" + MAX_NAME + "个字");
        }
        if (gcname(c.get("gcid")) == null) {
            throw Answer.fail("请选择群分类");
        }
        place(c);
        List<Account> invited = new ArrayList<>();
        for (String id : ids(c, "userids")) {
            Account a = account(c, id);
            if (a != me && !invited.contains(a)) {
                invited.add(a);
            }
        }
        Groups data = groups(c);
        Group g = new Group();
        g.groupid = String.valueOf(data.nextGroupId++);
        g.im_groupid = "t" + g.groupid;
        g.name = name;
        g.avatar = picture(c, null);
        g.remark = text(c, "remark", MAX_REMARK, "群简介");
        g.addr = c.get("addr");
        g.lng = c.get("lng");
        g.lat = c.get("lat");
        g.gcid = c.get("gcid");
        g.qrcode = c.state.randomHex(8);
        Member owner = new Member();
        owner.userid = me.userid;
        owner.role = OWNER;
        g.members.put(me.userid, owner);
        for (Account a : invited) {
            join(c, g, a);
        }
        data.groups.put(g.groupid, g);
        changed(c, g);
        return Answer.ok(info(c, g, me), "创建成功");
    }

    /** Another user creates a group with these members, as the create view does (for tests); returns its groupid. */
    public static String create(State s, Account owner, String name, Account... members) {
        Map<String, String> p = new HashMap<>();
        p.put("token", s.signIn(owner));
        p.put("name", name);
        p.put("gcid", String.valueOf(CLASSIFY.length + 1));
        p.put("lng", "121.490317");
        p.put("lat", "31.240218");
        p.put("addr", "外滩");
        StringBuilder ids = new StringBuilder();
        for (Account a : members) {
            ids.append(ids.length() == 0 ? "" : ",").append(a.userid);
        }
        p.put("userids", ids.toString());
        createGroup(new Call(s, "group/createGroup", p));
        String last = null;
        for (String id : s.part(Groups.class).groups.keySet()) {
            last = id;
        }
        return last;
    }

    /**
     * The caller's groups changed since sync_time, and the ones they left or that were dismissed
     * since then (state 1).
     */
    static Object getGroupList(Call c) {
        Account me = c.user();
        long since = SocialViews.parseInt(c.get("sync_time"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Group g : groups(c).groups.values()) {
            Member mine = g.members.get(me.userid);
            Long left = groups(c).left.get(me.userid + "|" + g.groupid);
            if (mine != null && g.dismissed && g.time >= since || mine == null && left != null && left >= since) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("groupid", g.groupid);
                row.put("im_groupid", g.im_groupid);
                row.put("state", 1);
                list.add(row);
            } else if (mine != null && !g.dismissed && g.time >= since) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("groupid", g.groupid);
                row.put("im_groupid", g.im_groupid);
                row.put("name", g.name);
                row.put("avatar", g.avatar);
                row.put("role", mine.role);
                row.put("num", g.members.size());
                row.put("time", g.time);
                row.put("state", 0);
                list.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("has_more", 0);
        data.put("sync_time", String.valueOf(now()));
        return data;
    }

    static Object getGroupInfo(Call c) {
        Account me = c.user();
        return info(c, group(c), me);
    }

    static Object getMyGroupInfo(Call c) {
        Account me = c.user();
        Group g = group(c);
        member(g, me);
        return info(c, g, me);
    }

    static Object getMyGroupInfoIM(Call c) {
        Account me = c.user();
        Group g = groupByIm(c, c.need("im_groupid"));
        member(g, me);
        return info(c, g, me);
    }

    /** type 1 do-not-disturb, 2 pin to top, 3 hide teammates' plates; option 1 sets, else clears. */
    static Object setMeGroup(Call c) {
        Account me = c.user();
        Group g = group(c);
        member(g, me);
        int type = c.getInt("type", 0);
        String name = type == 1 ? "dnd" : type == 2 ? "top" : type == 3 ? "car_hide" : null;
        if (name == null) {
            throw Answer.fail("参数 type 不正确");
        }
        social(c).setSetting(me, "group:" + g.im_groupid, name, c.getInt("option", 0) == 1 ? 1 : 0);
        return Answer.ok(null, "设置成功");
    }

    /**
     * Changes the fields sent: name alone (the rename form), or avatar (base64; empty keeps it),
     * remark, place, is_hide, ban_speak, find_type, gcid and tag_id ("7_1,3_2": add 7, remove 3).
     */
    static Object setGroupInfo(Call c) {
        Account me = c.user();
        Group g = group(c);
        manager(g, me);
        if (c.get("name") != null) {
            String name = c.get("name").trim();
            if (name.isEmpty()) {
                throw Answer.fail("请输入群名称");
            }
            if (name.length() > MAX_NAME) {
                throw Answer.fail("群名称不能超过" + MAX_NAME + "个字");
            }
            g.name = name;
        }
        int findType = c.getInt("find_type", g.find_type);
        if (findType < 0 || findType >= FIND_TYPES) {
            throw Answer.fail("参数 find_type 不正确");
        }
        if (c.get("gcid") != null && gcname(c.get("gcid")) == null) {
            throw Answer.fail("群分类不存在");
        }
        Set<String> tags = new LinkedHashSet<>(g.tags);
        String changes = c.get("tag_id");
        if (changes != null && !changes.isEmpty()) {
            for (String change : changes.split(",")) {
                int cut = change.lastIndexOf('_');
                String id = cut < 0 ? change : change.substring(0, cut);
                if (!groups(c).tags.containsKey(id)) {
                    throw Answer.fail("标签不存在");
                }
                if (change.endsWith("_2")) {
                    tags.remove(id);
                } else {
                    tags.add(id);
                }
            }
            if (tags.size() > MAX_TAGS) {
                throw Answer.fail("群标签数量不能超过" + MAX_TAGS + "个");
            }
        }
        String remark = text(c, "remark", MAX_REMARK, "群简介");
        g.avatar = picture(c, g.avatar);
        if (remark != null) {
            g.remark = remark;
        }
        if (c.get("addr") != null) {
            place(c);
            g.addr = c.get("addr");
            g.lng = c.get("lng");
            g.lat = c.get("lat");
        }
        if (c.get("gcid") != null) {
            g.gcid = c.get("gcid");
        }
        g.is_hide = c.getInt("is_hide", g.is_hide) == 1 ? 1 : 0;
        g.ban_speak = c.getInt("ban_speak", g.ban_speak) == 1 ? 1 : 0;
        g.find_type = findType;
        g.tags.clear();
        g.tags.addAll(tags);
        g.history.addAll(tags);
        changed(c, g);
        return Answer.ok(null, "修改成功");
    }

    static Object setGroupNickname(Call c) {
        Account me = c.user();
        Group g = group(c);
        Member m = member(g, me);
        String nickname = text(c, "nickname", MAX_NICKNAME, "群昵称");
        m.nickname = nickname == null ? "" : nickname.trim();
        g.time = now();
        return Answer.ok(null, "修改成功");
    }

    static Object getMemberList(Call c) {
        Account me = c.user();
        String groupid = c.get("groupid");
        Group g = groupid != null && !groupid.isEmpty() ? group(c) : groupByIm(c, c.need("im_groupid"));
        member(g, me);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", members(c, g, me));
        return data;
    }

    static Object addManagers(Call c) {
        Account me = c.user();
        Group g = group(c);
        owner(g, me);
        List<String> ids = ids(c, "userids[]");
        if (ids.isEmpty()) {
            throw Answer.fail("请选择成员");
        }
        for (String id : ids) {
            if (!g.members.containsKey(id)) {
                throw Answer.fail("该用户不是群成员");
            }
        }
        for (String id : ids) {
            Member m = g.members.get(id);
            if (m.role == MEMBER) {
                m.role = ADMIN;
            }
        }
        g.time = now();
        return Answer.ok(null, "设置成功");
    }

    static Object removeManagers(Call c) {
        Account me = c.user();
        Group g = group(c);
        owner(g, me);
        for (String id : ids(c, "userids[]")) {
            Member m = g.members.get(id);
            if (m != null && m.role == ADMIN) {
                m.role = MEMBER;
            }
        }
        g.time = now();
        return Answer.ok(null, "已取消管理员");
    }

    static Object giveUpManager(Call c) {
        Account me = c.user();
        Group g = group(c);
        Member m = member(g, me);
        if (m.role != ADMIN) {
            throw Answer.fail("你不是管理员");
        }
        m.role = MEMBER;
        g.time = now();
        return Answer.ok(null, "已辞去管理员");
    }

    /** The owner hands the group to another member and becomes an admin. */
    static Object transferGroup(Call c) {
        Account me = c.user();
        Group g = group(c);
        Member mine = owner(g, me);
        Member to = g.members.get(c.need("toid"));
        if (to == null) {
            throw Answer.fail("该用户不是群成员");
        }
        if (to == mine) {
            throw Answer.fail("你已是群主");
        }
        to.role = OWNER;
        mine.role = ADMIN;
        changed(c, g);
        return Answer.ok(null, "转让成功");
    }

    /** The owner removes anyone but himself; an admin removes plain members only. */
    static Object removeMember(Call c) {
        Account me = c.user();
        Group g = group(c);
        Member mine = manager(g, me);
        List<String> ids = ids(c, "userids[]");
        if (ids.isEmpty()) {
            throw Answer.fail("请选择成员");
        }
        for (String id : ids) {
            Member m = g.members.get(id);
            if (m == null) {
                throw Answer.fail("该用户不是群成员");
            }
            if (m == mine || m.role >= mine.role) {
                throw Answer.fail("不能移除群主或管理员");
            }
        }
        for (String id : ids) {
            leave(c, g, id);
        }
        changed(c, g);
        return Answer.ok(null, "已移除");
    }

    static Object quitGroup(Call c) {
        Account me = c.user();
        Group g = group(c);
        Member mine = member(g, me);
        if (mine.role == OWNER) {
            throw Answer.fail("群主请先转让群或解散群");
        }
        leave(c, g, me.userid);
        changed(c, g);
        return Answer.ok(null, "已退出");
    }

    static Object dismissGroup(Call c) {
        Account me = c.user();
        Group g = group(c);
        owner(g, me);
        g.dismissed = true;
        g.time = now();
        return Answer.ok(null, "已解散");
    }

    /** A member invites users: each gets an invitation (application type 2) to accept. */
    static Object addMembers(Call c) {
        Account me = c.user();
        Group g = group(c);
        member(g, me);
        List<String> ids = ids(c, "userids[]");
        if (ids.isEmpty()) {
            throw Answer.fail("请选择要邀请的好友");
        }
        List<Account> invited = new ArrayList<>();
        for (String id : ids) {
            Account a = account(c, id);
            if (!g.members.containsKey(a.userid) && !invited.contains(a)) {
                invited.add(a);
            }
        }
        if (invited.isEmpty()) {
            throw Answer.fail("所选好友已在群中");
        }
        for (Account a : invited) {
            social(c).apply(SocialViews.INVITE_GROUP, me, a, null, null, g.groupid, g.name);
        }
        return Answer.ok(null, "邀请已发出");
    }

    static SocialViews.Application application(Call c, int type, Account to) {
        SocialViews.Application a = social(c).application(c.need("ja_id"));
        if (a == null || a.type != type || !a.touserid.equals(to.userid)) {
            throw Answer.fail("申请不存在");
        }
        if (a.state != 0) {
            throw Answer.fail("该申请已处理");
        }
        return a;
    }

    /** The invited user accepts an invitation and joins. */
    static Object passGroupInvite(Call c) {
        Account me = c.user();
        SocialViews.Application a = application(c, SocialViews.INVITE_GROUP, me);
        Group g = groups(c).groups.get(a.groupid);
        if (g == null || g.dismissed) {
            throw Answer.fail("该群不存在或已解散");
        }
        a.state = 1;
        a.audit_date = now();
        join(c, g, me);
        changed(c, g);
        return Answer.ok(null, "已加入群聊");
    }

    /** A user asks to join: the application (type 1) goes to the owner. */
    static Object groupApply(Call c) {
        Account me = c.user();
        Group g = group(c);
        if (g.members.containsKey(me.userid)) {
            throw Answer.fail("你已是该群成员");
        }
        Account owner = account(c, ownerId(g));
        social(c).apply(SocialViews.APPLY_GROUP, me, owner, text(c, "remark", MAX_REMARK, "验证信息"), null, g.groupid, g.name);
        return Answer.ok(null, "申请已发送");
    }

    /** The owner or an admin accepts a join application; the applicant joins. */
    static Object passApply(Call c) {
        Account me = c.user();
        SocialViews.Application a = application(c, SocialViews.APPLY_GROUP, me);
        Group g = groups(c).groups.get(a.groupid);
        if (g == null || g.dismissed) {
            throw Answer.fail("该群不存在或已解散");
        }
        manager(g, me);
        a.state = 1;
        a.audit_date = now();
        join(c, g, account(c, a.userid));
        changed(c, g);
        return Answer.ok(null, "已同意");
    }

    static Map<String, Object> qrimg(Group g) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("qrimg", QR_PREFIX + g.qrcode);
        return data;
    }

    static Object getGroupQrimg(Call c) {
        Account me = c.user();
        Group g = group(c);
        member(g, me);
        return qrimg(g);
    }

    /** A new code; the old one no longer finds the group. */
    static Object resetGroupQrimg(Call c) {
        Account me = c.user();
        Group g = group(c);
        manager(g, me);
        g.qrcode = c.state.randomHex(8);
        return Answer.ok(qrimg(g), "重置成功");
    }

    /** The preqrcode of a scanned code: type 1 and the user id for a user's code, type 2 and the group id for a group's. */
    static Object parseQrimgInfo(Call c) {
        c.user();
        String code = c.need("preqrcode");
        Map<String, Object> data = new LinkedHashMap<>();
        for (Group g : groups(c).groups.values()) {
            if (!g.dismissed && g.qrcode.equals(code)) {
                data.put("type", "2");
                data.put("id", g.groupid);
                return data;
            }
        }
        for (Account a : c.state.accounts()) {
            if (a.qrimg != null && (a.qrimg.equals(code) || a.qrimg.endsWith("preqrcode=" + code))) {
                data.put("type", "1");
                data.put("id", a.userid);
                return data;
            }
        }
        throw Answer.fail("二维码已失效");
    }

    /** history: the tags the group has had; recommend: common tags from the pool. */
    static Object getGroupTagsList(Call c) {
        c.user();
        Group g = group(c);
        List<Map<String, Object>> history = new ArrayList<>();
        List<String> ids = new ArrayList<>(g.history);
        Collections.reverse(ids);
        for (String id : ids) {
            if (!g.tags.contains(id)) {
                history.add(tagRow(c, id));
            }
        }
        List<Map<String, Object>> recommend = new ArrayList<>();
        for (String name : RECOMMEND_TAGS) {
            String id = tagId(c, name);
            if (!g.tags.contains(id) && !g.history.contains(id)) {
                recommend.add(tagRow(c, id));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("history", history);
        data.put("recommend", recommend);
        return data;
    }

    /** The id of the pool tag with this name, made on first use. */
    static String tagId(Call c, String name) {
        Groups data = groups(c);
        for (Map.Entry<String, String> e : data.tags.entrySet()) {
            if (e.getValue().equals(name)) {
                return e.getKey();
            }
        }
        String id = String.valueOf(data.nextTagId++);
        data.tags.put(id, name);
        return id;
    }

    static Object createGroupTag(Call c) {
        c.user();
        String name = c.get("name") == null ? "" : c.get("name").trim();
        if (name.isEmpty() || name.length() > MAX_TAG_NAME) {
            throw Answer.fail("请输入1~" + MAX_TAG_NAME + "个字符");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", tagId(c, name));
        return data;
    }

    // ---------------------------------------------------------------- members' cars

    /**
     * The cars of a user as the car rows read them (id, brand, series, car_icon, plate); taken from
     * the cars the Mine part keeps for each user.
     */
    static List<Map<String, Object>> cars(Call c, Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<MineViews.Car> cars = c.state.part(MineViews.Data.class).cars.get(a.userid);
        if (cars == null) {
            return list;
        }
        for (int i = 0; i < cars.size(); i++) {
            MineViews.Car car = cars.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", a.userid + "_" + (i + 1));
            row.put("userid", a.userid);
            row.put("brand", car.brand);
            row.put("series", "");
            row.put("car_icon", car.car_icon);
            row.put("plate_number", a.car_hide == 1 ? null : car.plate_number);
            row.put("plate_color", "0");
            row.put("car_hide", a.car_hide);
            list.add(row);
        }
        return list;
    }

    static String seriesKey(Map<String, Object> car) {
        return car.get("brand") + "|" + car.get("series");
    }

    /** The members' cars, a page at a time (curpage from 1). */
    static Object getGroupCarList(Call c) {
        Account me = c.user();
        Group g = group(c);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Member m : g.members.values()) {
            Account a = c.state.account(m.userid);
            if (a != null) {
                all.addAll(cars(c, a));
            }
        }
        int page = Math.max(1, c.getInt("curpage", 1));
        int size = Math.max(1, c.getInt("pagesize", 20));
        long from = (long) (page - 1) * size;
        List<Map<String, Object>> list = new ArrayList<>();
        for (long i = from; i < all.size() && i < from + size; i++) {
            list.add(all.get((int) i));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("groupid", g.groupid);
        data.put("list", list);
        data.put("has_more", from + size < all.size() ? 1 : 0);
        return data;
    }

    /** The car series among the members, with how many members drive each; most driven first. */
    static Object getGroupCarSeries(Call c) {
        c.user();
        Group g = group(c);
        Map<String, Map<String, Object>> series = new LinkedHashMap<>();
        Map<String, Set<String>> drivers = new HashMap<>();
        for (Member m : g.members.values()) {
            Account a = c.state.account(m.userid);
            if (a == null) {
                continue;
            }
            for (Map<String, Object> car : cars(c, a)) {
                String key = seriesKey(car);
                if (!series.containsKey(key)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", key);
                    row.put("brand", car.get("brand"));
                    row.put("series", car.get("series"));
                    row.put("car_icon", car.get("car_icon"));
                    series.put(key, row);
                    drivers.put(key, new LinkedHashSet<String>());
                }
                drivers.get(key).add(a.userid);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>(series.values());
        for (Map<String, Object> row : list) {
            row.put("member_num", drivers.get(row.get("id")).size());
        }
        Collections.sort(list, (a, b) -> (Integer) b.get("member_num") - (Integer) a.get("member_num"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** The members driving the series id, with that car's plate. */
    static Object getCarSeriesMember(Call c) {
        Account me = c.user();
        Group g = group(c);
        String id = c.need("id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Member m : g.members.values()) {
            Account a = c.state.account(m.userid);
            if (a == null) {
                continue;
            }
            for (Map<String, Object> car : cars(c, a)) {
                if (seriesKey(car).equals(id)) {
                    Map<String, Object> row = memberRow(c, m, me);
                    row.put("plate_number", car.get("plate_number"));
                    row.put("brand", car.get("brand"));
                    list.add(row);
                    break;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }
}
