/*
 * Reads transfer_memo_t bookmarks from an older database in the same way as the route bookmark
 * reader. getBookmarkList counts the table in sqlite_master, runs select * ordered by key only
 * when it exists, and returns null otherwise. map falls back to an empty subtitle and the data
 * kind "xuldata" when those reads throw, and copies jsondata only when it is not null.
 */
package com.sysazo.infrastructure.database.old;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.infrastructure.database.dao.Dao;

import java.util.List;

/**
 * 乗換ブックマーク操作
 * メモ用データ
 */
public class OldTransferBookmarkDao extends Dao<OldBookmarkData> {
    public static final String TABLE = "transfer_memo_t";
    private static final String COMMAND_SELECT_LIST = "select * from " + TABLE + " order by key asc";
    private static final String COMMAND_EXIST_TABLE = "select count(*) from sqlite_master where type='table' and name='" + TABLE + "'";

    public OldTransferBookmarkDao(SQLiteDatabase db) {
        super(db);
    }

    /**
     * 乗換ブックマークリスト取得
     */
    public List<OldBookmarkData> getBookmarkList() {
        String[] args = null;
        Cursor cursor = db.rawQuery(COMMAND_EXIST_TABLE, args);
        // count(*) always yields one row, so moveToFirst positions on it before getInt(0) reads 0
        // or 1.
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        // The count cursor is closed before queryForList runs its own query.
        cursor.close();
        if (count != 0) {
            return queryForList(COMMAND_SELECT_LIST, args);
        }
        // A missing table returns null, so callers must handle null as well as an empty list.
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
        // Stays empty when reading subtitle throws.
        String subTitle = "";
        try {
            subTitle = cursor.getString(Columns.SUBTITLE);
        } catch (Exception e) {

        }
        // Used when reading datakind throws, and equal to the text of Columns.XUL_DATA.
        String dataKind = "xuldata";
        try {
            dataKind = cursor.getString(Columns.DATA_KIND);
        } catch (Exception e) {
        }

        OldBookmarkData bookmarkData = new OldBookmarkData(key, title, subTitle, registTime, dataKind);

        // setJsonData runs only for a non-null jsondata value.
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
