/*
 * Caches metadata JSON per data id and compressed payload strings per data id and mesh in
 * NTMeshClusterDatabase. Every public method is synchronized on the provider and swallows
 * exceptions, so failures show up only as null results or missing rows. Inserting main data first
 * trims the table, and reading main data refreshes that row's timestamp, so trimming removes the
 * rows that were least recently read or written. Inserting metadata replaces the existing rows for
 * the same data id.
 */
package com.sysazo.components.map3.options.access.loader.online.meshcluster.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.NTMeshClusterKey;

import app.cache.ZipUtil;

public class NTMeshClusterProvider {

    /**
     * Stored with every compressed row and passed to ZipUtil.extractEntry on read; a row whose
     * zip_entry_name is null is read as raw bytes.
     */
    private static final String ZIP_FILE_NAME = "mesh_cluster.json";

    /**
     * The limit counts rows across all data ids and meshes together.
     */
    private static final int MAIN_TABLE_RECORD_MAX = 1000;

    private NTMeshClusterDatabase mOpenHelper;

    public NTMeshClusterProvider(Context context) {
        mOpenHelper = new NTMeshClusterDatabase(context);
    }

    public synchronized void destroy() {
        try {
            // getWritableDatabase returns the helper's shared handle, so closing it here also
            // closes the connection the other methods use.
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            db.close();
        } catch (Exception e) {
        }
    }

