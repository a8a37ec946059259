/*
 * Stores, lists and prunes station history rows in station_history_t on a Room database.
 * Single-statement writes run through CoroutinesRoom.execute with the transaction flag set and
 * wrap their statement in an explicit begin and end transaction. Reads map each cursor row back to
 * a StationHistoryEntity. The shared statements are reused across calls, and each use goes bind,
 * execute, then release. Listing and pruning sort by the same pinned-then-newest key, so the rows
 * shown first are the ones pruning keeps.
 */
package app.poi.history;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.DateTimeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;

/**
 * Maps StationHistoryEntity to station_history_t, the way NodeHistoryDaoImpl maps node_history_t:
 * pinned rows first, then the newest updateTime.
 */
public final class StationHistoryDaoImpl implements StationHistoryDao {
    public final RoomDatabase database;
    /**
     * Converts LocalDateTime to and from the text in registerTime and updateTime; every read and
     * write of those two columns goes through this instance.
     */
    public final DateTimeConverter dateTimeConverter = new DateTimeConverter(20);
    public final EntityInsertionAdapter<StationHistoryEntity> insertAdapter;
    /**
     * Each SharedSQLiteStatement reuses its compiled statement while it is not in use, and callers
     * hand it back with release.
     */
    public final SharedSQLiteStatement deleteOldQuery;
    public final SharedSQLiteStatement deleteByIdQuery;
    public final SharedSQLiteStatement updateVisitQuery;

