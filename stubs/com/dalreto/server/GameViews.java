/* Stand-in for the app's backend server: the game hall views of GameNewRequestServices (entry switches, games, rooms, create a room, quick enter). */
package com.dalreto.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameViews {
    static final int PAGE = 10;
    static final long MAX_CENTS = 500;
    static final int MAX_LEVEL = 12;

    /** A game the server offers. */
    public static class Game {
        final String game_id;
        final String game_name;
        final String game_img;

        Game(String id, String name) {
            game_id = id;
            game_name = name;
            game_img = "https://static.gamecdn.example/game/icon/game" + id + ".png";
        }
    }

    /**
     * A room waiting for a player: sex 0 men only, 1 women only, 2 anyone; level the least user
     * level; cents the red packet (0 free). Paid rooms by Alipay or WeChat stay hidden until paid.
     */
    public static class Room {
        String room_id;
        String game_id;
        String owner;
        int sex;
        int level;
        long cents;
        boolean paid;
        String player;
        String robot_id;
        long created;
    }

    public static class Data {
        /** The entry switches: 1 shows the game hall tab, the chat game, the IM game, the user game. */
        public int game_home_switch = 1;
        public int game_chat_switch = 1;
        public int game_im_switch = 1;
        public int game_user_switch = 1;
        final Map<String, Game> games = new LinkedHashMap<>();
        final Map<String, Room> rooms = new LinkedHashMap<>();
        final Map<String, Room> orders = new LinkedHashMap<>();
        /** Invitations to play (no red packet) by order id: the room kept for the owner and the invited user. */
        final Map<String, Room> invites = new LinkedHashMap<>();
        int nextRoom = 1;

        /** A free room the owner opened for the game (sex and level as in Room); returns its id. */
        public String openRoom(Account owner, String gameId, int sex, int level) {
            Room room = new Room();
            room.room_id = String.valueOf(nextRoom++);
            room.game_id = gameId;
            room.owner = owner.userid;
            room.sex = sex;
            room.level = level;
            room.paid = true;
            room.created = DriftViews.now();
            rooms.put(room.room_id, room);
            return room.room_id;
        }

        /** The room's owner, or null when there is no such room. */
        public String owner(String roomId) {
            Room room = rooms.get(roomId);
            return room == null ? null : room.owner;
        }

        /** The pay service's notice that a room's Alipay / WeChat order is paid: the room opens. */
        public boolean paid(String orderid) {
            Room room = orders.get(orderid);
            if (room == null) {
                return false;
            }
            room.paid = true;
            return true;
        }

        /** The room's player, or null while it waits. */
        public String player(String roomId) {
            Room room = rooms.get(roomId);
            return room == null ? null : room.player;
        }

        public Data() {
            String[] names = {"疯狂赛车", "碰碰车", "停车大师"};
            for (int i = 0; i < names.length; i++) {
                Game game = new Game(String.valueOf(i + 1), names[i]);
                games.put(game.game_id, game);
            }
        }
    }

    static void register(State s) {
        s.view("gameNew/getGameEntrySwitch", GameViews::getGameEntrySwitch);
        s.view("gameNew/getGame", GameViews::getGame);
        s.view("gameNew/getRoom", GameViews::getRoom);
        s.view("gameNew/validateAmount", GameViews::validateAmount);
        s.view("gameNew/createRoom", GameViews::createRoom);
        s.view("gameNew/createRoomFree", GameViews::createRoomFree);
        s.view("gameNew/quickEnter", GameViews::quickEnter);
        s.view("game/createCommonOrder", GameViews::createCommonOrder);
    }

    static Data data(Call c) {
        return c.state.part(Data.class);
    }

    static Object getGameEntrySwitch(Call c) {
        Data data = data(c);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("game_home_switch", data.game_home_switch);
        json.put("game_chat_switch", data.game_chat_switch);
        json.put("game_im_switch", data.game_im_switch);
        json.put("game_user_switch", data.game_user_switch);
        return json;
    }

    static Object getGame(Call c) {
        c.user();
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("list", new ArrayList<>(data(c).games.values()));
        return json;
    }

    static int level(Account account) {
        try {
            return Integer.parseInt(account.level);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean open(Room room) {
        return room.paid && room.player == null;
    }

    static boolean fits(Room room, Account account) {
        boolean man = DriftViews.isMan(account);
        return (room.sex == 2 || room.sex == 0 && man || room.sex == 1 && !man) && level(account) >= room.level;
    }

    static String term(Room room) {
        String sex = room.sex == 0 ? "限男生" : room.sex == 1 ? "限女生" : "";
        String level = room.level > 0 ? "≥V" + room.level : "";
        return (sex + " " + level).trim();
    }

    static Map<String, Object> roomJson(Call c, Room room) {
        Account owner = c.state.account(room.owner);
        Game game = data(c).games.get(room.game_id);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("room_id", room.room_id);
        json.put("game_id", room.game_id);
        json.put("game_name", game.game_name);
        json.put("term", term(room));
        json.put("userid", owner.userid);
        json.put("name", owner.nickname);
        json.put("avatar", owner.avatar);
        json.put("sex", DriftViews.isMan(owner) ? 0 : 1);
        json.put("age", String.valueOf(MineViews.age(owner.birthday)));
        json.put("level", owner.level);
        json.put("high_face", owner.face_value > 0 ? 1 : 0);
        json.put("high_value", MineViews.isHigh(c, owner) ? 1 : 0);
        json.put("amount", room.cents > 0 ? DriftViews.yuan(room.cents) : "0");
        return json;
    }

    /** Rooms still waiting for a player, newest first. */
    static Object getRoom(Call c) {
        c.user();
        int page = Math.max(1, c.getInt("curpage", 1));
        List<Room> open = new ArrayList<>();
        for (Room room : data(c).rooms.values()) {
            if (open(room)) {
                open.add(0, room);
            }
        }
        List<Object> list = new ArrayList<>();
        int from = (page - 1) * PAGE;
        for (int i = from; i < Math.min(open.size(), from + PAGE); i++) {
            list.add(roomJson(c, open.get(i)));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("list", list);
        json.put("has_more", open.size() > from + PAGE ? 1 : 0);
        return json;
    }

    static long cents(Call c) {
        long cents = DriftViews.cents(c.need("amount"), "红包金额不正确");
        if (cents <= 0) {
            throw Answer.fail("红包金额不正确");
        }
        if (cents > MAX_CENTS) {
            throw Answer.fail("红包金额不能超过" + DriftViews.yuan(MAX_CENTS) + "元");
        }
        return cents;
    }

    static Object validateAmount(Call c) {
        c.user();
        cents(c);
        return Answer.ok(null, "金额可用");
    }

    static Room newRoom(Call c, Account me) {
        Data data = data(c);
        String gameId = c.need("game_id");
        if (!data.games.containsKey(gameId)) {
            throw Answer.fail("游戏不存在");
        }
        int sex = c.getInt("sex", 2);
        int level = c.getInt("level", 0);
        if (sex < 0 || sex > 2 || level < 0 || level > MAX_LEVEL) {
            throw Answer.fail("房间条件不正确");
        }
        Room room = new Room();
        room.room_id = String.valueOf(data.nextRoom++);
        room.game_id = gameId;
        room.owner = me.userid;
        room.sex = sex;
        room.level = level;
        room.created = DriftViews.now();
        return room;
    }

    static Map<String, Object> created(Room room) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("room_id", room.room_id);
        json.put("game_id", room.game_id);
        return json;
    }

    static Object createRoomFree(Call c) {
        Account me = c.user();
        Room room = newRoom(c, me);
        room.paid = true;
        data(c).rooms.put(room.room_id, room);
        return Answer.ok(created(room), "创建成功");
    }

    /**
     * A room with a red packet: from the balance at once (status 1), or an Alipay / WeChat order
     * that opens the room when paid (status 0 until then).
     */
    static Object createRoom(Call c) {
        Account me = c.user();
        Room room = newRoom(c, me);
        room.cents = cents(c);
        String method = c.need("pay_method");
        Map<String, Object> json = created(room);
        if (method.equals("3")) {
            String refused = me.payFromBalance(c.get("password"), room.cents);
            if (refused != null) {
                json.put("status", 0);
                json.put("msg", refused);
                return json;
            }
            room.paid = true;
            data(c).rooms.put(room.room_id, room);
            json.put("status", 1);
            json.put("msg", "创建成功");
            return json;
        }
        String orderid = "G" + DriftViews.now() + c.state.randomDigits(6);
        data(c).orders.put(orderid, room);
        data(c).rooms.put(room.room_id, room);
        if (method.equals("1")) {
            Map<String, Object> alipay = new LinkedHashMap<>();
            alipay.put("orderid", orderid);
            // The order string here is unsigned and holds only out_trade_no, total_amount and
            // subject as plain fields. An Alipay app payment string instead carries app_id,
            // method, charset, timestamp and version, puts these order fields as JSON inside
            // biz_content, and ends with a sign.
            alipay.put("orderinfo", "out_trade_no=" + orderid + "&total_amount=" + DriftViews.yuan(room.cents) + "&subject=游戏红包");
            json.put("alipay", alipay);
        } else if (method.equals("2")) {
            Map<String, Object> wxpay = new LinkedHashMap<>();
            String nonce = c.state.randomHex(8);
            String timestamp = String.valueOf(DriftViews.now());
            // The appid and partnerid are fixed text here. With WeChat Pay these are the app id
            // and merchant id that WeChat issues.
            wxpay.put("appid", "playcar");
            wxpay.put("partnerid", "playcar");
            // The prepay id is made up from the order id. With WeChat Pay it comes back from
            // WeChat's unified order call.
            wxpay.put("prepayid", "wx" + orderid);
            wxpay.put("package", "Sign=WXPay");
            wxpay.put("noncestr", nonce);
            wxpay.put("timestamp", timestamp);
            // This sign is the hex of a Java hash code of the order id, nonce, timestamp and
            // cents. WeChat Pay instead signs the app payment fields with the merchant's key (an
            // MD5 or HMAC-SHA256 digest of the sorted fields, or an RSA signature in its newer
            // API).
            wxpay.put("sign", Integer.toHexString((orderid + nonce + timestamp + room.cents).hashCode()));
            wxpay.put("orderid", orderid);
            json.put("wxpay", wxpay);
        } else {
            throw Answer.fail("不支持的支付方式");
        }
        json.put("status", 0);
        json.put("msg", "等待支付");
        return json;
    }

    /**
     * Joins the oldest open room of the game that the caller may enter (status 1); with none, opens
     * a room of the caller's against a robot (status 2).
     */
    static Object quickEnter(Call c) {
        Account me = c.user();
        Data data = data(c);
        String gameId = c.need("game_id");
        if (!data.games.containsKey(gameId)) {
            throw Answer.fail("游戏不存在");
        }
        Map<String, Object> json = new LinkedHashMap<>();
        for (Room room : data.rooms.values()) {
            if (open(room) && room.game_id.equals(gameId) && !room.owner.equals(me.userid) && fits(room, me)) {
                room.player = me.userid;
                json.put("status", 1);
                json.put("room_id", room.room_id);
                return json;
            }
        }
        Room room = new Room();
        room.room_id = String.valueOf(data.nextRoom++);
        room.game_id = gameId;
        room.owner = me.userid;
        room.sex = 2;
        room.paid = true;
        room.robot_id = "robot" + c.state.randomDigits(4);
        room.player = room.robot_id;
        room.created = DriftViews.now();
        data.rooms.put(room.room_id, room);
        json.put("status", 2);
        json.put("room_id", room.room_id);
        json.put("robot_id", room.robot_id);
        return json;
    }

    /**
     * An invitation to play a game without a red packet: keeps a room for the caller and the
     * invited user (who must exist and not be the caller) and answers the order.
     */
    static Object createCommonOrder(Call c) {
        Account me = c.user();
        Data data = data(c);
        Game game = data.games.get(c.need("game_id"));
        if (game == null) {
            throw Answer.fail("游戏不存在");
        }
        Account to = c.state.account(c.need("to_userid"));
        if (to == null || to == me) {
            throw Answer.fail("邀请的用户不存在");
        }
        Room room = new Room();
        room.room_id = String.valueOf(data.nextRoom++);
        room.game_id = game.game_id;
        room.owner = me.userid;
        room.sex = 2;
        room.player = to.userid;
        room.created = DriftViews.now();
        String goId = "C" + DriftViews.now() + c.state.randomDigits(6);
        data.invites.put(goId, room);
        data.rooms.put(room.room_id, room);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("type", 1);
        json.put("go_id", goId);
        json.put("room_id", room.room_id);
        json.put("game_id", game.game_id);
        json.put("game_name", game.game_name);
        json.put("game_img", game.game_img);
        json.put("userid", me.userid);
        json.put("to_userid", to.userid);
        json.put("im_userid", me.im_userid);
        json.put("to_im_userid", to.im_userid);
        json.put("orderStatus", 0);
        json.put("amount", "0");
        return json;
    }
}
