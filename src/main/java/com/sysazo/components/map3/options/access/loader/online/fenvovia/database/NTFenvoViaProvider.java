/*
 * Wraps the database helper in synchronized operations that cache mesh blobs by name and keep one
 * meta JSON record. insertMainData first counts rows and, at 1000 or more, deletes the 200 with
 * the oldest timestamps before inserting. findMainData returns a matching blob and then refreshes
 * the timestamp of every row with that mesh name, so recently read meshes survive eviction.
 * insertMetaData empties the meta table before inserting, which lets findMetaData read just the
 * first row. Each public method catches database exceptions, so writes fail silently and reads
 * return null.
 */
package com.sysazo.components.map3.options.access.loader.online.fenvovia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NTFenvoViaProvider {

    public static final Companion Companion = new Companion();

    /**
     * With 1000, eviction removes 1000 / 5 = 200 rows at a time.
     */
    private static final int MAIN_TABLE_RECORD_MAX = 1000;

    private final NTFenvoViaDatabase openHelper;

    public NTFenvoViaProvider(Context context) {
        this.openHelper = new NTFenvoViaDatabase(context);
    }

    /**
     * Check record size on main table.
     * If the limit is exceeded, delete 200 data from the oldest record.
     */
    private void checkMainTableRecordSize() {
        final SQLiteDatabase readDatabase = openHelper.getReadableDatabase();
        final long count = DatabaseUtils.queryNumEntries(readDatabase, NTFenvoViaDatabase.Tables.MAIN);
        // Example: at 1000 rows, 200 are deleted and the insert leaves 801; at 999 nothing is
        // deleted, the insert makes 1000, and the next insert triggers eviction.
        if (count >= MAIN_TABLE_RECORD_MAX) {
            deleteMainData(MAIN_TABLE_RECORD_MAX / 5);
        }
    }

    /**
     * Delete the mesh data sorted by timestamp in order of oldest to newest.
     *
     * @param limit Number to be deleted
     */
    private void deleteMainData(int limit) {
        try {
            final SQLiteDatabase writeDatabase = openHelper.getWritableDatabase();
            // The subquery sorts ascending, oldest first; rows sharing the same second are taken
            // in unspecified order.
            String where = "main._id IN (SELECT _id FROM main ORDER BY timestamp LIMIT ?);";
            // Failures here are swallowed, so the table can grow past the limit.
            writeDatabase.delete(NTFenvoViaDatabase.Tables.MAIN, where, new String[]{limit + ""});
        } catch (Exception e) {
        }
    }

    /**
     * Delete all mesh table data.
     */
    public synchronized void deleteAllMainData() {
        try {
            final SQLiteDatabase writeDatabase = openHelper.getWritableDatabase();
            writeDatabase.delete(NTFenvoViaDatabase.Tables.MAIN, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * Delete all meta table data.
     */
    public synchronized void deleteAllMetaData() {
        try {
            final SQLiteDatabase writeDatabase = openHelper.getWritableDatabase();
            writeDatabase.delete(NTFenvoViaDatabase.Tables.META, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * Delete specified data from main table.
     *
     * @param meshName Mesh name to delete
     */
    public synchronized void deleteMainDataDatabase(@NonNull String meshName) {
        try {
            final SQLiteDatabase writeDatabase = openHelper.getWritableDatabase();
            // Removes every row with this mesh name, as the column allows duplicates.
            writeDatabase.delete(NTFenvoViaDatabase.Tables.MAIN, "mesh = ?", new String[]{meshName});
        } catch (Exception e) {
        }
    }

    /**
     * Delete all meta database.
     */
    public synchronized void deleteMetaDataDatabase() {
        deleteAllMetaData();
    }

    /**
     * Disconnect insert with DB.
     */
    public synchronized void destroy() {
        try {
            final SQLiteDatabase writeDatabase = openHelper.getWritableDatabase();
            writeDatabase.close();
        } catch (Exception e) {
        }
    }

    /**
     * Get mesh data from main table.
     *
     * @param mesh Mesh name to get
     * @return Loaded mesh data
     */
    @Nullable
    public synchronized byte[] findMainData(@NonNull String mesh) {
        // Without ORDER BY, if several rows share the mesh name, which one is returned is
        // unspecified.
        final String selectAll = "SELECT * FROM " + NTFenvoViaDatabase.Tables.MAIN + " WHERE " + "(" + NTFenvoViaDatabase.Main.MESH + "=?" + ")";
        String selectQuery = selectAll;

        Cursor cursor = null;
        byte[] meshData = null;
        try {
            SQLiteDatabase readDatabase = openHelper.getReadableDatabase();
            cursor = readDatabase.rawQuery(selectQuery, new String[]{mesh});
            // If the column is missing the index is -1 and getBlob throws, which the catch turns
            // into null.
            int columnIndex = cursor.getColumnIndex(NTFenvoViaDatabase.Main.DATA);
            if (cursor.moveToNext()) {
                meshData = cursor.getBlob(columnIndex);
            }
            // Runs even when no row matched; the update then changes nothing.
            updateTimeStamp(mesh);
        } catch (Throwable e) {
            // Any Throwable yields null, indistinguishable from a missing mesh.
            meshData = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return meshData;
    }

    /**
     * Get meta-table data.
     *
     * @return Meta-table data if it exists.
     */
    public synchronized String findMetaData() {
        // No ORDER BY or filter; correctness relies on insertMetaData keeping at most one row.
        final String selectAll = "SELECT * FROM " + NTFenvoViaDatabase.Tables.META;
        Cursor cursor = null;
        String metaJson = null;
        try {
            SQLiteDatabase readDatabase = openHelper.getReadableDatabase();
            cursor = readDatabase.rawQuery(selectAll, null);
            int columnIndex = cursor.getColumnIndex(NTFenvoViaDatabase.Meta.META_JSON);
            if (cursor.moveToNext()) {
                metaJson = cursor.getString(columnIndex);
            }
        } catch (Throwable e) {
            metaJson = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return metaJson;
    }

    /**
     * Register mesh data to main table.
     *
     * @param mesh Registration mesh name.
     * @param data Mesh data to register.
     */
    public synchronized void insertMainData(@NonNull String mesh, @NonNull byte[] data) {
        try {
            // Evicting before the insert guarantees the new row is not among those deleted.
            checkMainTableRecordSize();
            final SQLiteDatabase writeDatabase = openHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(NTFenvoViaDatabase.Main.MESH, mesh);
            values.put(NTFenvoViaDatabase.Main.DATA, data);
            writeDatabase.insert(NTFenvoViaDatabase.Tables.MAIN, null, values);
        } catch (Exception e) {
        }
    }

    /**
     * Register data to meta-table.
     *
     * @param serial   Meta-table serial number
     * @param metaJson Meta-file data in json format
     */
    public synchronized void insertMetaData(@NonNull String serial, @NonNull String metaJson) {
        try {
            // The delete and insert are not in one transaction, so if the insert fails the table
            // stays empty and findMetaData returns null.
            deleteMetaDataDatabase();
            final SQLiteDatabase writeDatabase = openHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(NTFenvoViaDatabase.Meta.SERIAL, serial);
            values.put(NTFenvoViaDatabase.Meta.META_JSON, metaJson);
            writeDatabase.insert(NTFenvoViaDatabase.Tables.META, null, values);
        } catch (Exception e) {
        }
    }

    /**
     * Not synchronized itself; it is only called from findMainData, which already holds the lock.
     */
    private void updateTimeStamp(@NonNull String mesh) {
        try {
            final SQLiteDatabase writeDatabase = openHelper.getWritableDatabase();
            // Uses the same CURRENT_TIMESTAMP format as the column default, so refreshed and newly
            // inserted rows order consistently for eviction.
            String update = "UPDATE " + NTFenvoViaDatabase.Tables.MAIN + " SET " + NTFenvoViaDatabase.Main.TIMESTAMP + "=CURRENT_TIMESTAMP WHERE " + NTFenvoViaDatabase.Main.MESH + "=?";
            writeDatabase.execSQL(update, new Object[]{mesh});
        } catch (Exception e) {
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
