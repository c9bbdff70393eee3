/*
 * Keeps a local SQLite copy of the friend list in step with server deltas and turns the stored
 * rows into ordered display lists. The batch writers delete rows flagged for removal and upsert
 * the rest by userid. In the same transaction they record a sync mark in synctime_tb, which
 * getSyncTime reads back ("0" when absent) for the next request. The readers rebuild
 * FriendInfoBean objects from friends_tb, and each database method closes the database before
 * returning. sortFriendList assigns every bean an index letter and a pinyin key, which the
 * grouping methods then use to build letter sections; the other sort methods order by distance,
 * add time, last activity or search key.
 */
package com.dalreto.playcar.dataprocessing;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.MailListBean;
import com.dalreto.playcar.utils.FriendBySearchTypeComparator;
import com.dalreto.playcar.utils.FriendComparator;
import com.dalreto.playcar.utils.FriendComparator2;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SQLiteDBHelper;
import com.dalreto.playcar.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FriendInfoListUtil {

    /**
     * Store key for a cached friend list; getFriendList removes it before reading from the
     * database.
     */
    public static final String FRIEND_INFO_LIST = "friend_info_list";

    /**
     * Its value is the same text that update(list) and updateSyncTime write as time_name, so it
     * can be passed to getSyncTime to read that mark.
     */
    public static final String FRIEND_INFO_SYNC_TIME = "friend_info_sync_time";
    /**
     * Its value matches the time_name that updateLocationTime and updateSyncTime write for the
     * location/time sync mark.
     */
    public static final String FRIEND_TIME_SYNC_TIME = "friend_time_sync_time";

    /**
     * Store key under which saveFriendIds writes the joined im ids.
     */
    public static final String FRIEND_IDS = "friend_ids";


    // 更新同步时间
    public static void updateSyncTime(String friendInfoSyncTime, String friendTimeSyncTime, SQLiteDBHelper dbHelper) {
        // Each non-empty time is written as its own synctime_tb row with replace, so an existing
        // row that clashes on a unique constraint is overwritten rather than duplicated.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // An empty or null time skips its write, so a caller can refresh just one of the two
        // marks.
        if (!TextUtils.isEmpty(friendInfoSyncTime)){
            cv.put("sync_time", friendInfoSyncTime);
            cv.put("time_name", "friend_info_sync_time");
            db.replace("synctime_tb", null, cv);

        }
        // The same ContentValues is reused; both keys are put again, so the second row carries no
        // value from the first.
        if (!TextUtils.isEmpty(friendTimeSyncTime)){
            cv.put("sync_time", friendTimeSyncTime);
            cv.put("time_name", "friend_time_sync_time");
            db.replace("synctime_tb", null, cv);

        }
        // Closes the database and then calls destoryInstance, so the passed helper should not be
        // used again after this call.
        dbHelper.closeDB();
        SQLiteDBHelper.destoryInstance();
    }

    // 更新好友列表
    public static boolean update(List<FriendInfoBean> list, String friendInfoSyncTime, SQLiteDBHelper dbHelper) {
        // 更新数据
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The whole batch, including the sync mark, is one transaction: if any step throws,
        // setTransactionSuccessful is never reached, endTransaction rolls everything back and
        // false is returned.
        try {
            db.beginTransaction();
            for (int i = 0; i < list.size(); i++) {
                FriendInfoBean friendInfoBean = list.get(i);
                // A remove flag of 1 means delete by userid; any other value means insert or
                // update the full row.
                if (friendInfoBean.getRemove() == 1) {
                    // 删除数据
                    db.delete("friends_tb", "userid=?", new String[] { friendInfoBean.getUserid() });
                }else {
                    // 查询是否存在
                    Cursor cursor = db.query("friends_tb", new String[] { "userid" }, "userid=?", new String[] { friendInfoBean.getUserid() }, null, null, null);
                    // Only the row count is needed; the cursor is closed at once so it is not left
                    // open during the write.
                    int cursorCount = cursor.getCount();
                    cursor.close();
                    // 获取数据
                    ContentValues cv = new ContentValues();
                    cv.put("userid", friendInfoBean.getUserid());
                    cv.put("im_userid" , friendInfoBean.getIm_userid());
                    cv.put("avatar", friendInfoBean.getHeadUrl());
                    cv.put("name", friendInfoBean.getName());
                    cv.put("nickname", friendInfoBean.getNickname());
                    cv.put("plate_number", friendInfoBean.getPlate_number());
                    cv.put("plate_color", friendInfoBean.getPlate_color());
                    cv.put("car_icon", friendInfoBean.getCar_icon());
                    cv.put("sex", friendInfoBean.getSex());
                    cv.put("mobile", friendInfoBean.getMobile());
                    cv.put("brand", friendInfoBean.getCarBrand());
                    cv.put("birthday", friendInfoBean.getBirthday());
                    cv.put("rich", friendInfoBean.getRich());
                    // add_friend_date is stored as text, which is why the readers parse it back
                    // with Integer.valueOf.
                    cv.put("add_friend_date", String.valueOf(friendInfoBean.getAdd_friend_date()));
                    // 判断是否是新数据
                    if (cursorCount <= 0) { // 插入新数据
                        db.insert("friends_tb", null, cv);
                    } else { // 更新数据
                        db.update("friends_tb", cv, "userid=?", new String[] { friendInfoBean.getUserid() });
                    }

                }

            }
            // 更新同步时间
            ContentValues cv = new ContentValues();
            // Written inside the transaction so the mark only advances when every friend row in
            // the batch was applied.
            cv.put("sync_time", friendInfoSyncTime);
            cv.put("time_name", "friend_info_sync_time");
            db.replace("synctime_tb", null, cv);
            db.setTransactionSuccessful();// 设置事务被标记为 成功
            // The finally block still runs after this return, ending the transaction and closing
            // the database.
            return true;

        } catch (Exception e) {
            HLog.e("FriendInfoListUtil - update()", e.getMessage());
            return false;

        } finally {
            db.endTransaction();
            dbHelper.closeDB();
        }
    }


    // 更新好友信息
    public static boolean update(FriendInfoBean friendInfoBean) {
        // Partial update of a single friend taken from the helper singleton, unlike the batch
        // methods that receive a helper.
        SQLiteDBHelper dbHelper = SQLiteDBHelper.getInstance();
        // 保存数据
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.beginTransaction();
            // 获取数据
            ContentValues cv = new ContentValues();
            cv.put("userid", friendInfoBean.getUserid());
            // Each field is put only when non-empty, so blank values in the bean leave the stored
            // columns unchanged; sex, mobile, im_userid and add_friend_date are never written
            // here.
            if (!TextUtils.isEmpty(friendInfoBean.getHeadUrl()))
                cv.put("avatar", friendInfoBean.getHeadUrl());
            if (!TextUtils.isEmpty(friendInfoBean.getName()))
                cv.put("name", friendInfoBean.getName());
            if (!TextUtils.isEmpty(friendInfoBean.getNickname()))
                cv.put("nickname", friendInfoBean.getNickname());
            if (!TextUtils.isEmpty(friendInfoBean.getPlate_number()))
                cv.put("plate_number", friendInfoBean.getPlate_number());
            if (!TextUtils.isEmpty(friendInfoBean.getPlate_color()))
                cv.put("plate_color", friendInfoBean.getPlate_color());
            if (!TextUtils.isEmpty(friendInfoBean.getCar_icon()))
                cv.put("car_icon", friendInfoBean.getCar_icon());
            if (!TextUtils.isEmpty(friendInfoBean.getCarBrand()))
                cv.put("brand", friendInfoBean.getCarBrand());

            // last_time is written only above 1000000000, so a bean with last_time 0 keeps the
            // stored time while 1500000000 replaces it.
            if (friendInfoBean.getLast_time() > 1000000000)
                cv.put("last_time", String.valueOf(friendInfoBean.getLast_time()));
            if (!TextUtils.isEmpty(friendInfoBean.getLongitude()))
                cv.put("longitude", friendInfoBean.getLongitude());
            if (!TextUtils.isEmpty(friendInfoBean.getLatitude()))
                cv.put("latitude", friendInfoBean.getLatitude());
            if (!TextUtils.isEmpty(friendInfoBean.getBirthday()))
                cv.put("birthday", friendInfoBean.getBirthday());
            if (!TextUtils.isEmpty(friendInfoBean.getRich()))
                cv.put("rich", friendInfoBean.getRich());

            // Updates only; if no row has this userid nothing is inserted and the method still
            // returns true.
            db.update("friends_tb", cv, "userid=?", new String[] { friendInfoBean.getUserid() });
            db.setTransactionSuccessful();

            return true;
        } catch (Exception e) {
            HLog.e("FriendInfoListUtil - update()", e.getMessage());
            return false;
        } finally {
            db.endTransaction();
            SQLiteDBHelper.getInstance().closeDB();
        }
    }

    // 更新好友时空数据
    public static boolean updateLocationTime(List<FriendInfoBean> list, String friendTimeSyncTime, SQLiteDBHelper dbHelper) {
        // Same delete-or-upsert pass as update(list), but it touches only userid, location and
        // last_time.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The transaction is begun before the try, so endTransaction in finally always pairs with
        // a started transaction.
        db.beginTransaction();
        try {
            for (int i = 0; i < list.size(); i++) {
                FriendInfoBean friendInfoBean = list.get(i);
                if (friendInfoBean.getRemove() == 1) {
                    // 删除数据
                    db.delete("friends_tb", "userid=?", new String[] { friendInfoBean.getUserid() });
                }else {
                    // 判断是否存在
                    Cursor cursor = db.query("friends_tb", new String[] { "userid" }, "userid=?", new String[] { friendInfoBean.getUserid() }, null, null, null);
                    int cursorCount = cursor.getCount();
                    cursor.close();
                    // 设置数据
                    ContentValues cv = new ContentValues();
                    // A friend seen here first is inserted with only these four columns, leaving
                    // name, im_userid and the rest at their table defaults.
                    cv.put("userid", friendInfoBean.getUserid());
                    cv.put("longitude", friendInfoBean.getLongitude());
                    cv.put("latitude", friendInfoBean.getLatitude());
                    cv.put("last_time", String.valueOf(friendInfoBean.getLast_time()));
                    // 判断是否是新数据
                    if (cursorCount <= 0) { // 插入新数据
                        db.insert("friends_tb", null, cv);
                    } else { // 更新数据
                        db.update("friends_tb", cv, "userid=?", new String[] { friendInfoBean.getUserid() });
                    }
                }
            }

            // 更新同步时间
            ContentValues cv = new ContentValues();
            cv.put("sync_time", friendTimeSyncTime);
            cv.put("time_name", "friend_time_sync_time");
            // Records the location/time sync mark in the same transaction as the rows it covers.
            db.replace("synctime_tb", null, cv);
            db.setTransactionSuccessful();// 设置事务被标记为 成功

            return true;
        } catch (Exception e) {
            HLog.e("FriendInfoListUtil - updateLocationTime()", e.getMessage());
            return false;
        } finally {
            db.endTransaction();
            dbHelper.closeDB();
        }

    }


    // 存储好友im id列表
    private static void saveFriendIds(List<FriendInfoBean> list) {
        // A null list writes nothing; null beans inside the list are skipped.
        if (list != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (FriendInfoBean bean : list) {
                if (bean != null) {
                    // Every id is followed by a comma, so ids a and b become "a,b,".
                    stringBuffer.append(bean.getIm_userid() + ","); // 拼接成字符串
                }
            }
            if (stringBuffer != null) {
                SPUtils.getInstance().put(FRIEND_IDS, stringBuffer.toString());
            }

        }
    }

    // 获取好友im id列表
    public static String getFriendIds() {
        // Returned as is even when the query throws, so the result may hold only the ids read
        // before the failure, or be empty.
        StringBuffer stringBuffer = new StringBuffer("");
        SQLiteDBHelper dbHelper = SQLiteDBHelper.getInstance();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        try {
            // Reads all rows, so the result has one comma-terminated entry per stored friend, e.g.
            // two rows give "a,b,"; an empty table gives "".
            Cursor cursor = db.query("friends_tb", new String[] { "im_userid" }, null, null, null, null, null);
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    stringBuffer.append(cursor.getString(cursor.getColumnIndex("im_userid")));
                    stringBuffer.append(",");
                }
            }
            cursor.close();
            db.setTransactionSuccessful(); // 设置事务被标记为 成功

        } catch (Exception e) {
            HLog.e("FriendInfoListUtil - getFriendIds()", e.getMessage());

        } finally {
            db.endTransaction();
            dbHelper.closeDB();
            // Closes the database and calls destoryInstance on the singleton after each read.
            SQLiteDBHelper.destoryInstance();
        }

        return stringBuffer.toString();
    }

    // 通过im id获取好友信息
    public static FriendInfoBean getFriendByImUserId(String friend_im_userid) {
        // Stays null when no row has the given im id.
        FriendInfoBean friendInfoBean = null;
        SQLiteDBHelper dbHelper = SQLiteDBHelper.getInstance();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Selects all columns of rows with this im id.
        Cursor cursor = db.query("friends_tb", null, "im_userid=?", new String[] { friend_im_userid }, null, null, null);

        if (cursor.getCount() > 0) {
            // 遍历数据
            while (cursor.moveToNext()) {
                friendInfoBean = new FriendInfoBean();
                friendInfoBean.setUserid(cursor.getString(cursor.getColumnIndex("userid")));
                friendInfoBean.setIm_userid(cursor.getString(cursor.getColumnIndex("im_userid")));
                friendInfoBean.setHeadUrl(cursor.getString(cursor.getColumnIndex("avatar")));
                friendInfoBean.setName(cursor.getString(cursor.getColumnIndex("name")));
                friendInfoBean.setNickname(cursor.getString(cursor.getColumnIndex("nickname")));
                friendInfoBean.setPlate_number(cursor.getString(cursor.getColumnIndex("plate_number")));
                friendInfoBean.setPlate_color(cursor.getString(cursor.getColumnIndex("plate_color")));
                friendInfoBean.setCar_icon(cursor.getString(cursor.getColumnIndex("car_icon")));
                friendInfoBean.setSex(cursor.getInt(cursor.getColumnIndex("sex")));
                friendInfoBean.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
                friendInfoBean.setCarBrand(cursor.getString(cursor.getColumnIndex("brand")));
                friendInfoBean.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
                friendInfoBean.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
                friendInfoBean.setBirthday(cursor.getString(cursor.getColumnIndex("birthday")));
                friendInfoBean.setRich(cursor.getString(cursor.getColumnIndex("rich")));
                // Both times are stored as text; a null or non-numeric value throws
                // NumberFormatException and both fields fall back to 0, even if last_time had
                // parsed.
                try {
                    friendInfoBean.setLast_time(Integer.valueOf(cursor.getString(cursor.getColumnIndex("last_time"))));
                    friendInfoBean.setAdd_friend_date(Integer.valueOf(cursor.getString(cursor.getColumnIndex("add_friend_date"))));

                } catch (NumberFormatException e) {
                    friendInfoBean.setLast_time(0);
                    friendInfoBean.setAdd_friend_date(0);

                }
            }

        }
        // Cleanup runs only after the loop; it is not in a finally block.
        cursor.close();
        dbHelper.closeDB();
        SQLiteDBHelper.destoryInstance();

        return friendInfoBean;
    }

    // 获取同步时间，没有时返回 "0"
    public static String getSyncTime(SQLiteDBHelper dbHelper, String syncTimeName){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Looks up the mark by its time_name, such as the value of FRIEND_INFO_SYNC_TIME or
        // FRIEND_TIME_SYNC_TIME.
        Cursor cursor = db.query("synctime_tb", new String[]{"sync_time"}, "time_name=?", new String[]{syncTimeName}, null, null, null);
        String infoSyncTime = null;
        if (cursor.getCount() > 0) {
            // Only the first matching row is read.
            cursor.moveToFirst();
            infoSyncTime = cursor.getString(cursor.getColumnIndex("sync_time"));
        }
        cursor.close();
        dbHelper.closeDB();
        // Both a missing row and an empty stored value yield "0", so callers always get a
        // non-empty string.
        return TextUtils.isEmpty(infoSyncTime) ? "0":infoSyncTime;
    }


    // 从数据库读取好友列表
    public static List<FriendInfoBean> getFriendList(SQLiteDBHelper dbHelper) {
        // Clears the cached list and its sync key from the SPUtils store before reading
        // friends_tb.
        SPUtils.getInstance().remove(FRIEND_INFO_LIST);
        SPUtils.getInstance().remove(FRIEND_INFO_SYNC_TIME);

        List<FriendInfoBean> friendInfoBeanList = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        try {
            // Skips rows without an im_userid, such as rows first created by updateLocationTime,
            // so they never appear in the list.
            Cursor cursor = db.query("friends_tb", null, "im_userid is not null", new String[] {}, null, null, null);
            // 遍历数据
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    FriendInfoBean friendInfoBean = new FriendInfoBean();
                    friendInfoBean.setUserid(cursor.getString(cursor.getColumnIndex("userid")));
                    friendInfoBean.setIm_userid(cursor.getString(cursor.getColumnIndex("im_userid")));
                    friendInfoBean.setHeadUrl(cursor.getString(cursor.getColumnIndex("avatar")));
                    friendInfoBean.setName(cursor.getString(cursor.getColumnIndex("name")));
                    friendInfoBean.setNickname(cursor.getString(cursor.getColumnIndex("nickname")));
                    friendInfoBean.setPlate_number(cursor.getString(cursor.getColumnIndex("plate_number")));
                    friendInfoBean.setPlate_color(cursor.getString(cursor.getColumnIndex("plate_color")));
                    friendInfoBean.setCar_icon(cursor.getString(cursor.getColumnIndex("car_icon")));
                    friendInfoBean.setSex(cursor.getInt(cursor.getColumnIndex("sex")));
                    friendInfoBean.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
                    friendInfoBean.setCarBrand(cursor.getString(cursor.getColumnIndex("brand")));
                    friendInfoBean.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
                    friendInfoBean.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
                    friendInfoBean.setBirthday(cursor.getString(cursor.getColumnIndex("birthday")));
                    friendInfoBean.setRich(cursor.getString(cursor.getColumnIndex("rich")));
                    // Same fallback as getFriendByImUserId: if either time fails to parse, both
                    // are set to 0.
                    try {
                        friendInfoBean.setLast_time(Integer.valueOf(cursor.getString(cursor.getColumnIndex("last_time"))));
                        friendInfoBean.setAdd_friend_date(Integer.valueOf(cursor.getString(cursor.getColumnIndex("add_friend_date"))));

                    } catch (NumberFormatException e) {
                        friendInfoBean.setLast_time(0);
                        friendInfoBean.setAdd_friend_date(0);

                    }
                    friendInfoBeanList.add(friendInfoBean);

                }
            }

            cursor.close();

            // The read runs in a transaction; on an exception the beans built so far are still
            // returned.
            db.setTransactionSuccessful(); // 设置事务被标记为 成功

        }catch (Exception e) {
            HLog.e("FriendInfoListUtil - getFriendList()",e.getMessage());
        } finally {
            db.endTransaction();
            dbHelper.closeDB();
        }

        // Called after the finally block, so it runs only when no exception escapes.
        SQLiteDBHelper.destoryInstance();

        return friendInfoBeanList;
    }

    /**
     * Mutates each bean in place, setting its index letter (first) and sort key (pinyin), then
     * sorts the same list with FriendComparator and returns it.
     */
    public static List<FriendInfoBean> sortFriendList(List<FriendInfoBean> friendInfoList) {

        for (int i = 0; i < friendInfoList.size(); i++) {
            String name = friendInfoList.get(i).getShow_name();
            // An empty or null show name gets "#" for both letter and key.
            if (!TextUtils.isEmpty(name)) {
                // Only the first character is converted: for "Bob", getPinYinChar gives "B", so
                // first is "B"; for "7up" it gives "#", so first is "#".
                String pinyinStr = getPinYinChar(name.charAt(0));
                friendInfoList.get(i).setFirst(String.valueOf(pinyinStr.charAt(0)));
                // 排序 中文优先，名称拼音排序
                StringBuilder builder = new StringBuilder();
                builder.append(pinyinStr);
                for (int j = 0; j < name.length(); j++) {
                    builder.append(name.charAt(j));
                }
                friendInfoList.get(i).setPinyin(builder.toString());
            }else {
                friendInfoList.get(i).setFirst("#");
                friendInfoList.get(i).setPinyin("#");
            }
        }

        Collections.sort(friendInfoList, new FriendComparator());
        return friendInfoList;
    }

    /**
     * Builds a sectioned list: a header bean made with FriendInfoBean(letter, 1) before each run
     * of equal letters, each run sorted with FriendComparator2.
     */
    @NonNull
    public static List<FriendInfoBean> getSortMailListBeans(List<FriendInfoBean> sortList) {
        List<FriendInfoBean> friendInfoBeanList = new ArrayList<>();
        String currentFirst = "";
        MailListBean mailListBean = new MailListBean();
        // Expects the input already ordered so equal letters are adjacent (as sortFriendList
        // leaves it); a letter appearing in two separate runs gets two headers. Letters A, A, B
        // give [header A, the two A beans, header B, the B bean]; empty input gives an empty list.
        for (int j = 0; j < sortList.size(); j++) {
            if (j == 0) {
                currentFirst = String.valueOf(sortList.get(0).getFirst());
                friendInfoBeanList.add(new FriendInfoBean(currentFirst,1));
                mailListBean.setFirst(currentFirst);
                mailListBean.setList(new ArrayList<FriendInfoBean>());
            }

            // Same letter: append to the current group, flushing it only when this is the last
            // element.
            if (currentFirst.equals(String.valueOf(sortList.get(j).getFirst()))) {
                mailListBean.getList().add(sortList.get(j));
                // Without this flush the final group would never reach the result, since flushes
                // otherwise happen only when the letter changes.
                if (j == sortList.size()-1) {
                    Collections.sort(mailListBean.getList(), new FriendComparator2());
                    friendInfoBeanList.addAll(mailListBean.getList());
                }
            }else {
                // A new letter: flush the finished group, emit the header for the new letter, and
                // start a new group holding this bean.
                String nextFirst = String.valueOf(sortList.get(j).getFirst()); // 下一个的首字母
                Collections.sort(mailListBean.getList(), new FriendComparator2());
                friendInfoBeanList.addAll(mailListBean.getList());
                friendInfoBeanList.add(new FriendInfoBean(nextFirst,1));

                mailListBean = new MailListBean();

                currentFirst = String.valueOf(sortList.get(j).getFirst());
                mailListBean.setFirst(currentFirst);
                mailListBean.setList(new ArrayList<FriendInfoBean>());
                mailListBean.getList().add(sortList.get(j));
                // When the new letter's first bean is also the last element, that one-bean group
                // is flushed here.
                if (j == sortList.size()-1) {
                    Collections.sort(mailListBean.getList(), new FriendComparator2());
                    friendInfoBeanList.addAll(mailListBean.getList());
                }
            }
        }
        return friendInfoBeanList;
    }
    /**
     * Same grouping and per-letter FriendComparator2 sort as getSortMailListBeans, but without
     * header beans; it has the same adjacency precondition.
     */
    @NonNull
    public static List<FriendInfoBean> getSortListBeans(List<FriendInfoBean> sortList) {
        List<FriendInfoBean> friendInfoBeanList = new ArrayList<>();
        String currentFirst = "";
        MailListBean mailListBean = new MailListBean();
        for (int j = 0; j < sortList.size(); j++) {
            if (j == 0) {
                currentFirst = String.valueOf(sortList.get(0).getFirst());
                mailListBean.setFirst(currentFirst);
                mailListBean.setList(new ArrayList<FriendInfoBean>());
            }
            if (currentFirst.equals(String.valueOf(sortList.get(j).getFirst()))) {
                mailListBean.getList().add(sortList.get(j));
                // Flushes the final group when the run reaches the end of the input.
                if (j == sortList.size()-1) {
                    Collections.sort(mailListBean.getList(), new FriendComparator2());
                    friendInfoBeanList.addAll(mailListBean.getList());
                }
            }else {
                // The finished group is flushed and a new one started for the new letter.
                String nextFirst = String.valueOf(sortList.get(j).getFirst()); // 下一个的首字母
                Collections.sort(mailListBean.getList(), new FriendComparator2());
                friendInfoBeanList.addAll(mailListBean.getList());

                mailListBean = new MailListBean();

                currentFirst = String.valueOf(sortList.get(j).getFirst());
                mailListBean.setFirst(currentFirst);
                mailListBean.setList(new ArrayList<FriendInfoBean>());
                mailListBean.getList().add(sortList.get(j));
                // A one-bean final group starting at the last element is flushed here.
                if (j == sortList.size()-1) {
                    Collections.sort(mailListBean.getList(), new FriendComparator2());
                    friendInfoBeanList.addAll(mailListBean.getList());
                }
            }
        }
        return friendInfoBeanList;
    }

    /**
     * 按距离排序
     * @param friendInfoBeanList
     */
    public static List<FriendInfoBean> sortFriendsByDistance(List<FriendInfoBean> friendInfoBeanList){

        // Sorts the caller's list in place, nearest first.
        Collections.sort(friendInfoBeanList, new Comparator<FriendInfoBean>() {
            @Override
            public int compare(FriendInfoBean o1, FriendInfoBean o2) {
                // A difference of 1 or more is truncated to int, e.g. 3.7 - 1.2 = 2.5 gives 2; a
                // smaller difference gives just its sign, e.g. 0.4 gives 1 and -0.4 gives -1, so
                // close distances are not truncated to 0.
                float result = o1.getDistance() - o2.getDistance();
                if (Math.abs(result) >= 1) {
                    return (int) result;
                }else {
                    return result > 0 ? 1 :(result == 0)? 0:-1;
                }
            }

        });
        // The copy is taken after sorting, so the returned list has the sorted order while being a
        // separate list from the input.
        List<FriendInfoBean> list = new ArrayList<>(friendInfoBeanList);


        if (friendInfoBeanList.size() > 1) {
            float distance = friendInfoBeanList.get(0).getDistance();
            int distanceCompareInt = distance > 1 ? 1 : distance < 1 ? -1: 0;
            boolean flag1 = true;
            boolean flag2 = true;
            for (int i = 0; i < friendInfoBeanList.size()-1; i++) {
                if (flag1 && (friendInfoBeanList.get(i).getDistance() >= 1 && (friendInfoBeanList.get(i+1).getDistance() < 5))){
                    flag1 = false;
                }else if(flag2 && (friendInfoBeanList.get(i).getDistance() >= 5 && (friendInfoBeanList.get(i+1).getDistance() < 10))){
                    flag2 = false;
                }else if(friendInfoBeanList.get(i).getDistance() >= 10){
                    return list;
                }
            }
        }else if (friendInfoBeanList.size() == 1){
            return  list;
        }else {
            return  list;
        }
        return list;
    }

    /**
     * 按加好友时间排序
     * @param friendInfoBeanList
     * @return
     */
    public static List<FriendInfoBean> sortFriendsByAddTime(List<FriendInfoBean> friendInfoBeanList) {

        // Newest first: a later add_friend_date compares as smaller, so it comes earlier.
        Collections.sort(friendInfoBeanList, new Comparator<FriendInfoBean>() {
            @Override
            public int compare(FriendInfoBean o1, FriendInfoBean o2) {
                return (o2.getAdd_friend_date() - o1.getAdd_friend_date());
            }
        });
        // A separate list in the sorted order, while the input list is also left sorted.
        List<FriendInfoBean> list = new ArrayList<>(friendInfoBeanList);

        if (friendInfoBeanList.size()>0) {
            long currentTimeMillis = System.currentTimeMillis();
            // Start of the current day in milliseconds, obtained through TimeUtils.
            long zeroMillionSecond = TimeUtils.getMillis(TimeUtils.getDate(currentTimeMillis));

            // Milliseconds to seconds: 86400000 ms is one day and 604800000 ms is seven days
            // before that start, compared with add_friend_date in seconds.
            long oneDayAgo = (zeroMillionSecond - 86400000L) / 1000;
            long oneWeekAgo = (zeroMillionSecond - 604800000L) / 1000;
            long oneMonthAgo = (zeroMillionSecond - -1702967296L) / 1000;

            long addFriendTime = friendInfoBeanList.get(0).getAdd_friend_date();
            int addFriendTimeFlag1 = addFriendTime > oneDayAgo ?1:addFriendTime<oneDayAgo?-1:0;
            boolean flag1 = true;
            boolean flag2 = true;
            for (int i = 0; i < friendInfoBeanList.size(); i++) {
                long add_time = friendInfoBeanList.get(i).getAdd_friend_date();

                if (flag1 && add_time > oneDayAgo && add_time <= oneWeekAgo) {
                    flag1 = false;
                }else if (flag2 && add_time > oneWeekAgo && add_time <= oneMonthAgo){
                    flag2 = false;
                }else if (add_time > oneMonthAgo) {
                    return list;
                }

            }
        }
        return list;
    }

    /**
     * 按活动时间排序
     * @param friendInfoBeanList
     * @return
     */
    public static List<FriendInfoBean> sortFriendsByActiveTime(List<FriendInfoBean> friendInfoBeanList) {
        // Sorts in place by last_time descending, so the most recently active friend comes first,
        // and returns a copy in that order.
        Collections.sort(friendInfoBeanList, new Comparator<FriendInfoBean>() {
            @Override
            public int compare(FriendInfoBean o1, FriendInfoBean o2) {
                return (o2.getLast_time() - o1.getLast_time());
            }
        });
        return new ArrayList<>(friendInfoBeanList);
    }


    /**
     * Unlike the other sorts this returns the same list instance it sorted, not a copy, and
     * returns null for null input.
     */
    public static List<FriendInfoBean> sortBySearchType(List<FriendInfoBean> friendInfoBeanList, String searchKey) {
        if (friendInfoBeanList != null) {
            Collections.sort(friendInfoBeanList,new FriendBySearchTypeComparator(searchKey));
            return friendInfoBeanList;
        }
        return null;
    }

    /**
     * Converts one character to its index form: a Chinese character goes through Pinyin.toPinyin,
     * an ASCII letter is upper-cased ('b' gives "B"), and anything else, such as '3' or an
     * accented letter, gives "#".
     */
    public static String getPinYinChar(char inStr){
        if (Pinyin.isChinese(inStr)) {
            return Pinyin.toPinyin(inStr);
        } else {
            if (String.valueOf(inStr).matches("[a-zA-Z]")) { // 是字母
                return String.valueOf(inStr).toUpperCase();
            }
        }
        return "#";
    }
    /**
     * Whole-string form: if the first character is Chinese the full string is converted with
     * spaces between parts; else if it starts with an ASCII letter the whole string is upper-cased
     * ("bob 2" gives "BOB 2"); otherwise "#" ("2bob" gives "#"). An empty string throws from
     * charAt(0).
     */
    public static String getPinYin(String inStr){
        if (Pinyin.isChinese(inStr.charAt(0))) {
            return Pinyin.toPinyin(inStr," ");
        } else {
            // The pattern matches any string whose first character is an ASCII letter, whatever
            // follows.
            if (String.valueOf(inStr).matches("^[a-zA-Z]+?[\\s\\S]*$")) { // 开头是字母
                return String.valueOf(inStr).toUpperCase();
            }
        }
        return "#";
    }


}
