/*
 * Stores and reads cached route results in the SQLite table route_cache_table through Room. Each
 * row maps to a RouteCacheEntity, and its optional RouteRequestEntity is flattened into the
 * request_* columns. Writes go through an insertion adapter whose bind method fills 17
 * placeholders in column order. findById rebuilds the entity from a cursor, turning stored text
 * back into times and enums through the converter fields and viaOrderFromString. Each public
 * operation wraps its database work in a Callable handed to CoroutinesRoom.execute, so callers
 * suspend on a Continuation. The ViaOrder strings written in bind and parsed in viaOrderFromString
 * must stay identical for stored rows to read back.
 */
package app.accumulate;

import android.database.Cursor;
import android.os.CancellationSignal;


import app.analytics.mapping.RouteOrderKt;
import app.analytics.mapping.RouteSearchModeKt;
import app.analytics.mapping.RouteTimeBasisKt;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.Callable;


import org.threeten.bp.LocalDateTime;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import converters.DateTimeConverter;


import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the ValdeVanStore operations insert, findById and deleteByIds. Each instance holds
 * its own converters and one insertion adapter over the database it is given.
 */
public final class RouteCacheDaoImpl implements ValdeVanStore {
    /**
     * Compiles the delete statement, runs queries and opens the transactions used by insert and
     * deleteByIds; the insertion adapter is built over the same database.
     */
    public final RoomDatabase database;
    /**
     * Turns LocalDateTime into stored text in bind and back in findById for registerTime,
     * updateTime and request_searchTime, so both directions go through this one instance.
     */
    public final DateTimeConverter dateTimeConverter = new DateTimeConverter(20);
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * Used only in findById to turn request_order text back into a RouteOrder; bind writes the
     * order with RouteOrderKt.toApiValue instead.
     */
    public final DateTimeConverter routeOrderConverter;
    /**
     * Used only in findById to read request_routeTimeBasis; bind writes the basis with
     * RouteTimeBasisKt.toApiValue.
     */
    public final DateTimeConverter routeTimeBasisConverter;
    /**
     * Used only in findById to read request_searchMode; bind writes the mode with
     * RouteSearchModeKt.toApiValue.
     */
    public final DateTimeConverter routeSearchModeConverter = new DateTimeConverter(24);

