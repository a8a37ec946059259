/*
 * Caches timetable entries for timetable widgets, with many rows per widget id, and maps them to
 * TimetableWidgetTimetableModel. insertTimetable appends a list of departures, and
 * getNewestTimetableList returns the next three at or after the current date-time. delete clears
 * all of a widget's rows. The table has no key, so repeated inserts keep adding rows until delete
 * is called.
 */
package com.sysazo.database.dao;

import android.database.sqlite.SQLiteDatabase;

import com.sysazo.common.database.sqlite.CursorReader;
import com.sysazo.common.database.sqlite.AbstractSqliteDao;
import com.sysazo.database.model.TimetableWidgetTimetableModel;
import com.sysazo.util.DateUtil;

import java.util.List;

/**
 * 時刻表ウィジェット時刻表Dao.
 */
public class TimetableWidgetTimetableDao extends AbstractSqliteDao<TimetableWidgetTimetableModel> {

    public static final String TABLE_NAME = "timetable_widget_timetable_t";

    /**
     * No primary key or unique column is declared, so one widget id can own any number of rows,
     * and identical rows may coexist.
     */
    public static final String CREATE_TABLE = "create table if not exists "
            + TABLE_NAME
            + "("
            + Columns.WIDGET_ID
            + " integer,"
            + Columns.DESTINATION_NAME
            + " text,"
            + Columns.DATETIME
            + " text,"
            + Columns.TRAIN_TYPE
            + " text,"
            + Columns.TRAIN_TYPE_COLOR
            + " text)";

    /**
     * 時刻表ウィジェット時刻表登録SQL.
     */
    private static final String INSERT_QUERY = "insert into "
            + TABLE_NAME
            + "("
            + Columns.WIDGET_ID + ","
            + Columns.DESTINATION_NAME + ","
            + Columns.DATETIME + ","
            + Columns.TRAIN_TYPE + ","
            + Columns.TRAIN_TYPE_COLOR
            + ") values(?,?,?,?,?)";

    /**
     * 時刻表ウィジェット時刻表取得(指定時刻以降を3件)SQL.
     */
    private static final String SELECT_QUERY = "select * from "
            + TABLE_NAME
            + " where "
            + Columns.WIDGET_ID
            + "=?"
            + " and "
            + Columns.DATETIME
            + " >= ?"
            + "order by "
            + Columns.DATETIME
            + " asc limit 3";

    /**
     * 設定データ削除クエリ.
     */
    private static final String COMMAND_DELETE = "delete from "
            + TABLE_NAME
            + " where "
            + Columns.WIDGET_ID
            + " = ?";

    /**
     * コンストラクタ.
     * @param db db
     */
    public TimetableWidgetTimetableDao(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String getInsertStatement() {
        return INSERT_QUERY;
    }

    @Override
    protected Object[] getValuesForInsert(TimetableWidgetTimetableModel data) {
        // The order follows INSERT_QUERY's five columns, because these values fill its
        // placeholders by position.
        return new Object[] {
                data.getWidgetId(),
                data.getDestinationName(),
                data.getDateTime(),
                data.getTrainType(),
                data.getTrainTypeColor()
            };
    }

    @Override
    protected TimetableWidgetTimetableModel map(CursorReader cursor) {
        TimetableWidgetTimetableModel model = new TimetableWidgetTimetableModel();
        model.setWidgetId(cursor.getInt(Columns.WIDGET_ID));
        model.setDestinationName(cursor.getString(Columns.DESTINATION_NAME));
        model.setDateTime(cursor.getString(Columns.DATETIME));
        model.setTrainType(cursor.getString(Columns.TRAIN_TYPE));
        model.setTrainTypeColor(cursor.getString(Columns.TRAIN_TYPE_COLOR));
        return model;
    }

    /**
     * 引数の時刻表データをDBに保存.
     * @param timetableData 登録する時刻表リスト
     */
    public void insertTimetable(final List<TimetableWidgetTimetableModel> timetableData) {
        // Each element goes through the base insert one at a time; an empty list writes nothing,
        // and earlier rows for the same widget are kept.
        for (TimetableWidgetTimetableModel data : timetableData) {
            super.insert(data);
        }
    }

    /**
     * ウィジェットIDから時刻表取得.
     * @param widgetId ウィジェットID
     * @return 時刻表リスト
     */
    public List<TimetableWidgetTimetableModel> getNewestTimetableList(int widgetId) {
        //次回時刻取得処理
        List<TimetableWidgetTimetableModel> retList  = queryForList(
                SELECT_QUERY, String.valueOf(widgetId), DateUtil.getCurrentDateTime());
        // datetime is a text column, so the >= filter and the ordering compare strings. Stored
        // values and getCurrentDateTime must share one fixed-width digit layout for that
        // comparison to follow time order. The query yields at most three rows, earliest first,
        // and fewer when fewer remain.
        return retList;
    }

    /**
     * DB削除.
     * @param widgetId ウィジェットID
     */
    public void delete(final int widgetId) {
        // Removes every timetable row of the widget, not just one, because widget_id is not unique
        // in this table.
        db.execSQL(COMMAND_DELETE, new Object[] {widgetId});
    }

    /**
     * Column names used by CREATE_TABLE, the insert and select statements, and map.
     */
    private static class Columns {
        /**
         * ウィジェットID.
         */
        public static final String WIDGET_ID = "widget_id";

        /**
         * 行先駅名.
         */
        public static final String DESTINATION_NAME = "destination_name";

        /**
         * 時刻.
         */
        public static final String DATETIME = "datetime";

        /**
         * 種別名.
         */
        public static final String TRAIN_TYPE = "train_type";

        /**
         * 種別色.
         */
        public static final String TRAIN_TYPE_COLOR = "train_type_color";
    }
}
