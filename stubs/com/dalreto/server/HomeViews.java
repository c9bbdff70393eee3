/* Stand-in for the app's backend server: the Home tab's views (location upload, people nearby, usage events). */
package com.dalreto.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeViews {
    static final int PAGE = 10;

    /** A user's last uploaded position. */
    public static class Place {
        public String lng;
        public String lat;
        String loc;
        String city_id;
        String area_name;
        long mtime;
    }

    /** One usage event sent by the app. */
    public static class Event {
        String userid;
        String module;
        String action;
        String extend;
        long time;
    }

    public static class Data {
        final Map<String, Place> places = new HashMap<>();
        final List<Event> events = new ArrayList<>();

        /** The account's last position, or null when it never sent one. */
        public Place place(Account account) {
            return places.get(account.userid);
        }

        /** Records a position for the account, as its own upload would. */
        public void locate(Account account, double lat, double lng) {
            Place place = new Place();
            place.lat = String.valueOf(lat);
            place.lng = String.valueOf(lng);
            place.mtime = System.currentTimeMillis() / 1000;
            places.put(account.userid, place);
        }
    }

    static void register(State s) {
        s.view("user/uploadLocation", HomeViews::uploadLocation);
        s.view("makeFriend/getUserChat", HomeViews::getUserChat);
        s.view("user/collectionData", HomeViews::collectionData);
        s.view("makeFriend/getNearPersonInfo", HomeViews::getNearPersonInfo);
    }

    /** FriendViews' profile (registered before this class) with the user's last position. */
    @SuppressWarnings("unchecked")
    static Object getNearPersonInfo(Call c) {
        Object info = FriendViews.getNearPersonInfo(c);
        String userid = c.get("userid");
        Account account = UserViews.empty(userid) || "0".equals(userid) ? c.user() : c.state.account(userid);
        Place place = account == null ? null : data(c).place(account);
        if (place != null && info instanceof Map) {
            ((Map<String, Object>) info).put("latitude", place.lat);
            ((Map<String, Object>) info).put("longitude", place.lng);
        }
        return info;
    }

    static Data data(Call c) {
        return c.state.part(Data.class);
    }

    static double coordinate(Call c, String field, double limit) {
        try {
            double value = Double.parseDouble(c.need(field));
            if (Math.abs(value) > limit) {
                throw Answer.fail("位置不正确");
            }
            return value;
        } catch (NumberFormatException e) {
            throw Answer.fail("位置不正确");
        }
    }

    static Object uploadLocation(Call c) {
        Account me = c.user();
        Place place = new Place();
        place.lng = String.valueOf(coordinate(c, "lng", 180));
        place.lat = String.valueOf(coordinate(c, "lat", 90));
        place.loc = c.get("loc");
        place.city_id = c.get("city_id");
        place.area_name = c.get("area_name");
        place.mtime = System.currentTimeMillis() / 1000;
        data(c).places.put(me.userid, place);
        return Answer.ok(null, "上传成功");
    }

    static String distanceText(double meters) {
        return meters < 1000 ? Math.round(meters) + "m" : String.format("%.1fkm", meters / 1000);
    }

    /**
     * People with a known position within distance km of the caller's position (sent with the
     * call), matching the sex (0 men, 1 women, 2 any: the filter's buttons) and age range; type 1 sorts by social value,
     * 2 by face value, 3 keeps car owners only, nearest first.
     */
    static Object getUserChat(Call c) {
        Account me = c.user();
        final String lat = String.valueOf(coordinate(c, "latitude", 90));
        final String lng = String.valueOf(coordinate(c, "longitude", 180));
        int sex = c.getInt("sex", 2);
        int ageSmall = c.getInt("age_small", 0);
        int ageBig = c.getInt("age_big", 200);
        int distance = c.getInt("distance", 0);
        final int type = c.getInt("type", 1);
        if (type < 1 || type > 3) {
            throw Answer.fail("搜索类型不正确");
        }
        int page = Math.max(1, c.getInt("curpage", 1));
        Data data = data(c);
        final Map<String, Double> meters = new HashMap<>();
        List<Account> found = new ArrayList<>();
        for (Account other : c.state.accounts()) {
            Place place = data.place(other);
            if (other == me || place == null) {
                continue;
            }
            if (sex == 0 && !DriftViews.isMan(other) || sex == 1 && DriftViews.isMan(other)) {
                continue;
            }
            int age = MineViews.age(other.birthday);
            if (other.birthday != null && !other.birthday.isEmpty() && (age < ageSmall || age > ageBig)) {
                continue;
            }
            double m = DriftViews.meters(lat, lng, place.lat, place.lng);
            if (distance > 0 && m > distance * 1000.0) {
                continue;
            }
            if (type == 3 && !DriftViews.hasCar(c, other)) {
                continue;
            }
            meters.put(other.userid, m);
            found.add(other);
        }
        final Map<String, Integer> values = new HashMap<>();
        for (Account account : found) {
            values.put(account.userid, type == 1 ? MineViews.socialValue(c, account) : account.face_value);
        }
        found.sort((a, b) -> {
            if (type != 3) {
                int byValue = Integer.compare(values.get(b.userid), values.get(a.userid));
                if (byValue != 0) {
                    return byValue;
                }
            }
            return Double.compare(meters.get(a.userid), meters.get(b.userid));
        });
        List<Object> list = new ArrayList<>();
        int from = (page - 1) * PAGE;
        for (int i = from; i < Math.min(found.size(), from + PAGE); i++) {
            Account other = found.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userid", other.userid);
            row.put("name", other.nickname);
            row.put("avatar", other.avatar);
            List<MineViews.Car> cars = c.state.part(MineViews.Data.class).cars.get(other.userid);
            row.put("car_icon", cars == null || cars.isEmpty() ? null : cars.get(0).car_icon);
            row.put("grade", other.level);
            String des = distanceText(meters.get(other.userid));
            if (type == 1) {
                des += " · 社交值" + values.get(other.userid);
            } else if (type == 2) {
                des += " · 颜值" + other.face_value;
            } else {
                des += " · " + cars.get(0).brand;
            }
            row.put("des", des);
            list.add(row);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("list", list);
        json.put("has_more", found.size() > from + PAGE ? 1 : 0);
        return json;
    }

    static Object collectionData(Call c) {
        Event event = new Event();
        Account me = c.state.accountByToken(c.get("token"));
        event.userid = me == null ? null : me.userid;
        event.module = c.need("module");
        event.action = c.need("action");
        event.extend = c.get("extend");
        event.time = System.currentTimeMillis() / 1000;
        data(c).events.add(event);
        return Answer.ok(null, "");
    }
}
