/*
 * Implements RecentDao over route_bookmark_table, turning ValdeVanEntity values into rows and rows
 * back into entities. Writes go through insertAdapter, which flattens the entity and its embedded
 * RouteRequestEntity into nineteen bound columns under INSERT OR REPLACE. Reads map each row back
 * the same way and rebuild the request only when at least one request column is non-null. Each
 * public method puts its work in a Callable that CoroutinesRoom runs and resumes through the given
 * Continuation, and each write opens and ends its own transaction inside that Callable. The two
 * shared statements are acquired and released on every call so that their compiled form is reused.
 */
package app.accumulate;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder;

import app.analytics.mapping.RouteOrderKt;
import app.analytics.mapping.RouteSearchModeKt;
import app.analytics.mapping.RouteTimeBasisKt;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

import androidx.room.EntityInsertionAdapter;

import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;

import converters.DateTimeConverter;


import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import kotlin.Unit;

public final class ValdeVanDaoImpl implements RecentDao {

    /**
     * Every statement, query and transaction in this class runs against this one database.
     */
    public final RoomDatabase database;
    /**
     * Binds one entity into the nineteen placeholders of its INSERT OR REPLACE; insert and
     * insertAll both use it.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Shared update of pin flag and time, acquired and released by deleteExpired on each call.
     */
    public final UpdatePinnedStatement updatePinnedStatement;
    /**
     * Shared delete of hasZenrinPoi rows, acquired and released by getSize on each call.
     */
    public final DeleteZenrinStatement deleteZenrinStatement;
    /**
     * Converts every LocalDateTime column in both directions: registerTime, updateTime and the
     * request's searchTime.
     */
    public final DateTimeConverter dateTimeConverter = new DateTimeConverter(20);
    /**
     * On reads, turns the stored request_searchMode text back into a RouteSearchMode; writes map
     * the mode through RouteSearchModeKt instead.
     */
    public final DateTimeConverter searchModeConverter = new DateTimeConverter(24);
    /**
     * On reads, turns request_routeTimeBasis text back into a RouteTimeBasis; writes map through
     * RouteTimeBasisKt.
     */
    public final DateTimeConverter timeBasisConverter = new DateTimeConverter();
    /**
     * On reads, turns request_order text back into a RouteOrder; writes map through RouteOrderKt.
     */
    public final DateTimeConverter orderConverter = new DateTimeConverter(23);

