/*
 * Stores, lists, watches and deletes timetable bookmarks in the timetable_bookmark_t table through
 * Room, turning each TimetableBookmarkEntity into a 19-column row and back. All writes go through
 * one insertion adapter that binds the fields by position. Converter fields and two country-code
 * helpers turn direction, link type, country code and both timestamps into text. getBookmarks,
 * observeBookmarks and getLatestBookmark each repeat the same row-to-entity decoding, so a change
 * to a column or its encoding must be made in the adapter and in all three readers. Every
 * operation is a suspending call or a Flow handed to CoroutinesRoom, which schedules the database
 * work.
 */
package app.timetable.history;

import android.database.Cursor;
import android.os.CancellationSignal;


import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;

import androidx.room.CoroutinesRoom;

import androidx.room.EntityInsertionAdapter;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDateTime;

import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;


import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Room DAO implementation in which each public method builds a Callable and passes it, with the
 * database, to CoroutinesRoom. The converter fields are created once per instance and shared by
 * the insertion adapter and every reader, so the text they write is the text they later parse.
 */
public final class TimetableBookmarkDaoImpl implements TimetableBookmarkDao {

    /**
     * Database that every statement, transaction and query in this class runs against; the
     * constructor ties the insertion adapter to the same instance.
     */
    public final RoomDatabase database;

    /**
     * Converter used only for the direction column: bind calls toDirectionString and the readers
     * call fromDirectionString, so both directions must agree on the text for each
     * TransportDirectionType.
     */
    public final converters.DateTimeConverter transportDirectionConverter = new converters.DateTimeConverter();

    /**
     * Converter for registerTime and updateTime, built with its int constructor argument. The same
     * instance formats on write and parses on read, so stored timestamp text must round-trip
     * through it.
     */
    public final converters.DateTimeConverter dateTimeConverter = new converters.DateTimeConverter(20);

    /**
     * Prepared-statement helper built once in the constructor and shared by both insert methods;
     * each execution binds one entity into the INSERT OR REPLACE statement below.
     */
    public final EntityInsertionAdapter<TimetableBookmarkEntity> insertAdapter;

