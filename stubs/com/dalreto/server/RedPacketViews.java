/* Stand-in for the app's backend server: the friend red packet views of RedPacketRequestServices (send paid from the balance or by an Alipay / WeChat order, detail, start, open once the friend score is full, sent and received lists). */
package com.dalreto.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RedPacketViews {
    static final long MIN_CENTS = 1;
    static final long MAX_CENTS = 20000;
    static final int FULL_SCORE = 100;
    /** Seconds a packet waits to be started before it is refunded. */
    static final long WAIT_TIME = 24 * 3600;
    static final String WAITING = "1";
    static final String CLAIMED = "2";
    static final String REFUNDED = "3";
    /** Started by the receiver: the friend score grows until it is full. */
    static final String STARTED = "4";

    public static class Packet {
        public String ps_id;
        String sender;
        String receiver;
        long cents;
        String message;
        String status = WAITING;
        int friend_score;
        long created;
        long updated;
    }

    public static class Data {
        final List<Packet> packets = new ArrayList<>();
        /** Packets to be paid by Alipay or WeChat by order id, recorded once paid. */
        final Map<String, Packet> orders = new LinkedHashMap<>();
        int nextId = 1;
        State state;

        /**
         * The sender pays cents from the balance with the pay password (its MD5) and the packet
         * waits for the receiver; fails with the reason when refused.
         */
        public Packet send(Account sender, Account receiver, long cents, String message, String passwordMd5) {
            Packet p = packet(sender, receiver, cents, message);
            String refused = sender.payFromBalance(passwordMd5, cents);
            if (refused != null) {
                throw Answer.fail(refused);
            }
            record(p);
            WalletViews.log(state.part(WalletViews.Data.class), sender, "FRIENDPACK", 1, false, cents, "钱包余额", "发密友红包").src_id = p.ps_id;
            return p;
        }

        /** The pay service's notice that an Alipay / WeChat order is paid: its packet waits for the receiver. */
        public boolean paid(String orderid) {
            Packet p = orders.get(orderid);
            if (p == null || packets.contains(p)) {
                return false;
            }
            record(p);
            return true;
        }

        /** A packet checked for the pair, the amount and the message, not yet paid. */
        Packet packet(Account sender, Account receiver, long cents, String message) {
            if (receiver == null || receiver == sender) {
                throw Answer.fail("请选择密友");
            }
            if (!state.part(SocialViews.Social.class).isFriend(sender, receiver)) {
                throw Answer.fail("对方还不是你的密友");
            }
            if (cents < MIN_CENTS || cents > MAX_CENTS) {
                throw Answer.fail("红包金额需在" + DriftViews.yuan(MIN_CENTS) + "~" + DriftViews.yuan(MAX_CENTS) + "元之间");
            }
            if (message == null || message.trim().isEmpty()) {
                throw Answer.fail("请填写祝福语");
            }
            Packet p = new Packet();
            p.sender = sender.userid;
            p.receiver = receiver.userid;
            p.cents = cents;
            p.message = message.trim();
            p.ps_id = String.valueOf(nextId++);
            return p;
        }

        void record(Packet p) {
            p.created = now();
            p.updated = p.created;
            packets.add(p);
        }

        /** The pair's interactions raise a started packet's friend score, up to full. */
        public void addScore(String psId, int points) {
            Packet p = packet(psId);
            if (p != null && STARTED.equals(p.status)) {
                p.friend_score = Math.min(FULL_SCORE, p.friend_score + points);
                p.updated = now();
            }
        }

        Packet packet(String psId) {
            for (Packet p : packets) {
                if (p.ps_id.equals(psId)) {
                    return p;
                }
            }
            return null;
        }

        /** Refunds the packets not started within their time. */
        void sweep() {
            long now = now();
            for (Packet p : packets) {
                if (WAITING.equals(p.status) && now > p.created + WAIT_TIME) {
                    p.status = REFUNDED;
                    p.updated = now;
                    Account sender = state.account(p.sender);
                    sender.balance += p.cents;
                    WalletViews.log(state.part(WalletViews.Data.class), sender, "FRIENDPACK", 2, true, p.cents, "钱包余额", "密友红包退回").src_id = p.ps_id;
                }
            }
        }
    }

    static void register(State s) {
        s.part(Data.class).state = s;
        s.view("packet/redPacketFriendSend", RedPacketViews::redPacketFriendSend);
        s.view("packet/redPacketFriendDetail", RedPacketViews::redPacketFriendDetail);
        s.view("packet/redPacketFriendStart", RedPacketViews::redPacketFriendStart);
        s.view("packet/redPacketFriendOpen", RedPacketViews::redPacketFriendOpen);
        s.view("packet/redPacketFriendSendList", c -> list(c, true));
        s.view("packet/redPacketFriendRecList", c -> list(c, false));
    }

    static Data data(Call c) {
        Data data = c.state.part(Data.class);
        data.sweep();
        return data;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Object redPacketFriendSend(Call c) {
        Account me = c.user();
        Data data = data(c);
        Account to = c.state.accountByIm(c.need("im_user_id"));
        Packet p = data.packet(me, to, DriftViews.cents(c.need("amount"), "请选择红包金额"), c.get("message"));
        String method = c.need("pay_method");
        Map<String, Object> json = new LinkedHashMap<>();
        if (method.equals("3")) {
            try {
                p = data.send(me, to, p.cents, p.message, c.get("password"));
            } catch (Answer refused) {
                json.put("status", 0);
                json.put("msg", refused.getMessage());
                return json;
            }
            json.put("ps_id", p.ps_id);
            json.put("message", p.message);
            json.put("status", 1);
            json.put("msg", "发送成功");
            return json;
        }
        String orderid = "P" + now() + c.state.randomDigits(6);
        if (method.equals("1")) {
            Map<String, Object> alipay = new LinkedHashMap<>();
            alipay.put("orderid", orderid);
            // In this stub the Alipay order string holds only the trade number, the amount and the
            // subject, with no app id and no signature. The Alipay app payment takes an order
            // string that the merchant has signed and that carries its app id and other
            // parameters.
            alipay.put("orderinfo", "out_trade_no=" + orderid + "&total_amount=" + DriftViews.yuan(p.cents) + "&subject=密友红包");
            json.put("alipay", alipay);
        } else if (method.equals("2")) {
            Map<String, Object> wxpay = new LinkedHashMap<>();
            String nonce = c.state.randomHex(8);
            String timestamp = String.valueOf(now());
            wxpay.put("appid", "playcar");
            wxpay.put("partnerid", "playcar");
            wxpay.put("prepayid", "wx" + orderid);
            wxpay.put("package", "Sign=WXPay");
            wxpay.put("noncestr", nonce);
            wxpay.put("timestamp", timestamp);
            // In this stub appid and partnerid are fixed words, and sign is the hex of a Java
            // String hashCode over the order fields. WeChat Pay instead issues the prepay id from
            // its own order call and checks a signature made with the merchant's key, so the
            // WeChat SDK would not accept these values as a real payment.
            wxpay.put("sign", Integer.toHexString((orderid + nonce + timestamp + p.cents).hashCode()));
            wxpay.put("orderid", orderid);
            json.put("wxpay", wxpay);
        } else {
            throw Answer.fail("不支持的支付方式");
        }
        data.orders.put(orderid, p);
        json.put("ps_id", p.ps_id);
        json.put("message", p.message);
        json.put("status", 0);
        json.put("msg", "等待支付");
        return json;
    }

    /** A packet of the sender or the receiver; others are told it does not exist. */
    static Packet mine(Call c, Data data, Account me) {
        Packet p = data.packet(c.need("packet_id"));
        if (p == null || !me.userid.equals(p.sender) && !me.userid.equals(p.receiver)) {
            throw Answer.fail("红包不存在");
        }
        return p;
    }

    static Map<String, Object> packetJson(Call c, Packet p) {
        Account sender = c.state.account(p.sender);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("ps_id", p.ps_id);
        json.put("userid", sender.userid);
        json.put("im_userid", sender.im_userid);
        json.put("name", sender.nickname);
        json.put("avatar", sender.avatar);
        json.put("message", p.message);
        json.put("amount", DriftViews.yuan(p.cents));
        json.put("status", p.status);
        json.put("type", "1");
        json.put("friend_score", String.valueOf(p.friend_score));
        json.put("updated_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(p.updated * 1000)));
        return json;
    }

    static Object redPacketFriendDetail(Call c) {
        Account me = c.user();
        return packetJson(c, mine(c, data(c), me));
    }

    static Packet received(Call c, Data data, Account me) {
        Packet p = mine(c, data, me);
        if (!me.userid.equals(p.receiver)) {
            throw Answer.fail("只有密友可以开启红包");
        }
        if (REFUNDED.equals(p.status)) {
            throw Answer.fail("红包已过期");
        }
        if (CLAIMED.equals(p.status)) {
            throw Answer.fail("红包已领取");
        }
        return p;
    }

    static Object redPacketFriendStart(Call c) {
        Account me = c.user();
        Packet p = received(c, data(c), me);
        if (!WAITING.equals(p.status)) {
            throw Answer.fail("红包已开启");
        }
        p.status = STARTED;
        p.friend_score = 0;
        p.updated = now();
        return Answer.ok(null, "开启成功");
    }

    static Object redPacketFriendOpen(Call c) {
        Account me = c.user();
        Packet p = received(c, data(c), me);
        if (!STARTED.equals(p.status) || p.friend_score < FULL_SCORE) {
            throw Answer.fail("密友值满" + FULL_SCORE + "才可领取");
        }
        p.status = CLAIMED;
        p.updated = now();
        me.balance += p.cents;
        WalletViews.log(c.state.part(WalletViews.Data.class), me, "FRIENDPACK", 3, true, p.cents, "钱包余额", "领取密友红包").src_id = p.ps_id;
        return Answer.ok(null, "领取成功");
    }

    /** The packets I sent or received, newest first. */
    static Object list(Call c, boolean sent) {
        Account me = c.user();
        Data data = data(c);
        List<Packet> mine = new ArrayList<>();
        for (Packet p : data.packets) {
            if (me.userid.equals(sent ? p.sender : p.receiver)) {
                mine.add(0, p);
            }
        }
        int size = Math.max(1, c.getInt("pagesize", 20));
        int page = Math.max(1, c.getInt("curpage", 1));
        int from = Math.min(mine.size(), (page - 1) * size);
        int to = Math.min(mine.size(), from + size);
        List<Object> rows = new ArrayList<>();
        for (Packet p : mine.subList(from, to)) {
            rows.add(packetJson(c, p));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("has_more", to < mine.size() ? 1 : 0);
        json.put("list", rows);
        return json;
    }
}
