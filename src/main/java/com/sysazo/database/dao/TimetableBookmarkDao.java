/*
 * Stores timetable bookmarks in one SQLite table. Each row has an autoincrement id, a display
 * order, station and line details, raw JSON and filter text, a register time and a pin flag. Rows
 * are listed by display order descending. A new bookmark gets the row count at insert time as its
 * order, so it appears first. delete renumbers the remaining rows so orders stay contiguous from
 * zero. The two update methods rewrite either a whole row or only its pin state, and
 * getLimitNumber maps a flag to one of two fixed limits.
 */
package com.sysazo.database.dao;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.library.database.sqlite.CursorReader;
import com.sysazo.library.database.sqlite.AbstractSqliteDao;
import com.sysazo.database.model.TimetableBookmarkModel;
import com.sysazo.util.DateUtil;

import java.util.Date;
import java.util.List;

public class TimetableBookmarkDao extends AbstractSqliteDao<TimetableBookmarkModel> {

    public static final String TABLE_NAME = "timetable_memo_t";

    /**
     * Adds the pin column to a table created without it. Existing rows get 0 and map as unpinned.
     */
    public static final String ALTER_TABLE_QUERY_FOR_ISPIN = "alter table " + TABLE_NAME + " add " + Columns.IS_PIN + " int not null default 0";

    private static final String INSERT_QUERY =
            "insert into " + TABLE_NAME + "("
                    + Columns.ORDER + ","
                    + Columns.NODE_ID + "," + Columns.LINK_ID + "," + Columns.DIRECTION + ","
                    + Columns.STATION_NAME + "," + Columns.STATION_NAME_RUBY + ","
                    + Columns.LINE_NAME + ","
                    + Columns.LINE_COLOR + "," + Columns.RAIL_TYPE
                    + "," + Columns.DESTINATION_NAME
                    + "," + Columns.JSON_DATA
                    + "," + Columns.FILTER_DATA
                    + "," + Columns.REGISTER_TIME
                    + "," + Columns.IS_PIN
                    + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Looks up one row by its autoincrement _id, the key that delete, update and getBookmark take.
     */
    private static final String SELECT_QUERY = "select * from " + TABLE_NAME + " where " + Columns.ID + "=?";

    private static final String SELECT_ALL_QUERY = "select * from " + TABLE_NAME + " order by " + Columns.ORDER + " desc";

    private static final int LIMIT_FOR_MEMBER = 50;

