/* Stand-in for the app's backend server: the Mine tab's views (profile edit, tags, heartbeat reasons, face value, QR code, fans, social status, wealth, level, message and privacy settings). */
package com.dalreto.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MineViews {
    static final int MAX_PICTURES = 6;
    static final int MAX_NICKNAME = 10;
    static final int MAX_SIGNED = 20;
    static final int MAX_TAG = 10;
    /** Experience each level starts at, level 0 to 12. */
    static final int[] LEVELS = {0, 100, 300, 600, 1000, 1500, 2100, 2800, 3600, 4500, 5500, 6600, 7800};
    static final String[] LEVEL_NAMES = {"新手", "青铜", "白银", "黄金", "铂金", "钻石", "星耀", "王者", "传奇", "史诗", "神话", "至尊", "荣耀"};
    static final String[] TAG_GROUPS = {"waixing", "xingge", "ziwomiaoshu", "xingqu", "yundong"};
    static final String[][] TAG_NAMES = {
            {"高挑", "阳光", "清秀", "可爱", "帅气", "有型"},
            {"开朗", "温柔", "幽默", "安静", "直爽", "慢热"},
            {"爱车一族", "吃货", "夜猫子", "旅行达人", "宅"},
            {"自驾游", "摄影", "音乐", "电影", "美食", "游戏"},
            {"跑步", "篮球", "羽毛球", "游泳", "健身", "骑行"}};
    static final String[] REASONS = {"颜值高", "有趣", "会聊天", "车好", "有上进心", "温柔体贴", "三观一致"};

    /** A tag or heartbeat reason; owner "0" for the ones every user can pick. */
    static class Tag {
        final String id;
        final String name;
        final String owner;

        Tag(String id, String name, String owner) {
            this.id = id;
            this.name = name;
            this.owner = owner;
        }
    }

    /** One user's profile extras. */
    static class Profile {
        final List<String> pictures = new ArrayList<>();
        final Set<String> tags = new LinkedHashSet<>();
        final Set<String> reasons = new LinkedHashSet<>();
    }

    /** An experience record of the level detail list. */
    static class Exp {
        int exp;
        String src_id;
        int type;
        int module;
        String created_at;
        String date;
        String amount;
        String total;
    }

    /** A verification result: status 0 checking, 1/3/4 passed (S/A/B), 2 failed. */
    public static class Identify {
        int status;
        int type;
        String reason = "";
        String value = "";
    }

    /** A car counted in the owner's wealth; prices in yuan. */
    static class Car {
        String brand;
        String car_icon;
        String plate_number;
        String rich_value;
        String min_price;
        String max_price;
    }

    /**
     * The Mine part's data. Other parts report into it: follow (a follows b), addExp (experience
     * for an action of a module), addCar (a car whose price counts as wealth), submit and grade (a
     * verification sent, and a reviewer's verdict on it).
     */
    public static class Data {
        final Map<String, Profile> profiles = new HashMap<>();
        final Map<String, Tag> tags = new LinkedHashMap<>();
        final Map<String, String> tagGroup = new HashMap<>();
        final Map<String, Tag> reasons = new LinkedHashMap<>();
        final Map<String, LinkedHashSet<String>> follows = new HashMap<>();
        final Map<String, List<Exp>> exps = new HashMap<>();
        final Map<String, Map<Integer, Identify>> identifies = new HashMap<>();
        final Map<String, List<Car>> cars = new HashMap<>();
        int nextId = 1000;

        public Data() {
            int id = 1;
            for (int g = 0; g < TAG_GROUPS.length; g++) {
                for (String name : TAG_NAMES[g]) {
                    Tag tag = new Tag(String.valueOf(id++), name, "0");
                    tags.put(tag.id, tag);
                    tagGroup.put(tag.id, TAG_GROUPS[g]);
                }
            }
            id = 1;
            for (String name : REASONS) {
                Tag reason = new Tag(String.valueOf(id++), name, "0");
                reasons.put(reason.id, reason);
            }
        }

        Profile profile(Account account) {
            return profiles.computeIfAbsent(account.userid, k -> new Profile());
        }

        public void follow(Account from, Account to) {
            if (from != to) {
                follows.computeIfAbsent(from.userid, k -> new LinkedHashSet<>()).add(to.userid);
            }
        }

        public void unfollow(Account from, Account to) {
            Set<String> set = follows.get(from.userid);
            if (set != null) {
                set.remove(to.userid);
            }
        }

        boolean follows(Account from, Account to) {
            Set<String> set = follows.get(from.userid);
            return set != null && set.contains(to.userid);
        }

        public void addExp(Account account, int module, int type, String amount, int exp) {
            List<Exp> list = exps.computeIfAbsent(account.userid, k -> new ArrayList<>());
            Exp record = new Exp();
            record.exp = exp;
            record.src_id = String.valueOf(nextId++);
            record.module = module;
            record.type = type;
            record.amount = amount;
            long now = System.currentTimeMillis() / 1000;
            record.created_at = String.valueOf(now);
            record.date = LocalDate.now().toString();
            record.total = String.valueOf(totalExp(account) + exp);
            list.add(record);
            account.level = String.valueOf(level(totalExp(account)));
        }

        int totalExp(Account account) {
            int total = 0;
            for (Exp record : exps.getOrDefault(account.userid, Collections.emptyList())) {
                total += record.exp;
            }
            return total;
        }

        public void addCar(Account owner, String brand, String carIcon, String plateNumber, long minPrice, long maxPrice) {
            Car car = new Car();
            car.brand = brand;
            car.car_icon = carIcon;
            car.plate_number = plateNumber;
            car.min_price = String.valueOf(minPrice);
            car.max_price = String.valueOf(maxPrice);
            car.rich_value = String.valueOf((minPrice + maxPrice) / 2 / 100);
            cars.computeIfAbsent(owner.userid, k -> new ArrayList<>()).add(car);
        }

        public Identify submit(Account account, int type) {
            Identify record = new Identify();
            record.type = type;
            identifies.computeIfAbsent(account.userid, k -> new HashMap<>()).put(type, record);
            return record;
        }

        public void grade(Account account, int type, int status, String value, String reason) {
            Identify record = identifies.getOrDefault(account.userid, Collections.emptyMap()).get(type);
            if (record == null) {
                throw new IllegalStateException("nothing submitted");
            }
            record.status = status;
            record.value = value == null ? "" : value;
            record.reason = reason == null ? "" : reason;
            if (type == 1 && status != 0 && status != 2) {
                account.is_face_verific = 1;
                account.face_value = Integer.parseInt(record.value.isEmpty() ? "0" : record.value);
            }
        }
    }

    static void register(State s) {
        s.view("makeFriend/getNearPersonInfo", MineViews::personInfo);
        s.view("user/setNickname", MineViews::setNickname);
        s.view("user/setSigned", MineViews::setSigned);
        s.view("user/saveUserDetail", MineViews::saveUserDetail);
        s.view("user/getUserTag", MineViews::getUserTag);
        s.view("user/addUserTag", MineViews::addUserTag);
        s.view("user/editUserTag", MineViews::editUserTag);
        s.view("user/delUserTag", MineViews::delUserTag);
        s.view("user/getHeartbeatReason", MineViews::getHeartbeatReason);
        s.view("user/addHeartbeatReason", MineViews::addHeartbeatReason);
        s.view("user/editHeartbeatReason", MineViews::editHeartbeatReason);
        s.view("user/delHeartbeatReason", MineViews::delHeartbeatReason);
        s.view("user/faceScoreIdentify", MineViews::faceScoreIdentify);
        s.view("user/identifyStatus", MineViews::identifyStatus);
        s.view("user/resetQrimg", MineViews::resetQrimg);
        s.view("user/getMyFans", MineViews::getMyFans);
        s.view("user/getMyFollow", MineViews::getMyFollow);
        s.view("user/userRich", MineViews::userRich);
        s.view("user/userValue", MineViews::userValue);
        s.view("user/userLevel", MineViews::userLevel);
        s.view("user/userExp", MineViews::userExp);
        s.view("user/setNotice", MineViews::setNotice);
        s.view("user/setPrivate", MineViews::setPrivate);
    }

    static Data data(Call c) {
        return c.state.part(Data.class);
    }

    static int level(int exp) {
        int level = 0;
        for (int i = 0; i < LEVELS.length; i++) {
            if (exp >= LEVELS[i]) {
                level = i;
            }
        }
        return level;
    }

    static Map<String, Object> tagJson(Tag tag, boolean checked) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", tag.id);
        json.put("tag_id", tag.id);
        json.put("name", tag.name);
        json.put("tag_name", tag.name);
        json.put("user_id", tag.owner);
        json.put("is_checked", checked ? 1 : 0);
        return json;
    }

    /** The user as one row of a list (fans, follows). */
    static Map<String, Object> row(Account account) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("userid", account.userid);
        json.put("user_id", account.userid);
        json.put("nickname", account.nickname);
        json.put("avatar", account.avatar);
        json.put("sex", account.sex);
        json.put("sign", account.signed);
        json.put("im_userid", account.im_userid);
        json.put("grade", account.level);
        json.put("age", age(account.birthday));
        return json;
    }

    static int age(String birthday) {
        if (birthday == null || birthday.isEmpty()) {
            return 0;
        }
        return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
    }

    static String constellation(String birthday) {
        if (birthday == null || birthday.isEmpty()) {
            return "";
        }
        LocalDate date = LocalDate.parse(birthday);
        int md = date.getMonthValue() * 100 + date.getDayOfMonth();
        int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
        String[] names = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        String name = "摩羯座";
        for (int i = 0; i < starts.length; i++) {
            if (md >= starts[i]) {
                name = names[i];
            }
        }
        return name;
    }

    static Object personInfo(Call c) {
        Account me = c.user();
        String userid = c.get("userid");
        Account account = UserViews.empty(userid) || "0".equals(userid) ? me : c.state.account(userid);
        if (account == null) {
            throw Answer.fail("用户不存在");
        }
        Data data = data(c);
        Profile profile = data.profile(account);
        Map<String, Object> json = row(account);
        json.put("mobile", account == me ? account.mobile : null);
        json.put("birthday", account.birthday);
        json.put("constellation", constellation(account.birthday));
        json.put("wall_pic", new ArrayList<>(profile.pictures));
        json.put("face_value", account.face_value);
        json.put("is_face_verific", account.is_face_verific);
        int value = socialValue(c, account);
        json.put("person_value", value);
        json.put("high_person_value", isHigh(c, account) ? 1 : 0);
        json.put("allow_stranger", account.allow_stranger);
        json.put("need_auth", account.need_auth);
        json.put("car_hide", account.car_hide);
        json.put("plate_number", account.car_hide == 1 && account != me ? null : account.plate_number);
        int fans = 0;
        for (Account other : c.state.accounts()) {
            if (data.follows(other, account)) {
                fans++;
            }
        }
        json.put("fans_num", fans);
        json.put("follow_num", data.follows.getOrDefault(account.userid, new LinkedHashSet<>()).size());
        List<Object> tags = new ArrayList<>();
        for (String id : profile.tags) {
            tags.add(tagJson(data.tags.get(id), true));
        }
        for (Tag tag : data.tags.values()) {
            if (tag.owner.equals(account.userid)) {
                tags.add(tagJson(tag, true));
            }
        }
        json.put("tag_list", tags);
        List<Object> reasons = new ArrayList<>();
        for (String id : profile.reasons) {
            Map<String, Object> reason = new LinkedHashMap<>();
            reason.put("reason_name", data.reasons.get(id).name);
            reasons.add(reason);
        }
        json.put("love_reason", reasons);
        json.put("car_list", CarViews.carRows(c.state, account, me));
        return json;
    }

    static String nickname(Call c, String field) {
        String nickname = c.get(field) == null ? "" : c.get(field).trim();
        if (nickname.isEmpty()) {
            throw Answer.fail("请输入昵称");
        }
        if (nickname.length() > MAX_NICKNAME) {
            throw Answer.fail("昵称不能超过" + MAX_NICKNAME + "个字");
        }
        return nickname;
    }

    static String signed(Call c, String field) {
        String signed = c.get(field) == null ? "" : c.get(field).trim();
        if (signed.length() > MAX_SIGNED) {
            throw Answer.fail("个性签名不能超过" + MAX_SIGNED + "个字");
        }
        return signed;
    }

    static Object setNickname(Call c) {
        Account me = c.user();
        me.nickname = nickname(c, "nickname");
        c.state.imProfile(me);
        return Answer.ok(null, "设置成功");
    }

    static Object setSigned(Call c) {
        Account me = c.user();
        me.signed = signed(c, "signed");
        return Answer.ok(null, "设置成功");
    }

    /**
     * Saves name, birthday, signature and the picture wall. The pictures come comma-joined: the
     * addresses kept from before (data: addresses carry their own comma) and the base64 of new
     * ones, which become data: addresses.
     */
    static Object saveUserDetail(Call c) {
        Account me = c.user();
        String nickname = nickname(c, "name");
        String signed = signed(c, "user_signed");
        String birthday = c.get("birthday");
        if (!UserViews.empty(birthday)) {
            try {
                if (LocalDate.parse(birthday).isAfter(LocalDate.now())) {
                    throw Answer.fail("生日不能晚于今天");
                }
            } catch (DateTimeParseException e) {
                throw Answer.fail("生日格式不正确");
            }
        }
        List<String> pictures = new ArrayList<>();
        String raw = c.get("user_photo");
        if (!UserViews.empty(raw)) {
            String[] parts = raw.split(",");
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i].trim();
                if (part.startsWith("data:") && part.endsWith(";base64") && i + 1 < parts.length) {
                    pictures.add(part + "," + parts[++i].trim());
                } else if (part.startsWith("http://") || part.startsWith("https://")) {
                    pictures.add(part);
                } else if (!part.isEmpty()) {
                    pictures.add(dataUrl(part));
                }
            }
        }
        if (pictures.size() > MAX_PICTURES) {
            throw Answer.fail("最多上传" + MAX_PICTURES + "张照片");
        }
        me.nickname = nickname;
        me.signed = signed;
        if (!UserViews.empty(birthday)) {
            me.birthday = birthday;
        }
        Profile profile = data(c).profile(me);
        profile.pictures.clear();
        profile.pictures.addAll(pictures);
        c.state.imProfile(me);
        return Answer.ok(null, "保存成功");
    }

    static byte[] decode(String base64, String what) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64);
            if (bytes.length == 0) {
                throw Answer.fail(what + "为空");
            }
            return bytes;
        } catch (IllegalArgumentException e) {
            throw Answer.fail(what + "格式不正确");
        }
    }

    static String dataUrl(String base64) {
        byte[] bytes = decode(base64, "图片");
        String mime;
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
            mime = "image/jpeg";
        } else if (bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            mime = "image/png";
        } else {
            throw Answer.fail("图片格式不正确");
        }
        return "data:" + mime + ";base64," + Base64.getEncoder().encodeToString(bytes);
    }

    static Object getUserTag(Call c) {
        Account me = c.user();
        Data data = data(c);
        Profile profile = data.profile(me);
        Map<String, List<Object>> json = new LinkedHashMap<>();
        for (String group : TAG_GROUPS) {
            json.put(group, new ArrayList<>());
        }
        json.put("zidingyi", new ArrayList<>());
        for (Tag tag : data.tags.values()) {
            if (tag.owner.equals("0")) {
                json.get(data.tagGroup.get(tag.id)).add(tagJson(tag, profile.tags.contains(tag.id)));
            } else if (tag.owner.equals(me.userid)) {
                json.get("zidingyi").add(tagJson(tag, true));
            }
        }
        return json;
    }

    static String tagName(Call c, String field) {
        String name = c.get(field) == null ? "" : c.get(field).trim();
        if (name.isEmpty()) {
            throw Answer.fail("请输入标签");
        }
        if (name.length() > MAX_TAG) {
            throw Answer.fail("标签不能超过" + MAX_TAG + "个字");
        }
        return name;
    }

    /** Adds a tag of the user's own to the pool; the answer's data is its id. */
    static Tag addTo(Call c, Map<String, Tag> pool, Account me, String name) {
        for (Tag tag : pool.values()) {
            if (tag.name.equals(name) && (tag.owner.equals("0") || tag.owner.equals(me.userid))) {
                throw Answer.fail("标签已存在");
            }
        }
        Tag tag = new Tag(String.valueOf(data(c).nextId++), name, me.userid);
        pool.put(tag.id, tag);
        return tag;
    }

    /** The chosen ids of a comma list, each a shared entry of the pool or one of the user's. */
    static List<String> chosen(String ids, Map<String, Tag> pool, Account me) {
        List<String> list = new ArrayList<>();
        if (ids == null || ids.trim().isEmpty()) {
            return list;
        }
        for (String id : ids.split(",")) {
            Tag tag = pool.get(id.trim());
            if (tag == null || !(tag.owner.equals("0") || tag.owner.equals(me.userid))) {
                throw Answer.fail("标签不存在");
            }
            if (!list.contains(tag.id)) {
                list.add(tag.id);
            }
        }
        return list;
    }

    static void deleteFrom(Map<String, Tag> pool, Set<String> chosen, Account me, String id) {
        Tag tag = id == null ? null : pool.get(id.trim());
        if (tag == null || !tag.owner.equals(me.userid)) {
            throw Answer.fail("只能删除自定义标签");
        }
        pool.remove(tag.id);
        chosen.remove(tag.id);
    }

    static Object addUserTag(Call c) {
        Account me = c.user();
        Tag tag = addTo(c, data(c).tags, me, tagName(c, "tag_name"));
        return Answer.ok(tag.id, "添加成功");
    }

    static Object editUserTag(Call c) {
        Account me = c.user();
        Data data = data(c);
        List<String> ids = chosen(c.get("tag_id"), data.tags, me);
        Profile profile = data.profile(me);
        profile.tags.clear();
        for (String id : ids) {
            if (data.tags.get(id).owner.equals("0")) {
                profile.tags.add(id);
            }
        }
        return Answer.ok(null, "保存成功");
    }

    static Object delUserTag(Call c) {
        Account me = c.user();
        Data data = data(c);
        deleteFrom(data.tags, data.profile(me).tags, me, c.get("tag_id"));
        return Answer.ok(null, "删除成功");
    }

    static Object getHeartbeatReason(Call c) {
        Account me = c.user();
        Data data = data(c);
        Profile profile = data.profile(me);
        List<Object> list = new ArrayList<>();
        for (Tag reason : data.reasons.values()) {
            if (reason.owner.equals("0") || reason.owner.equals(me.userid)) {
                list.add(tagJson(reason, profile.reasons.contains(reason.id)));
            }
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("list", list);
        return json;
    }

    static Object addHeartbeatReason(Call c) {
        Account me = c.user();
        Tag reason = addTo(c, data(c).reasons, me, tagName(c, "reason_name"));
        return Answer.ok(reason.id, "添加成功");
    }

    static Object editHeartbeatReason(Call c) {
        Account me = c.user();
        Data data = data(c);
        List<String> ids = chosen(c.get("hr_id"), data.reasons, me);
        Profile profile = data.profile(me);
        profile.reasons.clear();
        profile.reasons.addAll(ids);
        return Answer.ok(null, "保存成功");
    }

    static Object delHeartbeatReason(Call c) {
        Account me = c.user();
        Data data = data(c);
        deleteFrom(data.reasons, data.profile(me).reasons, me, c.get("reason_id"));
        return Answer.ok(null, "删除成功");
    }

    /** Takes the face video for review: the face value stays checking until a reviewer grades it. */
    static Object faceScoreIdentify(Call c) {
        Account me = c.user();
        if (UserViews.empty(c.get("video"))) {
            throw Answer.fail("请先录制视频");
        }
        decode(c.get("video"), "视频");
        data(c).submit(me, 1);
        return Answer.ok(null, "提交成功，请等待审核");
    }

    static Object identifyStatus(Call c) {
        Account me = c.user();
        Map<Integer, Identify> mine = data(c).identifies.getOrDefault(me.userid, Collections.emptyMap());
        List<Object> list = new ArrayList<>();
        for (String type : c.need("type").split(",")) {
            Identify record;
            try {
                record = mine.get(Integer.parseInt(type.trim()));
            } catch (NumberFormatException e) {
                throw Answer.fail("参数 type 不正确");
            }
            if (record != null) {
                list.add(record);
            }
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("list", list);
        return json;
    }

    static Object resetQrimg(Call c) {
        Account me = c.user();
        me.qrimg = "playcar:user:" + c.state.randomHex(8);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("qrimg", me.qrimg);
        return Answer.ok(json, "重置成功");
    }

    static Object page(Call c, List<Account> accounts) {
        int page = Math.max(1, c.getInt("curpage", 1));
        int size = Math.max(1, c.getInt("pagesize", 10));
        List<Object> list = new ArrayList<>();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(accounts.size(), from + size); i++) {
            list.add(row(accounts.get(i)));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("has_more", accounts.size() > from + size ? 1 : 0);
        json.put("list", list);
        return json;
    }

    static Object getMyFans(Call c) {
        Account me = c.user();
        Data data = data(c);
        List<Account> fans = new ArrayList<>();
        for (Account other : c.state.accounts()) {
            if (data.follows(other, me)) {
                fans.add(other);
            }
        }
        Collections.reverse(fans);
        return page(c, fans);
    }

    static Object getMyFollow(Call c) {
        Account me = c.user();
        List<Account> follows = new ArrayList<>();
        for (String id : data(c).follows.getOrDefault(me.userid, new LinkedHashSet<>())) {
            follows.add(c.state.account(id));
        }
        Collections.reverse(follows);
        return page(c, follows);
    }

    static long richValue(Call c, Account account) {
        long rich = 0;
        for (Car car : data(c).cars.getOrDefault(account.userid, Collections.emptyList())) {
            rich += Long.parseLong(car.rich_value);
        }
        return rich;
    }

    /** Friends here are users who follow each other. */
    static int friendCount(Call c, Account account) {
        Data data = data(c);
        int count = 0;
        for (Account other : c.state.accounts()) {
            if (data.follows(account, other) && data.follows(other, account)) {
                count++;
            }
        }
        return count;
    }

    /** Social value: the wealth plus 100 a friend (both shown in units of 10000 by the app). */
    static int socialValue(Call c, Account account) {
        return (int) (richValue(c, account) + 100L * friendCount(c, account));
    }

    /** Share of the other users of the same sex whose social value is lower, in percent. */
    static int percent(Call c, Account account) {
        int mine = socialValue(c, account);
        int others = 0;
        int lower = 0;
        for (Account other : c.state.accounts()) {
            if (other != account && String.valueOf(other.sex).equals(account.sex)) {
                others++;
                if (socialValue(c, other) < mine) {
                    lower++;
                }
            }
        }
        return others == 0 ? 100 : lower * 100 / others;
    }

    static boolean isHigh(Call c, Account account) {
        return socialValue(c, account) > 0 && percent(c, account) >= 90;
    }

    static Object userRich(Call c) {
        Account me = c.user();
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("list", data(c).cars.getOrDefault(me.userid, Collections.emptyList()));
        return json;
    }

    static Object userValue(Call c) {
        Account me = c.user();
        List<Car> cars = data(c).cars.getOrDefault(me.userid, Collections.emptyList());
        Car top = null;
        for (Car car : cars) {
            if (top == null || Long.parseLong(car.rich_value) > Long.parseLong(top.rich_value)) {
                top = car;
            }
        }
        Map<String, Object> rich = new LinkedHashMap<>();
        rich.put("value", String.valueOf(richValue(c, me)));
        rich.put("brand", top == null ? "" : top.brand);
        int friends = friendCount(c, me);
        Map<String, Object> friend = new LinkedHashMap<>();
        friend.put("value", String.valueOf(100 * friends));
        friend.put("count", String.valueOf(friends));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("value", String.valueOf(socialValue(c, me)));
        user.put("is_hight", isHigh(c, me) ? 1 : 0);
        user.put("percent", percent(c, me) + "%");
        user.put("city", "全国");
        user.put("sex", "0".equals(me.sex) ? "男" : "女");
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("rich_value", rich);
        json.put("friend_value", friend);
        json.put("user_value", user);
        return json;
    }

    static Object userLevel(Call c) {
        Account me = c.user();
        int exp = data(c).totalExp(me);
        int level = level(exp);
        me.level = String.valueOf(level);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("user_level", level);
        json.put("exp", exp);
        json.put("next_level", level < LEVELS.length - 1 ? LEVELS[level + 1] - exp : 0);
        json.put("name", LEVEL_NAMES[level]);
        LocalDate joined = Instant.ofEpochMilli(me.created).atZone(ZoneId.systemDefault()).toLocalDate();
        json.put("day", (int) (LocalDate.now().toEpochDay() - joined.toEpochDay()) + 1);
        List<Integer> levels = new ArrayList<>();
        for (int threshold : LEVELS) {
            levels.add(threshold);
        }
        json.put("level_list", levels);
        return json;
    }

    static Object userExp(Call c) {
        Account me = c.user();
        Data data = data(c);
        int exp = data.totalExp(me);
        int level = level(exp);
        List<Exp> records = new ArrayList<>(data.exps.getOrDefault(me.userid, Collections.emptyList()));
        Collections.reverse(records);
        int page = Math.max(1, c.getInt("curpage", 1));
        int size = Math.max(1, c.getInt("pagesize", 20));
        int from = (page - 1) * size;
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("exp", String.valueOf(exp));
        json.put("level", String.valueOf(level));
        json.put("next_level", String.valueOf(level < LEVELS.length - 1 ? LEVELS[level + 1] - exp : 0));
        json.put("has_more", records.size() > from + size ? 1 : 0);
        json.put("list", records.subList(Math.min(from, records.size()), Math.min(records.size(), from + size)));
        return json;
    }

    static int flag(Call c, String name) {
        int value = c.getInt(name, -1);
        if (value != 0 && value != 1) {
            throw Answer.fail("参数 " + name + " 不正确");
        }
        return value;
    }

    static Object setNotice(Call c) {
        Account me = c.user();
        int[] flags = new int[5];
        String[] names = {"notice_msg", "notice_video", "notice_detail", "notice_sound", "notice_vibrate"};
        for (int i = 0; i < names.length; i++) {
            flags[i] = flag(c, names[i]);
        }
        me.notice_msg = flags[0];
        me.notice_video = flags[1];
        me.notice_detail = flags[2];
        me.notice_sound = flags[3];
        me.notice_vibrate = flags[4];
        return Answer.ok(null, "设置成功");
    }

    static Object setPrivate(Call c) {
        Account me = c.user();
        List<String> names = Arrays.asList("need_auth", "allow_stranger", "search_by_mobile", "search_by_plate", "search_by_uid", "car_hide");
        int[] flags = new int[names.size()];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = flag(c, names.get(i));
        }
        me.need_auth = flags[0];
        me.allow_stranger = flags[1];
        me.search_by_mobile = flags[2];
        me.search_by_plate = flags[3];
        me.search_by_uid = flags[4];
        me.car_hide = flags[5];
        return Answer.ok(null, "设置成功");
    }
}
