package com.dalreto.playcar.utils;

import android.database.sqlite.SQLiteDatabase;

import com.dalreto.playcar.dataprocessing.CityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;

/** The main screen's start: the city import holds the helper while the main thread looks a city up. */
@RunWith(RobolectricTestRunner.class)
public class SQLiteDBHelperTest {

    @Test
    public void aHelperHeldByTheImportIsTheOneTheNextLookupGets() throws Exception {
        CountDownLatch taken = new CountDownLatch(1);
        CountDownLatch released = new CountDownLatch(1);
        CountDownLatch importing = new CountDownLatch(1);
        Thread importThread = new Thread(() -> {
            // This thread takes the helper before the main thread drops the singleton, so it keeps
            // a reference to the old helper.
            SQLiteDBHelper helper = SQLiteDBHelper.getInstance();   // as CityUtils.init's thread
            taken.countDown();
            try {
                released.await();
                SQLiteDatabase db = helper.getWritableDatabase();
                db.beginTransaction();
                importing.countDown();
                Thread.sleep(6000);   // the import's work, longer than SQLite's busy wait of 5 s
                db.setTransactionSuccessful();
                db.endTransaction();
                helper.closeDB();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        importThread.start();
        taken.await();
        // another reader on the main thread balances its count and releases the helper
        SQLiteDBHelper reader = SQLiteDBHelper.getInstance();
        reader.getReadableDatabase();
        reader.closeDB();
        // The test's name asks that the next getInstance still return the helper the import holds,
        // not a new one with its own connection.
        SQLiteDBHelper.destoryInstance();
        released.countDown();
        // The lookup below starts only once the import's transaction is open.
        importing.await();

        CityUtils.getCityByName("成都");   // waits for the import's connection, or throws SQLITE_BUSY on a second one
        importThread.join();
    }
}
