/*
 * Wraps the cache database with insert, lookup and delete calls for per-mesh blobs and for one
 * metadata record. Every public method locks on the class object, so all instances share one lock
 * even though each has its own open helper. insertMainData first runs checkMainTableRecordSize,
 * which deletes the oldest-stamped rows once the row count reaches a limit. findMainData refreshes
 * the stamp of the mesh it reads, so the rows read least recently are evicted first. Exceptions
 * are swallowed throughout: a failed write does nothing, and a failed read returns null.
 */
package com.sysazo.components.map3.options.access.loader.online.map.domestic.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * 国内マップのデータプロバイダ.
 */
public class NTDomesticMapProvider {

    // ==============================================================
    // 定数
    private static final int MAIN_TABLE_MAX_DATA_SIZE = 10 * 1024 * 1024;
    /**
     * This is the nominal size of one mesh record. setMaxCacheSize divides its byte budget by it
     * to get a row limit, e.g. 10485760 / 10240 = 1024 rows.
     */
    private static final int BASE_MESH_DATA_SIZE = 10240;
    /**
     * setMaxCacheSize never lets the row limit drop below this.
     */
    private static final int MIN_RECORD_SIZE = 1000;


    // ==============================================================
    // フィールド

    private NTDomesticMapDatabase mOpenHelper;
    /**
     * Byte budget as last given to setMaxCacheSize. It is read only by getMaxCacheSize; eviction
     * counts rows, not bytes.
     */
    private int mMaxCacheSize;
    /**
     * Row count at which eviction starts. The constructor sets it to 10240 / 10 = 1024, the same
     * figure the 10 MiB default would yield through setMaxCacheSize.
     */
    private int mMaxMainTableRecordSize;


    // ==============================================================
    // コンストラクタ
    public NTDomesticMapProvider(Context pContext) {
        synchronized (NTDomesticMapProvider.class) {
            mOpenHelper = new NTDomesticMapDatabase(pContext);
            mMaxCacheSize = MAIN_TABLE_MAX_DATA_SIZE;
            mMaxMainTableRecordSize = BASE_MESH_DATA_SIZE / 10;
        }
    }


    // ==============================================================
    // メソッド
    /**
     * メインテーブルのデータを制限サイズ内に保つ.
     */
    private void checkMainTableRecordSize() {
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        long numMainRecord = DatabaseUtils.queryNumEntries(db, NTDomesticMapDatabase.Tables.MAIN);
        // Rows are counted before the new row goes in. With a limit of 1024 and 1024 rows stored,
        // (long)(1024 * 0.2) = 204 rows are deleted, leaving 820 before the insert.
        if (numMainRecord >= mMaxMainTableRecordSize) {
            // 保存されたデータが上限を超えていたら
            // 最後にキャッシュされてからの更新時間が古いものを20%削除する.
            long deleteCount = (long) (mMaxMainTableRecordSize * 0.2);
            // This method takes no lock of its own and relies on the caller's. A failure in the
            // count is not caught here: insertMainData catches it, but setMaxCacheSize passes it
            // on to its caller.
            deleteMainData((int) deleteCount);
        }
    }

    private void deleteMainData(final int pSize) {
        try {
            final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            // The subquery picks the pSize rows with the earliest timestamps; rows that share a
            // timestamp are taken in no defined order. The LIMIT value is bound as a string
            // argument.
            final String where = NTDomesticMapDatabase.Tables.MAIN + "." + NTDomesticMapDatabase.Main._ID
                    + " IN (SELECT " + NTDomesticMapDatabase.Main._ID + " FROM " + NTDomesticMapDatabase.Tables.MAIN
                    + " ORDER BY " + NTDomesticMapDatabase.Main.TIMESTAMP + " LIMIT ?);";
            final String[] selection = new String[]{pSize + ""};
            db.delete(NTDomesticMapDatabase.Tables.MAIN, where, selection);
        } catch (Exception e) {
        }
    }

    public void deleteAllMainData() {
        synchronized (NTDomesticMapProvider.class) {
            try {
                SQLiteDatabase db = mOpenHelper.getWritableDatabase();
                db.delete(NTDomesticMapDatabase.Tables.MAIN, null, null);
            } catch (Exception e) {
            }
        }
    }

    public void deleteAllMetaData() {
        synchronized (NTDomesticMapProvider.class) {
            try {
                SQLiteDatabase db = mOpenHelper.getWritableDatabase();
                db.delete(NTDomesticMapDatabase.Tables.META, null, null);
            } catch (Exception e) {
            }
        }
    }


