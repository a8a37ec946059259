/*
 * Persists one settings row per timetable widget, keyed by its widget id, and maps rows to
 * TimetableWidgetSettingModel. insert first creates a widget's row with only its id and layout.
 * updateWidgetData then fills in the rail, station, destination and direction fields, and
 * updateNextSearchTime later moves only the next search time forward. Reads go through
 * getWidgetData, getWidgetIdList and isAlreadyExistWidget, and delete removes the row; every
 * statement matches rows on widget_id.
 */
package com.sysazo.database.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.common.database.sqlite.CursorReader;
import com.sysazo.common.database.sqlite.AbstractSqliteDao;
import com.sysazo.database.model.TimetableWidgetSettingModel;
import com.sysazo.util.DateUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 時刻表ウィジェット設定DAO.
 */
public class TimetableWidgetSettingDao extends AbstractSqliteDao<TimetableWidgetSettingModel> {

    /**
     * widget_id is declared integer primary key autoincrement, so each widget id appears at most
     * once; inserts still supply the id explicitly, and the supplied value becomes the key.
     */
    public static final String TABLE_NAME = "timetable_widget_setting_t";

    /**
     * テーブル作成SQL.
     */
    public static final String CREATE_TABLE = "create table if not exists "
            + TABLE_NAME
            + "("
            + Columns.WIDGET_ID
            + " integer primary key autoincrement,"
            + Columns.RAIL_ID
            + " text,"
            + Columns.RAIL_NAME
            + " text,"
            + Columns.RAIL_COLOR
            + " text,"
            + Columns.STATION_NODE
            + " text,"
            + Columns.STATION_NAME
            + " text,"
            + Columns.STATION_NAME_RUBY
            + " text,"
            + Columns.DESTINATION_NAME
            + " text,"
            + Columns.UP_DOWN
            + " text,"
            + Columns.NEXT_SEARCH_TIME
            + " integer,"
            + Columns.LAYOUT_ID
            + " integer,"
            + Columns.FLAG_CONVERT
            + " text)";

    /**
     * 時刻表ウィジェット設定登録SQL.
     */
    private static final String INSERT_QUERY = "insert into "
            + TABLE_NAME
            + "("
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

    /**
     * 時刻表ウィジェット設定取得SQL.
     */
    private static final String SELECT_WIDGET_DATA = "select * from "
            + TABLE_NAME
            + " where " + Columns.WIDGET_ID + "=?";

    /**
     * 時刻表ウィジェットID一覧取得SQL.
     */
    private static final String SELECT_WIDGET_ID_LIST = "select " + Columns.WIDGET_ID + " from " + TABLE_NAME;

