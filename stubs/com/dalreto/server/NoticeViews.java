/* Stand-in for the app's backend server: the views of NoticeRequestServices (user and system notice lists, read, delete, empty, mute a target). */
package com.dalreto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NoticeViews {
    public static final int KIND_USER = 1;
    public static final int KIND_SYSTEM = 2;

    /**
     * Every account's notices, newest last. Other parts add them with addUser / addSystem when
     * something happens to a user (a like, a wallet change, a car check).
     */
    public static class Notices {
        private int nextId = 1;
        private final Map<String, List<JsonObject>> user = new HashMap<>();
        private final Map<String, List<JsonObject>> system = new HashMap<>();
        private final Set<String> muted = new HashSet<>();

        public List<JsonObject> of(Account account, int kind) {
            Map<String, List<JsonObject>> map = kind == KIND_SYSTEM ? system : user;
            List<JsonObject> list = map.get(account.userid);
            if (list == null) {
                list = new ArrayList<>();
                map.put(account.userid, list);
            }
            return list;
        }

        /**
         * A user notice (fields as the app reads them: module, operate, to_id, to_type,
         * to_content, ...) from one account to another; dropped when the receiver muted its
         * target. Returns the stored notice, or null when dropped.
         */
        public JsonObject addUser(Account to, Account from, int module, int operate, String toId, int toType, String toContent) {
            return addUser(to, from, module, operate, toId, toType, toContent, null);
        }

        /** A user notice with the text of the comment or reply (comment_content, reply_content). */
        public JsonObject addUser(Account to, Account from, int module, int operate, String toId, int toType, String toContent, String content) {
            if (muted.contains(to.userid + "|" + module + "|" + toType + "|" + toId)) {
                return null;
            }
            JsonObject n = new JsonObject();
            n.addProperty("nl_id", String.valueOf(nextId++));
            n.addProperty("from_id", from.userid);
            n.addProperty("from_name", from.nickname);
            n.addProperty("from_avatar", from.avatar);
            n.addProperty("module", module);
            n.addProperty("operate", operate);
            n.addProperty("to_id", toId);
            n.addProperty("to_type", toType);
            n.addProperty("to_content", toContent);
            n.addProperty("comment_content", content);
            n.addProperty("reply_content", content);
            n.addProperty("notice_time", System.currentTimeMillis() / 1000);
            n.addProperty("status", 1);
            of(to, KIND_USER).add(n);
            push(to, 9, n);
            return n;
        }

        /**
         * A system notice of a module (3 car auth, 4 wallet, 5 face value, ...) with its payload
         * under the module's key ("auth", "wallet", "face_value", "report", "feedback", ...).
         */
        public JsonObject addSystem(Account to, int module, String payloadKey, JsonElement payload) {
            JsonObject n = new JsonObject();
            n.addProperty("sn_id", String.valueOf(nextId++));
            n.addProperty("module", module);
            n.addProperty("notice_time", System.currentTimeMillis() / 1000);
            n.addProperty("status", 1);
            if (payloadKey != null) {
                n.add(payloadKey, payload);
            }
            of(to, KIND_SYSTEM).add(n);
            push(to, 10, n);
            return n;
        }

        /** Tells the receiver's app of the new notice through the IM server (custom notification type 9 user, 10 system). */
        static void push(Account to, int type, JsonObject n) {
            try {
                MsgServiceImpl.sendNotification(to.im_userid, "{\"type\":" + type + ",\"content\":" + n + "}");
            } catch (LinkageError e) {
                // Without the IM stand-in on the class path (the server alone) there is no one to tell.
            }
        }

        int unread(Account account, int kind) {
            int count = 0;
            for (JsonObject n : of(account, kind)) {
                if (n.get("status").getAsInt() == 1) {
                    count++;
                }
            }
            return count;
        }
    }

    static void register(State s) {
        s.view("home/getUserNotice", c -> page(c, KIND_USER));
        s.view("home/getSystemNotice", c -> page(c, KIND_SYSTEM));
        s.view("home/noticeReaded", NoticeViews::noticeReaded);
        s.view("home/delNotice", NoticeViews::delNotice);
        s.view("home/emptyNotice", NoticeViews::emptyNotice);
        s.view("home/noNotice", NoticeViews::noNotice);
    }

    static Notices notices(Call c) {
        return c.state.part(Notices.class);
    }

    static int kind(Call c) {
        int kind = c.getInt("to_type", 0);
        if (kind != KIND_USER && kind != KIND_SYSTEM) {
            throw Answer.fail("参数 to_type 不正确");
        }
        return kind;
    }

    /**
     * One page (curpage from 1) of the caller's notices, newest first, each with the unread count.
     */
    static Object page(Call c, int kind) {
        Account me = c.user();
        int page = Math.max(1, c.getInt("curpage", 1));
        int size = Math.max(1, c.getInt("pagesize", 20));
        Notices notices = notices(c);
        List<JsonObject> all = notices.of(me, kind);
        String count = String.valueOf(notices.unread(me, kind));
        JsonArray list = new JsonArray();
        int start = (page - 1) * size;
        for (int i = all.size() - 1 - start; i >= 0 && list.size() < size; i--) {
            JsonObject n = all.get(i).deepCopy();
            n.addProperty("count", count);
            list.add(n);
        }
        JsonObject data = new JsonObject();
        data.addProperty("has_more", start + size < all.size() ? 1 : 0);
        data.add("list", list);
        return data;
    }

    static Object noticeReaded(Call c) {
        Account me = c.user();
        for (JsonObject n : notices(c).of(me, kind(c))) {
            n.addProperty("status", 2);
        }
        return Answer.ok(null, "成功");
    }

    static Object delNotice(Call c) {
        Account me = c.user();
        int kind = kind(c);
        String id = c.need("to_id");
        String key = kind == KIND_SYSTEM ? "sn_id" : "nl_id";
        Iterator<JsonObject> it = notices(c).of(me, kind).iterator();
        while (it.hasNext()) {
            if (id.equals(it.next().get(key).getAsString())) {
                it.remove();
                return Answer.ok(null, "删除成功");
            }
        }
        throw Answer.fail("通知不存在");
    }

    static Object emptyNotice(Call c) {
        Account me = c.user();
        notices(c).of(me, kind(c)).clear();
        return Answer.ok(null, "已清空");
    }

    /**
     * Stops the user notices of one target (module, to_type, to_id) from reaching the caller.
     */
    static Object noNotice(Call c) {
        Account me = c.user();
        notices(c).muted.add(me.userid + "|" + c.getInt("module", 0) + "|" + c.getInt("to_type", 0) + "|" + c.need("to_id"));
        return Answer.ok(null, "设置成功");
    }
}
