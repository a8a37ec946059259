/*
 * Room DAO for the holiday cache table, which stores each row's holiday list and register time as
 * strings made by DateTimeConverter instances. Each suspending method hands a Callable to
 * CoroutinesRoom.execute, and that Callable runs one of the static run* helpers against the
 * database. Both write helpers run inside their own transaction, and the read helper closes its
 * cursor when done. The insert adapter and the delete statement are built once in the constructor
 * and shared by every call. deleteAndInsertInTransaction instead wraps HolidayCacheDao's default
 * body in Room's withTransaction through HolidayCacheInsertBlock.
 */
package app.datasource.holiday;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import converters.DateTimeConverter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDateTime;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class HolidayCacheDaoImpl implements HolidayCacheDao {
    public final DeleteAllQuery deleteAdapter;
    public final DateTimeConverter dateTimeConverter;
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Turns holidayList into its stored string when an insert is bound, and turns that string back
     * into a list in runLoadAll.
     */
    public final DateTimeConverter listConverter;

    public HolidayCacheDaoImpl(RoomDatabase database) {
        // 21 selects the holiday list conversion, 20 the date-time conversion
        this.listConverter = new DateTimeConverter(21);
        this.dateTimeConverter = new DateTimeConverter(20);
        this.database = database;
        // Binds parameters 1 to 3 in the column order of createQuery: holidayList, registerTime,
        // id.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement supportSqliteStatement, Object entity) {
                HolidayCacheEntity value = (HolidayCacheEntity) entity;
                String json = HolidayCacheDaoImpl.this.listConverter.fromList(value.holidayList);
                // A null conversion result is stored as SQL NULL, and runLoadAll reads it back as
                // a null string before passing it to toList.
                if (json == null) {
                    supportSqliteStatement.bindNull(1);
                } else {
                    supportSqliteStatement.bindString(1, json);
                }
                String json2 = HolidayCacheDaoImpl.this.dateTimeConverter.fromDateTime(value.registerTime);
                if (json2 == null) {
                    supportSqliteStatement.bindNull(2);
                } else {
                    supportSqliteStatement.bindString(2, json2);
                }
                supportSqliteStatement.bindLong(3, value.id);
            }

            @Override
            public final String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL, so an entity from the one-argument
                // constructor lets the table supply the key. Any other id goes through OR REPLACE,
                // so a row with the same key is overwritten.
                return "INSERT OR REPLACE INTO `holiday_cache_table` (`holidayList`,`registerTime`,`id`) VALUES (?,?,nullif(?, 0))";
            }
        };
        this.deleteAdapter = new DeleteAllQuery(database);
    }

    /**
     * Runs the delete inside its own transaction and marks it successful only after
     * executeUpdateDelete returns. The finally block always ends the transaction, which rolls it
     * back if the delete threw, and then hands the shared statement back for reuse.
     */
    public static final Unit runDeleteAll(HolidayCacheDaoImpl holidayCacheDaoImpl) {
        SupportSQLiteStatement deleteAdapter = holidayCacheDaoImpl.deleteAdapter.acquire();
        holidayCacheDaoImpl.database.beginTransaction();
        try {
            deleteAdapter.executeUpdateDelete();
            holidayCacheDaoImpl.database.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            holidayCacheDaoImpl.database.endTransaction();
            holidayCacheDaoImpl.deleteAdapter.release(deleteAdapter);
        }
    }

    public Object deleteAll(Continuation<? super Unit> continuation2) {
        // The true argument is Room's inTransaction flag for write work.
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override
            public final Object call() {
                return HolidayCacheDaoImpl.runDeleteAll(HolidayCacheDaoImpl.this);
            }
        }), continuation2);
    }

    @Override
    public Object insert(final HolidayCacheEntity holidayCacheEntity, Continuation<? super Unit> continuation2) {
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override
            public final Object call() {
                return HolidayCacheDaoImpl.runInsert(HolidayCacheDaoImpl.this, holidayCacheEntity);
            }
        }), continuation2);
    }

    /**
     * Same transaction pattern as runDeleteAll. There is no statement to release here, because the
     * insertion adapter acquires and releases its own statement inside insert.
     */
    public static final Unit runInsert(HolidayCacheDaoImpl holidayCacheDaoImpl, HolidayCacheEntity holidayCacheEntity) {
        holidayCacheDaoImpl.database.beginTransaction();
        try {
            holidayCacheDaoImpl.insertAdapter.insert(holidayCacheEntity);
            holidayCacheDaoImpl.database.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            holidayCacheDaoImpl.database.endTransaction();
        }
    }

    @Override
    public Object deleteAndInsertInTransaction(HolidayCacheEntity holidayCacheEntity, Continuation<? super Unit> continuation2) {
        // Room's withTransaction runs HolidayCacheInsertBlock, and through it HolidayCacheDao's
        // default deleteAndInsertInTransaction, so every database call in that body shares one
        // transaction.
        return RoomDatabaseKt.withTransaction(this.database, new HolidayCacheInsertBlock(this, holidayCacheEntity), continuation2);
    }

    @Override
    public Object loadAll(Continuation<? super List<HolidayCacheEntity>> continuation2) {
        // Because of limit 1, the returned list holds at most one entity despite the method name.
        // The 0 is the number of bind arguments, since the query has none.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from holiday_cache_table limit 1", 0);
        // false means this is not run as a transaction. The CancellationSignal lets Room cancel
        // the query when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, (new CancellationSignal()), (new Callable() {
            @Override
            public final Object call() {
                return HolidayCacheDaoImpl.runLoadAll(HolidayCacheDaoImpl.this, query);
            }
        }), continuation2);
    }

    public static final List runLoadAll(HolidayCacheDaoImpl holidayCacheDaoImpl, RoomSQLiteQuery query) {
        Cursor columnIndexOrThrow = DBUtil.query(holidayCacheDaoImpl.database, query, false);
        try {
            // Each column index is looked up by name once, before the loop, and the lookup throws
            // if the table lacks that column.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(columnIndexOrThrow, "holidayList");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(columnIndexOrThrow, "registerTime");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(columnIndexOrThrow, "id");
            // The cursor's row count is used as the initial capacity. With limit 1 this is 0 or 1.
            ArrayList arrayList = new ArrayList(columnIndexOrThrow.getCount());
            while (columnIndexOrThrow.moveToNext()) {
                String holidayListJson = columnIndexOrThrow.isNull(columnIndex) ? null : columnIndexOrThrow.getString(columnIndex);
                List holidayList = holidayCacheDaoImpl.listConverter.toList(holidayListJson);
                LocalDateTime dateTime = holidayCacheDaoImpl.dateTimeConverter.toDateTime(columnIndexOrThrow.isNull(columnIndex2) ? null : columnIndexOrThrow.getString(columnIndex2));
                int id = columnIndexOrThrow.getInt(columnIndex3);
                arrayList.add(new HolidayCacheEntity(holidayList, dateTime, id));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query both happen here, even on failure. This
            // completes the acquire made in loadAll, so the query must not be reused after this
            // call.
            columnIndexOrThrow.close();
            query.release();
        }
    }
}
