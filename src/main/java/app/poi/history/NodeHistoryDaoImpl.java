/*
 * Reads and writes node history rows in the Room table node_history_t. The constructor builds one
 * insertion adapter and four shared statements on the same database. The delete and update methods
 * each acquire their statement, bind it, run it in a transaction on Room's coroutine executor and
 * release it in finally. Reads map each cursor row back to a NodeHistoryEntity, using the two
 * converter fields for the times and the type list and toNodeType for the main type.
 * insertAndDeleteOld runs the interface's default logic through InvokeDispatcher inside
 * withTransaction.
 */
package app.poi.history;

import android.database.Cursor;
import android.os.CancellationSignal;


import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import converters.DateTimeConverter;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class NodeHistoryDaoImpl implements NodeHistoryDao {
    /**
     * Converts LocalDateTime values to and from the strings stored in registerTime and updateTime;
     * it is built with a different argument from stringListConverter.
     */
    public final DateTimeConverter dateTimeConverter = new DateTimeConverter(20);
    public final RoomDatabase database;
    public final DeleteAllExceptLatestQuery deleteAllExceptLatestQuery;
    public final DeleteAllQuery deleteAllQuery;
    public final DeleteByIdQuery deleteByIdQuery;
    /**
     * Writes whole entities; shared by insertAll and insertNode.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Serializes the nodeTypes list into the single nodeTypes text column and back.
     */
    public final DateTimeConverter stringListConverter = new DateTimeConverter(21);
    public final UpdatePinnedQuery updatePinnedQuery;

    public NodeHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // Positions 1 to 9 in bind follow the column order of createQuery below, so adding or
        // moving a column means changing both together.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object obj) {
                NodeHistoryEntity entity = (NodeHistoryEntity) obj;
                String nodeId = entity.nodeId;
                if (nodeId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, nodeId);
                }
                String nodeName = entity.nodeName;
                if (nodeName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, nodeName);
                }
                String nodeRuby = entity.nodeRuby;
                if (nodeRuby == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, nodeRuby);
                }
                String addressName = entity.addressName;
                if (addressName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, addressName);
                }
                NodeType nodeType = entity.mainNodeType;
                if (nodeType == null) {
                    statement.bindNull(5);
                } else {
                    String nodeTypeName;
                    // Maps by ordinal, so the cases depend on the declaration order of NodeType:
                    // reordering its constants would store the wrong name, and any constant past
                    // the fourth throws.
                    switch (nodeType.ordinal()) {
                        case 0:
                            nodeTypeName = "STATION";
                            break;
                        case 1:
                            nodeTypeName = "PORT";
                            break;
                        case 2:
                            nodeTypeName = "BUS_STOP";
                            break;
                        case 3:
                            nodeTypeName = "AIRPORT";
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + nodeType);
                    }
                    statement.bindString(5, nodeTypeName);
                }
                // A null result from the converter is stored as SQL NULL.
                String fromStringList = stringListConverter.fromStringList(entity.nodeTypes);
                if (fromStringList == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, fromStringList);
                }
                // Stored as 1 or 0, which lets the order by isPinned desc in the reads and in the
                // trim query put pinned rows first.
                statement.bindLong(7, (long) (entity.isPinned ? 1 : 0));
                // Both times are stored as the converter's text form, so ordering by updateTime
                // compares those strings.
                String registerTime = dateTimeConverter.fromLocalDateTime(entity.registerTime);
                if (registerTime == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, registerTime);
                }
                String updateTime = dateTimeConverter.fromLocalDateTime(entity.updateTime);
                if (updateTime == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, updateTime);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // On a constraint conflict SQLite replaces the existing row with this one rather
                // than failing.
                return "INSERT OR REPLACE INTO `node_history_t` (`nodeId`,`nodeName`,`nodeRuby`,`addressName`,`nodeType`,`nodeTypes`,`isPinned`,`registerTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteByIdQuery = new DeleteByIdQuery(database);
        this.deleteAllQuery = new DeleteAllQuery(database);
        this.deleteAllExceptLatestQuery = new DeleteAllExceptLatestQuery(database);
        this.updatePinnedQuery = new UpdatePinnedQuery(database);
    }

    /**
     * Inverse of the name switch in the insert adapter: null maps to null, and any text other than
     * the four names throws IllegalArgumentException. The DAO argument is only null-checked.
     */
    public static NodeType toNodeType(NodeHistoryDaoImpl nodeHistoryDaoImpl, String str) {
        Objects.requireNonNull(nodeHistoryDaoImpl);
        if (str == null) {
            return null;
        }
        switch (str) {
            case "AIRPORT":
                return NodeType.AIRPORT;
            case "PORT":
                return NodeType.PORT;
            case "STATION":
                return NodeType.STATION;
            case "BUS_STOP":
                return NodeType.BUS_STOP;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }

    @Override
    public final Object containsNode(String str, Continuation<? super Boolean> ctx) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select isPinned from node_history_t where nodeId = ?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // Runs off the caller's thread without a transaction; the CancellationSignal lets Room
        // abort the read when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, (new CancellationSignal()), (new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                RoomDatabase db = NodeHistoryDaoImpl.this.database;
                RoomSQLiteQuery query = statement;
                boolean z = false;
                Cursor cursor = DBUtil.query(db, query, false);
                try {
                    // null when the node has no row or a null isPinned
                    Boolean result = null;
                    if (cursor.moveToFirst()) {
                        Integer num;
                        if (cursor.isNull(0)) {
                            num = null;
                        } else {
                            num = cursor.getInt(0);
                        }
                        // For example, a stored 1 yields TRUE and a stored 0 yields FALSE.
                        if (num != null) {
                            z = num.intValue() != 0;
                            result = Boolean.valueOf(z);
                        }
                    }
                    return result;
                } finally {
                    cursor.close();
                    // Returns the query to Room's pool; it must not be touched after this, which
                    // is why a new one is acquired on each call.
                    statement.release();
                }
            }
        }), ctx);
    }

    @Override
    public final Flow<List<NodeHistoryEntity>> findAllHistoryFlow() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from node_history_t order by isPinned desc, updateTime desc", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"node_history_t"}, new Callable() {
            @Override
            public final void finalize() {
                statement.release();
            }

            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(NodeHistoryDaoImpl.this.database, statement, false);
                try {
                    int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeId");
                    int nodeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeName");
                    int nodeRubyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeRuby");
                    int addressNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressName");
                    int nodeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeType");
                    int nodeTypesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeTypes");
                    int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    int registerTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerTime");
                    int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    // Presized to the row count, since every row becomes one entity.
                    ArrayList entities = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String updateTime = null;
                        String nodeId = cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex);
                        String nodeName = cursor.isNull(nodeNameIndex) ? null : cursor.getString(nodeNameIndex);
                        String nodeRuby = cursor.isNull(nodeRubyIndex) ? null : cursor.getString(nodeRubyIndex);
                        String addressName = cursor.isNull(addressNameIndex) ? null : cursor.getString(addressNameIndex);
                        // Any stored name other than the four known ones makes toNodeType throw,
                        // which fails this emission of the flow.
                        NodeType nodeType = NodeHistoryDaoImpl.toNodeType(NodeHistoryDaoImpl.this, cursor.getString(nodeTypeIndex));
                        String nodeTypes = cursor.isNull(nodeTypesIndex) ? null : cursor.getString(nodeTypesIndex);
                        // Goes through the list converter, the counterpart of fromStringList in
                        // the insert adapter.
                        List<String> stringList = NodeHistoryDaoImpl.this.stringListConverter.toStringList(nodeTypes);
                        boolean isPinned = cursor.getInt(isPinnedIndex) != 0;
                        String registerTime = cursor.isNull(registerTimeIndex) ? null : cursor.getString(registerTimeIndex);
                        LocalDateTime localDateTime = NodeHistoryDaoImpl.this.dateTimeConverter.toLocalDateTime(registerTime);
                        if (!cursor.isNull(updateTimeIndex)) {
                            updateTime = cursor.getString(updateTimeIndex);
                        }
                        // The entity constructor rejects a null nodeId, nodeName, registerTime or
                        // updateTime, so such a row throws here instead of being skipped.
                        entities.add(new NodeHistoryEntity(nodeId, nodeName, nodeRuby, addressName, nodeType, stringList, isPinned, localDateTime, NodeHistoryDaoImpl.this.dateTimeConverter.toLocalDateTime(updateTime)));
                    }
                    ArrayList result = entities;
                    cursor.close();
                    return result;
                } catch (Throwable th) {
                    cursor.close();
                    throw th;
                }
            }
        });
    }

    @Override
    public final Object insertAll(final List<NodeHistoryEntity> list, Continuation<? super Unit> ctx) {
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                NodeHistoryDaoImpl.this.database.beginTransaction();
                try {
                    NodeHistoryDaoImpl.this.insertAdapter.insert(list);
                    NodeHistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NodeHistoryDaoImpl.this.database.endTransaction();
                }
            }
        }), ctx);
    }

    @Override
    public final Object deleteOldEntries(final int i, Continuation<? super Unit> ctx) {
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement statement = NodeHistoryDaoImpl.this.deleteAllExceptLatestQuery.acquire();
                // Fills the limit of the subquery, which is the number of rows kept.
                statement.bindLong(1, (long) i);
                NodeHistoryDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    NodeHistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NodeHistoryDaoImpl.this.database.endTransaction();
                    NodeHistoryDaoImpl.this.deleteAllExceptLatestQuery.release(statement);
                }
            }
        }), ctx);
    }

    @Override
    public final Object deleteNode(final String str, Continuation<? super Unit> ctx) {
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                SupportSQLiteStatement statement = NodeHistoryDaoImpl.this.deleteByIdQuery.acquire();
                String nodeId = str;
                if (nodeId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, nodeId);
                }
                NodeHistoryDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    NodeHistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NodeHistoryDaoImpl.this.database.endTransaction();
                    NodeHistoryDaoImpl.this.deleteByIdQuery.release(statement);
                }
            }
        }), ctx);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> ctx) {
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement statement = NodeHistoryDaoImpl.this.deleteAllQuery.acquire();
                NodeHistoryDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    NodeHistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NodeHistoryDaoImpl.this.database.endTransaction();
                    NodeHistoryDaoImpl.this.deleteAllQuery.release(statement);
                }
            }
        }), ctx);
    }

    @Override
    public final Object updateNodeVisit(final String str, final boolean z, final LocalDateTime localDateTime, Continuation<? super Unit> ctx) {
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement statement = NodeHistoryDaoImpl.this.updatePinnedQuery.acquire();
                // Same 1 or 0 encoding as the insert adapter, so the pinned-first ordering keeps
                // working.
                statement.bindLong(1, (long) (z ? 1 : 0));
                // Uses the same converter as the insert adapter, so the stored text compares the
                // same way in the ordering queries.
                String time = NodeHistoryDaoImpl.this.dateTimeConverter.fromLocalDateTime(localDateTime);
                if (time == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, time);
                }
                String nodeId = str;
                if (nodeId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, nodeId);
                }
                NodeHistoryDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    NodeHistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NodeHistoryDaoImpl.this.database.endTransaction();
                    NodeHistoryDaoImpl.this.updatePinnedQuery.release(statement);
                }
            }
        }), ctx);
    }

    @Override
    public final Object insertAndDeleteOld(NodeHistoryEntity nodeHistoryEntity, int i, Continuation<? super Unit> ctx) {
        return RoomDatabaseKt.withTransaction(this.database, new InvokeDispatcher(this, nodeHistoryEntity, i, 0), ctx);
    }

    public final Object insertNode(final NodeHistoryEntity nodeHistoryEntity, Continuation<? super Unit> ctx) {
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override
            public final Object call() {
                NodeHistoryDaoImpl.this.database.beginTransaction();
                try {
                    NodeHistoryDaoImpl.this.insertAdapter.insert(nodeHistoryEntity);
                    NodeHistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NodeHistoryDaoImpl.this.database.endTransaction();
                }
            }
        }), ctx);
    }
}
