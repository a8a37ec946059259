/*
 * Implements MotionDao on Room for the accumulate_motion_t table, in the same way as the location
 * DAO but with four columns instead of six. The converter turns timestamps into strings before
 * binding and turns them back when rows are read. insert and deleteBefore run as write
 * transactions inside CoroutinesRoom.execute, with the delete going through a shared
 * MotionDeleteQuery statement. findBetween binds both bounds before dispatch, then runs the query,
 * maps each row to an AccumulateMotionEntity and releases the cursor and the query.
 */
package accumulate3;

import android.database.Cursor;
import android.os.CancellationSignal;


import converters.DateTimeConverter;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.threeten.bp.ZonedDateTime;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

public final class MotionDaoImpl implements MotionDao {

    /**
     * A single converter instance serves the insert, delete and range query, which keeps the bound
     * text form identical across them.
     */
    public final DateTimeConverter converter = new DateTimeConverter(22);

    public final RoomDatabase database;

    public final EntityInsertionAdapter insertionAdapter;

    public final MotionDeleteQuery deletionAdapter;

    public MotionDaoImpl(RoomDatabase roomDatabase) {
        super();
        this.database = roomDatabase;
        // Binds id, motion, confidence and timestamp to placeholders 1 to 4, in the order of the
        // column list in createQuery.
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {

            @Override
            public final void bind(SupportSQLiteStatement supportSqliteStatement, Object obj) {
                AccumulateMotionEntity motionEntity = (AccumulateMotionEntity) obj;
                supportSqliteStatement.bindLong(1, motionEntity.id);
                String motion = motionEntity.motion;
                // A null string binds SQL NULL instead of text.
                if (motion == null) {
                    supportSqliteStatement.bindNull(2);
                } else {
                    supportSqliteStatement.bindString(2, motion);
                }

                String confidence = motionEntity.confidence;
                if (confidence == null) {
                    supportSqliteStatement.bindNull(3);
                } else {
                    supportSqliteStatement.bindString(3, confidence);
                }

                String value = MotionDaoImpl.this.converter.fromZonedDateTime(motionEntity.timeStamp);
                // Returning right after bindNull keeps placeholder 4 from being bound a second
                // time.
                if (value == null) {
                    supportSqliteStatement.bindNull(4);
                    return;
                }
                supportSqliteStatement.bindString(4, value);
            }

            @Override
            public final String createQuery() {
                // nullif turns an id of 0 into NULL; OR ABORT throws on a constraint violation and
                // backs out only this statement.
                return "INSERT OR ABORT INTO `accumulate_motion_t` (`id`,`motion`,`confidence`,`timeStamp`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.deletionAdapter = new MotionDeleteQuery(roomDatabase);
    }

    @Override
    public final Object insert(AccumulateMotionEntity motionEntity, Continuation<? super Unit> continuation2) {
        return CoroutinesRoom.execute(this.database, true, (new Callable() {

            @Override
            public final Object call() {
                MotionDaoImpl.this.database.beginTransaction();
                try {
                    // The insert runs inside an explicit transaction, so if it throws,
                    // setTransactionSuccessful is skipped and the row is rolled back.
                    MotionDaoImpl.this.insertionAdapter.insert(motionEntity);
                    MotionDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MotionDaoImpl.this.database.endTransaction();
                }
            }
        }), continuation2);
    }

    @Override
    public final Object deleteBefore(ZonedDateTime before, Continuation<? super Unit> continuation2) {
        // This is a write call: the true flag asks Room for a transaction context around the
        // callable.
        return CoroutinesRoom.execute(this.database, true, (new Callable() {

            @Override
            public final Object call() {
                // The statement is acquired before binding and released in finally, so the shared
                // statement is always returned, even on failure.
                SupportSQLiteStatement supportSqliteStatement = MotionDaoImpl.this.deletionAdapter.acquire();
                String value = MotionDaoImpl.this.converter.fromZonedDateTime(before);
                if (value == null) {
                    supportSqliteStatement.bindNull(1);
                } else {
                    supportSqliteStatement.bindString(1, value);
                }
                // Binding happens before the transaction opens; only executeUpdateDelete and the
                // success mark run inside it.
                MotionDaoImpl.this.database.beginTransaction();
                try {
                    supportSqliteStatement.executeUpdateDelete();
                    MotionDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MotionDaoImpl.this.database.endTransaction();
                    // Release comes after endTransaction, so the statement is returned only once
                    // the transaction has closed.
                    MotionDaoImpl.this.deletionAdapter.release(supportSqliteStatement);
                }
            }
        }), continuation2);
    }

    @Override
    public final Object findBetween(ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, Continuation<? super List<AccumulateMotionEntity>> continuation2) {
        // Selects rows where start <= timeStamp < end, comparing the converted strings; when start
        // equals end, no row matches.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM accumulate_motion_t WHERE ? <= timeStamp AND timeStamp < ?", 2);
        String value = this.converter.fromZonedDateTime(zonedDateTime);
        if (value == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, value);
        }
        String value2 = this.converter.fromZonedDateTime(zonedDateTime2);
        if (value2 == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, value2);
        }
        // Gives Room a handle for cancelling the query when the calling coroutine is cancelled.
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, (new Callable() {

            @Override
            public final Object call() {
                // Without a copy, the cursor reads from the database directly and must be closed
                // in the finally block.
                Cursor cursor = DBUtil.query(MotionDaoImpl.this.database, roomSQLiteQuery, false);
                ArrayList<AccumulateMotionEntity> list;
                try {
                    // Indices are resolved once per query; getColumnIndexOrThrow throws when a
                    // column is absent.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int motionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "motion");
                    int confidenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "confidence");
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
                    // Sized to the row count up front so the list does not have to grow while rows
                    // are added.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        boolean motionIsNull = cursor.isNull(motionIndex);
                        // string stays null when the timestamp column is NULL, and that null is
                        // what the converter receives.
                        String string = null;
                        String motion = motionIsNull ? null : cursor.getString(motionIndex);
                        String confidence = cursor.isNull(confidenceIndex) ? null : cursor.getString(confidenceIndex);
                        if (!cursor.isNull(timeStampIndex)) {
                            string = cursor.getString(timeStampIndex);
                        }
                        ZonedDateTime timeStamp = MotionDaoImpl.this.converter.toZonedDateTime(string);
                        // A motion or confidence read as NULL makes this constructor throw, and so
                        // does a null converted timestamp.
                        list.add(new AccumulateMotionEntity(id, motion, confidence, timeStamp));
                    }
                } finally {
                    // The cursor is closed and the query released on every exit path before the
                    // list is returned.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return list;
            }
        }), continuation2);
    }
}
