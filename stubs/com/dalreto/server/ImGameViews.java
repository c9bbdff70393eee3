/* Stand-in for the app's backend server: the chat game invite views of GameNewRequestServices (a game room for one friend, free or with a red packet, named in the chat's game red packet). */
package com.dalreto.server;

import java.util.LinkedHashMap;
import java.util.Map;

public class ImGameViews {
    static void register(State s) {
        s.view("gameNew/createInviteIMFree", ImGameViews::createInviteIMFree);
        s.view("gameNew/createInviteIM", ImGameViews::createInviteIM);
    }

    /** The invited user (to_userid, an IM id or a user id). */
    static Account friend(Call c, Account me) {
        String to = c.need("to_userid");
        Account friend = c.state.accountByIm(to) != null ? c.state.accountByIm(to) : c.state.account(to);
        if (friend == null || friend == me) {
            throw Answer.fail("邀请的用户不存在");
        }
        c.need("message_id");
        return friend;
    }

    static Map<String, Object> invite(Call c, Account me, Account friend, GameViews.Room room) {
        GameViews.Data data = c.state.part(GameViews.Data.class);
        data.rooms.put(room.room_id, room);
        GameViews.Game game = data.games.get(room.game_id);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("type", 1);
        json.put("go_id", room.room_id);
        json.put("room_id", room.room_id);
        json.put("game_id", game.game_id);
        json.put("game_name", game.game_name);
        json.put("game_img", game.game_img);
        json.put("userid", me.userid);
        json.put("im_userid", me.im_userid);
        json.put("to_userid", friend.userid);
        json.put("to_im_userid", friend.im_userid);
        json.put("amount", room.cents == 0 ? "0" : DriftViews.yuan(room.cents));
        json.put("orderStatus", 0);
        json.put("create_time", DriftViews.now());
        return json;
    }

    /** Opens a free room for the game that only the invited user may join. */
    static Object createInviteIMFree(Call c) {
        Account me = c.user();
        Account friend = friend(c, me);
        GameViews.Room room = GameViews.newRoom(c, me);
        room.paid = true;
        return Answer.ok(invite(c, me, friend, room), "创建成功");
    }

    /**
     * A room with a red packet for the invited user: paid from the balance at once (status 1), or an
     * Alipay / WeChat order that opens the room when paid (status 0 until then).
     */
    static Object createInviteIM(Call c) {
        Account me = c.user();
        Account friend = friend(c, me);
        GameViews.Room room = GameViews.newRoom(c, me);
        room.cents = GameViews.cents(c);
        String method = c.need("pay_method");
        if (method.equals("3")) {
            String refused = me.payFromBalance(c.get("password"), room.cents);
            Map<String, Object> json = new LinkedHashMap<>();
            if (refused != null) {
                json.put("status", 0);
                json.put("msg", refused);
                return json;
            }
            room.paid = true;
            json = invite(c, me, friend, room);
            json.put("status", 1);
            json.put("msg", "创建成功");
            return json;
        }
        if (!method.equals("1") && !method.equals("2")) {
            throw Answer.fail("不支持的支付方式");
        }
        Map<String, Object> json = invite(c, me, friend, room);
        String orderid = "G" + DriftViews.now() + c.state.randomDigits(6);
        c.state.part(GameViews.Data.class).orders.put(orderid, room);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderid", orderid);
        if (method.equals("1")) {
            // Unsigned, with three fields only; a real Alipay order string also carries the app id
            // and a signature.
            order.put("orderinfo", "out_trade_no=" + orderid + "&total_amount=" + DriftViews.yuan(room.cents) + "&subject=游戏红包");
            json.put("alipay", order);
        } else {
            String nonce = c.state.randomHex(8);
            String timestamp = String.valueOf(DriftViews.now());
            order.put("appid", "playcar");
            order.put("partnerid", "playcar");
            order.put("prepayid", "wx" + orderid);
            order.put("package", "Sign=WXPay");
            order.put("noncestr", nonce);
            order.put("timestamp", timestamp);
            // A String hash, unlike WeChat Pay's MD5 or HMAC-SHA256 sign over the sorted fields
            // and a merchant key.
            order.put("sign", Integer.toHexString((orderid + nonce + timestamp + room.cents).hashCode()));
            json.put("wxpay", order);
        }
        json.put("status", 0);
        json.put("msg", "等待支付");
        return json;
    }
}
