/* Stand-in for the app's backend server: the wallet views of WalletRequestServices and OrderRequestServices (balance and settings, pay password, Alipay account, recharge orders, withdrawals, the income and expense log). */
package com.dalreto.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class WalletViews {
    static final long MAX_RECHARGE = 500000;
    static final long MIN_WITHDRAW = 100;
    static final long MAX_WITHDRAW = 500000;
    static final int ALIPAY_CHANGES_A_MONTH = 3;
    /** How long a checked pay password or SMS code lets the user set a new password or free amount. */
    static final long VERIFIED_FOR = 10 * 60;
    static final int[] FREE_AMOUNTS = {0, 10, 20, 50, 100, 200, 500};
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    static final String ALI_PAY = "1";
    static final String WE_CHAT = "2";

    /** One line of a user's income and expense log; cents is the principal, charge the fee. */
    public static class Entry {
        String order_id;
        String owner;
        String module;
        int action;
        boolean income;
        long cents;
        long charge;
        int status;
        int is_back;
        long back;
        long created;
        long updated;
        String pay_method;
        String account;
        String order_num;
        String src_id;
        String title;
    }

    /** A recharge order: unpaid until the pay service's notice (paid) arrives. */
    static class Order {
        String orderid;
        String owner;
        long cents;
        String method;
        boolean paid;
    }

    /** The wallet settings of one account (its balance and pay password live in Account). */
    static class Wallet {
        String alipay;
        String alipay_name;
        int freeAmount;
        String changeMonth;
        int changes;
        long verifiedUntil;
    }

    public static class Data {
        final Map<String, Wallet> wallets = new HashMap<>();
        final Map<String, Order> orders = new LinkedHashMap<>();
        final List<Entry> entries = new ArrayList<>();
        int nextId = 1;
        State state;

        Wallet wallet(Account account) {
            Wallet wallet = wallets.get(account.userid);
            if (wallet == null) {
                wallet = new Wallet();
                wallets.put(account.userid, wallet);
            }
            return wallet;
        }

        /** The account's Alipay account for withdrawals, as packet/payingSet binds it. */
        public void bindAlipay(Account owner, String account, String name) {
            Wallet wallet = wallet(owner);
            wallet.alipay = account;
            wallet.alipay_name = name;
        }

        /** The pay service's notice that a recharge order is paid: the balance grows and the log shows it. */
        public boolean paid(String orderid) {
            Order order = orders.get(orderid);
            Account owner = order == null || state == null ? null : state.account(order.owner);
            if (owner == null || order.paid) {
                return false;
            }
            order.paid = true;
            owner.balance += order.cents;
            Entry e = log(this, owner, "RECHARGE", 1, true, order.cents, methodName(order.method), "充值");
            e.order_num = order.orderid;
            return true;
        }
    }

    static void register(State s) {
        s.part(Data.class).state = s;
        s.view("packet/getPayingSet", WalletViews::getPayingSet);
        s.view("packet/payingSet", WalletViews::payingSet);
        s.view("packet/passwordCheck", WalletViews::passwordCheck);
        s.view("packet/passwordSet", WalletViews::passwordSet);
        s.view("packet/checkCode", WalletViews::checkCode);
        s.view("packet/freeAmount", WalletViews::freeAmount);
        s.view("packet/payWallet", WalletViews::payWallet);
        s.view("packet/paymentCheck", WalletViews::paymentCheck);
        s.view("packet/withdrawWallet", WalletViews::withdrawWallet);
        s.view("packet/walletLog", WalletViews::walletLog);
        s.view("packet/orderDetail", WalletViews::orderDetail);
    }

    /**
     * Adds a line to the account's log; other parts call this when they move money of a wallet
     * (module BOTTLE, GAME, WISH, FRIENDPACK; action 1 paid, 2 refunded, 3 or 4 received).
     */
    public static Entry log(Data data, Account owner, String module, int action, boolean income, long cents,
                            String payMethod, String title) {
        Entry e = new Entry();
        e.order_id = String.valueOf(data.nextId++);
        e.owner = owner.userid;
        e.module = module;
        e.action = action;
        e.income = income;
        e.cents = cents;
        e.created = now();
        e.updated = e.created;
        e.pay_method = payMethod;
        e.order_num = "W" + e.created + e.order_id;
        e.title = title;
        data.entries.add(e);
        return e;
    }

    static Data data(Call c) {
        return c.state.part(Data.class);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    /** A money field in yuan (at most two decimals) as cents; fails the call when it is not one. */
    static long cents(Call c, String field) {
        String raw = c.need(field).trim();
        try {
            BigDecimal value = new BigDecimal(raw);
            if (value.scale() > 2 && value.stripTrailingZeros().scale() > 2) {
                throw Answer.fail("金额最多两位小数");
            }
            return value.movePointRight(2).longValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            throw Answer.fail("金额格式不正确");
        }
    }

    static String methodName(String method) {
        return ALI_PAY.equals(method) ? "支付宝" : WE_CHAT.equals(method) ? "微信" : "钱包余额";
    }

    static boolean verified(Wallet wallet) {
        return wallet.verifiedUntil >= now();
    }

    static boolean mayChangeAlipay(Wallet wallet) {
        String month = String.format("%1$tY-%1$tm", Calendar.getInstance());
        if (!month.equals(wallet.changeMonth)) {
            wallet.changeMonth = month;
            wallet.changes = 0;
        }
        return wallet.changes < ALIPAY_CHANGES_A_MONTH;
    }

    static Object getPayingSet(Call c) {
        Account me = c.user();
        Wallet wallet = data(c).wallet(me);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("amount", yuan(me.balance));
        json.put("free_amount", wallet.freeAmount);
        json.put("have_psd", me.payPassword != null);
        json.put("alipay", wallet.alipay == null ? "" : wallet.alipay);
        json.put("alipay_name", wallet.alipay_name == null ? "" : wallet.alipay_name);
        json.put("is_change", mayChangeAlipay(wallet));
        return json;
    }

    /** Binds or changes the Alipay account for withdrawals; changes are limited a month. */
    static Object payingSet(Call c) {
        Account me = c.user();
        Wallet wallet = data(c).wallet(me);
        String account = c.need("alipay").trim();
        String name = c.need("alipay_name").trim();
        if (!CommonViews.MOBILE.matcher(account).matches() && !EMAIL.matcher(account).matches()) {
            throw Answer.fail("请填写正确的邮箱或者手机号");
        }
        boolean change = wallet.alipay != null && !(account.equals(wallet.alipay) && name.equals(wallet.alipay_name));
        if (change) {
            if (!mayChangeAlipay(wallet)) {
                throw Answer.fail("当月修改次数已用完");
            }
            wallet.changes++;
        }
        wallet.alipay = account;
        wallet.alipay_name = name;
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("is_change", mayChangeAlipay(wallet));
        return json;
    }

    static Object passwordCheck(Call c) {
        Account me = c.user();
        if (me.payPassword == null) {
            throw Answer.fail("请先设置支付密码");
        }
        if (!me.payPassword.equalsIgnoreCase(c.need("password"))) {
            throw Answer.fail("支付密码错误");
        }
        data(c).wallet(me).verifiedUntil = now() + VERIFIED_FOR;
        return Answer.ok(null, "验证成功");
    }

    /** A first password needs nothing; a new one needs the old password or an SMS code checked just before. */
    static Object passwordSet(Call c) {
        Account me = c.user();
        Wallet wallet = data(c).wallet(me);
        String password = c.need("password");
        if (!password.matches("[0-9a-fA-F]{32}")) {
            throw Answer.fail("支付密码格式不正确");
        }
        if (me.payPassword != null && !verified(wallet)) {
            throw Answer.fail("请先验证原支付密码");
        }
        me.payPassword = password.toLowerCase();
        wallet.verifiedUntil = 0;
        return Answer.ok(null, "设置成功");
    }

    /** Checks the SMS code sent to the account's mobile (login/smsSend) before a forgotten password is reset. */
    static Object checkCode(Call c) {
        Account me = c.user();
        c.state.useSms(me.mobile, c.need("seccode").trim());
        data(c).wallet(me).verifiedUntil = now() + VERIFIED_FOR;
        return Answer.ok(null, "验证成功");
    }

    static Object freeAmount(Call c) {
        Account me = c.user();
        Wallet wallet = data(c).wallet(me);
        int amount = c.getInt("free_amount", -1);
        boolean known = false;
        for (int value : FREE_AMOUNTS) {
            known |= value == amount;
        }
        if (!known) {
            throw Answer.fail("免密金额不正确");
        }
        if (me.payPassword == null) {
            throw Answer.fail("请先设置支付密码");
        }
        if (!verified(wallet)) {
            throw Answer.fail("请先验证支付密码");
        }
        wallet.freeAmount = amount;
        wallet.verifiedUntil = 0;
        return Answer.ok(null, "设置成功");
    }

    /** Makes an unpaid recharge order and answers what the Alipay or WeChat SDK needs to pay it. */
    static Object payWallet(Call c) {
        Account me = c.user();
        long cents = cents(c, "amount");
        if (cents <= 0) {
            throw Answer.fail("输入金额错误");
        }
        if (cents > MAX_RECHARGE) {
            throw Answer.fail("单笔充值最高" + yuan(MAX_RECHARGE) + "元");
        }
        String method = c.need("pay_method");
        if (!ALI_PAY.equals(method) && !WE_CHAT.equals(method)) {
            throw Answer.fail("不支持的支付方式");
        }
        Data data = data(c);
        Order order = new Order();
        order.orderid = "R" + now() + c.state.randomDigits(6);
        order.owner = me.userid;
        order.cents = cents;
        order.method = method;
        data.orders.put(order.orderid, order);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("status", 1);
        if (ALI_PAY.equals(method)) {
            Map<String, Object> alipay = new LinkedHashMap<>();
            alipay.put("orderid", order.orderid);
            // The order string carries only the trade number, amount and subject, with no app id
            // and no signature. The Alipay app SDK pays only a signed order string, so it would
            // not complete a payment from this one.
            alipay.put("orderinfo", "out_trade_no=" + order.orderid + "&total_amount=" + yuan(cents) + "&subject=钱包充值");
            json.put("alipay", alipay);
        } else {
            Map<String, Object> wxpay = new LinkedHashMap<>();
            // The app id and partner id are fixed placeholders, and the sign is random rather than
            // computed over the other fields with the merchant's key. WeChat Pay's app SDK would
            // reject this request. Here an order becomes paid only through Data.paid.
            wxpay.put("appid", "WECHAT_APP_ID");
            wxpay.put("partnerid", "PARTNER_ID");
            wxpay.put("prepayid", "wx" + order.orderid);
            wxpay.put("package", "Sign=WXPay");
            wxpay.put("noncestr", c.state.randomHex(16));
            wxpay.put("timestamp", String.valueOf(now()));
            wxpay.put("sign", c.state.randomHex(16));
            wxpay.put("orderid", order.orderid);
            json.put("wxpay", wxpay);
        }
        return json;
    }

    /**
     * status 1 once the caller's order is paid (recharge orders here, balloon orders of DriftViews,
     * game rooms of GameViews, friend red packets of RedPacketViews), else 0; an order it does not
     * know is unpaid.
     */
    static Object paymentCheck(Call c) {
        Account me = c.user();
        String orderid = c.need("order_id");
        Order order = data(c).orders.get(orderid);
        DriftViews.Order balloons = c.state.part(DriftViews.Data.class).orders.get(orderid);
        GameViews.Room room = c.state.part(GameViews.Data.class).orders.get(orderid);
        RedPacketViews.Data packets = c.state.part(RedPacketViews.Data.class);
        RedPacketViews.Packet packet = packets.orders.get(orderid);
        boolean paid = order != null && order.owner.equals(me.userid) && order.paid
                || balloons != null && balloons.owner.equals(me.userid) && balloons.paid
                || room != null && room.owner.equals(me.userid) && room.paid
                || packet != null && packet.sender.equals(me.userid) && packets.packets.contains(packet);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("status", paid ? 1 : 0);
        return json;
    }

    /**
     * Takes amount plus a 1% fee (rounded down to the cent) from the balance for a withdrawal to the
     * bound Alipay account. A wrong pay password answers status -1, other refusals status 0.
     */
    static Object withdrawWallet(Call c) {
        Account me = c.user();
        Data data = data(c);
        Wallet wallet = data.wallet(me);
        long cents = cents(c, "amount");
        String password = c.need("password");
        Map<String, Object> json = new LinkedHashMap<>();
        String refused = null;
        int status = 0;
        long charge = cents / 100;
        if (wallet.alipay == null) {
            refused = "请绑定到账账户";
        } else if (cents < MIN_WITHDRAW) {
            refused = "单笔提现最少" + yuan(MIN_WITHDRAW) + "元";
        } else if (cents > MAX_WITHDRAW) {
            refused = "单笔提现最高" + yuan(MAX_WITHDRAW) + "元";
        } else {
            refused = me.payFromBalance(password, cents + charge);
            if (refused != null && !"余额不足".equals(refused)) {
                status = -1;
            }
        }
        if (refused != null) {
            json.put("status", status);
            json.put("msg", refused);
            json.put("amount", yuan(me.balance));
            return json;
        }
        Entry e = log(data, me, "MONEYCASH", 1, false, cents, "支付宝", "提现");
        e.charge = charge;
        e.status = 1;
        e.account = wallet.alipay;
        JsonObject notice = new JsonObject();
        notice.addProperty("wallet_type", "3");
        notice.addProperty("wallet_id", e.order_id);
        notice.addProperty("wallet_wlid", e.order_id);
        notice.addProperty("wallet_money", yuan(cents));
        notice.addProperty("wallet_starttime", e.created);
        notice.addProperty("wallet_to", "1");
        c.state.part(NoticeViews.Notices.class).addSystem(me, 4, "wallet", notice);
        json.put("status", 1);
        json.put("msg", "提现申请已提交");
        json.put("amount", yuan(me.balance));
        return json;
    }

    static long seconds(Call c, String field, long fallback) {
        String value = c.get(field);
        try {
            return value == null || value.isEmpty() ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw Answer.fail("参数 " + field + " 不是时间");
        }
    }

    static String signed(Entry e) {
        return (e.income ? "+" : "-") + yuan(e.income ? e.cents : e.cents + e.charge);
    }

    /** The account's log, newest first, within [start_time, end_time) and of one module when given. */
    static Object walletLog(Call c) {
        Account me = c.user();
        int page = Math.max(1, c.getInt("curpage", 1));
        int size = Math.max(1, c.getInt("pagesize", 20));
        long start = seconds(c, "start_time", Long.MIN_VALUE);
        long end = seconds(c, "end_time", Long.MAX_VALUE);
        String module = c.get("module");
        List<Entry> mine = new ArrayList<>();
        List<Entry> entries = data(c).entries;
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry e = entries.get(i);
            if (e.owner.equals(me.userid) && e.created >= start && e.created < end
                    && (module == null || module.isEmpty() || module.equals(e.module))) {
                mine.add(e);
            }
        }
        List<Object> list = new ArrayList<>();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(mine.size(), from + size); i++) {
            Entry e = mine.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("order_id", e.order_id);
            item.put("module", e.module);
            item.put("action", e.action);
            item.put("status", e.status);
            item.put("is_back", e.is_back);
            item.put("back_amount", yuan(e.back));
            item.put("title", e.title);
            item.put("amount", signed(e));
            item.put("created_at", String.valueOf(e.created));
            list.add(item);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("has_more", from + size < mine.size() ? 1 : 0);
        json.put("list", list);
        return json;
    }

    /** One log line in full: by order_id (or goodsid, the same id from a notice), else by src_id. */
    static Object orderDetail(Call c) {
        Account me = c.user();
        String id = c.get("order_id") != null ? c.get("order_id") : c.get("goodsid");
        String src = c.get("src_id");
        Entry found = null;
        for (Entry e : data(c).entries) {
            if (e.owner.equals(me.userid) && (id != null && id.equals(e.order_id) || id == null && src != null && src.equals(e.src_id))) {
                found = e;
            }
        }
        if (found == null) {
            throw Answer.fail("账单不存在");
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("order_id", found.order_id);
        json.put("module", found.module);
        json.put("action", found.action);
        json.put("status", found.status);
        json.put("is_back", found.is_back);
        json.put("back_amount", yuan(found.back));
        json.put("title", found.title);
        json.put("sum", signed(found));
        json.put("amount", yuan(found.cents));
        json.put("charge", yuan(found.charge));
        json.put("created_at", String.valueOf(found.created));
        json.put("updated_at", String.valueOf(found.updated));
        json.put("pay_method", found.pay_method);
        json.put("account", found.account == null ? "" : found.account);
        json.put("order_num", found.order_num);
        json.put("src_id", found.src_id == null ? "" : found.src_id);
        return json;
    }
}
