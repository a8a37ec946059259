/*
 * Reads old station history rows from station_history_t for migration and maps each row to an
 * OldStationInfoValue. selectAll first checks sqlite_master for the table and returns an empty
 * list when it is absent. The insert hooks return null, so this DAO serves only reads.
 */
package com.sysazo.database.old;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.sysazo.core.db.dao.CursorReader;
import com.sysazo.core.db.dao.AbstractSqliteDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 駅履歴操作用クラス.<br>
 */
public class OldStationHistoryDao extends AbstractSqliteDao<OldStationInfoValue> {

    /**
     * 駅履歴のテーブル名.<br>
     */
    private static final String TABLE_NAME = "station_history_t";

    /**
     * 全ての駅履歴を取得するSQL.<br>
     * 重複を除き登録時間降順で取得する.<br>
     */
    private static final String SQL_SELECT_ALL =
            "select distinct * from " + TABLE_NAME + " order by " + Columns.REGISTER_TIME + " desc";

    /**
     * テーブルが存在するかのクエリ.<br>
     */
    private static final String SQL_EXIST_TABLE =
            "select count(*) from sqlite_master where type='table' and name='" + TABLE_NAME + "' ;";

    /**
     * 駅履歴のカラム名.<br>
     */
    public static class Columns {
        /**
         * These column names are used by the ordering clause and by map; registertime is used only
         * for ordering and is never copied into the value.
         */
        public static final String ID = "nodeid";
        public static final String NAME = "nodename";
        public static final String LATITUDE = "lat";
        public static final String LONGITUDE = "lon";
        public static final String REGISTER_TIME = "registertime";
    }

    /**
     * コンストラクタ.<br>
     *
     * @param db データベース
     */
    public OldStationHistoryDao(SQLiteDatabase db) {
        super(db);
    }

    /**
     * 全ての駅履歴を取得.
     *
     * @return 駅履歴のリスト
     */
    public List<OldStationInfoValue> selectAll() {
        // Checking first avoids querying a missing table. Returning an empty list, not null, lets
        // the caller's empty check skip writing.
        if (!isExistTable(TABLE_NAME)) {
            return new ArrayList<>();
        }
        // distinct applies to whole rows, so one station recorded at two different times is still
        // returned twice; rows come newest first.
        return queryForList(SQL_SELECT_ALL);
    }

    /**
     * データベースのカラムとバリューをCursorReaderから取得する.<br>
     *
     * @return 読み取ったカラムとバリュー
     */
    @Override
    protected OldStationInfoValue map(CursorReader cursorReader) {
        OldStationInfoValue info = new OldStationInfoValue();

        info.setNodeId(cursorReader.getString(Columns.ID));
        info.setNodeName(cursorReader.getString(Columns.NAME));
        info.setLon(cursorReader.getString(Columns.LONGITUDE));
        info.setLat(cursorReader.getString(Columns.LATITUDE));

        return info;
    }

    /**
     * テーブルが存在するかを返す.
     *
     * @param tableName テーブル名称
     * @return テーブルが存在するなら true
     */
    private boolean isExistTable(String tableName) {
        // count(*) over sqlite_master always returns exactly one row holding 0 or 1.
        Cursor cCheckTable = db.rawQuery(SQL_EXIST_TABLE, null);
        try {
            // The single count is read as a string and compared to "1".
            cCheckTable.moveToFirst();

            // 存在する場合1が返却される.
            return TextUtils.equals(cCheckTable.getString(0), "1");
        } finally {
            // Closing in finally releases the cursor even if reading throws.
            cCheckTable.close();
        }
    }

    /**
     * Both insert hooks return null because rows are only read from the old table.
     */
    @Override
    protected String getInsertStatement() {
        return null;
    }

    @Override
    protected Object[] getValuesForInsert(OldStationInfoValue data) {
        return null;
    }
}
