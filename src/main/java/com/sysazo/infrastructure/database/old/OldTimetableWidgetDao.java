/*
 * Reads the timetable widget rows of an older database. getOldTimetableWidgetDataList counts
 * tables named widget in sqlite_master and closes that cursor. Only when the count is nonzero does
 * it run select * and map each row into an OldTimetableWidgetData; otherwise it returns null. map
 * reads the twelve columns by position, and getValuesForInsert lists the same twelve fields in the
 * same order.
 */
package com.sysazo.infrastructure.database.old;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.infrastructure.database.dao.Dao;

import java.util.List;

/**
 * 時刻表ウィジェット操作
 */
public class OldTimetableWidgetDao extends Dao<OldTimetableWidgetData> {

    public static final String TABLE = "widget";

    private static final String COMMAND_SELECT_LIST = "select * from " + TABLE;
    /**
     * The table name is written out here rather than built from TABLE, so both must change
     * together.
     */
    private static final String COMMAND_EXIST_TABLE = "select count(*) from sqlite_master where type='table' and name='widget'";

    public OldTimetableWidgetDao(SQLiteDatabase db) {
        super(db);
    }

    /**
     * 時刻表ウィジェットリスト取得
     */
    public List<OldTimetableWidgetData> getOldTimetableWidgetDataList() {
        String[] args = null;
        Cursor cursor = db.rawQuery(COMMAND_EXIST_TABLE, args);
        int count;
        try {
            // A count query always returns one row, so moveToFirst lands on it before getInt(0).
            cursor.moveToFirst();
            count = cursor.getInt(0);
        } finally {
            // Closing in finally frees the cursor even if reading the count throws, and before the
            // second query runs.
            cursor.close();
        }
        if ( count != 0 ){
            return queryForList(COMMAND_SELECT_LIST, args);
        }
        // A missing table gives null, not an empty list, so callers must check for null.
        return null;
    }

    @Override
    protected String getInsertStatement() {
        return null;
    }

    @Override
    protected Object[] getValuesForInsert(OldTimetableWidgetData obj) {
        // The array follows the order widgetId through layoutId that map uses when reading.
        return new Object[]{
                obj.getWidgetId(),
                obj.getRCode(),
                obj.getRName(),
                obj.getECode(),
                obj.getEName(),
                obj.getSCode(),
                obj.getSName(),
                obj.getSLat(),
                obj.getSLon(),
                obj.getUpDown(),
                obj.getNextTime(),
                obj.getLayoutId(),
        };
    }

    @Override
    protected OldTimetableWidgetData map(com.sysazo.infrastructure.database.dao.Cursor cursor) {

        // カラム順: widgetId, rCode, rName, eCode, eName, sCode, sName, sLat, sLon, upDown, nextTime, layoutId
        OldTimetableWidgetData data = new OldTimetableWidgetData();
        // Indexes 0 to 11 depend on the physical column order returned by select *, so a table
        // with its columns in another order would fill the wrong fields. widgetId, nextTime and
        // layoutId are read as ints, and the rest as strings.
        data.setWidgetId(cursor.getInt(0));
        data.setRCode(cursor.getString(1));
        data.setRName(cursor.getString(2));
        data.setECode(cursor.getString(3));
        data.setEName(cursor.getString(4));
        data.setSCode(cursor.getString(5));
        data.setSName(cursor.getString(6));
        data.setSLat(cursor.getString(7));
        data.setSLon(cursor.getString(8));
        data.setUpDown(cursor.getString(9));
        data.setNextTime(cursor.getInt(10));
        data.setLayoutId(cursor.getInt(11));

        return data;
    }

    /**
     * テーブルカラム名定義
     */
    public static class Columns {

        /**
         * ウィジェットID
         */
        public static final String WIDGET_ID = "widgetId";
        /**
         * ルートコード
         */
        public static final String R_CODE = "rCode";
        /**
         * ルート名
         */
        public static final String R_NAME = "rName";
        /**
         * 終着駅コード
         */
        public static final String E_CODE = "eCode";
        /**
         * 終着駅名
         */
        public static final String E_NAME = "eName";
        /**
         * 始発駅コード
         */
        public static final String S_CODE = "sCode";
        /**
         * 始発駅名
         */
        public static final String S_NAME = "sName";
        /**
         * 始発駅緯度
         */
        public static final String SLAT = "sLat";
        /**
         * 始発駅経度
         */
        public static final String S_LON = "sLon";
        /**
         * 上下区分
         */
        public static final String UP_DOWN = "upDown";
        /**
         * 次時刻
         */
        public static final String NEXT_TIME = "nextTime";
        /**
         * レイアウトID
         */
        public static final String LAYOUT_ID = "layoutId";
    }
}