    public StationHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binding indexes 1 to 7 follow the column list of createQuery().
        this.insertAdapter = new EntityInsertionAdapter<StationHistoryEntity>(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, StationHistoryEntity entity) {
                // nodeId and nodeName are bound without a null check because the entity
                // constructor already rejects null for both.
                statement.bindString(1, entity.nodeId);
                statement.bindString(2, entity.nodeName);
                if (entity.nodeRuby == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.nodeRuby);
                }
                if (entity.addressName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.addressName);
                }
                // Booleans are stored as 1 or 0, the encoding the read path turns back with != 0.
                statement.bindLong(5, entity.isPinned ? 1L : 0L);
                // When the converter yields null, the column gets NULL instead of text.
                String registerTime = dateTimeConverter.fromLocalDateTime(entity.registerTime);
                if (registerTime == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, registerTime);
                }
                String updateTime = dateTimeConverter.fromLocalDateTime(entity.updateTime);
                if (updateTime == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, updateTime);
                }
            }

            @Override
            public final String createQuery() {
                // OR REPLACE makes an insert that clashes on a unique key overwrite the existing
                // row instead of failing.
                return "INSERT OR REPLACE INTO `station_history_t` (`nodeId`,`nodeName`,`nodeRuby`,`addressName`,`isPinned`,`registerTime`,`updateTime`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.deleteOldQuery = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // The subquery takes the nodeIds of the first ? rows in list order and deletes the
                // rest. With maxItems 2 and rows A (pinned, old), B (newer) and C (newest), the
                // order is A, C, B, so A and C stay and B goes. With 0 the subquery is empty and
                // every row is deleted. SQLite treats a negative LIMIT as no limit, so then
                // nothing is deleted.
                return "delete from station_history_t where nodeId not in (select nodeId from station_history_t order by isPinned desc, updateTime desc limit ?)";
            }
        };
        this.deleteByIdQuery = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "delete from station_history_t where nodeId = ?";
            }
        };
        this.updateVisitQuery = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                // Only isPinned and updateTime change; the names, address and registerTime keep
                // their stored values.
                return "update station_history_t set isPinned = ?, updateTime = ? where nodeId = ?";
            }
        };
    }

    @Override
    public final Flow<List<StationHistoryEntity>> findAllHistoryFlow() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from station_history_t order by isPinned desc, updateTime desc", 0);
        // Room runs the callable again whenever a write invalidates station_history_t and emits a
        // fresh list each time. The false flag means the query runs outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"station_history_t"}, new Callable<List<StationHistoryEntity>>() {
            @Override
            protected final void finalize() {
                // Every rerun of call reuses this query, so it can only be released once the
                // callable itself is collected.
                statement.release();
            }

            @Override
            public final List<StationHistoryEntity> call() {
                Cursor cursor = DBUtil.query(StationHistoryDaoImpl.this.database, statement, false, null);
                try {
                    // Columns are looked up by name, so the select * may return them in any order.
                    // A missing column throws.
                    int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeId");
                    int nodeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeName");
                    int nodeRubyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeRuby");
                    int addressNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressName");
                    int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    int registerTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerTime");
                    int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    // The list is sized to the row count so it does not grow while it fills.
                    ArrayList<StationHistoryEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL nodeId or nodeName read here would fail the not-null checks of
                        // the StationHistoryEntity constructor.
                        String nodeId = cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex);
                        String nodeName = cursor.isNull(nodeNameIndex) ? null : cursor.getString(nodeNameIndex);
                        String nodeRuby = cursor.isNull(nodeRubyIndex) ? null : cursor.getString(nodeRubyIndex);
                        String addressName = cursor.isNull(addressNameIndex) ? null : cursor.getString(addressNameIndex);
                        boolean isPinned = cursor.getInt(isPinnedIndex) != 0;
                        // The converter receives null for a NULL cell. Its result must be non-null
                        // to pass the constructor's checks.
                        LocalDateTime registerTime = dateTimeConverter.toLocalDateTime(cursor.isNull(registerTimeIndex) ? null : cursor.getString(registerTimeIndex));
                        LocalDateTime updateTime = dateTimeConverter.toLocalDateTime(cursor.isNull(updateTimeIndex) ? null : cursor.getString(updateTimeIndex));
                        list.add(new StationHistoryEntity(nodeId, nodeName, nodeRuby, addressName, isPinned, registerTime, updateTime));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Keeps the first maxItems rows in pinned-then-newest order.
     */
    @Override
    public final Object deleteOldEntries(final int maxItems, Continuation<? super Unit> ctx) {
        // The true flag makes Room run the callable on its transaction executor, and the explicit
        // transaction below wraps the single DELETE.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                SupportSQLiteStatement statement = deleteOldQuery.acquire();
                // The value is bound before the transaction starts and becomes the LIMIT of the
                // subquery.
                statement.bindLong(1, (long) maxItems);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Releasing in finally returns the shared statement even when the delete
                    // throws, so the next acquire can reuse it.
                    deleteOldQuery.release(statement);
                }
            }
        }, ctx);
    }

    /**
     * Yields the row's isPinned value, as NodeHistoryDaoImpl.containsNode does; false when the
     * station has no row.
     */
    @Override
    public final Object containsStation(String nodeId, Continuation<? super Boolean> ctx) {
        // The query has one bind slot, for nodeId.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select isPinned from station_history_t where nodeId = ?", 1);
        if (nodeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, nodeId);
        }
        // The read runs outside a transaction. The CancellationSignal lets a cancelled coroutine
        // cancel the running query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Boolean>() {
            @Override
            public final Boolean call() {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    boolean result = false;
                    // Both a missing row and a NULL isPinned leave result false; any non-zero
                    // value counts as true.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = cursor.getInt(0) != 0;
                    }
                    return Boolean.valueOf(result);
                } finally {
                    cursor.close();
                    // This query serves a single call, so it is released right after the read,
                    // unlike the one reused in findAllHistoryFlow.
                    statement.release();
                }
            }
        }, ctx);
    }

    /**
     * Bind order 1 isPinned, 2 updateTime, 3 nodeId. An unknown nodeId updates nothing.
     */
    @Override
    public final Object updateStationVisit(final String nodeId, final boolean isPinned, final LocalDateTime time, Continuation<? super Unit> ctx) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // All three slots are bound on every call, so no value from an earlier use of the
                // shared statement carries over.
                SupportSQLiteStatement statement = updateVisitQuery.acquire();
                statement.bindLong(1, isPinned ? 1L : 0L);
                String value = dateTimeConverter.fromLocalDateTime(time);
                if (value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value);
                }
                if (nodeId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, nodeId);
                }
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateVisitQuery.release(statement);
                }
            }
        }, ctx);
    }

    @Override
    public final Object deleteStation(final String nodeId, Continuation<? super Unit> ctx) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                SupportSQLiteStatement statement = deleteByIdQuery.acquire();
                statement.bindString(1, nodeId);
                database.beginTransaction();
                try {
                    // A nodeId with no row deletes nothing and raises no error.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByIdQuery.release(statement);
                }
            }
        }, ctx);
    }

    /**
     * Writes one entity through the INSERT OR REPLACE adapter.
     */
    @Override
    public final Object insertStation(final StationHistoryEntity station, Continuation<? super Unit> ctx) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                database.beginTransaction();
                try {
                    // insert acquires and releases the adapter's shared statement itself, so no
                    // release appears here.
                    insertAdapter.insert(station);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, ctx);
    }

    /**
     * Goes through InvokeDispatcher with switchId 1, which calls
     * StationHistoryDao.DefaultImpls.insertAndDeleteOld with this DAO, the entity and maxItems.
     */
    @Override
    public final Object insertAndDeleteOld(StationHistoryEntity station, int maxItems, Continuation<? super Unit> ctx) {
        // withTransaction puts the insert and the pruning in one transaction, so they commit or
        // roll back together.
        return RoomDatabaseKt.withTransaction(this.database, new InvokeDispatcher(this, station, maxItems, 1), ctx);
    }
}
