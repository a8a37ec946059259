/*
 * Looks up station nodes in an SQLite table by exact name, by node id, or by closeness to a
 * coordinate, and reads a serial string from a separate table. Each lookup binds positional
 * arguments into one of the select constants and passes it to the base query helpers, which turn
 * rows into StationInfoValue objects through map. existTable lets a caller check that the node
 * table is present before querying it.
 */
package com.sysazo.infrastructure.database.dao;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import com.sysazo.infrastructure.database.model.StationInfoValue;

import java.util.List;

public class LocalStationDao extends Dao<StationInfoValue> {

    public static class Columns {
        public static final String ID = "_id";
        public static final String NAME = "name";
        public static final String KANA = "kana";
        public static final String LATITUDE = "lat";
        public static final String LONGITUDE = "lon";
        public static final String TYPE = "point_type";
    }

    private static final String TABLE_NAME = "node_t";
    private static final String SERIAL_TABLE_NAME = "localdb_t";

    private static final String SQL_SELECT_BY_NAME = "select "
            + Columns.ID + ", "
            + Columns.NAME + ", "
            + Columns.LONGITUDE + ", "
            + Columns.LATITUDE + ", "
            + Columns.TYPE + " "
            + "from " + TABLE_NAME + " where "
            + Columns.NAME + "= ?";

    private static final String SQL_SELECT_BY_NODE = "select "
            + Columns.ID + ", "
            + Columns.NAME + ", "
            + Columns.LONGITUDE + ", "
            + Columns.LATITUDE + ", "
            + Columns.TYPE + " "
            + "from " + TABLE_NAME + " where "
            + Columns.ID + "= ?";

    /**
     * Rows are ordered by squared planar distance from the given point, in whatever units lon and
     * lat are stored, and only the first limit rows are kept. Example: the point (100, 200) and a
     * row at (103, 204) give dis 9 + 16 = 25; no square root is taken because only the order
     * matters.
     */
    private static final String SQL_SELECT_NEARBY =
            "select " + Columns.ID +
                    ", " + Columns.NAME +
                    ", " + Columns.LONGITUDE +
                    ", " + Columns.LATITUDE +
                    ", " + Columns.TYPE +
                    " , ((" + Columns.LONGITUDE + " - ?)*(" + Columns.LONGITUDE + " - ?) + (" + Columns.LATITUDE + " - ?)*(" + Columns.LATITUDE + " - ?)) as dis " +
                    "from " + TABLE_NAME + " order by dis limit ?";

    public LocalStationDao(SQLiteDatabase db) {
        super(db);
    }

    public boolean existTable() {
        // Queries sqlite_master, so the count is 0 or 1 and the cursor always holds exactly one
        // row.
        android.database.Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name='" + TABLE_NAME + "';", null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count > 0;
    }

    public StationInfoValue findByName(String name) {
        return queryForObject(SQL_SELECT_BY_NAME, name);
    }

    @Nullable
    public StationInfoValue findByNodeId(String nodeId) {
        return queryForObject(SQL_SELECT_BY_NODE, nodeId);
    }

    public String getSerial() {
        // The result is "0" when the query raises an SQLException, for example when the serial
        // table does not exist.
        String serial = "0";
        try {
            String sql = "SELECT serial FROM " + SERIAL_TABLE_NAME;
            android.database.Cursor cursor = db.rawQuery(sql, null);
            cursor.moveToFirst();
            serial = cursor.getString(0);
            cursor.close();
        } catch (SQLException e) {
            serial = String.valueOf(0);
        }
        return serial;
    }

    /**
     * Each coordinate is bound twice because the distance expression multiplies it by itself. The
     * arguments must follow the placeholder order: lon, lon, lat, lat, limit.
     */
    public List<StationInfoValue> selectNearbyStation(Integer longitude, Integer latitude, int limit) {
        return queryForList(SQL_SELECT_NEARBY,
                String.valueOf(longitude), String.valueOf(longitude), String.valueOf(latitude), String.valueOf(latitude),
                String.valueOf(limit));
    }

    @Override
    protected String getInsertStatement() {
        return null;
    }

    @Override
    protected Object[] getValuesForInsert(StationInfoValue bean) {
        return null;
    }

    @Override
    protected StationInfoValue map(Cursor c) {
        // Columns are looked up by name, so this works for all three select constants, and the
        // extra dis column of the nearby query is ignored.
        StationInfoValue value = new StationInfoValue();
        value.setNodeId(c.getString(Columns.ID));
        value.setNodeName(c.getString(Columns.NAME));
        value.setLon(c.getString(Columns.LONGITUDE));
        value.setLat(c.getString(Columns.LATITUDE));
        value.setType(c.getString(Columns.TYPE));
        return value;
    }
}
