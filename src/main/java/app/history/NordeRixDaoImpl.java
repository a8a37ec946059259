/*
 * Implements the road history DAO with Room over road_history_table. The constructor builds one
 * insertion adapter and three shared delete statements, all on the same RoomDatabase. deleteAll,
 * insertAll, deleteByWord, deleteOldest and insertOnly each wrap their work in a Callable that
 * begins a transaction, executes, marks success and ends the transaction, then hand it to
 * CoroutinesRoom.execute. loadHistory instead returns a Flow that re-reads the whole table, newest
 * registerTime first, whenever the table changes. insertAndDeleteOld routes through
 * DelegatingInvoker so the interface's default implementation runs inside withTransaction.
 */
package app.history;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;

import kotlin.Unit;

import converters.DateTimeConverter;


import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link NordeRixDao} の実装.
 */
public final class NordeRixDaoImpl implements NordeRixDao {

    /**
     * Shared by every query, statement and transaction below; the adapters are created against it
     * in the constructor.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<NordeRixEntity> insertAdapter;
    /**
     * Only null-checked before roadType is converted; the roadType text mapping is written inline
     * in bind and loadHistory.
     */
    public final DateTimeConverter intrinsics = new DateTimeConverter();
    /**
     * Converts prefectureNames to and from the single text value kept in the prefectureNames
     * column.
     */
    public final DateTimeConverter prefectureConverter = new DateTimeConverter(21);
    /**
     * Converts registerTime to and from the text kept in the registerTime column, which also
     * orders loadHistory and the trimming query.
     */
    public final DateTimeConverter dateTimeConverter = new DateTimeConverter(20);
    /**
     * Each shared statement is acquired per call and released in a finally block, so the compiled
     * statement can serve the next call.
     */
    public final DeleteByNameStatement deleteByNameAdapter;
    public final DeleteAllStatement deleteAllAdapter;
    public final DeleteOldStatement deleteOldAdapter;