    public static final int LIMIT_FOR_FREE = 1;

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
        public static final String IS_PIN = "is_pin";
    }

    /**
     * register_time is declared datetime but holds the text DateUtil formats with
     * DATETIME_FOR_MY_DB, which map parses back with the same pattern.
     */
    public static final String CREATE_TABLE = "create table if not exists " + TABLE_NAME + "("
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
            + Columns.IS_PIN + " integer"
            + ")";

    public TimetableBookmarkDao(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String getInsertStatement() {
        return INSERT_QUERY;
    }

    @Override
    protected Object[] getValuesForInsert(TimetableBookmarkModel entity) {
        // The order column gets the row count before this insert. With orders 0, 1 and 2 present,
        // the new row gets 3 and heads the descending list. The last value always inserts the row
        // unpinned, whatever the model's isPin holds.
        return new Object[]{
                String.valueOf(getCount()),
                entity.nodeId,
                entity.linkId,
                entity.direction,
                entity.stationName,
                entity.stationNameRuby,
                entity.lineName,
                entity.lineColor,
                entity.railType,
                entity.destinationName,
                entity.jsonData,
                entity.filterData,
                DateUtil.format(new Date(), DateUtil.DateFormatType.DATETIME_FOR_MY_DB),
                0
        };
    }

    @Override
    protected TimetableBookmarkModel map(CursorReader reader) {
        TimetableBookmarkModel model = new TimetableBookmarkModel();
        // key carries the _id primary key, which callers pass back to delete and both update
        // methods.
        model.key = reader.getInt(Columns.ID);
        model.order = reader.getInt(Columns.ORDER);
        // Nullable columns are copied only when non-null, so the model field otherwise keeps its
        // default. Station name, ruby, rail type and line name are read directly.
        if (!reader.isNull(Columns.NODE_ID)) {
            model.nodeId = reader.getString(Columns.NODE_ID);
        }

        if (!reader.isNull(Columns.LINK_ID)) {
            model.linkId = reader.getString(Columns.LINK_ID);
        }

        if (!reader.isNull(Columns.DIRECTION)) {
            model.direction = reader.getString(Columns.DIRECTION);
        }
        model.stationName = reader.getString(Columns.STATION_NAME);
        model.stationNameRuby = reader.getString(Columns.STATION_NAME_RUBY);
        model.railType = reader.getString(Columns.RAIL_TYPE);
        model.lineName = reader.getString(Columns.LINE_NAME);
        if (!reader.isNull(Columns.LINE_COLOR)) {
            model.lineColor = reader.getString(Columns.LINE_COLOR);
        }
        if (!reader.isNull(Columns.DESTINATION_NAME)) {
            model.destinationName = reader.getString(Columns.DESTINATION_NAME);
        }
        if (!reader.isNull(Columns.JSON_DATA)) {
            model.jsonData = reader.getString(Columns.JSON_DATA);
        }
        if (!reader.isNull(Columns.FILTER_DATA)) {
            model.filterData = reader.getString(Columns.FILTER_DATA);
        }
        model.registerTime = DateUtil.parse(reader.getString(Columns.REGISTER_TIME),
                DateUtil.DateFormatType.DATETIME_FOR_MY_DB.getPattern());

        // Only a stored 1 marks the bookmark pinned; any other value leaves isPin at its default.
        if (reader.getInt(Columns.IS_PIN) == 1) {
            model.isPin = true;
        }

        return model;
    }

    public int getCount() {
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    public int add(TimetableBookmarkModel model) {
        insert(model);
        // Returns the id the base class reports for the row just inserted, for use with delete,
        // update or getBookmark.
        return getLastInsertRowId();
    }

    public void delete(int id) {
        db.delete(TABLE_NAME, Columns.ID + "=" + id, null);
        // Reloads the rows by descending order and renumbers them from size minus one down to
        // zero. Example: orders 4,3,2,1,0, deleting the row with 2 leaves 4,3,1,0. maxOrder is 3,
        // so the first two rows become 3 and 2 and the last two are left as they are.
        List<TimetableBookmarkModel> list = getList();
        int maxOrder = list.size() - 1;
        for (int i = 0; i < list.size(); i++) {
            TimetableBookmarkModel model = list.get(i);
            int order = maxOrder - i;
            if (model.order != order) {
                model.order = order;
                // Each renumbered row also gets a new register time, which the full-row update
                // below writes along with every other column.
                model.registerTime = new Date();
                update(model.key, model);
            }
        }
    }

    public void deleteAll() {
        db.delete(TABLE_NAME, null, null);
    }

    public void update(int id, TimetableBookmarkModel model) {
        ContentValues values = new ContentValues();
        // Every column is written from the model, so a field left null in the model sets the
        // stored column to NULL.
        values.put(Columns.ORDER, model.order);
        values.put(Columns.NODE_ID, model.nodeId);
        values.put(Columns.LINK_ID, model.linkId);
        values.put(Columns.DIRECTION, model.direction);
        values.put(Columns.STATION_NAME, model.stationName);
        values.put(Columns.STATION_NAME_RUBY, model.stationNameRuby);
        values.put(Columns.LINE_NAME, model.lineName);
        values.put(Columns.LINE_COLOR, model.lineColor);
        values.put(Columns.DESTINATION_NAME, model.destinationName);
        values.put(Columns.JSON_DATA, model.jsonData);
        values.put(Columns.FILTER_DATA, model.filterData);
        values.put(Columns.RAIL_TYPE, model.railType);
        // The time comes from the model, not from the clock; delete stamps it just before calling.
        values.put(Columns.REGISTER_TIME, DateUtil.format(model.registerTime, DateUtil.DateFormatType.DATETIME_FOR_MY_DB));
        values.put(Columns.IS_PIN, model.isPin ? 1 : 0);
        db.update(TABLE_NAME, values, Columns.ID + "=" + id, null);
    }

    public void update(int id, boolean isPin) {
        ContentValues values = new ContentValues();
        // Pinning restamps the register time with now; unpinning only clears the flag and keeps
        // the time.
        if (isPin) {
            // 登録時刻を現在時刻にする
            String timeStamp = DateUtil.format(new Date(), DateUtil.DateFormatType.DATETIME_FOR_MY_DB);
            values.put(Columns.REGISTER_TIME, timeStamp);
        }
        values.put(Columns.IS_PIN, isPin ? 1 : 0);
        db.update(TABLE_NAME, values, Columns.ID + "=" + id, null);
    }

    public List<TimetableBookmarkModel> getList() {
        return queryForList(SELECT_ALL_QUERY, (String[]) null);
    }

    public List<TimetableBookmarkModel> getList(int count) {
        // Appends the count as a SQL limit, returning the rows with the highest orders first. For
        // example, 3 yields the three newest-ordered bookmarks.
        return queryForList(SELECT_ALL_QUERY + " limit " + count, (String[]) null);
    }

    public TimetableBookmarkModel getBookmark(int id) {
        return queryForObject(SELECT_QUERY, String.valueOf(id));
    }

    public static int getLimitNumber(boolean isMember) {
        // Returns LIMIT_FOR_FREE (1) when the flag is true and LIMIT_FOR_MEMBER (50) when it is
        // false.
        return isMember ? LIMIT_FOR_FREE : LIMIT_FOR_MEMBER;
    }

}
