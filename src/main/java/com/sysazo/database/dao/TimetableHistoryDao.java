/*
 * Keeps up to ten recent timetable lookups in one SQLite table, reusing the bookmark model,
 * ordered by display order descending so the newest entry comes first. add either moves a stored
 * entry with the same node, link and destination to the top, or inserts a new row. After an insert
 * that takes the count past ten, it deletes the lowest-ordered row. Every move and delete
 * renumbers the rows so orders run contiguously from count minus one down to zero. insert relies
 * on this by giving a new row the current count as its order.
 */
package com.sysazo.database.dao;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.sysazo.library.database.sqlite.CursorReader;
import com.sysazo.library.database.sqlite.AbstractSqliteDao;
import com.sysazo.database.model.TimetableBookmarkModel;
import com.sysazo.util.DateUtil;

import java.util.Date;
import java.util.List;

public class TimetableHistoryDao extends AbstractSqliteDao<TimetableBookmarkModel> {

    public static final String TABLE_NAME = "timetable_history_t";

    /**
     * SQLite fills register_time itself through datetime('now') inside the statement. Only ten
     * placeholders are bound, matching the ten values from getValuesForInsert.
     */
    private static final String INSERT_QUERY =
            "insert into " + TABLE_NAME + "("
                    + Columns.ORDER + ","
                    + Columns.NODE_ID + "," + Columns.LINK_ID + "," + Columns.DIRECTION + ","
                    + Columns.STATION_NAME + "," + Columns.STATION_NAME_RUBY + ","
                    + Columns.LINE_NAME + ","
                    + Columns.LINE_COLOR + "," + Columns.RAIL_TYPE
                    + "," + Columns.DESTINATION_NAME
                    + "," + Columns.REGISTER_TIME
                    + ") values(?,?,?,?,?,?,?,?,?,?,datetime('now'))";

    private static final String SELECT_QUERY = "select * from " + TABLE_NAME + " where " + Columns.ID + "=?";

    private static final String SELECT_ALL_QUERY = "select * from " + TABLE_NAME + " order by " + Columns.ORDER + " desc";

    /**
     * Sorts by ascending order and keeps one row, so it returns the lowest-ordered, oldest entry.
     */
    private static final String SELECT_OLDEST_QUERY = "select * from " + TABLE_NAME + " order by " + Columns.ORDER + " limit 1";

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
        public static final String REGISTER_TIME = "register_time";
    }

    private static final int LIMIT = 10;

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
            + Columns.REGISTER_TIME + " datetime"
            + ")";

    public TimetableHistoryDao(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String getInsertStatement() {
        return INSERT_QUERY;
    }

    @Override
    protected Object[] getValuesForInsert(TimetableBookmarkModel entity) {
        // The order is the row count before the insert. With contiguous orders 0 to 4, the new row
        // gets 5 and lands on top.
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
                entity.destinationName
        };
    }

    @Override
    protected TimetableBookmarkModel map(CursorReader reader) {
        TimetableBookmarkModel model = new TimetableBookmarkModel();
        model.key = reader.getInt(Columns.ID);
        model.order = reader.getInt(Columns.ORDER);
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
        // The stored time text is parsed with the DateUtil pattern that update also uses when
        // writing.
        model.registerTime = DateUtil.parse(reader.getString(Columns.REGISTER_TIME),
                DateUtil.DateFormatType.DATETIME_FOR_MY_DB.getPattern());

        return model;
    }

    public int getCount() {
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    public void add(TimetableBookmarkModel model) {
        // 同じものがあるかどうか探す
        List<TimetableBookmarkModel> list = getList();
        for (TimetableBookmarkModel savedModel : list) {
            // Only node id, link id and destination decide a match. TextUtils.equals treats two
            // nulls as equal, so entries with no link id still match. On a match, the saved row
            // gets order getCount(), one above the current highest, plus the current time. Its
            // other columns keep their stored values.
            if (TextUtils.equals(savedModel.nodeId, model.nodeId) &&
                    TextUtils.equals(savedModel.linkId, model.linkId) &&
                    TextUtils.equals(savedModel.destinationName, model.destinationName)) {
                // 同じものが登録されていればそのorderを最大値にする
                model.order = getCount();
                // orderを再付与
                update(savedModel.key, model);
                // orderを詰め直す
                List<TimetableBookmarkModel> newList = getList();
                int maxOrder = newList.size() - 1;

                // Example: orders 4,3,2,1,0, and the row with 1 is set to 5. Read back as
                // 5,4,3,2,0, the rows are renumbered to 4,3,2,1,0.
                for (int i = 0; i < newList.size(); i++) {
                    TimetableBookmarkModel saveModel = newList.get(i);
                    int order = maxOrder - i;
                    if (saveModel.order == order) {
                        continue;
                    }

                    saveModel.order = order;
                    // updateOrder writes only the order, so the time set by update just before is
                    // kept.
                    updateOrder(saveModel.key, order);
                }

                // 同じものであれば上書き
                return;
            }
        }

        // 同じものがなければ新規登録
        insert(model);

        // 件数がオーバーフローしていたら、一番古いものを削除
        if (getLimitNumber() < getCount()) {
            // Runs once the count passes ten. Example: orders 0 to 9, and a new row gets 10. The
            // row with 0 is deleted, and delete renumbers 10 to 1 down to 9 to 0.
            final TimetableBookmarkModel oldestModel = getOldestHistory();
            delete(oldestModel.key);
        }
    }

    public void deleteSelectList(List<String> keys) {
        for (String key : keys) {
            // Each key must parse as an int; a non-numeric key throws NumberFormatException after
            // earlier keys are already deleted. Each delete renumbers the remaining rows.
            delete(Integer.parseInt(key));
        }
    }

    public void delete(int id) {
        // Removes the row and then renumbers the rest as add does. Unlike the bookmark table,
        // register times are left unchanged here.
        db.delete(TABLE_NAME, Columns.ID + "=" + id, null);
        List<TimetableBookmarkModel> list = getList();
        int maxOrder = list.size() - 1;
        for (int i = 0; i < list.size(); i++) {
            TimetableBookmarkModel model = list.get(i);
            int order = maxOrder - i;
            if (model.order != order) {
                model.order = order;
                updateOrder(model.key, order);
            }
        }
    }

    public void deleteAll() {
        db.delete(TABLE_NAME, null, null);
    }

    public void update(int id, TimetableBookmarkModel model) {
        ContentValues values = new ContentValues();
        values.put(Columns.ORDER, model.order);
        // Writes only the order and the current time. The model's other fields are not stored.
        values.put(Columns.REGISTER_TIME, DateUtil.format(new Date(), DateUtil.DateFormatType.DATETIME_FOR_MY_DB));
        db.update(TABLE_NAME, values, Columns.ID + "=" + id, null);
    }

    public List<TimetableBookmarkModel> getList() {
        return queryForList(SELECT_ALL_QUERY, (String[]) null);
    }

    public TimetableBookmarkModel getHistory(int id) {
        return queryForObject(SELECT_QUERY, String.valueOf(id));
    }

    private TimetableBookmarkModel getOldestHistory() {
        return queryForObject(SELECT_OLDEST_QUERY, (String[]) null);
    }

    private static int getLimitNumber() {
        return LIMIT;
    }

    private void updateOrder(int id, int order) {
        ContentValues values = new ContentValues();
        values.put(Columns.ORDER, order);
        db.update(TABLE_NAME, values, Columns.ID + "=" + id, null);
    }

}
