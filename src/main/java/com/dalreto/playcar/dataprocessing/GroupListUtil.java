/*
 * Caches the group list in the SQLite tables groups_tb and synctime_tb and reorders group lists
 * for display. A sync writes a server batch through update(List, ...), which also stores the sync
 * time under group_list_sync_time. getSyncTime reads that time back, returning "0" when none is
 * stored. getList rebuilds beans from every cached row, and sort and sortBySearchType reorder a
 * list in place. Each database method ends by calling closeDB on the helper it used.
 */
package com.dalreto.playcar.dataprocessing;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.utils.GroupBySearchTypeComparator;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SQLiteDBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupListUtil {
    /**
     * Row name for the group list's sync time in synctime_tb; getList also passes this name to
     * SPUtils.remove.
     */
    public static final String GROUP_LIST_SYNC_TIME = "group_list_sync_time";
    public static final String GROUP_INFO_LIST = "group_info_list";

    /**
     * 更新群组列表
     */
    public static boolean update(List<GroupInfoBean> data, String time, SQLiteDBHelper dbHelper) {
        boolean result = false;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < data.size(); i++) {
                GroupInfoBean group = data.get(i);

                // State 1 removes the group from the cache. Any other state writes the full row
                // with replace, which overwrites a row it conflicts with.
                if (group.getState() == 1) {
                    //删除缓存中的数据
                    db.delete("groups_tb", "groupid=?", new String[]{group.getGroupid()});
                } else {
                    ContentValues itemValues = new ContentValues();
                    itemValues.put("groupid", group.getGroupid());//群组
                    itemValues.put("im_groupid", group.getIm_groupid());//聊天关键词
                    itemValues.put("avatar", group.getAvatar());//群头像
                    itemValues.put("name", group.getName());//群名称
                    itemValues.put("role", group.getRole());//身份
                    itemValues.put("num", group.getNum());//会员数量
                    itemValues.put("time", group.getTime());//时间

                    db.replace("groups_tb", null, itemValues);
                }
            }
            // The sync time is written in the same transaction as the group rows. If any step
            // throws, endTransaction rolls both back and the method returns false.
            ContentValues itemValues = new ContentValues();
            itemValues.put("sync_time", time);
            itemValues.put("time_name", GROUP_LIST_SYNC_TIME);
            db.replace("synctime_tb", null, itemValues);
            db.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
            HLog.e("GroupListUtil - update()", e.getMessage());
        } finally {
            db.endTransaction();
            dbHelper.closeDB();
        }
        return result;
    }

    /**
     * 更新指定群组信息
     */
    public static boolean update(GroupInfoBean group) {
        boolean result = false;
        // Uses the shared helper instance rather than a passed-in one, and closes it in finally.
        SQLiteDatabase db = SQLiteDBHelper.getInstance().getWritableDatabase();
        try {
            db.beginTransaction();

            ContentValues itemValues = new ContentValues();
            itemValues.put("groupid", group.getGroupid());//群组
            // Only a non-empty avatar or name overwrites the stored value. For example, a bean
            // with name "A" and an empty avatar changes only the name column of the matching row.
            if (!TextUtils.isEmpty(group.getAvatar()))
                itemValues.put("avatar", group.getAvatar());//群头像
            if (!TextUtils.isEmpty(group.getName()))
                itemValues.put("name", group.getName());//群名称

            db.update("groups_tb", itemValues, "groupid=?", new String[]{group.getGroupid()});

            db.setTransactionSuccessful();
            result = true;
        } catch (Exception e) {
            HLog.e("GroupListUtil - update()", e.getMessage());
        } finally {
            db.endTransaction();
            SQLiteDBHelper.getInstance().closeDB();
        }
        return result;
    }

    /**
     * 群组列表
     */
    public static List<GroupInfoBean> getList(SQLiteDBHelper dbHelper) {
        // Removes the two SPUtils entries named by this class's keys before reading; the database
        // rows are not touched by this.
        SPUtils.getInstance().remove(GROUP_INFO_LIST);
        SPUtils.getInstance().remove(GROUP_LIST_SYNC_TIME);
        List<GroupInfoBean> list = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.query("groups_tb", null, null, null, null, null, null);
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    GroupInfoBean group = new GroupInfoBean();
                    group.setGroupid(cursor.getString(cursor.getColumnIndex("groupid")));
                    group.setIm_groupid(cursor.getString(cursor.getColumnIndex("im_groupid")));
                    group.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
                    group.setName(cursor.getString(cursor.getColumnIndex("name")));
                    group.setRole(cursor.getInt(cursor.getColumnIndex("role")));
                    group.setNum(cursor.getInt(cursor.getColumnIndex("num")));
                    // A null or non-numeric time becomes 0, so such groups come after those with
                    // positive times within their role in sort().
                    try {
                        group.setTime(Integer.valueOf(cursor.getString(cursor.getColumnIndex("time"))));
                    } catch (NumberFormatException e) {
                        group.setTime(0);
                    }
                    list.add(group);
                }
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            HLog.e("GroupListUtil - getList()", e.getMessage());
        } finally {
            db.endTransaction();
            dbHelper.closeDB();
        }
        return list;
    }

    /**
     * 群组列表同步时间
     */
    public static String getSyncTime(SQLiteDBHelper dbHelper) {
        String syncTime = "";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] column = {"sync_time"};
        Cursor cursor = db.query("synctime_tb", column, "time_name=?", new String[]{GROUP_LIST_SYNC_TIME}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            syncTime = cursor.getString(cursor.getColumnIndex("sync_time"));
        }
        cursor.close();
        dbHelper.closeDB();
        // No row, or a null or empty stored value, yields "0".
        if (TextUtils.isEmpty(syncTime)) syncTime = "0";
        return syncTime;
    }

    //---------------------------------------
    //                                       |
    //              数据处理                  |
    //                                       |
    //---------------------------------------

    public static List<GroupInfoBean> sort(List<GroupInfoBean> groups) {
        // Sorts the given list in place and returns that same list; null yields a new empty list.
        if (groups == null) return new ArrayList<>();
        Collections.sort(groups, new Comparator<GroupInfoBean>() {
            @Override
            public int compare(GroupInfoBean lhs, GroupInfoBean rhs) {
                // Higher role comes first, then larger time. Roles 2 and 1 put the role-2 group
                // first; two role-1 groups with times 100 and 50 end up ordered 100, 50.
                if (rhs.getRole() == lhs.getRole()) {
                    return rhs.getTime() - lhs.getTime();//时间降序
                } else {
                    return rhs.getRole() - lhs.getRole();//角色降序
                }
            }
        });
        return groups;
    }

    /**
     * 群组根据searchType排序
     */
    public static List<GroupInfoBean> sortBySearchType(List<GroupInfoBean> groupInfoBeans, String searchType) {
        // Unlike sort(), a null list returns null. The order is whatever
        // GroupBySearchTypeComparator defines for the given searchType.
        if (groupInfoBeans != null) {
            GroupBySearchTypeComparator appInfoComparator = new GroupBySearchTypeComparator(searchType);
            Collections.sort(groupInfoBeans, appInfoComparator);
        } else {
            return null;
        }
        return groupInfoBeans;
    }
}
