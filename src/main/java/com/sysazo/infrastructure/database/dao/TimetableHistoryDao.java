/*
 * Keeps a history of recent timetable lookups in timetable_history_t, reusing
 * TimetableBookmarkModel for rows that carry no memo, pin or version data. add is the entry point.
 * A lookup that matches an existing row by node, link and destination moves that row to the top by
 * raising its display_order and renumbering. A new lookup is inserted, and once the count passes
 * LIMIT the lowest-order row is removed. display_order runs contiguously from 0 at the oldest to
 * count minus one at the newest, and every renumber writes only the order column.
 */
package com.sysazo.infrastructure.database.dao;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.sysazo.infrastructure.database.model.TimetableBookmarkModel;

import d.j.f.d.DateUtil;

import java.util.Date;
import java.util.List;

/**
 * 時刻表履歴用データ操作
 */
public class TimetableHistoryDao extends Dao<TimetableBookmarkModel> {

    /** テーブル名称 */
    public static final String TABLE_NAME = "timetable_history_t";

    /** 制限 */
    private static final int LIMIT = 10;

    /** テーブル定義 */
    public static final String CREATE_TABLE =
            "create table if not exists " + TABLE_NAME + "("
                    + Columns.ID + " integer primary key autoincrement,"
                    + Columns.ORDER + " integer,"
                    + Columns.NODE_ID + " text,"
                    + Columns.LINK_ID + " text,"
                    + Columns.DIRECTION + " text,"
                    + Columns.STATION_NAME + " text,"
                    + Columns.STATION_NAME_RUBY + " text,"
                    + Columns.LINE_NAME + " text,"
                    + Columns.LINE_COLOR + " text,"
                    + Columns.RAIL_TYPE + " text,"
                    + Columns.DESTINATION_NAME + " text,"
                    + Columns.REGISTER_TIME + " datetime"
                    + ")";

    /** カラム定義 */
    private static class Columns {
        private static final String ID = "_id";
        private static final String ORDER = "display_order";
        private static final String NODE_ID = "node_id";
        private static final String LINK_ID = "link_id";
        private static final String DIRECTION = "direction";
        private static final String STATION_NAME = "station_name";
        private static final String STATION_NAME_RUBY = "station_name_ruby";
        private static final String LINE_NAME = "line_name";
        private static final String LINE_COLOR = "line_color";
        private static final String RAIL_TYPE = "rail_type";
        private static final String DESTINATION_NAME = "destination_name";
        private static final String REGISTER_TIME = "register_time";
    }

    /** SELECTクエリ */
    private static final String SELECT_ALL_QUERY =
            "select * from " + TABLE_NAME + " order by " + Columns.ORDER + " desc";

    /** SELECTクエリ */
    private static final String SELECT_OLDEST_QUERY =
            "select * from " + TABLE_NAME + " order by " + Columns.ORDER + " limit 1";

    /** SELECTクエリ */
    private static final String SELECT_QUERY =
            "select * from " + TABLE_NAME + " where " + Columns.ID + "=?";

    /** INSERTクエリ */
    private static final String INSERT_QUERY = "insert into " + TABLE_NAME + "("
            + Columns.ORDER + ","
            + Columns.NODE_ID + ","
            + Columns.LINK_ID + ","
            + Columns.DIRECTION + ","
            + Columns.STATION_NAME + ","
            + Columns.STATION_NAME_RUBY + ","
            + Columns.LINE_NAME + ","
            + Columns.LINE_COLOR + ","
            + Columns.RAIL_TYPE + ","
            + Columns.DESTINATION_NAME + ","
            + Columns.REGISTER_TIME
            + ") values(?,?,?,?,?,?,?,?,?,?,datetime('now'))";

    public TimetableHistoryDao(SQLiteDatabase db) {
        super(db);
    }

