/*
 * Stores rows that link a node id and a map id to a rectangle, a center point and a radius. Rows
 * can be looked up by node, by map and node together, or by a point inside a rectangle on one map.
 * Inserts write all ten columns through the base class, while every select here returns only five,
 * which is why map picks its reading by the number of columns in the cursor. deleteEqualMapId
 * removes every row for one map.
 */
package com.sysazo.database.dao;

import android.database.sqlite.SQLiteDatabase;

import com.sysazo.library.database.sqlite.AbstractSqliteDao;
import com.sysazo.library.database.sqlite.CursorReader;
import com.sysazo.database.model.PoiMapRect;

import java.util.List;

/**
 * Rows in selvonex_t tie a node to a rectangle on a map, plus a center and radius.
 */
public class PoiMapRectDao extends AbstractSqliteDao<PoiMapRect> {

    /**
     * The leading spaces let these lists be appended straight after "select" or "select distinct";
     * CNUM_ALL and CNUM_SELECT must stay equal to their column counts.
     */
    private static final String COLUMNS =
            " _node_id, _map_id, version, left, top, right, bottom, cx, cy, radius";
    private static final String COLUMNS_SELECT =
            " _node_id, _map_id, cx, cy, radius";
    private static final String INSERT_QUERY =
            "insert into selvonex_t (" + COLUMNS + " ) " +
                    "values(?,?,?,?,?,?,?,?,?,?)";
    private static final String SELECT_QUERY_NID =
            "select distinct" + COLUMNS_SELECT + " from selvonex_t where _node_id=?";
    /**
     * Bounds are inclusive on all four sides. Example: for map 2 and point x 50, y 80, a row with
     * left 40, right 60, top 70, bottom 90 matches.
     */
    private static final String SELECT_QUERY_RECT =
            "select" + COLUMNS_SELECT + " from selvonex_t where _map_id=? and left<=? and ?<=right and top<=? and ?<=bottom";
    private static final String SELECT_QUERY_RECT_WITH_NODEID =
            "select" + COLUMNS_SELECT + " from selvonex_t where _map_id=? and _node_id=?";

    private static final String DELETE_QUERY_MID =
            "delete from selvonex_t where _map_id=?";

    private static final int CNUM_ALL = 10;
    private static final int CNUM_SELECT = 5;

    public PoiMapRectDao(SQLiteDatabase db) {
        super(db);
    }

    public List<PoiMapRect> findByNode(String nodeId) {
        return queryForList(SELECT_QUERY_NID, nodeId);
    }

    /**
     * x is bound to both the left and right tests and y to both the top and bottom tests, in the
     * placeholder order of SELECT_QUERY_RECT.
     */
    public PoiMapRect findByPoint(int mapId, int x, int y) {
        return queryForObject(SELECT_QUERY_RECT, String.valueOf(mapId), String.valueOf(x), String.valueOf(x), String.valueOf(y), String.valueOf(y));
    }

    public PoiMapRect findByNodeAndMapId(int mapId, String nodeId) {
        return queryForObject(SELECT_QUERY_RECT_WITH_NODEID, String.valueOf(mapId), nodeId);
    }

    public int deleteEqualMapId(int mapId) {
        return executeUpdate(DELETE_QUERY_MID, String.valueOf(mapId));
    }

    @Override
    protected String getInsertStatement() {
        return INSERT_QUERY;
    }

    @Override
    protected Object[] getValuesForInsert(PoiMapRect poiMapRect) {
        // Values must stay in the same order as the names in COLUMNS.
        return new Object[] {
                poiMapRect.getNodeId(),
                poiMapRect.getMapId(),
                poiMapRect.getVersion(),
                poiMapRect.getLeft(),
                poiMapRect.getTop(),
                poiMapRect.getRight(),
                poiMapRect.getBottom(),
                poiMapRect.getCx(),
                poiMapRect.getCy(),
                poiMapRect.getRadius()
        };
    }

    @Override
    protected PoiMapRect map(CursorReader cursorReader) {
        PoiMapRect pmr = new PoiMapRect();
        // With ten columns the indexes follow COLUMNS, with five they follow COLUMNS_SELECT; any
        // other count returns an object with nothing set.
        if (cursorReader.getColumnCount() == CNUM_ALL) {
            pmr.setNodeId(cursorReader.getLong(0));
            pmr.setMapId(cursorReader.getInt(1));
            pmr.setVersion(cursorReader.getInt(2));
            pmr.setLeft(cursorReader.getInt(3));
            pmr.setTop(cursorReader.getInt(4));
            pmr.setRight(cursorReader.getInt(5));
            pmr.setBottom(cursorReader.getInt(6));
            pmr.setCx(cursorReader.getInt(7));
            pmr.setCy(cursorReader.getInt(8));
            pmr.setRadius(cursorReader.getInt(9));
        } else if (cursorReader.getColumnCount() == CNUM_SELECT) {
            pmr.setNodeId(cursorReader.getLong(0));
            pmr.setMapId(cursorReader.getInt(1));
            pmr.setCx(cursorReader.getInt(2));
            pmr.setCy(cursorReader.getInt(3));
            pmr.setRadius(cursorReader.getInt(4));
        }
        return pmr;
    }
}
