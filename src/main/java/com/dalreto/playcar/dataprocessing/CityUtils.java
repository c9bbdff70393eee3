/*
 * Manages a city table in SQLite and city lists stored through SPUtils. init() fills city_tb on a
 * background thread from a bundled JSON resource, and the lookup methods query that table by name,
 * id or substring and turn rows into CityBean objects. Each lookup method takes the shared
 * SQLiteDBHelper instance and, when done, closes the database and drops that instance, so no
 * connection stays open between calls. Recent selections and a hot list are kept as serialized
 * ArrayLists, and getHot() builds its list from the table on first use.
 */
package com.dalreto.playcar.dataprocessing;

import android.content.ContentValues;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.bean.CityBean;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.LocationUtil;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SQLiteDBHelper;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class CityUtils {
    /**
     * Key for the cached hot-city list; getHot() reads and writes the same string as a literal.
     */
    public static final String HOT_CITY_LIST = "sp_hot_city_list";
    /**
     * Key for the recent-city list; saveAddHistory() and getHistory() use the same string as a
     * literal.
     */
    public static final String HISTORY_CITY_LIST = "sp_history_city_list";

    /**
     * Returns at once; the import runs on a new thread. Observable.empty() emits no items, only
     * completion, so all the work sits in onCompleted. If the checked row exists with city_py "Q",
     * nothing is done. If it exists with another value, the table is emptied and reloaded. If no
     * row matches, the data is loaded without a delete.
     */
    public static void init() {
        Observable.empty().observeOn(Schedulers.newThread()).subscribe(new Subscriber<Object>() {
            public void onCompleted() {
                SQLiteDBHelper sqLiteDBHelper = SQLiteDBHelper.getInstance();
                SQLiteDatabase db = sqLiteDBHelper.getWritableDatabase();
                // Only the first row matching this fixed name is used to decide whether the table
                // needs reloading.
                Cursor cursor = db.query("city_tb", new String[]{"*"}, "city_name LIKE ?", new String[]{"%泉州%"}, null, null, null);
                if(cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    String capital = cursor.getString(cursor.getColumnIndex("city_py"));
                    // Table already holds the current data, nothing to import
                    if(capital.equals("Q")) {
                        cursor.close();
                        SQLiteDBHelper.destoryInstance();
                        return;
                    }

                    // Old rows are removed so that the reload replaces them rather than adding to
                    // them.
                    db.execSQL("delete from city_tb");
                }

                cursor.close();
                // All inserts share one transaction. If parsing or any insert throws, nothing is
                // committed, and the finally block still closes the database and drops the helper.
                db.beginTransaction();

                try {
                    Resources resources = BaseApplication.getInstance().getResources();
                    InputStream inputStream = resources.openRawResource(R.raw.city);
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                    JsonParser parser = new JsonParser();
                    // The resource is an object of province names, each mapping to an object of
                    // city names. Each city's value is an array: element 0 is the city id, element
                    // 1 an optional pinyin string.
                    JsonObject jsonObject = parser.parse(inputStreamReader).getAsJsonObject();
                    Iterator parentIterator = jsonObject.entrySet().iterator();

                    while(parentIterator.hasNext()) {
                        Map.Entry provinceEntry = (Map.Entry)parentIterator.next();
                        String provinceName = (String)provinceEntry.getKey();
                        String provinceAbb = LocationUtil.getProvinceAbbreviation(provinceName);
                        Iterator cityIterator = ((JsonElement)provinceEntry.getValue()).getAsJsonObject().entrySet().iterator();

                        while(cityIterator.hasNext()) {
                            Map.Entry cityEntry = (Map.Entry)cityIterator.next();
                            String cityName = (String)cityEntry.getKey();
                            String cityId = null;
                            String cityPy = null;
                            JsonArray propertyArray = ((JsonElement)cityEntry.getValue()).getAsJsonArray();
                            // An empty array leaves both city_id and city_py null, and the city is
                            // still inserted.
                            if(propertyArray != null && propertyArray.size() > 0) {
                                cityId = propertyArray.get(0).getAsString();
                                try {
                                    // city_py holds one upper-case letter; a stored value "xiamen"
                                    // gives "X". A missing element, a JSON null (getAsString
                                    // throws) or the text "null" falls back to the pinyin of the
                                    // first character of the city name.
                                    String cityPyStr = propertyArray.get(1).getAsString();
                                    if(cityPyStr != null && !cityPyStr.equals("null")) {
                                        cityPy = String.valueOf(cityPyStr.toUpperCase().charAt(0));
                                    } else {
                                        cityPy = String.valueOf(FriendInfoListUtil.getPinYinChar(cityName.charAt(0)).charAt(0)).toUpperCase();
                                    }
                                } catch (Exception e) {
                                    cityPy = String.valueOf(FriendInfoListUtil.getPinYinChar(cityName.charAt(0)).charAt(0)).toUpperCase();
                                }
                            }

                            ContentValues contentValues = new ContentValues();
                            contentValues.put("city_id", cityId);
                            contentValues.put("city_name", cityName);
                            contentValues.put("province_name", provinceName);
                            contentValues.put("province_abb", provinceAbb);
                            contentValues.put("city_py", cityPy);
                            db.insert("city_tb", null, contentValues);
                        }
                    }

                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    sqLiteDBHelper.closeDB();
                    SQLiteDBHelper.destoryInstance();
                }
            }

            public void onError(Throwable throwable) {
            }

            public void onNext(Object o) {
            }
        });
    }

    /**
     * Returns the city_id of the first row whose name starts with cityName, after a trailing 市 is
     * stripped; "厦门市" becomes the pattern "厦门%". An empty name returns the fixed id "350200"
     * without opening the database. A name with no match returns null.
     */
    public static String getCityIdByName(String cityName) {
        if(TextUtils.isEmpty(cityName)) {
            return "350200";
        } else {
            if(cityName.endsWith("市")) {
                cityName = cityName.substring(0, cityName.length() - 1);
            }

            cityName = cityName + "%";
            SQLiteDBHelper sqLiteDBHelper = SQLiteDBHelper.getInstance();
            SQLiteDatabase db = sqLiteDBHelper.getReadableDatabase();
            Cursor cursor = db.query("city_tb", new String[]{"city_id"}, "city_name LIKE ?", new String[]{cityName}, null, null, null);
            String cityId = null;
            if(cursor.getCount() > 0) {
                cursor.moveToFirst();
                cityId = cursor.getString(cursor.getColumnIndex("city_id"));
            }

            cursor.close();
            sqLiteDBHelper.closeDB();
            SQLiteDBHelper.destoryInstance();
            return cityId;
        }
    }

    /**
     * Looks up by exact city_id. Empty input, no match and an empty stored name all return the
     * same fixed default name, so the result is never null or empty.
     */
    public static String getCityById(String cityId) {
        if(TextUtils.isEmpty(cityId)) {
            return "厦门";
        } else {
            SQLiteDBHelper sqLiteDBHelper = SQLiteDBHelper.getInstance();
            SQLiteDatabase db = sqLiteDBHelper.getReadableDatabase();
            Cursor cursor = db.query("city_tb", new String[]{"city_name"}, "city_id = ?", new String[]{cityId}, null, null, null);
            String cityName = null;
            if(cursor.getCount() > 0) {
                cursor.moveToFirst();
                cityName = cursor.getString(cursor.getColumnIndex("city_name"));
            }

            cursor.close();
            sqLiteDBHelper.closeDB();
            SQLiteDBHelper.destoryInstance();
            if(TextUtils.isEmpty(cityName)) {
                cityName = "厦门";
            }

            return cityName;
        }
    }

    /**
     * Unlike getCityIdByName, this matches the name anywhere ("%name%"), and empty input is
     * swapped for the default name instead of returning early. Only the first matching row is
     * used, and the query sets no order among several matches. Returns null when nothing matches.
     */
    public static CityBean getCityByName(String cityName) {
        if(TextUtils.isEmpty(cityName)) {
            cityName = "厦门";
        }

        String tempCityName = cityName;
        if(cityName.endsWith("市")) {
            tempCityName = cityName.substring(0, cityName.length() - 1);
        }

        tempCityName = "%" + tempCityName + "%";
        SQLiteDBHelper sqLiteDBHelper = SQLiteDBHelper.getInstance();
        SQLiteDatabase db = sqLiteDBHelper.getReadableDatabase();
        Cursor cursor = db.query("city_tb", new String[]{"*"}, "city_name LIKE ?", new String[]{tempCityName}, null, null, null);
        CityBean city = null;
        if(cursor.getCount() > 0) {
            cursor.moveToFirst();
            String cityId = cursor.getString(cursor.getColumnIndex("city_id"));
            String getCityName = cursor.getString(cursor.getColumnIndex("city_name"));
            String provinceName = cursor.getString(cursor.getColumnIndex("province_name"));
            String provinceAbb = cursor.getString(cursor.getColumnIndex("province_abb"));
            String cityPy = cursor.getString(cursor.getColumnIndex("city_py"));
            city = new CityBean(cityId, getCityName, cityPy, provinceName, provinceAbb);
        }

        cursor.close();
        sqLiteDBHelper.closeDB();
        SQLiteDBHelper.destoryInstance();
        return city;
    }

    /**
     * Loads every row sorted by initial letter, then by name. The finally block always ends the
     * transaction and drops the shared helper, even if reading throws.
     */
    public static List<CityBean> getAllCity() {
        List<CityBean> cityList = new ArrayList<>();
        SQLiteDBHelper sqLiteDBHelper = SQLiteDBHelper.getInstance();
        SQLiteDatabase db = sqLiteDBHelper.getReadableDatabase();
        db.beginTransaction();

        try {
            Cursor cursor = db.query("city_tb", new String[]{"*"}, null, null, null, null, "city_py asc, city_name asc ");
            if(cursor.getCount() > 0) {
                while(cursor.moveToNext()) {
                    String cityId = cursor.getString(cursor.getColumnIndex("city_id"));
                    String cityName = cursor.getString(cursor.getColumnIndex("city_name"));
                    String provinceName = cursor.getString(cursor.getColumnIndex("province_name"));
                    String provinceAbb = cursor.getString(cursor.getColumnIndex("province_abb"));
                    String cityPy = cursor.getString(cursor.getColumnIndex("city_py"));
                    cityList.add(new CityBean(cityId, cityName, cityPy, provinceName, provinceAbb));
                }
            }

            cursor.close();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            sqLiteDBHelper.closeDB();
            SQLiteDBHelper.destoryInstance();
        }

        return cityList;
    }

    /**
     * Searches city_name for a substring, with the same ordering as getAllCity(). The key is bound
     * as a parameter, but % and _ inside it still act as LIKE wildcards. An empty key returns an
     * empty list without opening the database.
     */
    public static List<CityBean> searchCity(String key) {
        if(TextUtils.isEmpty(key)) {
            return new ArrayList<>();
        } else {
            String whereStr = "%" + key + "%";
            List<CityBean> cityList = new ArrayList<>();
            SQLiteDBHelper sqLiteDBHelper = SQLiteDBHelper.getInstance();
            SQLiteDatabase db = sqLiteDBHelper.getReadableDatabase();
            db.beginTransaction();

            try {
                Cursor cursor = db.query("city_tb", new String[]{"*"}, "city_name LIKE ?", new String[]{whereStr}, null, null, "city_py asc, city_name asc ");
                if(cursor.getCount() > 0) {
                    while(cursor.moveToNext()) {
                        String cityId = cursor.getString(cursor.getColumnIndex("city_id"));
                        String cityName = cursor.getString(cursor.getColumnIndex("city_name"));
                        String provinceName = cursor.getString(cursor.getColumnIndex("province_name"));
                        String provinceAbb = cursor.getString(cursor.getColumnIndex("province_abb"));
                        String cityPy = cursor.getString(cursor.getColumnIndex("city_py"));
                        cityList.add(new CityBean(cityId, cityName, cityPy, provinceName, provinceAbb));
                    }
                }

                cursor.close();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                sqLiteDBHelper.closeDB();
                SQLiteDBHelper.destoryInstance();
            }

            return cityList;
        }
    }

    /**
     * Moves the city to the front of the saved recent list, removing an earlier entry with the
     * same city_id, and keeps at most four entries. Example: [A, B, C, D] plus C becomes [C, A, B,
     * D]; [A, B, C, D] plus E becomes [E, A, B, C, D] and is cut to [E, A, B, C]. Returns the
     * result of the save, or false after logging when reading, comparing or saving throws.
     */
    public static boolean saveAddHistory(CityBean city) {
        try {
            ArrayList historyList = (ArrayList)SPUtils.getInstance().getSerializable("sp_history_city_list");
            if(null == historyList) {
                historyList = new ArrayList();
            }

            int i;
            // Only the first entry with the same id is removed before the break.
            for(i = 0; i < historyList.size(); ++i) {
                if(city.getCity_id().equals(((CityBean)historyList.get(i)).getCity_id())) {
                    historyList.remove(i);
                    break;
                }
            }

            historyList.add(0, city);
            if(historyList.size() > 4) {
                // subList is a view backed by the old list, so it is copied into a standalone
                // ArrayList before being stored.
                historyList = new ArrayList(historyList.subList(0, 4));
            }

            return SPUtils.getInstance().saveSerializable("sp_history_city_list", historyList);
        } catch (Exception e) {
            HLog.e("CityUtils - saveAddHistory", e.toString());
            return false;
        }
    }

    /**
     * Never returns null: a missing entry or a read failure, which is only logged, gives an empty
     * list.
     */
    public static List<CityBean> getHistory() {
        ArrayList list = null;

        try {
            list = (ArrayList)SPUtils.getInstance().getSerializable("sp_history_city_list");
        } catch (Exception e) {
            HLog.e("CityUtils - getHistory", e.toString());
        }

        if(list == null) {
            list = new ArrayList();
        }

        return list;
    }

    /**
     * Returns the cached hot list. When the cache is missing or empty, it builds the list from
     * nine fixed city names, looking each up with getCityByName, which opens and closes the
     * database once per name, and caches the result. A name with no row in city_tb adds a null
     * entry. On any exception it logs and returns an empty list.
     */
    public static List<CityBean> getHot() {
        try {
            ArrayList hotCityList = (ArrayList)SPUtils.getInstance().getSerializable("sp_hot_city_list");
            if(hotCityList == null || hotCityList.size() == 0) {
                hotCityList = new ArrayList();
                ArrayList hotList = new ArrayList();
                hotList.add("北京");
                hotList.add("上海");
                hotList.add("广州");
                hotList.add("深圳");
                hotList.add("杭州");
                hotList.add("重庆");
                hotList.add("武汉");
                hotList.add("天津");
                hotList.add("厦门");

                for(int i = 0; i < hotList.size(); ++i) {
                    hotCityList.add(getCityByName((String)hotList.get(i)));
                }

                // The save's boolean result is not checked; the built list is returned whether or
                // not caching worked.
                SPUtils.getInstance().saveSerializable("sp_hot_city_list", hotCityList);
            }

            return hotCityList;
        } catch (Exception e) {
            HLog.e("CityUtils - getHot", e.toString());
            return new ArrayList();
        }
    }
}
