/*
 * Stores timetable memos in timetable_memo_t, each with an autoincrement key and a display_order
 * that counts up from 0 in insertion order, so the newest row has the highest value. New rows come
 * in through add, which uses the base class insert with getInsertStatement and getValuesForInsert
 * and returns the new key. getList reads rows back highest order first through map. delete removes
 * a row and then renumbers the rest so the orders stay contiguous, rewriting each changed row
 * through the full update. The per-plan limits are exposed by getLimitNumber, but add inserts
 * without comparing against them.
 */
package com.sysazo.infrastructure.database.dao;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.infrastructure.database.model.TimetableBookmarkModel;

import d.j.f.d.DateUtil;

import java.util.Date;
import java.util.List;

/**
 * 時刻表メモ登録用データ操作
 */
public class TimetableBookmarkDao extends Dao<TimetableBookmarkModel> {

    /** テーブル名称 */
    public static final String TABLE_NAME = "timetable_memo_t";

    /** 登録件数の上限 */
    private static final int LIMIT_FOR_MEMBER = 50;
    public static final int LIMIT_FOR_FREE = 1;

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
                    + Columns.JSON_DATA + " text,"
                    + Columns.FILTER_DATA + " text,"
                    + Columns.REGISTER_TIME + " datetime,"
                    // ピン留めされているか
                    + Columns.IS_PIN + " integer,"
                    + Columns.APP_VERSION + " text"
                    + ")";

    /** 追加定義(ピン留め機能) */
    public static final String ALTER_TABLE_QUERY_FOR_ISPIN = "alter table " + TABLE_NAME + " add " + Columns.IS_PIN + " int not null default 0";

    /** 追加定義(APP VERSION) */
    public static final String ADD_COLUMN_APP_VERSION = "alter table " + TABLE_NAME + " add " + Columns.APP_VERSION + " varchar(20)";

    /** jsondata列 のクリア */
    public static final String DELETE_COLUMN_DATA_JSON_DATA = "update " + TABLE_NAME + " set " + Columns.JSON_DATA + " = null";

    /** カラム定義 */
    private static class Columns {
        public static final String ID = "_id";
        public static final String ORDER = "display_order";
        public static final String NODE_ID = "node_id";
        public static final String LINK_ID = "link_id";
        public static final String DIRECTION = "direction";
        public static final String STATION_NAME = "station_name";
        public static final String STATION_NAME_RUBY = "station_name_ruby";
        public static final String LINE_NAME = "line_name";
        public static final String LINE_COLOR = "line_color";
        public static final String RAIL_TYPE = "rail_type";
        public static final String DESTINATION_NAME = "destination_name";
        public static final String JSON_DATA = "json_data";
        public static final String FILTER_DATA = "filter_data";
        public static final String REGISTER_TIME = "register_time";
        // ピン留め用
        public static final String IS_PIN = "is_pin";
        public static final String APP_VERSION = "app_version";
    }

    /** SELECTクエリ */
    private static final String SELECT_ALL_QUERY =
            "select * from " + TABLE_NAME + " order by " + Columns.ORDER + " desc";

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
            + Columns.JSON_DATA + ","
            + Columns.FILTER_DATA + ","
            + Columns.REGISTER_TIME + ","
            + Columns.IS_PIN + ","
            + Columns.APP_VERSION
            + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    public TimetableBookmarkDao(SQLiteDatabase db) {
        super(db);
    }

