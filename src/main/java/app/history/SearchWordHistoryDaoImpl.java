/*
 * Implements the search-word history DAO with Room over road_search_word_history_table, whose rows
 * hold a word and its updateTime. The constructor builds the insertion adapter and three shared
 * delete statements on one RoomDatabase. deleteAll, deleteByWord, deleteOldest and insertOne each
 * run their work in a transaction through CoroutinesRoom.execute. loadHistory exposes a Flow that
 * re-reads the table, newest updateTime first, after every change, and insertAndDeleteOld hands an
 * InvokeDispatcher to withTransaction.
 */
package app.history;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import app.poi.history.InvokeDispatcher;

import kotlin.Unit;

import converters.DateTimeConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

/**
 * {@link RoadSearchWordHistoryDao} の実装.
 */
public final class SearchWordHistoryDaoImpl implements RoadSearchWordHistoryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SearchWordHistoryEntity> insertAdapter;
    /**
     * Converts updateTime to and from the text kept in the updateTime column, which also orders
     * loads and trimming.
     */
    public final DateTimeConverter dateTimeConverter = new DateTimeConverter(20);
    public final DeleteOldWordsStatement deleteOldAdapter;
    public final DeleteByWordStatement deleteByWordAdapter;
    public final DeleteAllWordsStatement deleteAllAdapter;

    public SearchWordHistoryDaoImpl(RoomDatabase o2Var) {
        this.database = o2Var;
        this.insertAdapter = new EntityInsertionAdapter<SearchWordHistoryEntity>(o2Var) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that clashes with an existing row on a uniqueness
                // constraint replace that row instead of failing.
                return "INSERT OR REPLACE INTO `road_search_word_history_table` (`word`,`updateTime`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSqliteStatement, SearchWordHistoryEntity searchWordHistoryEntity) {
                if (searchWordHistoryEntity.word == null) {
                    supportSqliteStatement.bindNull(1);
                } else {
                    supportSqliteStatement.bindString(1, searchWordHistoryEntity.word);
                }
                // A null converter result is bound as SQL NULL.
                String asDBValue = SearchWordHistoryDaoImpl.this.dateTimeConverter.fromDateTime(searchWordHistoryEntity.updateTime);
                if (asDBValue == null) {
                    supportSqliteStatement.bindNull(2);
                } else {
                    supportSqliteStatement.bindString(2, asDBValue);
                }
            }
        };
        this.deleteOldAdapter = new DeleteOldWordsStatement(o2Var);
        this.deleteByWordAdapter = new DeleteByWordStatement(o2Var);
        this.deleteAllAdapter = new DeleteAllWordsStatement(o2Var);
    }

    @Override
    public Flow<List<SearchWordHistoryEntity>> loadHistory() {
        // No arguments are bound; the pooled query lives as long as the Callable, since the Flow
        // re-runs it on every change.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from road_search_word_history_table order by updateTime desc", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"road_search_word_history_table"}, new Callable<List<SearchWordHistoryEntity>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<SearchWordHistoryEntity> call() throws Exception {
                Cursor query = DBUtil.query(SearchWordHistoryDaoImpl.this.database, acquire, false);
                try {
                    // Both lookups throw if the column is absent, before any row is read.
                    int asString = CursorUtil.getColumnIndexOrThrow(query, "word");
                    int asString2 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A SQL NULL word reaches the entity constructor as null and makes it
                        // throw, failing the whole load.
                        arrayList.add(new SearchWordHistoryEntity(query.isNull(asString) ? null : query.getString(asString), SearchWordHistoryDaoImpl.this.dateTimeConverter.toDateTime(query.isNull(asString2) ? null : query.getString(asString2))));
                    }
                    return arrayList;
                } finally {
                    // Closed in finally so the cursor is released even when building an entity
                    // throws.
                    query.close();
                }
            }
        });
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement a12 = SearchWordHistoryDaoImpl.this.deleteAllAdapter.acquire();
                SearchWordHistoryDaoImpl.this.database.beginTransaction();
                try {
                    a12.execute();
                    SearchWordHistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SearchWordHistoryDaoImpl.this.database.endTransaction();
                    SearchWordHistoryDaoImpl.this.deleteAllAdapter.release(a12);
                }
            }
        }), continuation);
    }

    @Override
    public Object insertAndDeleteOld(SearchWordHistoryEntity entity, int maxSize, Continuation<? super Unit> continuation) {
        // Wraps this DAO, the entity and maxSize in an InvokeDispatcher built with kind 2 and runs
        // it inside a single Room transaction, suspending until it completes.
        return RoomDatabaseKt.withTransaction(this.database, new InvokeDispatcher(this, entity, maxSize, 2), continuation);
    }

    @Override
    public Object deleteByWord(final String str, Continuation<? super Unit> continuation) {
        final SearchWordHistoryDaoImpl trace = this;
        return CoroutinesRoom.execute(trace.database, true, (new Callable<Unit>() { 
            public Unit call() {
                SupportSQLiteStatement statement = deleteByWordAdapter.acquire();
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                database.beginTransaction();
                try {
                    statement.execute();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByWordAdapter.release(statement);
                }
            }
        }), continuation);
    }

    @Override
    public Object deleteOldest(final int n, Continuation<? super Unit> continuation) {
        final SearchWordHistoryDaoImpl trace = this;
        return CoroutinesRoom.execute(trace.database, true, (new Callable<Unit>() { 
            public Unit call() {
                SupportSQLiteStatement statement = deleteOldAdapter.acquire();
                statement.bindLong(1, (long) n);
                database.beginTransaction();
                try {
                    statement.execute();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteOldAdapter.release(statement);
                }
            }
        }), continuation);
    }

    /**
     * Inserts one entity in its own transaction, replacing any clashing row, with no trimming.
     */
    public Object insertOne(final SearchWordHistoryEntity arg, Continuation<? super Unit> continuation) {
        final SearchWordHistoryDaoImpl trace = this;
        return CoroutinesRoom.execute(trace.database, true, (new Callable<Unit>() { 
            public Unit call() {
                database.beginTransaction();
                try {
                    insertAdapter.insert(arg);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }), continuation);
    }
}
