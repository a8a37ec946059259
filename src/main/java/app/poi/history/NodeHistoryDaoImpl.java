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

/**
 * Maps NodeHistoryEntity to node_history_t. Writes bind by position and reads look columns up by
 * name, so both must keep the same nine column names.
 */
public final class NodeHistoryDaoImpl implements NodeHistoryDao {
    /**
     * Two DateTimeConverter instances built with different ints. This one handles registerTime and
     * updateTime, and stringListConverter handles nodeTypes.
     */
    public final DateTimeConverter dateTimeConverter = new DateTimeConverter(20);
    public final RoomDatabase database;
    public final DeleteAllExceptLatestQuery deleteAllExceptLatestQuery;
    public final DeleteAllQuery deleteAllQuery;
    public final DeleteByIdQuery deleteByIdQuery;
    public final EntityInsertionAdapter insertAdapter;
    public final DateTimeConverter stringListConverter = new DateTimeConverter(21);
    public final UpdatePinnedQuery updatePinnedQuery;

    public NodeHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binding indexes 1 to 9 follow the column list in b(). Each nullable field takes D0 when
        // null and f0 otherwise, at the same index.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object obj) {
                NodeHistoryEntity entity = (NodeHistoryEntity) obj;
                String str = entity.nodeId;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = entity.nodeName;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                String str3 = entity.nodeRuby;
                if (str3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str3);
                }
                String str4 = entity.addressName;
                if (str4 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str4);
                }
                NodeType nodeType = entity.mainNodeType;
                if (nodeType == null) {
                    statement.bindNull(5);
                } else {
                    String str5;
                    // Maps by ordinal, so reordering the NodeType constants would change the
                    // stored strings. This mapping must stay the inverse of toNodeType. An ordinal
                    // above 3 throws, and the whole insert fails.
                    switch (nodeType.ordinal()) {
                        case 0:
                            str5 = "STATION";
                            break;
                        case 1:
                            str5 = "PORT";
                            break;
                        case 2:
                            str5 = "BUS_STOP";
                            break;
                        case 3:
                            str5 = "AIRPORT";
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + nodeType);
                    }
                    statement.bindString(5, str5);
                }
                String fromStringList = stringListConverter.fromStringList(entity.nodeTypes);
                if (fromStringList == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, fromStringList);
                }
                // Stored as 1 or 0. Reads treat any non-zero value as pinned.
                statement.bindLong(7, (long) (entity.isPinned ? 1 : 0));
                String fromLocalDateTime = dateTimeConverter.fromLocalDateTime(entity.registerTime);
                if (fromLocalDateTime == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, fromLocalDateTime);
                }
                String fromLocalDateTime2 = dateTimeConverter.fromLocalDateTime(entity.updateTime);
                if (fromLocalDateTime2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, fromLocalDateTime2);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // INSERT OR REPLACE: a row that conflicts on a key is replaced instead of failing
                // the insert.
                return "INSERT OR REPLACE INTO `node_history_t` (`nodeId`,`nodeName`,`nodeRuby`,`addressName`,`nodeType`,`nodeTypes`,`isPinned`,`registerTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteByIdQuery = new DeleteByIdQuery(database);
        this.deleteAllQuery = new DeleteAllQuery(database);
        this.deleteAllExceptLatestQuery = new DeleteAllExceptLatestQuery(database);
        this.updatePinnedQuery = new UpdatePinnedQuery(database);
    }

    /**
     * null maps to null. Any string other than the four names throws IllegalArgumentException. The
     * instance argument is only checked for null.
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
        // The result carries the row's isPinned value, not mere presence. An existing unpinned
        // node yields false.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select isPinned from node_history_t where nodeId = ?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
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
                        if (num != null) {
                            z = num.intValue() != 0;
                            result = Boolean.valueOf(z);
                        }
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }), ctx);
    }

    @Override
    public final Flow<List<NodeHistoryEntity>> findAllHistoryFlow() {
        // Pinned rows come first, then the newest updateTime. DeleteAllExceptLatestQuery uses the
        // same order, so the rows it keeps are the head of this list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from node_history_t order by isPinned desc, updateTime desc", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"node_history_t"}, new Callable() {
            // call() never releases the query because it may run many times. Release happens only
            // in finalize.
            @Override
            public final void finalize() {
                statement.release();
            }

            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(NodeHistoryDaoImpl.this.database, statement, false);
                try {
                    // Columns are resolved by name, so the column order of select * does not
                    // matter.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeId");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "nodeName");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "nodeRuby");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "addressName");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "nodeType");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "nodeTypes");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "registerTime");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String str = null;
                        String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                        String string2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String string3 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String string4 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        // A stored value outside the four NodeType names throws here and aborts
                        // the whole read.
                        NodeType nodeType = NodeHistoryDaoImpl.toNodeType(NodeHistoryDaoImpl.this, cursor.getString(columnIndex5));
                        String string5 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                        List<String> stringList = NodeHistoryDaoImpl.this.stringListConverter.toStringList(string5);
                        boolean z = cursor.getInt(columnIndex7) != 0;
                        String string6 = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                        LocalDateTime localDateTime = NodeHistoryDaoImpl.this.dateTimeConverter.toLocalDateTime(string6);
                        if (!cursor.isNull(columnIndex9)) {
                            str = cursor.getString(columnIndex9);
                        }
                        // Field order here must match the NodeHistoryEntity constructor
                        // parameters.
                        arrayList2.add(new NodeHistoryEntity(string, string2, string3, string4, nodeType, stringList, z, localDateTime, NodeHistoryDaoImpl.this.dateTimeConverter.toLocalDateTime(str)));
                    }
                    ArrayList arrayList3 = arrayList2;
                    // The cursor is closed on the success path here and on the catch path before
                    // rethrowing.
                    cursor.close();
                    return arrayList3;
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
                // p() is reached only if every entity in the list was written without throwing.
                // l() runs in finally either way.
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

    /**
     * Keeps the first i rows in pinned-then-newest order. For example, with i = 20 and 25 rows, 5
     * are removed. Pinned rows count toward i. i = 0 removes every row, and a negative i means no
     * SQLite limit, so nothing is removed.
     */
    @Override
    public final Object deleteOldEntries(final int i, Continuation<? super Unit> ctx) {
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement statement = NodeHistoryDaoImpl.this.deleteAllExceptLatestQuery.acquire();
                statement.bindLong(1, (long) i);
                NodeHistoryDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    NodeHistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NodeHistoryDaoImpl.this.database.endTransaction();
                    // The statement is handed back through c(statement) only after l(), even when
                    // n() throws.
                    NodeHistoryDaoImpl.this.deleteAllExceptLatestQuery.release(statement);
                }
            }
        }), ctx);
    }

    /**
     * A null str binds NULL, and nodeId = NULL matches no row, so nothing is deleted.
     */
    @Override
    public final Object deleteNode(final String str, Continuation<? super Unit> ctx) {
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                SupportSQLiteStatement statement = NodeHistoryDaoImpl.this.deleteByIdQuery.acquire();
                String str2 = str;
                if (str2 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str2);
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

    /**
     * isPinned and updateTime change together. Bind order 1 isPinned, 2 updateTime, 3 nodeId
     * follows UpdatePinnedQuery. An unknown nodeId updates nothing and inserts nothing.
     */
    @Override
    public final Object updateNodeVisit(final String str, final boolean z, final LocalDateTime localDateTime, Continuation<? super Unit> ctx) {
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement statement = NodeHistoryDaoImpl.this.updatePinnedQuery.acquire();
                statement.bindLong(1, (long) (z ? 1 : 0));
                String time = NodeHistoryDaoImpl.this.dateTimeConverter.fromLocalDateTime(localDateTime);
                if (time == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, time);
                }
                String str2 = str;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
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

    /**
     * Goes through InvokeDispatcher with switchId 0, which calls
     * NodeHistoryDao.DefaultImpls.insertAndDeleteOld with this DAO, the entity and i.
     */
    @Override
    public final Object insertAndDeleteOld(NodeHistoryEntity nodeHistoryEntity, int i, Continuation<? super Unit> ctx) {
        return RoomDatabaseKt.withTransaction(this.database, new InvokeDispatcher(this, nodeHistoryEntity, i, 0), ctx);
    }

    /**
     * Writes one entity through the same INSERT OR REPLACE adapter, so an existing conflicting row
     * is replaced.
     */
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
