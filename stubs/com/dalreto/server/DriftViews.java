/* Stand-in for the app's backend server: the drift balloon views of BottleRequestServices (throw balloons, energy, shoot and pick one, chat or abandon it, my thrown and picked lists, rules, news). */
package com.dalreto.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps drift balloons, energy, pending orders and news in one Data part, which data(c) fetches
 * after sweep has refunded balloons whose float or unlock time ran out. A throw paid from the
 * balance numbers and launches its balloons at once. An Alipay or WeChat throw stores an Order
 * whose balloons float only when paid(orderid) is called. Each shot spends one energy point, and a
 * point comes back every 30 minutes up to 10. A hit takes the oldest floating balloon of another
 * user that this picker has not abandoned and whose sex, distance, car, face and level conditions
 * they meet. A picked balloon can then be chatted over, or let go to float again for everyone but
 * that picker.
 */
public class DriftViews {
    static final int MAX_ENERGY = 10;
    /** Seconds to win back one energy point. */
    static final long ENERGY_PERIOD = 30 * 60;
    /** Seconds a balloon floats before it is refunded unpicked. */
    static final long FLOAT_TIME = 24 * 3600;
    /** Seconds the owner has to unlock a picked balloon before it is refunded. */
    static final long UNLOCK_TIME = 24 * 3600;
    static final long MIN_CENTS = 200;
    static final long MAX_CENTS = 20000;
    static final long MAX_TOTAL_CENTS = 120000;
    static final int MAX_NUM = 100;
    static final int MAX_INFO = 140;
    static final double NEAR_METERS = 5000;
    static final int PAGE = 20;
    static final String[] BLESSINGS = {"愿你一路畅通，平安到家", "今天也要开开心心地出发", "好运正在路上，请系好安全带", "愿你遇见有趣的灵魂"};

    /** One thrown balloon; amount_status 0 waiting, 1 unlocked, 2 expired, 3 refused. */
    public static class Balloon {
        String dbid;
        String owner;
        long cents;
        String info;
        String addr;
        String longitude;
        String latitude;
        String city_id;
        String sex;
        boolean near;
        boolean carAuth;
        boolean faceAuth;
        boolean grade;
        long thrown;
        boolean floating;
        String picker;
        long picked;
        boolean chatting;
        int amount_status;
        final Set<String> abandonedBy = new HashSet<>();
    }

    static class Energy {
        int points = MAX_ENERGY;
        long since;
    }

    /** Balloons paid by Alipay or WeChat, floating once the payment is confirmed. */
    static class Order {
        String orderid;
        String owner;
        final List<Balloon> balloons = new ArrayList<>();
        boolean paid;
    }

    public static class Data {
        final List<Balloon> balloons = new ArrayList<>();
        final Map<String, Energy> energies = new HashMap<>();
        final Map<String, Order> orders = new LinkedHashMap<>();
        final List<String> news = new ArrayList<>();
        int nextId = 1;
        int released;

        /** The pay service's notice that an order is paid: its balloons start floating. */
        public boolean paid(String orderid) {
            Order order = orders.get(orderid);
            if (order == null || order.paid) {
                return false;
            }
            order.paid = true;
            launch(this, order.balloons);
            return true;
        }

        /** Another user shoots down the oldest floating balloon of someone else; false when none. */
        public boolean pickOldest(Account picker) {
            for (Balloon b : balloons) {
                if (b.floating && !b.owner.equals(picker.userid)) {
                    b.floating = false;
                    b.picker = picker.userid;
                    b.picked = now();
                    return true;
                }
            }
            return false;
        }

        /** Another user throws one balloon, paid from their balance, visible to everyone. */
        public void throwBalloon(Account owner, long cents, String info) {
            Balloon b = new Balloon();
            b.owner = owner.userid;
            b.cents = cents;
            b.info = info;
            b.sex = "0";
            List<Balloon> one = Collections.singletonList(b);
            number(this, one);
            launch(this, one);
            addNews(this, owner.nickname + " 放飞了1个氢气球");
        }
    }

