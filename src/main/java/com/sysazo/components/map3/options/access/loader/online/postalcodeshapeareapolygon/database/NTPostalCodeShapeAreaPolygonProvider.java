/*
 * Wraps the polygon cache database in synchronized read, write and delete calls that swallow
 * database exceptions, so callers get null or no effect on failure. Main-table entries are keyed
 * by code. insertMainData first trims the table when it reaches its row limit, and findMainData
 * refreshes the timestamp of the code it looks up, so eviction removes the rows least recently
 * stored or read. The meta table is cleared before each insert so that it normally holds one
 * current metadata record. Private helpers run only from inside synchronized public methods, so
 * their count-then-delete steps do not interleave.
 */
package com.sysazo.components.map3.options.access.loader.online.postalcodeshapeareapolygon.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.components.map3.options.access.loader.online.postalcodeshapeareapolygon.database.NTPostalCodeShapeAreaPolygonDatabase.MainColumns;
import com.sysazo.components.map3.options.access.loader.online.postalcodeshapeareapolygon.database.NTPostalCodeShapeAreaPolygonDatabase.MetaColumns;
import com.sysazo.components.map3.options.access.loader.online.postalcodeshapeareapolygon.database.NTPostalCodeShapeAreaPolygonDatabase.Tables;

/**
 * データベース処理を行うクラス
 */
public class NTPostalCodeShapeAreaPolygonProvider {

    /** メインテーブルのレコード最大値 */
    private static final int MAIN_TABLE_RECORD_MAX = 3000;

    /** データベースヘルパー */
    private NTPostalCodeShapeAreaPolygonDatabase mOpenHelper = null;

    /**
     * コンストラクタ
     */
    public NTPostalCodeShapeAreaPolygonProvider(Context context) {
        mOpenHelper = new NTPostalCodeShapeAreaPolygonDatabase(context);
    }

    /**
     * メインテーブルのデータ削除処理
     *
     * @param removeCount 削除件数
     */
    private void deleteMainData(final int removeCount) {
        try {
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            // The subquery picks the removeCount ids with the oldest timestamps, so the outer
            // delete removes exactly those rows.
            String WHERE = Tables.MAIN + "._id"
                    + " IN (SELECT _id FROM "
                    + Tables.MAIN
                    + " ORDER BY " + MainColumns.TIMESTAMP + " LIMIT ?);";
            db.delete(Tables.MAIN, WHERE, new String[]{String.valueOf(removeCount)});
        } catch (Exception e) {
            // nop.
        }
    }

    private void checkMainTableRecordSize() {
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        long recordCount = DatabaseUtils.queryNumEntries(db, Tables.MAIN);
        // At 3000 or more rows the 600 oldest are removed before the next insert; for example,
        // 3000 rows drop to 2400 and the insert leaves 2401. Below the limit nothing is deleted.
        if (recordCount >= MAIN_TABLE_RECORD_MAX) {
            deleteMainData(600);
        }
    }

    /**
     * メインテーブルのデータ削除処理
     */
    public synchronized void deleteAllMainData() {
        try {
            mOpenHelper.getWritableDatabase().delete(Tables.MAIN, null, null);
        } catch (Exception e) {
            // nop.
        }
    }

    /**
     * メタデータテーブルのデータ削除処理
     */
    public synchronized void deleteAllMetaData() {
        try {
            mOpenHelper.getWritableDatabase().delete(Tables.META, null, null);
        } catch (Exception e) {
            // nop.
        }
    }

    /**
     * Removes every main-table row whose code column equals meshCode; with no match nothing
     * changes.
     */
    public synchronized void deleteMainDataDatabase(String meshCode) {
        try {
            mOpenHelper.getWritableDatabase().delete(Tables.MAIN, "code" + " = ?", new String[]{meshCode});
        } catch (Exception e) {
            // nop.
        }
    }

    /**
     * メタデータテーブルのデータ削除処理
     */
    public synchronized void deleteMetaDataDatabase() {
        deleteAllMetaData();
    }

    /**
     * データベースの破棄処理
     */
    public synchronized void destroy() {
        try {
            mOpenHelper.getWritableDatabase().close();
        } catch (Exception e) {
            // nop.
        }
    }

    /**
     * データの検索処理
     *
     * @param code 検索キー
     * @return 取得データ
     */
    public synchronized byte[] findMainData(String code) {
        Cursor cursor = null;
        byte[] resultData = null;

        try {
            // Only the first matching row's data is returned; the result is null when no row
            // matches or the query fails.
            SQLiteDatabase db = mOpenHelper.getReadableDatabase();
            String[] condition = {code};
            String QUERY = "SELECT * FROM " + Tables.MAIN + " WHERE (" +
                    MainColumns.CODE + "=?)";
            cursor = db.rawQuery(QUERY, condition);
            final int dataIndex = cursor.getColumnIndex(MainColumns.DATA);
            if (cursor.moveToNext()) {
                resultData = cursor.getBlob(dataIndex);
            }

            // The timestamp is refreshed on every lookup, hit or miss, which keeps recently read
            // codes out of the next eviction batch.
            updateTimeStamp(code);
        } catch (Throwable ignore) {
            // nop.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return resultData;
    }

    public synchronized String findMetaData() {
        Cursor cursor = null;
        String ret = null;
        try {
            SQLiteDatabase db = mOpenHelper.getReadableDatabase();
            String QUERY = "SELECT * FROM " + Tables.META;
            cursor = db.rawQuery(QUERY, null);
            final int dataIndex = cursor.getColumnIndex(MetaColumns.META_JSON);
            // Returns the metadata JSON of the first meta row, or null when the table is empty,
            // the column holds null or the query fails.
            if (cursor.moveToNext()) {
                ret = cursor.getString(dataIndex);
            }
        } catch (Throwable ignore) {
            // nop.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ret;
    }

    /**
     * データの保存処理
     *
     * @param code           コード
     * @param compressedData データ
     */
    public synchronized void insertMainData(String code, byte[] compressedData) {
        try {
            // Trimming runs first; if counting the rows throws, the catch below skips the insert
            // as well.
            checkMainTableRecordSize();
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(MainColumns.CODE, code);
            values.put(MainColumns.DATA, compressedData);
            // The schema does not reject duplicate codes, so inserting a code twice adds a second
            // row, and findMainData then reads only the first match.
            db.insert(Tables.MAIN, null, values);
        } catch (Exception e) {
            // nop.
        }
    }

    /**
     * メタデータの保存処理
     *
     * @param serial     シリアル
     * @param identifier 識別ID
     * @param data       metadata JSON
     */
    public synchronized void insertMetaData(String serial, String identifier, String data) {
        try {
            // Clearing the meta table first makes the new record the only one, which matters
            // because findMetaData reads just the first row.
            deleteMetaDataDatabase();
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(MetaColumns.SERIAL, serial);
            values.put(MetaColumns.IDENTIFIER, identifier);
            values.put(MetaColumns.META_JSON, data);
            db.insert(Tables.META, null, values);
        } catch (Exception e) {
            // nop.
        }
    }

    public synchronized void deleteMainDataDatabase() {
        deleteAllMainData();
    }

    private void updateTimeStamp(String code) {
        try {
            // Sets the timestamp of every row with this code to the current time; no rows change
            // when the code is absent.
            mOpenHelper.getWritableDatabase().execSQL("UPDATE " + Tables.MAIN +
                    " SET " + MainColumns.TIMESTAMP + "=CURRENT_TIMESTAMP" +
                    " WHERE " + MainColumns.CODE + "=?", new Object[]{code});
        } catch (Exception e) {
            // nop.
        }
    }
}
