/*
 * Defines the SQLite table that queues tracked events, plus a helper that creates it, inserts one
 * event per row, counts rows, reads them back oldest first and deletes them by ID or all at once.
 * Each row gets an autoincrementing _ID, and fetchEvents and fetchEventsIds both sort by it. The
 * n-th event and the n-th ID therefore belong to the same row, as long as no row is added or
 * removed between the two queries.
 */
package com.zalvalix.mtsdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.zalvalix.mtsdk.model.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Table of tracked events waiting to be sent; SendEventsAsyncTask removes them by ID once the
 * server accepted them.
 */
public final class EventContract {

    private EventContract() {
    }

    /**
     * The _ID column comes from BaseColumns and is the only key, and every other column is
     * declared as TEXT.
     */
    public static class EventEntry implements BaseColumns {
        public static final String TABLE_NAME = "event_entry";
        public static final String COLUMN_APP_ID = "app_id";
        public static final String COLUMN_CODE = "code";
        public static final String COLUMN_TYPE = "type";
        public static final String COLUMN_TIMESTAMP = "timestamp";
        public static final String COLUMN_SERVICE = "service";
        public static final String COLUMN_ADVERTISING_ID = "advertising_id";
        public static final String COLUMN_USER_ID = "user_id";
        public static final String COLUMN_CATEGORY = "category";
        public static final String COLUMN_CHANNEL = "channel";
        public static final String COLUMN_SIGNATURE = "signature";
    }

    /**
     * AUTOINCREMENT keeps SQLite from reusing the ID of a deleted row, so a stale ID never points
     * at a newer event.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + EventEntry.TABLE_NAME + " (" +
                    EventEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    EventEntry.COLUMN_APP_ID + " TEXT," +
                    EventEntry.COLUMN_CODE + " TEXT," +
                    EventEntry.COLUMN_TYPE + " TEXT," +
                    EventEntry.COLUMN_TIMESTAMP + " TEXT," +
                    EventEntry.COLUMN_SERVICE + " TEXT," +
                    EventEntry.COLUMN_ADVERTISING_ID + " TEXT," +
                    EventEntry.COLUMN_USER_ID + " TEXT," +
                    EventEntry.COLUMN_CATEGORY + " TEXT," +
                    EventEntry.COLUMN_CHANNEL + " TEXT," +
                    EventEntry.COLUMN_SIGNATURE + " TEXT)";

    /**
     * Used only by onUpgrade, and dropping the table discards every event not yet sent.
     */
    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + EventEntry.TABLE_NAME;

    /**
     * This order is the Event constructor's argument order, and fetchEvents reads the cursor by
     * index 0 to 9, so adding or moving a column means changing both.
     */
    private static final String[] EVENT_COLUMNS = {
            EventEntry.COLUMN_APP_ID, EventEntry.COLUMN_CODE, EventEntry.COLUMN_TYPE, EventEntry.COLUMN_TIMESTAMP,
            EventEntry.COLUMN_SERVICE, EventEntry.COLUMN_ADVERTISING_ID, EventEntry.COLUMN_USER_ID,
            EventEntry.COLUMN_CATEGORY, EventEntry.COLUMN_CHANNEL, EventEntry.COLUMN_SIGNATURE};

    public static class EventDbHelper extends SQLiteOpenHelper {
        /**
         * Raising this makes onUpgrade run on existing installs, which drops and recreates the
         * table.
         */
        public static final int DATABASE_VERSION = 1;
        public static final String DATABASE_NAME = "mtsdk_events.db";

        public EventDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(SQL_CREATE_ENTRIES);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL(SQL_DELETE_ENTRIES);
            onCreate(db);
        }

        /**
         * Writes one row with all ten fields. SQLite assigns the _ID, so insertion order is also
         * ID order.
         */
        public void persistTrackEvent(Event event) {
            ContentValues values = new ContentValues();
            values.put(EventEntry.COLUMN_APP_ID, event.getAppId());
            values.put(EventEntry.COLUMN_CODE, event.getCode());
            values.put(EventEntry.COLUMN_TYPE, event.getType());
            values.put(EventEntry.COLUMN_TIMESTAMP, event.getTimestamp());
            values.put(EventEntry.COLUMN_SERVICE, event.getService());
            values.put(EventEntry.COLUMN_ADVERTISING_ID, event.getAdvertisingId());
            values.put(EventEntry.COLUMN_USER_ID, event.getUserId());
            values.put(EventEntry.COLUMN_CATEGORY, event.getCategory());
            values.put(EventEntry.COLUMN_CHANNEL, event.getChannel());
            values.put(EventEntry.COLUMN_SIGNATURE, event.getSignature());
            getWritableDatabase().insert(EventEntry.TABLE_NAME, null, values);
        }

        public int getCount() {
            // queryNumEntries returns a long, and the cast to int is exact up to Integer.MAX_VALUE
            // rows.
            return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), EventEntry.TABLE_NAME);
        }

        /**
         * Oldest first, in the same order as fetchEventsIds.
         */
        public List<Event> fetchEvents() {
            List<Event> events = new ArrayList<>();
            // Try-with-resources closes the cursor even if building an Event throws, and an empty
            // table gives an empty list.
            try (Cursor cursor = getReadableDatabase().query(EventEntry.TABLE_NAME, EVENT_COLUMNS,
                    null, null, null, null, EventEntry._ID + " ASC")) {
                while (cursor.moveToNext()) {
                    events.add(new Event(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                            cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7),
                            cursor.getString(8), cursor.getString(9)));
                }
            }
            return events;
        }

        public List<String> fetchEventsIds() {
            List<String> ids = new ArrayList<>();
            // IDs are read as strings because deleteById binds them as selection arguments.
            try (Cursor cursor = getReadableDatabase().query(EventEntry.TABLE_NAME, new String[]{EventEntry._ID},
                    null, null, null, null, EventEntry._ID + " ASC")) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(0));
                }
            }
            return ids;
        }

        public void deleteById(String id) {
            // The ID is bound as an argument rather than pasted into the WHERE clause, and an ID
            // with no matching row deletes nothing.
            getWritableDatabase().delete(EventEntry.TABLE_NAME, EventEntry._ID + " = ?", new String[]{id});
        }

        public void deleteAll() {
            // A null WHERE clause removes every row. The AUTOINCREMENT counter is kept, so new IDs
            // continue after the old ones.
            getWritableDatabase().delete(EventEntry.TABLE_NAME, null, null);
        }
    }
}