    static void register(State s) {
        s.view("bottleNew/bottleIndex", DriftViews::bottleIndex);
        s.view("bottleNew/getBottleMessage", DriftViews::getBottleMessage);
        s.view("bottleNew/getBottleExplain", DriftViews::getBottleExplain);
        s.view("bottleNew/throwBottle", DriftViews::throwBottle);
        s.view("bottleNew/salvageBottle", DriftViews::salvageBottle);
        s.view("bottleNew/noshezhon", DriftViews::noHitTarget);
        s.view("bottleNew/startChat", DriftViews::startChat);
        s.view("bottleNew/throwBottleToSea", DriftViews::throwBottleToSea);
        s.view("bottleNew/getMyThrow", c -> myBottles(c, true));
        s.view("bottleNew/getMySalvage", c -> myBottles(c, false));
    }

    static Data data(Call c) {
        Data data = c.state.part(Data.class);
        sweep(c, data);
        return data;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    /** Refunds the balloons that floated or waited for unlocking past their time. */
    static void sweep(Call c, Data data) {
        long now = now();
        for (Balloon b : data.balloons) {
            boolean expired = b.floating && now > b.thrown + FLOAT_TIME
                    || b.picker != null && b.amount_status == 0 && now > b.picked + UNLOCK_TIME;
            if (expired) {
                b.floating = false;
                b.amount_status = 2;
                Account owner = c.state.account(b.owner);
                if (owner != null) {
                    owner.balance += b.cents;
                }
            }
        }
    }

    static void launch(Data data, List<Balloon> balloons) {
        long now = now();
        for (Balloon b : balloons) {
            b.thrown = now;
            b.floating = true;
            data.balloons.add(b);
        }
        data.released += balloons.size();
    }

    static void number(Data data, List<Balloon> balloons) {
        for (Balloon b : balloons) {
            b.dbid = String.valueOf(data.nextId++);
        }
    }

    static void addNews(Data data, String content) {
        data.news.add(content);
    }

    /** The account's energy after winning back the points due. */
    static Energy energy(Data data, Account account) {
        Energy e = data.energies.computeIfAbsent(account.userid, k -> new Energy());
        long now = now();
        if (e.points >= MAX_ENERGY) {
            e.since = now;
        } else {
            long gained = (now - e.since) / ENERGY_PERIOD;
            if (gained > 0) {
                e.points = (int) Math.min(MAX_ENERGY, e.points + gained);
                e.since += gained * ENERGY_PERIOD;
            }
        }
        return e;
    }

    static void useEnergy(Data data, Account account) {
        Energy e = energy(data, account);
        if (e.points <= 0) {
            throw Answer.fail("能量不足");
        }
        if (e.points == MAX_ENERGY) {
            e.since = now();
        }
        e.points--;
    }

    static int online(Call c) {
        int count = 0;
        for (Account account : c.state.accounts()) {
            if (!c.state.tokensOf(account).isEmpty()) {
                count++;
            }
        }
        return count;
    }

    static List<Balloon> floating(Data data) {
        List<Balloon> list = new ArrayList<>();
        for (Balloon b : data.balloons) {
            if (b.floating) {
                list.add(b);
            }
        }
        return list;
    }

    static String floatingTotal(Data data) {
        long cents = 0;
        for (Balloon b : floating(data)) {
            cents += b.cents;
        }
        return yuan(cents);
    }

    static Object bottleIndex(Call c) {
        Account me = c.user();
        Data data = data(c);
        Energy e = energy(data, me);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("num", floating(data).size());
        json.put("energy", e.points);
        json.put("exp_time", e.points >= MAX_ENERGY ? 0 : ENERGY_PERIOD - (now() - e.since));
        json.put("online_num", String.valueOf(online(c)));
        json.put("total", floatingTotal(data));
        return json;
    }

    /** The news after the mark (the index of the last one read); the last ten for mark 0. */
    static Object getBottleMessage(Call c) {
        c.user();
        Data data = data(c);
        int mark = c.getInt("mark", 0);
        int from = mark <= 0 ? Math.max(0, data.news.size() - 10) : Math.min(mark, data.news.size());
        List<Object> list = new ArrayList<>();
        for (String content : data.news.subList(from, data.news.size())) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("content", content);
            list.add(item);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("mark", String.valueOf(data.news.size()));
        json.put("number", String.valueOf(data.released));
        json.put("online_num", String.valueOf(online(c)));
        json.put("total", floatingTotal(data));
        json.put("list", list);
        return json;
    }

    static Object getBottleExplain(Call c) {
        c.user();
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("throw", "1. 单个气球金额" + yuan(MIN_CENTS) + "~" + yuan(MAX_CENTS) + "元，单次最多放" + MAX_NUM
                + "个，单次支付总额不超过" + yuan(MAX_TOTAL_CENTS) + "元；\n2. 气球放飞后" + FLOAT_TIME / 3600
                + "小时内未被射中，金额原路退回；\n3. 气球被射中后，对方会来和你聊天，" + UNLOCK_TIME / 3600
                + "小时内你可以同意解封红包，过期未解封金额退回；\n4. 可设置可见性别、附近5km、车主认证、美女认证、V3以上等条件。");
        json.put("get", "1. 每次射击消耗1点能量，能量上限" + MAX_ENERGY + "点，每" + ENERGY_PERIOD / 60
                + "分钟恢复1点；\n2. 射中气球后和气球主人聊天，征得同意即可获得气球里的红包。");
        return json;
    }

    static long cents(String value, String message) {
        try {
            return new BigDecimal(value.trim()).movePointRight(2).setScale(0, RoundingMode.DOWN).longValueExact();
        } catch (RuntimeException e) {
            throw Answer.fail(message);
        }
    }

    static boolean flag(Call c, String name) {
        return "1".equals(c.get(name));
    }

    static Object throwBottle(Call c) {
        Account me = c.user();
        Data data = data(c);
        long total = cents(c.need("amount"), "请设置气球金额");
        int num = c.getInt("num", 0);
        if (total <= 0) {
            throw Answer.fail("请设置气球金额");
        }
        if (num <= 0) {
            throw Answer.fail("请设置气球数量");
        }
        if (total > MAX_TOTAL_CENTS) {
            throw Answer.fail("单次支付总金额不可超过" + yuan(MAX_TOTAL_CENTS) + "元");
        }
        if (num > MAX_NUM) {
            throw Answer.fail("一次最多可放" + MAX_NUM + "个气球");
        }
        if (total < MIN_CENTS * num) {
            throw Answer.fail("单个气球金额不可低于" + yuan(MIN_CENTS) + "元");
        }
        if (total > MAX_CENTS * num) {
            throw Answer.fail("单个气球金额不可以大于" + yuan(MAX_CENTS) + "元");
        }
        String info = c.get("info") == null ? "" : c.get("info").trim();
        if (info.length() > MAX_INFO) {
            throw Answer.fail("留言上限" + MAX_INFO + "字");
        }
        String method = c.need("pay_method");
        if (!method.equals("1") && !method.equals("2") && !method.equals("3")) {
            throw Answer.fail("不支持的支付方式");
        }
        List<Balloon> balloons = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            Balloon b = new Balloon();
            b.owner = me.userid;
            // The cents left over by the split go to the first balloons, one each.
            b.cents = total / num + (i < total % num ? 1 : 0);
            b.info = info;
            b.addr = c.get("addr");
            b.longitude = c.get("longitude");
            b.latitude = c.get("latitude");
            b.city_id = c.get("city_id");
            b.sex = c.get("sex") == null ? "0" : c.get("sex");
            b.near = flag(c, "distance");
            b.carAuth = flag(c, "car_auth");
            b.faceAuth = flag(c, "face_auth");
            b.grade = flag(c, "grade");
            balloons.add(b);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        if (method.equals("3")) {
            String refused = me.payFromBalance(c.get("password"), total);
            if (refused != null) {
                json.put("status", 0);
                json.put("msg", refused);
                return json;
            }
            number(data, balloons);
            launch(data, balloons);
            addNews(data, me.nickname + " 放飞了" + num + "个氢气球");
            json.put("status", 1);
            json.put("msg", "投放成功");
            return json;
        }
        Order order = new Order();
        order.orderid = "B" + now() + c.state.randomDigits(6);
        order.owner = me.userid;
        number(data, balloons);
        order.balloons.addAll(balloons);
        data.orders.put(order.orderid, order);
        if (method.equals("1")) {
            Map<String, Object> alipay = new LinkedHashMap<>();
            alipay.put("orderid", order.orderid);
            alipay.put("orderinfo", "out_trade_no=" + order.orderid + "&total_amount=" + yuan(total) + "&subject=氢气球x" + num);
            json.put("alipay", alipay);
        } else {
            Map<String, Object> wxpay = new LinkedHashMap<>();
            String nonce = c.state.randomHex(8);
            String timestamp = String.valueOf(now());
            wxpay.put("appid", "playcar");
            wxpay.put("partnerid", "playcar");
            wxpay.put("prepayid", "wx" + order.orderid);
            wxpay.put("package", "Sign=WXPay");
            wxpay.put("noncestr", nonce);
            wxpay.put("timestamp", timestamp);
            wxpay.put("sign", Integer.toHexString((order.orderid + nonce + timestamp + total).hashCode()));
            wxpay.put("orderid", order.orderid);
            json.put("wxpay", wxpay);
        }
        json.put("status", 0);
        json.put("msg", "等待支付");
        return json;
    }

    static boolean hasCar(Call c, Account account) {
        List<MineViews.Car> cars = c.state.part(MineViews.Data.class).cars.get(account.userid);
        return cars != null && !cars.isEmpty();
    }

    static boolean isMan(Account account) {
        return "0".equals(account.sex);
    }

    static double meters(String lat1, String lng1, String lat2, String lng2) {
        double a1 = Math.toRadians(Double.parseDouble(lat1));
        double a2 = Math.toRadians(Double.parseDouble(lat2));
        double dLat = a2 - a1;
        double dLng = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(a1) * Math.cos(a2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Whether the picker, standing at lat/lng, meets the balloon's conditions. */
    static boolean canPick(Call c, Balloon b, Account picker, String lat, String lng) {
        if ("1".equals(b.sex) && !isMan(picker) || "2".equals(b.sex) && isMan(picker)) {
            return false;
        }
        if (b.near) {
            try {
                if (meters(b.latitude, b.longitude, lat, lng) > NEAR_METERS) {
                    return false;
                }
            } catch (RuntimeException e) {
                return false;
            }
        }
        if (b.carAuth && !hasCar(c, picker)) {
            return false;
        }
        if (b.faceAuth && picker.is_face_verific != 1) {
            return false;
        }
        return !b.grade || Integer.parseInt(picker.level) >= 3;
    }

    /** The balloon as the picker sees it: its owner's profile, the message and the money. */
    static Map<String, Object> bottleJson(Call c, Balloon b, int type) {
        Account owner = c.state.account(b.owner);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("bottle_type", type);
        json.put("dbid", b.dbid);
        json.put("userid", owner.userid);
        json.put("nickname", owner.nickname);
        json.put("name", owner.nickname);
        json.put("show_name", owner.nickname);
        json.put("sex", owner.sex);
        json.put("avatar", owner.avatar);
        json.put("im_userid", owner.im_userid);
        json.put("is_face_verific", owner.is_face_verific);
        json.put("age", String.valueOf(MineViews.age(owner.birthday)));
        json.put("high_face", owner.face_value == 1 ? 1 : 0);
        json.put("high_value", MineViews.isHigh(c, owner) ? 1 : 0);
        json.put("is_online", c.state.tokensOf(owner).isEmpty() ? "0" : "1");
        List<Object> cars = new ArrayList<>();
        for (MineViews.Car car : c.state.part(MineViews.Data.class).cars.getOrDefault(owner.userid, Collections.emptyList())) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("brand", car.brand);
            row.put("car_icon", car.car_icon);
            row.put("plate_number", car.plate_number);
            cars.add(row);
        }
        json.put("car_list", cars);
        json.put("addr", b.addr);
        json.put("longitude", b.longitude);
        json.put("latitude", b.latitude);
        json.put("info", b.info);
        json.put("amount", yuan(b.cents));
        return json;
    }

    /**
     * One shot that hit: a car owner (men) or a face-verified user (women) takes the oldest
     * balloon of another user whose conditions they meet; with none, an empty blessing balloon.
     */
    static Object salvageBottle(Call c) {
        Account me = c.user();
        Data data = data(c);
        Map<String, Object> json = new LinkedHashMap<>();
        boolean verified = isMan(me) ? hasCar(c, me) : me.is_face_verific == 1;
        if (!verified) {
            json.put("is_face_verific", 0);
            return json;
        }
        useEnergy(data, me);
        json.put("is_face_verific", 1);
        for (Balloon b : data.balloons) {
            if (b.floating && !b.owner.equals(me.userid) && !b.abandonedBy.contains(me.userid)
                    && canPick(c, b, me, c.get("latitude"), c.get("longitude"))) {
                b.floating = false;
                b.picker = me.userid;
                b.picked = now();
                addNews(data, me.nickname + " 射中了一个" + yuan(b.cents) + "元的氢气球");
                json.put("bottle", bottleJson(c, b, 1));
                return json;
            }
        }
        Map<String, Object> empty = new LinkedHashMap<>();
        empty.put("bottle_type", 2);
        empty.put("info", BLESSINGS[data.news.size() % BLESSINGS.length]);
        json.put("bottle", empty);
        return json;
    }

    static Object noHitTarget(Call c) {
        Account me = c.user();
        useEnergy(data(c), me);
        return Answer.ok(null, "未命中");
    }

    static Balloon mine(Call c, Data data, Account me) {
        String dbid = c.need("dbid");
        for (Balloon b : data.balloons) {
            if (b.dbid.equals(dbid) && me.userid.equals(b.picker)) {
                return b;
            }
        }
        throw Answer.fail("气球不存在");
    }

    static Object startChat(Call c) {
        Account me = c.user();
        Balloon b = mine(c, data(c), me);
        b.chatting = true;
        return Answer.ok(null, "成功");
    }

    /** Lets a picked balloon go before chatting: it floats again, but not to this user. */
    static Object throwBottleToSea(Call c) {
        Account me = c.user();
        Data data = data(c);
        Balloon b = mine(c, data, me);
        if (b.chatting) {
            throw Answer.fail("已经在和TA聊天了");
        }
        if (b.amount_status != 0) {
            throw Answer.fail("气球已过期");
        }
        b.picker = null;
        b.picked = 0;
        b.floating = true;
        b.abandonedBy.add(me.userid);
        return Answer.ok(null, "气球已放飞");
    }

    /** My thrown balloons that were picked (with the picker) or the balloons I picked (with the owner), newest first. */
    static Object myBottles(Call c, boolean thrown) {
        Account me = c.user();
        Data data = data(c);
        List<Balloon> list = new ArrayList<>();
        for (Balloon b : data.balloons) {
            if (b.picker != null && (thrown ? b.owner.equals(me.userid) : b.picker.equals(me.userid))) {
                list.add(0, b);
            }
        }
        int page = Math.max(1, c.getInt("curpage", 1));
        int from = Math.min(list.size(), (page - 1) * PAGE);
        int to = Math.min(list.size(), from + PAGE);
        List<Object> rows = new ArrayList<>();
        for (Balloon b : list.subList(from, to)) {
            Account other = c.state.account(thrown ? b.picker : b.owner);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("dbid", b.dbid);
            row.put("userid", other.userid);
            row.put("name", other.nickname);
            row.put("avatar", other.avatar);
            row.put("im_userid", other.im_userid);
            row.put("sex", isMan(other) ? 0 : 1);
            row.put("age", String.valueOf(MineViews.age(other.birthday)));
            row.put("grade", other.level);
            row.put("face_value", other.face_value == 1 ? 1 : 0);
            row.put("high_person_value", MineViews.isHigh(c, other) ? 1 : 0);
            row.put("amount_status", b.amount_status);
            row.put("amount", yuan(b.cents));
            row.put("end_time", String.valueOf(b.picked + UNLOCK_TIME));
            rows.add(row);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("has_more", to < list.size() ? 1 : 0);
        json.put("list", rows);
        return json;
    }
}
