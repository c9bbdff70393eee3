/*
 * Keeps a local SQLite copy of a blocked-user list in blacks_tb and records in synctime_tb when
 * each kind of sync last ran. Two writers apply server deltas, one transaction each. update()
 * writes the profile columns and updateLocationTime() writes position and last_time; both upsert
 * by userid, delete rows flagged for removal, then store the caller's sync time under their own
 * key. getSyncTime() reads a key back, and getBlackList() rebuilds beans only from rows that
 * already have an im_userid.
 */
package com.dalreto.playcar.dataprocessing;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SQLiteDBHelper;

import java.util.ArrayList;
import java.util.List;

public class BlackListUtil {

    /**
     * Key under which update() stores its sync time in synctime_tb; pass it to getSyncTime() to
     * read that value back.
     */
    public static final String BLACK_LIST_SYNC_TIME="black_list_sync_time";
    /**
     * Key under which updateLocationTime() stores its sync time, separate from
     * BLACK_LIST_SYNC_TIME so the profile sync and the location sync each track their own point.
     */
    public static final String BLACK_TIME_SYNC_TIME="black_time_sync_time";

    /**
     * Returns true only if every write succeeded. On any exception it logs and returns false, and
     * the finally block ends a transaction that was never marked successful, so all deletes,
     * upserts and the timestamp are rolled back together. The helper's database is closed either
     * way.
     */
    public static boolean update(List<FriendInfoBean> list, String syncTime, SQLiteDBHelper sqLiteDBHelper){

        SQLiteDatabase db=sqLiteDBHelper.getWritableDatabase();
        try {
            db.beginTransaction();
            for (int i=0;i<list.size();i++){
                FriendInfoBean friend=list.get(i);
                // A remove flag of 1 means the user is dropped from the table; any other value is
                // treated as an add or a change.
                if(friend.getRemove()==1){
                    db.delete("blacks_tb","userid=?",new String[]{friend.getUserid()});
                }else{
                    // The existence check by userid picks insert or update below, so a user sent
                    // again in a later sync overwrites its row instead of adding one; zero matches
                    // leads to an insert.
                    Cursor cursor = db.query("blacks_tb", new String[]{"userid"}, "userid=?", new String[]{friend.getUserid()}, null, null, null);
                    int num = cursor.getCount();
                    cursor.close();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("userid", friend.getUserid());
                    contentValues.put("im_userid", friend.getIm_userid());
                    contentValues.put("avatar", friend.getHeadUrl());
                    contentValues.put("name", friend.getName());
                    contentValues.put("nickname", friend.getNickname());
                    contentValues.put("plate_number", friend.getPlate_number());
                    contentValues.put("plate_color", friend.getPlate_color());
                    contentValues.put("car_icon", friend.getCar_icon());
                    contentValues.put("sex", friend.getSex());
                    contentValues.put("mobile", friend.getMobile());
                    contentValues.put("brand", friend.getCarBrand());
                    contentValues.put("birthday", friend.getBirthday());
                    contentValues.put("rich",friend.getRich());
                    // Stored as text; getBlackList() parses it back with Integer.valueOf and falls
                    // back to 0 when that fails.
                    contentValues.put("add_friend_date",String.valueOf(friend.getAdd_friend_date()));
                    if (num <= 0) {
                        db.insert("blacks_tb", null, contentValues);
                    } else {
                        db.update("blacks_tb", contentValues, "userid=?", new String[]{friend.getUserid()});
                    }
                }
            }

            // The sync time is written in the same transaction as the rows, so it is only
            // committed together with them.
            ContentValues values=new ContentValues();
            values.put("sync_time",syncTime);
            values.put("time_name",BLACK_LIST_SYNC_TIME);
            db.replace("synctime_tb",null,values);
            // Must stay the last step in the try: only then does endTransaction commit instead of
            // rolling back.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            HLog.e("BlackListUtil - update()",e.getMessage());
            return false;
        }finally {
            db.endTransaction();
            sqLiteDBHelper.closeDB();
        }
        return true;
    }

    /**
     * Follows the same delta flow as update(), but writes only userid, longitude, latitude and
     * last_time, and stamps BLACK_TIME_SYNC_TIME. A user first seen here gets a row with no
     * im_userid, which getBlackList() skips until update() fills in the profile columns. After
     * closing, it also drops the helper's shared instance, which update() does not.
     */
    public static boolean updateLocationTime(List<FriendInfoBean> list,String syncTime,SQLiteDBHelper sqLiteDBHelper){
        SQLiteDatabase db=sqLiteDBHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i=0;i<list.size();i++){
                FriendInfoBean friend=list.get(i);
                if(friend.getRemove()==1){
                    db.delete("blacks_tb","userid=?",new String[]{friend.getUserid()});
                }else{
                    Cursor cursor = db.query("blacks_tb", new String[]{"userid"}, "userid=?", new String[]{friend.getUserid()}, null, null, null);
                    int num = cursor.getCount();
                    cursor.close();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("userid", friend.getUserid());
                    contentValues.put("longitude", friend.getLongitude());
                    contentValues.put("latitude", friend.getLatitude());
                    // Kept as text like add_friend_date; a value that does not parse as an int
                    // makes getBlackList() report 0 for both times.
                    contentValues.put("last_time",String.valueOf(friend.getLast_time()));
                    if (num <= 0) {
                        db.insert("blacks_tb", null, contentValues);
                    } else {
                        db.update("blacks_tb", contentValues, "userid=?", new String[]{friend.getUserid()});
                    }
                }
            }

