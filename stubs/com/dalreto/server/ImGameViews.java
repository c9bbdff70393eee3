/* Stand-in for the app's backend server: the chat game invite view of GameNewRequestServices (a free game room for one friend, named in the chat's game red packet). */
package com.dalreto.server;

import java.util.LinkedHashMap;
import java.util.Map;

public class ImGameViews {
    static void register(State s) {
        s.view("gameNew/createInviteIMFree", ImGameViews::createInviteIMFree);
    }

    /** Opens a free room for the game that only the invited user (to_userid, an IM id or a user id) may join. */
    static Object createInviteIMFree(Call c) {
        Account me = c.user();
        String to = c.need("to_userid");
        Account friend = c.state.accountByIm(to) != null ? c.state.accountByIm(to) : c.state.account(to);
        if (friend == null || friend == me) {
            throw Answer.fail("邀请的用户不存在");
        }
        c.need("message_id");
        GameViews.Room room = GameViews.newRoom(c, me);
        room.paid = true;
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
        json.put("amount", "0");
        json.put("orderStatus", 0);
        json.put("create_time", DriftViews.now());
        return Answer.ok(json, "创建成功");
    }
}
