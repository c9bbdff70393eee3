/* Stand-in for the app's backend server: the wish wall views of WishRequestServices (release, edit and delete wishes, the wall with its filters, my wishes, take a wish, reviews with replies and likes). */
package com.dalreto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps wishes and reviews in a shared Data part whose insertion-ordered maps hand out ids from
 * running counters and mark deletions with a flag rather than removing entries, and register binds
 * each wishWall route to a handler. Most handlers resolve the caller with c.user() and then fetch
 * Data through data(c), which first clears any payment hold older than PENDING_TIME. Wall and
 * my-wish lists reverse insertion order to show the newest first, then go through page to be cut
 * to curpage and pagesize. takeWish either charges the balance and sets the taker at once, or
 * records a pending hold with an order id that Data.paid later turns into the taker. Replies are
 * filed under their top review, even when they answer another reply. notice reports comments,
 * replies, likes and takes to their target users, skipping the user who acted.
 */
public class WishViews {
    static final int MAX_CONTENT = 60;
    static final int MAX_IMAGES = 3;
    static final long MAX_AMOUNT = 100000000L;
    /** Open wishes one user may have at a time. */
    static final int MAX_OPEN = 3;
    /** Seconds a wish stays on the wall. */
    static final long LIFE_TIME = 7 * 24 * 3600;
    /** The fee for taking a wish, in cents. */
    static final long TAKE_CENTS = 100;
    /** Seconds a take paid by Alipay or WeChat holds the wish before it is freed. */
    static final long PENDING_TIME = 15 * 60;
    static final int MAX_REVIEW = 140;
    static final int HOT_COUNT = 3;
    static final int HOT_LIKES = 1;
    static final int REPLIES_SHOWN = 2;
    /** Where a wish stands when its owner never uploaded a location (the app's own default). */
    static final String DEFAULT_LAT = "24.52730306";
    static final String DEFAULT_LNG = "118.1588904";

    /** One wish; recruited_status 0 open, 1 taken, 2 held by a take waiting for its payment. */
    static class Wish {
        String wish_id;
        String owner;
        String content;
        String amount;
        final List<String> images = new ArrayList<>();
        String latitude;
        String longitude;
        long created;
        long exp_time;
        boolean deleted;
        String taker;
        long taken;
        boolean hiddenForTaker;
        String pendingTaker;
        String pendingOrder;
        long pendingSince;
    }

    /** A review of a wish, or a reply (parent set) to one. */
    static class Review {
        String review_id;
        String wish_id;
        String user_id;
        String content;
        long created_at;
        String parent;
        String reference_user_id;
        final Set<String> likes = new HashSet<>();
        boolean deleted;
    }

    public static class Data {
        final Map<String, Wish> wishes = new LinkedHashMap<>();
        final Map<String, Review> reviews = new LinkedHashMap<>();
        int nextWish = 1;
        int nextReview = 1;

        /** The pay service's notice that a take's order is paid: the wish goes to its taker. */
        public boolean paid(String orderid) {
            for (Wish w : wishes.values()) {
                if (orderid.equals(w.pendingOrder)) {
                    if (w.taker == null) {
                        w.taker = w.pendingTaker;
                        w.taken = now();
                    }
                    w.pendingTaker = null;
                    w.pendingOrder = null;
                    return true;
                }
            }
            return false;
        }

        /** Another user releases a wish; returns its id. */
        public String addWish(Account owner, String content, String amount) {
            Wish w = new Wish();
            w.wish_id = String.valueOf(nextWish++);
            w.owner = owner.userid;
            w.content = content;
            w.amount = amount;
            w.latitude = DEFAULT_LAT;
            w.longitude = DEFAULT_LNG;
            w.created = now();
            w.exp_time = w.created + LIFE_TIME;
            wishes.put(w.wish_id, w);
            return w.wish_id;
        }

        /** Another user comments on a wish; returns the comment's id. */
        public String addReview(Account author, String wishId, String content) {
            Review r = new Review();
            r.review_id = String.valueOf(nextReview++);
            r.wish_id = wishId;
            r.user_id = author.userid;
            r.content = content;
            r.created_at = now();
            reviews.put(r.review_id, r);
            return r.review_id;
        }

