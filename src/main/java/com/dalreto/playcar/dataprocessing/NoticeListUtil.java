/*
 * Caches apply notices in notice_tb and tracks their sync time in synctime_tb under
 * notice_apply_sync_time. A sync writes a batch through update, which upserts each notice by
 * notice_id and records the new sync time in the same transaction. getSyncTime reads that time
 * back, returning "0" when none is stored. getApplyList turns every cached row back into ApplyBean
 * objects. binartSearch then inserts header beans into a loaded list to split recent notices from
 * older ones.
 */
package com.dalreto.playcar.dataprocessing;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dalreto.playcar.bean.ApplyBean;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SQLiteDBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Local cache for apply notices. Unlike the other utils, each method here also calls
 * SQLiteDBHelper.destoryInstance() after closing, so the next use reopens the helper.
 */
public class NoticeListUtil {
    public static final String NOTICE_APPLY_SYNC_TIME = "notice_apply_sync_time";//申请同步时间

    //同步时间
    public static String getSyncTime(SQLiteDBHelper dbHelper) {
        String syncTime = "";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] column = {"sync_time"};
        Cursor cursor = db.query("synctime_tb", column, "time_name=?", new String[]{NOTICE_APPLY_SYNC_TIME}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            syncTime = cursor.getString(cursor.getColumnIndex("sync_time"));
        }
        cursor.close();
        dbHelper.closeDB();
        SQLiteDBHelper.destoryInstance();
        // No row, or a null or empty stored value, yields "0".
        if (TextUtils.isEmpty(syncTime)) {
            syncTime = "0";
        }
        return syncTime;
    }

    //更新同步时间
    public static void updateSyncTime(String syncTime, SQLiteDBHelper dbHelper) {
        // Runs a single replace outside any transaction; unlike update, nothing reports whether
        // the write succeeded.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues itemValues = new ContentValues();
        itemValues.put("sync_time", syncTime);
        itemValues.put("time_name", NOTICE_APPLY_SYNC_TIME);

        db.replace("synctime_tb", null, itemValues);

        dbHelper.closeDB();
        SQLiteDBHelper.destoryInstance();
    }

    //数据库操作
    public static boolean update(List<ApplyBean> data, String time, SQLiteDBHelper dbHelper) {
        // Starts true and becomes false only when a step throws. The rollback in finally then
        // discards every notice written in this call, together with the sync time.
        boolean result = true;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < data.size(); i++) {
                ApplyBean notice = data.get(i);

                //查询指定id的记录
                Cursor cursor = db.query("notice_tb", new String[]{"notice_id"}, "notice_id=?", new String[]{notice.getId()}, null, null, null);
                int count = cursor.getCount();
                cursor.close();

                ContentValues itemValues = new ContentValues();
                itemValues.put("notice_id", notice.getId());//id
                itemValues.put("userid", notice.getUserid());//好友id
                itemValues.put("name", notice.getName());//好友昵称
                itemValues.put("avatar", notice.getAvatar());//好友头像
                itemValues.put("sex", notice.getSex());//性别
                itemValues.put("plate_number", notice.getPlate());//车牌
                itemValues.put("plate_color", notice.getPlate_color());//车牌颜色
                // Column names differ from bean names here (brand holds getModel, plate_number
                // holds getPlate, from_where holds getFrom). getApplyList maps them back through
                // the matching setters, so both sides must change together.
                itemValues.put("brand", notice.getModel());//车型
                itemValues.put("remark", notice.getRemark());//附言
                itemValues.put("state", notice.getState());//状态
                itemValues.put("type", notice.getType());//消息类型
                itemValues.put("add_date", notice.getAdd_date());//申请日期
                itemValues.put("audit_date", notice.getAudit_date());//审核日期
                itemValues.put("groupid", notice.getGid());//群id
                itemValues.put("gname", notice.getGname());//群名称
                itemValues.put("birthday", notice.getBirthday());//生日
                itemValues.put("rich", notice.getRich());//豪气数
                itemValues.put("from_where", notice.getFrom());//来自
                itemValues.put("car_icon", notice.getCar_icon());//车标志

                if (count <= 0) {
                    //插入数据
                    db.insert("notice_tb", null, itemValues);
                } else {
                    //更新数据
                    db.update("notice_tb", itemValues, "notice_id=?", new String[]{notice.getId()});
                }
            }

            //更新记录同步时间
            ContentValues itemValues = new ContentValues();
            itemValues.put("sync_time", time);
            itemValues.put("time_name", NOTICE_APPLY_SYNC_TIME);
            db.replace("synctime_tb", null, itemValues);

            db.setTransactionSuccessful();
        } catch (Exception e) {
            HLog.e("NoticeListUtil - update", e.getMessage());
            result = false;
        } finally {
            db.endTransaction();
            dbHelper.closeDB();
            SQLiteDBHelper.destoryInstance();
        }
        return result;
    }

    //查询申请列表
    public static List<ApplyBean> getApplyList(SQLiteDBHelper dbHelper) {
        List<ApplyBean> data = new ArrayList<ApplyBean>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        try {
            // Reads every row with no selection or ORDER BY, so the result follows table order.
            Cursor cursor = db.query("notice_tb", null, null, null, null, null, null);

            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    ApplyBean notice = new ApplyBean();
                    notice.setId(cursor.getString(cursor.getColumnIndex("notice_id")));
                    notice.setUserid(cursor.getString(cursor.getColumnIndex("userid")));
                    notice.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
                    notice.setName(cursor.getString(cursor.getColumnIndex("name")));
                    notice.setSex(cursor.getInt(cursor.getColumnIndex("sex")));
                    notice.setPlate(cursor.getString(cursor.getColumnIndex("plate_number")));
                    notice.setPlate_color(cursor.getString(cursor.getColumnIndex("plate_color")));
                    notice.setModel(cursor.getString(cursor.getColumnIndex("brand")));
                    notice.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
                    notice.setState(cursor.getInt(cursor.getColumnIndex("state")));
                    notice.setType(cursor.getInt(cursor.getColumnIndex("type")));
                    notice.setGid(cursor.getString(cursor.getColumnIndex("groupid")));
                    notice.setGname(cursor.getString(cursor.getColumnIndex("gname")));
                    notice.setBirthday(cursor.getString(cursor.getColumnIndex("birthday")));
                    notice.setRich(cursor.getString(cursor.getColumnIndex("rich")));
                    notice.setFrom(cursor.getString(cursor.getColumnIndex("from_where")));
                    notice.setCar_icon(cursor.getString(cursor.getColumnIndex("car_icon")));

                    // add_date and audit_date are parsed back as long; a null or non-numeric value
                    // becomes 0L.
                    try {
                        notice.setAdd_date(Long.valueOf(cursor.getString(cursor.getColumnIndex("add_date"))));
                    } catch (NumberFormatException e) {
                        notice.setAdd_date(0L);
                    }

                    try {
                        notice.setAudit_date(Long.valueOf(cursor.getString(cursor.getColumnIndex("audit_date"))));
                    } catch (NumberFormatException e) {
                        notice.setAudit_date(0L);
                    }
                    data.add(notice);
                }
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            HLog.e("NoticeListUtil - getApplyList()", e.getMessage());
        } finally {
            db.endTransaction();
            dbHelper.closeDB();
            SQLiteDBHelper.destoryInstance();
        }
        return data;
    }

    //按时间插入分组标题
    public static List<ApplyBean> binartSearch(List<ApplyBean> data, long time) {
        // Null yields a new empty list. Otherwise the passed list itself is modified and returned,
        // and an empty list comes back unchanged.
        if (data == null) {
            data = new ArrayList<>();//避免返回空指针
            return data;
        }
        if (data.size() > 0) {
            // The checks treat the list as ordered newest first by getDate(). If even the last
            // item is at or after time, every item counts as recent and one 近三天 header goes on
            // top.
            if (data.get(data.size() - 1).getDate() >= time) {//所有数据大于一个快照都是近三天内的
                data.add(0, new ApplyBean("近三天", 1));
                return data;
            } else if (data.get(0).getDate() < time) {//所有数据小于一个快照，则都是三天前的
                data.add(0, new ApplyBean("三天前", 1));
                return data;
            } else {//近三天内与三天前都有数据
                // Mixed case example: with time 1000 and dates 1500, 1200, 800, the list becomes
                // header, 1500, 1200, 800. The loop stops at the first pair that crosses from >=
                // time to < time (1200 then 800, at index 2) and inserts 三天前 at index 3. The
                // result is 近三天, 1500, 1200, 三天前, 800.
                data.add(0, new ApplyBean("近三天", 1));
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getDate() >= time && data.get(i + 1).getDate() < time) {
                        data.add((i + 1), new ApplyBean("三天前", 1));
                        return data;
                    }
                }
            }
        }
        return data;
    }
}
