/*
 * Wraps the annotation database in a cache keyed by language and mesh code, plus JSON metadata for
 * each language. Reads refresh the timestamp of the matching rows. Each insert first checks the
 * size of the main table and, at 3000 rows or more, deletes the 600 rows with the oldest
 * timestamps, so rarely read rows go first. Every public method except the constructor is
 * synchronized on the instance. Each one catches every exception, so a failed read returns null
 * and a failed write does nothing.
 */
package com.sysazo.components.map3.options.access.loader.online.annotation.domestic.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationKey;
import com.sysazo.components.map3.options.access.loader.online.annotation.domestic.database.NTDomesticMapAnnotationDatabase.MainColumns;
import com.sysazo.components.map3.options.access.loader.online.annotation.domestic.database.NTDomesticMapAnnotationDatabase.MetaColumns;
import com.sysazo.components.map3.options.access.loader.online.annotation.domestic.database.NTDomesticMapAnnotationDatabase.Tables;

public class NTDomesticMapAnnotationProvider {

    /**
     * Example: at 3000 rows an insert removes 600 and then adds one, leaving 2401. At 2999 rows
     * nothing is removed and the count reaches 3000.
     */
    private static final int MAIN_TABLE_RECORD_MAX = 3000;
    private static final int MAIN_TABLE_RECORD_DELETE = 600;

    /**
     * The helper belongs to this provider, and destroy closes the database it returns.
     */
    private NTDomesticMapAnnotationDatabase mOpenHelper;

    public NTDomesticMapAnnotationProvider(Context context) {
        mOpenHelper = new NTDomesticMapAnnotationDatabase(context);
    }

    /**
     * MainData格納テーブルのレコード数を確認しレコード数が最大値に達している場合、古いデータを削除する.
     */
    private void checkMainTableRecordSize() {
        SQLiteDatabase database = mOpenHelper.getReadableDatabase();
        // This is called only from insertMainData, inside its lock and try block, so an exception
        // from the count is swallowed there and the insert is skipped.
        final long recordNum = DatabaseUtils.queryNumEntries(database, Tables.MAIN);

        if (recordNum >= MAIN_TABLE_RECORD_MAX) {
            deleteMainData(MAIN_TABLE_RECORD_DELETE);
        }
    }

    /**
     * 指定したレコード数分のデータを削除する.
     */
    private void deleteMainData(int deleteNum) {
        try {
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();

            // タイムスタンプが古い順にデータを削除
            String sql = "annotation._id IN (SELECT _id FROM annotation ORDER BY timestamp LIMIT ?);";

            // The subquery picks the deleteNum rows with the lowest timestamp. CURRENT_TIMESTAMP
            // has one-second precision, so rows that tie on timestamp are taken in whatever order
            // SQLite returns them.
            database.delete(Tables.MAIN, sql, new String[] { "" + deleteNum });
        } catch (Exception e) {
            // DB操作例外はここでキャッチしてDB操作失敗とみなす（上位レイヤーには通知しない）
        }
    }

    public synchronized void deleteAllMainData() {
        try {
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            database.delete(Tables.MAIN, null, null);
        } catch (final Exception e) {
            // DB操作例外はここでキャッチしてDB操作失敗とみなす（上位レイヤーには通知しない）
        }
    }

    public synchronized void deleteAllMetaData() {
        try {
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            database.delete(Tables.META, null, null);
        } catch (final Exception e) {
            // DB操作例外はここでキャッチしてDB操作失敗とみなす（上位レイヤーには通知しない）
        }
    }

    /**
     * Deletes every row for this language and mesh, including duplicates left by repeated inserts.
     */
    public synchronized void deleteMainDataDatabase(NTMapAnnotationKey key, String meshCode) {
        try {
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            final String whereStr = MainColumns.LANGUAGE + " = ? AND " + MainColumns.MESH + " = ?";
            final String[] whereArgs = { key.getLang(), meshCode };

            database.delete(Tables.MAIN, whereStr, whereArgs);

        } catch (final Exception e) {
            // DB操作例外はここでキャッチしてDB操作失敗とみなす（上位レイヤーには通知しない）
        }
    }

    public synchronized void deleteMetaDataDatabase(NTMapAnnotationKey key) {
        try {
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            final String whereStr = MetaColumns.LANGUAGE + " = ?";
            final String[] whereArgs = { key.getLang() };

            database.delete(Tables.META, whereStr, whereArgs);

        } catch (final Exception e) {
            // DB操作例外はここでキャッチしてDB操作失敗とみなす（上位レイヤーには通知しない）
        }
    }