    /**
     * ウィジェットの設定データ存在チェック SQL.
     */
    private static final String SELECT_CHECK_RESIST = "select count( "
            + Columns.WIDGET_ID
            + " ) from "
            + TABLE_NAME
            + " where "
            + Columns.WIDGET_ID
            + "=?";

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
    public TimetableWidgetSettingDao(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String getInsertStatement() {
        return INSERT_QUERY;
    }

    @Override
    protected Object[] getValuesForInsert(TimetableWidgetSettingModel data) {
        // These values fill INSERT_QUERY's twelve placeholders by position, so the order must
        // follow its column list, from widget_id first to flag_convert last.
        return new Object[] {
                data.getWidgetId(),
                data.getRailId(),
                data.getRailName(),
                data.getRailColor(),
                data.getStationNodeId(),
                data.getStationName(),
                data.getStationNameRuby(),
                data.getDestinationName(),
                data.getUpDown(),
                data.getNextSearchTime(),
                data.getLayoutId(),
                data.getFlagConvert()
            };
    }

    @Override
    protected TimetableWidgetSettingModel map(CursorReader cursor) {
        TimetableWidgetSettingModel model = new TimetableWidgetSettingModel();
        // Each field is read by column name, so the column order of select * does not matter.
        model.setWidgetId(cursor.getInt(Columns.WIDGET_ID));
        model.setRailId(cursor.getString(Columns.RAIL_ID));
        model.setRailName(cursor.getString(Columns.RAIL_NAME));
        model.setRailColor(cursor.getString(Columns.RAIL_COLOR));
        model.setStationNodeId(cursor.getString(Columns.STATION_NODE));
        model.setStationName(cursor.getString(Columns.STATION_NAME));
        model.setStationNameRuby(cursor.getString(Columns.STATION_NAME_RUBY));
        model.setDestinationName(cursor.getString(Columns.DESTINATION_NAME));
        model.setUpDown(cursor.getString(Columns.UP_DOWN));
        // next_search_time is an integer column read back as a long; this is the digit value that
        // updateNextSearchTime parses and rewrites.
        model.setNextSearchTime(cursor.getLong(Columns.NEXT_SEARCH_TIME));
        model.setLayoutId(cursor.getInt(Columns.LAYOUT_ID));
        model.setFlagConvert(cursor.getString(Columns.FLAG_CONVERT));
        return model;
    }

    /**
     * DB登録.
     * @param widgetId ウィジェットID
     * @param layoutId レイアウトID
     */
    public void insert(final int widgetId, final int layoutId) {
        // Creates a row holding only the widget id and layout id; the other columns take whatever
        // a freshly built model's getters return until updateWidgetData fills them. Because
        // widget_id is the primary key, the id must not already have a row.
        TimetableWidgetSettingModel widgetSettingData = new TimetableWidgetSettingModel();
        widgetSettingData.setWidgetId(widgetId);
        widgetSettingData.setLayoutId(layoutId);
        super.insert(widgetSettingData);
    }

    /**
     * ウィジェットデータ更新.
     * @param widgetSettingData ウィジェット設定データ
     */
    public void updateWidgetData(final TimetableWidgetSettingModel widgetSettingData) {
        // Only the ten descriptive columns are set: widget_id serves solely to pick the row, and
        // layout_id keeps the value that insert stored.
        ContentValues values = new ContentValues();
        values.put(Columns.RAIL_ID, widgetSettingData.getRailId());
        values.put(Columns.RAIL_NAME, widgetSettingData.getRailName());
        values.put(Columns.RAIL_COLOR, widgetSettingData.getRailColor());
        values.put(Columns.STATION_NODE, widgetSettingData.getStationNodeId());
        values.put(Columns.STATION_NAME, widgetSettingData.getStationName());
        values.put(Columns.STATION_NAME_RUBY, widgetSettingData.getStationNameRuby());
        values.put(Columns.DESTINATION_NAME, widgetSettingData.getDestinationName());
        values.put(Columns.UP_DOWN, widgetSettingData.getUpDown());
        values.put(Columns.NEXT_SEARCH_TIME, widgetSettingData.getNextSearchTime());
        values.put(Columns.FLAG_CONVERT, widgetSettingData.getFlagConvert());

        // The int widget id is concatenated into the where clause as a plain number; if that id
        // was never inserted, no row matches and nothing changes.
        db.update(TABLE_NAME, values, Columns.WIDGET_ID + " = " + widgetSettingData.getWidgetId(), null);
    }

    /**
     * 次回検索時刻更新.
     * @param updateData 更新に使用するデータ
     */
    public void updateNextSearchTime(final TimetableWidgetSettingModel updateData) {
        //次回検索時刻の日付を本日に置き換える.
        Calendar cal = DateUtil.parseCalendar(String.valueOf(updateData.getNextSearchTime()));
        // Read once, so that the year, month and day below all come from the same instant.
        Calendar systemCal = Calendar.getInstance();
        // Calendar.set with year, month and date leaves hour, minute and second untouched, so the
        // time of day survives. With the day added next, a stored 07:30 on any earlier date
        // becomes 07:30 tomorrow.
        cal.set(systemCal.get(Calendar.YEAR), systemCal.get(Calendar.MONTH), systemCal.get(Calendar.DATE));

        //日付を加算する
        cal.add(Calendar.DATE, 1);

        //更新後の次回検索時刻
        long nextSearchTime = Long.parseLong(DateUtil.formatCalendar(cal));

        //更新.
        ContentValues values = new ContentValues();
        // Only next_search_time changes; the rest of the row stays as updateWidgetData left it.
        // The value came from Long.parseLong, so formatCalendar's output has to be digits only, or
        // the method throws before it reaches this update.
        values.put(Columns.NEXT_SEARCH_TIME, nextSearchTime);
        db.update(TABLE_NAME, values, Columns.WIDGET_ID + " = " + updateData.getWidgetId(), null);
    }

    /**
     * ウィジェットIDから設定データ取得.
     * @param widgetId ウィジェットID
     * @return 設定データ
     */
    public TimetableWidgetSettingModel getWidgetData(final int widgetId) {
        // The widget id is bound as a string to the single placeholder; because widget_id has
        // integer affinity, SQLite converts that text back to a number before comparing.
        TimetableWidgetSettingModel widgetSettingData = queryForObject(SELECT_WIDGET_DATA, String.valueOf(widgetId));
        return widgetSettingData;
    }

    /**
     * DBに登録してあるWidgetIdを取得.
     * @return 登録済のAppWidgetId一覧
     */
    public List<Integer> getWidgetIdList() {
        // The cast makes null the whole bind-argument array rather than a single null element, so
        // the query runs with no arguments and yields one Integer per stored widget.
        return queryForSingleColumnList(SELECT_WIDGET_ID_LIST, Integer.class, (String[]) null);
    }

    /**
     * ウィジェット存在チェック.
     * @param widgetId ウィジェットID
     * @return true：ウィジェットデータあり, false:ウィジェットデータなし
     */
    public boolean isAlreadyExistWidget(final int widgetId) {
        // Counts the primary-key column for one id, so the result is 0 or 1, and any positive
        // count means a settings row exists.
        int isExsit = queryForSingleColumnObject(SELECT_CHECK_RESIST, Integer.class, String.valueOf(widgetId));
        return isExsit > 0;
    }

    /**
     * DB削除.
     * @param widgetId ウィジェットID
     */
    public void delete(final int widgetId) {
        // Removes only this widget's settings row, with the id bound as an argument; its timetable
        // rows live in a separate table and are not touched here.
        db.execSQL(COMMAND_DELETE, new Object[] {widgetId});
    }

    /**
     * Column names shared by CREATE_TABLE, INSERT_QUERY, the select statements, map and both
     * update methods, so each name is defined in this one place for the whole DAO.
     */
    private static class Columns {
        /**
         * ウィジェットID.
         */
        public static final String WIDGET_ID = "widget_id";

        /**
         * 路線ID.
         */
        public static final String RAIL_ID = "rail_id";

        /**
         * 路線名.
         */
        public static final String RAIL_NAME = "rail_name";

        /**
         * 路線カラー.
         */
        public static final String RAIL_COLOR = "rail_color";

        /**
         * 駅ノード.
         */
        public static final String STATION_NODE = "station_node";

        /**
         * 駅名.
         */
        public static final String STATION_NAME = "station_name";

        /**
         * 駅名ルビ.
         */
        public static final String STATION_NAME_RUBY = "station_name_ruby";

        /**
         * 行先駅名.
         */
        public static final String DESTINATION_NAME = "destination_name";

        /**
         * 上下.
         */
        public static final String UP_DOWN = "up_down";

        /**
         * 次回検索時刻.
         */
        public static final String NEXT_SEARCH_TIME = "next_search_time";

        /**
         * レイアウト種別.
         */
        public static final String LAYOUT_ID = "layout_id";

        /**
         * 変換フラグ.
         */
        public static final String FLAG_CONVERT = "flag_convert";
    }
}
