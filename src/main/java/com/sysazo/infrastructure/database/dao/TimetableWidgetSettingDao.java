/*
 * Stores one settings row per timetable widget, keyed by the widget ID, in
 * timetable_widget_setting_t. A widget is first registered with insert(widgetId, layoutId), which
 * writes only those two values from a new model. It is later filled in by updateWidgetData, and
 * once its settings are complete updateNextSearchTime rolls its stored search time forward to
 * tomorrow. Lookups pass the ID as a string to the inherited query helpers, while updates and
 * deletes go straight to the database and rows map back by column name.
 */
package com.sysazo.infrastructure.database.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.infrastructure.database.model.TimetableWidgetSettingModel;

import d.j.f.d.DateUtil;

import java.util.Calendar;
import java.util.List;

public class TimetableWidgetSettingDao extends Dao<TimetableWidgetSettingModel> {

    public static final String TABLE_NAME = "timetable_widget_setting_t";

    /**
     * widget_id is an autoincrement primary key, but the insert path always supplies the caller's
     * widget ID, so IDs come from the caller rather than from SQLite and a second insert with the
     * same ID violates the key.
     */
    public static final String CREATE_TABLE = "create table if not exists " + TABLE_NAME
            + "("
            + Columns.WIDGET_ID + " integer primary key autoincrement,"
            + Columns.RAIL_ID + " text,"
            + Columns.RAIL_NAME + " text,"
            + Columns.RAIL_COLOR + " text,"
            + Columns.STATION_NODE + " text,"
            + Columns.STATION_NAME + " text,"
            + Columns.STATION_NAME_RUBY + " text,"
            + Columns.DESTINATION_NAME + " text,"
            + Columns.UP_DOWN + " text,"
            + Columns.NEXT_SEARCH_TIME + " integer,"
            + Columns.LAYOUT_ID + " integer,"
            + Columns.FLAG_CONVERT + " text"
            + ")";

    /**
     * Twelve placeholders bound positionally by getValuesForInsert, starting with widget_id, so
     * the ID is never generated here.
     */
    private static final String INSERT_QUERY = "insert into " + TABLE_NAME + "("
            + Columns.WIDGET_ID + ","
            + Columns.RAIL_ID + ","
            + Columns.RAIL_NAME + ","
            + Columns.RAIL_COLOR + ","
            + Columns.STATION_NODE + ","
            + Columns.STATION_NAME + ","
            + Columns.STATION_NAME_RUBY + ","
            + Columns.DESTINATION_NAME + ","
            + Columns.UP_DOWN + ","
            + Columns.NEXT_SEARCH_TIME + ","
            + Columns.LAYOUT_ID + ","
            + Columns.FLAG_CONVERT
            + ") values(?,?,?,?,?,?,?,?,?,?,?,?)";

    private static final String SELECT_WIDGET_ID_LIST = "select " + Columns.WIDGET_ID + " from " + TABLE_NAME;

    /**
     * Counts rows with the given ID; because widget_id is the primary key the count is only ever 0
     * or 1.
     */
    private static final String SELECT_CHECK_RESIST = "select count( " + Columns.WIDGET_ID + " ) from " + TABLE_NAME + " where " + Columns.WIDGET_ID + "=?";

    private static final String SELECT_WIDGET_DATA = "select * from " + TABLE_NAME + " where " + Columns.WIDGET_ID + "=?";

    private static final String COMMAND_DELETE = "delete from " + TABLE_NAME + " where " + Columns.WIDGET_ID + " = ?";