    /**
     * Deletes every main row for the language. The name comes from MetaColumns but has the same
     * value, "language", as the main table's column.
     */
    public synchronized void deleteMainDataDatabase(NTMapAnnotationKey key) {
        try {
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            final String whereStr = MetaColumns.LANGUAGE + " = ?";
            final String[] whereArgs = { key.getLang() };

            database.delete(Tables.MAIN, whereStr, whereArgs);
        } catch (final Exception e) {
            // DB操作例外はここでキャッチしてDB操作失敗とみなす（上位レイヤーには通知しない）
        }
    }

    /**
     * The close goes through getWritableDatabase, so the database may be opened first if it is not
     * open yet.
     */
    public synchronized void destroy() {
        try {
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            database.close();
        } catch (Exception e) {
            // DB操作例外はここでキャッチしてDB操作失敗とみなす（上位レイヤーには通知しない）
        }
    }

    /**
     * DBから取得したデータのタイムスタンプを更新する.
     */
    private void updateTimeStamp(NTMapAnnotationKey key, String meshCode) {
        try {
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            // Sets the timestamp to now on every row for this language and mesh. This puts them
            // last in the order that deleteMainData uses to evict.
            final String sql = "UPDATE " + Tables.MAIN + " SET timestamp=CURRENT_TIMESTAMP WHERE language=? AND mesh=?";
            final Object[] bindArgs = { key.getLang(), meshCode };
            database.execSQL(sql, bindArgs);
        } catch (Exception e) {
            // DB操作例外はここでキャッチしてDB操作失敗とみなす（上位レイヤーには通知しない）
        }
    }

    /**
     * Returns the data of the first matching row, or null when no row matches, when key is null,
     * or when any database error occurs.
     */
    public synchronized byte[] findMainData(NTMapAnnotationKey key, String meshCode) {
        byte[] annotation = null;

        Cursor cursor = null;
        try {
            SQLiteDatabase database = mOpenHelper.getReadableDatabase();
            cursor = database.rawQuery("SELECT * FROM " + Tables.MAIN
                    + " WHERE (" + MainColumns.LANGUAGE + "=? AND " + MainColumns.MESH + "=?)",
                    new String[] { key.getLang(), meshCode });

            final int colId = cursor.getColumnIndex(MainColumns.DATA);
            // Only the first row is read, so later duplicates are ignored. The timestamp refresh
            // below runs even when nothing matched, and then the UPDATE changes no rows.
            if (cursor.moveToNext()) {
                annotation = cursor.getBlob(colId);
            }

            // タイムスタンプ更新
            updateTimeStamp(key, meshCode);
        } catch (Exception e) {
            // DB操作例外はここでキャッチしてDB操作失敗とみなす（上位レイヤーには通知しない）
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return annotation;
    }

    /**
     * Returns the meta_json of the first row for the language, or null when there is none or the
     * lookup fails.
     */
    public synchronized String findMetaData(NTMapAnnotationKey key) {
        String annotation = null;

        Cursor cursor = null;
        try {
            SQLiteDatabase database = mOpenHelper.getReadableDatabase();
            cursor = database.rawQuery("SELECT * FROM " + Tables.META
                    + " WHERE (" + MetaColumns.LANGUAGE + "=?)",
                    new String[] { key.getLang() });

            final int colId = cursor.getColumnIndex(MetaColumns.META_JSON);
            if (cursor.moveToNext()) {
                annotation = cursor.getString(colId);
            }
        } catch (Exception e) {
            // DB操作例外はここでキャッチしてDB操作失敗とみなす（上位レイヤーには通知しない）
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return annotation;
    }

    /**
     * Always adds a new row, even when one already exists for the same language and mesh. To
     * replace a row, call deleteMainDataDatabase first. Eviction runs before the insert, so the
     * new row is never the one removed.
     */
    public synchronized void insertMainData(NTMapAnnotationKey key, String meshCode, byte[] data) {
        try {
            // データ挿入時だけMainのレコード数チェック．
            checkMainTableRecordSize();

            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(MainColumns.LANGUAGE, key.getLang());
            values.put(MainColumns.MESH, meshCode);
            values.put(MainColumns.DATA, data);

            database.insert(Tables.MAIN, null, values);
        } catch (Exception e) {
            // DB操作例外はここでキャッチしてDB操作失敗とみなす（上位レイヤーには通知しない）
        }
    }

    /**
     * Adds a row without replacing an existing one, and findMetaData returns only the first match.
     * serial is NOT NULL, so a null serial makes insert return -1 instead of throwing, and the
     * failure goes unnoticed.
     */
    public synchronized void insertMetaData(NTMapAnnotationKey key, String serial, String json) {
        try {
            SQLiteDatabase database = mOpenHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(MetaColumns.LANGUAGE, key.getLang());
            values.put(MetaColumns.SERIAL, serial);
            values.put(MetaColumns.META_JSON, json);

            database.insert(Tables.META, null, values);
        } catch (Exception e) {
            // DB操作例外はここでキャッチしてDB操作失敗とみなす（上位レイヤーには通知しない）
        }
    }

}