    /**
     * The adapter and both shared statements are bound to the same database, so all of their
     * statements compile against it.
     */
    public ValdeVanDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement value, Object arg2) {
                // The adapter is untyped, so anything other than a ValdeVanEntity fails here with
                // a ClassCastException.
                ValdeVanEntity bookmark = (ValdeVanEntity) arg2;
                // Bind positions follow the column list in createQuery, 1 to 19; a null time is
                // stored as SQL NULL.
                String registerTime = dateTimeConverter.dateTimeToString(bookmark.registerTime);
                if (registerTime == null) {
                    value.bindNull(1);
                } else {
                    value.bindString(1, registerTime);
                }
                String updateTime = dateTimeConverter.dateTimeToString(bookmark.updateTime);
                if (updateTime == null) {
                    value.bindNull(2);
                } else {
                    value.bindString(2, updateTime);
                }
                // Booleans are stored as 1 or 0, and the read side treats any nonzero value as
                // true.
                value.bindLong(3, bookmark.isPinned ? 1L : 0L);
                value.bindLong(4, bookmark.routeIndex);
                // An id of 0 reaches the table as NULL through nullif(?, 0) in the query; any
                // other id replaces the row that has that key.
                value.bindLong(5, bookmark.id);
                value.bindLong(6, bookmark.hasZenrinPoi ? 1L : 0L);

                // A missing request is written as thirteen NULL columns, which is exactly the case
                // the read side maps back to a null request.
                RouteRequestEntity request = bookmark.request;
                if (request != null) {
                    DateTimeConverter converter = searchModeConverter;
                    RouteSearchMode mode = request.searchMode;
                    converter.getClass();
                    // The search mode must not be null: checkNotNullParameter throws a
                    // NullPointerException, which aborts the insert and, inside a transaction,
                    // rolls it back.
                    Intrinsics.checkNotNullParameter(mode, "routeSearchMode");
                    // Enums are stored as their API text from the mapping helpers, and the read
                    // side's converters must parse that same text.
                    value.bindString(7, RouteSearchModeKt.toApiValue(mode));

                    // The JSON fields are stored exactly as given, with no parsing or validation.
                    if (request.departureJson == null) value.bindNull(8); else value.bindString(8, request.departureJson);
                    if (request.arrivalJson == null) value.bindNull(9); else value.bindString(9, request.arrivalJson);
                    if (request.viaListJson == null) value.bindNull(10); else value.bindString(10, request.viaListJson);

                    String searchTime = dateTimeConverter.dateTimeToString(request.searchTime);
                    if (searchTime == null) value.bindNull(11); else value.bindString(11, searchTime);

                    DateTimeConverter basisConverter = timeBasisConverter;
                    RouteTimeBasis timeBasis = request.routeTimeBasis;
                    basisConverter.getClass();
                    // The same non-null rule applies to the time basis and, below, to the route
                    // order.
                    Intrinsics.checkNotNullParameter(timeBasis, "basis");
                    value.bindString(12, RouteTimeBasisKt.toApiValue(timeBasis));

                    if (request.conditionJson == null) value.bindNull(13); else value.bindString(13, request.conditionJson);

                    converter = orderConverter;
                    RouteOrder order = request.order;
                    converter.getClass();
                    Intrinsics.checkNotNullParameter(order, "order");
                    value.bindString(14, RouteOrderKt.toApiValue(order));

                    if (request.useSectionJson == null) value.bindNull(15); else value.bindString(15, request.useSectionJson);
                    if (request.unUseSectionJson == null) value.bindNull(16); else value.bindString(16, request.unUseSectionJson);
                    if (request.beforeAfterJson == null) value.bindNull(17); else value.bindString(17, request.beforeAfterJson);

                    // The via order is stored under its literal names KEEP and OPTIMIZE, and
                    // toViaOrder must accept exactly these strings.
                    ViaOrder viaOrder = request.viaOrder;
                    if (viaOrder == null) {
                        value.bindNull(18);
                    } else {
                        switch (viaOrder) {
                            case OPTIMIZE:
                                value.bindString(18, "OPTIMIZE");
                                break;
                            case KEEP:
                                value.bindString(18, "KEEP");
                                break;
                            default:
                                // Any constant other than the two handled ones stops the insert
                                // with IllegalArgumentException.
                                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + viaOrder);
                        }
                    }

                    if (request.mochaQuery == null) value.bindNull(19); else value.bindString(19, request.mochaQuery);
                } else {
                    // All thirteen request columns, 7 to 19, are bound NULL so that no value left
                    // over from an earlier binding of the shared statement remains.
                    value.bindNull(7);
                    value.bindNull(8);
                    value.bindNull(9);
                    value.bindNull(10);
                    value.bindNull(11);
                    value.bindNull(12);
                    value.bindNull(13);
                    value.bindNull(14);
                    value.bindNull(15);
                    value.bindNull(16);
                    value.bindNull(17);
                    value.bindNull(18);
                    value.bindNull(19);
                }
            }

            @Override
            public final String createQuery() {
                // The column order here fixes the bind indices above; a column added or reordered
                // must change both places together.
                return "INSERT OR REPLACE INTO `route_bookmark_table` (`registerTime`,`updateTime`,`isPinned`,`routeIndex`,`id`,`hasZenrinPoi`,`request_searchMode`,`request_departureJson`,`request_arrivalJson`,`request_viaListJson`,`request_searchTime`,`request_routeTimeBasis`,`request_conditionJson`,`request_order`,`request_useSectionJson`,`request_unUseSectionJson`,`request_beforeAfterJson`,`request_viaOrder`,`request_mochaQuery`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        updatePinnedStatement = new UpdatePinnedStatement(database);
        deleteZenrinStatement = new DeleteZenrinStatement(database);
    }

    /**
     * Inverse of the via order switch in bind: null gives null, KEEP and OPTIMIZE map to their
     * constants, and any other text throws IllegalArgumentException. The self argument is not
     * read.
     */
    public static ViaOrder toViaOrder(ValdeVanDaoImpl self, String value) {
        if (value == null) return null;
        if (value.equals("KEEP")) return ViaOrder.KEEP;
        if (value.equals("OPTIMIZE")) return ViaOrder.OPTIMIZE;
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }

    @Override
    public final Object getAll(Continuation<? super List<ValdeVanEntity>> continuation) {
        // Pinned rows come first, then rows by descending updateTime, compared as the stored text
        // from dateTimeToString.
        final androidx.room.RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("select * from route_bookmark_table order by isPinned desc, updateTime desc", 0);
        // Runs outside a transaction, and the new CancellationSignal lets Room abort the query if
        // the coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                RouteRequestEntity req;
                Cursor cursor = DBUtil.query(database, sql, false);
                try {
                    // Column indexes are looked up once by name, so the column order of select *
                    // does not matter; a missing column throws before any row is read.
                    int registerTime = CursorUtil.getColumnIndexOrThrow(cursor, "registerTime");
                    int updateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    int isPinned = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    int routeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeIndex");
                    int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int hasZen = CursorUtil.getColumnIndexOrThrow(cursor, "hasZenrinPoi");
                    int searchMode = CursorUtil.getColumnIndexOrThrow(cursor, "request_searchMode");
                    int dep = CursorUtil.getColumnIndexOrThrow(cursor, "request_departureJson");
                    int arr = CursorUtil.getColumnIndexOrThrow(cursor, "request_arrivalJson");
                    int via = CursorUtil.getColumnIndexOrThrow(cursor, "request_viaListJson");
                    int searchTime = CursorUtil.getColumnIndexOrThrow(cursor, "request_searchTime");
                    int timeBasis = CursorUtil.getColumnIndexOrThrow(cursor, "request_routeTimeBasis");
                    int cond = CursorUtil.getColumnIndexOrThrow(cursor, "request_conditionJson");
                    int order = CursorUtil.getColumnIndexOrThrow(cursor, "request_order");
                    int useSec = CursorUtil.getColumnIndexOrThrow(cursor, "request_useSectionJson");
                    int unUseSec = CursorUtil.getColumnIndexOrThrow(cursor, "request_unUseSectionJson");
                    int beforeAfter = CursorUtil.getColumnIndexOrThrow(cursor, "request_beforeAfterJson");
                    int viaOrder = CursorUtil.getColumnIndexOrThrow(cursor, "request_viaOrder");
                    int mocha = CursorUtil.getColumnIndexOrThrow(cursor, "request_mochaQuery");
                    // The list is sized to the row count, and an empty table gives an empty list.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        LocalDateTime regTime = dateTimeConverter.stringToDateTime(cursor.isNull(registerTime) ? null : cursor.getString(registerTime));
                        LocalDateTime updTime = dateTimeConverter.stringToDateTime(cursor.isNull(updateTime) ? null : cursor.getString(updateTime));
                        boolean pinned = cursor.getInt(isPinned) != 0;
                        int routeIdx = cursor.getInt(routeIndex);
                        int bkId = cursor.getInt(id);
                        boolean hasZenrinPoi = cursor.getInt(hasZen) != 0;

                        // The embedded request is absent only when all of its columns are null
                        if (cursor.isNull(searchMode) && cursor.isNull(dep) && cursor.isNull(arr)
                                && cursor.isNull(via) && cursor.isNull(searchTime) && cursor.isNull(timeBasis)
                                && cursor.isNull(cond) && cursor.isNull(order) && cursor.isNull(useSec)
                                && cursor.isNull(unUseSec) && cursor.isNull(beforeAfter)
                                && cursor.isNull(viaOrder) && cursor.isNull(mocha)) {
                            req = null;
                        } else {
                            // Reached when at least one request column holds a value; each
                            // remaining null column is passed on as null to its converter or
                            // field.
                            RouteSearchMode mode = searchModeConverter.stringToSearchMode(
                                    cursor.isNull(searchMode) ? null : cursor.getString(searchMode));
                            String depJson = cursor.isNull(dep) ? null : cursor.getString(dep);
                            String arrJson = cursor.isNull(arr) ? null : cursor.getString(arr);
                            String viaJson = cursor.isNull(via) ? null : cursor.getString(via);
                            String sTime = cursor.isNull(searchTime) ? null : cursor.getString(searchTime);
                            LocalDateTime searchDateTime = dateTimeConverter.stringToDateTime(sTime);
                            RouteTimeBasis tBasis = timeBasisConverter.stringToRouteTimeBasis(
                                    cursor.isNull(timeBasis) ? null : cursor.getString(timeBasis));
                            String condJson = cursor.isNull(cond) ? null : cursor.getString(cond);
                            RouteOrder routeOrder = orderConverter.stringToRouteOrder(
                                    cursor.isNull(order) ? null : cursor.getString(order));
                            String useJson = cursor.isNull(useSec) ? null : cursor.getString(useSec);
                            String unUseJson = cursor.isNull(unUseSec) ? null : cursor.getString(unUseSec);
                            String bAJson = cursor.isNull(beforeAfter) ? null : cursor.getString(beforeAfter);
                            // Stored via order text other than KEEP or OPTIMIZE makes the whole
                            // read fail with IllegalArgumentException.
                            ViaOrder vOrder = toViaOrder(ValdeVanDaoImpl.this, cursor.getString(viaOrder));
                            String mochaVal = cursor.isNull(mocha) ? null : cursor.getString(mocha);
                            req = new RouteRequestEntity(mode, depJson, arrJson, viaJson, searchDateTime, tBasis,
                                    condJson, routeOrder, useJson, unUseJson, bAJson, vOrder, mochaVal);
                        }

                        // The constructor takes the request first, unlike the column order, and it
                        // throws if req or either time is null.
                        result.add(new ValdeVanEntity(req, regTime, updTime, pinned, routeIdx, bkId, hasZenrinPoi));
                    }
                    return result;
                } finally {
                    // The cursor is closed and the query returned to Room's pool even when mapping
                    // throws, and sql must not be used after release.
                    cursor.close();
                    sql.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow<List<ValdeVanEntity>> observeAll() {
        // The query is acquired once and reused on every emission, unlike the one-shot reads that
        // release it after a single run.
        final androidx.room.RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("select * from route_bookmark_table order by isPinned desc, updateTime desc", 0);
        // Room runs the callable again whenever route_bookmark_table is invalidated by a write,
        // and emits a fresh list each time.
        return CoroutinesRoom.createFlow(database, true, new String[]{"route_bookmark_table"}, new Callable() {
            @Override
            public final Object call() {
                RouteRequestEntity req;
                // Reading inside a transaction means every row of one emission comes from the same
                // database state.
                database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database, sql, false);
                    try {
                        int registerTime = CursorUtil.getColumnIndexOrThrow(cursor, "registerTime");
                        int updateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                        int isPinned = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                        int routeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeIndex");
                        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int hasZen = CursorUtil.getColumnIndexOrThrow(cursor, "hasZenrinPoi");
                        int searchMode = CursorUtil.getColumnIndexOrThrow(cursor, "request_searchMode");
                        int dep = CursorUtil.getColumnIndexOrThrow(cursor, "request_departureJson");
                        int arr = CursorUtil.getColumnIndexOrThrow(cursor, "request_arrivalJson");
                        int via = CursorUtil.getColumnIndexOrThrow(cursor, "request_viaListJson");
                        int searchTime = CursorUtil.getColumnIndexOrThrow(cursor, "request_searchTime");
                        int timeBasis = CursorUtil.getColumnIndexOrThrow(cursor, "request_routeTimeBasis");
                        int cond = CursorUtil.getColumnIndexOrThrow(cursor, "request_conditionJson");
                        int order = CursorUtil.getColumnIndexOrThrow(cursor, "request_order");
                        int useSec = CursorUtil.getColumnIndexOrThrow(cursor, "request_useSectionJson");
                        int unUseSec = CursorUtil.getColumnIndexOrThrow(cursor, "request_unUseSectionJson");
                        int beforeAfter = CursorUtil.getColumnIndexOrThrow(cursor, "request_beforeAfterJson");
                        int viaOrder = CursorUtil.getColumnIndexOrThrow(cursor, "request_viaOrder");
                        int mocha = CursorUtil.getColumnIndexOrThrow(cursor, "request_mochaQuery");
                        ArrayList result = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            LocalDateTime regTime = dateTimeConverter.stringToDateTime(cursor.isNull(registerTime) ? null : cursor.getString(registerTime));
                            LocalDateTime updTime = dateTimeConverter.stringToDateTime(cursor.isNull(updateTime) ? null : cursor.getString(updateTime));
                            boolean pinned = cursor.getInt(isPinned) != 0;
                            int routeIdx = cursor.getInt(routeIndex);
                            int bkId = cursor.getInt(id);
                            boolean hasZenrinPoi = cursor.getInt(hasZen) != 0;

                            // The embedded request is absent only when all of its columns are null
                            if (cursor.isNull(searchMode) && cursor.isNull(dep) && cursor.isNull(arr)
                                    && cursor.isNull(via) && cursor.isNull(searchTime) && cursor.isNull(timeBasis)
                                    && cursor.isNull(cond) && cursor.isNull(order) && cursor.isNull(useSec)
                                    && cursor.isNull(unUseSec) && cursor.isNull(beforeAfter)
                                    && cursor.isNull(viaOrder) && cursor.isNull(mocha)) {
                                req = null;
                            } else {
                                RouteSearchMode mode = searchModeConverter.stringToSearchMode(
                                        cursor.isNull(searchMode) ? null : cursor.getString(searchMode));
                                String depJson = cursor.isNull(dep) ? null : cursor.getString(dep);
                                String arrJson = cursor.isNull(arr) ? null : cursor.getString(arr);
                                String viaJson = cursor.isNull(via) ? null : cursor.getString(via);
                                String sTime = cursor.isNull(searchTime) ? null : cursor.getString(searchTime);
                                LocalDateTime searchDateTime = dateTimeConverter.stringToDateTime(sTime);
                                RouteTimeBasis tBasis = timeBasisConverter.stringToRouteTimeBasis(
                                        cursor.isNull(timeBasis) ? null : cursor.getString(timeBasis));
                                String condJson = cursor.isNull(cond) ? null : cursor.getString(cond);
                                RouteOrder routeOrder = orderConverter.stringToRouteOrder(
                                        cursor.isNull(order) ? null : cursor.getString(order));
                                String useJson = cursor.isNull(useSec) ? null : cursor.getString(useSec);
                                String unUseJson = cursor.isNull(unUseSec) ? null : cursor.getString(unUseSec);
                                String bAJson = cursor.isNull(beforeAfter) ? null : cursor.getString(beforeAfter);
                                ViaOrder vOrder = toViaOrder(ValdeVanDaoImpl.this, cursor.getString(viaOrder));
                                String mochaVal = cursor.isNull(mocha) ? null : cursor.getString(mocha);
                                req = new RouteRequestEntity(mode, depJson, arrJson, viaJson, searchDateTime, tBasis,
                                        condJson, routeOrder, useJson, unUseJson, bAJson, vOrder, mochaVal);
                            }

                            result.add(new ValdeVanEntity(req, regTime, updTime, pinned, routeIdx, bkId, hasZenrinPoi));
                        }
                        // Success is marked only after every row is mapped, so a mapping failure
                        // ends the transaction without it.
                        database.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    // The transaction ends only after the inner finally has closed the cursor.
                    database.endTransaction();
                }
            }

            // The query is shared by every emission of the flow, so it is released only here
            @Override
            public final void finalize() {
                sql.release();
            }
        });
    }

    @Override
    public final Object getCount(Continuation<? super Integer> continuation) {
        // count(*) always returns a single row, so an empty table gives 0.
        final androidx.room.RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("select count(*) from route_bookmark_table", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(database, sql, false);
                try {
                    Integer count = null;
                    // count stays null only when the cursor has no row or a NULL value.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        count = cursor.getInt(0);
                    }
                    return count;
                } finally {
                    cursor.close();
                    sql.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteByIds(List<Integer> idList, Continuation<? super kotlin.Unit> continuation) {
        // Uses the overload without a CancellationSignal and runs in a transaction, like the other
        // writes.
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public final Object call() {
                // The SQL is built on each call because the number of placeholders depends on the
                // list; for example three ids give "in(?,?,?)".
                StringBuilder sb = new StringBuilder("delete from route_bookmark_table where id in(");
                StringUtil.appendPlaceholders(sb, idList.size());
                sb.append(")");
                SupportSQLiteStatement statement = database.compileStatement(sb.toString());
                int idx = 1;
                // Placeholders are numbered from 1 in list order, and a null element is bound as
                // NULL, which no id equals.
                for (Object id : idList) {
                    if (id == null) {
                        statement.bindNull(idx);
                    } else {
                        statement.bindLong(idx, ((Integer) id).intValue());
                    }
                    idx++;
                }
                // The statement is compiled before the transaction and run inside it, so the
                // deletion commits only on setTransactionSuccessful.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getSize(Continuation<? super Integer> continuation) {
        // Runs the shared hasZenrinPoi delete in a transaction and returns how many rows it
        // removed.
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement stmt = deleteZenrinStatement.acquire();
                database.beginTransaction();
                try {
                    Integer result = stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                    // The statement goes back to its holder only after the transaction has ended,
                    // ready for the next call.
                    deleteZenrinStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertAll(List<ValdeVanEntity> bookmarks, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public final Object call() {
                // The whole list is written in one transaction, so an entity that throws during
                // binding leaves none of the list stored.
                database.beginTransaction();
                try {
                    // The adapter rebinds one compiled statement for every entity; ids follow the
                    // input order.
                    List<Long> ids = insertAdapter.insertAndReturnIdsList(bookmarks);
                    database.setTransactionSuccessful();
                    return ids;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteExpired(final int id, final boolean isPinned, final LocalDateTime updateTime, Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement stmt = updatePinnedStatement.acquire();
                // Parameters 1 to 3 follow the order of the ? marks in UpdatePinnedStatement: pin
                // flag, update time, id.
                stmt.bindLong(1, isPinned ? 1L : 0L);
                // A null updateTime is written as SQL NULL.
                String timeStr = dateTimeConverter.dateTimeToString(updateTime);
                if (timeStr == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, timeStr);
                }
                stmt.bindLong(3, id);
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The statement is released in finally, so it returns to the holder even if
                    // the update throws.
                    updatePinnedStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object insert(ValdeVanEntity data, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public final Object call() {
                database.beginTransaction();
                try {
                    // Returns the row id that the adapter's INSERT OR REPLACE reports for this
                    // entity.
                    long id = insertAdapter.insertAndReturnId(data);
                    database.setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
