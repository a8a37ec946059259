/*
 * Wraps the annotation POI database helper with synchronized read, write and delete operations on
 * the meta and main tables. Each method obtains a readable or writable database from the one
 * helper. Every public method catches exceptions, so failures show up only as null results or
 * silent no-ops. Main-table lookups refresh the matching rows' timestamp, and inserts first evict
 * the 200 oldest-timestamp rows once the table holds 1000 or more, which keeps the main table a
 * bounded least-recently-used cache.
 */
package com.sysazo.components.map3.options.access.loader.online.draravel.domestic.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * アノテーションPOIの操作クラスです。
 */
public final class NTDomesticDraraVelProvider {

    /**
     * This single helper is shared by every method, and the synchronized methods serialize all
     * access to it.
     */
    private final NTDomesticDraraVelDatabase openHelper;

    public NTDomesticDraraVelProvider(final Context context) {
        openHelper = new NTDomesticDraraVelDatabase(context);
    }

    /**
     * A null where clause makes this delete every row in the main table.
     */
    public synchronized void deleteAllMainData() {
        try {
            final SQLiteDatabase database = openHelper.getWritableDatabase();
            database.delete(NTDomesticDraraVelDatabase.Tables.MAIN, null, null);
        } catch (Exception e) {
            // Nothing to do.
        }
    }

    public synchronized void deleteAllMetaData() {
        try {
            final SQLiteDatabase database = openHelper.getWritableDatabase();
            database.delete(NTDomesticDraraVelDatabase.Tables.META, null, null);
        } catch (Exception e) {
            // Nothing to do.
        }
    }

    /**
     * Removes every cached mesh row for one language.
     */
    public synchronized void deleteMainDataDatabase(final String lang) {
        try {
            final SQLiteDatabase database = openHelper.getWritableDatabase();
            database.delete(NTDomesticDraraVelDatabase.Tables.MAIN, "language = ?", new String[]{lang});
        } catch (Exception e) {
            // Nothing to do.
        }
    }

    public synchronized void deleteMetaDataDatabase(final String lang) {
        try {
            final SQLiteDatabase database = openHelper.getWritableDatabase();
            database.delete(NTDomesticDraraVelDatabase.Tables.META, "language = ?", new String[]{lang});
        } catch (Exception e) {
            // Nothing to do.
        }
    }

    /**
     * Closes the database that the helper holds open.
     */
    public synchronized void destroy() {
        try {
            final SQLiteDatabase database = openHelper.getWritableDatabase();
            database.close();
        } catch (Exception e) {
            // Nothing to do.
        }

    }

