/*
 * Reads route_memo_t bookmarks from an older database. getBookmarkList checks sqlite_master for
 * the table, closes that cursor, then runs select * ordered by key, and returns null when the
 * table is absent. map builds an OldBookmarkData from key, title, subtitle, registertime and
 * datakind. It keeps defaults when the subtitle or datakind read fails, and adds jsondata only
 * when that column is not null.
 */
package com.sysazo.infrastructure.database.old;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.infrastructure.database.dao.Dao;

import java.util.List;

/**
 * 総合ブックマーク操作
 * メモ用データ
 */
public class OldTotalnaviBookmarkDao extends Dao<OldBookmarkData> {
    public static final String TABLE = "route_memo_t";
    private static final String COMMAND_SELECT_LIST = "select * from " + TABLE + " order by key asc";
    private static final String COMMAND_EXIST_TABLE = "select count(*) from sqlite_master where type='table' and name='" + TABLE + "'";

    public OldTotalnaviBookmarkDao(SQLiteDatabase db) {
        super(db);
    }

    /**
     * 総合ブックマークリスト取得
     */
    public List<OldBookmarkData> getBookmarkList() {
        String[] args = null;
        Cursor cursor = db.rawQuery(COMMAND_EXIST_TABLE, args);
        int count;
        try {
            cursor.moveToFirst();
            // count(*) yields one row: 1 when route_memo_t exists and 0 when it does not.
            count = cursor.getInt(0);
        } finally {
            // Closing in finally frees the cursor even when reading the count throws.
            cursor.close();
        }
        if (count != 0) {
            return queryForList(COMMAND_SELECT_LIST, args);
        }
        // Null, not an empty list, signals a missing table.
        return null;
    }

    @Override
    protected String getInsertStatement() {
        return null;
    }

    @Override
    protected Object[] getValuesForInsert(OldBookmarkData obj) {
        return null;
    }

    @Override
    protected OldBookmarkData map(com.sysazo.infrastructure.database.dao.Cursor cursor) {
        String key = cursor.getString(Columns.KEY);
        String title = cursor.getString(Columns.TITLE);
        String registTime = cursor.getString(Columns.REGIST_TIME);
        // If reading subtitle throws, the empty string set here is kept and mapping goes on.
        String subTitle = "";
        try {
            subTitle = cursor.getString(Columns.SUBTITLE);
        } catch (Exception e) {

        }
        // Default data kind when the datakind read throws. The text is the same as the value of
        // Columns.XUL_DATA.
        String dataKind = "xuldata";
        try {
            dataKind = cursor.getString(Columns.DATA_KIND);
        } catch (Exception e) {
        }

        OldBookmarkData bookmarkData = new OldBookmarkData(key, title, subTitle, registTime, dataKind);

        // jsondata has no such fallback: setJsonData is called only when the column holds a value.
        if (!cursor.isNull(Columns.JSON_DATA)) {
            String xulData = cursor.getString(Columns.JSON_DATA);
            bookmarkData.setJsonData(xulData);
        }

        return bookmarkData;

    }

    /**
     * Memoテーブルカラム名定義
     */
    public static class Columns {
        /**
         * Key
         */
        public static final String KEY = "key";
        /**
         * 更新日時
         */
        public static final String REGIST_TIME = "registertime";
        /**
         * XULデータ種別
         */
        public static final String DATA_KIND = "datakind";
        /**
         * XULデータ
         */
        public static final String XUL_DATA = "xuldata";
        /**
         * 画像データ
         */
        public static final String IMAGE_DATA = "imgdata";
        /**
         * JSONデータ
         */
        public static final String JSON_DATA = "jsondata";
        /**
         * タイトル
         */
        public static final String TITLE = "title";
        /**
         * タイトル２
         */
        public static final String SUBTITLE = "subtitle";
    }
}
