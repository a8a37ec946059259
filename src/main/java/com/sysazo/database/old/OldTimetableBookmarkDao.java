/*
 * Reads every row of the old timetable_memo_t table in ascending key order and maps each into an
 * OldBookmarkData, attaching the JSON column only when it is present.
 */
package com.sysazo.database.old;

import android.database.sqlite.SQLiteDatabase;

import com.sysazo.core.db.dao.CursorReader;
import com.sysazo.core.db.dao.AbstractSqliteDao;

import java.util.List;

/**
 * 時刻表ブックマークを生成・使用するためのDaoクラス.<br>
 */
public class OldTimetableBookmarkDao extends AbstractSqliteDao<OldBookmarkData> {

    /**
     * ブックマーク一覧をキー昇順で取得するcommand.
     */
    private static final String COMMAND_SELECT_LIST =
            "select * from " + OldTimetableBookmarkDao.TABLE + " order by " + Columns.KEY + " asc";

    /**
     * ブックマークテーブル名.
     */
    public static final String TABLE = "timetable_memo_t";

    /**
     * These are the old table's column names; xuldata and imgdata are declared, but map never
     * reads them.
     */
    public static class Columns {

        /**
         * キー.
         */
        public static final String KEY = "key";

        /**
         * タイトル.
         */
        public static final String TITLE = "title";

        /**
         * サブタイトル.
         */
        public static final String SUBTITLE = "subtitle";

        /**
         * XULデータ
         */
        public static final String XUL_DATA = "xuldata";

        /**
         * JSONデータ
         */
        public static final String JSON_DATA = "jsondata";

        /**
         * 画像データ
         */
        public static final String IMAGE_DATA = "imgdata";

        /**
         * 登録日時
         */
        public static final String REGIST_TIME = "registertime";

        /**
         * データ種類.
         */
        public static final String DATA_KIND = "datakind";
    }

    /**
     * 時刻表ブックマークのDAOをインスタンス化.<br>
     *
     * @param db {@link android.database.sqlite.SQLiteDatabase}
     */
    public OldTimetableBookmarkDao(SQLiteDatabase db) {
        super(db);
    }

    /**
     * Both insert hooks return null; only the read path through getBookmarkList and map is used.
     */
    @Override
    protected String getInsertStatement() {
        return null;
    }

    @Override
    protected Object[] getValuesForInsert(OldBookmarkData data) {
        return null;
    }

    @Override
    protected OldBookmarkData map(CursorReader cr) {
        // All common columns are looked up by name, so the column order in the old table does not
        // matter here.
        String key = cr.getString(Columns.KEY);
        String title = cr.getString(Columns.TITLE);
        String subTitle = cr.getString(Columns.SUBTITLE);
        String registTime = cr.getString(Columns.REGIST_TIME);
        String dataKind = cr.getString(Columns.DATA_KIND);

        OldBookmarkData data = new OldBookmarkData(key, title, subTitle, registTime, dataKind);
        // The JSON column is read only when it is non-null. setJsonData also ignores empty
        // strings, and when it accepts a value it switches dataKind to JSON.
        if (!cr.isNull(Columns.JSON_DATA)) {
            data.setJsonData(cr.getString(Columns.JSON_DATA));
        }

        return data;
    }

    /**
     * ブックマークBeanリストの取得.<br>
     *
     * @return ブックマークBeanリスト
     */
    public List<OldBookmarkData> getBookmarkList() {
        // Selection args are null; rows come back in ascending key order, which is the order the
        // converter inserts timetable bookmarks in.
        return queryForList(COMMAND_SELECT_LIST, (String[]) null);
    }
}
