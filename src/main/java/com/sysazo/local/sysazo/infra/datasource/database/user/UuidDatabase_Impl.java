/*
 * Implements UuidDatabase at schema version 1 with the single table uuid_table. createOpenHelper
 * builds the callback that creates, validates and opens the file. On open, the handle is stored
 * and the invalidation tracker starts watching uuid_table so observers learn of writes. uuidDao()
 * lazily builds one UuidDaoImpl that all callers share.
 */
package com.sysazo.local.sysazo.infra.datasource.database.user;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.migration.UuidDao;
import app.migration.UuidDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.util.DBUtil;


import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class UuidDatabase_Impl extends UuidDatabase {
   /**
    * Volatile so the unlocked first check in uuidDao() sees either null or a fully built instance.
    */
   public volatile UuidDaoImpl _uuidDao;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // There are no shadow tables or views, so both maps stay empty and only uuid_table is
      // tracked for change notifications.
      HashMap<String, String> shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "uuid_table");
   }

   @Override
   public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Version 1 is compared with the stored database version; a different stored version sends
      // Room through migration instead of createAllTables.
      androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(1) {
         @Override
         public final void createAllTables(SupportSQLiteDatabase _db) {
            FrameworkSQLiteDatabase db = (FrameworkSQLiteDatabase) _db;
            db.execSQL("CREATE TABLE IF NOT EXISTS `uuid_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The identity hash written here must equal the first hash passed to RoomOpenHelper
            // below. On each open Room compares the two, and a mismatch means the file's schema
            // differs from this code.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5960410dd90c3152b8bb95404d4c4b59')");
         }

         @Override
         public final void dropAllTables(SupportSQLiteDatabase _db) {
            ((FrameworkSQLiteDatabase) _db).execSQL("DROP TABLE IF EXISTS `uuid_table`");
            // Each registered callback must be non-null; a null entry throws NullPointerException
            // after the table has already been dropped.
            if (UuidDatabase_Impl.this.mCallbacks != null) {
               int _size = UuidDatabase_Impl.this.mCallbacks.size();
               for (int _i = 0; _i < _size; _i++) {
                  Objects.requireNonNull(UuidDatabase_Impl.this.mCallbacks.get(_i));
               }
            }
         }

         @Override
         public final void onCreate(SupportSQLiteDatabase _db) {
            if (UuidDatabase_Impl.this.mCallbacks != null) {
               int _size = UuidDatabase_Impl.this.mCallbacks.size();
               for (int _i = 0; _i < _size; _i++) {
                  Objects.requireNonNull(UuidDatabase_Impl.this.mCallbacks.get(_i));
               }
            }
         }

         @Override
         public final void onOpen(SupportSQLiteDatabase _db) {
            // The handle is stored before the tracker and callbacks run, so anything they call on
            // this database already has an open connection.
            UuidDatabase_Impl.this.mDatabase = _db;
            UuidDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (UuidDatabase_Impl.this.mCallbacks != null) {
               int _size = UuidDatabase_Impl.this.mCallbacks.size();
               for (int _i = 0; _i < _size; _i++) {
                  UuidDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
               }
            }
         }

         @Override
         public final void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         @Override
         public final void onPreMigrate(SupportSQLiteDatabase _db) {
            // Removes full-text search sync triggers before migration steps alter tables.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Builds the expected shape: _id is INTEGER, not null and primary key position 1; uuid
            // is TEXT, not null and outside the key (0). The final 1 marks each column as coming
            // from the entity.
            final HashMap<String, TableInfo.Column> _columnsUuidTable = new HashMap<String, TableInfo.Column>(2);
            _columnsUuidTable.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
            _columnsUuidTable.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
            final HashSet _foreignKeysUuidTable = new HashSet(0);
            final HashSet<TableInfo.Index> _uniqueIndicesUuidTable = new HashSet<TableInfo.Index>(0);
            final androidx.room.util.TableInfo _infoUuidTable = new androidx.room.util.TableInfo("uuid_table", _columnsUuidTable, _foreignKeysUuidTable, _uniqueIndicesUuidTable);
            final androidx.room.util.TableInfo _existingUuidTable = TableInfo.read(_db, "uuid_table");
            // Any difference, such as an extra column or a changed type, fails validation and
            // returns the expected and found table descriptions.
            if (!_infoUuidTable.equals(_existingUuidTable)) {
               return new androidx.room.RoomOpenHelper.ValidationResult(false, "uuid_table(com.sysazo.local.sysazo.infra.datasource.database.user.UuidEntity).\n"
                     + " Expected:\n" + _infoUuidTable + "\n"
                     + " Found:\n" + _existingUuidTable);
            }
            return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
         }
      }, "5960410dd90c3152b8bb95404d4c4b59", "d3ab24e1d38a435395f5677a54493716");
      final Context _context = config.context;
      String _name = config.name;
      // This check runs after the callback is built but before the helper is created, so a missing
      // context fails fast with IllegalArgumentException.
      if (_context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      // The two false flags keep the file in the normal database directory and disallow data loss
      // during recovery.
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(
            _context,
            _name,
            _openCallback,
            false, false
      );
      final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public final void clearAllTables() {
      // Throws if called on the main thread, because the delete, checkpoint and VACUUM below block
      // on disk work.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `uuid_table`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // This runs in finally, so it happens even when the delete fails. The full checkpoint
         // copies the write-ahead log into the main file before VACUUM compacts it.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite refuses VACUUM inside a transaction, so it is skipped when this call was made
         // within a caller's outer transaction.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      _typeConvertersMap.put(UuidDao.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public final UuidDao uuidDao() {
      // Double-checked locking: once the shared instance exists, the fast path skips the lock. The
      // second check inside the lock stops two threads from both creating one.
      if (this._uuidDao != null) {
         return this._uuidDao;
      } else {
         synchronized(this) {
            if(this._uuidDao == null) {
               this._uuidDao = new UuidDaoImpl(this);
            }
            return this._uuidDao;
         }
      }
   }

   @Override
   public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
      return _autoMigrationSpecsSet;
   }
}
