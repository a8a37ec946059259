/*
 * Room implementation of the station database. It creates and checks the single selvonex_t table,
 * hands out one lazily created RoomSelvoNexDao, and tracks changes to that table. createOpenHelper
 * wires a delegate that creates the schema on a new database, validates it against the expected
 * columns and runs registered callbacks on open; the configuration's SQLite factory then builds
 * the helper. clearAllTables empties the table in a transaction, then checkpoints and vacuums the
 * file.
 */
package com.sysazo.local.sysazo.infra.datasource.database.selvonex;

import android.content.Context;

import androidx.room.InvalidationTracker;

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

import obnozo.SelvoNexDao;
import obnozo.RoomSelvoNexDao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;



import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings(value = "unchecked")
public final class SelvoNexStationDatabase_Impl extends SelvoNexStationDatabase {

    /**
     * volatile lets stationDao read the field without locking once it is set and still see a fully
     * constructed DAO.
     */
    public volatile RoomSelvoNexDao _stationDao;

    @Override
    public SelvoNexDao stationDao() {
        final SelvoNexDao _tmp;
        // The unlocked read covers the common case, and the second check inside synchronized stops
        // two threads from each creating a DAO.
        if (_stationDao != null) {
            _tmp = _stationDao;
        } else {
            synchronized(this) {
                if(_stationDao == null) {
                    _stationDao = new RoomSelvoNexDao(this);
                }
                _tmp = _stationDao;
            }
        }
        return _tmp;
    }

    @Override
    public List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // An empty list: no automatic migrations are defined for this database.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate targets schema version 2. The first hash passed after it is the identity
        // hash written into room_master_table; the second is the legacy hash.
        final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                final FrameworkSQLiteDatabase _frameworkDb = (FrameworkSQLiteDatabase) _db;
                // Every column is NOT NULL, and a row is identified by the pair (_id, _map_id), so
                // the same _id may appear once per map.
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `selvonex_t` (`_id` INTEGER NOT NULL, `_map_id` INTEGER NOT NULL, `_node_id` TEXT NOT NULL, `left` INTEGER NOT NULL, `top` INTEGER NOT NULL, `right` INTEGER NOT NULL, `bottom` INTEGER NOT NULL, `cx` INTEGER NOT NULL, `cy` INTEGER NOT NULL, `radius` INTEGER NOT NULL, PRIMARY KEY(`_id`, `_map_id`))");
                _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Storing the identity hash lets Room compare it on later opens with the hash
                // given to RoomOpenHelper and detect a schema that does not match.
                _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a74e432d47546e3670495cdf037e0309')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                ((FrameworkSQLiteDatabase) _db).execSQL("DROP TABLE IF EXISTS `selvonex_t`");
                // Registered callbacks are only checked for null here; none is invoked after the
                // drop.
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker set up before callbacks run,
                // so callbacks see an initialised database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Full-text-search sync triggers are removed before any migration; this schema
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // The expected schema mirrors the CREATE statement: each column is non-null, _id
                // and _map_id have primary-key positions 1 and 2, the others 0, and there are no
                // foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsSelvonexT = new HashMap<String, TableInfo.Column>(10);
                _columnsSelvonexT.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsSelvonexT.put("_map_id", new androidx.room.util.TableInfo.Column("_map_id", "INTEGER", true, 2, null, 1));
                _columnsSelvonexT.put("_node_id", new androidx.room.util.TableInfo.Column("_node_id", "TEXT", true, 0, null, 1));
                _columnsSelvonexT.put("left", new androidx.room.util.TableInfo.Column("left", "INTEGER", true, 0, null, 1));
                _columnsSelvonexT.put("top", new androidx.room.util.TableInfo.Column("top", "INTEGER", true, 0, null, 1));
                _columnsSelvonexT.put("right", new androidx.room.util.TableInfo.Column("right", "INTEGER", true, 0, null, 1));
                _columnsSelvonexT.put("bottom", new androidx.room.util.TableInfo.Column("bottom", "INTEGER", true, 0, null, 1));
                _columnsSelvonexT.put("cx", new androidx.room.util.TableInfo.Column("cx", "INTEGER", true, 0, null, 1));
                _columnsSelvonexT.put("cy", new androidx.room.util.TableInfo.Column("cy", "INTEGER", true, 0, null, 1));
                _columnsSelvonexT.put("radius", new androidx.room.util.TableInfo.Column("radius", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysSelvonexT = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesSelvonexT = new HashSet<>(0);
                final androidx.room.util.TableInfo _infoSelvonexT = new androidx.room.util.TableInfo("selvonex_t", _columnsSelvonexT, _foreignKeysSelvonexT, _indicesSelvonexT);
                final androidx.room.util.TableInfo _existingSelvonexT = TableInfo.read(_db, "selvonex_t");
                // Any difference from the table read from disk, including a missing table, yields
                // a failed result describing both the expected and the found table. Room then
                // refuses to open the database.
                if (!_infoSelvonexT.equals(_existingSelvonexT)) {
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "selvonex_t(com.sysazo.local.sysazo.infra.datasource.database.selvonex.SelvoNexStationEntity).\n"
                            + " Expected:\n" + _infoSelvonexT + "\n"
                            + " Found:\n" + _existingSelvonexT);
                }
                return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a74e432d47546e3670495cdf037e0309", "b3153cb1e79d04cf8e2578b681109b42");
        final Context _context = config.context;
        final String _name = config.name;
        // A configuration without a context is rejected before the open helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The helper comes from the factory supplied in the configuration, with the delegate above
        // as its callback.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only selvonex_t is observed for invalidation. There are no shadow tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "selvonex_t");
    }

    @Override
    public void clearAllTables() {
        // Clearing must run off the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `selvonex_t`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, so it happens even if the delete fails. A full WAL checkpoint
            // writes the changes into the main file, and VACUUM, which SQLite does not allow
            // inside a transaction, runs only when no outer transaction is open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // SelvoNexDao needs no type converters.
        _typeConvertersMap.put(SelvoNexDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, which matches the empty auto-migration list.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }
}
