/*
 * Room database for two history tables, area_history_t and category_history_t, at schema version
 * 3. Each DAO accessor lazily creates a single instance. createOpenHelper hands Room a delegate
 * that creates, drops, opens and validates the schema. The remaining overrides report no
 * auto-migrations and list the type converters each DAO needs.
 */
package com.sysazo.infrastructure.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sysazo.infrastructure.database.dao.AreaHistoryDao;
import com.sysazo.infrastructure.database.dao.AreaHistoryDao_Impl;
import com.sysazo.infrastructure.database.dao.CategoryHistoryDao;
import com.sysazo.infrastructure.database.dao.CategoryHistoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserDataDatabase_Impl extends UserDataDatabase {
  /**
   * Volatile so that an instance published inside the synchronized block is seen by threads
   * reading it on the lock-free fast path.
   */
  private volatile AreaHistoryDao _areaHistoryDao;

  private volatile CategoryHistoryDao _categoryHistoryDao;

  @Override
  public AreaHistoryDao areaHistoryDao() {
    // Fast path without the lock. The re-check inside synchronized ensures that two racing threads
    // never create two instances.
    if (_areaHistoryDao != null) {
      return _areaHistoryDao;
    } else {
      synchronized(this) {
        if(_areaHistoryDao == null) {
          _areaHistoryDao = new AreaHistoryDao_Impl(this);
        }
        return _areaHistoryDao;
      }
    }
  }

  @Override
  public CategoryHistoryDao categoryHistoryDao() {
    if (_categoryHistoryDao != null) {
      return _categoryHistoryDao;
    } else {
      synchronized(this) {
        if(_categoryHistoryDao == null) {
          _categoryHistoryDao = new CategoryHistoryDao_Impl(this);
        }
        return _categoryHistoryDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `area_history_t`");
      _db.execSQL("DELETE FROM `category_history_t`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL is fully checkpointed and the file is vacuumed to
      // reclaim space. VACUUM cannot run inside a transaction, so it is skipped when the caller is
      // still inside an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views. Observers are notified only for changes to the
    // two listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "area_history_t","category_history_t");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is compared with the stored version; a mismatch goes through the configured
    // migrations.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The five-column primary key makes rows with the same address, country and division codes
        // and the same lat and lon collide. How duplicates resolve depends on the DAO's conflict
        // strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `area_history_t` (`areaName` TEXT NOT NULL, `regionName` TEXT, `addressCode` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `divisionCode` TEXT NOT NULL, `lat` INTEGER NOT NULL, `lon` INTEGER NOT NULL, `updateTime` TEXT NOT NULL, `registerTime` TEXT NOT NULL, PRIMARY KEY(`addressCode`, `countryCode`, `divisionCode`, `lat`, `lon`))");
        // The key is code, tag and interest; name and both times are non-key columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_history_t` (`name` TEXT NOT NULL, `code` TEXT NOT NULL, `tag` TEXT NOT NULL, `interest` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `registerTime` TEXT NOT NULL, PRIMARY KEY(`code`, `tag`, `interest`))");
        // Room stores the identity hash in row 42 and compares it on open to detect a schema that
        // does not match this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df1987ad7d480b21f3c13aa1c33dfd58')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by destructive migration: tables are dropped first, then each callback is told
        // about the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `area_history_t`");
        _db.execSQL("DROP TABLE IF EXISTS `category_history_t`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialized on this connection,
        // and before user callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAreaHistoryT = new HashMap<String, TableInfo.Column>(9);
        // The arguments are name, type, not-null, primary-key position (0 means not in the key),
        // default value and origin. Positions 1 to 5 follow the PRIMARY KEY order in
        // createAllTables.
        _columnsAreaHistoryT.put("areaName", new TableInfo.Column("areaName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaHistoryT.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaHistoryT.put("addressCode", new TableInfo.Column("addressCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaHistoryT.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaHistoryT.put("divisionCode", new TableInfo.Column("divisionCode", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaHistoryT.put("lat", new TableInfo.Column("lat", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaHistoryT.put("lon", new TableInfo.Column("lon", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaHistoryT.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaHistoryT.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaHistoryT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaHistoryT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaHistoryT = new TableInfo("area_history_t", _columnsAreaHistoryT, _foreignKeysAreaHistoryT, _indicesAreaHistoryT);
        final TableInfo _existingAreaHistoryT = TableInfo.read(_db, "area_history_t");
        // Any difference from the expected columns, keys or indices fails validation. Room then
        // refuses to open the database and reports this expected-versus-found text.
        if (! _infoAreaHistoryT.equals(_existingAreaHistoryT)) {
          return new RoomOpenHelper.ValidationResult(false, "area_history_t(com.sysazo.infrastructure.database.model.AreaHistoryData).\n"
                  + " Expected:\n" + _infoAreaHistoryT + "\n"
                  + " Found:\n" + _existingAreaHistoryT);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryHistoryT = new HashMap<String, TableInfo.Column>(6);
        _columnsCategoryHistoryT.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1 to 3 match the key order code, tag, interest in the create statement.
        _columnsCategoryHistoryT.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHistoryT.put("tag", new TableInfo.Column("tag", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHistoryT.put("interest", new TableInfo.Column("interest", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHistoryT.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHistoryT.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryHistoryT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryHistoryT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryHistoryT = new TableInfo("category_history_t", _columnsCategoryHistoryT, _foreignKeysCategoryHistoryT, _indicesCategoryHistoryT);
        final TableInfo _existingCategoryHistoryT = TableInfo.read(_db, "category_history_t");
        if (! _infoCategoryHistoryT.equals(_existingCategoryHistoryT)) {
          return new RoomOpenHelper.ValidationResult(false, "category_history_t(com.sysazo.infrastructure.database.model.CategoryHistoryData).\n"
                  + " Expected:\n" + _infoCategoryHistoryT + "\n"
                  + " Found:\n" + _existingCategoryHistoryT);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "df1987ad7d480b21f3c13aa1c33dfd58", "ee1ea7a2df923cd21c11698f5ffb11b3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so the SQLite implementation is
    // chosen by whoever builds that configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined, so version changes depend on migrations supplied in the
    // configuration.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the converter classes it requires, and Room checks that they were provided.
    _typeConvertersMap.put(AreaHistoryDao.class, AreaHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryHistoryDao.class, CategoryHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
