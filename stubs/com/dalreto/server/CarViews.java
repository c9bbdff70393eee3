/* Stand-in for the app's backend server: the Cars part's views (brand and series table, adding, editing and deleting cars, default car, plate hiding, friends' cars and car series, driving licence and ID card recognition from the photo's text, car authentication and appeals, seeing the driving licence). */
package com.dalreto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class CarViews {
    static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    /** Plate after the province character, as the app checks it. */
    static final Pattern PLATE = Pattern.compile("^[A-Z][A-Z0-9]{5,6}$");
    static final int MAX_APPEAL_PICTURES = 5;

    /** The brand table: brand, hot (1/0), maker, then series as name:lowest price:highest price (yuan). */
    static final String[][] TABLE = {
            {"大众", "1", "一汽-大众", "速腾:129900:189900", "迈腾:189900:309900"},
            {"大众", "1", "上汽大众", "帕萨特:181900:261900", "途观L:214800:339800"},
            {"丰田", "1", "一汽丰田", "卡罗拉:119800:159800", "亚洲龙:199800:279800"},
            {"丰田", "1", "广汽丰田", "凯美瑞:179800:269800", "汉兰达:269800:349800"},
            {"本田", "1", "东风本田", "思域:129900:169900", "CR-V:181900:279900"},
            {"本田", "1", "广汽本田", "雅阁:169800:259800", "冠道:229800:329800"},
            {"宝马", "1", "华晨宝马", "3系:299900:404900", "5系:439900:559900"},
            {"宝马", "1", "宝马(进口)", "X5:699900:858900"},
            {"奔驰", "1", "北京奔驰", "C级:323000:367800", "E级:439900:554800"},
            {"奔驰", "1", "梅赛德斯-奔驰", "S级:927800:1813800"},
            {"奥迪", "1", "一汽-大众奥迪", "A4L:321800:399800", "A6L:427900:658400", "Q5L:398800:498800"},
            {"别克", "0", "上汽通用别克", "英朗:109900:145900", "君越:229900:289900"},
            {"日产", "0", "东风日产", "轩逸:99900:157400", "天籁:179800:269800"},
            {"比亚迪", "1", "比亚迪", "汉:209800:329800", "宋PLUS:169800:219800", "秦PLUS:99800:149800"},
            {"特斯拉", "1", "特斯拉中国", "Model 3:231900:335900", "Model Y:263900:363900"},
            {"吉利", "0", "吉利汽车", "帝豪:69800:92800", "星越L:137200:172200"},
            {"哈弗", "0", "长城汽车", "H6:98900:156000", "大狗:109900:159900"},
            {"现代", "0", "北京现代", "伊兰特:99800:131800", "途胜L:152800:196800"},
    };

    static class Brand {
        String id;
        String name;
        boolean hot;
    }

    static class Maker {
        String id;
        String brandId;
        String name;
    }

    static class Series {
        String id;
        String makerId;
        String brandId;
        String name;
        long minPrice;
        long maxPrice;
    }

    /** car_state: 0 checking, 1 failed, 2 authenticated, 3 failed (plate authenticated by another owner), 4 appeal checking, 5 appeal failed, 6 not authenticated. */
    static class Car {
        String id;
        String userid;
        String brandId;
        String seriesId;
        String plate;
        int isDefault;
        int plateHide;
        int state = 6;
        long added = now();
        long modified;
        String drivingImg;
        String ownerName;
        String ownerIdcard;
        String fileNumber;
        final List<String> appealPictures = new ArrayList<>();
        MineViews.Car wealth;
    }

    /** What the last driving licence photo of a user was read as. */
    static class Licence {
        String brandId;
        String seriesId;
        String plate;
        String fileNumber;
        String img;
    }

    /** What the last ID card photo of a user was read as. */
    static class IdCard {
        String name;
        String din;
    }

    public static class Data {
        final Map<String, Brand> brands = new LinkedHashMap<>();
        final Map<String, Maker> makers = new LinkedHashMap<>();
        final Map<String, Series> series = new LinkedHashMap<>();
        final Map<String, Car> cars = new LinkedHashMap<>();
        final Map<String, Licence> licences = new HashMap<>();
        final Map<String, IdCard> idCards = new HashMap<>();
        final Map<String, Set<String>> hiddenCars = new HashMap<>();
        final Map<String, Set<String>> hiddenSeries = new HashMap<>();
        final Map<String, Map<String, Integer>> seriesOrder = new HashMap<>();
        /** Accounts whose registered plate has been made a car. */
        final Set<String> platesTaken = new LinkedHashSet<>();
        int nextCarId = 1;

        public Data() {
            int makerId = 101;
            int seriesId = 1001;
            for (String[] row : TABLE) {
                Brand brand = brandByName(row[0]);
                if (brand == null) {
                    brand = new Brand();
                    brand.id = String.valueOf(brands.size() + 1);
                    brand.name = row[0];
                    brand.hot = "1".equals(row[1]);
                    brands.put(brand.id, brand);
                }
                Maker maker = new Maker();
                maker.id = String.valueOf(makerId++);
                maker.brandId = brand.id;
                maker.name = row[2];
                makers.put(maker.id, maker);
                for (int i = 3; i < row.length; i++) {
                    String[] parts = row[i].split(":");
                    Series s = new Series();
                    s.id = String.valueOf(seriesId++);
                    s.makerId = maker.id;
                    s.brandId = brand.id;
                    s.name = parts[0];
                    s.minPrice = Long.parseLong(parts[1]);
                    s.maxPrice = Long.parseLong(parts[2]);
                    series.put(s.id, s);
                }
            }
        }

        Brand brandByName(String name) {
            for (Brand brand : brands.values()) {
                if (brand.name.equals(name)) {
                    return brand;
                }
            }
            return null;
        }

        List<Car> carsOf(String userid) {
            List<Car> list = new ArrayList<>();
            for (Car car : cars.values()) {
                if (car.userid.equals(userid)) {
                    list.add(car);
                }
            }
            return list;
        }

        Set<String> hiddenCars(Account account) {
            return hiddenCars.computeIfAbsent(account.userid, k -> new LinkedHashSet<>());
        }

        Set<String> hiddenSeries(Account account) {
            return hiddenSeries.computeIfAbsent(account.userid, k -> new LinkedHashSet<>());
        }

        /**
         * A reviewer's verdict on a car being checked (state 0) or appealed (state 4); it is also
         * the verdict on the owner's certificate verification (type 2).
         */
        public void review(State state, String carId, boolean pass, String reason) {
            Car car = cars.get(carId);
            if (car == null || (car.state != 0 && car.state != 4)) {
                throw new IllegalStateException("no car under review: " + carId);
            }
            car.state = pass ? 2 : car.state == 0 ? 1 : 5;
            car.modified = now();
            Account owner = state.account(car.userid);
            state.part(MineViews.Data.class).grade(owner, 2, pass ? 1 : 2, "", pass ? "" : reason);
            JsonObject auth = new JsonObject();
            auth.addProperty("status", pass ? 1 : 2);
            auth.addProperty("msg", pass ? "" : reason);
            auth.addProperty("brand", brandName(this, car));
            auth.addProperty("series", seriesName(this, car));
            auth.addProperty("plate_number", car.plate);
            auth.addProperty("car_id", car.id);
            state.part(NoticeViews.Notices.class).addSystem(owner, 3, "auth", auth);
        }
    }

    static void register(State s) {
        s.view("userCar/getHotBrands", CarViews::getHotBrands);
        s.view("userCar/getSelectBrands", CarViews::getSelectBrands);
        s.view("userCar/getSelectSeries", CarViews::getSelectSeries);
        s.view("userCar/addCar", CarViews::addCar);
        s.view("userCar/editCar", CarViews::editCar);
        s.view("userCar/getCarInfo", CarViews::getCarInfo);
        s.view("userCar/getCarList", CarViews::getCarList);
        s.view("userCar/getCarListByFid", CarViews::getCarListByFid);
        s.view("userCar/delNoAuthCar", CarViews::delNoAuthCar);
        s.view("userCar/setDefaultCar", CarViews::setDefaultCar);
        s.view("userCar/setPlateHide", CarViews::setPlateHide);
        s.view("userCar/getFriendCarList", CarViews::getFriendCarList);
        s.view("userCar/getFriendCarSeries", CarViews::getFriendCarSeries);
        s.view("userCar/getCarSeriesFriend", CarViews::getCarSeriesFriend);
        s.view("userCar/setSeriesOrder", CarViews::setSeriesOrder);
        s.view("userCar/setCarSeriesHide", CarViews::setCarSeriesHide);
        s.view("userCar/setCarHideBatch", CarViews::setCarHideBatch);
        s.view("userCar/uploadDrivingLicense", CarViews::uploadDrivingLicense);
        s.view("userCar/uploadIdentityLicence", CarViews::uploadIdentityLicence);
        s.view("userCar/submitAuth", CarViews::submitAuth);
        s.view("userCar/carShenshu", CarViews::carShenshu);
        s.view("userCar/seeDriving", CarViews::seeDriving);
        s.view("user/identifySuccess", CarViews::identifySuccess);
    }

    static Data data(Call c) {
        return c.state.part(Data.class);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---------------------------------------------------------------- rows

    static Map<String, Object> brandRow(Brand brand) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", brand.id);
        row.put("brand", brand.name);
        row.put("icon", "");
        return row;
    }

    static String brandName(Data data, Car car) {
        return car.brandId == null ? "" : data.brands.get(car.brandId).name;
    }

    static String seriesName(Data data, Car car) {
        return car.seriesId == null ? "" : data.series.get(car.seriesId).name;
    }

    /** Brand and series, empty while the car has no model chosen yet. */
    static String display(Data data, Car car) {
        return car.seriesId == null ? "" : brandName(data, car) + "\u30fb" + seriesName(data, car);
    }

    static String mask(String plate) {
        if (plate == null || plate.length() <= 4) {
            return plate;
        }
        StringBuilder sb = new StringBuilder(plate.substring(0, 2));
        for (int i = 2; i < plate.length() - 2; i++) {
            sb.append('*');
        }
        return sb.append(plate.substring(plate.length() - 2)).toString();
    }

    /** New-energy plates (8 characters) are green (2), the others blue (0). */
    static String plateColor(String plate) {
        return plate.length() == 8 ? "2" : "0";
    }

    /** A car as CarInfoBean reads it; a viewer other than the owner sees a hidden plate masked. */
    static Map<String, Object> carRow(Data data, Car car, Account viewer) {
        boolean own = viewer != null && viewer.userid.equals(car.userid);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", car.id);
        row.put("userid", car.userid);
        row.put("plate_number", own || car.plateHide == 0 ? car.plate : mask(car.plate));
        row.put("plate_color", plateColor(car.plate));
        row.put("brand", display(data, car));
        row.put("brand_name", brandName(data, car));
        row.put("series_name", seriesName(data, car));
        row.put("brand_id", car.brandId);
        row.put("series_id", car.seriesId);
        row.put("car_icon", "");
        row.put("car_img", "");
        row.put("default", car.isDefault);
        row.put("car_hide", 0);
        row.put("plate_hide", car.plateHide);
        row.put("car_state", car.state);
        row.put("add_date", String.valueOf(car.added));
        row.put("mod_date", car.modified == 0 ? "" : String.valueOf(car.modified));
        return row;
    }

    /**
     * The owner's cars as the viewer sees them, default car first; cars of an owner who hides
     * them from others come with car_hide 1.
     */
    public static List<Map<String, Object>> carRows(State state, Account owner, Account viewer) {
        Data data = state.part(Data.class);
        takeRegisteredPlate(state, owner);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Car car : data.carsOf(owner.userid)) {
            Map<String, Object> row = carRow(data, car, viewer);
            row.put("car_hide", viewer != owner && owner.car_hide == 1 ? 1 : 0);
            if (car.isDefault == 1) {
                list.add(0, row);
            } else {
                list.add(row);
            }
        }
        return list;
    }

    static Map<String, Object> page(Call c, List<?> all, int defaultSize) {
        long page = Math.max(1, c.getInt("curpage", 1));
        long size = Math.max(1, c.getInt("pagesize", defaultSize));
        long from = (page - 1) * size;
        List<Object> list = new ArrayList<>();
        for (long i = from; i < all.size() && i < from + size; i++) {
            list.add(all.get((int) i));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("has_more", from + size < all.size() ? 1 : 0);
        json.put("list", list);
        return json;
    }

    // ---------------------------------------------------------------- brands and series

    static Object getHotBrands(Call c) {
        c.user();
        List<Object> list = new ArrayList<>();
        for (Brand brand : data(c).brands.values()) {
            if (brand.hot) {
                list.add(brandRow(brand));
            }
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("list", list);
        return json;
    }

    static Object getSelectBrands(Call c) {
        c.user();
        List<Object> list = new ArrayList<>();
        for (Brand brand : data(c).brands.values()) {
            list.add(brandRow(brand));
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("list", list);
        return json;
    }

    /** The makers of the brand (pid the brand id) followed by their series (pid the maker id). */
    static Object getSelectSeries(Call c) {
        c.user();
        Data data = data(c);
        Brand brand = data.brands.get(c.need("id"));
        if (brand == null) {
            throw Answer.fail("品牌不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Maker maker : data.makers.values()) {
            if (!maker.brandId.equals(brand.id)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", maker.id);
            row.put("pid", brand.id);
            row.put("name", maker.name);
            list.add(row);
            for (Series s : data.series.values()) {
                if (s.makerId.equals(maker.id)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", s.id);
                    item.put("pid", maker.id);
                    item.put("name", s.name);
                    list.add(item);
                }
            }
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("list", list);
        return json;
    }

    // ---------------------------------------------------------------- my cars

    static String plate(String value) {
        String plate = value == null ? "" : value.trim().toUpperCase();
        if (plate.length() < 2 || PROVINCES.indexOf(plate.charAt(0)) < 0 || !PLATE.matcher(plate.substring(1)).matches()) {
            throw Answer.fail("车牌号填写错误");
        }
        return plate;
    }

    static Series series(Data data, String brandId, String seriesId) {
        Series series = seriesId == null ? null : data.series.get(seriesId);
        if (series == null || !series.brandId.equals(brandId)) {
            throw Answer.fail("请选择车型");
        }
        return series;
    }

    static Car myCar(Call c, Account me, String field) {
        takeRegisteredPlate(c.state, me);
        Car car = data(c).cars.get(c.need(field));
        if (car == null || !car.userid.equals(me.userid)) {
            throw Answer.fail("座驾不存在");
        }
        return car;
    }

    static Car carByPlate(Data data, String userid, String plate) {
        for (Car car : data.carsOf(userid)) {
            if (car.plate.equals(plate)) {
                return car;
            }
        }
        return null;
    }

    /**
     * The plate given when the account registered becomes its first car, not authenticated and
     * with no model chosen yet (the user picks brand and series by editing it).
     */
    static void takeRegisteredPlate(State state, Account account) {
        Data data = state.part(Data.class);
        if (!data.platesTaken.add(account.userid)) {
            return;
        }
        String plate;
        try {
            plate = plate(account.plate_number);
        } catch (Answer notAPlate) {
            return;
        }
        if (carByPlate(data, account.userid, plate) == null) {
            newCar(state, account, null, null, plate);
        }
    }

    static Car newCar(State state, Account me, String brandId, String seriesId, String plate) {
        Data data = state.part(Data.class);
        Car car = new Car();
        car.id = String.valueOf(data.nextCarId++);
        car.userid = me.userid;
        car.brandId = brandId;
        car.seriesId = seriesId;
        car.plate = plate;
        car.isDefault = data.carsOf(me.userid).isEmpty() ? 1 : 0;
        data.cars.put(car.id, car);
        if (seriesId != null) {
            updateWealth(state, car);
        }
        return car;
    }

    /** Keeps the car's entry in the owner's wealth in step with its brand, series and plate. */
    static void updateWealth(State state, Car car) {
        Data data = state.part(Data.class);
        Series series = data.series.get(car.seriesId);
        if (car.wealth == null) {
            MineViews.Data mine = state.part(MineViews.Data.class);
            Account owner = state.account(car.userid);
            mine.addCar(owner, display(data, car), "", car.plate, series.minPrice, series.maxPrice);
            List<MineViews.Car> wealth = mine.cars.get(owner.userid);
            car.wealth = wealth.get(wealth.size() - 1);
        }
        car.wealth.brand = display(data, car);
        car.wealth.plate_number = car.plate;
        car.wealth.min_price = String.valueOf(series.minPrice);
        car.wealth.max_price = String.valueOf(series.maxPrice);
        car.wealth.rich_value = String.valueOf((series.minPrice + series.maxPrice) / 2 / 100);
    }

    static Object addCar(Call c) {
        Account me = c.user();
        Data data = data(c);
        String plate = plate(c.get("plate_number"));
        Series series = series(data, c.get("brand"), c.get("series"));
        if (carByPlate(data, me.userid, plate) != null) {
            throw Answer.fail("该座驾已添加");
        }
        Car car = newCar(c.state, me, series.brandId, series.id, plate);
        return Answer.ok(carRow(data, car, me), "添加成功");
    }

    static Object editCar(Call c) {
        Account me = c.user();
        Data data = data(c);
        Car car = myCar(c, me, "id");
        if (car.state == 0 || car.state == 2 || car.state == 4) {
            throw Answer.fail("认证中或已认证的座驾不能修改");
        }
        String plate = plate(c.get("plate_number"));
        Series series = series(data, c.get("brand"), c.get("series"));
        Car same = carByPlate(data, me.userid, plate);
        if (same != null && same != car) {
            throw Answer.fail("该座驾已添加");
        }
        car.plate = plate;
        car.brandId = series.brandId;
        car.seriesId = series.id;
        car.modified = now();
        updateWealth(c.state, car);
        return Answer.ok(null, "保存成功");
    }

    static Object getCarInfo(Call c) {
        Account me = c.user();
        return carRow(data(c), myCar(c, me, "id"), me);
    }

    /** The cars of userid, or the caller's own when it is empty or 0. */
    static Object getCarList(Call c) {
        Account me = c.user();
        String userid = c.get("userid");
        Account owner = UserViews.empty(userid) || "0".equals(userid) ? me : c.state.account(userid);
        if (owner == null) {
            throw Answer.fail("用户不存在");
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("userid", owner.userid);
        json.put("has_more", 0);
        json.put("car_list", carRows(c.state, owner, me));
        return json;
    }

    static Object getCarListByFid(Call c) {
        Account me = c.user();
        Account owner = c.state.account(c.need("fid"));
        if (owner == null) {
            throw Answer.fail("用户不存在");
        }
        Map<String, Object> json = page(c, carRows(c.state, owner, me), 10);
        json.put("userid", owner.userid);
        return json;
    }

    static Object delNoAuthCar(Call c) {
        Account me = c.user();
        Data data = data(c);
        Car car = myCar(c, me, "id");
        if (car.state == 0 || car.state == 4) {
            throw Answer.fail("爱车正在审核中，无法删除");
        }
        if (car.state == 2) {
            throw Answer.fail("已认证的座驾不能删除");
        }
        data.cars.remove(car.id);
        List<MineViews.Car> wealth = c.state.part(MineViews.Data.class).cars.get(me.userid);
        if (wealth != null) {
            wealth.remove(car.wealth);
        }
        List<Car> rest = data.carsOf(me.userid);
        if (car.isDefault == 1 && !rest.isEmpty()) {
            rest.get(0).isDefault = 1;
        }
        return Answer.ok(null, "删除成功");
    }

    static Object setDefaultCar(Call c) {
        Account me = c.user();
        Car car = myCar(c, me, "car_id");
        for (Car other : data(c).carsOf(me.userid)) {
            other.isDefault = other == car ? 1 : 0;
        }
        return Answer.ok(null, "设置成功");
    }

    static Object setPlateHide(Call c) {
        Account me = c.user();
        Car car = myCar(c, me, "id");
        int hide = c.getInt("plate_hide", -1);
        if (hide != 0 && hide != 1) {
            throw Answer.fail("参数 plate_hide 不正确");
        }
        car.plateHide = hide;
        return Answer.ok(null, "设置成功");
    }

    // ---------------------------------------------------------------- friends' cars

    static List<Account> friends(Call c, Account account) {
        List<Account> list = new ArrayList<>();
        for (String id : c.state.part(SocialViews.Social.class).friendsOf(account)) {
            Account friend = c.state.account(id);
            if (friend != null) {
                list.add(friend);
            }
        }
        return list;
    }

    /** The friends' cars of an account, left out when their owners hide their cars from others. */
    static List<Car> friendCars(Call c, Account account) {
        Data data = data(c);
        List<Car> list = new ArrayList<>();
        for (Account friend : friends(c, account)) {
            if (friend.car_hide != 1) {
                takeRegisteredPlate(c.state, friend);
                list.addAll(data.carsOf(friend.userid));
            }
        }
        return list;
    }

    /** The friends' cars of userid (the caller's when it is empty or 0); car_hide 1 for those that user hid. */
    static Object getFriendCarList(Call c) {
        Account me = c.user();
        String userid = c.get("userid");
        Account owner = UserViews.empty(userid) || "0".equals(userid) ? me : c.state.account(userid);
        if (owner == null) {
            throw Answer.fail("用户不存在");
        }
        Data data = data(c);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Car car : friendCars(c, owner)) {
            Map<String, Object> row = carRow(data, car, me);
            boolean hidden = data.hiddenCars(owner).contains(car.id) || data.hiddenSeries(owner).contains(car.seriesId);
            row.put("car_hide", hidden ? 1 : 0);
            rows.add(row);
        }
        Map<String, Object> json = page(c, rows, 20);
        json.put("userid", owner.userid);
        return json;
    }

    /** The series of the caller's friends' cars, in the caller's order, with how many friends' cars each has. */
    static Object getFriendCarSeries(Call c) {
        Account me = c.user();
        Data data = data(c);
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Car car : friendCars(c, me)) {
            if (car.seriesId == null) {
                continue;
            }
            Map<String, Object> row = rows.get(car.seriesId);
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("id", car.seriesId);
                row.put("brand", brandName(data, car));
                row.put("series", seriesName(data, car));
                row.put("car_icon", "");
                row.put("car_hide", data.hiddenSeries(me).contains(car.seriesId) ? 1 : 0);
                row.put("friends_num", 0);
                rows.put(car.seriesId, row);
            }
            row.put("friends_num", (Integer) row.get("friends_num") + 1);
        }
        Map<String, Integer> order = data.seriesOrder.getOrDefault(me.userid, Collections.emptyMap());
        int next = order.size();
        for (Map<String, Object> row : rows.values()) {
            Integer index = order.get(row.get("id"));
            row.put("order", index != null ? index : next++);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("has_more", 0);
        json.put("list", new ArrayList<>(rows.values()));
        return json;
    }

    /** The caller's friends driving the series, one row a car (FriendInfoBean). */
    static Object getCarSeriesFriend(Call c) {
        Account me = c.user();
        Data data = data(c);
        String seriesId = c.need("id");
        if (!data.series.containsKey(seriesId)) {
            throw Answer.fail("车系不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Car car : friendCars(c, me)) {
            if (!seriesId.equals(car.seriesId)) {
                continue;
            }
            Account friend = c.state.account(car.userid);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", car.id);
            row.put("fid", friend.userid);
            row.put("user_id", friend.userid);
            row.put("nickname", friend.nickname);
            row.put("friend_remark", FriendViews.friends(c).remark(me, friend));
            row.put("avatar", friend.avatar);
            row.put("im_userid", friend.im_userid);
            row.put("sex", friend.sex);
            row.put("plate_number", car.plateHide == 1 ? mask(car.plate) : car.plate);
            row.put("plate_color", plateColor(car.plate));
            row.put("brand", brandName(data, car));
            row.put("series", seriesName(data, car));
            row.put("car_icon", "");
            row.put("car_hide", data.hiddenCars(me).contains(car.id) ? 1 : 0);
            list.add(row);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("has_more", 0);
        json.put("list", list);
        return json;
    }

    /** The entries of a JSON array field, each "id_number". */
    static Map<String, Integer> idNumbers(Call c, String field) {
        Map<String, Integer> map = new LinkedHashMap<>();
        JsonArray array;
        try {
            JsonElement json = JsonParser.parseString(c.need(field));
            array = json.getAsJsonArray();
        } catch (RuntimeException e) {
            throw Answer.fail("参数 " + field + " 格式不正确");
        }
        for (JsonElement item : array) {
            String entry = item.getAsString();
            int cut = entry.lastIndexOf('_');
            try {
                map.put(entry.substring(0, cut), Integer.parseInt(entry.substring(cut + 1)));
            } catch (RuntimeException e) {
                throw Answer.fail("参数 " + field + " 格式不正确");
            }
        }
        return map;
    }

    static Object setSeriesOrder(Call c) {
        Account me = c.user();
        Data data = data(c);
        Map<String, Integer> order = idNumbers(c, "series_order[]");
        for (String id : order.keySet()) {
            if (!data.series.containsKey(id)) {
                throw Answer.fail("车系不存在");
            }
        }
        data.seriesOrder.put(me.userid, order);
        return Answer.ok(null, "设置成功");
    }

    static void applyHide(Map<String, Integer> changes, Set<String> hidden) {
        for (Map.Entry<String, Integer> entry : changes.entrySet()) {
            if (entry.getValue() == 1) {
                hidden.add(entry.getKey());
            } else {
                hidden.remove(entry.getKey());
            }
        }
    }

    static Object setCarSeriesHide(Call c) {
        Account me = c.user();
        Data data = data(c);
        Map<String, Integer> changes = idNumbers(c, "series_hide[]");
        for (String id : changes.keySet()) {
            if (!data.series.containsKey(id)) {
                throw Answer.fail("车系不存在");
            }
        }
        applyHide(changes, data.hiddenSeries(me));
        return Answer.ok(null, "设置成功");
    }

    static Object setCarHideBatch(Call c) {
        Account me = c.user();
        Data data = data(c);
        Map<String, Integer> changes = idNumbers(c, "car_hide[]");
        for (String id : changes.keySet()) {
            if (!data.cars.containsKey(id)) {
                throw Answer.fail("座驾不存在");
            }
        }
        applyHide(changes, data.hiddenCars(me));
        return Answer.ok(null, "设置成功");
    }

    // ---------------------------------------------------------------- licences and authentication

    /**
     * The text a licence photo carries: the comment segments of a JPEG and the text chunks of a
     * PNG, read as "key:value" (or "key=value") lines. It stands in for reading the printed text.
     */
    static Map<String, String> photoFields(byte[] b) {
        List<String> texts = new ArrayList<>();
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            int i = 2;
            while (i + 4 <= b.length && (b[i] & 0xff) == 0xff) {
                int marker = b[i + 1] & 0xff;
                if (marker == 0xd9 || marker == 0xda) {
                    break;
                }
                int len = ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
                if (marker == 0xfe && i + 2 + len <= b.length) {
                    texts.add(new String(b, i + 4, len - 2, StandardCharsets.UTF_8));
                }
                i += 2 + len;
            }
        } else if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P') {
            int i = 8;
            while (i + 8 <= b.length) {
                int len = ((b[i] & 0xff) << 24) | ((b[i + 1] & 0xff) << 16) | ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
                String type = new String(b, i + 4, 4, StandardCharsets.ISO_8859_1);
                if (len < 0 || i + 8 + len > b.length) {
                    break;
                }
                if (type.equals("tEXt") || type.equals("iTXt")) {
                    String chunk = new String(b, i + 8, len, type.equals("iTXt") ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
                    String[] parts = chunk.split("\0");
                    texts.add(parts[0] + ":" + parts[parts.length - 1]);
                }
                i += 12 + len;
            }
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String text : texts) {
            for (String line : text.split("\n")) {
                int cut = line.indexOf(':') >= 0 ? line.indexOf(':') : line.indexOf('=');
                if (cut < 0) {
                    cut = line.indexOf('：');
                }
                if (cut > 0) {
                    fields.put(line.substring(0, cut).trim(), line.substring(cut + 1).trim());
                }
            }
        }
        return fields;
    }

    /** The photo of the img field, checked to be a JPEG or PNG. */
    static byte[] photo(Call c) {
        MineViews.dataUrl(c.need("img"));
        return MineViews.decode(c.get("img"), "图片");
    }

    /** Reads the plate (号牌号码) and the brand and model (品牌型号) of a driving licence photo. */
    static Object uploadDrivingLicense(Call c) {
        Account me = c.user();
        Data data = data(c);
        data.licences.remove(me.userid);
        byte[] bytes = photo(c);
        Map<String, String> fields = photoFields(bytes);
        String plateText = fields.get("号牌号码");
        String model = fields.get("品牌型号");
        if (UserViews.empty(plateText) || UserViews.empty(model)) {
            throw Answer.fail("未识别到行驶证信息");
        }
        String plate = plate(plateText.replace("·", "").replace(" ", ""));
        Brand brand = null;
        for (Brand b : data.brands.values()) {
            if (model.contains(b.name)) {
                brand = b;
            }
        }
        Series series = null;
        if (brand != null) {
            for (Series s : data.series.values()) {
                if (s.brandId.equals(brand.id) && model.toUpperCase().contains(s.name.toUpperCase())) {
                    series = s;
                }
            }
        }
        Licence licence = new Licence();
        licence.plate = plate;
        licence.brandId = brand == null ? null : brand.id;
        licence.seriesId = series == null ? null : series.id;
        licence.fileNumber = fields.get("档案编号");
        licence.img = MineViews.dataUrl(c.get("img"));
        if (series != null) {
            data.licences.put(me.userid, licence);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("brand", brand == null ? "" : brand.name);
        json.put("series", series == null ? "" : series.name);
        json.put("plate_number", plate);
        return json;
    }

    /** Checks an 18-character resident ID number: region, birth date and the ISO 7064 check character. */
    static boolean validIdNumber(String din) {
        if (din == null || !din.matches("^[1-9]\\d{16}[0-9X]$")) {
            return false;
        }
        try {
            LocalDate birth = LocalDate.parse(din.substring(6, 14), DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT));
            if (birth.isAfter(LocalDate.now()) || birth.getYear() < 1900) {
                return false;
            }
        } catch (DateTimeParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (din.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == din.charAt(17);
    }

    /** Reads the name (姓名) and the ID number (公民身份号码) of an ID card photo. */
    static Object uploadIdentityLicence(Call c) {
        Account me = c.user();
        data(c).idCards.remove(me.userid);
        byte[] bytes = photo(c);
        Map<String, String> fields = photoFields(bytes);
        String name = fields.get("姓名");
        String din = fields.get("公民身份号码");
        if (UserViews.empty(name) || UserViews.empty(din)) {
            throw Answer.fail("未识别到身份证信息");
        }
        din = din.replace(" ", "").toUpperCase();
        if (!validIdNumber(din)) {
            throw Answer.fail("身份证号码校验失败");
        }
        IdCard card = new IdCard();
        card.name = name;
        card.din = din;
        data(c).idCards.put(me.userid, card);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("name", name);
        json.put("din", din);
        return json;
    }

    /**
     * Sends the last licence and ID card read for review: the car with the licence's plate (added
     * when the user has none) goes to checking, or fails at once when another owner has that
     * plate authenticated.
     */
    static Object submitAuth(Call c) {
        Account me = c.user();
        Data data = data(c);
        Licence licence = data.licences.get(me.userid);
        IdCard card = data.idCards.get(me.userid);
        if (licence == null) {
            throw Answer.fail("请先上传行驶证");
        }
        if (card == null) {
            throw Answer.fail("请先上传身份证");
        }
        Car car = carByPlate(data, me.userid, licence.plate);
        if (car != null && (car.state == 0 || car.state == 4)) {
            throw Answer.fail("爱车正在审核中");
        }
        if (car != null && car.state == 2) {
            throw Answer.fail("该座驾已认证");
        }
        if (car == null) {
            car = newCar(c.state, me, licence.brandId, licence.seriesId, licence.plate);
        } else {
            car.brandId = licence.brandId;
            car.seriesId = licence.seriesId;
            updateWealth(c.state, car);
        }
        car.drivingImg = licence.img;
        car.fileNumber = licence.fileNumber;
        car.ownerName = card.name;
        car.ownerIdcard = card.din;
        car.modified = now();
        boolean taken = false;
        for (Car other : data.cars.values()) {
            if (other != car && other.state == 2 && other.plate.equals(car.plate)) {
                taken = true;
            }
        }
        car.state = taken ? 3 : 0;
        MineViews.Data mine = c.state.part(MineViews.Data.class);
        mine.submit(me, 2);
        if (taken) {
            mine.grade(me, 2, 2, "", "该车牌已被其他车主认证");
        }
        data.licences.remove(me.userid);
        data.idCards.remove(me.userid);
        return Answer.ok(null, "提交成功");
    }

    /** An appeal with pictures for a car whose authentication failed. */
    static Object carShenshu(Call c) {
        Account me = c.user();
        Car car = myCar(c, me, "car_id");
        if (car.state != 1 && car.state != 3 && car.state != 5) {
            throw Answer.fail("该座驾无需申诉");
        }
        JsonArray array;
        try {
            array = JsonParser.parseString(c.need("img[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw Answer.fail("图片格式不正确");
        }
        if (array.size() == 0) {
            throw Answer.fail("请选择拍照或图片");
        }
        if (array.size() > MAX_APPEAL_PICTURES) {
            throw Answer.fail("最多上传" + MAX_APPEAL_PICTURES + "张图片");
        }
        List<String> pictures = new ArrayList<>();
        for (JsonElement item : array) {
            pictures.add(MineViews.dataUrl(item.getAsString()));
        }
        car.appealPictures.clear();
        car.appealPictures.addAll(pictures);
        car.state = 4;
        car.modified = now();
        c.state.part(MineViews.Data.class).submit(me, 2);
        return Answer.ok(null, "申诉材料上传成功");
    }

    /** The driving licence photo of the caller's car, after the login password is checked. */
    static Object seeDriving(Call c) {
        Account me = c.user();
        Car car = myCar(c, me, "id");
        if (!me.checkPassword(c.get("password"))) {
            throw Answer.fail("密码错误");
        }
        if (car.drivingImg == null) {
            throw Answer.fail("该座驾暂无行驶证");
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("name", car.ownerName);
        json.put("idcard", car.ownerIdcard);
        json.put("state", car.state);
        json.put("img", car.drivingImg);
        json.put("file_number", car.fileNumber == null ? "" : car.fileNumber);
        return json;
    }

    /** The face liveness check passed on the device. */
    static Object identifySuccess(Call c) {
        Account me = c.user();
        me.is_face_verific = 1;
        return Answer.ok(null, "认证成功");
    }
}