    /**
     * Returns the DATA blob of the first row matching both language and mesh. It returns null if
     * no row matches or the query fails.
     */
    public synchronized byte[] findMainData(final String lang, final String mesh) {
        byte[] data = null;

        Cursor cursor = null;
        try {
            SQLiteDatabase database = openHelper.getReadableDatabase();
            cursor = database.rawQuery("SELECT * FROM " + NTDomesticDraraVelDatabase.Tables.MAIN
                            + " WHERE ("
                            + NTDomesticDraraVelDatabase.Main.LANGUAGE + "=? AND "
                            + NTDomesticDraraVelDatabase.Main.MESH + "=?"
                            + ")",
                    new String[]{lang, mesh});

            final int dataIndex = cursor.getColumnIndex(NTDomesticDraraVelDatabase.Main.DATA);
            // Only the first row is read, so if duplicates exist, which one is returned depends on
            // SQLite's row order.
            if (cursor.moveToNext()) {
                data = cursor.getBlob(dataIndex);
            }
            // This runs even when no row matched, in which case it updates nothing. It marks the
            // entry as recently used so that eviction takes other rows first, and holding the lock
            // keeps it from interleaving with an insert's eviction.
            updateTimeStamp(lang, mesh);
        } catch (Exception e) {
            // Nothing to do.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Returns the JSON text of the first meta row for the language, or null if none exists or the
     * query fails. The serial column is not read.
     */
    public synchronized String findMetaData(final String lang) {
        String metaJson = null;

        Cursor cursor = null;
        try {
            SQLiteDatabase database = openHelper.getReadableDatabase();
            cursor = database.rawQuery("SELECT * FROM " + NTDomesticDraraVelDatabase.Tables.META
                            + " WHERE ("
                            + NTDomesticDraraVelDatabase.Meta.LANGUAGE + "=?"
                            + ")",
                    new String[]{lang});

            final int metaJsonIndex = cursor.getColumnIndex(NTDomesticDraraVelDatabase.Meta.META_JSON);
            if (cursor.moveToNext()) {
                metaJson = cursor.getString(metaJsonIndex);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return metaJson;
    }

    /**
     * Eviction runs before the insert, so the count can reach 1000 and be trimmed on the next
     * call. For example, at 1000 rows, 200 are removed and the new row makes 801. An existing row
     * for the same key is not replaced.
     */
    public synchronized void insertMainData(final String lang, final String mesh, final byte[] data) {
        try {
            checkMainTableRecordSize();
            final SQLiteDatabase database = openHelper.getWritableDatabase();
            final ContentValues contentValues = new ContentValues();
            contentValues.put(NTDomesticDraraVelDatabase.Main.LANGUAGE, lang);
            contentValues.put(NTDomesticDraraVelDatabase.Main.MESH, mesh);
            contentValues.put(NTDomesticDraraVelDatabase.Main.DATA, data);
            database.insert(NTDomesticDraraVelDatabase.Tables.MAIN, null, contentValues);
        } catch (Exception e) {
            // Nothing to do.
        }
    }

    /**
     * Appends a meta row without removing earlier ones. A null language or serial violates NOT
     * NULL, and SQLiteDatabase.insert then returns -1 rather than throwing, so nothing is stored.
     */
    public synchronized void insertMetaData(final String lang, final String serial, final String metaJson) {
        try {
            final SQLiteDatabase database = openHelper.getWritableDatabase();
            final ContentValues contentValues = new ContentValues();
            contentValues.put(NTDomesticDraraVelDatabase.Meta.LANGUAGE, lang);
            contentValues.put(NTDomesticDraraVelDatabase.Meta.SERIAL, serial);
            contentValues.put(NTDomesticDraraVelDatabase.Meta.META_JSON, metaJson);
            database.insert(NTDomesticDraraVelDatabase.Tables.META, null, contentValues);
        } catch (Exception e) {
            // Nothing to do.
        }
    }

    public synchronized void deleteMainDataDatabase(final String lang, final String meshName) {
        try {
            final SQLiteDatabase database = openHelper.getWritableDatabase();
            database.delete(NTDomesticDraraVelDatabase.Tables.MAIN, "language = ? AND mesh = ?", new String[]{lang, meshName});
        } catch (Exception e) {
            // Nothing to do.
        }
    }

    /**
     * This is the row count at which insertMainData starts evicting.
     */
    private static final int MAIN_TABLE_RECORD_MAX = 1000;

    /**
     * This method has no try of its own, so an exception here propagates to insertMainData's catch
     * and the insert is skipped.
     */
    private void checkMainTableRecordSize() {
        long recordSize = DatabaseUtils.queryNumEntries(openHelper.getReadableDatabase(), NTDomesticDraraVelDatabase.Tables.MAIN);
        if (recordSize >= MAIN_TABLE_RECORD_MAX) {
            // 1000 * 0.2 gives 200 rows, truncated to int.
            int deleteRecordSize = (int) (MAIN_TABLE_RECORD_MAX * 0.2);
            deleteMainData(deleteRecordSize);
        }
    }

    private void deleteMainData(final int recordSize) {
        try {
            SQLiteDatabase database = openHelper.getWritableDatabase();
            // The subquery takes ids in ascending timestamp order, so the rows inserted or read
            // longest ago go first. CURRENT_TIMESTAMP has one-second resolution, so rows with
            // equal timestamps fall in SQLite's own order.
            database.delete(NTDomesticDraraVelDatabase.Tables.MAIN, NTDomesticDraraVelDatabase.Tables.MAIN + "." + NTDomesticDraraVelDatabase.Main._ID + " IN (SELECT " + NTDomesticDraraVelDatabase.Main._ID + " FROM " + NTDomesticDraraVelDatabase.Tables.MAIN + " ORDER BY " + NTDomesticDraraVelDatabase.Main.TIMESTAMP + " LIMIT ?" + ");", new String[]{recordSize + ""});
        } catch (Exception e) {
            // Nothing to do.
        }
    }

    /**
     * Sets TIMESTAMP to now on every row for the key, which moves those rows to the back of the
     * eviction order.
     */
    private void updateTimeStamp(final String lang, final String mesh) {
        try {
            final SQLiteDatabase database = openHelper.getWritableDatabase();
            database.execSQL("UPDATE " + NTDomesticDraraVelDatabase.Tables.MAIN + " SET " + NTDomesticDraraVelDatabase.Main.TIMESTAMP + "=CURRENT_TIMESTAMP WHERE " + NTDomesticDraraVelDatabase.Main.LANGUAGE + "=? AND " + NTDomesticDraraVelDatabase.Main.MESH + "=?", new Object[]{lang, mesh});
        } catch (Exception e) {
            // Nothing to do.
        }
    }
}
