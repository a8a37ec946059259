/*
 * Implements the data access for table dress_up_t on Room. The constructor builds three entity
 * adapters and one shared delete statement once. Each DAO method wraps its SQL in a Callable that
 * CoroutinesRoom.execute runs and suspends on. Writes pass true as the transaction flag and also
 * open an explicit transaction, so an exception before setTransactionSuccessful leaves nothing
 * committed. Reads acquire a RoomSQLiteQuery, map cursor rows into SyviNexEntity through the same
 * by-name column lookups, and release the cursor and the query in finally. Date fields are stored
 * as text through the two DateTimeConverter fields, and isPremium is stored as 1 or 0.
 */
package app.syvinex.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;


import converters.DateTimeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class SyviNexDaoImpl implements SyviNexDao {

    /**
     * Turns expireDate into text when binding. The reads in getAll and getById parse the date with
     * LocalDate.parse directly and only null-check this field.
     */
    public final DateTimeConverter dateConverter = new DateTimeConverter();
    /**
     * Used for registerTime and updateTime in both directions, so text written by the adapters is
     * read back by the same converter.
     */
    public final DateTimeConverter dateTimeConverter = new DateTimeConverter(20);
    public final RoomDatabase database;
    /**
     * Used by insert: on a constraint conflict SQLite aborts the statement and the adapter throws.
     */
    public final EntityInsertionAdapter insertOrAbortAdapter;
    /**
     * Used by upsertAll: a row that conflicts on a unique constraint is deleted and the new row is
     * inserted in its place.
     */
    public final EntityInsertionAdapter insertOrReplaceAdapter;
    /**
     * Used by update, which matches the row by productId. An entity with no stored row changes
     * nothing and raises no error.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Shared compiled delete statement; deleteById acquires it and must release it around each
     * use.
     */
    public final SyviNexDeleteStatement deleteAdapter;

    /**
     * Builds all four statement holders against the given database; no SQL runs here.
     */
    public SyviNexDaoImpl(RoomDatabase overlayState) {
        database = overlayState;
        insertOrAbortAdapter = new EntityInsertionAdapter(overlayState) {
            // Binds the six columns in the order listed by createQuery, and a null string or a
            // null converter result becomes SQL NULL. Changing either the bind indexes or the
            // column list alone would write values into the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement supportSqliteStatement, Object obj) {
                SyviNexEntity entity = (SyviNexEntity) obj;
                String productId = entity.productId;
                if (productId == null) {
                    supportSqliteStatement.bindNull(1);
                } else {
                    supportSqliteStatement.bindString(1, productId);
                }
                String version = entity.version;
                if (version == null) {
                    supportSqliteStatement.bindNull(2);
                } else {
                    supportSqliteStatement.bindString(2, version);
                }
                String expireDate = dateConverter.fromLocalDate(entity.expireDate);
                if (expireDate == null) {
                    supportSqliteStatement.bindNull(3);
                } else {
                    supportSqliteStatement.bindString(3, expireDate);
                }
                // Stored as an integer, so true becomes 1 and false becomes 0. The reads map any
                // nonzero value back to true.
                supportSqliteStatement.bindLong(4, (long) (entity.isPremium ? 1 : 0));
                String registerTime = dateTimeConverter.fromLocalDateTime(entity.registerTime);
                if (registerTime == null) {
                    supportSqliteStatement.bindNull(5);
                } else {
                    supportSqliteStatement.bindString(5, registerTime);
                }
                String updateTime = dateTimeConverter.fromLocalDateTime(entity.updateTime);
                if (updateTime == null) {
                    supportSqliteStatement.bindNull(6);
                } else {
                    supportSqliteStatement.bindString(6, updateTime);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `dress_up_t` (`productId`,`version`,`expireDate`,`isPremium`,`registerTime`,`updateTime`) VALUES (?,?,?,?,?,?)";
            }
        };
        insertOrReplaceAdapter = new EntityInsertionAdapter(overlayState) {
            // Same binding as insertOrAbortAdapter; only the conflict clause in createQuery
            // differs.
            @Override
            public void bind(SupportSQLiteStatement supportSqliteStatement, Object obj) {
                SyviNexEntity entity = (SyviNexEntity) obj;
                String productId = entity.productId;
                if (productId == null) {
                    supportSqliteStatement.bindNull(1);
                } else {
                    supportSqliteStatement.bindString(1, productId);
                }
                String version = entity.version;
                if (version == null) {
                    supportSqliteStatement.bindNull(2);
                } else {
                    supportSqliteStatement.bindString(2, version);
                }
                String expireDate = dateConverter.fromLocalDate(entity.expireDate);
                if (expireDate == null) {
                    supportSqliteStatement.bindNull(3);
                } else {
                    supportSqliteStatement.bindString(3, expireDate);
                }
                supportSqliteStatement.bindLong(4, (long) (entity.isPremium ? 1 : 0));
                String registerTime = dateTimeConverter.fromLocalDateTime(entity.registerTime);
                if (registerTime == null) {
                    supportSqliteStatement.bindNull(5);
                } else {
                    supportSqliteStatement.bindString(5, registerTime);
                }
                String updateTime = dateTimeConverter.fromLocalDateTime(entity.updateTime);
                if (updateTime == null) {
                    supportSqliteStatement.bindNull(6);
                } else {
                    supportSqliteStatement.bindString(6, updateTime);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `dress_up_t` (`productId`,`version`,`expireDate`,`isPremium`,`registerTime`,`updateTime`) VALUES (?,?,?,?,?,?)";
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter(overlayState) {
            @Override
            public void bind(SupportSQLiteStatement supportSqliteStatement, Object obj) {
                SyviNexEntity entity = (SyviNexEntity) obj;
                String productId = entity.productId;
                if (productId == null) {
                    supportSqliteStatement.bindNull(1);
                } else {
                    supportSqliteStatement.bindString(1, productId);
                }
                String version = entity.version;
                if (version == null) {
                    supportSqliteStatement.bindNull(2);
                } else {
                    supportSqliteStatement.bindString(2, version);
                }
                String expireDate = dateConverter.fromLocalDate(entity.expireDate);
                if (expireDate == null) {
                    supportSqliteStatement.bindNull(3);
                } else {
                    supportSqliteStatement.bindString(3, expireDate);
                }
                supportSqliteStatement.bindLong(4, (long) (entity.isPremium ? 1 : 0));
                String registerTime = dateTimeConverter.fromLocalDateTime(entity.registerTime);
                if (registerTime == null) {
                    supportSqliteStatement.bindNull(5);
                } else {
                    supportSqliteStatement.bindString(5, registerTime);
                }
                String updateTime = dateTimeConverter.fromLocalDateTime(entity.updateTime);
                if (updateTime == null) {
                    supportSqliteStatement.bindNull(6);
                } else {
                    supportSqliteStatement.bindString(6, updateTime);
                }
                // Parameter 7 reuses the entity's own productId, so SET productId = ? writes the
                // same key back and the row keeps its identity.
                String whereProductId = entity.productId;
                if (whereProductId == null) {
                    supportSqliteStatement.bindNull(7);
                } else {
                    supportSqliteStatement.bindString(7, whereProductId);
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `dress_up_t` SET `productId` = ?,`version` = ?,`expireDate` = ?,`isPremium` = ?,`registerTime` = ?,`updateTime` = ? WHERE `productId` = ?";
            }
        };
        deleteAdapter = new SyviNexDeleteStatement(overlayState);
    }

    /**
     * Deletes the rows whose productId matches, and an unknown id deletes nothing. A null id binds
     * NULL, and productId = NULL matches no row in SQL.
     */
    @Override
    public Object deleteById(final String productId, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, (new Callable() {
            @Override
            public Object call() {
                // acquire may hand out the shared compiled statement, so it must be given back in
                // finally.
                SupportSQLiteStatement supportSqliteStatement = deleteAdapter.acquire();
                if (productId == null) {
                    supportSqliteStatement.bindNull(1);
                } else {
                    supportSqliteStatement.bindString(1, productId);
                }
                // The transaction opens after binding. endTransaction in finally commits only if
                // setTransactionSuccessful was reached and otherwise rolls back.
                database.beginTransaction();
                try {
                    supportSqliteStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released after the transaction ends, so later calls can reuse the statement.
                    deleteAdapter.release(supportSqliteStatement);
                }
            }
        }), continuation);
    }

    /**
     * Writes the whole list in one transaction, so if any row fails none is kept. An empty list
     * inserts nothing.
     */
    @Override
    public Object upsertAll(final List<SyviNexEntity> list, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, (new Callable() {
            @Override
            public Object call() {
                database.beginTransaction();
                try {
                    insertOrReplaceAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }), continuation);
    }

    /**
     * Returns every row as a new list, which is empty when the table is empty. The transaction
     * flag is false because the query only reads, and the CancellationSignal lets coroutine
     * cancellation cancel the running query.
     */
    @Override
    public Object getAll(Continuation<? super List<SyviNexEntity>> continuation) {
        // Acquired on the caller's thread and released only in the callable's finally, after the
        // cursor is closed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from dress_up_t", 0);
        return CoroutinesRoom.execute(database, false, (new CancellationSignal()), (new Callable() {
            @Override
            public List<SyviNexEntity> call() {
                Cursor cursor = DBUtil.query(database, statement, false);
                try {
                    // Columns are looked up by name, so the column order of select * does not
                    // matter.
                    int productIdColumn = CursorUtil.getColumnIndex(cursor, "productId");
                    int versionColumn = CursorUtil.getColumnIndex(cursor, "version");
                    int expireDateColumn = CursorUtil.getColumnIndex(cursor, "expireDate");
                    int isPremiumColumn = CursorUtil.getColumnIndex(cursor, "isPremium");
                    int registerTimeColumn = CursorUtil.getColumnIndex(cursor, "registerTime");
                    int updateTimeColumn = CursorUtil.getColumnIndex(cursor, "updateTime");
                    // Presized to the row count, so adding rows never grows the list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String productId = cursor.isNull(productIdColumn) ? null : cursor.getString(productIdColumn);
                        String version = cursor.isNull(versionColumn) ? null : cursor.getString(versionColumn);
                        String expireDateText = cursor.isNull(expireDateColumn) ? null : cursor.getString(expireDateColumn);
                        Objects.requireNonNull(dateConverter);
                        // Parses the stored text in ISO date form. Text that is not a valid date
                        // makes parse throw, and the whole read fails.
                        LocalDate expireDate = expireDateText != null ? LocalDate.parse(expireDateText) : null;
                        boolean isPremium = cursor.getInt(isPremiumColumn) != 0;
                        String registerTimeText = cursor.isNull(registerTimeColumn) ? null : cursor.getString(registerTimeColumn);
                        // A NULL column reaches the converter as null. If registerTime or
                        // updateTime ends up null, the entity constructor throws and the whole
                        // read fails.
                        LocalDateTime registerTime = dateTimeConverter.toLocalDateTime(registerTimeText);
                        String updateTimeText = null;
                        if (!cursor.isNull(updateTimeColumn)) {
                            updateTimeText = cursor.getString(updateTimeColumn);
                        }
                        arrayList.add(new SyviNexEntity(productId, version, expireDate, isPremium, registerTime, dateTimeConverter.toLocalDateTime(updateTimeText)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }), continuation);
    }

    /**
     * Returns the first row with the given productId, or null when none matches. Binding happens
     * before execute on the caller's thread, and the query is released in the callable's finally.
     */
    @Override
    public Object getById(final String productId, Continuation<? super SyviNexEntity> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from dress_up_t where productId = ?", 1);
        if (productId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, productId);
        }
        return CoroutinesRoom.execute(database, false, (new CancellationSignal()), (new Callable() {
            @Override
            public SyviNexEntity call() {
                Cursor cursor = DBUtil.query(database, statement, false);
                try {
                    int productIdColumn = CursorUtil.getColumnIndex(cursor, "productId");
                    int versionColumn = CursorUtil.getColumnIndex(cursor, "version");
                    int expireDateColumn = CursorUtil.getColumnIndex(cursor, "expireDate");
                    int isPremiumColumn = CursorUtil.getColumnIndex(cursor, "isPremium");
                    int registerTimeColumn = CursorUtil.getColumnIndex(cursor, "registerTime");
                    int updateTimeColumn = CursorUtil.getColumnIndex(cursor, "updateTime");
                    SyviNexEntity syviNexEntity = null;
                    // Only the first row is read; any further matches are ignored.
                    if (cursor.moveToFirst()) {
                        String rowProductId = cursor.isNull(productIdColumn) ? null : cursor.getString(productIdColumn);
                        String version = cursor.isNull(versionColumn) ? null : cursor.getString(versionColumn);
                        String expireDateText = cursor.isNull(expireDateColumn) ? null : cursor.getString(expireDateColumn);
                        Objects.requireNonNull(dateConverter);
                        LocalDate expireDate = expireDateText != null ? LocalDate.parse(expireDateText) : null;
                        boolean isPremium = cursor.getInt(isPremiumColumn) != 0;
                        String registerTimeText = cursor.isNull(registerTimeColumn) ? null : cursor.getString(registerTimeColumn);
                        LocalDateTime registerTime = dateTimeConverter.toLocalDateTime(registerTimeText);
                        String updateTimeText = null;
                        if (!cursor.isNull(updateTimeColumn)) {
                            updateTimeText = cursor.getString(updateTimeColumn);
                        }
                        syviNexEntity = new SyviNexEntity(rowProductId, version, expireDate, isPremium, registerTime, dateTimeConverter.toLocalDateTime(updateTimeText));
                    }
                    return syviNexEntity;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }), continuation);
    }

    /**
     * The changed-row count from handle is discarded, so callers cannot tell whether any row
     * matched.
     */
    @Override
    public Object update(final SyviNexEntity syviNexEntity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, (new Callable() {
            @Override
            public Object call() {
                database.beginTransaction();
                try {
                    // The update adapter binds the entity and runs the UPDATE.
                    updateAdapter.handle(syviNexEntity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }), continuation);
    }

    /**
     * Adds one row. On a conflict insertOrAbortAdapter throws, the transaction rolls back in
     * finally, and the exception reaches the caller of the suspend call.
     */
    @Override
    public Object insert(final SyviNexEntity syviNexEntity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, (new Callable() {
            @Override
            public Object call() {
                database.beginTransaction();
                try {
                    insertOrAbortAdapter.insert(syviNexEntity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }), continuation);
    }
}
