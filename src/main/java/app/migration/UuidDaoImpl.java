/*
 * Implements UuidDao on Room. Each method wraps its SQL in a Callable and passes it, with the
 * continuation, to CoroutinesRoom.execute, which suspends the caller until the work finishes. The
 * delete and insert paths run in a transaction through the two adapters built in the constructor.
 * The read path acquires its own pooled query on each call.
 */
package app.migration;

import com.sysazo.local.sysazo.infra.datasource.database.user.UuidEntity;
import android.database.Cursor;
import android.os.CancellationSignal;


import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class UuidDaoImpl implements UuidDao {

    public final RoomDatabase database;

    public final UuidDeletionAdapter deletionAdapter;

    public final UuidInsertionAdapter insertionAdapter;

    /**
     * Both adapters are bound to the same database passed here, which is the one whose
     * transactions this DAO opens.
     */
    public UuidDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new UuidInsertionAdapter(database);
        this.deletionAdapter = new UuidDeletionAdapter(database);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // The true argument is Room's inTransaction flag. The callable still begins and ends its
        // own transaction.
        return CoroutinesRoom.execute(this.database, true, (new Callable<Unit>() {
            @Override
            public final Unit call() {
                SupportSQLiteStatement statement = UuidDaoImpl.this.deletionAdapter.acquire();
                UuidDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    UuidDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UuidDaoImpl.this.database.endTransaction();
                    // The shared statement is released in finally, even when the delete throws, so
                    // the adapter can hand it out again.
                    UuidDaoImpl.this.deletionAdapter.release(statement);
                }
            }
        }), continuation);
    }

    @Override
    public Object getUuid(Continuation<? super UuidEntity> continuation) {
        // A pooled query with no bind arguments. limit 1 means at most one row is read.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from uuid_table limit 1", 0);
        return CoroutinesRoom.execute(this.database, false, (new CancellationSignal()), (new Callable<UuidEntity>() {
            @Override
            public final UuidEntity call() {
                String uuid;
                Cursor query = DBUtil.query(UuidDaoImpl.this.database, statement, false);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "_id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "uuid");
                    // On an empty table this branch is skipped and the method returns null instead
                    // of throwing.
                    if (query.moveToFirst()) {
                        if (query.isNull(columnIndex2)) {
                            uuid = null;
                        } else {
                            uuid = query.getString(columnIndex2);
                        }
                        return new UuidEntity(query.getInt(columnIndex), uuid);
                    }
                    return null;
                } finally {
                    query.close();
                    // Returns the query to Room's pool after the cursor is closed, so the query
                    // must not be used afterwards.
                    statement.release();
                }
            }
        }), continuation);
    }

    @Override
    public Object insertUuid(UuidEntity uuidEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (new Callable<Unit>() {
            @Override
            public final Unit call() {
                UuidDaoImpl.this.database.beginTransaction();
                try {
                    // The adapter's SQL is INSERT OR REPLACE, so a key conflict replaces the
                    // existing row instead of failing.
                    UuidDaoImpl.this.insertionAdapter.insert(uuidEntity);
                    UuidDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UuidDaoImpl.this.database.endTransaction();
                }
            }
        }), continuation);
    }
}
