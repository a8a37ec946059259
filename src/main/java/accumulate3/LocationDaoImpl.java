/*
 * Implements LocationDao on Room for the accumulate_location_t table. Every timestamp that crosses
 * the database, whether as a bound parameter or a read column, goes through the converter to and
 * from text. Inserts use a prepared insertion adapter and deletes use a shared LocationDeleteQuery
 * statement; both run inside an explicit transaction within CoroutinesRoom.execute. findBetween
 * binds its parameters on the calling thread, then runs the query and maps rows only inside the
 * coroutine callable.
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

public final class LocationDaoImpl implements LocationDao {

    /**
     * Shared by the insert, delete and query paths, so all three write and compare timestamps in
     * the same string form.
     */
    public final DateTimeConverter converter = new DateTimeConverter(22);

    public final RoomDatabase database;

    public final EntityInsertionAdapter insertionAdapter;

    public final LocationDeleteQuery deletionAdapter;

    public LocationDaoImpl(RoomDatabase roomDatabase) {
        super();
        this.database = roomDatabase;
        // Binds entity fields to the six placeholders of createQuery; indices 1 to 6 must follow
        // the column list given there.
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {

            @Override
            public final void bind(SupportSQLiteStatement supportSqliteStatement, Object obj) {
                AccumulateLocationEntity entity = (AccumulateLocationEntity) obj;
                supportSqliteStatement.bindLong(1, entity.id);
                supportSqliteStatement.bindDouble(2, entity.alt);
                supportSqliteStatement.bindLong(3, entity.lat);
                supportSqliteStatement.bindLong(4, entity.lon);
                supportSqliteStatement.bindDouble(5, entity.accuracy);
                String value = LocationDaoImpl.this.converter.fromZonedDateTime(entity.timeStamp);
                // A null string from the converter binds SQL NULL and returns early, so column 6
                // is not bound twice.
                if (value == null) {
                    supportSqliteStatement.bindNull(6);
                    return;
                }
                supportSqliteStatement.bindString(6, value);
            }

            @Override
            public final String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL; OR ABORT makes a constraint violation
                // abort this statement with an exception.
                return "INSERT OR ABORT INTO `accumulate_location_t` (`id`,`alt`,`lat`,`lon`,`accuracy`,`timeStamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new LocationDeleteQuery(roomDatabase);
    }

    @Override
    public final Object deleteBefore(ZonedDateTime before, Continuation<? super Unit> continuation2) {
        // The true argument asks Room to run the callable in a transaction context; the callable
        // still opens its own transaction around the delete.
        return CoroutinesRoom.execute(this.database, true, (new Callable() {

            @Override
            public final Object call() {
                // The shared statement is taken before binding and returned in the finally block,
                // so it is released even when the delete throws.
                SupportSQLiteStatement supportSqliteStatement = LocationDaoImpl.this.deletionAdapter.acquire();
                String value = LocationDaoImpl.this.converter.fromZonedDateTime(before);
                if (value == null) {
                    supportSqliteStatement.bindNull(1);
                } else {
                    supportSqliteStatement.bindString(1, value);
                }
                // setTransactionSuccessful is reached only if executeUpdateDelete returns;
                // otherwise endTransaction rolls the delete back.
                LocationDaoImpl.this.database.beginTransaction();
                try {
                    supportSqliteStatement.executeUpdateDelete();
                    LocationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LocationDaoImpl.this.database.endTransaction();
                    // Released after the transaction ends, which frees the statement for the next
                    // deleteBefore call.
                    LocationDaoImpl.this.deletionAdapter.release(supportSqliteStatement);
                }
            }
        }), continuation2);
    }

    @Override
    public final Object insert(AccumulateLocationEntity entity, Continuation<? super Unit> continuation2) {
        return CoroutinesRoom.execute(this.database, true, (new Callable() {

            @Override
            public final Object call() {
                // Because the adapter insert runs inside a transaction, a failed insert is rolled
                // back and its exception reaches the caller.
                LocationDaoImpl.this.database.beginTransaction();
                try {
                    LocationDaoImpl.this.insertionAdapter.insert(entity);
                    LocationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LocationDaoImpl.this.database.endTransaction();
                }
            }
        }), continuation2);
    }

    @Override
    public final Object findBetween(ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, Continuation<? super List<AccumulateLocationEntity>> continuation2) {
        // The range includes the start and excludes the end, so a row whose timestamp equals the
        // end is left out. The comparison runs on the converted strings and follows their text
        // order.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM accumulate_location_t WHERE ? <= timeStamp AND timeStamp < ?", 2);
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
        // Passed to Room so that cancelling the calling coroutine can cancel the running query.
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, (new Callable() {

            @Override
            public final Object call() {
                // The false argument means the cursor is not first copied into memory, so it must
                // be closed in the finally block.
                Cursor cursor = DBUtil.query(LocationDaoImpl.this.database, roomSQLiteQuery, false);
                ArrayList<AccumulateLocationEntity> list;
                try {
                    // Column positions are looked up once before the loop; a missing column throws
                    // before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int altIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alt");
                    int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int lonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
                    int accuracyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accuracy");
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        double alt = cursor.getDouble(altIndex);
                        int lat = cursor.getInt(latIndex);
                        int lon = cursor.getInt(lonIndex);
                        double accuracy = cursor.getDouble(accuracyIndex);
                        // A NULL column reaches the converter as null, and the converter's result
                        // goes straight to the entity constructor, which requires a non-null
                        // timestamp.
                        String string = cursor.isNull(timeStampIndex) ? null : cursor.getString(timeStampIndex);
                        ZonedDateTime timeStamp = LocationDaoImpl.this.converter.toZonedDateTime(string);
                        list.add(new AccumulateLocationEntity(id, alt, lat, lon, accuracy, timeStamp));
                    }
                } finally {
                    // The cursor is closed and the pooled query released whether or not mapping
                    // succeeds; the list is returned only after both.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return list;
            }
        }), continuation2);
    }
}
