/*
 * Reads selvonex_t rows through Room, one suspend-style method per query. Each method acquires a
 * pooled statement, binds its arguments and hands a Callable to CoroutinesRoom.execute, which runs
 * the query without a transaction and resumes the continuation with the list. Inside the Callable
 * the columns are looked up by name, every row becomes a SelvoNexStation, and a finally block
 * closes the cursor and releases the statement. The methods share only the database handle.
 */
package obnozo;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

/**
 * Each call builds its own statement and maps every column into a SelvoNexStation.
 */
public final class RoomSelvoNexDao implements SelvoNexDao {
    /**
     * Database given at construction; every query and its coroutine dispatch go through it.
     */
    public final RoomDatabase __db;

    public RoomSelvoNexDao(RoomDatabase database) {
        this.__db = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Resolves to a list of stations for the given map and bounds, possibly empty, never null.
     */
    @Override
    public Object findStationsInArea(final int mapId, final int left, final int right, final int top, final int bottom, Continuation<? super List<SelvoNexStation>> continuation) {
        final String _sql = "SELECT * FROM selvonex_t WHERE _map_id = ? AND `left` <= ? AND ? <= `right` AND top <= ? AND ? <= bottom";
        // acquire takes the placeholder count; the statement comes from Room's pool and must be
        // released exactly once, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        // Bind indices start at 1; the int arguments are widened to long.
        _statement.bindLong(1, mapId);
        _statement.bindLong(2, left);
        _statement.bindLong(3, top);
        _statement.bindLong(4, right);
        _statement.bindLong(5, bottom);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means no transaction is opened; the Callable runs on Room's query executor while
        // this method suspends until it finishes.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, (new Callable<List<SelvoNexStation>>() {
            @Override
            public List<SelvoNexStation> call() {
                // false skips copying the cursor, so rows are read from the live cursor that the
                // finally block closes.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column indices are resolved once per query rather than per row; a missing
                    // column throws IllegalArgumentException before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "_map_id");
                    final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "_node_id");
                    final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
                    final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
                    final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
                    final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
                    final int _cursorIndexOfCx = CursorUtil.getColumnIndexOrThrow(_cursor, "cx");
                    final int _cursorIndexOfCy = CursorUtil.getColumnIndexOrThrow(_cursor, "cy");
                    final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
                    // Sized from the row count; with no rows the loop never runs and an empty list
                    // is returned.
                    final List<SelvoNexStation> _result = new ArrayList<SelvoNexStation>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SelvoNexStation _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpMapId;
                        _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
                        final String _tmpNodeId;
                        // A NULL column becomes a Java null instead of depending on how getString
                        // handles NULL.
                        if (_cursor.isNull(_cursorIndexOfNodeId)) {
                            _tmpNodeId = null;
                        } else {
                            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
                        }
                        final int _tmpLeft;
                        _tmpLeft = _cursor.getInt(_cursorIndexOfLeft);
                        final int _tmpTop;
                        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
                        final int _tmpRight;
                        _tmpRight = _cursor.getInt(_cursorIndexOfRight);
                        final int _tmpBottom;
                        _tmpBottom = _cursor.getInt(_cursorIndexOfBottom);
                        final int _tmpCx;
                        _tmpCx = _cursor.getInt(_cursorIndexOfCx);
                        final int _tmpCy;
                        _tmpCy = _cursor.getInt(_cursorIndexOfCy);
                        final int _tmpRadius;
                        _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                        // Values go in the constructor's parameter order: id, mapId, nodeId, left,
                        // top, right, bottom, cx, cy, radius.
                        _item = new SelvoNexStation(_tmpId, _tmpMapId, _tmpNodeId, _tmpLeft, _tmpTop, _tmpRight, _tmpBottom, _tmpCx, _tmpCy, _tmpRadius);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs on success and on any exception, so the cursor is closed and the
                    // statement returned to the pool; the next call must acquire a fresh
                    // statement.
                    _cursor.close();
                    _statement.release();
                }
            }
        }), continuation);
    }

    /**
     * Resolves to the stations whose _node_id equals nodeId, or an empty list when none match.
     */
    @Override
    public Object findStationsByNode(final String nodeId, Continuation<? super List<SelvoNexStation>> continuation) {
        final String _sql = "SELECT * FROM selvonex_t WHERE _node_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Binds SQL NULL; since NULL = NULL is not true in SQL, a null nodeId matches no rows and
        // yields an empty list.
        if (nodeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, nodeId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Same execution, row mapping and cleanup as findStationsInArea.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, (new Callable<List<SelvoNexStation>>() {
            @Override
            public List<SelvoNexStation> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "_map_id");
                    final int _cursorIndexOfNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "_node_id");
                    final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
                    final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
                    final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
                    final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
                    final int _cursorIndexOfCx = CursorUtil.getColumnIndexOrThrow(_cursor, "cx");
                    final int _cursorIndexOfCy = CursorUtil.getColumnIndexOrThrow(_cursor, "cy");
                    final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
                    final List<SelvoNexStation> _result = new ArrayList<SelvoNexStation>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SelvoNexStation _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpMapId;
                        _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
                        final String _tmpNodeId;
                        if (_cursor.isNull(_cursorIndexOfNodeId)) {
                            _tmpNodeId = null;
                        } else {
                            _tmpNodeId = _cursor.getString(_cursorIndexOfNodeId);
                        }
                        final int _tmpLeft;
                        _tmpLeft = _cursor.getInt(_cursorIndexOfLeft);
                        final int _tmpTop;
                        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
                        final int _tmpRight;
                        _tmpRight = _cursor.getInt(_cursorIndexOfRight);
                        final int _tmpBottom;
                        _tmpBottom = _cursor.getInt(_cursorIndexOfBottom);
                        final int _tmpCx;
                        _tmpCx = _cursor.getInt(_cursorIndexOfCx);
                        final int _tmpCy;
                        _tmpCy = _cursor.getInt(_cursorIndexOfCy);
                        final int _tmpRadius;
                        _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                        _item = new SelvoNexStation(_tmpId, _tmpMapId, _tmpNodeId, _tmpLeft, _tmpTop, _tmpRight, _tmpBottom, _tmpCx, _tmpCy, _tmpRadius);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }), continuation);
    }
}
