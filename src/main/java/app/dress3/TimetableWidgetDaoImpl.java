/*
 * Persists timetable widget settings in the SQLite table timetable_widget_setting_t through Room,
 * with twelve columns per row. Each public method builds its query or captures its arguments, then
 * hands CoroutinesRoom.execute a Callable that calls one private static helper; reads pass false
 * as the transaction flag and writes pass true. The converter fields are shared by the insert
 * binder, the update helper and the three row-mapping helpers, so text written in one place is
 * parsed by the same converter instance on read. The row-mapping code is repeated in each read
 * helper, so a column change must be made in all three and in the insert statement.
 */
package app.dress3;

import android.database.Cursor;
import android.os.CancellationSignal;


import androidx.room.CoroutinesRoom;

import app.map.layer.CommonUtils;
import app.transport2.TransportNames;
import app.widget.timetable.WidgetColorType;

import androidx.room.util.StringUtil;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;

import kotlin.NoWhenBranchMatchedException;


import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;



import converters.DateTimeConverter;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.CursorUtil;
import kotlin.Unit;

/**
 * DAO over timetable_widget_setting_t. Reads go through DBUtil.query, each with a fresh
 * CancellationSignal. Writes go through CoroutinesRoom.execute and run their SQL inside a
 * transaction.
 */
public final class TimetableWidgetDaoImpl implements TimetableWidgetDao {
    /**
     * Converts WidgetColorType to the widgetType text with getThemeColorName and back with
     * parseThemeColor; getByType binds through the same method, so its filter matches exactly the
     * text the insert wrote.
     */
    public final CommonUtils typeConverter = new CommonUtils();
    /**
     * Converts the entity's directionType to and from the directionType column text; the insert
     * binds SQL NULL when fromDirectionType returns null.
     */
    public final DateTimeConverter directionTypeConverter = new DateTimeConverter();
    /**
     * Converts nextFetchTime to and from text; both the insert binder and the update helper write
     * through it, and the read helpers parse with it.
     */
    public final DateTimeConverter dateTimeConverter = new DateTimeConverter(22);
    /**
     * Converts registerTime, a LocalDateTime, to and from its column text.
     */
    public final DateTimeConverter localDateTimeConverter = new DateTimeConverter(20);
    /**
     * Database that every query, statement and transaction in this class runs against.
     */
    public final RoomDatabase __db;
    /**
     * Holds the INSERT OR REPLACE statement and its bind routine; insert and insertAll write rows
     * only through it.
     */
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * Shared compiled update of nextFetchTime; the update helper acquires it for each call and
     * releases it afterwards.
     */
    public final UpdateNextFetchTimeStatement updateAdapter;

