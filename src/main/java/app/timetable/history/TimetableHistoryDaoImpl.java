/*
 * Room DAO implementation for timetable_history_t. Writes go through one INSERT OR REPLACE adapter
 * that binds fifteen columns, and three shared delete statements: clear all, delete by link, and
 * trim to a count. findAllFlow exposes the table as a Flow that re-reads every row, newest
 * registerTime first, whenever the table changes. Each write runs on Room's coroutine executor
 * inside its own begin/setTransactionSuccessful/end block. If the work throws, the success flag is
 * never set and the transaction rolls back. Three DateTimeConverter instances turn direction,
 * link-id lists and timestamps into column strings and back.
 */
package app.timetable.history;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;


import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;

import converters.DateTimeConverter;

import androidx.room.CoroutinesRoom;

import app.history.DelegatingInvoker;


import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import app.transport2.TransportNames;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class TimetableHistoryDaoImpl implements TimetableHistoryDao {
    /**
     * Used only for the direction column, both in bind and when reading rows back.
     */
    public final DateTimeConverter directionConverter;
    /**
     * Used only for reachableLinkIdList: fromList on write, toList on read.
     */
    public final DateTimeConverter listConverter;
    /**
     * Used for both registerTime and updateTime, on write and on read.
     */
    public final DateTimeConverter dateConverter;
    public final RoomDatabase database;
    /**
     * One adapter serves both insert and insertAll; its column list and bind indexes must change
     * together.
     */
    public final EntityInsertionAdapter __insertionAdapterOfTimetableHistoryEntity2;
    /**
     * The three shared statements are built once per DAO and acquired and released around each
     * call.
     */
    public final TrimHistoryStatement trimStatement;
    public final DeleteByLinkStatement deleteByLinkStatement;
    public final ClearHistoryStatement clearStatement;

    public TimetableHistoryDaoImpl(RoomDatabase database) {
        super();
        this.directionConverter = new DateTimeConverter();
        this.listConverter = new DateTimeConverter(21);
        this.dateConverter = new DateTimeConverter(20);
        this.database = database;
        this.__insertionAdapterOfTimetableHistoryEntity2 = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object value) {
                TimetableHistoryEntity timetableHistoryEntity2 = (TimetableHistoryEntity) value;
                String text = timetableHistoryEntity2.nodeId;
                if (text == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, text);
                }

                text = timetableHistoryEntity2.linkId;
                if (text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, text);
                }

                // The direction enum is stored as the converter's string form and decoded with
                // fromStringValue in findAllFlow.
                String converted = directionConverter.toStringValue(timetableHistoryEntity2.direction);
                if (converted == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, converted);
                }

                text = timetableHistoryEntity2.nodeName;
                if (text == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, text);
                }

                text = timetableHistoryEntity2.nodeNameRuby;
                if (text == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, text);
                }

                text = timetableHistoryEntity2.lineName;
                if (text == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, text);
                }

                text = timetableHistoryEntity2.lineColor;
                if (text == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, text);
                }

                // linkType is stored as a name. findAllFlow rebuilds it by matching that name
                // against TransportType names, falling back to Rail or Unknown.
                converted = TransportNames.transportLinkTypeName(timetableHistoryEntity2.linkType);
                if (converted == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, converted);
                }

                text = timetableHistoryEntity2.directionName;
                if (text == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, text);
                }

                text = timetableHistoryEntity2.torveRaId;
                if (text == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, text);
                }

                text = timetableHistoryEntity2.torveRaName;
                if (text == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, text);
                }

                text = timetableHistoryEntity2.torveRaRuby;
                if (text == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, text);
                }

                // The list is stored as a single string column and split back by
                // listConverter.toList on read.
                converted = listConverter.fromList(timetableHistoryEntity2.reachableLinkIdList);
                if (converted == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, converted);
                }

                // Timestamps are stored as text. The order by and the trim subquery both sort on
                // this stored string.
                converted = dateConverter.fromLocalDateTime(timetableHistoryEntity2.registerTime);
                if (converted == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, converted);
                }

                converted = dateConverter.fromLocalDateTime(timetableHistoryEntity2.updateTime);
                if (converted == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, converted);
                }

            }

            @Override
            public final String createQuery() {
                // With INSERT OR REPLACE, a row that conflicts with an existing one on a unique or
                // primary key replaces it instead of failing.
                return "INSERT OR REPLACE INTO `timetable_history_t` (`nodeId`,`linkId`,`direction`,`nodeName`,`nodeNameRuby`,`lineName`,`lineColor`,`linkType`,`directionName`,`torveRaId`,`torveRaName`,`torveRaRuby`,`reachableLinkIdList`,`registerTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.trimStatement = new TrimHistoryStatement(database);
        this.deleteByLinkStatement = new DeleteByLinkStatement(database);
        this.clearStatement = new ClearHistoryStatement(database);
    }

    @Override
    public final Flow<List<TimetableHistoryEntity>> findAllFlow() {
        // No arguments are bound. The query object is kept for the flow's lifetime and released in
        // finalize below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from timetable_history_t order by registerTime desc", 0);
        // With inTransaction false and the table name given, Room's invalidation tracker reruns
        // the callable after each change to timetable_history_t and emits the new list.
        return CoroutinesRoom.createFlow(
                this.database,
                false,
                new String[]{"timetable_history_t"},
                new Callable() {
                    @Override
                    public final Object call() {
                        Cursor cursor = DBUtil.query(TimetableHistoryDaoImpl.this.database, statement, false);

                        List<TimetableHistoryEntity> items;
                        try {
                            // Columns are found by name, so column order in the table does not
                            // matter; a missing column makes this throw.
                            int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeId");
                            int linkIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkId");
                            int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
                            int nodeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeName");
                            int nodeNameRubyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeNameRuby");
                            int lineNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lineName");
                            int lineColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lineColor");
                            int linkTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkType");
                            int directionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directionName");
                            int torveRaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "torveRaId");
                            int torveRaNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "torveRaName");
                            int torveRaRubyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "torveRaRuby");
                            int reachableLinkIdListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reachableLinkIdList");
                            int registerTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerTime");
                            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                            // Sized from the cursor's row count; an empty table yields an empty
                            // list, not null.
                            items = new ArrayList<>(cursor.getCount());

                            while (cursor.moveToNext()) {
                                // Every text column is read as null when the cell is NULL, and the
                                // converters below receive that null.
                                String nodeId = cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex);
                                String linkId = cursor.isNull(linkIdIndex) ? null : cursor.getString(linkIdIndex);
                                String directionValue = cursor.isNull(directionIndex) ? null : cursor.getString(directionIndex);
                                TransportDirectionType direction = directionConverter.fromStringValue(directionValue);
                                String nodeName = cursor.isNull(nodeNameIndex) ? null : cursor.getString(nodeNameIndex);
                                String nodeNameRuby = cursor.isNull(nodeNameRubyIndex) ? null : cursor.getString(nodeNameRubyIndex);
                                String lineName = cursor.isNull(lineNameIndex) ? null : cursor.getString(lineNameIndex);
                                String lineColor = cursor.isNull(lineColorIndex) ? null : cursor.getString(lineColorIndex);
                                String linkTypeName = cursor.isNull(linkTypeIndex) ? null : cursor.getString(linkTypeIndex);

                                // 名前が一致する TransportType がなければ Rail として扱う
                                TransportLinkType linkType;
                                // A NULL or empty name becomes Unknown. Example: "bus" matches the
                                // fourth TransportType constant and gives Transport; "xyz" gives
                                // Rail("xyz").
                                if (linkTypeName != null && linkTypeName.length() != 0) {
                                    TransportType matched = null;
                                    for (TransportType type : TransportType.values()) {
                                        String typeName;
                                        // Maps each constant's position to its stored name. A
                                        // sixth constant would throw when the loop reaches it,
                                        // which happens for any name that matches none of the
                                        // first five.
                                        switch (type.ordinal() + 1) {
                                            case 1:
                                                typeName = "train";
                                                break;
                                            case 2:
                                                typeName = "superExpress";
                                                break;
                                            case 3:
                                                typeName = "airplane";
                                                break;
                                            case 4:
                                                typeName = "bus";
                                                break;
                                            case 5:
                                                typeName = "ferry";
                                                break;
                                            default:
                                                throw new NoWhenBranchMatchedException();
                                        }

                                        if (Intrinsics.areEqual(typeName, linkTypeName)) {
                                            matched = type;
                                            // Stops at the first match, so later constants are not
                                            // checked.
                                            break;
                                        }
                                    }

                                    if (matched != null) {
                                        linkType = new TransportLinkType.Transport(matched);
                                    } else {
                                        linkType = new TransportLinkType.Rail(linkTypeName);
                                    }
                                } else {
                                    linkType = TransportLinkType.Unknown.INSTANCE;
                                }

                                String directionName = cursor.isNull(directionNameIndex) ? null : cursor.getString(directionNameIndex);
                                String torveRaId = cursor.isNull(torveRaIdIndex) ? null : cursor.getString(torveRaIdIndex);
                                String torveRaName = cursor.isNull(torveRaNameIndex) ? null : cursor.getString(torveRaNameIndex);
                                String torveRaRuby = cursor.isNull(torveRaRubyIndex) ? null : cursor.getString(torveRaRubyIndex);
                                String reachableLinkIdListValue = cursor.isNull(reachableLinkIdListIndex) ? null : cursor.getString(reachableLinkIdListIndex);
                                List<String> reachableLinkIdList = listConverter.toList(reachableLinkIdListValue);
                                String registerTimeValue = cursor.isNull(registerTimeIndex) ? null : cursor.getString(registerTimeIndex);
                                LocalDateTime registerTime = dateConverter.toLocalDateTime(registerTimeValue);
                                String updateTimeValue = cursor.isNull(updateTimeIndex) ? null : cursor.getString(updateTimeIndex);
                                LocalDateTime updateTime = dateConverter.toLocalDateTime(updateTimeValue);

                                // All fifteen decoded columns are passed in the same order as the
                                // insert column list.
                                TimetableHistoryEntity item = new TimetableHistoryEntity(nodeId, linkId, direction, nodeName, nodeNameRuby, lineName, lineColor, linkType, directionName, torveRaId, torveRaName, torveRaRuby, reachableLinkIdList, registerTime, updateTime);
                                items.add(item);
                            }
                        } finally {
                            // The cursor is closed even if a column lookup or conversion throws.
                            cursor.close();
                        }

                        return items;
                    }

                    @Override
                    public final void finalize() {
                        statement.release();
                    }
                }
        );
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // true sends the callable to Room's transaction executor; the suspend result is Unit.
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override
            public final Object call() {
                // Acquired before the transaction begins and released after it ends. The finally
                // block returns the statement even when the delete throws.
                SupportSQLiteStatement statement = clearStatement.acquire();
                database.beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    // Reached only if the delete succeeded; otherwise endTransaction rolls the
                    // work back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearStatement.release(statement);
                }
            }
        }), continuation);
    }

    @Override
    public final Object insertAll(List<TimetableHistoryEntity> entities, Continuation<? super Unit> continuation) {
        // All entities go through one transaction, so a failure part-way leaves none of them
        // committed. An empty list commits an empty transaction.
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override
            public final Object call() {
                database.beginTransaction();

                try {
                    __insertionAdapterOfTimetableHistoryEntity2.insert(entities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }), continuation);
    }

    @Override
    public final Object deleteOld(int keep, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement statement = trimStatement.acquire();
                // Bound before the transaction starts; a negative value is SQLite's "no limit",
                // which keeps every row.
                statement.bindLong(1, keep);
                database.beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    trimStatement.release(statement);
                }
            }
        }), continuation);
    }

    @Override
    public final Object deleteHistory(String nodeId, String linkId, String directionName, String torveRaId, Continuation<? super Unit> continuation) {
        // The four values are bound in the order of the placeholders in DeleteByLinkStatement,
        // each as NULL when null.
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement statement = deleteByLinkStatement.acquire();
                String value = nodeId;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }

                value = linkId;
                if (value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value);
                }

                value = directionName;
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }

                value = torveRaId;
                if (value == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value);
                }

                // Binding is done outside the transaction; only the delete itself is inside it.
                database.beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The shared statement is released after endTransaction, on success and
                    // failure alike.
                    deleteByLinkStatement.release(statement);
                }
            }
        }), continuation);
    }

    @Override
    public final Object insertAndDeleteOld(TimetableHistoryEntity entity, int keep, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new DelegatingInvoker(this, entity, keep, 1), continuation);
    }

    @Override
    public final Object insert(TimetableHistoryEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override
            public final Object call() {
                database.beginTransaction();

                try {
                    __insertionAdapterOfTimetableHistoryEntity2.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }), continuation);
    }
}
