/*
 * Caches departure rows for timetable widgets in timetable_widget_timetable_t, with many rows per
 * widget ID and no primary key. insertTimetable adds a list row by row through the inherited
 * insert. getNewestTimetableList reads back the next three departures at or after the current
 * time, and delete clears every row of one widget. Rows map back by column name into
 * TimetableWidgetTimetableModel.
 */
package com.sysazo.infrastructure.database.dao;

import android.database.sqlite.SQLiteDatabase;

import com.sysazo.infrastructure.database.model.TimetableWidgetTimetableModel;

import d.j.f.d.DateUtil;

import java.util.List;

public class TimetableWidgetTimetableDao extends Dao<TimetableWidgetTimetableModel> {

    public static final String TABLE_NAME = "timetable_widget_timetable_t";

    /**
     * The table has no key or unique constraint, so inserting the same list twice stores
     * duplicates unless delete runs first.
     */
    public static final String CREATE_TABLE = "create table if not exists " + TABLE_NAME
            + "("
            + Columns.WIDGET_ID + " integer,"
            + Columns.DESTINATION_NAME + " text,"
            + Columns.DATETIME + " text,"
            + Columns.TRAIN_TYPE + " text,"
            + Columns.TRAIN_TYPE_COLOR + " text"
            + ")";

    private static final String INSERT_QUERY = "insert into " + TABLE_NAME + "("
            + Columns.WIDGET_ID + ","
            + Columns.DESTINATION_NAME + ","
            + Columns.DATETIME + ","
            + Columns.TRAIN_TYPE + ","
            + Columns.TRAIN_TYPE_COLOR
            + ") values(?,?,?,?,?)";

    /**
     * datetime is text, so the >= filter and the ascending order are string comparisons. They
     * follow time order only when stored values share the fixed-width layout of
     * DateUtil.getCurrentDateTime, and at most three rows come back.
     */
    private static final String SELECT_QUERY = "select * from " + TABLE_NAME + " where "
            + Columns.WIDGET_ID + "=? and "
            + Columns.DATETIME + " >= "
            + "?"
            + "order by " + Columns.DATETIME + " asc limit 3";

    private static final String COMMAND_DELETE = "delete from " + TABLE_NAME + " where "
            + Columns.WIDGET_ID + " = ?";

    public TimetableWidgetTimetableDao(final SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String getInsertStatement() {
        return INSERT_QUERY;
    }

    @Override
    protected Object[] getValuesForInsert(final TimetableWidgetTimetableModel model) {
        // Order matches the five columns of INSERT_QUERY.
        return new Object[]{
                model.getWidgetId(),
                model.getDestinationName(),
                model.getDateTime(),
                model.getTrainType(),
                model.getTrainTypeColor()
        };
    }

    @Override
    protected TimetableWidgetTimetableModel map(final Cursor cursor) {
        final TimetableWidgetTimetableModel model = new TimetableWidgetTimetableModel();
        model.setWidgetId(cursor.getInt(Columns.WIDGET_ID));
        model.setDestinationName(cursor.getString(Columns.DESTINATION_NAME));
        model.setDateTime(cursor.getString(Columns.DATETIME));
        model.setTrainType(cursor.getString(Columns.TRAIN_TYPE));
        model.setTrainTypeColor(cursor.getString(Columns.TRAIN_TYPE_COLOR));
        return model;
    }

    /**
     * 時刻表を挿入
     */
    public void insertTimetable(final List<TimetableWidgetTimetableModel> timetableList) {
        // Each model is inserted by its own call; an empty list inserts nothing.
        for (final TimetableWidgetTimetableModel timetable : timetableList) {
            super.insert(timetable);
        }
    }

    /**
     * 一番最新の時刻表を取得する。
     */
    public List<TimetableWidgetTimetableModel> getNewestTimetableList(final int appWidgetId) {
        // The current time as a string is the lower bound, so departures already past are left
        // out.
        final String timeString = DateUtil.getCurrentDateTime();
        return this.queryForList(
                SELECT_QUERY,
                String.valueOf(appWidgetId),
                timeString
        );
    }

    /**
     * WidgetIdに紐づく時刻表を全て削除
     */
    public void delete(final int widgetId) {
        // Deletes all rows for the widget, since widget_id is not unique in this table.
        db.execSQL(COMMAND_DELETE, new Object[]{widgetId});
    }

    private static class Columns {
        public static final String WIDGET_ID = "widget_id";
        public static final String DESTINATION_NAME = "destination_name";
        public static final String DATETIME = "datetime";
        public static final String TRAIN_TYPE = "train_type";
        public static final String TRAIN_TYPE_COLOR = "train_type_color";
    }

}