    public RouteCacheDaoImpl(RoomDatabase overlayState) {
        this.routeTimeBasisConverter = new DateTimeConverter();
        this.routeOrderConverter = new DateTimeConverter(23);
        this.database = overlayState;
        // The adapter pairs the INSERT text below with a bind method that fills its placeholders
        // from one RouteCacheEntity; insert calls it through insertAndReturnId.
        this.insertionAdapter = new EntityInsertionAdapter(overlayState) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row that clashes on a unique column instead of
                // failing. The fourth value passes through nullif, so a routeId of 0 is written as
                // NULL and any other id is written as given. The 17 placeholders follow the column
                // list, and bind must use the same index for each column.
                return "INSERT OR REPLACE INTO `route_cache_table` (`jsonRoute`,`registerTime`,`updateTime`,`id`,`request_searchMode`,`request_departureJson`,`request_arrivalJson`,`request_viaListJson`,`request_searchTime`,`request_routeTimeBasis`,`request_conditionJson`,`request_order`,`request_useSectionJson`,`request_unUseSectionJson`,`request_beforeAfterJson`,`request_viaOrder`,`request_mochaQuery`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Room hands the entity over as Object; anything other than a RouteCacheEntity
                // throws ClassCastException here.
                RouteCacheEntity value = (RouteCacheEntity) entity;
                // A nullable string is bound as SQL NULL instead of going to bindString. The same
                // pattern repeats for every optional column below.
                String jsonRoute = value.jsonRoute;
                if (jsonRoute == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, jsonRoute);
                }
                // The converter's text form is what gets stored; if it returns null, the column is
                // stored as NULL.
                String registerTime = RouteCacheDaoImpl.this.dateTimeConverter.fromDateTime(value.registerTime);
                if (registerTime == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, registerTime);
                }
                String updateTime = RouteCacheDaoImpl.this.dateTimeConverter.fromDateTime(value.updateTime);
                if (updateTime == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, updateTime);
                }
                // Bound as the plain number; the nullif in the SQL is what turns 0 into NULL.
                statement.bindLong(4, value.routeId);
                RouteRequestEntity routeRequestEntity = value.request;
                // A non-null request fills columns 5 to 17 and returns early. A null request falls
                // through to the block that binds NULL to all thirteen request columns.
                if (routeRequestEntity != null) {
                    RouteSearchMode searchMode = routeRequestEntity.searchMode;
                    // Throws on a null search mode before toApiValue runs, so the insert is
                    // aborted and no row is written.
                    Intrinsics.checkNotNullParameter(searchMode, "routeSearchMode");
                    statement.bindString(5, RouteSearchModeKt.toApiValue(searchMode));
                    String departureJson = routeRequestEntity.departureJson;
                    if (departureJson == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, departureJson);
                    }
                    String arrivalJson = routeRequestEntity.arrivalJson;
                    if (arrivalJson == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, arrivalJson);
                    }
                    String viaListJson = routeRequestEntity.viaListJson;
                    if (viaListJson == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, viaListJson);
                    }
                    // The search time uses the same shared converter as the register and update
                    // times.
                    String searchTime = RouteCacheDaoImpl.this.dateTimeConverter.fromDateTime(routeRequestEntity.searchTime);
                    if (searchTime == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, searchTime);
                    }
                    RouteTimeBasis routeTimeBasis = routeRequestEntity.routeTimeBasis;
                    // Same null check as for the search mode; the basis is stored as its API text.
                    Intrinsics.checkNotNullParameter(routeTimeBasis, "basis");
                    statement.bindString(10, RouteTimeBasisKt.toApiValue(routeTimeBasis));
                    String conditionJson = routeRequestEntity.conditionJson;
                    if (conditionJson == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, conditionJson);
                    }
                    RouteOrder order = routeRequestEntity.order;
                    // Same null check; the order is stored as its API text.
                    Intrinsics.checkNotNullParameter(order, "order");
                    statement.bindString(12, RouteOrderKt.toApiValue(order));
                    String useSectionJson = routeRequestEntity.useSectionJson;
                    if (useSectionJson == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, useSectionJson);
                    }
                    String unUseSectionJson = routeRequestEntity.unUseSectionJson;
                    if (unUseSectionJson == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, unUseSectionJson);
                    }
                    String beforeAfterJson = routeRequestEntity.beforeAfterJson;
                    if (beforeAfterJson == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, beforeAfterJson);
                    }
                    ViaOrder viaOrder = routeRequestEntity.viaOrder;
                    // viaOrder is optional, so a null value becomes NULL in column 16.
                    if (viaOrder == null) {
                        statement.bindNull(16);
                    } else {
                        RouteCacheDaoImpl.this.getClass();
                        // Only OPTIMIZE and KEEP have a text form here, and any other constant
                        // throws, which aborts the insert.
                        switch (viaOrder) {
                            case OPTIMIZE:
                                statement.bindString(16, "OPTIMIZE");
                                break;
                            case KEEP:
                                statement.bindString(16, "KEEP");
                                break;
                            default:
                                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + viaOrder);
                        }
                    }
                    // Both branches return, so the null-request block below runs only when request
                    // is null.
                    String mochaQuery = routeRequestEntity.mochaQuery;
                    if (mochaQuery == null) {
                        statement.bindNull(17);
                        return;
                    } else {
                        statement.bindString(17, mochaQuery);
                        return;
                    }
                }
                // Reached only for a null request. All thirteen embedded columns, 5 through 17,
                // are stored as NULL.
                statement.bindNull(5);
                statement.bindNull(6);
                statement.bindNull(7);
                statement.bindNull(8);
                statement.bindNull(9);
                statement.bindNull(10);
                statement.bindNull(11);
                statement.bindNull(12);
                statement.bindNull(13);
                statement.bindNull(14);
                statement.bindNull(15);
                statement.bindNull(16);
                statement.bindNull(17);
            }
        };
    }

    /**
     * Reverses the ViaOrder switch in bind. Null gives null, and "KEEP" and "OPTIMIZE" map to
     * their constants. Any other text, including a different letter case, throws
     * IllegalArgumentException. The dao argument is not otherwise used, and a null dao throws at
     * getClass.
     */
    public static ViaOrder viaOrderFromString(RouteCacheDaoImpl dao, String value) {
        dao.getClass();
        if (value == null) {
            return null;
        }
        if (value.equals("KEEP")) {
            return ViaOrder.KEEP;
        }
        if (value.equals("OPTIMIZE")) {
            return ViaOrder.OPTIMIZE;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }

    // Deletes every cached route whose id is not contained in the given list.
    @Override
    public final Object deleteByIds(final List<Long> list, Continuation<? super Unit> continuation) {
        // The true argument is Room's inTransaction flag. The Callable also begins and ends its
        // own transaction around the delete.
        return CoroutinesRoom.execute(this.database, true, (new Callable() {
            @Override
            public final Object call() {
                // The SQL is built per call with one placeholder per id. For ids [4, 9] it reads
                // not in(?,?), and 4 and 9 are bound at indexes 1 and 2. An empty list gives not
                // in(), which SQLite accepts as an empty set, so every row is deleted.
                StringBuilder builder = new StringBuilder().append("delete from route_cache_table where id not in(");
                StringUtil.appendPlaceholders(builder, list.size());
                builder.append(")");
                String sql = builder.toString();
                SupportSQLiteStatement statement = RouteCacheDaoImpl.this.database.compileStatement(sql);
                int index = 1;
                for (Long id : list) {
                    // A null id is bound as SQL NULL. NOT IN against a list holding NULL is never
                    // true, so with a null in the list no row is deleted.
                    if (id == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindLong(index, id.longValue());
                    }
                    index++;
                }
                // Binding happens before the transaction begins. If executeUpdateDelete throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
                RouteCacheDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    RouteCacheDaoImpl.this.database.setTransactionSuccessful();
                    // The suspend call returns Unit; the row count from executeUpdateDelete is not
                    // passed on.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    RouteCacheDaoImpl.this.database.endTransaction();
                }
            }
        }), continuation);
    }

    @Override
    public final Object findById(long id, Continuation<? super RouteCacheEntity> continuation) {
        // The query comes from Room's pool with one argument slot. It is bound here, outside the
        // Callable, and released in the finally block below, so each findById call uses its query
        // exactly once.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from route_cache_table where id = ?", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, (new CancellationSignal()), (new Callable<RouteCacheEntity>() {
            @Override
            public final RouteCacheEntity call() {
                // With maybeCopy set to false the live cursor is used directly, so it has to be
                // closed in the finally block.
                Cursor cursor = DBUtil.query(RouteCacheDaoImpl.this.database, query, false);
                RouteCacheEntity result = null;
                try {
                    // Column positions are looked up by name on every call. getColumnIndexOrThrow
                    // throws IllegalArgumentException if the table lacks one of these columns.
                    int jsonRouteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jsonRoute");
                    int registerTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerTime");
                    int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int searchModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_searchMode");
                    int departureJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_departureJson");
                    int arrivalJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_arrivalJson");
                    int viaListJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_viaListJson");
                    int searchTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_searchTime");
                    int routeTimeBasisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_routeTimeBasis");
                    int conditionJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_conditionJson");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_order");
                    int useSectionJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_useSectionJson");
                    int unUseSectionJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_unUseSectionJson");
                    int beforeAfterJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_beforeAfterJson");
                    int viaOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_viaOrder");
                    int mochaQueryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_mochaQuery");
                    // moveToFirst returns false when no row has this id; result then stays null
                    // and the caller receives null. Only the first row is ever read.
                    if (cursor.moveToFirst()) {
                        String jsonRoute = cursor.isNull(jsonRouteIndex) ? null : cursor.getString(jsonRouteIndex);
                        String registerTimeText = cursor.isNull(registerTimeIndex) ? null : cursor.getString(registerTimeIndex);
                        LocalDateTime registerTime = RouteCacheDaoImpl.this.dateTimeConverter.toDateTime(registerTimeText);
                        String updateTimeText = cursor.isNull(updateTimeIndex) ? null : cursor.getString(updateTimeIndex);
                        LocalDateTime updateTime = RouteCacheDaoImpl.this.dateTimeConverter.toDateTime(updateTimeText);
                        // Read with getInt because RouteCacheEntity.routeId is an int.
                        int routeId = cursor.getInt(idIndex);
                        RouteRequestEntity request = null;
                        // The embedded request exists as soon as any of its columns holds a value.
                        if (!cursor.isNull(searchModeIndex) || !cursor.isNull(departureJsonIndex)
                                || !cursor.isNull(arrivalJsonIndex) || !cursor.isNull(viaListJsonIndex)
                                || !cursor.isNull(searchTimeIndex) || !cursor.isNull(routeTimeBasisIndex)
                                || !cursor.isNull(conditionJsonIndex) || !cursor.isNull(orderIndex)
                                || !cursor.isNull(useSectionJsonIndex) || !cursor.isNull(unUseSectionJsonIndex)
                                || !cursor.isNull(beforeAfterJsonIndex) || !cursor.isNull(viaOrderIndex)
                                || !cursor.isNull(mochaQueryIndex)) {
                            // Each column is read as null when it holds SQL NULL, then enum and
                            // time text goes through the converter fields.
                            String searchModeText = cursor.isNull(searchModeIndex) ? null : cursor.getString(searchModeIndex);
                            RouteSearchMode searchMode = RouteCacheDaoImpl.this.routeSearchModeConverter.toRouteSearchMode(searchModeText);
                            String departureJson = cursor.isNull(departureJsonIndex) ? null : cursor.getString(departureJsonIndex);
                            String arrivalJson = cursor.isNull(arrivalJsonIndex) ? null : cursor.getString(arrivalJsonIndex);
                            String viaListJson = cursor.isNull(viaListJsonIndex) ? null : cursor.getString(viaListJsonIndex);
                            String searchTimeText = cursor.isNull(searchTimeIndex) ? null : cursor.getString(searchTimeIndex);
                            LocalDateTime searchTime = RouteCacheDaoImpl.this.dateTimeConverter.toDateTime(searchTimeText);
                            String routeTimeBasisText = cursor.isNull(routeTimeBasisIndex) ? null : cursor.getString(routeTimeBasisIndex);
                            RouteTimeBasis routeTimeBasis = RouteCacheDaoImpl.this.routeTimeBasisConverter.toRouteTimeBasis(routeTimeBasisText);
                            String conditionJson = cursor.isNull(conditionJsonIndex) ? null : cursor.getString(conditionJsonIndex);
                            String orderText = cursor.isNull(orderIndex) ? null : cursor.getString(orderIndex);
                            RouteOrder order = RouteCacheDaoImpl.this.routeOrderConverter.toRouteOrder(orderText);
                            String useSectionJson = cursor.isNull(useSectionJsonIndex) ? null : cursor.getString(useSectionJsonIndex);
                            String unUseSectionJson = cursor.isNull(unUseSectionJsonIndex) ? null : cursor.getString(unUseSectionJsonIndex);
                            String beforeAfterJson = cursor.isNull(beforeAfterJsonIndex) ? null : cursor.getString(beforeAfterJsonIndex);
                            // viaOrderFromString maps the stored text back to a ViaOrder and
                            // throws on text it does not know.
                            ViaOrder viaOrder = RouteCacheDaoImpl.viaOrderFromString(RouteCacheDaoImpl.this, cursor.getString(viaOrderIndex));
                            String mochaQuery = cursor.isNull(mochaQueryIndex) ? null : cursor.getString(mochaQueryIndex);
                            // Arguments follow the RouteRequestEntity constructor order. That
                            // constructor throws if any of its seven required values came back
                            // null.
                            request = new RouteRequestEntity(searchMode, departureJson, arrivalJson, viaListJson, searchTime,
                                    routeTimeBasis, conditionJson, order, useSectionJson, unUseSectionJson, beforeAfterJson,
                                    viaOrder, mochaQuery);
                        }
                        // RouteCacheEntity's constructor throws if request, jsonRoute,
                        // registerTime or updateTime is null, so such a row is never returned as
                        // an entity.
                        result = new RouteCacheEntity(request, jsonRoute, registerTime, updateTime, routeId);
                    }
                } finally {
                    // Runs even when a lookup or conversion throws. After release, the pooled
                    // query must not be used again.
                    cursor.close();
                    query.release();
                }
                return result;
            }
        }), continuation);
    }

    @Override
    public final Object insert(final RouteCacheEntity routeCacheEntity, Continuation<? super Long> continuation) {
        // insertAndReturnId runs inside an explicit transaction. The result is the SQLite row id
        // of the inserted or replacing row, boxed as Long for the suspend result.
        return CoroutinesRoom.execute(this.database, true, (new Callable<Long>() {
            @Override
            public final Long call() {
                RouteCacheDaoImpl.this.database.beginTransaction();
                try {
                    long rowId = RouteCacheDaoImpl.this.insertionAdapter.insertAndReturnId(routeCacheEntity);
                    RouteCacheDaoImpl.this.database.setTransactionSuccessful();
                    return Long.valueOf(rowId);
                } finally {
                    RouteCacheDaoImpl.this.database.endTransaction();
                }
            }
        }), continuation);
    }
}
