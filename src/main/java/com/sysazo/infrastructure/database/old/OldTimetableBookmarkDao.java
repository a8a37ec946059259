/*
 * Reads every row of timetable_memo_t, sorted by key ascending, and turns each row into an
 * OldBookmarkData. map passes key, title, subtitle, registertime and datakind to the constructor,
 * and adds jsondata only when that column is not null. Unlike the other bookmark readers here,
 * getBookmarkList does not check sqlite_master first, so the table must exist when it is called.
 */
package com.sysazo.infrastructure.database.old;

import android.database.sqlite.SQLiteDatabase;

import com.sysazo.infrastructure.database.dao.Cursor;
import com.sysazo.infrastructure.database.dao.Dao;

import java.util.List;

/**
 * 時刻表ブックマーク操作
 * メモ用データ
 */
public class OldTimetableBookmarkDao extends Dao<OldBookmarkData> {

    public static final String TABLE = "timetable_memo_t";
    /**
     * Takes all rows with no filter, ordered by key ascending.
     */
    private static final String COMMAND_SELECT_LIST = "select * from " + TABLE + " order by key asc";


    public OldTimetableBookmarkDao(SQLiteDatabase db) {
        super(db);
    }

    /**
     * ブックマークリスト取得
     */
    public List<OldBookmarkData> getBookmarkList() {
        // The select has no placeholders, so no bind arguments are passed.
        String[] args = null;
        return queryForList(COMMAND_SELECT_LIST, args);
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
    protected OldBookmarkData map(Cursor cursor) {
        String key = cursor.getString(Columns.KEY);
        String title = cursor.getString(Columns.TITLE);
        String subTitle = cursor.getString(Columns.SUBTITLE);
        String registTime = cursor.getString(Columns.REGIST_TIME);
        String dataKind = cursor.getString(Columns.DATA_KIND);

        OldBookmarkData bookmarkData = new OldBookmarkData(key, title, subTitle, registTime, dataKind);

        // setJsonData is called only when jsondata holds a value, never with null.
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
        /** Key */
        public static final String KEY = "key";
        /** 更新日時 */
        public static final String REGIST_TIME = "registertime";
        /** XULデータ種別 */
        public static final String DATA_KIND = "datakind";
        /** XULデータ */
        public static final String XUL_DATA = "xuldata";
        /** 画像データ */
        public static final String IMAGE_DATA = "imgdata";
        /** JSONデータ */
        public static final String JSON_DATA = "jsondata";
        /** タイトル */
        public static final String TITLE = "title";
        /** タイトル２ */
        public static final String SUBTITLE = "subtitle";
    }
}