        /** Another user replies to a comment. */
        public void addReply(Account author, String reviewId, String content) {
            Review top = reviews.get(reviewId);
            String id = addReview(author, top.wish_id, content);
            reviews.get(id).parent = top.review_id;
            reviews.get(id).reference_user_id = top.user_id;
        }

        /** How many users like the comment. */
        public int likesOf(String reviewId) {
            return reviews.get(reviewId).likes.size();
        }

        /** The user took the wish and paid for it. */
        public void take(Account taker, String wishId) {
            Wish w = wishes.get(wishId);
            w.taker = taker.userid;
            w.taken = now();
        }

        /** Who took the wish, or null. */
        public String takerOf(String wishId) {
            Wish w = wishes.get(wishId);
            return w == null ? null : w.taker;
        }

        /** The contents of the account's wishes that are not deleted. */
        public List<String> wishesOf(Account owner) {
            List<String> list = new ArrayList<>();
            for (Wish w : wishes.values()) {
                if (!w.deleted && w.owner.equals(owner.userid)) {
                    list.add(w.content);
                }
            }
            return list;
        }
    }

    static void register(State s) {
        s.view("wishWall/addWish", WishViews::addWish);
        s.view("wishWall/editWish", WishViews::editWish);
        s.view("wishWall/delWish", WishViews::delWish);
        s.view("wishWall/getWish", WishViews::getWish);
        s.view("wishWall/maxWish", WishViews::maxWish);
        s.view("wishWall/wishWall", WishViews::wishWall);
        s.view("wishWall/myWish", c -> myWishes(c, false));
        s.view("wishWall/myRecruitedWish", c -> myWishes(c, true));
        s.view("wishWall/getRecruitedCount", WishViews::recruitedCount);
        s.view("wishWall/takeWish", WishViews::takeWish);
        s.view("wishWall/delWishRecruit", WishViews::delWishRecruit);
        s.view("wishWall/addReview", WishViews::addReview);
        s.view("wishWall/delReview", WishViews::delReview);
        s.view("wishWall/hotReview", WishViews::hotReview);
        s.view("wishWall/getReview", WishViews::getReview);
        s.view("wishWall/reviewLike", c -> like(c, true));
        s.view("wishWall/reviewUnlike", c -> like(c, false));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Data data(Call c) {
        Data data = c.state.part(Data.class);
        long now = now();
        for (Wish w : data.wishes.values()) {
            if (w.pendingTaker != null && now > w.pendingSince + PENDING_TIME) {
                w.pendingTaker = null;
                w.pendingOrder = null;
            }
        }
        return data;
    }

    static boolean expired(Wish w) {
        return w.taker == null && now() > w.exp_time;
    }

    static int recruitedStatus(Wish w) {
        return w.taker != null ? 1 : w.pendingTaker != null ? 2 : 0;
    }

    /** 0 open, 1 taken, 3 expired. */
    static int status(Wish w) {
        return w.taker != null ? 1 : expired(w) ? 3 : 0;
    }

    static Wish wish(Call c, Data data) {
        Wish w = data.wishes.get(c.need("wish_id"));
        if (w == null || w.deleted) {
            throw Answer.fail("愿望不存在");
        }
        return w;
    }

    static String content(Call c) {
        String content = c.get("content") == null ? "" : c.get("content").trim();
        if (content.isEmpty()) {
            throw Answer.fail("请输入愿望内容");
        }
        if (content.length() > MAX_CONTENT) {
            throw Answer.fail("愿望内容不能超过" + MAX_CONTENT + "字");
        }
        return content;
    }

    static String amount(Call c) {
        long amount;
        try {
            amount = Long.parseLong(c.need("amount").trim());
        } catch (NumberFormatException e) {
            throw Answer.fail("愿望金额不正确");
        }
        if (amount < 1 || amount > MAX_AMOUNT) {
            throw Answer.fail("愿望金额不正确");
        }
        return String.valueOf(amount);
    }

    /**
     * The image[] field: a JSON array of kept addresses and the base64 of new pictures; empty for
     * none.
     */
    static List<String> images(Call c) {
        List<String> images = new ArrayList<>();
        String raw = c.get("image[]");
        if (raw == null || raw.trim().isEmpty()) {
            return images;
        }
        JsonArray array;
        try {
            array = JsonParser.parseString(raw).getAsJsonArray();
        } catch (JsonParseException | IllegalStateException e) {
            throw Answer.fail("图片格式不正确");
        }
        for (JsonElement element : array) {
            String item = element.getAsString().trim();
            if (item.startsWith("data:") || item.startsWith("http")) {
                images.add(item);
            } else if (!item.isEmpty()) {
                images.add(MineViews.dataUrl(item));
            }
        }
        if (images.size() > MAX_IMAGES) {
            throw Answer.fail("最多上传" + MAX_IMAGES + "张图片");
        }
        return images;
    }

    static int openCount(Data data, Account me) {
        int open = 0;
        for (Wish w : data.wishes.values()) {
            if (w.owner.equals(me.userid) && !w.deleted && w.taker == null && !expired(w)) {
                open++;
            }
        }
        return open;
    }

    static Object addWish(Call c) {
        Account me = c.user();
        Data data = data(c);
        String content = content(c);
        String amount = amount(c);
        List<String> images = images(c);
        if (openCount(data, me) >= MAX_OPEN) {
            throw Answer.fail("愿望数量已达上限");
        }
        Wish w = new Wish();
        w.wish_id = String.valueOf(data.nextWish++);
        w.owner = me.userid;
        w.content = content;
        w.amount = amount;
        w.images.addAll(images);
        HomeViews.Place place = c.state.part(HomeViews.Data.class).place(me);
        w.latitude = place != null ? place.lat : DEFAULT_LAT;
        w.longitude = place != null ? place.lng : DEFAULT_LNG;
        w.created = now();
        w.exp_time = w.created + LIFE_TIME;
        data.wishes.put(w.wish_id, w);
        return json(c, data, w);
    }

    static Object editWish(Call c) {
        Account me = c.user();
        Data data = data(c);
        Wish w = wish(c, data);
        if (!w.owner.equals(me.userid)) {
            throw Answer.fail("只能编辑自己的愿望");
        }
        if (w.taker != null || w.pendingTaker != null) {
            throw Answer.fail("愿望已被揭榜，无法编辑");
        }
        if (expired(w)) {
            throw Answer.fail("愿望已失效，无法编辑");
        }
        String content = content(c);
        String amount = amount(c);
        List<String> images = images(c);
        w.content = content;
        w.amount = amount;
        w.images.clear();
        w.images.addAll(images);
        return json(c, data, w);
    }

    /** The owner deletes the wish; the taker only takes it off their own list. */
    static Object delWish(Call c) {
        Account me = c.user();
        Data data = data(c);
        Wish w = wish(c, data);
        if (w.owner.equals(me.userid)) {
            w.deleted = true;
        } else if (me.userid.equals(w.taker)) {
            w.hiddenForTaker = true;
        } else {
            throw Answer.fail("无权删除该愿望");
        }
        return Answer.ok(null, "删除成功");
    }

    static Object getWish(Call c) {
        c.user();
        Data data = data(c);
        return json(c, data, wish(c, data));
    }

    static Object maxWish(Call c) {
        Account me = c.user();
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("is_max", openCount(data(c), me) >= MAX_OPEN ? 1 : 0);
        return json;
    }

    static Object recruitedCount(Call c) {
        c.user();
        int total = 0;
        for (Wish w : data(c).wishes.values()) {
            if (w.taker != null) {
                total++;
            }
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("total", total);
        return json;
    }

    static int intOr(Call c, String name, int fallback) {
        String value = c.get(name);
        try {
            return value == null || value.trim().isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean on(Call c, String name) {
        return "1".equals(c.get(name));
    }

    /**
     * The wall, newest first, without deleted or expired wishes. sex (as the filter screen sends it): 0 men, 1 women, 2 all;
     * an age of 99 or more has no upper bound and an owner without a birthday passes the age
     * filter; check_car, check_face and on_line ask for owners with a car, a verified face, a
     * session.
     */
    static Object wishWall(Call c) {
        c.user();
        Data data = data(c);
        int sex = intOr(c, "sex", 2);
        long amountMin = intOr(c, "amount_min", 0);
        long amountMax = intOr(c, "amount_max", 0);
        int ageMin = intOr(c, "age_min", 0);
        int ageMax = intOr(c, "age_max", 0);
        List<Wish> list = new ArrayList<>();
        for (Wish w : data.wishes.values()) {
            Account owner = c.state.account(w.owner);
            if (w.deleted || expired(w) || owner == null) {
                continue;
            }
            if (sex == 1 && !"1".equals(owner.sex) || sex == 0 && "1".equals(owner.sex)) {
                continue;
            }
            long amount = Long.parseLong(w.amount);
            if (amountMin > 0 && amount < amountMin || amountMax > 0 && amount > amountMax) {
                continue;
            }
            int age = MineViews.age(owner.birthday);
            if (age > 0 && (age < ageMin || ageMax > 0 && ageMax < 99 && age > ageMax)) {
                continue;
            }
            if (on(c, "check_car") && cars(c, owner).isEmpty()
                    || on(c, "check_face") && owner.is_face_verific != 1
                    || on(c, "on_line") && c.state.tokensOf(owner).isEmpty()) {
                continue;
            }
            list.add(w);
        }
        Collections.reverse(list);
        return page(c, data, list);
    }

    static Object myWishes(Call c, boolean taken) {
        Account me = c.user();
        Data data = data(c);
        List<Wish> list = new ArrayList<>();
        for (Wish w : data.wishes.values()) {
            boolean mine = taken ? me.userid.equals(w.taker) && !w.hiddenForTaker : w.owner.equals(me.userid);
            if (mine && !w.deleted) {
                list.add(w);
            }
        }
        if (taken) {
            list.sort(Comparator.comparingLong((Wish w) -> w.taken).reversed());
        } else {
            Collections.reverse(list);
        }
        return page(c, data, list);
    }

    static Map<String, Object> page(Call c, Data data, List<Wish> wishes) {
        int curpage = Math.max(1, c.getInt("curpage", 1));
        int pagesize = Math.max(1, c.getInt("pagesize", 20));
        int from = Math.min(wishes.size(), (curpage - 1) * pagesize);
        int to = Math.min(wishes.size(), from + pagesize);
        List<Object> list = new ArrayList<>();
        for (Wish w : wishes.subList(from, to)) {
            list.add(json(c, data, w));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("has_more", to < wishes.size() ? 1 : 0);
        json.put("list", list);
        return json;
    }

    static Map<String, Object> json(Call c, Data data, Wish w) {
        Account owner = c.state.account(w.owner);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("wish_id", w.wish_id);
        json.put("user_id", w.owner);
        json.put("im_user_id", owner.im_userid);
        json.put("name", owner.nickname);
        json.put("avatar", owner.avatar);
        json.put("sex", sex(owner));
        json.put("age", String.valueOf(MineViews.age(owner.birthday)));
        json.put("level", owner.level);
        json.put("high_face", owner.is_face_verific);
        json.put("high_value", MineViews.isHigh(c, owner) ? 1 : 0);
        json.put("car_icon", carIcon(c, owner));
        json.put("amount", w.amount);
        json.put("content", w.content);
        json.put("image", new ArrayList<>(w.images));
        json.put("image_num", w.images.size());
        json.put("user_photo", photos(c, owner));
        json.put("latitude", w.latitude);
        json.put("longitude", w.longitude);
        json.put("status", status(w));
        json.put("exp_time", String.valueOf(w.exp_time));
        json.put("review_total", topReviews(data, w).size());
        json.put("recruited_status", recruitedStatus(w));
        Account taker = w.taker == null ? null : c.state.account(w.taker);
        if (taker != null) {
            json.put("recruited_user_id", taker.userid);
            json.put("recruited_im_user_id", taker.im_userid);
            json.put("recruited_name", taker.nickname);
            json.put("recruited_avatar", taker.avatar);
            json.put("recruited_sex", sex(taker));
            json.put("recruited_high_value", MineViews.isHigh(c, taker) ? 1 : 0);
            json.put("recruited_user_value", String.valueOf(MineViews.richValue(c, taker)));
            json.put("recruited_created_at", String.valueOf(w.taken));
        }
        return json;
    }

    static int sex(Account account) {
        return "1".equals(account.sex) ? 1 : 0;
    }

    static List<MineViews.Car> cars(Call c, Account account) {
        return c.state.part(MineViews.Data.class).cars.getOrDefault(account.userid, Collections.emptyList());
    }

    static String carIcon(Call c, Account account) {
        List<MineViews.Car> cars = cars(c, account);
        return cars.isEmpty() ? null : cars.get(0).car_icon;
    }

    /** The owner's picture wall, or the avatar alone when the wall is empty. */
    static List<String> photos(Call c, Account account) {
        List<String> photos = new ArrayList<>(c.state.part(MineViews.Data.class).profile(account).pictures);
        if (photos.isEmpty() && account.avatar != null) {
            photos.add(account.avatar);
        }
        return photos;
    }

    /**
     * Balance pays at once; Alipay and WeChat hold the wish for the taker until the pay service
     * confirms the order (Data.paid) or the hold runs out. A wish already taken answers with no
     * taker and nothing charged.
     */
    static Object takeWish(Call c) {
        Account me = c.user();
        Data data = data(c);
        Wish w = wish(c, data);
        if (w.owner.equals(me.userid)) {
            throw Answer.fail("不能揭榜自己的愿望");
        }
        if (expired(w)) {
            throw Answer.fail("愿望已失效");
        }
        String method = c.need("pay_method");
        if (!method.equals("1") && !method.equals("2") && !method.equals("3")) {
            throw Answer.fail("不支持的支付方式");
        }
        Map<String, Object> json = new LinkedHashMap<>();
        if (w.taker != null) {
            json.put("recruited_status", 1);
            json.put("recruited_user_id", "");
            json.put("status", 1);
            json.put("msg", "愿望已被揭榜");
            return json;
        }
        if (w.pendingTaker != null && !w.pendingTaker.equals(me.userid)) {
            json.put("recruited_status", 2);
            return json;
        }
        json.put("recruited_status", 0);
        json.put("recruited_user_id", me.userid);
        if (method.equals("3")) {
            String refused = me.payFromBalance(c.get("password"), TAKE_CENTS);
            if (refused != null) {
                json.put("status", 0);
                json.put("msg", refused);
                return json;
            }
            w.taker = me.userid;
            w.taken = now();
            w.pendingTaker = null;
            w.pendingOrder = null;
            notice(c, w.owner, me, 5, w, 1, w.content, null);
            json.put("status", 1);
            json.put("msg", "揭榜成功");
            return json;
        }
        String orderid = "W" + now() + c.state.randomDigits(6);
        w.pendingTaker = me.userid;
        w.pendingOrder = orderid;
        w.pendingSince = now();
        if (method.equals("1")) {
            Map<String, Object> alipay = new LinkedHashMap<>();
            alipay.put("orderid", orderid);
            alipay.put("orderinfo", "out_trade_no=" + orderid + "&total_amount=" + TAKE_CENTS / 100 + "." + String.format("%02d", TAKE_CENTS % 100) + "&subject=揭榜小费");
            json.put("alipay", alipay);
        } else {
            Map<String, Object> wxpay = new LinkedHashMap<>();
            String nonce = c.state.randomHex(8);
            String timestamp = String.valueOf(now());
            wxpay.put("appid", "playcar");
            wxpay.put("partnerid", "playcar");
            wxpay.put("prepayid", "wx" + orderid);
            wxpay.put("package", "Sign=WXPay");
            wxpay.put("noncestr", nonce);
            wxpay.put("timestamp", timestamp);
            wxpay.put("sign", Integer.toHexString((orderid + nonce + timestamp + TAKE_CENTS).hashCode()));
            wxpay.put("orderid", orderid);
            json.put("wxpay", wxpay);
        }
        json.put("status", 0);
        json.put("msg", "等待支付");
        return json;
    }

    /** Drops the caller's unpaid hold on the wish. */
    static Object delWishRecruit(Call c) {
        Account me = c.user();
        Wish w = wish(c, data(c));
        if (me.userid.equals(w.pendingTaker)) {
            w.pendingTaker = null;
            w.pendingOrder = null;
        }
        return Answer.ok(null, "已取消");
    }

    static Review review(Data data, String id) {
        Review r = id == null ? null : data.reviews.get(id);
        if (r == null || r.deleted) {
            throw Answer.fail("评论不存在");
        }
        return r;
    }

    static List<Review> topReviews(Data data, Wish w) {
        List<Review> list = new ArrayList<>();
        for (Review r : data.reviews.values()) {
            if (!r.deleted && r.parent == null && r.wish_id.equals(w.wish_id)) {
                list.add(r);
            }
        }
        return list;
    }

    static List<Review> replies(Data data, Review top) {
        List<Review> list = new ArrayList<>();
        for (Review r : data.reviews.values()) {
            if (!r.deleted && top.review_id.equals(r.parent)) {
                list.add(r);
            }
        }
        return list;
    }

    /** A review of the wish, or with reference_id a reply to that review or to one of its replies. */
    static Object addReview(Call c) {
        Account me = c.user();
        Data data = data(c);
        Wish w = wish(c, data);
        String content = c.get("content") == null ? "" : c.get("content").trim();
        if (content.isEmpty()) {
            throw Answer.fail("内容不能为空");
        }
        if (content.length() > MAX_REVIEW) {
            throw Answer.fail("评论不能超过" + MAX_REVIEW + "字");
        }
        Review r = new Review();
        String reference = c.get("reference_id");
        if (reference != null && !reference.isEmpty()) {
            Review target = review(data, reference);
            r.parent = target.parent != null ? target.parent : target.review_id;
            String to = c.get("reference_user_id");
            r.reference_user_id = to != null && !to.isEmpty() ? to : target.user_id;
        }
        r.review_id = String.valueOf(data.nextReview++);
        r.wish_id = w.wish_id;
        r.user_id = me.userid;
        r.content = content;
        r.created_at = now();
        data.reviews.put(r.review_id, r);
        if (r.parent == null) {
            notice(c, w.owner, me, 3, w, 1, w.content, content);
        } else {
            Review target = review(data, reference);
            notice(c, r.reference_user_id, me, 2, w, target.parent == null ? 2 : 3, target.content, content);
        }
        return r.parent == null ? reviewJson(c, data, r, me) : replyJson(c, r, me);
    }

    /** The author, or the wish's owner, deletes a review (with its replies) or a reply. */
    static Object delReview(Call c) {
        Account me = c.user();
        Data data = data(c);
        Review r = review(data, c.need("review_id"));
        Wish w = data.wishes.get(r.wish_id);
        if (!r.user_id.equals(me.userid) && (w == null || !w.owner.equals(me.userid))) {
            throw Answer.fail("只能删除自己的评论");
        }
        r.deleted = true;
        for (Review reply : data.reviews.values()) {
            if (r.review_id.equals(reply.parent)) {
                reply.deleted = true;
            }
        }
        return Answer.ok(null, "删除成功");
    }

    /** Page 1 also carries the most liked reviews; new_review lists the reviews newest first. */
    static Object hotReview(Call c) {
        Account me = c.user();
        Data data = data(c);
        Wish w = wish(c, data);
        List<Review> tops = topReviews(data, w);
        List<Review> hot = new ArrayList<>();
        for (Review r : tops) {
            if (r.likes.size() >= HOT_LIKES) {
                hot.add(r);
            }
        }
        hot.sort(Comparator.comparingInt((Review r) -> r.likes.size()).reversed());
        Collections.reverse(tops);
        int curpage = Math.max(1, c.getInt("curpage", 1));
        int pagesize = Math.max(1, c.getInt("pagesize", 10));
        int from = Math.min(tops.size(), (curpage - 1) * pagesize);
        int to = Math.min(tops.size(), from + pagesize);
        List<Object> hotList = new ArrayList<>();
        if (curpage == 1) {
            for (Review r : hot.subList(0, Math.min(HOT_COUNT, hot.size()))) {
                hotList.add(reviewJson(c, data, r, me));
            }
        }
        List<Object> newList = new ArrayList<>();
        for (Review r : tops.subList(from, to)) {
            newList.add(reviewJson(c, data, r, me));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("has_more", to < tops.size() ? 1 : 0);
        json.put("hot_review", hotList);
        json.put("new_review", newList);
        return json;
    }

    /** The replies of one review, oldest first. */
    static Object getReview(Call c) {
        Account me = c.user();
        Data data = data(c);
        Review top = review(data, c.need("review_id"));
        List<Review> replies = replies(data, top);
        int curpage = Math.max(1, c.getInt("curpage", 1));
        int pagesize = Math.max(1, c.getInt("pagesize", 10));
        int from = Math.min(replies.size(), (curpage - 1) * pagesize);
        int to = Math.min(replies.size(), from + pagesize);
        List<Object> list = new ArrayList<>();
        for (Review r : replies.subList(from, to)) {
            list.add(replyJson(c, r, me));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("has_more", to < replies.size() ? 1 : 0);
        json.put("list", list);
        return json;
    }

    static Object like(Call c, boolean like) {
        Account me = c.user();
        Review r = review(data(c), c.need("review_id"));
        if (like) {
            if (r.likes.add(me.userid)) {
                notice(c, r.user_id, me, 1, data(c).wishes.get(r.wish_id), r.parent == null ? 2 : 3, r.content, null);
            }
        } else {
            r.likes.remove(me.userid);
        }
        return Answer.ok(null, like ? "点赞成功" : "已取消点赞");
    }

    /** Tells the user (unless it is the doer) of a like (1), reply (2), comment (3) or take (5) on their wish (module 1). */
    static void notice(Call c, String to, Account from, int operate, Wish w, int toType, String toContent, String content) {
        Account account = c.state.account(to);
        if (account != null && account != from) {
            c.state.part(NoticeViews.Notices.class).addUser(account, from, 1, operate, w.wish_id, toType, toContent, content);
        }
    }

    static Map<String, Object> reviewJson(Call c, Data data, Review r, Account me) {
        Map<String, Object> json = common(c, r, me);
        Wish w = data.wishes.get(r.wish_id);
        json.put("wish_id", r.wish_id);
        json.put("is_god", w != null && w.owner.equals(r.user_id) ? 1 : 0);
        List<Review> replies = replies(data, r);
        json.put("total_review", replies.size());
        List<Object> shown = new ArrayList<>();
        for (Review reply : replies.subList(0, Math.min(REPLIES_SHOWN, replies.size()))) {
            shown.add(replyJson(c, reply, me));
        }
        json.put("reply_list", shown);
        return json;
    }

    static Map<String, Object> replyJson(Call c, Review r, Account me) {
        Map<String, Object> json = common(c, r, me);
        json.put("reference_id", r.parent);
        json.put("reference_user_id", r.reference_user_id);
        Account to = c.state.account(r.reference_user_id);
        json.put("reference_user_name", to == null ? null : to.nickname);
        return json;
    }

    static Map<String, Object> common(Call c, Review r, Account me) {
        Account author = c.state.account(r.user_id);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("review_id", r.review_id);
        json.put("user_id", r.user_id);
        json.put("name", author == null ? null : author.nickname);
        json.put("avatar", author == null ? null : author.avatar);
        json.put("content", r.content);
        json.put("created_at", r.created_at);
        json.put("is_like", r.likes.contains(me.userid) ? 1 : 0);
        json.put("like_num", r.likes.size());
        return json;
    }
}
