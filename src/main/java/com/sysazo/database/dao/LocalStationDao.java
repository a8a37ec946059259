/*
 * Reads station rows from a node table and a serial value from a separate table in the same SQLite
 * database. The three SELECT strings each return id, name, longitude and latitude, and map turns
 * each row into a StationInfoValue with all four values read as strings, so the nearest-station,
 * id and name lookups share one mapping. existTable lets a caller check that the node table is
 * present before querying it, and getSerial reads the stored serial value.
 */
package com.sysazo.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.library.database.sqlite.AbstractSqliteDao;
import com.sysazo.library.database.sqlite.CursorReader;
import com.sysazo.database.model.StationInfoValue;

import java.util.List;

public class LocalStationDao extends AbstractSqliteDao<StationInfoValue> {

    private static final String TABLE_NAME = "node_t";
    private static final String SERIAL_TABLE_NAME = "localdb_t";

    public static class Columns {
        public static final String ID = "_id";
        public static final String NAME = "name";
        public static final String KANA = "kana";
        public static final String LONGITUDE = "lon";
        public static final String LATITUDE = "lat";
    }

    /**
     * Ranks rows by squared distance in raw longitude and latitude units; the square root is
     * skipped because it does not change the order. Example: a row at lon 10, lat 20 queried from
     * 13, 24 gets dis 9 + 16 = 25. The extra dis column is not read by map.
     */
    private static final String SQL_SELECT_NEARBY =
            "select " + Columns.ID + ", " + Columns.NAME + ", " + Columns.LONGITUDE + ", " + Columns.LATITUDE + " ," + " ((" + Columns.LONGITUDE + " - ?)*(" + Columns.LONGITUDE + " - ?) + (" + Columns.LATITUDE + " - ?)*(" + Columns.LATITUDE + " - ?)) as dis" +
                    " from " + TABLE_NAME +
                    " order by dis limit ?";

    private static final String SQL_SELECT_BY_NAME =
            "select " + Columns.ID + ", " + Columns.NAME + ", " + Columns.LONGITUDE + ", " + Columns.LATITUDE +
                    " from " + TABLE_NAME +
                    " where " + Columns.NAME + "= ?";

    private static final String SQL_SELECT_BY_NODE =
            "select " + Columns.ID + ", " + Columns.NAME + ", " + Columns.LONGITUDE + ", " + Columns.LATITUDE +
                    " from " + TABLE_NAME +
                    " where " + Columns.ID + "= ?";

    public LocalStationDao(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String getInsertStatement() {
        return null;
    }

    @Override
    protected Object[] getValuesForInsert(StationInfoValue stationInfoValue) {
        return null;
    }

    @Override
    protected StationInfoValue map(CursorReader cursorReader) {
        StationInfoValue stationInfoValue = new StationInfoValue();
        stationInfoValue.setNodeId(cursorReader.getString(Columns.ID));
        stationInfoValue.setNodeName(cursorReader.getString(Columns.NAME));
        stationInfoValue.setLon(cursorReader.getString(Columns.LONGITUDE));
        stationInfoValue.setLat(cursorReader.getString(Columns.LATITUDE));
        return stationInfoValue;
    }

    /**
     * Values must follow the placeholder order in SQL_SELECT_NEARBY: longitude twice, latitude
     * twice, then the row limit, all passed as strings.
     */
    public List<StationInfoValue> selectNearbyStation(Integer longitude, Integer latitude, int top) {
        return queryForList(SQL_SELECT_NEARBY,
                String.valueOf(longitude),
                String.valueOf(longitude),
                String.valueOf(latitude),
                String.valueOf(latitude),
                String.valueOf(top));
    }

    public StationInfoValue findByNodeId(String nodeId) {
        return queryForObject(SQL_SELECT_BY_NODE, nodeId);
    }

    public StationInfoValue findByName(String name) {
        return queryForObject(SQL_SELECT_BY_NAME, name);
    }

    public boolean existTable() {
        boolean isExist = false;
        // Checks the schema catalog instead of querying the table itself, so a missing table gives
        // a count of 0 rather than an SQL error.
        String query = "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name='" + TABLE_NAME + "';";
        Cursor c = db.rawQuery(query, null);
        c.moveToFirst();
        int count = c.getInt(0);
        if (count > 0) {
            isExist = true;
        }
        c.close();

        return isExist;
    }

    /**
     * ローカルDBのシリアルNoを取得する。
     */
    public String getSerial() {
        // Takes the serial column of the first row returned and closes the cursor before the value
        // is returned.
        Cursor cursor = db.rawQuery("SELECT serial FROM " + SERIAL_TABLE_NAME, null);
        cursor.moveToFirst();

        String serial = cursor.getString(0);
        cursor.close();

        return serial;
    }
}
