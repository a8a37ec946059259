/*
 * Stores and reads category history rows in category_history_t through Room. Unlike the area
 * history access, insert and deleteOld run synchronously on the caller's thread, while findLatest
 * still returns an RxJava Single. An insertion adapter binds six fields by position and the read
 * path maps the same six columns by name. Timestamps pass through a shared CommonConverters
 * instance in both directions. deleteOld trims the table to the rows holding the newest updateTime
 * values.
 */
package com.sysazo.infrastructure.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysazo.infrastructure.database.CommonConverters;
import com.sysazo.infrastructure.database.model.CategoryHistoryData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

public final class CategoryHistoryDao_Impl implements CategoryHistoryDao {
    /**
     * Shared by the insert binding and the row mapping so both sides use the same timestamp string
     * form.
     */
    private final CommonConverters __commonConverters = new CommonConverters();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CategoryHistoryData> __insertionAdapterOfCategoryHistoryData;
    /**
     * Compiled once and handed out per call through acquire and release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteOld;

    public CategoryHistoryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCategoryHistoryData = new EntityInsertionAdapter<CategoryHistoryData>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CategoryHistoryData categoryHistoryData) {
                if (categoryHistoryData.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, categoryHistoryData.getName());
                }
                if (categoryHistoryData.getCode() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, categoryHistoryData.getCode());
                }
                if (categoryHistoryData.getTag() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, categoryHistoryData.getTag());
                }
                if (categoryHistoryData.getInterest() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, categoryHistoryData.getInterest());
                }
                // A null update time, or one the converter maps to null, is written as a NULL
                // column.
                String updateTimestamp = CategoryHistoryDao_Impl.this.__commonConverters.dateToTimestamp(categoryHistoryData.getUpdateTime());
                if (updateTimestamp == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, updateTimestamp);
                }
                String registerTimestamp = CategoryHistoryDao_Impl.this.__commonConverters.dateToTimestamp(categoryHistoryData.getRegisterTime());
                if (registerTimestamp == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, registerTimestamp);
                }
            }

            @Override
            public String createQuery() {
                // A row colliding with an existing key replaces the old row instead of raising a
                // constraint error.
                return "INSERT OR REPLACE INTO `category_history_t` (`name`,`code`,`tag`,`interest`,`updateTime`,`registerTime`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteOld = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Keeps rows whose updateTime is among the storeLimit newest values; with 4
                // distinct times and a limit of 1, the 3 older rows go. Ties on a kept time keep
                // every tied row.
                return "delete from category_history_t where updateTime not in(select updateTime from category_history_t order by updateTime desc limit ?)";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteOld(int storeLimit) {
        // Room check that the call is not made from inside a suspending transaction, where a
        // blocking transaction could deadlock.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteOld.acquire();
        statement.bindLong(1, storeLimit);
        // The bind happens before the transaction starts, and finally both ends the transaction
        // and returns the statement, so a failed delete still frees it.
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Skipping this call would make endTransaction roll back the delete.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteOld.release(statement);
        }
    }

    @Override
    public Single<List<CategoryHistoryData>> findLatest(int limit) {
        // Acquired and bound at call time, so the limit is captured before subscription and reused
        // by every subscriber.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from category_history_t order by updateTime desc limit ?", 1);
        statement.bindLong(1, limit);
        return RxRoom.createSingle(new Callable<List<CategoryHistoryData>>() {
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public List<CategoryHistoryData> call() {
                String name;
                int nameColumn;
                String interest;
                // Runs the query without copying the cursor and without a cancellation signal.
                android.database.Cursor cursor = DBUtil.query(CategoryHistoryDao_Impl.this.__db, statement, false, null);
                try {
                    // Column indexes are resolved once by name; a missing column throws before any
                    // row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "interest");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "registerTime");
                    // Sized from the row count; no rows gives an empty list.
                    ArrayList<CategoryHistoryData> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        if (cursor.isNull(columnIndexOrThrow)) {
                            name = null;
                        } else {
                            name = cursor.getString(columnIndexOrThrow);
                        }
                        String code = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        String tag = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        if (cursor.isNull(columnIndexOrThrow4)) {
                            nameColumn = columnIndexOrThrow;
                            interest = null;
                        } else {
                            nameColumn = columnIndexOrThrow;
                            interest = cursor.getString(columnIndexOrThrow4);
                        }
                        // SQL NULL timestamps reach the converter as null.
                        LocalDateTime updateTime = CategoryHistoryDao_Impl.this.__commonConverters.fromTimestamp(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                        LocalDateTime registerTime = CategoryHistoryDao_Impl.this.__commonConverters.fromTimestamp(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                        list.add(new CategoryHistoryData(name, code, tag, interest, updateTime, registerTime));
                        columnIndexOrThrow = nameColumn;
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void insert(CategoryHistoryData categoryHistoryData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCategoryHistoryData.insert(categoryHistoryData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