    /**
     * Wires the adapter to the given database. The anonymous subclass reaches the converter fields
     * through the outer instance, and those fields are already assigned because field initializers
     * run before this constructor body.
     */
    public TimetableBookmarkDaoImpl(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<TimetableBookmarkEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted
                // without an explicit key, while a nonzero id is written as given. OR REPLACE then
                // replaces a row whose key already exists instead of raising a conflict. The
                // column list fixes the bind indices 1 to 19 used in bind, so adding or reordering
                // a column means changing both.
                return "INSERT OR REPLACE INTO `timetable_bookmark_t` (`id`,`nodeId`,`linkId`,`direction`,`nodeName`,`nodeNameRuby`,`lineName`,`lineColor`,`linkType`,`directionName`,`filterData`,`torveRaId`,`torveRaName`,`torveRaRuby`,`availableLinks`,`countryCode`,`isPinned`,`registerTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the entity's fields in column order. Each nullable String uses the same
            // bindNull-or-bindString pattern because bindString does not accept null. Fields that
            // go through a converter are bound as the converter's text, and a null converter
            // result is also stored as NULL.
            @Override
            public void bind(final SupportSQLiteStatement statement, final TimetableBookmarkEntity value) {
                // id is always bound as a number, never as NULL; the SQL's nullif is what turns 0
                // into NULL, e.g. id 0 inserts a fresh row and id 12 writes over row 12 if it
                // exists.
                statement.bindLong(1, (long) value.id);
                final String nodeId = value.nodeId;
                if (nodeId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, nodeId);
                }
                final String linkId = value.linkId;
                if (linkId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, linkId);
                }
                // Direction is stored as converter text, not as the enum itself; a null return
                // from the converter becomes NULL, which the readers hand back to
                // fromDirectionString.
                final String directionString = TimetableBookmarkDaoImpl.this.transportDirectionConverter.toDirectionString(value.direction);
                if (directionString == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, directionString);
                }
                final String name = value.nodeName;
                if (name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, name);
                }
                final String nodeNameRuby = value.nodeNameRuby;
                if (nodeNameRuby == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, nodeNameRuby);
                }
                final String lineName = value.lineName;
                if (lineName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, lineName);
                }
                final String lineColor = value.lineColor;
                if (lineColor == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, lineColor);
                }
                // Link type is written as text from a naming helper. The readers map the strings
                // train, superExpress, airplane, bus and ferry back to TransportLinkType.Transport
                // and any other non-empty text to Rail, so the spelling written here decides which
                // subtype comes back. A null name is stored as NULL and reads back as Unknown.
                final String transportLinkTypeName = app.transport2.TransportNames.transportLinkTypeName(value.linkType);
                if (transportLinkTypeName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, transportLinkTypeName);
                }
                final String directionName = value.directionName;
                if (directionName == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, directionName);
                }
                // filterData is bound unchanged and read back unchanged; this class never looks
                // inside it.
                final String filterData = value.filterData;
                if (filterData == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, filterData);
                }
                // torveRaId, torveRaName and torveRaRuby are three independent nullable text
                // columns at indices 12 to 14; nothing here requires them to be set together.
                final String torveRaId = value.torveRaId;
                if (torveRaId == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, torveRaId);
                }
                final String torveRaName = value.torveRaName;
                if (torveRaName == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, torveRaName);
                }
                final String torveRaRuby = value.torveRaRuby;
                if (torveRaRuby == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, torveRaRuby);
                }
                // availableLinks, like filterData, is stored as plain text and returned as is by
                // the readers.
                final String availableLinks = value.availableLinks;
                if (availableLinks == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, availableLinks);
                }
                // The null check must come first: countryCodeToString switches on the enum, and a
                // Java switch on a null enum throws NullPointerException.
                final CountryCode countryCode = value.countryCode;
                if (countryCode == null) {
                    statement.bindNull(16);
                } else {
                    // Stored as the upper-case constant name, e.g. CountryCode.JAPAN becomes the
                    // text JAPAN; countryCodeFromString maps exactly these texts back.
                    final String countryCodeString = TimetableBookmarkDaoImpl.this.countryCodeToString(countryCode);
                    statement.bindString(16, countryCodeString);
                }
                // The flag is stored as 1 or 0; readers treat any non-zero value as pinned, so
                // both forms stay consistent.
                statement.bindLong(17, (long) (value.isPinned ? 1 : 0));
                // Both timestamps use dateTimeConverter, the same instance the readers parse with,
                // so write and read share one text format.
                final String registerTime = TimetableBookmarkDaoImpl.this.dateTimeConverter.toDateTimeString(value.registerTime);
                if (registerTime == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, registerTime);
                }
                final String updateTime = TimetableBookmarkDaoImpl.this.dateTimeConverter.toDateTimeString(value.updateTime);
                if (updateTime == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, updateTime);
                }
            }
        };
    }

    /**
     * Suspending single insert. CoroutinesRoom.execute runs the callable for the given
     * continuation, and the true argument tells it the work is transactional; the call's final
     * value is Unit.
     */
    @Override
    public Object insertBookmark(final TimetableBookmarkEntity bookmark, final Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // Explicit transaction around the adapter call: setTransactionSuccessful is
                // reached only if insert did not throw, and endTransaction in finally then
                // commits, or rolls back when the success mark was never set.
                database.beginTransaction();
                try {
                    insertAdapter.insert(bookmark);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }), continuation);
    }

    /**
     * Same flow as insertBookmark but for a list. All rows share one transaction, so an exception
     * on any element skips setTransactionSuccessful and rolls back the whole batch, including rows
     * already inserted.
     */
    @Override
    public Object insertBookmarks(final List<TimetableBookmarkEntity> bookmarks, final Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // The adapter reuses one compiled statement and binds each entity in turn; an
                    // entity whose nonzero id already exists replaces that row.
                    insertAdapter.insert(bookmarks);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }), continuation);
    }

    /**
     * Deletes every row whose id is in the given list. The IN clause is built at call time because
     * its length depends on the list size, e.g. ids [3, 7] give delete from timetable_bookmark_t
     * where id in(?,?) with 3 bound at index 1 and 7 at index 2.
     */
    @Override
    public Object deleteBookmarks(final List<Integer> ids, final Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                final StringBuilder builder = new StringBuilder().append("delete from timetable_bookmark_t where id in(");
                // One "?" placeholder per id
                androidx.room.util.StringUtil.appendPlaceholders(builder, ids.size());
                builder.append(")");
                final String sql = builder.toString();
                final SupportSQLiteStatement statement = database.compileStatement(sql);
                // Bind indices are 1-based, so the counter starts at 1 and advances once per
                // element, null elements included, keeping each id aligned with its placeholder.
                int index = 1;
                for (final Integer id : ids) {
                    // A null element binds NULL; an IN comparison against NULL is never true in
                    // SQL, so that placeholder matches no row.
                    if (id == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindLong(index, (long) id);
                    }
                    ++index;
                }
                // Only the execution is inside the transaction; compiling and binding happen
                // before it. The row count returned by executeUpdateDelete is not used, so
                // deleting ids that do not exist completes without error.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                }
            }
        }), continuation);
    }

    /**
     * One-shot read of every bookmark, pinned rows first and, within each group, ascending by the
     * stored updateTime values. An empty table gives an empty list. The query is acquired here,
     * outside the callable, and released in the callable's finally after the cursor closes.
     */
    @Override
    public Object getBookmarks(final Continuation<? super List<TimetableBookmarkEntity>> continuation) {
        // The SQL has no placeholders, hence zero bind arguments; acquire hands out a pooled
        // RoomSQLiteQuery that release later returns to the pool.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(" select * from timetable_bookmark_t order by isPinned desc, updateTime asc", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // The false argument marks this read as non-transactional; the signal is passed to
        // CoroutinesRoom together with the callable.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, (new Callable<List<TimetableBookmarkEntity>>() {
            @Override
            public List<TimetableBookmarkEntity> call() throws Exception {
                // The false argument asks DBUtil.query not to copy the cursor; the cursor stays
                // open until the finally block closes it.
                final Cursor query = DBUtil.query(database, statement, false);
                try {
                    // Column positions are looked up by name once per query, so select * works
                    // whatever the table's physical column order; getColumnIndexOrThrow throws if
                    // a column is absent, failing the whole read.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(query, "nodeId");
                    final int linkIdIndex = CursorUtil.getColumnIndexOrThrow(query, "linkId");
                    final int directionIndex = CursorUtil.getColumnIndexOrThrow(query, "direction");
                    final int nodeNameIndex = CursorUtil.getColumnIndexOrThrow(query, "nodeName");
                    final int nodeNameRubyIndex = CursorUtil.getColumnIndexOrThrow(query, "nodeNameRuby");
                    final int lineNameIndex = CursorUtil.getColumnIndexOrThrow(query, "lineName");
                    final int lineColorIndex = CursorUtil.getColumnIndexOrThrow(query, "lineColor");
                    final int linkTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "linkType");
                    final int directionNameIndex = CursorUtil.getColumnIndexOrThrow(query, "directionName");
                    final int filterDataIndex = CursorUtil.getColumnIndexOrThrow(query, "filterData");
                    final int torveRaIdIndex = CursorUtil.getColumnIndexOrThrow(query, "torveRaId");
                    final int torveRaNameIndex = CursorUtil.getColumnIndexOrThrow(query, "torveRaName");
                    final int torveRaRubyIndex = CursorUtil.getColumnIndexOrThrow(query, "torveRaRuby");
                    final int availableLinksIndex = CursorUtil.getColumnIndexOrThrow(query, "availableLinks");
                    final int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "countryCode");
                    final int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(query, "isPinned");
                    final int registerTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "registerTime");
                    final int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    // Capacity is the cursor's row count, so the list does not grow while filling;
                    // the raw ArrayList is returned as the List of entities.
                    final ArrayList list = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // id is read without an isNull check, while most text columns below are
                        // read only after isNull so that SQL NULL stays a Java null.
                        final int id = query.getInt(idIndex);
                        String nodeId;
                        if (query.isNull(nodeIdIndex)) {
                            nodeId = null;
                        }
                        else {
                            nodeId = query.getString(nodeIdIndex);
                        }
                        String linkId;
                        if (query.isNull(linkIdIndex)) {
                            linkId = null;
                        }
                        else {
                            linkId = query.getString(linkIdIndex);
                        }
                        String directionString;
                        if (query.isNull(directionIndex)) {
                            directionString = null;
                        }
                        else {
                            directionString = query.getString(directionIndex);
                        }
                        // The converter receives the raw text or null and returns the direction;
                        // it is the reverse of the toDirectionString call in bind.
                        final TransportDirectionType direction = transportDirectionConverter.fromDirectionString(directionString);
                        String nodeName;
                        if (query.isNull(nodeNameIndex)) {
                            nodeName = null;
                        }
                        else {
                            nodeName = query.getString(nodeNameIndex);
                        }
                        String nodeNameRuby;
                        if (query.isNull(nodeNameRubyIndex)) {
                            nodeNameRuby = null;
                        }
                        else {
                            nodeNameRuby = query.getString(nodeNameRubyIndex);
                        }
                        String lineName;
                        if (query.isNull(lineNameIndex)) {
                            lineName = null;
                        }
                        else {
                            lineName = query.getString(lineNameIndex);
                        }
                        String lineColor;
                        if (query.isNull(lineColorIndex)) {
                            lineColor = null;
                        }
                        else {
                            lineColor = query.getString(lineColorIndex);
                        }
                        String linkTypeString;
                        if (query.isNull(linkTypeIndex)) {
                            linkTypeString = null;
                        }
                        else {
                            linkTypeString = query.getString(linkTypeIndex);
                        }
                        // A known transport name maps to Transport, any other non-empty value is a rail link
                        TransportLinkType transportLinkType;
                        // The expression yields 1, and so takes this branch, when the text is null
                        // or empty; e.g. a NULL column and an empty string both give Unknown.
                        if (((linkTypeString != null && linkTypeString.length() != 0) ? 0 : 1) != 0) {
                            transportLinkType = TransportLinkType.Unknown.INSTANCE;
                        }
                        else {
                            // Walks the enum constants in declaration order and stops at the first
                            // whose fixed name equals the stored text; e.g. superExpress stops at
                            // BULLET_TRAIN.
                            final TransportType[] values = TransportType.values();
                            TransportType transportType = null;
                            for (int length = values.length, i = 0; i < length; ++i) {
                                final TransportType value = values[i];
                                String name = null;
                                switch (value) {
                                    // Throws for a TransportType constant not listed in this
                                    // switch, once the loop reaches it before a match; adding a
                                    // constant therefore requires adding its name here and in the
                                    // other two readers.
                                    default: {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    case TRAIN: {
                                        name = "train";
                                        break;
                                    }
                                    case BULLET_TRAIN: {
                                        name = "superExpress";
                                        break;
                                    }
                                    case AIRPLANE: {
                                        name = "airplane";
                                        break;
                                    }
                                    case BUS: {
                                        name = "bus";
                                        break;
                                    }
                                    case FERRY: {
                                        name = "ferry";
                                        break;
                                    }
                                }
                                // areEqual is a null-safe equals; linkTypeString is non-null and
                                // non-empty here, so this is a plain case-sensitive text
                                // comparison.
                                if (Intrinsics.areEqual(name, linkTypeString)) {
                                    transportType = value;
                                    break;
                                }
                            }
                            if (transportType != null) {
                                transportLinkType = new TransportLinkType.Transport(transportType);
                            }
                            else {
                                // No fixed name matched, so the stored text itself is kept; e.g.
                                // the text metro becomes Rail(metro).
                                transportLinkType = new TransportLinkType.Rail(linkTypeString);
                            }
                        }
                        String directionName;
                        if (query.isNull(directionNameIndex)) {
                            directionName = null;
                        }
                        else {
                            directionName = query.getString(directionNameIndex);
                        }
                        String filterData;
                        if (query.isNull(filterDataIndex)) {
                            filterData = null;
                        }
                        else {
                            filterData = query.getString(filterDataIndex);
                        }
                        String torveRaId;
                        if (query.isNull(torveRaIdIndex)) {
                            torveRaId = null;
                        }
                        else {
                            torveRaId = query.getString(torveRaIdIndex);
                        }
                        String torveRaName;
                        if (query.isNull(torveRaNameIndex)) {
                            torveRaName = null;
                        }
                        else {
                            torveRaName = query.getString(torveRaNameIndex);
                        }
                        String torveRaRuby;
                        if (query.isNull(torveRaRubyIndex)) {
                            torveRaRuby = null;
                        }
                        else {
                            torveRaRuby = query.getString(torveRaRubyIndex);
                        }
                        String availableLinks;
                        if (query.isNull(availableLinksIndex)) {
                            availableLinks = null;
                        }
                        else {
                            availableLinks = query.getString(availableLinksIndex);
                        }
                        // countryCode is read without isNull and passed on as getString returns
                        // it. countryCodeFromString maps null to null and each known upper-case
                        // name to its constant, and throws IllegalArgumentException on any other
                        // text, which aborts the whole read.
                        final CountryCode countryCode = TimetableBookmarkDaoImpl.countryCodeFromString(TimetableBookmarkDaoImpl.this, query.getString(countryCodeIndex));
                        // Any non-zero integer counts as pinned, matching the 1 or 0 written in
                        // bind.
                        final boolean pinned = query.getInt(isPinnedIndex) != 0;
                        String registerTimeString;
                        if (query.isNull(registerTimeIndex)) {
                            registerTimeString = null;
                        }
                        else {
                            registerTimeString = query.getString(registerTimeIndex);
                        }
                        // Both timestamps are parsed by the same converter instance that formatted
                        // them on write.
                        final LocalDateTime registerTime = dateTimeConverter.toLocalDateTime(registerTimeString);
                        String updateTimeString;
                        if (query.isNull(updateTimeIndex)) {
                            updateTimeString = null;
                        }
                        else {
                            updateTimeString = query.getString(updateTimeIndex);
                        }
                        // Constructor arguments follow the column order of the INSERT statement;
                        // updateTime is parsed inline as the last argument.
                        list.add(new TimetableBookmarkEntity(id, nodeId, linkId, direction, nodeName, nodeNameRuby, lineName, lineColor, transportLinkType, directionName, filterData, torveRaId, torveRaName, torveRaRuby, availableLinks, countryCode, pinned, registerTime, dateTimeConverter.toLocalDateTime(updateTimeString)));
                    }
                    return list;
                }
                finally {
                    // The cursor is closed before the pooled query is released, and both steps run
                    // even if decoding a row threw.
                    query.close();
                    statement.release();
                }
            }
        }), continuation);
    }

    /**
     * Returns a Flow with the same ordering as getBookmarks. CoroutinesRoom.createFlow runs the
     * callable when the flow is collected and again each time Room reports timetable_bookmark_t as
     * changed, so every insert or delete in this class leads to a fresh list.
     */
    @Override
    public Flow<List<TimetableBookmarkEntity>> observeBookmarks() {
        // Acquired once for the life of the flow rather than once per emission, because call may
        // run many times over the same query object.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(" select * from timetable_bookmark_t order by isPinned desc, updateTime asc", 0);
        // The false argument marks the reads as non-transactional, and the string array names the
        // only table whose changes re-run the query.
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "timetable_bookmark_t" }, new Callable<List<TimetableBookmarkEntity>>() {
            // The query is reused for every emission, so it is only released with the callable
            @Override
            public void finalize() {
                statement.release();
            }

            // Each emission opens a new cursor on the shared query object and decodes every row
            // exactly as getBookmarks does.
            @Override
            public List<TimetableBookmarkEntity> call() throws Exception {
                final Cursor query = DBUtil.query(database, statement, false);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(query, "nodeId");
                    final int linkIdIndex = CursorUtil.getColumnIndexOrThrow(query, "linkId");
                    final int directionIndex = CursorUtil.getColumnIndexOrThrow(query, "direction");
                    final int nodeNameIndex = CursorUtil.getColumnIndexOrThrow(query, "nodeName");
                    final int nodeNameRubyIndex = CursorUtil.getColumnIndexOrThrow(query, "nodeNameRuby");
                    final int lineNameIndex = CursorUtil.getColumnIndexOrThrow(query, "lineName");
                    final int lineColorIndex = CursorUtil.getColumnIndexOrThrow(query, "lineColor");
                    final int linkTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "linkType");
                    final int directionNameIndex = CursorUtil.getColumnIndexOrThrow(query, "directionName");
                    final int filterDataIndex = CursorUtil.getColumnIndexOrThrow(query, "filterData");
                    final int torveRaIdIndex = CursorUtil.getColumnIndexOrThrow(query, "torveRaId");
                    final int torveRaNameIndex = CursorUtil.getColumnIndexOrThrow(query, "torveRaName");
                    final int torveRaRubyIndex = CursorUtil.getColumnIndexOrThrow(query, "torveRaRuby");
                    final int availableLinksIndex = CursorUtil.getColumnIndexOrThrow(query, "availableLinks");
                    final int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "countryCode");
                    final int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(query, "isPinned");
                    final int registerTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "registerTime");
                    final int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    // A fresh list is built for every emission, so a list already handed to a
                    // collector is never changed afterwards.
                    final ArrayList list = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        final int id = query.getInt(idIndex);
                        String nodeId;
                        if (query.isNull(nodeIdIndex)) {
                            nodeId = null;
                        }
                        else {
                            nodeId = query.getString(nodeIdIndex);
                        }
                        String linkId;
                        if (query.isNull(linkIdIndex)) {
                            linkId = null;
                        }
                        else {
                            linkId = query.getString(linkIdIndex);
                        }
                        String directionString;
                        if (query.isNull(directionIndex)) {
                            directionString = null;
                        }
                        else {
                            directionString = query.getString(directionIndex);
                        }
                        // Same direction decoding as in getBookmarks, through the shared converter
                        // instance.
                        final TransportDirectionType direction = transportDirectionConverter.fromDirectionString(directionString);
                        String nodeName;
                        if (query.isNull(nodeNameIndex)) {
                            nodeName = null;
                        }
                        else {
                            nodeName = query.getString(nodeNameIndex);
                        }
                        String nodeNameRuby;
                        if (query.isNull(nodeNameRubyIndex)) {
                            nodeNameRuby = null;
                        }
                        else {
                            nodeNameRuby = query.getString(nodeNameRubyIndex);
                        }
                        String lineName;
                        if (query.isNull(lineNameIndex)) {
                            lineName = null;
                        }
                        else {
                            lineName = query.getString(lineNameIndex);
                        }
                        String lineColor;
                        if (query.isNull(lineColorIndex)) {
                            lineColor = null;
                        }
                        else {
                            lineColor = query.getString(lineColorIndex);
                        }
                        String linkTypeString;
                        if (query.isNull(linkTypeIndex)) {
                            linkTypeString = null;
                        }
                        else {
                            linkTypeString = query.getString(linkTypeIndex);
                        }
                        // A known transport name maps to Transport, any other non-empty value is a rail link
                        TransportLinkType transportLinkType;
                        // Null or empty link text gives Unknown; otherwise the fixed-name lookup
                        // below picks Transport or Rail.
                        if (((linkTypeString != null && linkTypeString.length() != 0) ? 0 : 1) != 0) {
                            transportLinkType = TransportLinkType.Unknown.INSTANCE;
                        }
                        else {
                            final TransportType[] values = TransportType.values();
                            TransportType transportType = null;
                            for (int length = values.length, i = 0; i < length; ++i) {
                                final TransportType value = values[i];
                                String name = null;
                                switch (value) {
                                    // Any TransportType constant not named in this switch throws
                                    // here as soon as the loop reaches it.
                                    default: {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    case TRAIN: {
                                        name = "train";
                                        break;
                                    }
                                    case BULLET_TRAIN: {
                                        name = "superExpress";
                                        break;
                                    }
                                    case AIRPLANE: {
                                        name = "airplane";
                                        break;
                                    }
                                    case BUS: {
                                        name = "bus";
                                        break;
                                    }
                                    case FERRY: {
                                        name = "ferry";
                                        break;
                                    }
                                }
                                if (Intrinsics.areEqual(name, linkTypeString)) {
                                    transportType = value;
                                    break;
                                }
                            }
                            if (transportType != null) {
                                transportLinkType = new TransportLinkType.Transport(transportType);
                            }
                            else {
                                // The raw stored text is kept inside Rail whenever none of the
                                // five fixed names matched.
                                transportLinkType = new TransportLinkType.Rail(linkTypeString);
                            }
                        }
                        String directionName;
                        if (query.isNull(directionNameIndex)) {
                            directionName = null;
                        }
                        else {
                            directionName = query.getString(directionNameIndex);
                        }
                        String filterData;
                        if (query.isNull(filterDataIndex)) {
                            filterData = null;
                        }
                        else {
                            filterData = query.getString(filterDataIndex);
                        }
                        String torveRaId;
                        if (query.isNull(torveRaIdIndex)) {
                            torveRaId = null;
                        }
                        else {
                            torveRaId = query.getString(torveRaIdIndex);
                        }
                        String torveRaName;
                        if (query.isNull(torveRaNameIndex)) {
                            torveRaName = null;
                        }
                        else {
                            torveRaName = query.getString(torveRaNameIndex);
                        }
                        String torveRaRuby;
                        if (query.isNull(torveRaRubyIndex)) {
                            torveRaRuby = null;
                        }
                        else {
                            torveRaRuby = query.getString(torveRaRubyIndex);
                        }
                        String availableLinks;
                        if (query.isNull(availableLinksIndex)) {
                            availableLinks = null;
                        }
                        else {
                            availableLinks = query.getString(availableLinksIndex);
                        }
                        // Unknown country text throws IllegalArgumentException inside call, which
                        // ends this emission with that exception.
                        final CountryCode countryCode = TimetableBookmarkDaoImpl.countryCodeFromString(TimetableBookmarkDaoImpl.this, query.getString(countryCodeIndex));
                        final boolean pinned = query.getInt(isPinnedIndex) != 0;
                        String registerTimeString;
                        if (query.isNull(registerTimeIndex)) {
                            registerTimeString = null;
                        }
                        else {
                            registerTimeString = query.getString(registerTimeIndex);
                        }
                        final LocalDateTime registerTime = dateTimeConverter.toLocalDateTime(registerTimeString);
                        String updateTimeString;
                        if (query.isNull(updateTimeIndex)) {
                            updateTimeString = null;
                        }
                        else {
                            updateTimeString = query.getString(updateTimeIndex);
                        }
                        list.add(new TimetableBookmarkEntity(id, nodeId, linkId, direction, nodeName, nodeNameRuby, lineName, lineColor, transportLinkType, directionName, filterData, torveRaId, torveRaName, torveRaRuby, availableLinks, countryCode, pinned, registerTime, dateTimeConverter.toLocalDateTime(updateTimeString)));
                    }
                    return list;
                }
                finally {
                    // Only the cursor is closed here; unlike getBookmarks the query stays
                    // acquired, because later emissions reuse it.
                    query.close();
                }
            }
        });
    }

    /**
     * Reads the single most recently updated bookmark by ordering on updateTime descending with
     * limit 1, and resolves to null when the table is empty. Pinning plays no part in this choice,
     * unlike the list readers.
     */
    @Override
    public Object getLatestBookmark(final Continuation<? super TimetableBookmarkEntity> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from timetable_bookmark_t order by updateTime desc limit 1", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, (new Callable<TimetableBookmarkEntity>() {
            @Override
            public TimetableBookmarkEntity call() throws Exception {
                final Cursor query = DBUtil.query(database, statement, false);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int nodeIdIndex = CursorUtil.getColumnIndexOrThrow(query, "nodeId");
                    final int linkIdIndex = CursorUtil.getColumnIndexOrThrow(query, "linkId");
                    final int directionIndex = CursorUtil.getColumnIndexOrThrow(query, "direction");
                    final int nodeNameIndex = CursorUtil.getColumnIndexOrThrow(query, "nodeName");
                    final int nodeNameRubyIndex = CursorUtil.getColumnIndexOrThrow(query, "nodeNameRuby");
                    final int lineNameIndex = CursorUtil.getColumnIndexOrThrow(query, "lineName");
                    final int lineColorIndex = CursorUtil.getColumnIndexOrThrow(query, "lineColor");
                    final int linkTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "linkType");
                    final int directionNameIndex = CursorUtil.getColumnIndexOrThrow(query, "directionName");
                    final int filterDataIndex = CursorUtil.getColumnIndexOrThrow(query, "filterData");
                    final int torveRaIdIndex = CursorUtil.getColumnIndexOrThrow(query, "torveRaId");
                    final int torveRaNameIndex = CursorUtil.getColumnIndexOrThrow(query, "torveRaName");
                    final int torveRaRubyIndex = CursorUtil.getColumnIndexOrThrow(query, "torveRaRuby");
                    final int availableLinksIndex = CursorUtil.getColumnIndexOrThrow(query, "availableLinks");
                    final int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "countryCode");
                    final int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(query, "isPinned");
                    final int registerTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "registerTime");
                    final int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                    TimetableBookmarkEntity timetableHistoryEntity;
                    // moveToFirst returns false on an empty result, which selects the null branch
                    // below; limit 1 means there is never a second row.
                    if (query.moveToFirst()) {
                        final int id = query.getInt(idIndex);
                        String nodeId;
                        if (query.isNull(nodeIdIndex)) {
                            nodeId = null;
                        }
                        else {
                            nodeId = query.getString(nodeIdIndex);
                        }
                        String linkId;
                        if (query.isNull(linkIdIndex)) {
                            linkId = null;
                        }
                        else {
                            linkId = query.getString(linkIdIndex);
                        }
                        String directionString;
                        if (query.isNull(directionIndex)) {
                            directionString = null;
                        }
                        else {
                            directionString = query.getString(directionIndex);
                        }
                        // Direction text, possibly null, goes through the same converter used by
                        // the list readers.
                        final TransportDirectionType direction = transportDirectionConverter.fromDirectionString(directionString);
                        String nodeName;
                        if (query.isNull(nodeNameIndex)) {
                            nodeName = null;
                        }
                        else {
                            nodeName = query.getString(nodeNameIndex);
                        }
                        String nodeNameRuby;
                        if (query.isNull(nodeNameRubyIndex)) {
                            nodeNameRuby = null;
                        }
                        else {
                            nodeNameRuby = query.getString(nodeNameRubyIndex);
                        }
                        String lineName;
                        if (query.isNull(lineNameIndex)) {
                            lineName = null;
                        }
                        else {
                            lineName = query.getString(lineNameIndex);
                        }
                        String lineColor;
                        if (query.isNull(lineColorIndex)) {
                            lineColor = null;
                        }
                        else {
                            lineColor = query.getString(lineColorIndex);
                        }
                        String linkTypeString;
                        if (query.isNull(linkTypeIndex)) {
                            linkTypeString = null;
                        }
                        else {
                            linkTypeString = query.getString(linkTypeIndex);
                        }
                        // A known transport name maps to Transport, any other non-empty value is a rail link
                        TransportLinkType transportLinkType;
                        // Same link-type rule as the list readers: null or empty text gives
                        // Unknown.
                        if (((linkTypeString != null && linkTypeString.length() != 0) ? 0 : 1) != 0) {
                            transportLinkType = TransportLinkType.Unknown.INSTANCE;
                        }
                        else {
                            final TransportType[] values = TransportType.values();
                            TransportType transportType = null;
                            for (int length = values.length, i = 0; i < length; ++i) {
                                final TransportType value = values[i];
                                String name = null;
                                switch (value) {
                                    default: {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    case TRAIN: {
                                        name = "train";
                                        break;
                                    }
                                    case BULLET_TRAIN: {
                                        name = "superExpress";
                                        break;
                                    }
                                    case AIRPLANE: {
                                        name = "airplane";
                                        break;
                                    }
                                    case BUS: {
                                        name = "bus";
                                        break;
                                    }
                                    case FERRY: {
                                        name = "ferry";
                                        break;
                                    }
                                }
                                if (Intrinsics.areEqual(name, linkTypeString)) {
                                    transportType = value;
                                    break;
                                }
                            }
                            if (transportType != null) {
                                transportLinkType = new TransportLinkType.Transport(transportType);
                            }
                            else {
                                // Unmatched link text is kept as a Rail value holding that text.
                                transportLinkType = new TransportLinkType.Rail(linkTypeString);
                            }
                        }
                        String directionName;
                        if (query.isNull(directionNameIndex)) {
                            directionName = null;
                        }
                        else {
                            directionName = query.getString(directionNameIndex);
                        }
                        String filterData;
                        if (query.isNull(filterDataIndex)) {
                            filterData = null;
                        }
                        else {
                            filterData = query.getString(filterDataIndex);
                        }
                        String torveRaId;
                        if (query.isNull(torveRaIdIndex)) {
                            torveRaId = null;
                        }
                        else {
                            torveRaId = query.getString(torveRaIdIndex);
                        }
                        String torveRaName;
                        if (query.isNull(torveRaNameIndex)) {
                            torveRaName = null;
                        }
                        else {
                            torveRaName = query.getString(torveRaNameIndex);
                        }
                        String torveRaRuby;
                        if (query.isNull(torveRaRubyIndex)) {
                            torveRaRuby = null;
                        }
                        else {
                            torveRaRuby = query.getString(torveRaRubyIndex);
                        }
                        String availableLinks;
                        if (query.isNull(availableLinksIndex)) {
                            availableLinks = null;
                        }
                        else {
                            availableLinks = query.getString(availableLinksIndex);
                        }
                        // Country text is decoded the same way here, so an unrecognised value
                        // throws instead of returning a bookmark.
                        final CountryCode countryCode = TimetableBookmarkDaoImpl.countryCodeFromString(TimetableBookmarkDaoImpl.this, query.getString(countryCodeIndex));
                        final boolean pinned = query.getInt(isPinnedIndex) != 0;
                        String registerTimeString;
                        if (query.isNull(registerTimeIndex)) {
                            registerTimeString = null;
                        }
                        else {
                            registerTimeString = query.getString(registerTimeIndex);
                        }
                        final LocalDateTime registerTime = dateTimeConverter.toLocalDateTime(registerTimeString);
                        String updateTimeString;
                        if (query.isNull(updateTimeIndex)) {
                            updateTimeString = null;
                        }
                        else {
                            updateTimeString = query.getString(updateTimeIndex);
                        }
                        // Arguments are in column order, matching the list readers; updateTime is
                        // parsed as the last argument.
                        timetableHistoryEntity = new TimetableBookmarkEntity(id, nodeId, linkId, direction, nodeName, nodeNameRuby, lineName, lineColor, transportLinkType, directionName, filterData, torveRaId, torveRaName, torveRaRuby, availableLinks, countryCode, pinned, registerTime, dateTimeConverter.toLocalDateTime(updateTimeString));
                    }
                    else {
                        // No rows: the suspend call resolves to null, so callers must handle a
                        // missing latest bookmark.
                        timetableHistoryEntity = null;
                    }
                    return timetableHistoryEntity;
                }
                finally {
                    // Same release order as getBookmarks: the cursor first, then the pooled query.
                    query.close();
                    statement.release();
                }
            }
        }), continuation);
    }

    /**
     * Static decoder for the countryCode column, called by all three readers with the current DAO
     * instance, which must be non-null. Matching is exact and case-sensitive, e.g. JAPAN gives
     * CountryCode.JAPAN while Japan throws IllegalArgumentException.
     */
    public static CountryCode countryCodeFromString(final TimetableBookmarkDaoImpl dao, final String value) {
        Objects.requireNonNull(dao);
        // A NULL column comes back as a null country code instead of an error, mirroring the NULL
        // that bind stores for a null code.
        if (value == null) {
            return null;
        }
        switch (value) {
            case "TAIWAN":
                return CountryCode.TAIWAN;
            case "USA":
                return CountryCode.USA;
            case "GUAM":
                return CountryCode.GUAM;
            case "JAPAN":
                return CountryCode.JAPAN;
            case "SINGAPORE":
                return CountryCode.SINGAPORE;
            case "THAILAND":
                return CountryCode.THAILAND;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Encoder used by bind. Each listed constant maps to its own name, and any constant not listed
     * throws, which fails the insert and rolls back its transaction.
     */
    private String countryCodeToString(final CountryCode countryCode) {
        switch (countryCode) {
            case JAPAN:
                return "JAPAN";
            case TAIWAN:
                return "TAIWAN";
            case USA:
                return "USA";
            case GUAM:
                return "GUAM";
            case SINGAPORE:
                return "SINGAPORE";
            case THAILAND:
                return "THAILAND";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + countryCode);
        }
    }

}
