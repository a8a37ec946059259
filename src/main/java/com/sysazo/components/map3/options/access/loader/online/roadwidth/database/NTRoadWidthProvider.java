/*
 * Wraps the schema helper to cache one blob per mesh plus a single meta record, with every public
 * method synchronized on the instance so that pruning, inserts, lookups and timestamp updates from
 * different threads do not interleave. Each insert first counts the main table and, from 1000 rows
 * on, deletes the 200 rows with the oldest timestamps. Each lookup refreshes the timestamp of the
 * mesh it asked for, so recently read meshes survive pruning longest. Every failure is swallowed:
 * writes then do nothing and reads return null.
 */
package com.sysazo.components.map3.options.access.loader.online.roadwidth.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NTRoadWidthProvider {

    private final NTRoadWidthDatabase openHelper;

    /**
     * Pruning removes 20% of this, i.e. 200 rows: a table at 1000 rows drops to 800 and holds 801
     * after the insert.
     */
    private static final int MAIN_TABLE_RECORD_MAX = 1000;

    public NTRoadWidthProvider(@NotNull Context context) {
        openHelper = new NTRoadWidthDatabase(context);
    }

    public final synchronized void insertMainData(@NotNull String mesh, @NotNull byte[] data) {
        try {
            // Pruning shares this try block with the insert, so an exception while counting or
            // pruning also skips the insert.
            checkMainTableRecordSize();

            SQLiteDatabase database = openHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(NTRoadWidthDatabase.Main.MESH, mesh);
            values.put(NTRoadWidthDatabase.Main.DATA, data);
            database.insert(NTRoadWidthDatabase.Tables.MAIN, null, values);
        } catch (Exception ignored) {
        }
    }

    @Nullable
    public final synchronized byte[] findMainData(@NotNull String mesh) {
        Cursor cursor = null;
        byte[] data = null;

        try {
            cursor = openHelper.getReadableDatabase().rawQuery("SELECT * FROM " +
                    NTRoadWidthDatabase.Tables.MAIN + " WHERE (" + NTRoadWidthDatabase.Main.MESH + "=?)",
                    new String[]{mesh});
            int index = cursor.getColumnIndex(NTRoadWidthDatabase.Main.DATA);
            // If several rows share the mesh, only the first row the cursor yields is returned;
            // the query sets no order.
            if (cursor.moveToNext()) {
                data = cursor.getBlob(index);
            }
            // Runs even when nothing was found (then it updates no rows), and stamps every row
            // with this mesh.
            updateTimeStamp(mesh);
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return data;
    }

    /**
     * Called only under the lock held by insertMainData; the subquery picks ids in ascending
     * timestamp order, so the least recently written or read rows go first, with ties broken by
     * SQLite.
     */
    private void deleteMainData(int delNumber) {
        try {
            SQLiteDatabase database = openHelper.getWritableDatabase();
            database.delete(NTRoadWidthDatabase.Tables.MAIN, NTRoadWidthDatabase.Tables.MAIN +
                    "." + BaseColumns._ID + " IN " + "(SELECT " + BaseColumns._ID + " FROM " +
                    NTRoadWidthDatabase.Tables.MAIN + " ORDER BY " + NTRoadWidthDatabase.Main.TIMESTAMP +
                    " LIMIT ?);", new String[]{delNumber + ""});
        } catch (Exception ignored) {
        }
    }

    /**
     * Removes every row for this mesh, including duplicates.
     */
    public final synchronized void deleteMainDataDatabase(@NotNull String meshName) {
        try {
            SQLiteDatabase database = openHelper.getWritableDatabase();
            database.delete(NTRoadWidthDatabase.Tables.MAIN, NTRoadWidthDatabase.Main.MESH + " = ?",
                    new String[]{meshName});
        } catch (Exception ignored) {
        }
    }

    public final synchronized void deleteAllMainData() {
        try {
            SQLiteDatabase database = openHelper.getWritableDatabase();
            database.delete(NTRoadWidthDatabase.Tables.MAIN, null, null);
        } catch (Exception ignored) {
        }
    }

    /**
     * Clearing the table before inserting keeps at most one meta row, which findMetaData relies
     * on.
     */
    public final synchronized void insertMetaData(@NotNull String serial, @NotNull String metaJson) {
        try {
            deleteMetaDataDatabase();

            SQLiteDatabase database = openHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(NTRoadWidthDatabase.Meta.SERIAL, serial);
            values.put(NTRoadWidthDatabase.Meta.META_JSON, metaJson);
            database.insert(NTRoadWidthDatabase.Tables.META, null, values);
        } catch (Exception ignored) {
        }
    }

    @Nullable
    public final synchronized String findMetaData() {
        Cursor cursor = null;
        String metaData = null;
        try {
            // Reads only the first row, which is the single row insertMetaData leaves behind.
            cursor = openHelper.getReadableDatabase().rawQuery("SELECT * FROM " + NTRoadWidthDatabase.Tables.META, null);
            int index = cursor.getColumnIndex(NTRoadWidthDatabase.Meta.META_JSON);
            if (cursor.moveToNext()) {
                metaData = cursor.getString(index);
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return metaData;
    }

    /**
     * Same effect as deleteAllMetaData; both names lead to one delete of all meta rows.
     */
    public final synchronized void deleteMetaDataDatabase() {
        deleteAllMetaData();
    }

    public final synchronized void deleteAllMetaData() {
        try {
            SQLiteDatabase database = openHelper.getWritableDatabase();
            database.delete(NTRoadWidthDatabase.Tables.META, null, null);
        } catch (Exception ignored) {
        }
    }

    /**
     * Closes the database that the helper holds open.
     */
    public final synchronized void destroy() {
        try {
            openHelper.getWritableDatabase().close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Private and unsynchronized; it is called only from findMainData, which already holds the
     * instance lock.
     */
    private void updateTimeStamp(@NotNull String mesh) {
        try {
            SQLiteDatabase database = openHelper.getWritableDatabase();
            database.execSQL("UPDATE " + NTRoadWidthDatabase.Tables.MAIN + " SET " +
                    NTRoadWidthDatabase.Main.TIMESTAMP + "=CURRENT_TIMESTAMP WHERE " +
                    NTRoadWidthDatabase.Main.MESH + "=?", new Object[]{mesh});
        } catch (Exception ignored) {
        }
    }

    /**
     * Exceptions here are not caught locally but reach insertMainData's catch.
     */
    private void checkMainTableRecordSize() {
        long count = DatabaseUtils.queryNumEntries(openHelper.getReadableDatabase(), NTRoadWidthDatabase.Tables.MAIN);
        // Uses >= so the table is pruned as soon as it reaches the limit, before the new row is
        // added.
        if (count >= MAIN_TABLE_RECORD_MAX) {
            deleteMainData((int) (MAIN_TABLE_RECORD_MAX * 0.2));
        }
    }
}
