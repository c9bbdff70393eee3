/* Stand-in for the app's backend server: the Social tab's views (friend applications and accepting them, chat settings top/mute, blacklist, relation fields of user/getInfoIM). */
package com.dalreto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SocialViews {
    public static final int APPLY_FRIEND = 0;
    public static final int APPLY_GROUP = 1;
    public static final int INVITE_GROUP = 2;

    /** One friend application (type 0) or group application/invitation (types 1, 2) to touserid. */
    public static class Application {
        public String id;
        public int type;
        /** The applicant (type 0, 1) or the inviter (type 2). */
        public String userid;
        public String touserid;
        public String remark;
        public String from;
        public String groupid;
        public String gname;
        /** 0 pending, 1 accepted, 2 refused. */
        public int state;
        public long add_date = System.currentTimeMillis() / 1000;
        public long audit_date;
    }

    /** Friend applications, friendships, blacklists and per-contact chat settings of all accounts. */
    public static class Social {
        private int nextApplyId = 1;
        public final List<Application> applications = new ArrayList<>();
        private final Map<String, Set<String>> friends = new HashMap<>();
        private final Map<String, Set<String>> blacks = new HashMap<>();
        private final Map<String, Integer> settings = new HashMap<>();
        private final Map<String, String> remarks = new HashMap<>();

        /**
         * Records an application from one account to another; a pending one between the same
         * accounts (and group) is replaced by the new one.
         */
        public Application apply(int type, Account from, Account to, String remark, String fromWhere, String groupid, String gname) {
            for (int i = applications.size() - 1; i >= 0; i--) {
                Application old = applications.get(i);
                if (old.state == 0 && old.type == type && old.userid.equals(from.userid) && old.touserid.equals(to.userid)
                        && (groupid == null ? old.groupid == null : groupid.equals(old.groupid))) {
                    applications.remove(i);
                }
            }
            Application a = new Application();
            a.id = String.valueOf(nextApplyId++);
            a.type = type;
            a.userid = from.userid;
            a.touserid = to.userid;
            a.remark = remark;
            a.from = fromWhere;
            a.groupid = groupid;
            a.gname = gname;
            applications.add(a);
            return a;
        }

        public Application application(String id) {
            for (Application a : applications) {
                if (a.id.equals(id)) {
                    return a;
                }
            }
            return null;
        }

        /** The receiver accepts a pending friend application: both become friends. */
        public void accept(Application a) {
            a.state = 1;
            a.audit_date = System.currentTimeMillis() / 1000;
            friendsOf(a.touserid).add(a.userid);
            friendsOf(a.userid).add(a.touserid);
            blacksOf(a.touserid).remove(a.userid);
        }

        public List<Application> applicationsTo(Account account) {
            List<Application> list = new ArrayList<>();
            for (Application a : applications) {
                if (a.touserid.equals(account.userid)) {
                    list.add(a);
                }
            }
            return list;
        }

        public Set<String> friendsOf(Account account) {
            return friendsOf(account.userid);
        }

        private Set<String> friendsOf(String userid) {
            Set<String> set = friends.get(userid);
            if (set == null) {
                set = new LinkedHashSet<>();
                friends.put(userid, set);
            }
            return set;
        }

        public boolean isFriend(Account a, Account b) {
            return friendsOf(a).contains(b.userid);
        }

        public void befriend(Account a, Account b) {
            friendsOf(a).add(b.userid);
            friendsOf(b).add(a.userid);
        }

        public void unfriend(Account a, Account b) {
            friendsOf(a).remove(b.userid);
            friendsOf(b).remove(a.userid);
        }

        public Set<String> blacksOf(Account account) {
            return blacksOf(account.userid);
        }

        private Set<String> blacksOf(String userid) {
            Set<String> set = blacks.get(userid);
            if (set == null) {
                set = new LinkedHashSet<>();
                blacks.put(userid, set);
            }
            return set;
        }

        public boolean isBlack(Account owner, Account other) {
            return blacksOf(owner).contains(other.userid);
        }

        /** A chat setting ("top", "dnd") of owner about a user id or an IM group id; 0 when unset. */
        public int setting(Account owner, String target, String name) {
            Integer value = settings.get(owner.userid + "|" + target + "|" + name);
            return value == null ? 0 : value;
        }

        public void setSetting(Account owner, String target, String name, int value) {
            settings.put(owner.userid + "|" + target + "|" + name, value);
        }

        /** The name owner gave to another user, or null. */
        public String remark(Account owner, Account other) {
            return remarks.get(owner.userid + "|" + other.userid);
        }

        public void setRemark(Account owner, Account other, String remark) {
            remarks.put(owner.userid + "|" + other.userid, remark);
        }
    }

    static void register(State s) {
        s.view("userFriend/getApplyList", SocialViews::getApplyList);
        s.view("userFriend/passApply", SocialViews::passApply);
        s.view("userFriend/setMeFriend", SocialViews::setMeFriend);
        s.view("userFriend/setMeFriendIM", SocialViews::setMeFriendIM);
        s.view("group/setMeGroupIM", SocialViews::setMeGroupIM);
        s.view("userFriend/addBlack", SocialViews::addBlack);
        s.view("userFriend/delBlack", SocialViews::delBlack);
        s.view("user/getInfoIM", SocialViews::getInfoIM);
    }

    static Social social(Call c) {
        return c.state.part(Social.class);
    }

    static Account other(Call c, String field) {
        Account other = c.state.account(c.need(field));
        if (other == null) {
            throw Answer.fail("用户不存在");
        }
        return other;
    }

    /**
     * The applications sent to the caller, with the applicant's profile, newest first.
     */
    static Object getApplyList(Call c) {
        Account me = c.user();
        JsonArray list = new JsonArray();
        List<Application> mine = social(c).applicationsTo(me);
        for (int i = mine.size() - 1; i >= 0; i--) {
            Application a = mine.get(i);
            Account from = c.state.account(a.userid);
            JsonObject row = new JsonObject();
            row.addProperty("id", a.id);
            row.addProperty("type", a.type);
            row.addProperty("userid", a.userid);
            row.addProperty("name", from == null ? "" : from.nickname);
            row.addProperty("avatar", from == null ? "" : from.avatar);
            row.addProperty("sex", from == null ? 0 : parseInt(from.sex));
            row.addProperty("birthday", from == null ? null : from.birthday);
            row.addProperty("plate_number", from == null ? null : from.plate_number);
            row.addProperty("plate_color", "0");
            row.addProperty("rich", "0");
            row.addProperty("remark", a.remark);
            row.addProperty("from", a.from);
            row.addProperty("state", a.state);
            row.addProperty("add_date", a.add_date);
            row.addProperty("audit_date", a.audit_date);
            row.addProperty("groupid", a.groupid);
            row.addProperty("gname", a.gname);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("sync_time", String.valueOf(System.currentTimeMillis() / 1000));
        data.add("apply_list", list);
        return data;
    }

    /**
     * Accepts a pending friend application sent to the caller: both become friends.
     */
    static Object passApply(Call c) {
        Account me = c.user();
        Application a = social(c).application(c.need("ja_id"));
        if (a == null || a.type != APPLY_FRIEND || !a.touserid.equals(me.userid)) {
            throw Answer.fail("申请不存在");
        }
        if (a.state != 0) {
            throw Answer.fail("该申请已处理");
        }
        Account from = c.state.account(a.userid);
        if (from == null) {
            throw Answer.fail("用户不存在");
        }
        social(c).accept(a);
        JsonObject data = new JsonObject();
        data.addProperty("im_userid", from.im_userid);
        return Answer.ok(data, "已添加");
    }

    /** type 1 do-not-disturb, 2 pin to top; option 1 sets, anything else clears. */
    static String settingName(Call c) {
        int type = c.getInt("type", 0);
        if (type == 1) {
            return "dnd";
        } else if (type == 2) {
            return "top";
        }
        throw Answer.fail("参数 type 不正确");
    }

    static Object setMeFriend(Call c) {
        Account me = c.user();
        Account other = other(c, "userid");
        social(c).setSetting(me, other.userid, settingName(c), c.getInt("option", 0) == 1 ? 1 : 0);
        return Answer.ok(null, "设置成功");
    }

    static Object setMeFriendIM(Call c) {
        Account me = c.user();
        Account other = c.state.accountByIm(c.need("im_userid"));
        if (other == null) {
            throw Answer.fail("用户不存在");
        }
        social(c).setSetting(me, other.userid, settingName(c), c.getInt("option", 0) == 1 ? 1 : 0);
        return Answer.ok(null, "设置成功");
    }

    static Object setMeGroupIM(Call c) {
        Account me = c.user();
        social(c).setSetting(me, "group:" + c.need("im_groupid"), settingName(c), c.getInt("option", 0) == 1 ? 1 : 0);
        return Answer.ok(null, "设置成功");
    }

    static Object addBlack(Call c) {
        Account me = c.user();
        Account other = other(c, "userid");
        if (other == me) {
            throw Answer.fail("不能拉黑自己");
        }
        social(c).blacksOf(me).add(other.userid);
        return Answer.ok(null, "已加入黑名单");
    }

    static Object delBlack(Call c) {
        Account me = c.user();
        Account other = other(c, "userid");
        social(c).blacksOf(me).remove(other.userid);
        return Answer.ok(null, "已移出黑名单");
    }

    /**
     * user/getInfoIM with the caller's relation to the other user: friend, blacklist, top, mute.
     */
    static Object getInfoIM(Call c) {
        Object info = UserViews.getInfoIM(c);
        Account me = c.user();
        Account other = c.state.accountByIm(c.need("im_userid"));
        if (other != me && info instanceof JsonObject) {
            JsonObject json = (JsonObject) info;
            Social social = social(c);
            json.addProperty("friend_state", social.isFriend(me, other) ? 1 : 0);
            json.addProperty("is_black", social.isBlack(me, other) ? 1 : 0);
            json.addProperty("top", social.setting(me, other.userid, "top"));
            json.addProperty("dnd", social.setting(me, other.userid, "dnd"));
            json.addProperty("friend_remark", social.remark(me, other));
        }
        return info;
    }

    static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
