/*
 * Room database implementation backing SaveBundleDao with one table, bundle, keyed by a non-null
 * integer id and holding a non-null BLOB. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and validates that table and forwards lifecycle events to registered callbacks.
 * Room compares the identity hash stored in room_master_table with the one passed here to decide
 * whether the file's schema matches. The invalidation tracker watches bundle, clearAllTables
 * empties it, and the DAO is created lazily once per database object.
 */
package com.sysazo.infrastructure.database.helper;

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

import com.sysazo.infrastructure.database.dao.SaveBundleDao;
import com.sysazo.infrastructure.database.dao.SaveBundleDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class SaveBundleDatabase_Impl extends SaveBundleDatabase {

    /**
     * Declared volatile so the unsynchronized read in saveBundleDao sees a fully constructed DAO
     * published by another thread.
     */
    private volatile SaveBundleDao _saveBundleDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback =
                new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `bundle` (`bundle_id` INTEGER NOT NULL, `bundle` BLOB NOT NULL, PRIMARY KEY(`bundle_id`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // INSERT OR REPLACE keeps a single master row, so running creation again
                        // overwrites the stored hash instead of adding a row.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a054a150a05349864829d371832b7558')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        // Used on destructive migration: the data table is dropped and each
                        // registered callback is notified.
                        _db.execSQL("DROP TABLE IF EXISTS `bundle`");
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        // mCallbacks is null when no callbacks were registered, hence the guard;
                        // the indexed loop visits them in list order.
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // Stores the open database and sets up invalidation tracking before any
                        // user callback sees it.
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
                        // Runs before any migration step and removes FTS sync triggers; this
                        // schema declares no FTS tables.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(
                            SupportSQLiteDatabase _db) {
                        // Builds the expected table description and compares it with what
                        // TableInfo.read finds in the file; any difference returns a failed result
                        // whose message lists both, and Room then refuses to open the database.
                        final HashMap<String, TableInfo.Column> _columnsBundle =
                                new HashMap<String, TableInfo.Column>(2);
                        // Column arguments are name, type, not-null, primary-key position, default
                        // value and created-from; bundle_id is NOT NULL at key position 1, while
                        // bundle, at position 0, is not part of the key.
                        _columnsBundle.put("bundle_id",
                                new TableInfo.Column(
                                        "bundle_id",
                                        "INTEGER",
                                        true,
                                        1,
                                        null,
                                        1));
                        _columnsBundle.put("bundle",
                                new TableInfo.Column("bundle", "BLOB", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysBundle =
                                new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesBundle = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoBundle = new TableInfo("bundle", _columnsBundle, _foreignKeysBundle, _indicesBundle);
                        final TableInfo _existingBundle =
                                TableInfo.read(_db, "bundle");
                        if (!_infoBundle.equals(_existingBundle)) {
                            return new RoomOpenHelper.ValidationResult(false, "bundle(com.sysazo.infrastructure.database.model.SaveBundleModel).\n"
                                    + " Expected:\n" + _infoBundle + "\n"
                                    + " Found:\n" + _existingBundle);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "a054a150a05349864829d371832b7558", "661fd5bec3b233c67467c1087c19479a");
        // The helper factory comes from the configuration, so the concrete open helper is chosen
        // when the database is built, not here.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only bundle is observed; there are no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bundle");
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `bundle`");
            super.setTransactionSuccessful();
        } finally {
            // After the transaction ends, a FULL WAL checkpoint and VACUUM shrink the file; VACUUM
            // runs only outside any outer transaction because SQLite rejects it inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO class to the converter classes that SaveBundleDao_Impl reports it needs.
        _typeConvertersMap.put(SaveBundleDao.class, SaveBundleDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations are declared, so both results are empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public SaveBundleDao saveBundleDao() {
        // Double-checked locking: the fast path returns an existing DAO, and the synchronized
        // block checks again so only one instance is created for this database object.
        if (_saveBundleDao != null) {
            return _saveBundleDao;
        } else {
            synchronized(this) {
                if(_saveBundleDao == null) {
                    _saveBundleDao = new SaveBundleDao_Impl(this);
                }
                return _saveBundleDao;
            }
        }
    }
}
