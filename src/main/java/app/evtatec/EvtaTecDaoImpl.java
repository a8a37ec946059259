/*
 * Implements the DAO against a Room database, converting each EvtaTecEntity to and from one row of
 * transfer_alarm_t. Each public method wraps its work in a Callable and hands it to
 * CoroutinesRoom.execute, which runs it and resumes the caller's continuation with the result.
 * Writes go through the insertion adapter, whose bind method fixes the parameter order. Reads map
 * each cursor row back through the same two date-time converters and the alarm-type mapping, so
 * the read and write encodings must stay in step. Deletes build their SQL at call time because the
 * number of ids varies.
 */
package app.evtatec;

import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import app.transfer.AlarmTimeType;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import converters.DateTimeConverter;
import androidx.room.util.CursorUtil;
import kotlin.Unit;



/**
 * Maps EvtaTecEntity to and from rows of transfer_alarm_t. Date-times and the alarm time
 * type are stored as text.
 */
public final class EvtaTecDaoImpl implements EvtaTecDao {
   /**
    * The insertion adapter, each query and each explicit transaction all run against this one
    * database.
    */
   public final RoomDatabase database;
   /**
    * Built once in the constructor; insert passes it the whole list, and it binds and executes its
    * statement once for each entity.
    */
   public final EntityInsertionAdapter<EvtaTecEntity> insertionAdapter;
   /**
    * Used only for soundTime and transferTime, both when binding in insert and when parsing in
    * getAll.
    */
   public final DateTimeConverter zonedDateTimeConverter = new DateTimeConverter(22);
   /**
    * Used only for registerTime and updateTime, in both directions.
    */
   public final DateTimeConverter localDateTimeConverter = new DateTimeConverter(20);

   public EvtaTecDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<EvtaTecEntity>(database) {
         // An id of 0 is stored as NULL so that SQLite assigns a new row id.
         @Override
         public final String createQuery() {
            // INSERT OR REPLACE overwrites the whole row when the id already exists, so insert
            // also serves as update. The column order here sets parameter indexes 1 to 14, which
            // bind must follow exactly.
            return "INSERT OR REPLACE INTO `transfer_alarm_t` (`id`,`stationName`,`nextLineName`,`soundTime`,`transferTime`,`alarmTimeType`,`routeIndex`,`notificationId`,`routeDbCacheId`,`chokokoRouteIndex`,`chokokoRouteDbCacheId`,`chokokoStartSectionIndex`,`registerTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public final void bind(SupportSQLiteStatement statement, EvtaTecEntity entity) {
            // The id is always bound as a number, never as NULL; the nullif in the SQL is what
            // turns 0 into NULL.
            statement.bindLong(1, (long)entity.id);
            String value = entity.stationName;
            if(value == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value);
            }

            value = entity.nextLineName;
            if(value == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value);
            }

            // A null from the converter is bound as SQL NULL, and getAll checks isNull before
            // parsing, so a null time survives the round trip.
            value = EvtaTecDaoImpl.this.zonedDateTimeConverter.zonedDateTimeToString(entity.soundTime);
            if(value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            value = EvtaTecDaoImpl.this.zonedDateTimeConverter.zonedDateTimeToString(entity.transferTime);
            if(value == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value);
            }

            AlarmTimeType alarmTimeType = entity.alarmTimeType;
            if(alarmTimeType == null) {
               statement.bindNull(6);
            } else {
               // The ordinal 0 maps to the text DEPARTURE and 1 to ARRIVAL. These strings must
               // match the ones toAlarmTimeType accepts. Any other ordinal throws, which inside
               // insert rolls back the whole batch.
               int ordinal = alarmTimeType.ordinal();
               String typeName;
               if(ordinal == 0) {
                  typeName = "DEPARTURE";
               } else {
                  if(ordinal != 1) {
                     throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + alarmTimeType);
                  }

                  typeName = "ARRIVAL";
               }

