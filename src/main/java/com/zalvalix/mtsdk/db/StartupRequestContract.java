/*
 * Stores startup answers in one SQLite table. DbHelper creates the table when the database is
 * first opened, and drops and recreates it when the version changes. persistStartupRequestEvent
 * adds one row per call. fetchLastStartupRequest reads back the row with the highest _ID and turns
 * its text timestamp from seconds into milliseconds. deleteAll empties the table but keeps it.
 */
package com.zalvalix.mtsdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.zalvalix.mtsdk.model.StartupEvent;

/**
 * Table of startup answers (user ID and timeouts); StartupAsyncTask keeps only the latest one.
 */
public final class StartupRequestContract {

    private StartupRequestContract() {
    }

    public static class StartupEntry implements BaseColumns {
        public static final String TABLE_NAME = "startup_entry";
        public static final String COLUMN_USER_ID = "user_id";
        public static final String COLUMN_TIME_OUT_1 = "time_out_1";
        public static final String COLUMN_TIME_OUT_2 = "time_out_2";
        public static final String COLUMN_TIME_OUT_3S = "time_out_3s";
        public static final String COLUMN_TIMESTAMP = "timestamp";
    }

    /**
     * AUTOINCREMENT means an _ID is never handed out twice, so the highest _ID is always the row
     * inserted last. fetchLastStartupRequest relies on this. The timestamp column is TEXT and is
     * parsed back to a number when read.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + StartupEntry.TABLE_NAME + " (" +
                    StartupEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    StartupEntry.COLUMN_USER_ID + " TEXT," +
                    StartupEntry.COLUMN_TIME_OUT_1 + " INTEGER," +
                    StartupEntry.COLUMN_TIME_OUT_2 + " INTEGER," +
                    StartupEntry.COLUMN_TIME_OUT_3S + " INTEGER," +
                    StartupEntry.COLUMN_TIMESTAMP + " TEXT)";

    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + StartupEntry.TABLE_NAME;

    public static class DbHelper extends SQLiteOpenHelper {
        /**
         * Raising this number makes onUpgrade run on existing installs, and that drops every
         * stored answer.
         */
        public static final int DATABASE_VERSION = 1;
        public static final String DATABASE_NAME = "mtsdk_startup.db";

        public DbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(SQL_CREATE_ENTRIES);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Nothing is migrated: on any version change the old rows are discarded and an empty
            // table is created.
            db.execSQL(SQL_DELETE_ENTRIES);
            onCreate(db);
        }

        /**
         * ts is the answer time in Unix seconds, as StartupAsyncTask writes it.
         */
        public void persistStartupRequestEvent(String userId, int timeOut1, int timeOut2, int timeOut3s, String ts) {
            ContentValues values = new ContentValues();
            values.put(StartupEntry.COLUMN_USER_ID, userId);
            values.put(StartupEntry.COLUMN_TIME_OUT_1, timeOut1);
            values.put(StartupEntry.COLUMN_TIME_OUT_2, timeOut2);
            values.put(StartupEntry.COLUMN_TIME_OUT_3S, timeOut3s);
            values.put(StartupEntry.COLUMN_TIMESTAMP, ts);
            // Each call appends a new row and leaves earlier rows in place; no column is unique,
            // so repeated answers pile up until deleteAll runs.
            getWritableDatabase().insert(StartupEntry.TABLE_NAME, null, values);
        }

        /**
         * The newest stored answer, or null when there is none. Its timestamp is returned in
         * milliseconds, the unit StartupAsyncTask compares it in.
         */
        public StartupEvent fetchLastStartupRequest() {
            // Ordering by _ID DESC with limit "1" picks the newest insert. The projection's order
            // fixes the cursor indices 0 to 4 read below, and try-with-resources closes the cursor
            // on every return path.
            try (Cursor cursor = getReadableDatabase().query(StartupEntry.TABLE_NAME,
                    new String[]{StartupEntry.COLUMN_TIMESTAMP, StartupEntry.COLUMN_USER_ID, StartupEntry.COLUMN_TIME_OUT_1,
                            StartupEntry.COLUMN_TIME_OUT_2, StartupEntry.COLUMN_TIME_OUT_3S},
                    null, null, null, null, StartupEntry._ID + " DESC", "1")) {
                // An empty table gives null instead of an event.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                long seconds;
                try {
                    // Long.parseLong throws NumberFormatException for both null and non-numeric
                    // text, so either case falls back to 0. For example, "1700000000" becomes
                    // 1700000000000 ms in the event.
                    seconds = Long.parseLong(cursor.getString(0));
                } catch (NumberFormatException e) {
                    seconds = 0L;
                }
                return new StartupEvent(seconds * 1000L, cursor.getString(1), cursor.getLong(2), cursor.getLong(3), cursor.getLong(4));
            }
        }

        public void deleteAll() {
            // Removes the rows but not the table, and AUTOINCREMENT keeps its counter, so later
            // inserts still get higher _IDs.
            getWritableDatabase().delete(StartupEntry.TABLE_NAME, null, null);
        }
    }
}
