/* Stand-in for the app's backend server: the Friends part's views (user search, friend applications, recommendations, friend and blacklist sync, remarks, deleting friends, phone book upload and invitations, relation fields of user/getInfo). */
package com.dalreto.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FriendViews {
    private static final Gson GSON = new Gson();
    static final int MAX_REMARK = 10;
    static final int MAX_APPLY_REMARK = 30;

    /** One relation of an owner to another user as the owner's synced list has seen it. */
    static class Link {
        boolean on;
        long added;
        long changed;
    }

    /** Remarks, what each owner's friend and blacklist syncs have seen, uploaded phone books and invitations. */
    public static class Friends {
        final Map<String, String> remarks = new HashMap<>();
        final Map<String, Map<String, Link>> friendLinks = new HashMap<>();
        final Map<String, Map<String, Link>> blackLinks = new HashMap<>();
        final Map<String, List<String[]>> books = new HashMap<>();
        final Map<String, Set<String>> invited = new HashMap<>();

        public String remark(Account owner, Account other) {
            String remark = remarks.get(owner.userid + "|" + other.userid);
            return remark == null ? "" : remark;
        }
    }

    static void register(State s) {
        s.view("userFriend/searchUser", FriendViews::searchUser);
        s.view("userFriend/getRecommendList", FriendViews::getRecommendList);
        s.view("userFriend/friendApply", FriendViews::friendApply);
        s.view("userFriend/getFriends", FriendViews::getFriends);
        s.view("userFriend/getFriendsTime", FriendViews::getFriendsTime);
        s.view("userFriend/getBlacks", FriendViews::getBlacks);
        s.view("userFriend/getBlackTime", FriendViews::getBlackTime);
        s.view("userFriend/setRemark", FriendViews::setRemark);
        s.view("userFriend/delFriend", FriendViews::delFriend);
        s.view("user/uploadBook", FriendViews::uploadBook);
        s.view("user/invite", FriendViews::invite);
        s.view("user/getInfo", FriendViews::getInfo);
        s.view("user/getInfoIM", FriendViews::getInfoIM);
        s.view("makeFriend/getNearPersonInfo", FriendViews::getNearPersonInfo);
    }

    static Friends friends(Call c) {
        return c.state.part(Friends.class);
    }

    static SocialViews.Social social(Call c) {
        return c.state.part(SocialViews.Social.class);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String first(Call c, Account a, String field) {
        List<Map<String, Object>> cars = GroupViews.cars(c, a);
        Object value = cars.isEmpty() ? null : cars.get(0).get(field);
        return value == null ? null : value.toString();
    }

    /** A user as the friend, blacklist and recommendation rows read it (FriendInfoBean). */
    static JsonObject userRow(Call c, Account owner, Account a) {
        JsonObject row = new JsonObject();
        row.addProperty("userid", a.userid);
        row.addProperty("im_userid", a.im_userid);
        row.addProperty("avatar", a.avatar);
        row.addProperty("name", friends(c).remark(owner, a));
        row.addProperty("nickname", a.nickname);
        row.addProperty("plate_number", a.car_hide == 1 ? null : a.plate_number);
        row.addProperty("plate_color", "0");
        row.addProperty("car_icon", first(c, a, "car_icon"));
        row.addProperty("brand", first(c, a, "brand"));
        row.addProperty("sex", SocialViews.parseInt(a.sex));
        row.addProperty("mobile", a.mobile);
        row.addProperty("birthday", a.birthday);
        row.addProperty("rich", String.valueOf(MineViews.richValue(c, a)));
        row.addProperty("state", 0);
        return row;
    }

    /**
     * Brings the owner's seen relations up to date with the current ones: a new relation is
     * added now, a gone one is marked off now.
     */
    static Map<String, Link> sync(Map<String, Map<String, Link>> all, Account owner, Set<String> current) {
        Map<String, Link> links = all.get(owner.userid);
        if (links == null) {
            links = new LinkedHashMap<>();
            all.put(owner.userid, links);
        }
        long now = now();
        for (String id : current) {
            Link link = links.get(id);
            if (link == null) {
                link = new Link();
                links.put(id, link);
            }
            if (!link.on) {
                link.on = true;
                link.added = now;
                link.changed = now;
            }
        }
        for (Map.Entry<String, Link> e : links.entrySet()) {
            if (e.getValue().on && !current.contains(e.getKey())) {
                e.getValue().on = false;
                e.getValue().changed = now;
            }
        }
        return links;
    }

    /**
     * Every current relation (state 0) and those ended since sync_time (state 1, the client
     * deletes them); timeRows answers only the id and state of each, for the location and
     * active-time sync.
     */
    static Object relationList(Call c, Map<String, Map<String, Link>> all, Set<String> current, boolean timeRows) {
        Account me = c.user();
        long since = SocialViews.parseInt(c.get("sync_time"));
        Map<String, Link> links = sync(all, me, current);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Link> e : links.entrySet()) {
            Link link = e.getValue();
            Account a = c.state.account(e.getKey());
            if (a == null || (!link.on && link.changed < since)) {
                continue;
            }
            JsonObject row;
            if (timeRows) {
                row = new JsonObject();
                row.addProperty("userid", a.userid);
            } else {
                row = userRow(c, me, a);
                row.addProperty("add_friend_date", link.added);
            }
            row.addProperty("state", link.on ? 0 : 1);
            row.addProperty("last_time", a.last_time);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("sync_time", String.valueOf(now()));
        data.addProperty("has_more", 0);
        data.add("list", list);
        return data;
    }

    static Object getFriends(Call c) {
        Account me = c.user();
        return relationList(c, friends(c).friendLinks, social(c).friendsOf(me), false);
    }

    static Object getFriendsTime(Call c) {
        Account me = c.user();
        return relationList(c, friends(c).friendLinks, social(c).friendsOf(me), true);
    }

    static Object getBlacks(Call c) {
        Account me = c.user();
        return relationList(c, friends(c).blackLinks, social(c).blacksOf(me), false);
    }

    static Object getBlackTime(Call c) {
        Account me = c.user();
        return relationList(c, friends(c).blackLinks, social(c).blacksOf(me), true);
    }

    /**
     * Users found by exact user id, mobile or plate number (each as the user allows), then groups
     * by id or, where the group allows it, by name.
     */
    static Object searchUser(Call c) {
        Account me = c.user();
        String keyword = c.get("keyword") == null ? "" : c.get("keyword").trim();
        if (keyword.isEmpty()) {
            throw Answer.fail("请输入搜索关键字");
        }
        JsonArray list = new JsonArray();
        for (Account a : c.state.accounts()) {
            boolean found = (a.search_by_uid == 1 && keyword.equals(a.userid))
                    || (a.search_by_mobile == 1 && keyword.equals(a.mobile))
                    || (a.search_by_plate == 1 && a.plate_number != null && keyword.equalsIgnoreCase(a.plate_number));
            if (!found || social(c).isBlack(a, me)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("type", 1);
            row.addProperty("userid", a.userid);
            row.addProperty("nickname", a.nickname);
            row.addProperty("avatar", a.avatar);
            row.addProperty("sex", SocialViews.parseInt(a.sex));
            row.addProperty("brand", first(c, a, "brand"));
            row.addProperty("plate_number", a.car_hide == 1 ? null : a.plate_number);
            row.addProperty("plate_color", "0");
            list.add(row);
        }
        for (GroupViews.Group g : c.state.part(GroupViews.Groups.class).groups.values()) {
            boolean found = g.find_type != 2 && (keyword.equals(g.groupid)
                    || (g.find_type == 0 && g.name != null && g.name.contains(keyword)));
            if (g.dismissed || !found) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("type", 2);
            row.addProperty("groupid", g.groupid);
            row.addProperty("group_name", g.name);
            row.addProperty("group_avatar", g.avatar);
            row.addProperty("remark", g.remark);
            JsonArray tags = new JsonArray();
            for (String id : g.tags) {
                tags.add(GSON.toJsonTree(GroupViews.tagRow(c, id)));
            }
            row.add("tag_list", tags);
            list.add(row);
        }
        if (list.size() == 0) {
            throw Answer.fail("没有找到相关的用户或群");
        }
        JsonObject data = new JsonObject();
        data.addProperty("has_more", 0);
        data.add("list", list);
        return data;
    }

    /**
     * Users the caller may add, a page at a time: first the registered mobiles of the caller's
     * phone book, then everyone else; friends, blacklisted users and the caller left out.
     */
    static Object getRecommendList(Call c) {
        Account me = c.user();
        int page = Math.max(1, c.getInt("curpage", 1));
        int size = Math.max(1, c.getInt("pagesize", 10));
        Set<String> ids = new LinkedHashSet<>();
        List<String[]> book = friends(c).books.get(me.userid);
        if (book != null) {
            for (String[] contact : book) {
                Account a = match(c, contact[1]);
                if (a != null) {
                    ids.add(a.userid);
                }
            }
        }
        for (Account a : c.state.accounts()) {
            ids.add(a.userid);
        }
        List<Account> candidates = new ArrayList<>();
        for (String id : ids) {
            Account a = c.state.account(id);
            if (a != me && !social(c).isFriend(me, a) && !social(c).isBlack(me, a) && !social(c).isBlack(a, me)) {
                candidates.add(a);
            }
        }
        JsonArray list = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(candidates.size(), from + size); i++) {
            list.add(userRow(c, me, candidates.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("has_more", from + size < candidates.size() ? 1 : 0);
        data.add("list", list);
        return data;
    }

    /**
     * A friend application with its validation message; state 2 when both are friends at once
     * (the other user needs no validation, or had applied to the caller already), else 0 while it
     * waits for the other user.
     */
    static Object friendApply(Call c) {
        Account me = c.user();
        Account to = SocialViews.other(c, "touserid");
        if (to == me) {
            throw Answer.fail("不能添加自己为密友");
        }
        if (social(c).isFriend(me, to)) {
            throw Answer.fail("对方已经是你的密友");
        }
        if (social(c).isBlack(to, me)) {
            throw Answer.fail("对方拒绝添加你为密友");
        }
        String remark = c.get("remark") == null ? "" : c.get("remark").trim();
        if (remark.length() > MAX_APPLY_REMARK) {
            throw Answer.fail("验证信息不能超过" + MAX_APPLY_REMARK + "个字");
        }
        SocialViews.Application theirs = null;
        for (SocialViews.Application a : social(c).applicationsTo(me)) {
            if (a.type == SocialViews.APPLY_FRIEND && a.state == 0 && a.userid.equals(to.userid)) {
                theirs = a;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("im_userid", to.im_userid);
        if (to.need_auth == 0 || theirs != null) {
            if (theirs != null) {
                theirs.state = 1;
                theirs.audit_date = now();
            }
            social(c).befriend(me, to);
            social(c).blacksOf(me).remove(to.userid);
            data.addProperty("state", 2);
            return Answer.ok(data, "已添加为密友");
        }
        social(c).apply(SocialViews.APPLY_FRIEND, me, to, remark, c.get("from"), null, null);
        data.addProperty("state", 0);
        return Answer.ok(data, "申请已发送");
    }

    static Object setRemark(Call c) {
        Account me = c.user();
        Account other = SocialViews.other(c, "userid");
        String remark = c.get("remark") == null ? "" : c.get("remark").trim();
        if (remark.length() > MAX_REMARK) {
            throw Answer.fail("备注不能超过" + MAX_REMARK + "个字");
        }
        friends(c).remarks.put(me.userid + "|" + other.userid, remark);
        return Answer.ok(null, "设置成功");
    }

    static Object delFriend(Call c) {
        Account me = c.user();
        Account other = SocialViews.other(c, "userid");
        if (!social(c).isFriend(me, other)) {
            throw Answer.fail("对方不是你的密友");
        }
        social(c).unfriend(me, other);
        friends(c).remarks.remove(me.userid + "|" + other.userid);
        return Answer.ok(null, "已删除");
    }

    /** The registered account of one of the numbers (joined with "|"), or null. */
    static Account match(Call c, String mobiles) {
        if (mobiles == null) {
            return null;
        }
        for (String mobile : mobiles.split("\\|")) {
            Account a = c.state.accountByMobile(mobile.trim());
            if (a != null) {
                return a;
            }
        }
        return null;
    }

    /**
     * Keeps the caller's phone book (info: JSON array of {book_name, mobile}) and answers each
     * contact with state -1 (not registered), 0 (registered, not a friend) or 1 (a friend).
     */
    static Object uploadBook(Call c) {
        Account me = c.user();
        JsonArray info;
        try {
            info = JsonParser.parseString(c.need("info")).getAsJsonArray();
        } catch (RuntimeException e) {
            if (e instanceof Answer) {
                throw e;
            }
            throw Answer.fail("参数 info 不正确");
        }
        List<String[]> book = new ArrayList<>();
        JsonArray list = new JsonArray();
        for (JsonElement e : info) {
            JsonObject contact = e.getAsJsonObject();
            String name = contact.has("book_name") && !contact.get("book_name").isJsonNull() ? contact.get("book_name").getAsString() : "";
            String mobile = contact.has("mobile") && !contact.get("mobile").isJsonNull() ? contact.get("mobile").getAsString() : "";
            if (mobile.isEmpty()) {
                continue;
            }
            book.add(new String[]{name, mobile});
            Account a = match(c, mobile);
            if (a == me) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("book_name", name);
            if (a == null) {
                row.addProperty("mobile", mobile.split("\\|")[0]);
                row.addProperty("state", -1);
            } else {
                row.addProperty("mobile", a.mobile);
                row.addProperty("state", social(c).isFriend(me, a) ? 1 : 0);
            }
            if (a != null) {
                row.addProperty("userid", a.userid);
                row.addProperty("nickname", a.nickname);
                row.addProperty("avatar", a.avatar);
            }
            list.add(row);
        }
        friends(c).books.put(me.userid, book);
        return list;
    }

    /** Invites a phone contact that has no account (logged in place of the SMS). */
    static Object invite(Call c) {
        Account me = c.user();
        String mobile = c.need("mobile");
        if (match(c, mobile) != null) {
            throw Answer.fail("对方已注册，可直接添加为密友");
        }
        Set<String> invited = friends(c).invited.get(me.userid);
        if (invited == null) {
            invited = new LinkedHashSet<>();
            friends(c).invited.put(me.userid, invited);
        }
        invited.add(mobile);
        System.out.println("[stub] invite SMS from " + me.userid + " to " + mobile);
        return Answer.ok(null, "邀请成功");
    }

    /** The caller's relation to another user: friend state, remark, blacklist and, when absent, the cars. */
    static Object withRelation(Call c, Object info, Account other) {
        Account me = c.user();
        if (other != null && other != me && info instanceof JsonObject) {
            JsonObject json = (JsonObject) info;
            json.addProperty("friend_state", social(c).isFriend(me, other) ? 1 : 0);
            json.addProperty("friend_remark", friends(c).remark(me, other));
            json.addProperty("is_black", social(c).isBlack(me, other) ? 1 : 0);
            if (!json.has("car_list") || json.get("car_list").isJsonNull()) {
                json.add("car_list", GSON.toJsonTree(GroupViews.cars(c, other)));
            }
        }
        return info;
    }

    static Object getInfo(Call c) {
        Object info = UserViews.getInfo(c);
        return withRelation(c, info, c.state.account(c.get("userid")));
    }

    /** MineViews' profile of a user with the caller's relation to them, as FriendInfoBean reads it. */
    @SuppressWarnings("unchecked")
    static Object getNearPersonInfo(Call c) {
        Object info = MineViews.personInfo(c);
        Account me = c.user();
        Account other = c.state.account(c.get("userid"));
        if (other != null && other != me && info instanceof Map) {
            Map<String, Object> json = (Map<String, Object>) info;
            json.put("friend_state", social(c).isFriend(me, other) ? 1 : 0);
            json.put("friend_remark", friends(c).remark(me, other));
            json.put("black", social(c).isBlack(me, other) ? 1 : 0);
        }
        return info;
    }

    /** SocialViews' answer (relation, top, mute) with the remark and cars. */
    static Object getInfoIM(Call c) {
        Object info = SocialViews.getInfoIM(c);
        return withRelation(c, info, c.state.accountByIm(c.get("im_userid")));
    }
}