    public TimetableWidgetSettingDao(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String getInsertStatement() {
        return INSERT_QUERY;
    }

    @Override
    protected Object[] getValuesForInsert(final TimetableWidgetSettingModel model) {
        // Positional values for INSERT_QUERY; the order must match its column list.
        return new Object[]{
                model.getWidgetId(),
                model.getRailId(),
                model.getRailName(),
                model.getRailColor(),
                model.getStationNodeId(),
                model.getStationName(),
                model.getStationNameRuby(),
                model.getDestinationName(),
                model.getUpDown(),
                model.getNextSearchTime(),
                model.getLayoutId(),
                model.getFlagConvert()
        };
    }

    @Override
    protected TimetableWidgetSettingModel map(final Cursor cursor) {
        // Each column is read by name into a fresh model; next_search_time comes back as a long in
        // the same numeric form it was written.
        final TimetableWidgetSettingModel model = new TimetableWidgetSettingModel();
        model.setWidgetId(cursor.getInt(Columns.WIDGET_ID));
        model.setRailId(cursor.getString(Columns.RAIL_ID));
        model.setRailName(cursor.getString(Columns.RAIL_NAME));
        model.setRailColor(cursor.getString(Columns.RAIL_COLOR));
        model.setStationNodeId(cursor.getString(Columns.STATION_NODE));
        model.setStationName(cursor.getString(Columns.STATION_NAME));
        model.setStationNameRuby(cursor.getString(Columns.STATION_NAME_RUBY));
        model.setDestinationName(cursor.getString(Columns.DESTINATION_NAME));
        model.setUpDown(cursor.getString(Columns.UP_DOWN));
        model.setNextSearchTime(cursor.getLong(Columns.NEXT_SEARCH_TIME));
        model.setLayoutId(cursor.getInt(Columns.LAYOUT_ID));
        model.setFlagConvert(cursor.getString(Columns.FLAG_CONVERT));
        return model;
    }

    /**
     * ウィジェットIDリストを取得する
     */
    public List<Integer> getWidgetIdList() {
        // Reads only widget_id from every row as Integer values; the query takes no bind
        // arguments.
        return this.queryForSingleColumnList(SELECT_WIDGET_ID_LIST, Integer.class, null);
    }

    /**
     * 既にウィジェットが存在しているかを返す
     */
    public boolean isAlreadyExistWidget(final int widgetId) {
        // The ID is bound as a string; the integer-typed widget_id column converts it for the
        // comparison.
        final Integer count = this.queryForSingleColumnObject(SELECT_CHECK_RESIST, Integer.class, String.valueOf(widgetId));
        return count > 0;
    }

    /**
     * ウィジェット情報を取得する
     */
    public TimetableWidgetSettingModel getWidgetData(final int appWidgetId) {
        // Same string-bound ID lookup as isAlreadyExistWidget, returning the whole mapped row.
        return this.queryForObject(SELECT_WIDGET_DATA, String.valueOf(appWidgetId));
    }

    /**
     * ウィジェット情報を新規挿入する
     */
    public void insert(final int widgetId, final int layoutId) {
        // Only ID and layout are set; the other columns receive whatever a new model's getters
        // return.
        final TimetableWidgetSettingModel model = new TimetableWidgetSettingModel();
        model.setWidgetId(widgetId);
        model.setLayoutId(layoutId);
        super.insert(model);
    }

    /**
     * ウィジットデータを更新
     */
    public void updateWidgetData(final TimetableWidgetSettingModel model) {
        // Every column except widget_id and layout_id is rewritten, so the layout set at insert is
        // kept.
        final ContentValues values = new ContentValues();
        values.put(Columns.RAIL_ID, model.getRailId());
        values.put(Columns.RAIL_NAME, model.getRailName());
        values.put(Columns.RAIL_COLOR, model.getRailColor());
        values.put(Columns.STATION_NODE, model.getStationNodeId());
        values.put(Columns.STATION_NAME, model.getStationName());
        values.put(Columns.STATION_NAME_RUBY, model.getStationNameRuby());
        values.put(Columns.DESTINATION_NAME, model.getDestinationName());
        values.put(Columns.UP_DOWN, model.getUpDown());
        values.put(Columns.NEXT_SEARCH_TIME, model.getNextSearchTime());
        values.put(Columns.FLAG_CONVERT, model.getFlagConvert());

        // The int ID is concatenated into the where clause, so no bind arguments are passed; if no
        // row matches, nothing changes.
        db.update(TABLE_NAME, values, Columns.WIDGET_ID + " = " + model.getWidgetId(), null);
    }

    /**
     * 次回の検索時刻を更新する。
     */
    public void updateNextSearchTime(final TimetableWidgetSettingModel widget) {
        final long currentNextSearchTime = widget.getNextSearchTime();

        // 設定が完了していない場合は何も処理を行わない
        if (!widget.isSettingCompleted()) {
            return;
        }

        // 時刻はそのままに、日付を今日の翌日にする
        final Calendar nextSearchDate = DateUtil.parseCalendar(String.valueOf(currentNextSearchTime), DateUtil.yyyyMMddHHmm);
        final Calendar currentDate = Calendar.getInstance();
        nextSearchDate.set(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
        nextSearchDate.add(Calendar.DATE, 1);

        // Formatting back with the same pattern gives a digits-only string, which parseLong turns
        // into the stored numeric form.
        final long updateNextSearchTime = Long.parseLong(DateUtil.formatCalendar(nextSearchDate, DateUtil.yyyyMMddHHmm));

        final ContentValues values = new ContentValues();
        values.put(Columns.NEXT_SEARCH_TIME, updateNextSearchTime);
        db.update(TABLE_NAME, values, Columns.WIDGET_ID + " = " + widget.getWidgetId(), null);
    }

    /**
     * ウィジットデータを削除
     */
    public void delete(final int widgetId) {
        // Removes only the settings row; the widget's departures in timetable_widget_timetable_t
        // are cleared separately by TimetableWidgetTimetableDao.delete.
        db.execSQL(COMMAND_DELETE, new Object[]{widgetId});
    }

    private static class Columns {
        public static final String WIDGET_ID = "widget_id";
        public static final String RAIL_ID = "rail_id";
        public static final String RAIL_NAME = "rail_name";
        public static final String RAIL_COLOR = "rail_color";
        public static final String STATION_NODE = "station_node";
        public static final String STATION_NAME = "station_name";
        public static final String STATION_NAME_RUBY = "station_name_ruby";
        public static final String DESTINATION_NAME = "destination_name";
        public static final String UP_DOWN = "up_down";
        public static final String NEXT_SEARCH_TIME = "next_search_time";
        public static final String LAYOUT_ID = "layout_id";
        public static final String FLAG_CONVERT = "flag_convert";
    }

}
