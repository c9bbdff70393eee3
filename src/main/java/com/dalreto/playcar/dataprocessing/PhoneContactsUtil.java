/*
 * Caches the phone contact list in contacts_tb, records its sync time in synctime_tb, and arranges
 * contacts into titled sections for display. updateData writes a server batch and the sync time in
 * one transaction. getContactList reads every row back, and getSyncTime returns the stored time or
 * "0". classifyList splits contacts by state, gives each one an index letter through
 * sortContactList, and emits each non-empty group after a header bean.
 */
package com.dalreto.playcar.dataprocessing;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dalreto.playcar.bean.ContactBean;
import com.dalreto.playcar.utils.ContactComparator;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SQLiteDBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoneContactsUtil {
    private static final String PHONE_CONTACT_LIST = "phone_contact_list";
    /**
     * Row name for this list's sync time in synctime_tb.
     */
    private static final String PHONE_CONTACT_SYNC_TIME = "phone_contact_sync_time";

    /**
     * 更新手机联系人列表
     */
    public static void updateData(List<ContactBean> data, String time, SQLiteDBHelper dbHelper) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Each contact is written with replace, and the sync time joins the same transaction. On
        // an exception everything is rolled back and the error is only logged; the method returns
        // nothing either way.
        db.beginTransaction();
        try {
            for (int i = 0; i < data.size(); i++) {
                ContactBean item = data.get(i);
                ContentValues itemValues = new ContentValues();
                itemValues.put("mobile", item.getMobile());//手机号
                itemValues.put("book_name", item.getBook_name());//好友名称(通讯录名称)
                itemValues.put("nickname", item.getNickname());//好友名称(昵称)
                itemValues.put("userid", item.getUserid());//好友id
                itemValues.put("avatar", item.getAvatar());//好友头像
                itemValues.put("state", item.getState());//状态：-1可邀请，0可添加，1已添加

                db.replace("contacts_tb", null, itemValues);
            }
            //更新记录同步时间
            ContentValues itemValues = new ContentValues();
            itemValues.put("sync_time", time);
            itemValues.put("time_name", PHONE_CONTACT_SYNC_TIME);
            db.replace("synctime_tb", null, itemValues);

            db.setTransactionSuccessful();
        } catch (Exception e) {
            HLog.e("PhoneContactsUtil - updateData()", e.getMessage());
        } finally {
            db.endTransaction();
            dbHelper.closeDB();
        }
    }

    /**
     * 获取手机联系人列表
     */
    public static List<ContactBean> getContactList(SQLiteDBHelper dbHelper) {
        List<ContactBean> data = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        try {
            // Reads all rows with no filter or ordering.
            Cursor cursor = db.query("contacts_tb", null, null, null, null, null, null);

            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    ContactBean contact = new ContactBean();
                    contact.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
                    contact.setBook_name(cursor.getString(cursor.getColumnIndex("book_name")));
                    contact.setNickname(cursor.getString(cursor.getColumnIndex("nickname")));
                    contact.setUserid(cursor.getString(cursor.getColumnIndex("userid")));
                    contact.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
                    contact.setState(cursor.getInt(cursor.getColumnIndex("state")));

                    data.add(contact);
                }
            }
            cursor.close();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            HLog.e("PhoneContactsUtil - getContactList()", e.getMessage());
        } finally {
            db.endTransaction();
            dbHelper.closeDB();
        }
        return data;
    }

    /**
     * 手机联系人列表同步时间
     */
    public static String getSyncTime(SQLiteDBHelper dbHelper) {
        String syncTime = "";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] column = {"sync_time"};
        Cursor cursor = db.query("synctime_tb", column, "time_name=?", new String[]{PHONE_CONTACT_SYNC_TIME}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            syncTime = cursor.getString(cursor.getColumnIndex("sync_time"));
        }
        cursor.close();
        dbHelper.closeDB();

        // No row, or a null or empty stored value, yields "0".
        if (TextUtils.isEmpty(syncTime)) {
            syncTime = "0";
        }
        return syncTime;
    }

    //---------------------------------------
    //                                       |
    //              数据处理                  |
    //                                       |
    //---------------------------------------

    public static List<ContactBean> classifyList(List<ContactBean> list) {
        // Returns a new list. Null or empty input gives an empty list, and contacts whose state is
        // not -1, 0 or 1 are left out.
        List<ContactBean> data = new ArrayList<>();
        if (list != null && list.size() > 0) {
            List<ContactBean> userList_1 = new ArrayList<>();
            List<ContactBean> userList_2 = new ArrayList<>();
            List<ContactBean> userList_3 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getState() == -1) {//可邀请
                    userList_1.add(list.get(i));
                } else if (list.get(i).getState() == 0) {//可添加
                    userList_2.add(list.get(i));
                } else if (list.get(i).getState() == 1) {//已添加
                    userList_3.add(list.get(i));
                }
            }
            // Sections appear in the order addable (0), invitable (-1), added (1), each after a
            // ContactBean(0, title) header. For example, states 1, -1, 0 give: header, the 0
            // contact, header, the -1 contact, header, the 1 contact.
            if (userList_2.size() > 0) {
                sortContactList(userList_2);
                data.add(new ContactBean(0, "可添加好友"));
                data.addAll(userList_2);
            }
            if (userList_1.size() > 0) {
                sortContactList(userList_1);
                data.add(new ContactBean(0, "可邀请好友"));
                data.addAll(userList_1);
            }
            if (userList_3.size() > 0) {
                sortContactList(userList_3);
                data.add(new ContactBean(0, "已添加好友"));
                data.addAll(userList_3);
            }
        }
        return data;
    }

    //    排序
    public static List<ContactBean> sortContactList(List<ContactBean> list) {
        // Every item gets its first letter set before ContactComparator runs. The list is sorted
        // in place and the same list is returned.
        for (int i = 0; i < list.size(); i++) {
            ContactBean item = list.get(i);
            String name = item.getBook_name();

            // Invitable contacts (-1) are keyed by their address-book name, all others by
            // nickname.
            if (item.getState() == -1) {//使用通讯录名称
                name = item.getBook_name();
            } else {
                name = item.getNickname();
            }

            // Stores the first character of what FriendInfoListUtil.getPinYinChar returns for the
            // name's first char; a null or empty name gets "#".
            if (!TextUtils.isEmpty(name)) {
                item.setFirst(String.valueOf(FriendInfoListUtil.getPinYinChar(name.charAt(0)).charAt(0)));
            } else {
                item.setFirst("#");
            }
        }
        Collections.sort(list, new ContactComparator());
        return list;
    }
}
