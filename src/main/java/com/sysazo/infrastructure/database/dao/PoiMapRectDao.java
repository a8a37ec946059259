/*
 * Reads point-of-interest rectangles from the selvonex_t table: by node, by map and node, or as
 * the rectangle on a map that contains a point. Each finder binds string arguments, runs the base
 * query helpers, and rethrows SQLiteException as the checked SelvoNexDBException, which carries no
 * message and no cause. map picks its column layout from the cursor's column count, so one mapper
 * serves both full rows and the five-column projection that these selects use.
 */
package com.sysazo.infrastructure.database.dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.sysazo.infrastructure.database.model.PoiMapRect;

import java.util.List;

public class PoiMapRectDao extends Dao<PoiMapRect> {

    public static class SelvoNexDBException extends Exception {
    }

    /**
     * These are the column counts map uses to tell a full ten-column row (COLUMNS) from the
     * COLUMNS_SELECT projection.
     */
    private static final int CNUM_ALL = 10;
    private static final int CNUM_SELECT = 5;

    private static final String COLUMNS = " _node_id, _map_id, version, left, top, right, bottom, cx, cy, radius";
    private static final String INSERT_QUERY = "insert into selvonex_t (" + COLUMNS + " ) values(?,?,?,?,?,?,?,?,?,?)";
    private static final String DELETE_QUERY_MID = "delete from selvonex_t where _map_id=?";

    private static final String COLUMNS_SELECT = " _node_id, _map_id, cx, cy, radius";
    private static final String SELECT_QUERY_NID = "select distinct" + COLUMNS_SELECT + " from selvonex_t where _node_id=?";
    /**
     * Bounds are inclusive on all four sides. The arguments must come in this order: map id, x, x,
     * y, y.
     */
    private static final String SELECT_QUERY_RECT = "select" + COLUMNS_SELECT + " from selvonex_t where _map_id=? and left<=? and ?<=right and top<=? and ?<=bottom";
    private static final String SELECT_QUERY_RECT_WITH_NODEID = "select" + COLUMNS_SELECT + " from selvonex_t where _map_id=? and _node_id=?";

    public PoiMapRectDao(SQLiteDatabase db) {
        super(db);
    }

    public List<PoiMapRect> findByNode(String nid) throws SelvoNexDBException {
        try {
            return queryForList(SELECT_QUERY_NID, nid);
        } catch (SQLiteException e) {
            throw new SelvoNexDBException();
        }
    }

    public PoiMapRect findByNodeAndMapId(int mapId, String nodeId) throws SelvoNexDBException {
        String mid = String.valueOf(mapId);
        try {
            return queryForObject(SELECT_QUERY_RECT_WITH_NODEID, mid, nodeId);
        } catch (SQLiteException e) {
            throw new SelvoNexDBException();
        }
    }

    public PoiMapRect findByPoint(int mapId, int x, int y) throws SelvoNexDBException {
        String mid = String.valueOf(mapId);
        String sx = String.valueOf(x);
        String sy = String.valueOf(y);
        try {
            // Example: a rectangle with left 10, right 20, top 5 and bottom 15 matches the point
            // (20, 15), because each edge counts as inside.
            return queryForObject(SELECT_QUERY_RECT, mid, sx, sx, sy, sy);
        } catch (SQLiteException e) {
            throw new SelvoNexDBException();
        }
    }

    @Override
    protected String getInsertStatement() {
        return INSERT_QUERY;
    }

    @Override
    protected Object[] getValuesForInsert(PoiMapRect item) {
        // The order must match COLUMNS in INSERT_QUERY, because the values are bound by position.
        return new Object[]{
                item.getNodeId(),
                item.getMapId(),
                item.getVersion(),
                item.getLeft(),
                item.getTop(),
                item.getRight(),
                item.getBottom(),
                item.getCx(),
                item.getCy(),
                item.getRadius()
        };
    }

    @Override
    protected PoiMapRect map(Cursor c) {
        PoiMapRect rect = new PoiMapRect();
        // A cursor with any other column count produces a rect with no fields set.
        if (c.getColumnCount() == CNUM_ALL) {
            rect.setNodeId(c.getString(0));
            rect.setMapId(c.getInt(1));
            rect.setVersion(c.getInt(2));
            rect.setLeft(c.getInt(3));
            rect.setTop(c.getInt(4));
            rect.setRight(c.getInt(5));
            rect.setBottom(c.getInt(6));
            rect.setCx(c.getInt(7));
            rect.setCy(c.getInt(8));
            rect.setRadius(c.getInt(9));
        } else if (c.getColumnCount() == CNUM_SELECT) {
            rect.setNodeId(c.getString(0));
            rect.setMapId(c.getInt(1));
            rect.setCx(c.getInt(2));
            rect.setCy(c.getInt(3));
            rect.setRadius(c.getInt(4));
        }
        return rect;
    }
}
