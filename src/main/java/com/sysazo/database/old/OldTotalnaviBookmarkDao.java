/*
 * Read-only access to bookmark rows in the route_memo_t table of the SQLite database passed to the
 * constructor. getBookmarkList first asks sqlite_master whether the table exists, and only then
 * runs a select of all rows ordered by key through the base class's queryForList. map turns a row
 * into an OldBookmarkData. Both insert hooks return null, so this class supplies no insert SQL or
 * values.
 */
package com.sysazo.database.old;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.base.db.dao.CursorReader;
import com.sysazo.base.db.dao.AbstractSqliteDao;

import java.util.List;

/**
 * total用DBデータ
 */
public class OldTotalnaviBookmarkDao extends AbstractSqliteDao<OldBookmarkData> {

    /** テーブル名 */
    public static final String TABLE = "route_memo_t";

    /** テーブル名存在確認コマンド */
    private static final String COMMAND_EXIST_TABLE = "select count(*) from sqlite_master where type='table' and name='" + TABLE + "'";

    /** 一覧取得コマンド */
    private static final String COMMAND_SELECT_LIST = "select * from " + TABLE + " order by key asc";

    /**
     * コンストラクタ.
     *
     * @param db {@link SQLiteDatabase}オブジェクト
     */
    public OldTotalnaviBookmarkDao(final SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String getInsertStatement() {
        return null;
    }

    @Override
    protected Object[] getValuesForInsert(OldBookmarkData entity) {
        return null;
    }

    @Override
    protected OldBookmarkData map(CursorReader reader) {

        // key, title and registertime are read without a guard, so a failure on any of them is not
        // caught here.
        String key = reader.getString(Columns.KEY);
        String title = reader.getString(Columns.TITLE);
        String registTime = reader.getString(Columns.REGIST_TIME);
        // If reading subtitle throws anything, the exception is swallowed, the empty-string
        // default stays and the row is still mapped.
        String subtitle = "";
        try {
            subtitle = reader.getString(Columns.SUBTITLE);
        } catch (Exception e) {
        }
        // Same pattern for datakind: any exception leaves the default "xuldata", which equals
        // Columns.XUL_DATA.
        String datakind = "xuldata";
        try {
            datakind = reader.getString(Columns.DATA_KIND);
        } catch (Exception e) {
        }
        OldBookmarkData dto = new OldBookmarkData(key, title, subtitle, registTime, datakind);
        // jsondata is only set when the column is non-null; otherwise the object keeps whatever
        // its constructor gave it.
        if (!reader.isNull(Columns.JSON_DATA)) {
            dto.setJsonData(reader.getString(Columns.JSON_DATA));
        }
        return dto;
    }

    /**
     * ブックマークリストを取得する.
     *
     * @return ブックマークリスト
     */
    public List<OldBookmarkData> getBookmarkList() {

        // Stays null, not an empty list, when the table is absent, so callers must check for null.
        List<OldBookmarkData> resultList = null;

        Cursor cursor = db.rawQuery(COMMAND_EXIST_TABLE, null);
        // count(*) always yields exactly one row, so moveToFirst and getInt(0) need no
        // empty-result check.
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        // The existence cursor is closed before the list query opens its own.
        cursor.close();
        if (count != 0) {
            resultList = queryForList(COMMAND_SELECT_LIST, null);
        }

        return resultList;
    }

    /**
     * カラムの定数定義.
     */
    public static class Columns {
        public static final String KEY = "key";
        public static final String TITLE = "title";
        public static final String SUBTITLE = "subtitle";
        public static final String REGIST_TIME = "registertime";
        public static final String XUL_DATA = "xuldata";
        public static final String DATA_KIND = "datakind";
        public static final String JSON_DATA = "jsondata";
        public static final String IMAGE_DATA = "imgdata";
    }
}