               statement.bindString(6, typeName);
            }

            // routeIndex, notificationId and routeDbCacheId are primitives, so they are always
            // bound as numbers and never as NULL.
            statement.bindLong(7, (long)entity.routeIndex);
            statement.bindLong(8, (long)entity.notificationId);
            statement.bindLong(9, entity.routeDbCacheId);
            // The three chokoko fields are boxed; a null value is bound as NULL, which getAll
            // reads back as null through its isNull checks.
            Integer intValue = entity.chokokoRouteIndex;
            if(intValue == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, (long)intValue.intValue());
            }

            Long longValue = entity.chokokoRouteDbCacheId;
            if(longValue == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, longValue.longValue());
            }

            intValue = entity.chokokoStartSectionIndex;
            if(intValue == null) {
               statement.bindNull(12);
            } else {
               statement.bindLong(12, (long)intValue.intValue());
            }

            value = EvtaTecDaoImpl.this.localDateTimeConverter.localDateTimeToString(entity.registerTime);
            if(value == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, value);
            }

            // updateTime is also the second sort key in getAll, so two alarms with equal soundTime
            // come back in the order of this stored text.
            value = EvtaTecDaoImpl.this.localDateTimeConverter.localDateTimeToString(entity.updateTime);
            if(value == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value);
            }

         }
      };
   }

   // Maps a stored alarm time type name back to its enum constant.
   public static AlarmTimeType toAlarmTimeType(EvtaTecDaoImpl dao, String value) {
      // The comparison is exact and case-sensitive. For example, "ARRIVAL" gives ARRIVAL, but
      // "arrival" throws IllegalArgumentException, and a null value gives null.
      AlarmTimeType type;
      if(value == null) {
         type = null;
      } else if(!value.equals("ARRIVAL")) {
         if(!value.equals("DEPARTURE")) {
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
         }

         type = AlarmTimeType.DEPARTURE;
      } else {
         type = AlarmTimeType.ARRIVAL;
      }

      return type;
   }

   @Override
   public final Object getAll(Continuation<? super List<EvtaTecEntity>> continuation) {
      // The query takes no bind arguments, hence the count 0. The pooled query is released in the
      // finally block below and must not be used after that.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(" select * from transfer_alarm_t order by soundTime asc, updateTime asc", 0);
      CancellationSignal signal = new CancellationSignal();
      // The false flag runs this read without an explicit transaction.
      return CoroutinesRoom.execute(this.database, false, signal, (new Callable<List<EvtaTecEntity>>() {
         @Override
         public final List<EvtaTecEntity> call() {
            Cursor cursor = DBUtil.query(EvtaTecDaoImpl.this.database, query, false);
            ArrayList<EvtaTecEntity> list;
            try {
               // Each column index is looked up once by name before the loop. A missing column
               // throws here, so renaming a column means changing these strings too.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int stationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stationName");
               int nextLineNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextLineName");
               int soundTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "soundTime");
               int transferTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transferTime");
               int alarmTimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alarmTimeType");
               int routeIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeIndex");
               int notificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
               int routeDbCacheIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeDbCacheId");
               int chokokoRouteIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chokokoRouteIndex");
               int chokokoRouteDbCacheIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chokokoRouteDbCacheId");
               int chokokoStartSectionIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chokokoStartSectionIndex");
               int registerTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerTime");
               int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
               list = new ArrayList<EvtaTecEntity>(cursor.getCount());

               while(cursor.moveToNext()) {
                  int id = cursor.getInt(idIndex);
                  String stationName;
                  if(cursor.isNull(stationNameIndex)) {
                     stationName = null;
                  } else {
                     stationName = cursor.getString(stationNameIndex);
                  }

                  String nextLineName;
                  if(cursor.isNull(nextLineNameIndex)) {
                     nextLineName = null;
                  } else {
                     nextLineName = cursor.getString(nextLineNameIndex);
                  }

                  // The text variable is reused for all four date-time columns. Each one is set to
                  // null for a NULL column, so the converter gets null rather than an empty
                  // string.
                  String text;
                  if(cursor.isNull(soundTimeIndex)) {
                     text = null;
                  } else {
                     text = cursor.getString(soundTimeIndex);
                  }

                  ZonedDateTime soundTime = EvtaTecDaoImpl.this.zonedDateTimeConverter.toZonedDateTime(text);
                  if(cursor.isNull(transferTimeIndex)) {
                     text = null;
                  } else {
                     text = cursor.getString(transferTimeIndex);
                  }

                  ZonedDateTime transferTime = EvtaTecDaoImpl.this.zonedDateTimeConverter.toZonedDateTime(text);
                  // Unlike the other text columns, this one has no isNull check before getString.
                  // Any text other than the two known names throws, which aborts the whole getAll
                  // and not just that row.
                  AlarmTimeType alarmTimeType = EvtaTecDaoImpl.toAlarmTimeType(EvtaTecDaoImpl.this, cursor.getString(alarmTimeTypeIndex));
                  int routeIndex = cursor.getInt(routeIndexIndex);
                  int notificationId = cursor.getInt(notificationIdIndex);
                  long routeDbCacheId = cursor.getLong(routeDbCacheIdIndex);
                  Integer chokokoRouteIndex;
                  if(cursor.isNull(chokokoRouteIndexIndex)) {
                     chokokoRouteIndex = null;
                  } else {
                     chokokoRouteIndex = Integer.valueOf(cursor.getInt(chokokoRouteIndexIndex));
                  }

                  Long chokokoRouteDbCacheId;
                  if(cursor.isNull(chokokoRouteDbCacheIdIndex)) {
                     chokokoRouteDbCacheId = null;
                  } else {
                     chokokoRouteDbCacheId = Long.valueOf(cursor.getLong(chokokoRouteDbCacheIdIndex));
                  }

                  Integer chokokoStartSectionIndex;
                  if(cursor.isNull(chokokoStartSectionIndexIndex)) {
                     chokokoStartSectionIndex = null;
                  } else {
                     chokokoStartSectionIndex = Integer.valueOf(cursor.getInt(chokokoStartSectionIndexIndex));
                  }

                  if(cursor.isNull(registerTimeIndex)) {
                     text = null;
                  } else {
                     text = cursor.getString(registerTimeIndex);
                  }

                  LocalDateTime registerTime = EvtaTecDaoImpl.this.localDateTimeConverter.toLocalDateTime(text);
                  if(cursor.isNull(updateTimeIndex)) {
                     text = null;
                  } else {
                     text = cursor.getString(updateTimeIndex);
                  }

                  LocalDateTime updateTime = EvtaTecDaoImpl.this.localDateTimeConverter.toLocalDateTime(text);
                  // The argument order must match the EvtaTecEntity constructor; several
                  // neighbouring parameters share a type, so a swap would still compile.
                  list.add(new EvtaTecEntity(id, stationName, nextLineName, soundTime, transferTime, alarmTimeType, routeIndex, notificationId, routeDbCacheId, chokokoRouteIndex, chokokoRouteDbCacheId, chokokoStartSectionIndex, registerTime, updateTime));
               }
            } finally {
               // Runs whether the mapping succeeds or throws, so the cursor is closed and the
               // query returned to its pool on every path.
               cursor.close();
               query.release();
            }

            return list;
         }
      }), continuation);
   }

   @Override
   public final Object insert(final List<EvtaTecEntity> entities, Continuation<? super kotlin.Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, (new Callable<kotlin.Unit>() {
         @Override
         public final kotlin.Unit call() {
            // One transaction covers the whole list, so the insert is all or nothing. If any
            // entity throws while binding, setTransactionSuccessful is skipped and endTransaction
            // rolls back every earlier row in the batch.
            EvtaTecDaoImpl.this.database.beginTransaction();

            kotlin.Unit result;
            try {
               EvtaTecDaoImpl.this.insertionAdapter.insert(entities);
               EvtaTecDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               EvtaTecDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }), continuation);
   }

   @Override
   public final Object deleteByIds(final List<Integer> ids, Continuation<? super kotlin.Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, (new Callable<kotlin.Unit>() {
         @Override
         public final kotlin.Unit call() {
            // The placeholder count follows the list size. For example, three ids produce "delete
            // from transfer_alarm_t where id in(?,?,?)".
            StringBuilder builder = new StringBuilder().append("delete from transfer_alarm_t where id in(");
            StringUtil.appendPlaceholders(builder, ids.size());
            builder.append(")");
            String sql = builder.toString();
            SupportSQLiteStatement statement = EvtaTecDaoImpl.this.database.compileStatement(sql);
            // SQLite bind indexes start at 1. The index advances in the loop header together with
            // the iterator, so the i-th id goes to the i-th placeholder.
            int index = 1;

            Iterator<Integer> iterator;
            for(iterator = ids.iterator(); iterator.hasNext(); ++index) {
               Integer id = iterator.next();
               // A null id is bound as NULL. In SQL, id IN (NULL) is never true, so a null id
               // matches no row.
               if(id == null) {
                  statement.bindNull(index);
               } else {
                  statement.bindLong(index, (long)id.intValue());
               }
            }

            // The transaction begins only after all binding is done. If executeUpdateDelete
            // throws, endTransaction rolls back. The count of deleted rows is not returned.
            EvtaTecDaoImpl.this.database.beginTransaction();

            try {
               statement.executeUpdateDelete();
               EvtaTecDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               EvtaTecDaoImpl.this.database.endTransaction();
            }

            return Unit.INSTANCE;
         }
      }), continuation);
   }
}