            ContentValues values=new ContentValues();
            values.put("sync_time",syncTime);
            values.put("time_name",BLACK_TIME_SYNC_TIME);
            db.replace("synctime_tb",null,values);
            db.setTransactionSuccessful();
        }catch (Exception e){
            HLog.e("BlackListUtil - updateLocationTime()",e.getMessage());
            return false;
        }finally {
            db.endTransaction();
            sqLiteDBHelper.closeDB();
            SQLiteDBHelper.destoryInstance();
        }

        return true;
    }

    /**
     * Reads each row with a non-null im_userid into a new bean. Errors are logged, not thrown, and
     * the beans gathered before the failure are returned, so an empty list can mean either no rows
     * or a read failure. Afterwards it closes the database and drops the shared helper instance.
     */
    public static List<FriendInfoBean> getBlackList(SQLiteDBHelper sqLiteDBHelper){
        List<FriendInfoBean> list=new ArrayList<>();
        SQLiteDatabase db=sqLiteDBHelper.getReadableDatabase();
        db.beginTransaction();
        try {
            // Rows created only by updateLocationTime() have a null im_userid and are left out.
            // The empty selection-args array matches a selection with no placeholders.
            Cursor cursor=db.query("blacks_tb",null,"im_userid is not null",new String[]{},null,null,null);
            if(cursor.getCount()>0){
                while (cursor.moveToNext()){
                    FriendInfoBean friend=new FriendInfoBean();
                    friend.setUserid(cursor.getString(cursor.getColumnIndex("userid")));
                    friend.setIm_userid(cursor.getString(cursor.getColumnIndex("im_userid")));
                    friend.setHeadUrl(cursor.getString(cursor.getColumnIndex("avatar")));
                    friend.setName(cursor.getString(cursor.getColumnIndex("name")));
                    friend.setNickname(cursor.getString(cursor.getColumnIndex("nickname")));
                    friend.setPlate_number(cursor.getString(cursor.getColumnIndex("plate_number")));
                    friend.setPlate_color(cursor.getString(cursor.getColumnIndex("plate_color")));
                    friend.setCar_icon(cursor.getString(cursor.getColumnIndex("car_icon")));
                    friend.setSex(cursor.getInt(cursor.getColumnIndex("sex")));
                    friend.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
                    friend.setCarBrand(cursor.getString(cursor.getColumnIndex("brand")));
                    friend.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
                    friend.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
                    friend.setBirthday(cursor.getString(cursor.getColumnIndex("birthday")));
                    friend.setRich(cursor.getString(cursor.getColumnIndex("rich")));
                    // Both times are parsed in one try, so one bad value zeroes both: with
                    // last_time "120" and add_friend_date null, last_time is set to 120 and then
                    // reset to 0 in the catch. A null column lands here as well, because
                    // Integer.valueOf(null) throws NumberFormatException.
                    try{
                        friend.setLast_time(Integer.valueOf(cursor.getString(cursor.getColumnIndex("last_time"))));
                        friend.setAdd_friend_date(Integer.valueOf(cursor.getString(cursor.getColumnIndex("add_friend_date"))));
                    }catch (NumberFormatException e){
                        friend.setLast_time(0);
                        friend.setAdd_friend_date(0);
                    }
                    list.add(friend);
                }
            }
            cursor.close();
            db.setTransactionSuccessful();
        }catch (Exception e){
            HLog.e("BlackListUtil - getBlackList()",e.getMessage());
        }finally {
            db.endTransaction();
            sqLiteDBHelper.closeDB();
            SQLiteDBHelper.destoryInstance();
        }
        return list;
    }

    /**
     * Returns the stored sync time for timeName, or "0" when no row exists or its value is empty.
     * The result is therefore never null or empty; a key that was never written gives "0".
     */
    public static String getSyncTime(SQLiteDBHelper sqLiteDBHelper,String timeName){
        String syncTime=null;
        SQLiteDatabase db=sqLiteDBHelper.getReadableDatabase();
        Cursor cursor=db.query("synctime_tb",new String[]{"sync_time"},"time_name=?",new String[]{timeName},null,null,null);
        if(cursor.getCount()>0){
            cursor.moveToFirst();
            syncTime=cursor.getString(cursor.getColumnIndex("sync_time"));
        }
        cursor.close();
        sqLiteDBHelper.closeDB();
        SQLiteDBHelper.destoryInstance();
        if(TextUtils.isEmpty(syncTime)){
            syncTime="0";
        }
        return syncTime;
    }
}
