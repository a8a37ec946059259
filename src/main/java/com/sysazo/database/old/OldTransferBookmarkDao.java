/*
 * Read-only access to bookmark rows in the transfer_memo_t table of the SQLite database passed to
 * the constructor. getBookmarkList checks sqlite_master for the table and, only if it exists,
 * selects all rows ordered by key through the base class's queryForList. map converts each row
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
 * 公共交通用DBデータ
 */
public class OldTransferBookmarkDao extends AbstractSqliteDao<OldBookmarkData> {

    /** テーブル名 */
    public static final String TABLE = "transfer_memo_t";

    /** テーブル名存在確認コマンド */
    private static final String COMMAND_EXIST_TABLE = "select count(*) from sqlite_master where type='table' and name='" + TABLE + "'";

    /** 一覧取得コマンド */
    private static final String COMMAND_SELECT_LIST = "select * from " + TABLE + " order by key asc";

    /**
     * コンストラクタ.
     *
     * @param db {@link SQLiteDatabase}オブジェクト
     */
    public OldTransferBookmarkDao(final SQLiteDatabase db) {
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

        // key, title and registertime have no guard, so a failure reading them is not caught here.
        String key = reader.getString(Columns.KEY);
        String title = reader.getString(Columns.TITLE);
        String registTime = reader.getString(Columns.REGIST_TIME);
        // Any exception while reading subtitle is swallowed; the empty-string default stays and
        // mapping continues.
        String subtitle = "";
        try {
            subtitle = reader.getString(Columns.SUBTITLE);
        } catch (Exception e) {
        }
        // datakind falls back to "xuldata", the same string as Columns.XUL_DATA, when its read
        // throws.
        String datakind = "xuldata";
        try {
            datakind = reader.getString(Columns.DATA_KIND);
        } catch (Exception e) {
        }
        OldBookmarkData dto = new OldBookmarkData(key, title, subtitle, registTime, datakind);
        // jsondata is set only when non-null, leaving the constructor's value otherwise.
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

        // Returned as null, not an empty list, when the table does not exist.
        List<OldBookmarkData> resultList = null;

        Cursor cursor = db.rawQuery(COMMAND_EXIST_TABLE, null);
        // count(*) always returns one row, so reading column 0 after moveToFirst is valid.
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        // Closed before queryForList opens a cursor of its own.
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
