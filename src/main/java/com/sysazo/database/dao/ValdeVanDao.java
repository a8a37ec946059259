/*
 * Stores saved route entries with a display order, route type, endpoints, via points, JSON data, a
 * register time and a pin flag. Order values form a dense sequence: add gives a new row the
 * current row count, and delete renumbers the remaining rows from count-1 down to 0. getList reads
 * rows highest order first. Via points are joined into one comma-separated string on insert by
 * getViaString and split apart again in map.
 */
package com.sysazo.database.dao;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.library.database.sqlite.AbstractSqliteDao;
import com.sysazo.library.database.sqlite.CursorReader;
import com.sysazo.database.model.ValdeVanModel;
import com.sysazo.util.DateUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ValdeVanDao extends AbstractSqliteDao<ValdeVanModel> {
    private static final int LIMIT_FOR_FREE = 10;
    private static final int LIMIT_FOR_MEMBER = 100;

    public static final String TABLE_NAME = "route_memo_t";

    public static final String CREATE_TABLE =
        "create table if not exists " + TABLE_NAME + "(" +
                Columns.ID            + " integer primary key autoincrement," +
                Columns.ORDER         + " integer," +
                Columns.TYPE          + " integer," +
                Columns.ROUTE_INDEX   + " integer," +
                Columns.SEARCH_PARAM  + " text," +
                Columns.DEPARTURE     + " text," +
                Columns.ARRIVAL       + " text," +
                Columns.VIA_LIST      + " text," +
                Columns.DATETIME_SETTING + " text," +
                Columns.JSON_DATA     + " text," +
                Columns.REGISTER_TIME + " datetime," +
                Columns.IS_PIN        + " integer" +
            ")";

    /**
     * Adds the pin column to a table that lacks it; rows already present start unpinned.
     */
    public static final String ALTER_TABLE_QUERY_FOR_ISPIN =
            "alter table " + TABLE_NAME +
                    " add " + Columns.IS_PIN + " int not null default 0";


    private static final String SELECT_ALL_QUERY =
            "select * from " + TABLE_NAME + " order by " + Columns.ORDER + " desc";

    private static final String SELECT_QUERY =
            "select * from " + TABLE_NAME + " where " + Columns.ID + "=?";

    private static final String INSERT_QUERY =
            "insert into " + TABLE_NAME + "(" + Columns.ORDER + "," + Columns.TYPE + "," + Columns.ROUTE_INDEX + ","
                    + Columns.SEARCH_PARAM + "," + Columns.DEPARTURE + "," + Columns.ARRIVAL
                    + "," + Columns.VIA_LIST + "," + Columns.DATETIME_SETTING + ","
                    + Columns.JSON_DATA + "," + Columns.REGISTER_TIME + "," + Columns.IS_PIN + ")"
                    + " values(?,?,?,?,?,?,?,?,?,?,?)";

    private static class Columns {
        public static final String ID                 = "_id";
        public static final String ORDER              = "display_order";
        public static final String TYPE               = "type";
        public static final String ROUTE_INDEX        = "route_index";
        public static final String SEARCH_PARAM       = "parameter";
        public static final String DEPARTURE          = "departure";
        public static final String ARRIVAL            = "arrival";
        public static final String VIA_LIST           = "via_list";
        public static final String DATETIME_SETTING   = "datetime_setting";
        public static final String JSON_DATA          = "json_data";
        public static final String REGISTER_TIME      = "register_time";
        public static final String IS_PIN             = "is_pin";
    }

    public ValdeVanDao(SQLiteDatabase db) {
        super(db);
    }

    public int getCount() {
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    /**
     * Takes the new row's key from getLastInsertRowId straight after the insert and returns it to
     * the caller.
     */
    public int add(ValdeVanModel newData) {
        insert(newData);
        return getLastInsertRowId();
    }


    /**
     * After removing the row, walks the list from highest order down and rewrites only rows whose
     * order is out of place. Example: orders 4, 3, 1, 0 left after deleting the row at 2 give
     * count 4, so the targets are 3, 2, 1, 0 and only the first two rows are updated.
     */
    public void delete(final int id) {
        db.delete(TABLE_NAME, Columns.ID + "=" + id, null);
        // 表示順を更新
        List<ValdeVanModel> list = getList();
        int count = list.size();
        int order = count - 1;
        for (int i = 0; i < list.size(); i++) {
            ValdeVanModel item = list.get(i);
            int num = order - i;
            if (item.order != num) {
                item.order = num;
                // This update also writes back the row's JSON data, taken from the value just
                // read.
                update(item.key, item);
            }
        }
    }

    public void deleteAll() {
        db.delete(TABLE_NAME, null, null);
    }

    /**
     * Changes only the order and JSON data; all other columns keep their values.
     */
    public void update(final int id, final ValdeVanModel data) {
        ContentValues cv = new ContentValues();
        cv.put(Columns.ORDER, data.order);
        cv.put(Columns.JSON_DATA, data.jsonData);
        db.update(TABLE_NAME, cv, Columns.ID + "=" + id, null);
    }

    /**
     * Pinning stamps register time with the current time; unpinning leaves register time unchanged
     * and only clears the flag.
     */
    public void update(final int id, final boolean isPinned) {
        ContentValues content = new ContentValues();
        if (isPinned) {
            content.put(Columns.REGISTER_TIME, DateUtil.format(new Date(), DateUtil.DateFormatType.DATETIME_FOR_MY_DB));
        }
        content.put(Columns.IS_PIN, isPinned ? 1 : 0);
        db.update(TABLE_NAME, content, Columns.ID + "=" + id, null);
    }

    public List<ValdeVanModel> getList() {
        return queryForList(SELECT_ALL_QUERY, (String[]) null);
    }

    public ValdeVanModel getBookmark(final int key) {
        return queryForObject(SELECT_QUERY, String.valueOf(key));
    }

    public static int getLimitNumber(final boolean isPurchase) {
        return isPurchase ? LIMIT_FOR_FREE : LIMIT_FOR_MEMBER;
    }

    @Override
    protected String getInsertStatement() {
        return INSERT_QUERY;
    }

    @Override
    protected Object[] getValuesForInsert(final ValdeVanModel item) {
        // The current row count becomes the new order, so with rows ordered 0 to 2 the new row
        // gets 3 and is listed first. Type is stored as its enum ordinal, which map reverses, so
        // the enum constants must keep their order. Register time uses the same format that map
        // parses.
        return new Object[] {
            String.valueOf(getCount()),
            String.valueOf(item.type.ordinal()),
            String.valueOf(item.routeIndex),
            item.params,
            item.departure,
            item.arrival,
            getViaString(item.viaList),
            item.datetimeSetting,
            item.jsonData,
            DateUtil.format(new Date(), DateUtil.DateFormatType.DATETIME_FOR_MY_DB),
            0 // isPin
        };
    }

    @Override
    protected ValdeVanModel map(final CursorReader reader) {
        final ValdeVanModel data = new ValdeVanModel();
        data.key = reader.getInt(Columns.ID);
        data.order = reader.getInt(Columns.ORDER);
        data.routeIndex = reader.getInt(Columns.ROUTE_INDEX);
        // The stored number must be a valid ordinal of ValdeVanType, or the array index throws.
        data.type = ValdeVanModel.ValdeVanType.values()[reader.getInt(Columns.TYPE)];
        if (!reader.isNull(Columns.SEARCH_PARAM)) {
            data.params = reader.getString(Columns.SEARCH_PARAM);
        }
        data.departure = reader.getString(Columns.DEPARTURE);
        data.arrival = reader.getString(Columns.ARRIVAL);
        if (!reader.isNull(Columns.VIA_LIST)) {
            // 経由地名の取得例： "経由地1,経由地2","","経由地4"から"経由地1","経由地2","","経由地4"を表すリストを生成する
            String strVia = reader.getString(Columns.VIA_LIST);
            // An empty string leaves viaList unset, matching the empty string getViaString writes
            // for a null or empty list. Split with limit 0 drops trailing empty strings, so "a,,"
            // comes back as one element.
            if (strVia.length() > 0) {
                data.viaList = Arrays.asList(strVia.split(",", 0));
            }
        }
        data.datetimeSetting = reader.getString(Columns.DATETIME_SETTING);
        if (!reader.isNull(Columns.JSON_DATA)) {
            data.jsonData = reader.getString(Columns.JSON_DATA);
        }
        // Parsed with the same pattern used when writing register time on insert and on pinning.
        data.registerTime = DateUtil.parse(reader.getString(Columns.REGISTER_TIME), DateUtil.DateFormatType.DATETIME_FOR_MY_DB.getPattern());
        int pinFlag  = reader.getInt(Columns.IS_PIN);
        if (pinFlag == 1) {
            data.isPin = true;
        }
        return data;
    }

    /**
     * Joins entries with commas and no trailing separator; for a, "", b the result is "a,,b".
     */
    private static String getViaString(final List<String> viaList) {
        String str = "";
        if (viaList != null) {
            for (int i = 0; i < viaList.size(); i++) {
                str += viaList.get(i);
                if (i + 1 < viaList.size()) {
                    str += ",";
                }
            }
        }
        return str;
    }
}
