/*
 * Wraps Android SharedPreferences with one cached SPUtils per preference file name, held in a
 * static map, so repeated getInstance calls with the same name share one object. Typed put and get
 * pairs go straight to the editor or the store, and missing keys read back as -1 for numbers,
 * false, or an empty string or set. The typed puts use apply, while putCommit and the user-saving
 * methods use commit. Whole objects are stored as Base64 text of Java serialization: the user
 * record under USER_INFO, and other Serializable values under any key. Maps go through Gson JSON,
 * and the saved location is split across several string keys. Utils.getContext must return a
 * usable Context before the first instance is built.
 */
package com.dalreto.playcar.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalreto.playcar.bean.LocationBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.dataprocessing.CityUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SPUtils {
    public static final String SYSTEM_NOTICE_DISTURB = "SYSTEM_NOTICE_DISTURB";
    public static final String P2P_BACKGROUND_URI = "p2p_background_uri";
    public static final String USER_NOTICE_DISTURB = "user_notice_disturb";
    public static final String USER_FINGER = "user_finger";
    public static final String UNREAD_MSG = "unread_msg";
    //--------------------------------------------
    private final static String USER_INFO = "user_info";
    private static final String LOCATION_LONGITUDE = "location_longitude";
    private static final String LOCATION_LATITUDE = "location_latitude";
    private static final String LOCATION = "location";
    private static final String LOCATION_PROVINCE = "province";
    private static final String LOCATION_CITY = "location_city";
    private static final String LOCATION_CITY_ID = "location_city_id";
    /**
     * Key under which getToken reads the token from this instance's file.
     */
    public static final String TOKEN = "hhToken";

    public String getToken() {
        // Returns an empty string when no token has been stored.
        return getString(TOKEN);
    }

    /**
     * Cache keyed by preference file name, after null or blank names have been mapped to
     * SP_NAME_DEFAULT.
     */
    private static Map<String, SPUtils> sSPMap = new HashMap<>();
    private final static String SP_NAME_DEFAULT = "spUtils";

    private SharedPreferences mSp;

    public static SPUtils getInstance() {
        // The empty name is treated as blank by isSpace, so this returns the instance for
        // SP_NAME_DEFAULT.
        return getInstance("");
    }

    public final static String SP_NAME_OTHER = "spUtilsOther";

    public static SPUtils getInstanceOther() {
        // Uses a separate preference file, so its keys never collide with the default instance's
        // keys.
        return getInstance(SP_NAME_OTHER);
    }

    /**
     * 存放用户登录信息
     *
     * @param userInfoBean
     */
    public synchronized <lock> void saveUser(UserInfoBean userInfoBean) {
        // A null bean or a non-Serializable one fails the instanceof test, so nothing is stored
        // and the previous user record stays.
        lock lock = (lock) userInfoBean;
        if (!(lock instanceof Serializable))
            return;

        SharedPreferences.Editor encoder = mSp.edit();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream stream = new ObjectOutputStream(os);
            stream.writeObject(lock);
            // Java serialization bytes are turned into Base64 text because SharedPreferences only
            // stores strings. getUser reverses both steps.
            encoder.putString(USER_INFO, new String(Base64.encode(os.toByteArray(), Base64.DEFAULT)));
            // commit writes synchronously, so the record is on disk before this method returns.
            encoder.commit();
        } catch (Exception e) {
            // A failure is only printed, and the earlier stored record is left unchanged.
            e.printStackTrace();
        }
    }

    /**
     * 存放用户登录信息
     * IM中用的UseInfoBean可能与本地存放的不一致
     * 当IM的UseInfoBean字段为空时，就使用本地的数据
     *
     * @param userInfoBean
     */
    public synchronized <lock> void saveUserCompare(UserInfoBean userInfoBean) {
        lock lock = (lock) userInfoBean;
        if (!(lock instanceof Serializable))
            return;

        // Merges into the stored record instead of replacing it. If nothing is stored yet, the
        // incoming bean is saved as it is.
        UserInfoBean localUserInfoBean = getUser();
        if (localUserInfoBean != null) {
            // Only non-empty values among these six fields overwrite the stored ones. For example,
            // with stored name "A" and an incoming empty name and token "t2", the result keeps
            // name "A" and takes token "t2". Other fields always keep their stored values.
            if (!TextUtils.isEmpty(userInfoBean.getUserid())) {
                localUserInfoBean.setUserid(userInfoBean.getUserid());
            }

            if (!TextUtils.isEmpty(userInfoBean.getName())) {
                localUserInfoBean.setName(userInfoBean.getName());
            }

            if (!TextUtils.isEmpty(userInfoBean.getToken())) {
                localUserInfoBean.setToken(userInfoBean.getToken());
            }

            if (!TextUtils.isEmpty(userInfoBean.getIm_userid())) {
                localUserInfoBean.setIm_userid(userInfoBean.getIm_userid());
            }

            if (!TextUtils.isEmpty(userInfoBean.getIm_token())) {
                localUserInfoBean.setIm_token(userInfoBean.getIm_token());
            }

            if (!TextUtils.isEmpty(userInfoBean.getSex())) {
                localUserInfoBean.setSex(userInfoBean.getSex());
            }

            // Swaps in the merged local bean so that the serialization below writes it instead of
            // the incoming one.
            lock = (lock) localUserInfoBean;
        }

        SharedPreferences.Editor encoder = mSp.edit();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream stream = new ObjectOutputStream(os);
            stream.writeObject(lock);
            encoder.putString(USER_INFO, new String(Base64.encode(os.toByteArray(), Base64.DEFAULT)));
            encoder.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户登录信息
     */
    public synchronized <lock> UserInfoBean getUser() {
        String user = mSp.getString(USER_INFO, "");
        UserInfoBean userInfoBean = null;
        // With no stored record, the decoded byte array is empty and the ObjectInputStream
        // constructor throws. The catch below then leaves the result null.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(Base64.decode(user.getBytes(), Base64.DEFAULT));
        try {
            ObjectInputStream stream = new ObjectInputStream(inputStream);
            // A missing, corrupt or no longer compatible record is swallowed, and the caller just
            // receives null.
            userInfoBean = (UserInfoBean) stream.readObject();
        } catch (Exception e) {

        }
        return userInfoBean;
    }

    /**
     * @param name The name of sp.
     * @return the single {@link SPUtils} instance
     */
    public static SPUtils getInstance(String name) {
        // Null, empty and whitespace-only names all share the default file. For example,
        // getInstance("  ") returns the same object as getInstance().
        if (isSpace(name)) name = SP_NAME_DEFAULT;
        SPUtils sp = sSPMap.get(name);
        if (sp == null) {
            // Each name is built once, and later calls return the cached object with its
            // SharedPreferences.
            sp = new SPUtils(name);
            sSPMap.put(name, sp);
        }
        return sp;
    }

    private SPUtils(String spName) {
        // MODE_PRIVATE keeps the file readable only by this app.
        mSp = Utils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 存放字符串到SP的方法
     * 异步进行
     *
     * @param key   字符串key
     * @param value 字符串值
     */
    public void put(@NonNull final String key, @NonNull final String value) {
        // apply queues the write in the background and reports no result. Use putCommit when
        // success must be known.
        mSp.edit().putString(key, value).apply();
    }

    /**
     * 存放字符串到SP的方法
     * 同步进行
     *
     * @param key   字符串key
     * @param value 字符串值
     * @return
     */
    public boolean putCommit(@NonNull final String key, @NonNull final String value) {
        // commit blocks until the write finishes and returns whether it succeeded.
        return mSp.edit().putString(key, value).commit();
    }

    /**
     * 根据key获得字符串信息
     *
     * @param key 字符串对应的key
     * @return
     */
    public String getString(@NonNull final String key) {
        return getString(key, "");
    }

    /**
     * 根据key获得字符串信息
     *
     * @param key          字符串对应的key
     * @param defaultValue 值若为空，返回的默认值
     * @return
     */
    public String getString(@NonNull final String key, @NonNull final String defaultValue) {
        return mSp.getString(key, defaultValue);
    }

    /**
     * 存放int到SP的方法
     *
     * @param key   值对应的key
     * @param value int值
     */
    public void put(@NonNull final String key, final int value) {
        mSp.edit().putInt(key, value).apply();
    }

    public int getInt(@NonNull final String key) {
        // A missing key reads back as -1, which cannot be told apart from a stored -1. Use
        // contains when that matters. The long and float getters below work the same way.
        return getInt(key, -1);
    }

    public int getInt(@NonNull final String key, final int defaultValue) {
        return mSp.getInt(key, defaultValue);
    }

    /**
     * 存放long到SP的方法
     *
     * @param key   值对应的key
     * @param value long值
     */
    public void put(@NonNull final String key, final long value) {
        mSp.edit().putLong(key, value).apply();
    }

    public long getLong(@NonNull final String key) {
        return getLong(key, -1L);
    }

    public long getLong(@NonNull final String key, final long defaultValue) {
        return mSp.getLong(key, defaultValue);
    }

    /**
     * 存放float到SP的方法
     *
     * @param key   值对应的key
     * @param value float值
     */
    public void put(@NonNull final String key, final float value) {
        mSp.edit().putFloat(key, value).apply();
    }

    public float getFloat(@NonNull final String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(@NonNull final String key, final float defaultValue) {
        return mSp.getFloat(key, defaultValue);
    }

    /**
     * 存放boolean到SP的方法
     *
     * @param key   值对应的key
     * @param value boolean值
     */
    public void put(@NonNull final String key, final boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(@NonNull final String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        return mSp.getBoolean(key, defaultValue);
    }

    public void put(@NonNull final String key, @NonNull final Set<String> value) {
        mSp.edit().putStringSet(key, value).apply();
    }

    /**
     * Serializes the whole map with Gson into one JSON string under key. The result is false only
     * when Gson throws a JsonIOException.
     */
    public <V> boolean put(@NonNull final String key, @NonNull final Map<String, V> map) {
        SharedPreferences.Editor edit = mSp.edit();
        Gson gson = new Gson();
        try {
            edit.putString(key, gson.toJson(map));
            edit.apply();
            return true;
        } catch (JsonIOException e) {
            e.printStackTrace();
        }
        edit.apply();
        return false;
    }

    /**
     * Reverses put(key, map). An absent or empty value gives an empty map, and each top-level
     * property is converted separately to clazz. For example, {"a":{...}} gives a map with key "a"
     * mapped to a clazz object. Text that is not a JSON object makes the Gson calls below throw.
     */
    public <V> Map<String, V> getMap(String key, Class<V> clazz) {
        String json = mSp.getString(key, "");
        Map<String, V> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        Gson gson = new Gson();
        JsonElement jsonElement = new JsonParser().parse(json);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> set = jsonObject.entrySet();
        for (Map.Entry<String, JsonElement> entry : set) {
            JsonElement elem = entry.getValue();
            // Every value uses the same clazz, so generic type arguments inside V are not
            // restored.
            V obj = gson.fromJson(elem, clazz);
            map.put(entry.getKey(), obj);
        }
        return map;
    }

    public Set<String> getStringSet(@NonNull final String key) {
        // The default is an immutable empty set.
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(@NonNull final String key, @NonNull final Set<String> defaultValue) {
        return mSp.getStringSet(key, defaultValue);
    }

    public Map<String, ?> getAll() {
        // Returns every entry in this file. SharedPreferences requires that the returned map not
        // be modified.
        return mSp.getAll();
    }

    public boolean contains(@NonNull final String key) {
        return mSp.contains(key);
    }

    public void remove(@NonNull final String key) {
        mSp.edit().remove(key).apply();
    }

    public void clear() {
        mSp.edit().clear().apply();
    }

    /**
     * @param s The string.
     * @return {@code true}: null or whitespace<br> {@code false}: not null and not whitespace
     */
    private static boolean isSpace(String s) {
        // Null, "" and strings made only of whitespace all count as blank.
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public void saveMineLocation(LocationBean mineLocationBean) {
        // A null bean, or one missing its place text, province or city, is ignored, and the
        // previously saved location stays.
        if (mineLocationBean == null) {
            return;
        }

        if (TextUtils.isEmpty(mineLocationBean.loction)
                || TextUtils.isEmpty(mineLocationBean.province) || TextUtils.isEmpty(mineLocationBean.city)) {
            return;
        }

        SharedPreferences.Editor editor = mSp.edit();
        // The coordinates are stored as strings, and getMineLocation parses them back with
        // Double.parseDouble.
        editor.putString(LOCATION_LONGITUDE, String.valueOf(mineLocationBean.longitude));
        editor.putString(LOCATION_LATITUDE, String.valueOf(mineLocationBean.latitude));
        editor.putString(LOCATION, mineLocationBean.loction);
        editor.putString(LOCATION_PROVINCE, mineLocationBean.province);
        editor.putString(LOCATION_CITY, mineLocationBean.city);

        if (TextUtils.isEmpty(mineLocationBean.city_id)) {
            // A missing city id is looked up from the city name. This also writes the id back into
            // the caller's bean.
            mineLocationBean.city_id = CityUtils.getCityIdByName(mineLocationBean.city);
        }
        editor.putString(LOCATION_CITY_ID, mineLocationBean.city_id);
        HLog.e("SPUtils - " + "saveLocation", mineLocationBean.toString());
        editor.apply();
    }

    public LocationBean getMineLocation() {
        // Each field falls back to a fixed default until saveMineLocation has stored a complete
        // location.
        String longitude = mSp.getString(LOCATION_LONGITUDE, "118.1588904");
        String latitude = mSp.getString(LOCATION_LATITUDE, "24.52730306");
        String location = mSp.getString(LOCATION, "厦门市");
        String province = mSp.getString(LOCATION_PROVINCE, "厦门市");
        String city = mSp.getString(LOCATION_CITY, "厦门市");
        String city_id = mSp.getString(LOCATION_CITY_ID, "350200");

        LocationBean locationBean;
        try {
            locationBean = new LocationBean(Double.parseDouble(longitude), Double.parseDouble(latitude), location,
                    province, city, city_id);
        } catch (NumberFormatException e) {
            // If the stored coordinates cannot be parsed, the fixed coordinates are used, while
            // the stored text fields are kept.
            locationBean = new LocationBean(118.1588904, 24.52730306, location, province, city, city_id);
        }
        HLog.e("SPUtils - " + "saveLocation", locationBean.toString());
        return locationBean;
    }

    public Serializable getSerializable(@NonNull String key) {
        // A missing key decodes to no bytes, the stream constructor fails, and null is returned
        // after logging.
        String json = mSp.getString(key, "");
        ByteArrayInputStream inputStream = new ByteArrayInputStream(Base64.decode(json.getBytes(), Base64.DEFAULT));
        Serializable object = null;
        try {
            ObjectInputStream stream = new ObjectInputStream(inputStream);
            object = (Serializable) stream.readObject();
        } catch (Exception e) {
            HLog.e("SPUtils - " + "getSerializable - " + key, e.toString());
        }
        return object;
    }

    public boolean saveSerializable(@NonNull String key, @NonNull Serializable object) {
        SharedPreferences.Editor encoder = mSp.edit();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream stream = new ObjectOutputStream(os);
            stream.writeObject(object);
            encoder.putString(key, new String(Base64.encode(os.toByteArray(), Base64.DEFAULT)));
            // true means the write was queued with apply, not that it has reached disk. A value
            // that cannot be serialized, such as one with a non-serializable field, ends in the
            // catch and gives false.
            encoder.apply();
            return true;
        } catch (Exception e) {
            HLog.e("SPUtils - " + "saveSerializable - " + key, e.toString());
        }

        return false;
    }
}