    public int getCount() {
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    /**
     * Returns 1 for the free plan and 50 otherwise; nothing in this class compares it with
     * getCount.
     */
    public static int getLimitNumber(boolean isFree) {
        if (isFree) {
            return LIMIT_FOR_FREE;
        }
        return LIMIT_FOR_MEMBER;
    }

    public List<TimetableBookmarkModel> getList() {
        // Passes null as the bind arguments because the query has no placeholders.
        return queryForList(SELECT_ALL_QUERY, null);
    }

    /**
     * 表示順の降順で、指定件数までのメモ一覧を取得します。
     *
     * @param itemNum 取得する最大件数
     * @return 時刻表メモ一覧
     */
    public List<TimetableBookmarkModel> getList(int itemNum) {
        // itemNum is an int appended as text, so only a number can reach the SQL; SQLite treats a
        // negative limit as no limit, and 0 returns no rows.
        return queryForList(SELECT_ALL_QUERY + " limit " + itemNum, null);
    }

    public TimetableBookmarkModel getBookmark(int key) {
        // The int key is bound as a string to the _id placeholder; the integer affinity of _id
        // makes the comparison match numerically.
        return queryForObject(SELECT_QUERY, String.valueOf(key));
    }

    public int add(TimetableBookmarkModel data) {
        // The id of the row just inserted is returned so callers can pass it as the key to
        // getBookmark, update and delete.
        insert(data);
        return getLastInsertRowId();
    }

    public void update(int key, TimetableBookmarkModel data) {
        ContentValues cv = new ContentValues();
        // Every stored column except _id is overwritten, so a model read through map, changed and
        // passed back keeps its other values; register_time comes from the model, not the clock.
        cv.put(Columns.ORDER, data.order);
        cv.put(Columns.NODE_ID, data.nodeId);
        cv.put(Columns.LINK_ID, data.linkId);
        cv.put(Columns.DIRECTION, data.direction);
        cv.put(Columns.STATION_NAME, data.stationName);
        cv.put(Columns.STATION_NAME_RUBY, data.stationNameRuby);
        cv.put(Columns.LINE_NAME, data.lineName);
        cv.put(Columns.LINE_COLOR, data.lineColor);
        cv.put(Columns.DESTINATION_NAME, data.destinationName);
        cv.put(Columns.JSON_DATA, data.jsonData);
        cv.put(Columns.FILTER_DATA, data.filterData);
        cv.put(Columns.RAIL_TYPE, data.railType);
        cv.put(Columns.REGISTER_TIME, DateUtil.format(data.registerTime, DateUtil.Format.DATETIME_FOR_MY_DB));
        cv.put(Columns.IS_PIN, data.isPin ? 1 : 0);
        cv.put(Columns.APP_VERSION, data.appVersion);
        // key is an int, so concatenating it into the where clause can only produce a number; a
        // key with no row updates nothing.
        db.update(TABLE_NAME, cv, Columns.ID + "=" + key, null);
    }

    /**
     * ピンを付ける、はずす
     *
     * @param key   ピンを付けたい ID
     * @param isPin ピンを付ける場合はtrue, はずす場合はfalse
     */
    public void update(int key, boolean isPin) {
        ContentValues cv = new ContentValues();
        // Only pinning refreshes register_time; unpinning just clears the flag and leaves the time
        // as it was.
        if (isPin) {
            // ピン留めしたものを一番上に持ってくるため日付を更新
            cv.put(Columns.REGISTER_TIME, DateUtil.format(new Date(), DateUtil.Format.DATETIME_FOR_MY_DB));
        }
        cv.put(Columns.IS_PIN, isPin ? 1 : 0);
        db.update(TABLE_NAME, cv, Columns.ID + "=" + key, null);
    }

    public void delete(int key) {
        // The renumbering below expects the list in descending order, with position i holding
        // count - i. Example: orders 3, 2, 1, 0; deleting the row with order 2 leaves 3, 1, 0 with
        // count 2, so the first row becomes 2 and the other two already match.
        db.delete(TABLE_NAME, Columns.ID + "=" + key, null);

        // 表示順を振り直す
        List<TimetableBookmarkModel> list = getList();
        int count = list.size() - 1;
        for (int i = 0; i < list.size(); i++) {
            TimetableBookmarkModel model = list.get(i);
            if (model.order != count - i) {
                model.order = count - i;
                // A renumbered row also gets the current time, because the full update writes
                // registerTime from the model; rows whose order already fits are not written at
                // all.
                model.registerTime = new Date();
                update(model.key, model);
            }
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
        // display_order is the row count before the insert, so the new row gets the highest value
        // and lists first; with orders 0, 1 and 2 present it gets 3, stored as an integer through
        // the column's affinity. A new memo always starts unpinned and stamped with the current
        // time, whatever isPin and registerTime the model holds.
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
                model.destinationName,
                model.jsonData,
                model.filterData,
                DateUtil.format(new Date(), DateUtil.Format.DATETIME_FOR_MY_DB),
                0,
                model.appVersion
        };
    }

    @Override
    protected TimetableBookmarkModel map(Cursor resultSet) {
        TimetableBookmarkModel personal = new TimetableBookmarkModel();
        // key comes from _id and is the value that update, delete and getBookmark take.
        personal.key = resultSet.getInt(Columns.ID);
        personal.order = resultSet.getInt(Columns.ORDER);
        // Nullable columns are read only when non-null, so the model keeps its own defaults;
        // station name, ruby, rail type and line name are read without that check.
        if (!resultSet.isNull(Columns.NODE_ID)) {
            personal.nodeId = resultSet.getString(Columns.NODE_ID);
        }
        if (!resultSet.isNull(Columns.LINK_ID)) {
            personal.linkId = resultSet.getString(Columns.LINK_ID);
        }
        if (!resultSet.isNull(Columns.DIRECTION)) {
            personal.direction = resultSet.getString(Columns.DIRECTION);
        }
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
        if (!resultSet.isNull(Columns.JSON_DATA)) {
            personal.jsonData = resultSet.getString(Columns.JSON_DATA);
        }
        if (!resultSet.isNull(Columns.FILTER_DATA)) {
            personal.filterData = resultSet.getString(Columns.FILTER_DATA);
        }
        // Parsed with the same DATETIME_FOR_MY_DB pattern that update and getValuesForInsert use
        // to write the column.
        personal.registerTime = DateUtil.parse(resultSet.getString(Columns.REGISTER_TIME), DateUtil.Format.DATETIME_FOR_MY_DB.getPattern());
        // Only a stored 1 sets isPin; any other value leaves the model's default.
        int isPin = resultSet.getInt(Columns.IS_PIN);
        // ピン留め済みだった場合true
        if (isPin == 1) {
            personal.isPin = true;
        }
        if (!resultSet.isNull(Columns.APP_VERSION)) {
            personal.appVersion = resultSet.getString(Columns.APP_VERSION);
        }
        return personal;
    }
}
