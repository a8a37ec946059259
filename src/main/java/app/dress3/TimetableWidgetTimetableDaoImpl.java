/*
 * Room data access implementation that stores widget timetable rows in
 * timetable_widget_timetable_t and reads them back. Inserts go through an EntityInsertionAdapter
 * that turns each entity into an INSERT OR REPLACE row: times become text through two
 * DateTimeConverter instances, the congestion level becomes an integer through CommonUtils, and
 * the train-type number becomes one of four texts. findUpcomingTimetable reverses each of these
 * conversions when it builds entities from a cursor. Each public method is a Kotlin suspend
 * function in compiled form: it hands a Callable to CoroutinesRoom.execute and delivers the result
 * through the Continuation. Both write methods wrap their work in an explicit transaction.
 */
package app.dress3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import converters.DateTimeConverter;

import app.map.layer.CommonUtils;

import androidx.room.util.StringUtil;



import kotlin.NoWhenBranchMatchedException;

public final class TimetableWidgetTimetableDaoImpl implements TimetableWidgetTimetableDao {
    /**
     * Shared by all three operations. Every query, compiled statement and transaction runs against
     * this database.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused for every insertAll call.
     */
    public final EntityInsertionAdapter<TimetableWidgetTimetableEntity> insertionAdapter;
    /**
     * Converts ZonedDateTime values to text and back. It handles departureTime on both write and
     * read and also the baseTime argument, so the stored text and the bound comparison value come
     * from the same conversion.
     */
    public final DateTimeConverter zonedDateTimeConverter = new DateTimeConverter(22);
    /**
     * Maps a congestion level to an integer on write. On read, the same method is applied to every
     * level to find the one whose value equals the stored integer.
     */
    public final CommonUtils congestionLevelConverter = new CommonUtils();
    /**
     * A separate converter used only for the LocalDateTime registerTime column.
     */
    public final DateTimeConverter localDateTimeConverter = new DateTimeConverter(20);

