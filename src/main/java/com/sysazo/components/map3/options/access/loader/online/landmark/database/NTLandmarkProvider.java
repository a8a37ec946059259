/*
 * Wraps NTLandmarkDatabase with synchronized insert, lookup and delete operations for a landmark
 * cache. The main table works as a bounded cache. Each insert first checks the row count and, once
 * it reaches the cap, removes the oldest rows by timestamp. Each lookup refreshes the timestamps
 * for the looked-up name, so recently read landmarks are evicted last. The meta table is cleared
 * before every meta insert. Failures are caught and dropped, so callers see null results or
 * skipped writes rather than exceptions.
 */
package com.sysazo.components.map3.options.access.loader.online.landmark.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.components.map3.options.access.loader.common.value.landmark.NTLandmarkKey;
import com.sysazo.components.map3.options.access.loader.online.landmark.database.NTLandmarkDatabase.MainColumns;
import com.sysazo.components.map3.options.access.loader.online.landmark.database.NTLandmarkDatabase.MetaColumns;

public class NTLandmarkProvider {

    /**
     * When the count reaches 100, 100 / 5 = 20 oldest rows are removed before the insert. The
     * table then holds 81 rows and climbs back to 100 before the next eviction.
     */
    private static final int MAIN_TABLE_RECORD_MAX = 100;

    private final NTLandmarkDatabase mOpenHelper;

    public NTLandmarkProvider(Context context) {
        mOpenHelper = new NTLandmarkDatabase(context);
    }

    /**
     * Not synchronized itself; its only caller is the synchronized insertMainData, which already
     * holds the lock.
     */
    private void checkMainTableRecordSize() {
        SQLiteDatabase database = mOpenHelper.getReadableDatabase();
        long recordSize = DatabaseUtils.queryNumEntries(database, NTLandmarkDatabase.Tables.MAIN);
        if (recordSize >= MAIN_TABLE_RECORD_MAX) {
            deleteMainData(MAIN_TABLE_RECORD_MAX / 5);
        }
    }

    private void deleteMainData(int deleteNumber) {
        try {
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            // The subquery picks the deleteNumber rows with the smallest timestamps, so the least
            // recently inserted or read entries go first. The limit is bound as a string argument.
            database.delete(
                    NTLandmarkDatabase.Tables.MAIN,
                    NTLandmarkDatabase.Tables.MAIN + "." + NTLandmarkDatabase.Main._ID
                            + " IN (SELECT _id FROM main ORDER BY timestamp LIMIT ?);",
                    new String[]{deleteNumber + ""}
            );
        } catch (Exception e) {
            // nop
        }
    }

    public synchronized void deleteAllMainData() {
        try {
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            database.delete(NTLandmarkDatabase.Tables.MAIN, null, null);
        } catch (Exception e) {
            // nop
        }
    }

    public synchronized void deleteAllMetaData() {
        try {
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            database.delete(NTLandmarkDatabase.Tables.META, null, null);
        } catch (Exception e) {
            // nop
        }
    }

    /**
     * Removes every cached row for the name, whatever its version or serial.
     */
    public synchronized void deleteMainDataDatabase(String landmarkName) {
        try {
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            database.delete(NTLandmarkDatabase.Tables.MAIN, MainColumns.LANDMARK_NAME + " = ?", new String[]{landmarkName});
        } catch (Exception e) {
            // nop
        }
    }

    public synchronized void deleteMetaDataDatabase() {
        deleteAllMetaData();
    }

    public synchronized void destroy() {
        try {
            mOpenHelper.getWritableDatabase().close();
        } catch (Exception e) {
            // nop
        }
    }

    /**
     * Matches on name, the key's version and serial, and returns the data blob of the first
     * matching row. It returns null when nothing matches or the query throws. After the lookup it
     * refreshes the timestamp of every row with that name, even when no row matched.
     */
    public synchronized byte[] findMainData(NTLandmarkKey landmarkKey, String landmarkName, String serial) {
        Cursor cursor = null;
        byte[] landmarkData = null;
        try {
            String findMainDataQuery = "SELECT * FROM main WHERE (landmark_name=?) AND (version=?) AND (serial=?)";
            SQLiteDatabase database = mOpenHelper.getReadableDatabase();
            cursor = database.rawQuery(findMainDataQuery, new String[]{landmarkName, landmarkKey.getVersion(), serial});
            int dataIndex = cursor.getColumnIndex(MainColumns.DATA);
            if (cursor.moveToNext()) {
                landmarkData = cursor.getBlob(dataIndex);
            }
            updateTimeStamp(landmarkKey, landmarkName);
        } catch (Exception e) {
            // nop
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return landmarkData;
    }

    /**
     * Returns the JSON of the first meta row, or null when the table is empty or any Throwable
     * occurs.
     */
    public synchronized String findMetaData() {
        Cursor cursor = null;
        String metaData = null;
        try {
            SQLiteDatabase database = mOpenHelper.getReadableDatabase();
            cursor = database.rawQuery("SELECT * FROM meta", null);
            int dataIndex = cursor.getColumnIndex(MetaColumns.META_JSON);
            if (cursor.moveToNext()) {
                metaData = cursor.getString(dataIndex);
            }
        } catch (Throwable e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return metaData;
    }

    public synchronized void insertMainData(NTLandmarkKey landmarkKey, String landmarkName, String serial, byte[] data) {
        try {
            // Eviction runs before the insert, so the new row can never be among those removed.
            checkMainTableRecordSize();
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MainColumns.LANDMARK_NAME, landmarkName);
            contentValues.put(MainColumns.VERSION, landmarkKey.getVersion());
            contentValues.put(MainColumns.SERIAL, serial);
            contentValues.put(MainColumns.DATA, data);
            database.insert(NTLandmarkDatabase.Tables.MAIN, null, contentValues);
        } catch (Exception e) {
            // nop
        }
    }

    public synchronized void insertMetaData(String serial, String jsonData) {
        try {
            // Clearing first means findMetaData, which reads only the first row, returns the JSON
            // just stored.
            deleteMetaDataDatabase();
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MetaColumns.SERIAL, serial);
            contentValues.put(MetaColumns.META_JSON, jsonData);
            database.insert(NTLandmarkDatabase.Tables.META, null, contentValues);
        } catch (Exception e) {
            // nop
        }
    }

    private void updateTimeStamp(NTLandmarkKey landmarkKey, String landmarkName) {
        try {
            // Filters by name alone, so rows of that name with other versions or serials are
            // refreshed too.
            String updateTimeStampQuery = "UPDATE main SET timestamp=CURRENT_TIMESTAMP WHERE landmark_name=?";
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            database.execSQL(updateTimeStampQuery, new Object[]{landmarkName});
        } catch (Exception e) {
            // nop
        }
    }
}
