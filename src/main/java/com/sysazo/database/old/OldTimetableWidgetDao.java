/*
 * Reads the old widget table for migration. getOldTimetableWidgetDataList checks sqlite_master
 * first and returns null when the table is missing. Otherwise map turns every row into
 * OldTimetableWidgetData by column position. getValuesForInsert lists the fields in the same
 * twelve-position order that map reads.
 */
package com.sysazo.database.old;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.core.db.dao.CursorReader;
import com.sysazo.core.db.dao.AbstractSqliteDao;

import java.util.List;

/**
 * 時刻表ウィジェットを生成・使用するためのDaoクラス.<br>
 */
public class OldTimetableWidgetDao extends AbstractSqliteDao<OldTimetableWidgetData> {

    /**
     * 時刻表ウィキジットテーブル名.<br>
     */
    public static final String TABLE = "widget";

    /**
     * テーブルが存在するか確認するcommand.<br>
     */
    private static final String COMMAND_EXIST_TABLE =
            "select count(*) from sqlite_master where type='table' and name='" + TABLE + "'";

    /**
     * 全ウィキジットを取得するcommand.<br>
     */
    private static final String COMMAND_SELECT_LIST =
            "select * from " + TABLE;

    /**
     * 時刻表ウィキジットテーブルのカラム名.
     */
    public static class Columns {
        /**
         * map reads by position 0 to 11 in this same order, so these names document the expected
         * layout of the widget table.
         */
        public static final String WIDGET_ID = "widgetId";
        public static final String R_CODE = "rCode";
        public static final String R_NAME = "rName";
        public static final String E_CODE = "eCode";
        public static final String E_NAME = "eName";
        public static final String S_CODE = "sCode";
        public static final String S_NAME = "sName";
        public static final String SLAT = "sLat";
        public static final String S_LON = "sLon";
        public static final String UP_DOWN = "upDown";
        public static final String NEXT_TIME = "nextTime";
        public static final String LAYOUT_ID = "layoutId";
    }

    /**
     * コンストラクタ.<br>
     *
     * @param db {@link android.database.sqlite.SQLiteDatabase}
     */
    public OldTimetableWidgetDao(SQLiteDatabase db) {
        super(db);
    }

    /**
     * override super class below.<br>
     */
    @Override
    protected String getInsertStatement() {
        // There is no insert statement; getValuesForInsert still builds its values in map's order.
        return null;
    }

    /**
     * override super class below.<br>
     */
    @Override
    protected Object[] getValuesForInsert(OldTimetableWidgetData data) {
        // The value order matches map's indices, from widgetId at 0 to layoutId at 11.
        return new Object[] {
                data.getWidgetId(), data.getRCode(), data.getRName(), data.getECode(), data.getEName(),
                data.getSCode(), data.getSName(), data.getSLat(), data.getSLon(), data.getUpDown(),
                data.getNextTime(), data.getLayoutId()
        };
    }

    /**
     * データベースからデータを取り出す.<br>
     */
    @Override
    protected OldTimetableWidgetData map(CursorReader cr) {
        // Reading by index depends on "select *" returning the twelve columns in this exact order.
        // widgetId, nextTime and layoutId are read as ints and the rest as strings.
        OldTimetableWidgetData data = new OldTimetableWidgetData();

        // 0. widgetId
        data.setWidgetId(cr.getIntAt(0));
        // 1. rCode
        data.setRCode(cr.getStringAt(1));
        // 2. rName
        data.setRName(cr.getStringAt(2));
        // 3. eCode
        data.setECode(cr.getStringAt(3));
        // 4. eName
        data.setEName(cr.getStringAt(4));
        // 5. sCode
        data.setSCode(cr.getStringAt(5));
        // 6. sName
        data.setSName(cr.getStringAt(6));
        // 7. sLat
        data.setSLat(cr.getStringAt(7));
        // 8. sLon
        data.setSLon(cr.getStringAt(8));
        // 9. upDown
        data.setUpDown(cr.getStringAt(9));
        // 10. nextTime
        data.setNextTime(cr.getIntAt(10));
        // 11. layoutId
        data.setLayoutId(cr.getIntAt(11));

        return data;
    }

    /**
     * 旧ウィジェットデータの一覧を取得する.
     *
     * @return ウィジェットデータのリスト、テーブルが存在しない場合null
     **/
    public List<OldTimetableWidgetData> getOldTimetableWidgetDataList() {
        // count(*) always yields one row, so moveToFirst followed by getInt(0) gives 0 or 1.
        Cursor countCursor = db.rawQuery(COMMAND_EXIST_TABLE, null);
        countCursor.moveToFirst();
        int tableExistFlag = countCursor.getInt(0);
        // The count cursor is closed before the main query runs.
        countCursor.close();

        // テーブルが存在する.
        if (tableExistFlag != 0) {
            // When the table exists, every row is returned with no ordering. When it is missing,
            // the null result below makes the converter skip writing.
            return queryForList(COMMAND_SELECT_LIST, (String[]) null);
        }

        // テーブル存在しない場合nullを戻す.
        return null;
    }
}