    public int getCount() {
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    /**
     * The limit of 10 is read only by add.
     */
    private static int getLimitNumber() {
        return LIMIT;
    }

    public List<TimetableBookmarkModel> getList() {
        return queryForList(SELECT_ALL_QUERY, null);
    }

    public TimetableBookmarkModel getHistory(int key) {
        return queryForObject(SELECT_QUERY, String.valueOf(key));
    }

    public void add(TimetableBookmarkModel data) {
        // 既存のデータか判別
        for (TimetableBookmarkModel model : getList()) {
            // Matching ignores direction; TextUtils.equals treats two nulls as equal, so rows
            // without a link id can still match.
            if (TextUtils.equals(model.nodeId, data.nodeId) &&
                    TextUtils.equals(model.linkId, data.linkId) &&
                    TextUtils.equals(model.destinationName, data.destinationName)) {
                // With contiguous orders, getCount is one above the highest order, so the matched
                // row jumps above all others; update stores only this order and the current time,
                // not the other fields of data.
                data.order = getCount();
                update(model.key, data);

                // 表示順を振り直す
                List<TimetableBookmarkModel> currentRows = getList();
                int count = currentRows.size() - 1;
                for (int i = 0; i < currentRows.size(); i++) {
                    TimetableBookmarkModel row = currentRows.get(i);
                    if (row.order != count - i) {
                        row.order = count - i;
                        updateOrder(row.key, row.order);
                    }
                }
                // Returning ends the scan at the first match and skips the insert.
                return;
            }
        }

        // 既存のデータがなければ追加
        insert(data);

        // 制限を超えていれば最古のデータを削除
        if (getLimitNumber() < getCount()) {
            // After an insert the table holds at least one row, so the oldest-row query finds one;
            // delete also renumbers the remaining rows.
            delete(getOldestHistory().key);
        }
    }

    private TimetableBookmarkModel getOldestHistory() {
        // Ascending order with limit 1 picks the lowest display_order, the entry least recently
        // added or re-added.
        return queryForObject(SELECT_OLDEST_QUERY, null);
    }

    public void update(int key, TimetableBookmarkModel data) {
        ContentValues cv = new ContentValues();
        cv.put(Columns.ORDER, data.order);
        // register_time here is formatted by DateUtil from the device clock, while a fresh insert
        // takes SQLite's datetime('now'), which is UTC.
        cv.put(Columns.REGISTER_TIME, DateUtil.format(new Date(), DateUtil.Format.DATETIME_FOR_MY_DB));
        db.update(TABLE_NAME, cv, Columns.ID + "=" + key, null);
    }

    private void updateOrder(int key, int order) {
        ContentValues cv = new ContentValues();
        cv.put(Columns.ORDER, order);
        // Writes only display_order, so renumbering leaves register_time untouched.
        db.update(TABLE_NAME, cv, Columns.ID + "=" + key, null);
    }

    public void delete(int key) {
        // The remaining rows are renumbered as in the bookmark table: position i of the descending
        // list gets size - 1 - i.
        db.delete(TABLE_NAME, Columns.ID + "=" + key, null);

        // 表示順を振り直す
        List<TimetableBookmarkModel> list = getList();
        int count = list.size() - 1;
        for (int i = 0; i < list.size(); i++) {
            TimetableBookmarkModel model = list.get(i);
            if (model.order != count - i) {
                model.order = count - i;
                updateOrder(model.key, model.order);
            }
        }
    }

    public void deleteSelectList(List<String> values) {
        for (String value : values) {
            // Each value must parse as an int, or Integer.parseInt throws NumberFormatException;
            // every call renumbers the table again.
            delete(Integer.parseInt(value));
        }
    }

    public void deleteAll() {
        db.delete(TABLE_NAME, null, null);
    }

    @Override
    protected String getInsertStatement() {
        return INSERT_QUERY;
    }

    @Override
    protected Object[] getValuesForInsert(TimetableBookmarkModel model) {
        // Ten values for the ten placeholders, because register_time is filled by the SQL itself.
        // display_order is the count before the insert, so the new row lists first.
        return new Object[]{
                String.valueOf(getCount()),
                model.nodeId,
                model.linkId,
                model.direction,
                model.stationName,
                model.stationNameRuby,
                model.lineName,
                model.lineColor,
                model.railType,
                model.destinationName
        };
    }

    @Override
    protected TimetableBookmarkModel map(Cursor resultSet) {
        TimetableBookmarkModel personal = new TimetableBookmarkModel();
        personal.key = resultSet.getInt(Columns.ID);
        personal.order = resultSet.getInt(Columns.ORDER);
        if (!resultSet.isNull(Columns.NODE_ID)) {
            personal.nodeId = resultSet.getString(Columns.NODE_ID);
        }
        if (!resultSet.isNull(Columns.LINK_ID)) {
            personal.linkId = resultSet.getString(Columns.LINK_ID);
        }
        if (!resultSet.isNull(Columns.DIRECTION)) {
            personal.direction = resultSet.getString(Columns.DIRECTION);
        }
        // This table has no memo, filter, pin or app version columns, so those model fields keep
        // their defaults.
        personal.stationName = resultSet.getString(Columns.STATION_NAME);
        personal.stationNameRuby = resultSet.getString(Columns.STATION_NAME_RUBY);
        personal.railType = resultSet.getString(Columns.RAIL_TYPE);
        personal.lineName = resultSet.getString(Columns.LINE_NAME);
        if (!resultSet.isNull(Columns.LINE_COLOR)) {
            personal.lineColor = resultSet.getString(Columns.LINE_COLOR);
        }
        if (!resultSet.isNull(Columns.DESTINATION_NAME)) {
            personal.destinationName = resultSet.getString(Columns.DESTINATION_NAME);
        }
        personal.registerTime = DateUtil.parse(resultSet.getString(Columns.REGISTER_TIME), DateUtil.Format.DATETIME_FOR_MY_DB.getPattern());
        return personal;
    }
}
