/*
 * Stores and reads area-lookup history rows in the area_history_t table through Room, exposing
 * each operation as an RxJava Completable or Single. Inserts go through an adapter that binds nine
 * entity fields by position; reads map the same nine columns back into AreaHistoryData by column
 * name. A shared CommonConverters instance turns the two LocalDateTime fields into strings on the
 * way in and back on the way out. deleteOld trims the table to the rows with the newest updateTime
 * values, and findLatest returns the newest rows first.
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
import com.sysazo.infrastructure.database.model.AreaHistoryData;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;

public final class AreaHistoryDao_Impl implements AreaHistoryDao {
    /**
     * One converter instance serves both the insert binding and the row mapping, so write and read
     * use the same timestamp string form.
     */
    private final CommonConverters __commonConverters = new CommonConverters();
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insert; it owns the SQL text and the
     * column binding order.
     */
    private final EntityInsertionAdapter<AreaHistoryData> __insertionAdapterOfAreaHistoryData;
    /**
     * Shared statement that is acquired and released per deleteOld run, so concurrent callers do
     * not bind into the same compiled statement at once.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteOld;

    public AreaHistoryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfAreaHistoryData = new EntityInsertionAdapter<AreaHistoryData>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, AreaHistoryData areaHistoryData) {
                // Each nullable string is bound as SQL NULL instead of passing null to bindString.
                if (areaHistoryData.getAreaName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, areaHistoryData.getAreaName());
                }
                if (areaHistoryData.getRegionName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, areaHistoryData.getRegionName());
                }
                if (areaHistoryData.getAddressCode() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, areaHistoryData.getAddressCode());
                }
                if (areaHistoryData.getCountryCode() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, areaHistoryData.getCountryCode());
                }
                if (areaHistoryData.getDivisionCode() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, areaHistoryData.getDivisionCode());
                }
                // Latitude and longitude are bound as whole numbers and read back with getInt, so
                // any fractional part must already be folded into the int values.
                supportSQLiteStatement.bindLong(6, areaHistoryData.getLat());
                supportSQLiteStatement.bindLong(7, areaHistoryData.getLon());
                // A null LocalDateTime, or one the converter maps to null, is stored as a NULL
                // column rather than an empty string.
                String updateTimestamp = AreaHistoryDao_Impl.this.__commonConverters.dateToTimestamp(areaHistoryData.getUpdateTime());
                if (updateTimestamp == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, updateTimestamp);
                }
                String registerTimestamp = AreaHistoryDao_Impl.this.__commonConverters.dateToTimestamp(areaHistoryData.getRegisterTime());
                if (registerTimestamp == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, registerTimestamp);
                }
            }

            @Override
            public String createQuery() {
                // A row that collides with an existing key replaces it rather than failing the
                // insert, so re-saving the same area refreshes its row.
                return "INSERT OR REPLACE INTO `area_history_t` (`areaName`,`regionName`,`addressCode`,`countryCode`,`divisionCode`,`lat`,`lon`,`updateTime`,`registerTime`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteOld = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Keeps only rows whose updateTime is among the storeLimit newest values; with 5
                // rows of distinct times and a limit of 3, the 2 oldest are deleted. Rows that
                // share a kept updateTime all survive, so more than storeLimit rows can remain,
                // and a limit of 0 leaves the subquery empty and removes every row.
                return "delete from area_history_t where updateTime not in(select updateTime from area_history_t order by updateTime desc limit ?)";
            }
        };
    }

    /**
     * No converter classes are required from outside, because CommonConverters is created directly
     * in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable deleteOld(final int storeLimit) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // The statement is bound before the transaction begins and released in finally
                // after endTransaction, so it returns to the pool even if the delete throws.
                SupportSQLiteStatement statement = AreaHistoryDao_Impl.this.__preparedStmtOfDeleteOld.acquire();
                statement.bindLong(1, storeLimit);
                AreaHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Without marking the transaction successful, endTransaction would roll the
                    // delete back.
                    AreaHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    AreaHistoryDao_Impl.this.__db.endTransaction();
                    AreaHistoryDao_Impl.this.__preparedStmtOfDeleteOld.release(statement);
                }
            }
        });
    }

    @Override
    public Single<List<AreaHistoryData>> findLatest(int limit) {
        // The query is acquired and bound when findLatest is called, not when the Single is
        // subscribed, so the limit is fixed at call time.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from area_history_t order by updateTime desc limit ?", 1);
        statement.bindLong(1, limit);
        return RxRoom.createSingle(new Callable<List<AreaHistoryData>>() {
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public List<AreaHistoryData> call() {
                String areaName;
                int areaNameColumn;
                String divisionCode;
                // The last two arguments tell DBUtil not to wrap the cursor for copying and to run
                // the query without a cancellation signal.
                android.database.Cursor cursor = DBUtil.query(AreaHistoryDao_Impl.this.__db, statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop, and any missing
                    // column throws instead of reading the wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "areaName");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "regionName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "addressCode");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "divisionCode");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "registerTime");
                    // The list is pre-sized to the row count; an empty table yields an empty list
                    // rather than an error.
                    ArrayList<AreaHistoryData> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        if (cursor.isNull(columnIndexOrThrow)) {
                            areaName = null;
                        } else {
                            areaName = cursor.getString(columnIndexOrThrow);
                        }
                        String regionName = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        String addressCode = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        String countryCode = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        if (cursor.isNull(columnIndexOrThrow5)) {
                            areaNameColumn = columnIndexOrThrow;
                            divisionCode = null;
                        } else {
                            areaNameColumn = columnIndexOrThrow;
                            divisionCode = cursor.getString(columnIndexOrThrow5);
                        }
                        int lat = cursor.getInt(columnIndexOrThrow6);
                        int lon = cursor.getInt(columnIndexOrThrow7);
                        // Each timestamp column is passed to the converter as null when it is SQL
                        // NULL, so the entity gets whatever the converter returns for null.
                        LocalDateTime updateTime = AreaHistoryDao_Impl.this.__commonConverters.fromTimestamp(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                        LocalDateTime registerTime = AreaHistoryDao_Impl.this.__commonConverters.fromTimestamp(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                        list.add(new AreaHistoryData(areaName, regionName, addressCode, countryCode, divisionCode, lat, lon, updateTime, registerTime));
                        columnIndexOrThrow = areaNameColumn;
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Completable insert(final AreaHistoryData areaHistoryData) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                AreaHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    AreaHistoryDao_Impl.this.__insertionAdapterOfAreaHistoryData.insert(areaHistoryData);
                    AreaHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    AreaHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }
}
