/*
 * Manages saved route memos in route_memo_t: create and migration SQL, insertion, lookup,
 * ordering, pinning and deletion. Each row has a display_order, and getList sorts by it in
 * descending order. Inserted rows get the current row count as their order, and delete renumbers
 * the remaining rows so the orders stay a gap-free run from count-1 down to 0. Via stations are
 * stored as one comma-joined string and split again in map, and the route type is stored as an
 * enum ordinal.
 */
package com.sysazo.infrastructure.database.dao;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.sysazo.infrastructure.database.model.ValdeVanModel;

import d.j.f.d.DateUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ValdeVanDao extends Dao<ValdeVanModel> {

    private static class Columns {
        public static final String ID = "_id";
        public static final String ORDER = "display_order";
        public static final String TYPE = "type";
        public static final String ROUTE_INDEX = "route_index";
        public static final String SEARCH_PARAM = "parameter";
        public static final String DEPARTURE = "departure";
        public static final String ARRIVAL = "arrival";
        public static final String JSON_DATA = "json_data";
        public static final String VIA_LIST = "via_list";
        public static final String DATETIME_SETTING = "datetime_setting";
        public static final String REGISTER_TIME = "register_time";
        public static final String IS_PIN = "is_pin";
        public static final String ROUTE_INDEX_OFFSET = "route_index_offset";
    }

    public static final String TABLE_NAME = "route_memo_t";

    public static final String CREATE_TABLE = "create table if not exists " + TABLE_NAME + "("
            + Columns.ID + " integer primary key autoincrement,"
            + Columns.ORDER + " integer,"
            + Columns.TYPE + " integer,"
            + Columns.ROUTE_INDEX + " integer,"
            + Columns.SEARCH_PARAM + " text,"
            + Columns.DEPARTURE + " text,"
            + Columns.ARRIVAL + " text,"
            + Columns.VIA_LIST + " text,"
            + Columns.DATETIME_SETTING + " text,"
            + Columns.JSON_DATA + " text,"
            + Columns.REGISTER_TIME + " datetime,"
            + Columns.IS_PIN + " integer,"
            + Columns.ROUTE_INDEX_OFFSET + " integer)";

    /**
     * Each of these statements adds one column to an older table. The default of 0 leaves existing
     * rows unpinned and with an offset of 0.
     */
    public static final String ALTER_TABLE_QUERY_FOR_ISPIN =
            "alter table " + TABLE_NAME + " add " + Columns.IS_PIN + " int not null default 0";
    
    public static final String ALTER_TABLE_QUERY_FOR_ROUTE_INDEX_OFFSET = 
    		"alter table " + TABLE_NAME + " add " + Columns.ROUTE_INDEX_OFFSET + " int not null default 0";

    public static final String DROP_TABLE_QUERY =
    		"drop table " + TABLE_NAME;
    
    private static final String INSERT_QUERY = "insert into "
            + TABLE_NAME + "("
            + Columns.ORDER + ","
            + Columns.TYPE + ","
            + Columns.ROUTE_INDEX + ","
            + Columns.SEARCH_PARAM + ","
            + Columns.DEPARTURE + ","
            + Columns.ARRIVAL + ","
            + Columns.VIA_LIST + ","
            + Columns.DATETIME_SETTING + ","
            + Columns.JSON_DATA + ","
            + Columns.REGISTER_TIME + ","
            + Columns.IS_PIN + ","
            + Columns.ROUTE_INDEX_OFFSET + ")"
            + " values(?,?,?,?,?,?,?,?,?,?,?,?)";

    private static final String SELECT_QUERY = "select * from " + TABLE_NAME + " where " + Columns.ID + "=?";
    /**
     * Highest display_order comes first. Because an insert gives the new row the largest order,
     * the newest memos lead the list.
     */
    private static final String SELECT_ALL_QUERY = "select * from " + TABLE_NAME + " order by " + Columns.ORDER + " desc";

    private static final int LIMIT_FOR_MEMBER = 100;

    private static final int LIMIT_FOR_FREE = 10;

    public ValdeVanDao(SQLiteDatabase db) {
        super(db);
    }

    /**
     * Returns the id reported by getLastInsertRowId right after the insert. Keep the two calls
     * together so the id belongs to this row.
     */
    public int add(ValdeVanModel item) {
        insert(item);
        return getLastInsertRowId();
    }

    public void delete(int key) {
        // The key is an int concatenated into the where clause. A key with no matching row deletes
        // nothing, but the renumbering below still runs.
        db.delete(TABLE_NAME, Columns.ID + "=" + key, null);
        List<ValdeVanModel> list;

        // If reading the list back throws IllegalStateException, the whole table is cleared
        // instead of being left with orders that were never renumbered.
        try {
            list = getList();
        } catch (IllegalStateException e) {
            deleteAll();
            return;
        }

        // Example: orders 4, 3, 2, 1, 0 with the row holding 2 deleted leave 4, 3, 1, 0, which
        // become 3, 2, 1, 0. Only the two top rows are written.
        int order = list.size() - 1;
        for (int i = 0; i < list.size(); i++) {
            ValdeVanModel item = list.get(i);
            int newOrder = order - i;
            if (item.order != newOrder) {
                item.order = newOrder;
                // This update also rewrites json_data with the value just read, which leaves that
                // column as it was.
                update(item.key, item);
            }
        }
    }

    public void deleteAll() {
        db.delete(TABLE_NAME, null, null);
    }

    @Nullable
    public ValdeVanModel getBookmark(int key) {
        return queryForObject(SELECT_QUERY, String.valueOf(key));
    }

    public int getCount() {
        return (int)DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    public List<ValdeVanModel> getList() {
        // Null means the query has no bind arguments.
        return queryForList(SELECT_ALL_QUERY, null);
    }

    /**
     * Writes only display_order and json_data; every other column keeps its stored value.
     */
    public void update(int key, ValdeVanModel item) {
        ContentValues values = new ContentValues();
        values.put(Columns.ORDER, item.order);
        values.put(Columns.JSON_DATA, item.jsonData);
        db.update(TABLE_NAME, values, Columns.ID + "=" + key, null);
    }

    public void update(int key, boolean isPin) {
        ContentValues values = new ContentValues();
        // Pinning also stamps register_time with the current time. Unpinning leaves the old time
        // in place.
        if (isPin) {
            values.put(Columns.IS_PIN, 1);
            values.put(Columns.REGISTER_TIME, DateUtil.format(new Date(), DateUtil.Format.DATETIME_FOR_MY_DB));
        } else {
            values.put(Columns.IS_PIN, 0);
        }
        db.update(TABLE_NAME, values, Columns.ID + "=" + key, null);
    }

    @Override
    protected String getInsertStatement() {
        return INSERT_QUERY;
    }

    @Override
    protected Object[] getValuesForInsert(ValdeVanModel item) {
        // Entries are joined with commas and no spaces. A null list is stored as an empty string,
        // which map reads back as no list.
        String viaList = "";
        if (item.viaList != null) {
            for (int j = 0; j < item.viaList.size(); j++) {
                viaList = viaList + item.viaList.get(j);
                if (j + 1 < item.viaList.size()) {
                    viaList = viaList + ",";
                }
            }
        }
        // Order is the row count before the insert: with 3 rows, the new one gets 3 and sorts
        // first. The type is stored as its enum ordinal, so reordering ValdeVanType constants
        // changes how stored rows are read. New rows always start unpinned.
        return new Object[]{String.valueOf(getCount()),
                String.valueOf(item.type.ordinal()),
                String.valueOf(item.routeIndex),
                item.params,
                item.departure,
                item.arrival,
                viaList,
                item.datetimeSetting,
                item.jsonData,
                DateUtil.format(new Date(), DateUtil.Format.DATETIME_FOR_MY_DB),
                0,
                item.routeIndexOffset
        };
    }

    @Override
    protected ValdeVanModel map(Cursor c) {
        ValdeVanModel bookmarkModel = new ValdeVanModel();

        bookmarkModel.key = c.getInt(Columns.ID);
        bookmarkModel.order = c.getInt(Columns.ORDER);
        bookmarkModel.routeIndex = c.getInt(Columns.ROUTE_INDEX);

        // A stored ordinal outside the enum's range throws ArrayIndexOutOfBoundsException here.
        bookmarkModel.type = ValdeVanModel.ValdeVanType.values()[c.getInt(Columns.TYPE)];
        if (!c.isNull(Columns.SEARCH_PARAM)) {
            bookmarkModel.params = c.getString(Columns.SEARCH_PARAM);
        }
        bookmarkModel.departure = c.getString(Columns.DEPARTURE);
        bookmarkModel.arrival = c.getString(Columns.ARRIVAL);
        if (!c.isNull(Columns.VIA_LIST)) {
            // split with limit 0 drops trailing empty parts, so "a,b," gives [a, b]. An entry that
            // itself contains a comma comes back as two entries. The result is a fixed-size list.
            String viaList = c.getString(Columns.VIA_LIST);
            if (viaList.length() > 0)
                bookmarkModel.viaList = Arrays.asList(viaList.split(",", 0));
        }
        bookmarkModel.datetimeSetting = c.getString(Columns.DATETIME_SETTING);
        if (!c.isNull(Columns.JSON_DATA)) {
            bookmarkModel.jsonData = c.getString(Columns.JSON_DATA);
        }
        bookmarkModel.registerTime = DateUtil.parse(c.getString(Columns.REGISTER_TIME), DateUtil.Format.DATETIME_FOR_MY_DB.getPattern());
        // Only the value 1 sets isPin. A 0 or any other value leaves the field as the new model
        // has it.
        int pinValue = c.getInt(Columns.IS_PIN);
        if (pinValue == 1) {
            bookmarkModel.isPin = true;
        }
        bookmarkModel.routeIndexOffset = c.getInt(Columns.ROUTE_INDEX_OFFSET);

        return bookmarkModel;
    }

    /**
     * Picks one of the two caps from the flag alone, without reading the table.
     */
    public static int getLimitNumber(boolean isMember) {
        return isMember ? LIMIT_FOR_FREE : LIMIT_FOR_MEMBER;
    }
}