    /**
     * Only builds the two statement holders against the given database; no SQL runs until a DAO
     * method is called.
     */
    public TimetableWidgetDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement supportSqliteStatement, Object obj) {
                TimetableWidgetSettingEntity entity = (TimetableWidgetSettingEntity) obj;
                supportSqliteStatement.bindLong(1, entity.widgetId);
                // widgetType has no null branch, unlike the other text columns, so the name from
                // getThemeColorName goes straight to bindString.
                supportSqliteStatement.bindString(2, TimetableWidgetDaoImpl.this.typeConverter.getThemeColorName(entity.widgetType));
                String linkId = entity.linkId;
                if (linkId == null) {
                    supportSqliteStatement.bindNull(3);
                } else {
                    supportSqliteStatement.bindString(3, linkId);
                }
                String linkName = entity.linkName;
                if (linkName == null) {
                    supportSqliteStatement.bindNull(4);
                } else {
                    supportSqliteStatement.bindString(4, linkName);
                }
                // The link type is stored as text; the read helpers turn it back by matching five
                // fixed transport names and treating any other non-empty text as a rail name.
                String linkType = TransportNames.transportLinkTypeName(entity.linkType);
                if (linkType == null) {
                    supportSqliteStatement.bindNull(5);
                } else {
                    supportSqliteStatement.bindString(5, linkType);
                }
                String linkColor = entity.linkColor;
                if (linkColor == null) {
                    supportSqliteStatement.bindNull(6);
                } else {
                    supportSqliteStatement.bindString(6, linkColor);
                }
                String nodeId = entity.nodeId;
                if (nodeId == null) {
                    supportSqliteStatement.bindNull(7);
                } else {
                    supportSqliteStatement.bindString(7, nodeId);
                }
                String nodeName = entity.nodeName;
                if (nodeName == null) {
                    supportSqliteStatement.bindNull(8);
                } else {
                    supportSqliteStatement.bindString(8, nodeName);
                }
                String directionName = entity.directionName;
                if (directionName == null) {
                    supportSqliteStatement.bindNull(9);
                } else {
                    supportSqliteStatement.bindString(9, directionName);
                }
                String directionType = TimetableWidgetDaoImpl.this.directionTypeConverter.fromDirectionType(entity.directionType);
                if (directionType == null) {
                    supportSqliteStatement.bindNull(10);
                } else {
                    supportSqliteStatement.bindString(10, directionType);
                }
                String nextFetchTime = TimetableWidgetDaoImpl.this.dateTimeConverter.fromZonedDateTime(entity.nextFetchTime);
                if (nextFetchTime == null) {
                    supportSqliteStatement.bindNull(11);
                } else {
                    supportSqliteStatement.bindString(11, nextFetchTime);
                }
                String registerTime = TimetableWidgetDaoImpl.this.localDateTimeConverter.fromLocalDateTime(entity.registerTime);
                if (registerTime == null) {
                    supportSqliteStatement.bindNull(12);
                } else {
                    supportSqliteStatement.bindString(12, registerTime);
                }
            }

            @Override
            public final String createQuery() {
                // OR REPLACE makes a row that clashes with an existing one on a unique or primary
                // key replace it, instead of failing the insert.
                return "INSERT OR REPLACE INTO `timetable_widget_setting_t` (`widgetId`,`widgetType`,`linkId`,`linkName`,`linkType`,`linkColor`,`nodeId`,`nodeName`,`directionName`,`directionType`,`nextFetchTime`,`registerTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.updateAdapter = new UpdateNextFetchTimeStatement(database);
    }

    /**
     * Runs the select on the calling thread and maps every row to an entity; an empty table gives
     * an empty list, not null. The finally block closes the cursor and releases the query even
     * when mapping throws, after which the query object must not be reused.
     */
    private static List getAll$lambda$9(TimetableWidgetDaoImpl dao, RoomSQLiteQuery query) {
        ArrayList arrayList;
        Cursor cursor = DBUtil.query(dao.__db, query, false);
        try {
            // Column positions are looked up by name once, before the loop; a column missing from
            // the result throws here before any row is read.
            int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
            int widgetTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widgetType");
            int linkIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkId");
            int linkNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkName");
            int linkTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkType");
            int linkColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkColor");
            int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeId");
            int nodeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeName");
            int directionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directionName");
            int directionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directionType");
            int nextFetchTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextFetchTime");
            int registerTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerTime");
            // The list is sized to the row count up front, so it does not grow while rows are
            // added.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // widgetId is read with getInt and no null check.
                int widgetId = cursor.getInt(widgetIdIndex);
                // Each nullable column is checked with isNull first, so the converters receive
                // null, not an empty string, for SQL NULL.
                WidgetColorType widgetType = dao.typeConverter.parseThemeColor(cursor.isNull(widgetTypeIndex) ? null : cursor.getString(widgetTypeIndex));
                String linkId = cursor.isNull(linkIdIndex) ? null : cursor.getString(linkIdIndex);
                String linkName = cursor.isNull(linkNameIndex) ? null : cursor.getString(linkNameIndex);
                String linkTypeName = cursor.isNull(linkTypeIndex) ? null : cursor.getString(linkTypeIndex);
                TransportLinkType linkType;
                // Both NULL and an empty string decode to Unknown, so the rail fallback below only
                // sees non-empty text.
                if (linkTypeName == null || linkTypeName.length() == 0) {
                    linkType = TransportLinkType.Unknown.INSTANCE;
                } else {
                    // a stored name that matches no transport type is a rail line name
                    TransportType matchedType = null;
                    // Scans the enum in ordinal order and stops at the first constant whose fixed
                    // name equals the stored text.
                    for (TransportType transportType : TransportType.values()) {
                        String transportName;
                        // ordinal + 1 picks the name: ordinal 0 is train and ordinal 3 is bus. For
                        // stored text bus the loop passes train, superExpress and airplane,
                        // matches at ordinal 3 and yields a Transport of that constant.
                        switch (transportType.ordinal() + 1) {
                            case 1:
                                transportName = "train";
                                break;
                            case 2:
                                transportName = "superExpress";
                                break;
                            case 3:
                                transportName = "airplane";
                                break;
                            case 4:
                                transportName = "bus";
                                break;
                            case 5:
                                transportName = "ferry";
                                break;
                            default:
                                // A constant past the fifth has no name, so reaching it throws
                                // NoWhenBranchMatchedException and the whole query fails.
                                throw new NoWhenBranchMatchedException();
                        }
                        // The comparison is exact and case-sensitive: stored text Bus matches no
                        // name and decodes to a Rail named Bus.
                        if (Intrinsics.areEqual(transportName, linkTypeName)) {
                            matchedType = transportType;
                            break;
                        }
                    }
                    linkType = matchedType != null ? new TransportLinkType.Transport(matchedType)
                            : new TransportLinkType.Rail(linkTypeName);
                }
                String linkColor = cursor.isNull(linkColorIndex) ? null : cursor.getString(linkColorIndex);
                String nodeId = cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex);
                String nodeName = cursor.isNull(nodeNameIndex) ? null : cursor.getString(nodeNameIndex);
                String directionName = cursor.isNull(directionNameIndex) ? null : cursor.getString(directionNameIndex);
                TransportDirectionType directionType = dao.directionTypeConverter.toDirectionType(cursor.isNull(directionTypeIndex) ? null : cursor.getString(directionTypeIndex));
                ZonedDateTime nextFetchTime = dao.dateTimeConverter.toZonedDateTime(cursor.isNull(nextFetchTimeIndex) ? null : cursor.getString(nextFetchTimeIndex));
                LocalDateTime registerTime = dao.localDateTimeConverter.toLocalDateTime(cursor.isNull(registerTimeIndex) ? null : cursor.getString(registerTimeIndex));
                arrayList.add(new TimetableWidgetSettingEntity(widgetId, widgetType, linkId, linkName, linkType, linkColor, nodeId, nodeName, directionName, directionType, nextFetchTime, registerTime));
            }
        } finally {
            // The cursor is closed before the query is released, and both steps run on success or
            // failure.
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    /**
     * Same column lookup and row mapping as getAll$lambda$9, applied to the rows whose widgetType
     * text equals the name bound by getByType; no matching rows gives an empty list.
     */
    private static List getByType$lambda$11(TimetableWidgetDaoImpl dao, RoomSQLiteQuery query) {
        ArrayList arrayList;
        Cursor cursor = DBUtil.query(dao.__db, query, false);
        try {
            int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
            int widgetTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widgetType");
            int linkIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkId");
            int linkNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkName");
            int linkTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkType");
            int linkColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkColor");
            int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeId");
            int nodeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeName");
            int directionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directionName");
            int directionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directionType");
            int nextFetchTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextFetchTime");
            int registerTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerTime");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int widgetId = cursor.getInt(widgetIdIndex);
                WidgetColorType widgetType = dao.typeConverter.parseThemeColor(cursor.isNull(widgetTypeIndex) ? null : cursor.getString(widgetTypeIndex));
                String linkId = cursor.isNull(linkIdIndex) ? null : cursor.getString(linkIdIndex);
                String linkName = cursor.isNull(linkNameIndex) ? null : cursor.getString(linkNameIndex);
                String linkTypeName = cursor.isNull(linkTypeIndex) ? null : cursor.getString(linkTypeIndex);
                TransportLinkType linkType;
                // Same link type decoding as the getAll helper: empty or NULL gives Unknown, one
                // of the five fixed names gives Transport, and other text gives Rail.
                if (linkTypeName == null || linkTypeName.length() == 0) {
                    linkType = TransportLinkType.Unknown.INSTANCE;
                } else {
                    // a stored name that matches no transport type is a rail line name
                    TransportType matchedType = null;
                    for (TransportType transportType : TransportType.values()) {
                        String transportName;
                        switch (transportType.ordinal() + 1) {
                            case 1:
                                transportName = "train";
                                break;
                            case 2:
                                transportName = "superExpress";
                                break;
                            case 3:
                                transportName = "airplane";
                                break;
                            case 4:
                                transportName = "bus";
                                break;
                            case 5:
                                transportName = "ferry";
                                break;
                            default:
                                // Reaching a sixth enum constant throws here as well, failing the
                                // query.
                                throw new NoWhenBranchMatchedException();
                        }
                        if (Intrinsics.areEqual(transportName, linkTypeName)) {
                            matchedType = transportType;
                            break;
                        }
                    }
                    linkType = matchedType != null ? new TransportLinkType.Transport(matchedType)
                            : new TransportLinkType.Rail(linkTypeName);
                }
                String linkColor = cursor.isNull(linkColorIndex) ? null : cursor.getString(linkColorIndex);
                String nodeId = cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex);
                String nodeName = cursor.isNull(nodeNameIndex) ? null : cursor.getString(nodeNameIndex);
                String directionName = cursor.isNull(directionNameIndex) ? null : cursor.getString(directionNameIndex);
                TransportDirectionType directionType = dao.directionTypeConverter.toDirectionType(cursor.isNull(directionTypeIndex) ? null : cursor.getString(directionTypeIndex));
                ZonedDateTime nextFetchTime = dao.dateTimeConverter.toZonedDateTime(cursor.isNull(nextFetchTimeIndex) ? null : cursor.getString(nextFetchTimeIndex));
                LocalDateTime registerTime = dao.localDateTimeConverter.toLocalDateTime(cursor.isNull(registerTimeIndex) ? null : cursor.getString(registerTimeIndex));
                arrayList.add(new TimetableWidgetSettingEntity(widgetId, widgetType, linkId, linkName, linkType, linkColor, nodeId, nodeName, directionName, directionType, nextFetchTime, registerTime));
            }
        } finally {
            // Released in finally, so the pooled query is returned even when a row fails to
            // decode.
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    /**
     * Maps at most one row: moveToFirst reads the first row of the result and ignores any further
     * ones, and an empty result gives null. The return sits inside try, so the finally block still
     * closes the cursor and releases the query before the value reaches the caller.
     */
    private static TimetableWidgetSettingEntity getByWidgetId$lambda$13(TimetableWidgetDaoImpl dao, RoomSQLiteQuery query) {
        TimetableWidgetSettingEntity timetableWidgetSettingEntity;
        Cursor cursor = DBUtil.query(dao.__db, query, false);
        try {
            int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
            int widgetTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widgetType");
            int linkIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkId");
            int linkNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkName");
            int linkTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkType");
            int linkColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkColor");
            int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeId");
            int nodeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nodeName");
            int directionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directionName");
            int directionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directionType");
            int nextFetchTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextFetchTime");
            int registerTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerTime");
            if (cursor.moveToFirst()) {
                int widgetId = cursor.getInt(widgetIdIndex);
                WidgetColorType widgetType = dao.typeConverter.parseThemeColor(cursor.isNull(widgetTypeIndex) ? null : cursor.getString(widgetTypeIndex));
                String linkId = cursor.isNull(linkIdIndex) ? null : cursor.getString(linkIdIndex);
                String linkName = cursor.isNull(linkNameIndex) ? null : cursor.getString(linkNameIndex);
                String linkTypeName = cursor.isNull(linkTypeIndex) ? null : cursor.getString(linkTypeIndex);
                TransportLinkType linkType;
                // Decodes linkType the same way as the list helpers.
                if (linkTypeName == null || linkTypeName.length() == 0) {
                    linkType = TransportLinkType.Unknown.INSTANCE;
                } else {
                    // a stored name that matches no transport type is a rail line name
                    TransportType matchedType = null;
                    for (TransportType transportType : TransportType.values()) {
                        String transportName;
                        switch (transportType.ordinal() + 1) {
                            case 1:
                                transportName = "train";
                                break;
                            case 2:
                                transportName = "superExpress";
                                break;
                            case 3:
                                transportName = "airplane";
                                break;
                            case 4:
                                transportName = "bus";
                                break;
                            case 5:
                                transportName = "ferry";
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        if (Intrinsics.areEqual(transportName, linkTypeName)) {
                            matchedType = transportType;
                            break;
                        }
                    }
                    linkType = matchedType != null ? new TransportLinkType.Transport(matchedType)
                            : new TransportLinkType.Rail(linkTypeName);
                }
                String linkColor = cursor.isNull(linkColorIndex) ? null : cursor.getString(linkColorIndex);
                String nodeId = cursor.isNull(nodeIdIndex) ? null : cursor.getString(nodeIdIndex);
                String nodeName = cursor.isNull(nodeNameIndex) ? null : cursor.getString(nodeNameIndex);
                String directionName = cursor.isNull(directionNameIndex) ? null : cursor.getString(directionNameIndex);
                TransportDirectionType directionType = dao.directionTypeConverter.toDirectionType(cursor.isNull(directionTypeIndex) ? null : cursor.getString(directionTypeIndex));
                ZonedDateTime nextFetchTime = dao.dateTimeConverter.toZonedDateTime(cursor.isNull(nextFetchTimeIndex) ? null : cursor.getString(nextFetchTimeIndex));
                LocalDateTime registerTime = dao.localDateTimeConverter.toLocalDateTime(cursor.isNull(registerTimeIndex) ? null : cursor.getString(registerTimeIndex));
                timetableWidgetSettingEntity = new TimetableWidgetSettingEntity(widgetId, widgetType, linkId, linkName, linkType, linkColor, nodeId, nodeName, directionName, directionType, nextFetchTime, registerTime);
            } else {
                timetableWidgetSettingEntity = null;
            }
            return timetableWidgetSettingEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Binds the new time and the widget id to the shared statement, then runs the update in a
     * transaction; if executeUpdateDelete throws, setTransactionSuccessful is skipped and
     * endTransaction rolls the change back.
     */
    private static kotlin.Unit updateNextFetchTime$lambda$15(TimetableWidgetDaoImpl dao, int widgetId, ZonedDateTime zonedDateTime) {
        // acquire hands out the shared compiled statement; the release in the finally block gives
        // it back, so each acquire must be paired with that release.
        SupportSQLiteStatement statement = dao.updateAdapter.acquire();
        String nextFetchTime = dao.dateTimeConverter.fromZonedDateTime(zonedDateTime);
        // A null result from the converter sets the column to SQL NULL instead of leaving the old
        // time in place.
        if (nextFetchTime == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, nextFetchTime);
        }
        // Position 2 is the where clause's widgetId, matching the placeholder order in
        // UpdateNextFetchTimeStatement.
        statement.bindLong(2, widgetId);
        dao.__db.beginTransaction();
        try {
            // The affected-row count is dropped; an id with no row updates nothing and raises no
            // error.
            statement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; the statement is
            // released after the transaction ends.
            dao.__db.endTransaction();
            dao.updateAdapter.release(statement);
        }
    }

    /**
     * Builds the delete with one placeholder per list element, binds them in list order and runs
     * the statement in a transaction. For ids 5, 7 and 9 the SQL ends in widgetId in (?,?,?), with
     * 5, 7 and 9 at positions 1 to 3.
     */
    private static kotlin.Unit deleteByWidgetIds$lambda$16(TimetableWidgetDaoImpl dao, List list) {
        StringBuilder builder = new StringBuilder("delete from timetable_widget_setting_t where widgetId in (");
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        // Compiled fresh on each call, because the placeholder count depends on the list size.
        SupportSQLiteStatement statement = dao.__db.compileStatement(builder.toString());
        Iterator it = list.iterator();
        int index = 1;
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            // A null element binds SQL NULL, and IN never matches NULL, so such an element deletes
            // nothing.
            if (num == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, num.intValue());
            }
            // Bind positions are 1-based, so index starts at 1 and advances with the list
            // iterator.
            index++;
        }
        dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }

    /**
     * Inserts the whole list inside one transaction, so an exception on any entity rolls back the
     * rows already inserted from the same list.
     */
    private static kotlin.Unit insertAll$lambda$18(TimetableWidgetDaoImpl dao, List list) {
        dao.__db.beginTransaction();
        try {
            dao.insertionAdapter.insert(list);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }

    /**
     * Inserts one entity through the shared adapter and commits only if insert returns without
     * throwing.
     */
    private static kotlin.Unit insert$lambda$19(TimetableWidgetDaoImpl dao, TimetableWidgetSettingEntity timetableWidgetSettingEntity) {
        dao.__db.beginTransaction();
        try {
            dao.insertionAdapter.insert(timetableWidgetSettingEntity);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }

    @Override
    public Object getAll(Continuation<? super List<TimetableWidgetSettingEntity>> continuation) {
        // The query has no placeholders, so the argument count is 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from timetable_widget_setting_t", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // false runs the read outside a transaction; the query acquired above is released by the
        // helper's finally block.
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                List result = TimetableWidgetDaoImpl.getAll$lambda$9(TimetableWidgetDaoImpl.this, query);
                return result;
            }
        }, continuation);
    }

    @Override
    public Object getByType(WidgetColorType widgetColorType, Continuation<? super List<TimetableWidgetSettingEntity>> continuation) {
        // One placeholder, filled below with the color type's stored name.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from timetable_widget_setting_t where widgetType = ?", 1);
        CommonUtils commonUtils = this.typeConverter;
        // Uses the same getThemeColorName that the insert binder writes with, so rows match by
        // equal text.
        query.bindString(1, commonUtils.getThemeColorName(widgetColorType));
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                List result = TimetableWidgetDaoImpl.getByType$lambda$11(TimetableWidgetDaoImpl.this, query);
                return result;
            }
        }, continuation);
    }

    @Override
    public Object getByWidgetId(int widgetId, Continuation<? super TimetableWidgetSettingEntity> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from timetable_widget_setting_t where widgetId = ?", 1);
        // The int id is bound as a long; the helper returns at most one entity.
        query.bindLong(1, widgetId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                TimetableWidgetSettingEntity result = TimetableWidgetDaoImpl.getByWidgetId$lambda$13(TimetableWidgetDaoImpl.this, query);
                return result;
            }
        }, continuation);
    }

    /**
     * widgetId and zonedDateTime are final so the anonymous Callable can capture them; nothing is
     * written until CoroutinesRoom.execute calls it.
     */
    @Override
    public Object updateNextFetchTime(final int widgetId, final ZonedDateTime zonedDateTime, Continuation<? super kotlin.Unit> continuation) {
        // The update helper runs through CoroutinesRoom.execute. The continuation receives Unit
        // after the transaction ends.
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public final Object call() {
                kotlin.Unit result = TimetableWidgetDaoImpl.updateNextFetchTime$lambda$15(TimetableWidgetDaoImpl.this, widgetId, zonedDateTime);
                return result;
            }
        }, continuation);
    }

    @Override
    public Object deleteByWidgetIds(final List<Integer> list, Continuation<? super kotlin.Unit> continuation) {
        // The list is read only when the Callable runs, so it must stay unchanged until the call
        // completes.
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public final Object call() {
                kotlin.Unit result = TimetableWidgetDaoImpl.deleteByWidgetIds$lambda$16(TimetableWidgetDaoImpl.this, list);
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<TimetableWidgetSettingEntity> list, Continuation<? super kotlin.Unit> continuation) {
        // As with deletes, the list is iterated only inside the Callable, so it must stay
        // unchanged until the call completes.
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public final Object call() {
                kotlin.Unit result = TimetableWidgetDaoImpl.insertAll$lambda$18(TimetableWidgetDaoImpl.this, list);
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insert(final TimetableWidgetSettingEntity timetableWidgetSettingEntity, Continuation<? super kotlin.Unit> continuation) {
        // The entity is captured here and bound only when the Callable runs.
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public final Object call() {
                kotlin.Unit result = TimetableWidgetDaoImpl.insert$lambda$19(TimetableWidgetDaoImpl.this, timetableWidgetSettingEntity);
                return result;
            }
        }, continuation);
    }
}