    public synchronized void deleteAllMetaData() {
        try {
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            // A null where clause deletes every meta row.
            db.delete(NTMeshClusterDatabase.Tables.META, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * A null key makes getDataId throw inside the try, and the exception is ignored, so nothing is
     * deleted.
     */
    public synchronized void deleteMetaDataDatabase(NTMeshClusterKey dataKey) {
        try {
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            db.delete(NTMeshClusterDatabase.Tables.META,
                    NTMeshClusterDatabase.MetaColumns.DATA_ID + " = ?",
                    new String[]{dataKey.getDataId()});
        } catch (Exception e) {
        }
    }

    public synchronized void deleteMainDataDatabase(NTMeshClusterKey dataKey, String mesh) {
        try {
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            db.delete(NTMeshClusterDatabase.Tables.MAIN,
                    NTMeshClusterDatabase.MainColumns.DATA_ID + " = ? AND " + NTMeshClusterDatabase.MainColumns.MESH + " = ?",
                    new String[]{dataKey.getDataId(), mesh});
        } catch (Exception e) {
        }
    }

    public synchronized void deleteAllMainData() {
        try {
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            db.delete(NTMeshClusterDatabase.Tables.MAIN, null, null);
        } catch (Exception e) {
        }
    }

    public synchronized void deleteMainDataDatabase(NTMeshClusterKey dataKey) {
        try {
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            db.delete(NTMeshClusterDatabase.Tables.MAIN,
                    NTMeshClusterDatabase.MainColumns.DATA_ID + " = ?",
                    new String[]{dataKey.getDataId()});
        } catch (Exception e) {
        }
    }

    public synchronized String findMetaData(NTMeshClusterKey dataKey) {
        String metaJson = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = mOpenHelper.getReadableDatabase();
            // Only the first matching row is read; insertMetaData deletes earlier rows for the id
            // before it inserts, so normally only one exists.
            cursor = db.rawQuery("SELECT * FROM " + NTMeshClusterDatabase.Tables.META + " WHERE (" + NTMeshClusterDatabase.MetaColumns.DATA_ID + "=?)",
                    new String[]{dataKey.getDataId()});
            int metaJsonIndex = cursor.getColumnIndex(NTMeshClusterDatabase.MetaColumns.META_JSON);
            // On a new cursor, moveToNext moves to the first row; if there is no row, metaJson
            // stays null.
            if (cursor.moveToNext()) {
                metaJson = cursor.getString(metaJsonIndex);
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return metaJson;
    }

    public synchronized String findMainData(NTMeshClusterKey dataKey, String mesh) {
        String mainData = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = mOpenHelper.getReadableDatabase();
            cursor = db.rawQuery("SELECT * FROM " + NTMeshClusterDatabase.Tables.MAIN + " WHERE (" + NTMeshClusterDatabase.MainColumns.DATA_ID + "=? AND " + NTMeshClusterDatabase.MainColumns.MESH + "=?)",
                    new String[]{dataKey.getDataId(), mesh});
            int zipEntryNameIndex = cursor.getColumnIndex(NTMeshClusterDatabase.MainColumns.ZIP_ENTRY_NAME);
            int dataIndex = cursor.getColumnIndex(NTMeshClusterDatabase.MainColumns.DATA);

            byte[] byteData = null;
            String zipEntryName = null;
            if (cursor.moveToNext()) {
                zipEntryName = cursor.getString(zipEntryNameIndex);
                byteData = cursor.getBlob(dataIndex);
            }

            // タイムスタンプの更新
            updateTimeStamp(dataKey, mesh);
            byte[] unZipData;
            // If no row was found, both values stay null, new String(null) throws a
            // NullPointerException, the catch swallows it, and the method returns null.
            if (zipEntryName != null) {
                // データはZIP圧縮
                unZipData = ZipUtil.extractEntry(byteData, zipEntryName);
            } else {
                unZipData = byteData;
            }

            // 取得
            mainData = new String(unZipData);
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return mainData;
    }

    public synchronized void insertMetaData(NTMeshClusterKey dataKey, String serial, String metaJson) {
        try {
            // 同じデータIDの全部消す
            deleteMetaDataDatabase(dataKey);

            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(NTMeshClusterDatabase.MetaColumns.DATA_ID, dataKey.getDataId());
            contentValues.put(NTMeshClusterDatabase.MetaColumns.SERIAL, serial);
            contentValues.put(NTMeshClusterDatabase.MetaColumns.META_JSON, metaJson);
            db.insert(NTMeshClusterDatabase.Tables.META, null, contentValues);
        } catch (Exception e) {
        }
    }

    public synchronized void insertMainData(NTMeshClusterKey dataKey, String mesh, String mainData) {
        try {
            // Trimming happens before the insert: a table holding 1000 rows drops to 800 and then
            // holds 801 after this call. If the count query throws, the exception is caught here
            // and nothing is inserted.
            checkMainTableRecordSize();

            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            // データ圧縮
            byte[] gzipByteArray = ZipUtil.zipAsMeshCluster(mainData.getBytes());
            contentValues.put(NTMeshClusterDatabase.MainColumns.DATA_ID, dataKey.getDataId());
            contentValues.put(NTMeshClusterDatabase.MainColumns.MESH, mesh);
            contentValues.put(NTMeshClusterDatabase.MainColumns.ZIP_ENTRY_NAME, ZIP_FILE_NAME);
            contentValues.put(NTMeshClusterDatabase.MainColumns.DATA, gzipByteArray);
            db.insert(NTMeshClusterDatabase.Tables.MAIN, null, contentValues);
        } catch (Exception e) {
        }
    }

    /**
     * This method is not synchronized itself; its only caller, findMainData, already holds the
     * provider's lock.
     */
    private void updateTimeStamp(NTMeshClusterKey dataKey, String mesh) {
        try {
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            db.execSQL("UPDATE " + NTMeshClusterDatabase.Tables.MAIN + " SET " + NTMeshClusterDatabase.MainColumns.TIMESTAMP + "=CURRENT_TIMESTAMP WHERE " + NTMeshClusterDatabase.MainColumns.DATA_ID + "=? AND " + NTMeshClusterDatabase.MainColumns.MESH + "=?",
                    new Object[]{dataKey.getDataId(), mesh});
        } catch (Exception e) {
        }
    }

    // 1000レコードで200レコード削除
    private void checkMainTableRecordSize() {
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        long entryCount = DatabaseUtils.queryNumEntries(db, NTMeshClusterDatabase.Tables.MAIN);
        // The check is >=, so a count of exactly 1000 triggers trimming and 999 does not.
        if (entryCount >= MAIN_TABLE_RECORD_MAX) {
            deleteMainData(200);
        }
    }

    private void deleteMainData(int limit) {
        try {
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            // The subquery orders by timestamp ascending, so the oldest rows go first. Rows that
            // share the same second are tied and may be removed in any order. The limit is bound
            // as the string "200", which SQLite converts to a number.
            db.delete(NTMeshClusterDatabase.Tables.MAIN,
                    NTMeshClusterDatabase.Tables.MAIN + "." + NTMeshClusterDatabase.Main._ID + " IN (SELECT " + NTMeshClusterDatabase.Main._ID + " FROM " + NTMeshClusterDatabase.Tables.MAIN + " ORDER BY " + NTMeshClusterDatabase.MainColumns.TIMESTAMP + " LIMIT ?);",
                    new String[]{limit + ""});
        } catch (Exception e) {
        }
    }

}
