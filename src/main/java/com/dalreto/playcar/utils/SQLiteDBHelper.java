/*
 * Opens the app's local SQLite file through one shared SQLiteOpenHelper and hands out one cached
 * SQLiteDatabase connection. The static mCount counts handles given out by getReadableDatabase and
 * getWritableDatabase. closeDB decrements it and closes the cached connection when it reaches
 * zero, and destoryInstance closes the helper only when the count is zero. Each get*Database call
 * must therefore be paired with exactly one closeDB. onCreate defines seven tables, each with an
 * autoincrement _id and one unique key column. onUpgrade runs version steps inside one
 * transaction, and clearAllTable empties all seven tables.
 */
package com.dalreto.playcar.utils;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalreto.playcar.base.BaseApplication;

/**
 * 数据库助手类（单例）
 */
public class SQLiteDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "f_g_data.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs with the old and new
     * numbers.
     */
    private static final int DB_VERSION = 1;
    /**
     * Table names are public so that other classes can build SQL against the same tables.
     */
    public static final String FRIENDS_TABLE = "friends_tb";
    public static final String GROUPS_TABLE = "groups_tb";
    public static final String SYNCTIME_TABLE = "synctime_tb";
    public static final String BLACKS_TABLE = "blacks_tb";
    public static final String CONTACTS_TABLE = "contacts_tb";
    public static final String CITY_TABLE = "city_tb";
    public static final String NOTICE_TABLE = "notice_tb";
    /**
     * Connection cached and returned by both getters until closeDB or destoryInstance sets it back
     * to null.
     */
    private SQLiteDatabase db;

    private SQLiteDBHelper(Context context) {
        // Private, so getInstance is the normal way to get a helper. It passes the application
        // context, so the helper does not hold an activity.
        super(context, DB_NAME, null, DB_VERSION);
    }

    private static SQLiteDBHelper mSqLiteDBHelper;
    /**
     * Static count of handles given out and not yet returned through closeDB.
     */
    private static int mCount;

    /**
     * Synchronized on the class, so two threads cannot each create a helper on first use.
     */
    public synchronized static SQLiteDBHelper getInstance() {
        if (mSqLiteDBHelper == null) {
            mSqLiteDBHelper = new SQLiteDBHelper(BaseApplication.getInstance());
        }

        return mSqLiteDBHelper;
    }

    public synchronized static void destoryInstance() {
        // The helper is only closed once no handles are counted as open. The one instance stays, so
        // a thread still holding it reopens the same helper that the next getInstance returns.
        if (mSqLiteDBHelper != null) {
            // Locks the same monitor as the synchronized instance methods, so no getter or closeDB
            // can change mCount between the check and the close.
            synchronized (mSqLiteDBHelper) {
                if (mCount == 0) {
                    mSqLiteDBHelper.close();
                    // Clearing the cache makes the next getter open a fresh connection rather than
                    // return a closed one.
                    mSqLiteDBHelper.db = null;
                }
            }
        }
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        // The count rises on every call, even when the cached connection is reused, so every call
        // needs its own closeDB.
        mCount += 1;
        if (db == null) {
            db = super.getReadableDatabase();
        }

        return db;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        if (db == null) {
            db = super.getWritableDatabase();
        }

        mCount += 1;
        return db;
    }

    /**
     * For example, two getWritableDatabase calls give a count of 2. The first closeDB leaves the
     * count at 1 with the connection open, and the second closes it. Calling closeDB more often
     * than the getters drops the count below zero, and later pairs then never bring it back to
     * zero.
     */
    public synchronized void closeDB() {
        mCount -= 1;
        if (mCount == 0 && db != null) {
            db.close();
            db = null;
        }
    }

    public SQLiteDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler
            errorHandler) {
        // Builds a helper outside the singleton with its own file, version and error handler. It
        // still shares the static mCount with the singleton.
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //创建好友表
        sqLiteDatabase.execSQL("create table " + FRIENDS_TABLE + "(_id integer primary key autoincrement, userid "
                + "varchat(32) unique, " +
                "im_userid varchat(32), avatar varchar(256), name varchat(64), nickname varchat(64), plate_number "
                + "varchat(64), " +
                "plate_color varchat(64), car_icon varchat(256), sex integer, mobile varchat(24), brand varchat(128), " +
                "longitude varchat(32), latitude varchat(32), last_time varchat(32), add_friend_date varchat(32), birthday "
                + "varchat(64), rich varchat(64), " +
                "spare1 varchat(128) default null, spare2 varchat(128) default null, spare3 varchat(128) default null)");

        //创建群组表
        sqLiteDatabase.execSQL("create table " + GROUPS_TABLE + "(_id integer primary key autoincrement, groupid "
                + "varchat(32) unique, " +
                "im_groupid varchat(32), avatar varchar(256), name varchat(64), role integer, num integer, time "
                + "varchat(32), spare1 varchat(128) default null, " +
                "spare2 varchat(128) default null, spare3 varchat(128) default null)");

        //创建同步时间表
        sqLiteDatabase.execSQL("create table " + SYNCTIME_TABLE + "(_id integer primary key autoincrement, time_name "
                + "varchat(32) unique, sync_time varchat(32))");

        //创建黑名单表
        sqLiteDatabase.execSQL("create table " + BLACKS_TABLE + "(_id integer primary key autoincrement, userid "
                + "varchat(32) unique, " +
                "im_userid varchat(32), avatar varchar(256), name varchat(64), nickname varchat(64), plate_number "
                + "varchat(64), " +
                "plate_color varchat(64), car_icon varchat(256), sex integer, mobile varchat(24), brand varchat(128), " +
                "mod_date varchat(32), add_friend_date varchat(32), longitude varchat(32), latitude varchat(32), "
                + "last_time varchat(32), " +
                "birthday varchat(64), rich varchat(64), " +
                "spare1 varchat(128) default null, spare2 varchat(128) default null, spare3 varchat(128) default null)");

        //创建通讯录表
        sqLiteDatabase.execSQL("create table " + CONTACTS_TABLE + "(_id integer primary key autoincrement, mobile "
                + "varchat(32) unique, " +
                "book_name varchat(256), nickname varchat(256), userid varchat(32), avatar varchat(256), state integer, " +
                "spare1 varchat(128) default null, spare2 varchat(128) default null, spare3 varchat(128) default "
                + "null)");

        //创建城市表
        sqLiteDatabase.execSQL("create table " + CITY_TABLE + "(_id integer primary key autoincrement, city_id " +
                "varchat(32) unique, city_name varchat(32), province_name varchat(32), province_abb varchat(32), " +
                "city_py varchat(32))");

        //创建通知表
        sqLiteDatabase.execSQL("create table " + NOTICE_TABLE + "(_id integer primary key autoincrement, notice_id " +
                "varchat(32) unique, userid varchat(32), name varchat(32), avatar varchat(256), sex integer, " +
                "plate_number varchat(32), plate_color varchat(32), brand varchat(32), remark varchat(32), " +
                "state integer, type integer, add_date varchat(32), audit_date varchat(32), groupid varchat(32), " +
                "gname varchat(32), birthday varchat(64), rich varchat(64), from_where varchat(64), car_icon varchat"
                + "(64))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Runs every step after the old version up to the new one. For example, going from 1 to 3
        // calls update for 2 and then for 3.
        int i = oldVersion + 1;
        sqLiteDatabase.beginTransaction();
        for (; i <= newVersion; i++) {
            update(sqLiteDatabase, i);
        }

        // If any update throws, this line is never reached, and endTransaction rolls back all the
        // steps together.
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    private void update(SQLiteDatabase sqLiteDatabase, int newVersion) {
    }

    private void alterAdd(SQLiteDatabase sqLiteDatabase, String tableName, String colum) {
        // colum is appended as is, so it must be a complete column definition, such as "name
        // varchar(64)".
        sqLiteDatabase.execSQL("alter table " + tableName + " add " + colum);
    }

    /**
     * Deletes every row but keeps the tables. The getWritableDatabase and closeDB pair returns the
     * count to where it was, so destoryInstance closes the helper only if no other caller still
     * holds a handle.
     */
    public static void clearAllTable() {
        SQLiteDBHelper sqLiteDBHelper = SQLiteDBHelper.getInstance();
        SQLiteDatabase db = sqLiteDBHelper.getWritableDatabase();
        db.execSQL("delete from " + FRIENDS_TABLE);
        db.execSQL("delete from " + GROUPS_TABLE);
        db.execSQL("delete from " + SYNCTIME_TABLE);
        db.execSQL("delete from " + BLACKS_TABLE);
        db.execSQL("delete from " + CONTACTS_TABLE);
        db.execSQL("delete from " + CITY_TABLE);
        db.execSQL("delete from " + NOTICE_TABLE);
        sqLiteDBHelper.closeDB();
        destoryInstance();
    }
}