    /**
     * Builds the insert adapter and the three delete statements once, all tied to the given
     * database.
     */
    public NordeRixDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<NordeRixEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, NordeRixEntity value) {
                NordeRixEntity entity = value;
                if (entity.roadName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.roadName);
                }
                DateTimeConverter intrinsics = NordeRixDaoImpl.this.intrinsics;
                RoadType roadType = entity.roadType;
                // A null roadType throws at the check below, so no row is written.
                Objects.requireNonNull(intrinsics);
                Intrinsics.checkNotNullParameter(roadType, "roadType");
                // HIGHWAY is stored as "highway" and any other type as "local"; loadHistory maps
                // exactly these two texts back.
                statement.bindString(2, roadType == RoadType.HIGHWAY ? "highway" : "local");
                String asDBValue = NordeRixDaoImpl.this.prefectureConverter.fromList(entity.prefectureNames);
                if (asDBValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, asDBValue);
                }
                if (entity.areaCode == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.areaCode);
                }
                if (entity.roadId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.roadId);
                }
                // A null converter result is bound as SQL NULL.
                String registerTimeValue = NordeRixDaoImpl.this.dateTimeConverter.fromDateTime(entity.registerTime);
                if (registerTimeValue == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, registerTimeValue);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that clashes with an existing row on a uniqueness
                // constraint replace that row instead of failing.
                return "INSERT OR REPLACE INTO `road_history_table` (`roadName`,`roadType`,`prefectureNames`,`areaCode`,`roadId`,`registerTime`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.deleteByNameAdapter = new DeleteByNameStatement(database);
        this.deleteAllAdapter = new DeleteAllStatement(database);
        this.deleteOldAdapter = new DeleteOldStatement(database);
    }

    @Override
    public Flow<List<NordeRixEntity>> loadHistory() {
        NordeRixDaoImpl trace = this;
        // No arguments are bound; the pooled query stays with the Callable for as long as the Flow
        // may re-run it.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("select * from road_history_table order by registerTime desc", 0);

        Callable<List<NordeRixEntity>> callable = new Callable<List<NordeRixEntity>>() {
            @Override
            public void finalize() {
                sql.release();
            }

            @Override
            public List<NordeRixEntity> call() {
                Cursor query = DBUtil.query(trace.database, sql, false);
                try {
                    // Each lookup throws if the column is missing from the result, so a schema
                    // mismatch fails before any row is read.
                    int roadNameIndex = CursorUtil.getColumnIndexOrThrow(query, "roadName");
                    int roadTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "roadType");
                    int prefectureNamesIndex = CursorUtil.getColumnIndexOrThrow(query, "prefectureNames");
                    int areaCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "areaCode");
                    int roadIdIndex = CursorUtil.getColumnIndexOrThrow(query, "roadId");
                    int registerTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "registerTime");
                    // Sized to the row count so the list does not grow while filling.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String roadName = query.isNull(roadNameIndex) ? null : query.getString(roadNameIndex);
                        String roadTypeValue = query.isNull(roadTypeIndex) ? null : query.getString(roadTypeIndex);
                        Objects.requireNonNull(trace.intrinsics);
                        // Each SQL NULL column is read as null. A roadType text other than
                        // "highway" or "local" decodes to null, and since the entity constructor
                        // rejects a null roadType or roadName, such a row makes the whole load
                        // throw.
                        arrayList.add(new NordeRixEntity(roadName, Intrinsics.areEqual(roadTypeValue, "highway") ? RoadType.HIGHWAY : Intrinsics.areEqual(roadTypeValue, "local") ? RoadType.LOCAL : null, trace.prefectureConverter.toList(query.isNull(prefectureNamesIndex) ? null : query.getString(prefectureNamesIndex)), query.isNull(areaCodeIndex) ? null : query.getString(areaCodeIndex), query.isNull(roadIdIndex) ? null : query.getString(roadIdIndex), trace.dateTimeConverter.toDateTime(query.isNull(registerTimeIndex) ? null : query.getString(registerTimeIndex))));
                    }
                    return arrayList;
                } finally {
                    // Closed in finally so the cursor is released even when building an entity
                    // throws.
                    query.close();
                }
            }
        };

        // false runs each re-query outside a transaction; the table array names what the Flow
        // watches, so changes to other tables do not re-run it.
        return CoroutinesRoom.createFlow(trace.database, false, new String[]{"road_history_table"}, callable);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        NordeRixDaoImpl trace = this;
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = trace.deleteAllAdapter.acquire();
                trace.database.beginTransaction();
                try {
                    statement.execute();
                    // Without this mark, endTransaction rolls the delete back.
                    trace.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    trace.database.endTransaction();
                    // Released after endTransaction, even when execute throws, so the shared
                    // statement is free for the next call.
                    trace.deleteAllAdapter.release(statement);
                }
            }
        };
        // true runs the Callable on Room's transaction executor; the returned Object is Unit or
        // the coroutine suspension marker.
        return CoroutinesRoom.execute(trace.database, true, callable, continuation);
    }

    @Override
    public Object insertAll(List<NordeRixEntity> list, Continuation<? super Unit> continuation) {
        NordeRixDaoImpl trace = this;
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() {
                trace.database.beginTransaction();
                try {
                    trace.insertAdapter.insert(list);
                    trace.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    trace.database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(trace.database, true, callable, continuation);
    }

    @Override
    public Object deleteByWord(String str, Continuation<? super Unit> continuation) {
        NordeRixDaoImpl trace = this;
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = trace.deleteByNameAdapter.acquire();
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                trace.database.beginTransaction();
                try {
                    statement.execute();
                    trace.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    trace.database.endTransaction();
                    trace.deleteByNameAdapter.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(trace.database, true, callable, continuation);
    }

    @Override
    public Object deleteOldest(int count, Continuation<? super Unit> continuation) {
        NordeRixDaoImpl trace = this;
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement acquire = trace.deleteOldAdapter.acquire();
                acquire.bindLong(1, (long) count);
                trace.database.beginTransaction();
                try {
                    acquire.execute();
                    trace.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    trace.database.endTransaction();
                    trace.deleteOldAdapter.release(acquire);
                }
            }
        };
        return CoroutinesRoom.execute(trace.database, true, callable, continuation);
    }

    @Override
    public Object insertAndDeleteOld(NordeRixEntity nordeRixEntity, int maxSize, Continuation<? super Unit> continuation) {
        NordeRixDaoImpl trace = this;
        // Kind 0 makes DelegatingInvoker call NordeRixDao's default insertAndDeleteOld with
        // this DAO, the entity and maxSize, wrapped in runInTransaction.
        Function1 transactionBlock = new DelegatingInvoker(trace, nordeRixEntity, maxSize, 0);
        // withTransaction runs the block inside one Room transaction and suspends until it
        // completes, so the DAO calls the block makes commit or roll back together.
        return RoomDatabaseKt.withTransaction(trace.database, transactionBlock, continuation);
    }

    /**
     * Inserts a single entity in its own transaction, replacing any clashing row, without trimming
     * old rows.
     */
    public Object insertOnly(NordeRixEntity nordeRixEntity, Continuation<? super Unit> continuation) {
        NordeRixDaoImpl trace = this;
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() {
                trace.database.beginTransaction();
                try {
                    trace.insertAdapter.insert(nordeRixEntity);
                    trace.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    trace.database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(trace.database, true, callable, continuation);
    }
}