    /**
     * This removes every row with the given mesh code. There can be several, since MESH is not
     * unique and insertMainData adds rows rather than replacing them.
     */
    public void deleteMainDataDatabase(final String pAreaCode) {
        synchronized (NTDomesticMapProvider.class) {
            try {
                SQLiteDatabase db = mOpenHelper.getWritableDatabase();
                String where = NTDomesticMapDatabase.MainColumns.MESH + " = ?";
                String[] args = new String[]{pAreaCode};
                db.delete(NTDomesticMapDatabase.Tables.MAIN, where, args);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Entering the class lock again inside deleteAllMainData is allowed because Java monitors are
     * reentrant.
     */
    public void deleteMainDataDatabase() {
        synchronized (NTDomesticMapProvider.class) {
            deleteAllMainData();
        }
    }

    public void deleteMetaDataDatabase() {
        synchronized (NTDomesticMapProvider.class) {
            deleteAllMetaData();
        }
    }

    /**
     * Provider破棄.
     */
    public void destroy() {
        // Closes the shared connection. A later getReadableDatabase or getWritableDatabase call on
        // the helper opens it again.
        synchronized (NTDomesticMapProvider.class) {
            try {
                mOpenHelper.getWritableDatabase().close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * プロバイダにデータを挿入.
     *
     * @param pAreaCode メッシュコード
     * @param pVformat  vformatデータ
     */
    public void insertMainData(String pAreaCode, byte[] pVformat) {
        synchronized (NTDomesticMapProvider.class) {
            try {
                // Eviction runs before the insert, so the limit is checked against the rows that
                // already exist.
                checkMainTableRecordSize();
                SQLiteDatabase db = mOpenHelper.getWritableDatabase();
                ContentValues value = new ContentValues();
                value.put(NTDomesticMapDatabase.Main.MESH, pAreaCode);
                value.put(NTDomesticMapDatabase.Main.VFORMAT, pVformat);
                // The timestamp is left to the column default. Inserting a mesh code that already
                // exists adds a second row.
                db.insert(NTDomesticMapDatabase.Tables.MAIN, null, value);
            } catch (Exception e) {
            }
        }
    }

    public void insertMetaData(String pSerial, String pMetaJson) {
        synchronized (NTDomesticMapProvider.class) {
            try {
                // The meta table is cleared first so that findMetaData, which reads only the first
                // row, sees this record.
                deleteMetaDataDatabase();
                SQLiteDatabase db = mOpenHelper.getWritableDatabase();
                ContentValues value = new ContentValues();
                value.put(NTDomesticMapDatabase.Meta.SERIAL, pSerial);
                value.put(NTDomesticMapDatabase.Meta.META_JSON, pMetaJson);
                db.insert(NTDomesticMapDatabase.Tables.META, null, value);
            } catch (Exception e) {
            }
        }
    }

    /**
     * メッシュコードを指定してプロバイダからvformatデータを取得し、取得時間を更新する.
     *
     * @param pAreaCode 取得したいメッシュコード
     * @return res vformatデータ
     */
    public byte[] findMainData(final String pAreaCode) {
        synchronized (NTDomesticMapProvider.class) {
            byte[] res = null;

            Cursor c = null;
            try {
                SQLiteDatabase db = mOpenHelper.getReadableDatabase();
                // If several rows share the mesh code, only the blob from the first row returned
                // is used.
                c = db.rawQuery("SELECT * FROM " + NTDomesticMapDatabase.Tables.MAIN + " WHERE (" + NTDomesticMapDatabase.MainColumns.MESH + "=?)", new String[]{pAreaCode});
                final int column = c.getColumnIndex(NTDomesticMapDatabase.MainColumns.VFORMAT);
                if (c.moveToNext()) {
                    res = c.getBlob(column);
                }
                // This runs even when no row matched, in which case the UPDATE changes nothing. It
                // refreshes the stamp of every row with this mesh so those rows are evicted later.
                updateTimeStamp(pAreaCode);
            } catch (Exception e) {
                // Returns res, which is null unless the blob had already been read.
                return res;
            } finally {
                if (c != null) {
                    c.close();
                }
            }
            return res;
        }
    }

    public String findMetaData() {
        synchronized (NTDomesticMapProvider.class) {
            String res = null;

            Cursor c = null;
            try {
                SQLiteDatabase db = mOpenHelper.getReadableDatabase();
                c = db.rawQuery("SELECT * FROM " + NTDomesticMapDatabase.Tables.META, null);
                final int column = c.getColumnIndex(NTDomesticMapDatabase.Meta.META_JSON);
                if (c.moveToNext()) {
                    res = c.getString(column);
                }
            } catch (Exception e) {
                return null;
            } finally {
                if (c != null) {
                    c.close();
                }
            }
            return res;
        }

    }

    public int getMaxCacheSize() {
        synchronized (NTDomesticMapProvider.class) {
            return mMaxCacheSize;
        }
    }

    public void setMaxCacheSize(final int pMaxCacheSize) {
        synchronized (NTDomesticMapProvider.class) {
            mMaxCacheSize = pMaxCacheSize;
            // For example, 20971520 / 10240 = 2048 rows. A 5 MiB budget gives 512, which is raised
            // to 1000.
            mMaxMainTableRecordSize = pMaxCacheSize / BASE_MESH_DATA_SIZE;
            if (mMaxMainTableRecordSize < MIN_RECORD_SIZE) {
                mMaxMainTableRecordSize = MIN_RECORD_SIZE;
            }
            // The new limit is applied at once, but one call deletes only 20% of the limit. With
            // 3000 rows and a limit of 1000, 200 are deleted and 2800 remain.
            checkMainTableRecordSize();
        }
    }

    /**
     * データを取得した時間を更新する.
     *
     * @param pAreaCode メッシュコード
     */
    private void updateTimeStamp(final String pAreaCode) {
        try {
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            // CURRENT_TIMESTAMP has one-second resolution, so rows read within the same second tie
            // in eviction order.
            db.execSQL("UPDATE " + NTDomesticMapDatabase.Tables.MAIN + " SET "
                            + NTDomesticMapDatabase.MainColumns.TIMESTAMP + "=CURRENT_TIMESTAMP WHERE " + NTDomesticMapDatabase.MainColumns.MESH + "=?",
                    new Object[]{pAreaCode});
        } catch (Exception e) {
        }
    }

}