    /**
     * Creates the insertion adapter as an anonymous inner class. It reaches the converter fields
     * through TimetableWidgetTimetableDaoImpl.this, so those fields must be initialised before
     * bind first runs, which holds because field initialisers run before this constructor body.
     */
    public TimetableWidgetTimetableDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<TimetableWidgetTimetableEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes with an existing one on a unique or
                // primary key replaces that row instead of failing. nullif(?, 0) stores an id of
                // 0, which the entity's shorter constructor supplies, as NULL rather than as 0.
                return "INSERT OR REPLACE INTO `timetable_widget_timetable_t` (`widgetId`,`departureTime`,`timetableTrainType`,`trainType`,`trainTypeColor`,`trainTypeTextColor`,`destinationName`,`platform`,`congestionLevel`,`registerTime`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // Binds the eleven placeholders in the column order of the query text. Every index
            // passed to a bind call must match that order, from widgetId at 1 to id at 11.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final TimetableWidgetTimetableEntity entity) {
                statement.bindLong(1, entity.widgetId);
                final String _tmp = TimetableWidgetTimetableDaoImpl.this.zonedDateTimeConverter.fromZonedDateTime(entity.departureTime);
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                // Example: timetableTrainType 3 puts 2 into the switch, and first_and_last is
                // bound. Only the values 1 to 4 are accepted. A value of 0 or anything above 4
                // hits default and aborts the insert with NoWhenBranchMatchedException.
                final String _tmp_1;
                // The type is stored as its ordinal plus one (0 is no type); this ordinal-to-text
                // mapping must stay identical to the one in findUpcomingTimetable. There, a stored text that matches none of the four values
                // makes the read throw.
                switch (entity.timetableTrainType - 1) {
                    case 0:
                        _tmp_1 = "first";
                        break;
                    case 1:
                        _tmp_1 = "last";
                        break;
                    case 2:
                        _tmp_1 = "first_and_last";
                        break;
                    case 3:
                        _tmp_1 = "";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.bindString(3, _tmp_1);
                // Each nullable text column from trainType through platform binds NULL for a null
                // field and binds the text otherwise.
                if (entity.trainType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.trainType);
                }
                if (entity.trainTypeColor == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.trainTypeColor);
                }
                if (entity.trainTypeTextColor == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.trainTypeTextColor);
                }
                if (entity.destinationName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.destinationName);
                }
                if (entity.platform == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.platform);
                }
                // A null level is stored as NULL without calling the converter. If the converter
                // itself returns null, NULL is bound as well.
                final Integer _tmp_2 = entity.congestionLevel == null ? null : TimetableWidgetTimetableDaoImpl.this.congestionLevelConverter.toCongestionValue(entity.congestionLevel);
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_2);
                }
                final String _tmp_3 = TimetableWidgetTimetableDaoImpl.this.localDateTimeConverter.fromLocalDateTime(entity.registerTime);
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_3);
                }
                // Bound as a long. The nullif in the query text turns 0 into NULL.
                statement.bindLong(11, entity.id);
            }
        };
    }

    @Override
    public Object findUpcomingTimetable(final int widgetId, final ZonedDateTime baseTime,
            final int limit,
            final Continuation<? super List<TimetableWidgetTimetableEntity>> $completion) {
        // Returns at most limit rows for one widget whose departureTime is not earlier than
        // baseTime, with the earliest first. Both the comparison and the sort work on the
        // converted text, so they follow time order only as far as that text sorts
        // chronologically.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from timetable_widget_timetable_t where widgetId = ? and departureTime >= ? order by departureTime asc limit ?", 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, widgetId);
        _argIndex = 2;
        // If the converter returns null, NULL is bound. departureTime >= NULL is never true, so
        // the list comes back empty.
        final String _tmp = zonedDateTimeConverter.fromZonedDateTime(baseTime);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        // SQLite treats a negative limit as no upper bound, and a limit of 0 returns no rows.
        _statement.bindLong(_argIndex, limit);
        // Handed to CoroutinesRoom so that cancelling the calling coroutine can abort the running
        // query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means no transaction is opened for this single read.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TimetableWidgetTimetableEntity>>() {
            @Override
            public List<TimetableWidgetTimetableEntity> call() {
                // The finally block closes the cursor and releases the pooled statement whether
                // the mapping succeeds or throws. _statement must not be used once this call has
                // ended.
                final Cursor _cursor = DBUtil.query(TimetableWidgetTimetableDaoImpl.this.database, _statement, false);
                try {
                    // Column positions are looked up by name once, before the loop. A missing
                    // column throws IllegalArgumentException instead of reading the wrong column.
                    final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
                    final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTime");
                    final int _cursorIndexOfTimetableTrainType = CursorUtil.getColumnIndexOrThrow(_cursor, "timetableTrainType");
                    final int _cursorIndexOfTrainType = CursorUtil.getColumnIndexOrThrow(_cursor, "trainType");
                    final int _cursorIndexOfTrainTypeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "trainTypeColor");
                    final int _cursorIndexOfTrainTypeTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "trainTypeTextColor");
                    final int _cursorIndexOfDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationName");
                    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    final int _cursorIndexOfCongestionLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "congestionLevel");
                    final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Presized to the cursor's row count, which the query keeps at or below limit.
                    final List<TimetableWidgetTimetableEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
                        final ZonedDateTime _tmpDepartureTime;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfDepartureTime);
                        }
                        _tmpDepartureTime = TimetableWidgetTimetableDaoImpl.this.zonedDateTimeConverter.toZonedDateTime(_tmp);
                        final int _tmpTimetableTrainType;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTimetableTrainType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTimetableTrainType);
                        }
                        // Reverses the mapping in bind. The stored text is compared with the four
                        // texts in order, and the index of the first match plus one becomes the
                        // type. For first_and_last the loop stops at index 2, giving type 3. A
                        // NULL column skips the lookup, so NULL and the fourth text both read back
                        // as 4.
                        if (_tmp_1 != null) {
                            boolean _tmpMatched = false;
                            int _tmpFound = 0;
                            final String tmpXd = _tmp_1;
                            final int[] tmpTmpArray = {0, 1, 2, 3};
                            for (final int _tmp_2 : tmpTmpArray) {
                                final String _tmp_3;
                                switch (_tmp_2) {
                                    case 0:
                                        _tmp_3 = "first";
                                        break;
                                    case 1:
                                        _tmp_3 = "last";
                                        break;
                                    case 2:
                                        _tmp_3 = "first_and_last";
                                        break;
                                    case 3:
                                        _tmp_3 = "";
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                final String _tmp_4 = _tmp_3;
                                if (Intrinsics.areEqual(_tmp_4, tmpXd)) {
                                    _tmpFound = _tmp_2;
                                    _tmpMatched = true;
                                    break;
                                }
                            }
                            if (_tmpMatched) {
                                _tmpTimetableTrainType = _tmpFound + 1;
                            } else {
                                // This exception is not caught here, so it fails the whole query
                                // rather than just this row.
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                            }
                        } else {
                            // 値がない場合の既定の種別
                            _tmpTimetableTrainType = 4;
                        }
                        final String _tmpTrainType;
                        if (_cursor.isNull(_cursorIndexOfTrainType)) {
                            _tmpTrainType = null;
                        } else {
                            _tmpTrainType = _cursor.getString(_cursorIndexOfTrainType);
                        }
                        final String _tmpTrainTypeColor;
                        if (_cursor.isNull(_cursorIndexOfTrainTypeColor)) {
                            _tmpTrainTypeColor = null;
                        } else {
                            _tmpTrainTypeColor = _cursor.getString(_cursorIndexOfTrainTypeColor);
                        }
                        final String _tmpTrainTypeTextColor;
                        if (_cursor.isNull(_cursorIndexOfTrainTypeTextColor)) {
                            _tmpTrainTypeTextColor = null;
                        } else {
                            _tmpTrainTypeTextColor = _cursor.getString(_cursorIndexOfTrainTypeTextColor);
                        }
                        final String _tmpDestinationName;
                        if (_cursor.isNull(_cursorIndexOfDestinationName)) {
                            _tmpDestinationName = null;
                        } else {
                            _tmpDestinationName = _cursor.getString(_cursorIndexOfDestinationName);
                        }
                        final String _tmpPlatform;
                        if (_cursor.isNull(_cursorIndexOfPlatform)) {
                            _tmpPlatform = null;
                        } else {
                            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                        }
                        // Congestion is read as an integer, and a NULL column stays null before
                        // the reverse lookup.
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfCongestionLevel)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfCongestionLevel);
                        }
                        // Reverse lookup. Each TransportCongestionLevel is converted and compared
                        // with the stored integer through Intrinsics.areEqual, and the first match
                        // wins. When no level matches, the level stays null instead of throwing,
                        // unlike the train-type lookup above.
                        TransportCongestionLevel _tmpCongestionLevel = null;
                        for (final TransportCongestionLevel _level : TransportCongestionLevel.values()) {
                            if (Intrinsics.areEqual(TimetableWidgetTimetableDaoImpl.this.congestionLevelConverter.toCongestionValue(_level), _tmp_3)) {
                                _tmpCongestionLevel = _level;
                                break;
                            }
                        }
                        final LocalDateTime _tmpRegisterTime;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfRegisterTime)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfRegisterTime);
                        }
                        _tmpRegisterTime = TimetableWidgetTimetableDaoImpl.this.localDateTimeConverter.toLocalDateTime(_tmp_5);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        // Uses the eleven-argument constructor so that the stored id is kept on
                        // the returned entity.
                        _result.add(new TimetableWidgetTimetableEntity(_tmpWidgetId, _tmpDepartureTime, _tmpTimetableTrainType, _tmpTrainType, _tmpTrainTypeColor, _tmpTrainTypeTextColor, _tmpDestinationName, _tmpPlatform, _tmpCongestionLevel, _tmpRegisterTime, _tmpId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<TimetableWidgetTimetableEntity> timetables,
            final Continuation<? super Unit> $completion) {
        // true runs the Callable as a write on Room's transaction executor. Inside it, the
        // explicit transaction makes the whole list commit together. If bind throws for any row,
        // for example on an out-of-range train type, endTransaction runs without
        // setTransactionSuccessful and every row inserted so far is rolled back.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(timetables);
                    // Reached only after every row has been inserted. endTransaction commits only
                    // when this call has been made.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByWidgetIds(final List<Integer> widgetIds,
            final Continuation<? super Unit> $completion) {
        // Removes every row whose widgetId appears in the list, using a single DELETE statement.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final StringBuilder _stringBuilder = new StringBuilder("delete from timetable_widget_timetable_t where widgetId in (");
                // Appends one placeholder per id. Three ids give in (?,?,?), and these are bound
                // from 1 to 3 in list order by the loop below.
                StringUtil.appendPlaceholders(_stringBuilder, widgetIds.size());
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (final Integer _item : widgetIds) {
                    // A null entry binds NULL. That slot matches no row, because widgetId = NULL
                    // is never true.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // The statement is compiled and bound before the transaction opens, and only the
                // execution runs inside it. The delete commits only if executeUpdateDelete returns
                // without throwing.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
