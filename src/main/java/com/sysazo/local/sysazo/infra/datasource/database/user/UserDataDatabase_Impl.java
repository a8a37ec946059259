/*
 * Implements UserDataDatabase on Room. It declares fifteen SQLite tables, creates, drops and
 * checks them through an open-helper delegate, and hands out one lazily built DAO per getter.
 * createOpenHelper() wires a RoomOpenHelper to that delegate. On a new file the delegate runs
 * createAllTables() and then onCreate(); onValidateSchema() compares the live tables with the
 * expected ones. Once the handle is ready, onOpen() stores it in mDatabase and starts the
 * invalidation tracker before any callback sees it. The same fifteen table names appear in
 * createAllTables(), dropAllTables(), createInvalidationTracker(), onValidateSchema() and
 * clearAllTables(), so all five lists must change together.
 */
package com.sysazo.local.sysazo.infra.datasource.database.user;

import android.content.Context;

import androidx.room.InvalidationTracker;

import accumulate3.LocationDao;
import accumulate3.LocationDaoImpl;
import accumulate3.MotionDao;
import accumulate3.MotionDaoImpl;

import app.accumulate.RecentDao;
import app.accumulate.ValdeVanDaoImpl;
import app.accumulate.ValdeVanStore;
import app.accumulate.RouteCacheDaoImpl;

import app.datasource.holiday.HolidayCacheDao;
import app.datasource.holiday.HolidayCacheDaoImpl;

import app.dress3.TimetableWidgetDao;
import app.dress3.TimetableWidgetDaoImpl;
import app.dress3.TimetableWidgetTimetableDao;
import app.dress3.TimetableWidgetTimetableDaoImpl;

import app.syvinex.db.SyviNexDao;
import app.syvinex.db.SyviNexDaoImpl;

import app.history.NordeRixDao;
import app.history.NordeRixDaoImpl;
import app.history.RoadSearchWordHistoryDao;
import app.history.SearchWordHistoryDaoImpl;

import app.migration.NordeRixMigration;
import app.migration.RouteTimetableMigration;
import app.migration.WidgetCacheMigration;

import app.poi.history.NodeHistoryDao;
import app.poi.history.NodeHistoryDaoImpl;
import app.poi.history.StationHistoryDao;
import app.poi.history.StationHistoryDaoImpl;

import app.timetable.history.TimetableBookmarkDao;
import app.timetable.history.TimetableBookmarkDaoImpl;
import app.timetable.history.TimetableHistoryDao;
import app.timetable.history.TimetableHistoryDaoImpl;

import app.evtatec.EvtaTecDao;
import app.evtatec.EvtaTecDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Extends UserDataDatabase and overrides one getter per DAO interface. The abstract class decides
 * which getters exist, and this class decides which implementation each one returns. Because each
 * getter caches what it builds, a caller gets the same object on every call for the life of this
 * database instance.
 */
public final class UserDataDatabase_Impl extends UserDataDatabase {
    /**
     * Each volatile field caches the single DAO instance that its getter builds on first use. Pair
     * fields with getters by the type they hold, not by field name. This field holds the
     * SyviNexDaoImpl returned by getNoticeDao().
     */
    public volatile SyviNexDaoImpl roadSearchWordHistoryDaoImpl;
    /**
     * Holds the TimetableWidgetDaoImpl for getFavoriteDao(). Like every field here, it is written
     * only inside synchronized(this) but read first without the lock. Being volatile, it makes a
     * thread that sees a non-null reference also see the constructor's writes.
     */
    public volatile TimetableWidgetDaoImpl nordeRixDaoImpl;
    public volatile TimetableWidgetTimetableDaoImpl syviNexDaoImpl;
    public volatile RouteCacheDaoImpl accumulateMotionDaoImpl;
    public volatile NodeHistoryDaoImpl routeCacheDaoImpl;
    /**
     * Holds the StationHistoryDaoImpl for getProfileDao(). The trailing 2 tells it apart from
     * valdeVanDaoImpl, which holds a LocationDaoImpl for getTicketDao().
     */
    public volatile StationHistoryDaoImpl valdeVanDaoImpl2;
    public volatile TimetableBookmarkDaoImpl nodeHistoryDaoImpl;
    public volatile TimetableHistoryDaoImpl stationHistoryDaoImpl;
    public volatile SearchWordHistoryDaoImpl timetableHistoryDaoImpl;
    public volatile NordeRixDaoImpl timetableBookmarkDaoImpl;
    public volatile EvtaTecDaoImpl timetableWidgetSettingDaoImpl;
    public volatile HolidayCacheDaoImpl timetableWidgetTimetableDaoImpl;
    public volatile ValdeVanDaoImpl accumulateLocationDaoImpl;
    public volatile LocationDaoImpl valdeVanDaoImpl;
    public volatile MotionDaoImpl holidayCacheDaoImpl;

    /**
     * Returns the one StationHistoryDaoImpl for this database and builds it on the first call.
     */
    @Override
    public final StationHistoryDao getProfileDao() {
        // Fast path: once the field is set, the getter returns it without taking the lock, so
        // later calls cost one volatile read. A thread that reads a non-null value here gets the
        // fully constructed StationHistoryDaoImpl, not one whose constructor writes are still
        // pending.
        if (this.valdeVanDaoImpl2 != null) {
            return this.valdeVanDaoImpl2;
        }
        // Locks on the database object itself. Every DAO getter in this class uses this same
        // monitor, so two threads building different DAOs for the first time wait on each other.
        // Any other code that synchronizes on this instance also waits.
        synchronized (this) {
            // Second check under the lock. Two threads can both pass the first test while the
            // field is null. The one that enters second finds the field already set and returns
            // the first thread's instance instead of building another.
            if (this.valdeVanDaoImpl2 == null) {
                this.valdeVanDaoImpl2 = new StationHistoryDaoImpl(this);
            }
            // The field is read while the lock is still held, so the caller always gets the single
            // instance stored there.
            return this.valdeVanDaoImpl2;
        }
    }

    /**
     * Caches a TimetableBookmarkDaoImpl in nodeHistoryDaoImpl with the same double check as
     * getProfileDao(): an unsynchronized read, then a lock on this instance, a recheck, and one
     * construction at most.
     */
    @Override
    public final TimetableBookmarkDao getTimetableBookmarkDao() {
        if (this.nodeHistoryDaoImpl != null) {
            return this.nodeHistoryDaoImpl;
        }
        synchronized (this) {
            if (this.nodeHistoryDaoImpl == null) {
                this.nodeHistoryDaoImpl = new TimetableBookmarkDaoImpl(this);
            }
            return this.nodeHistoryDaoImpl;
        }
    }

    /**
     * Same lazy pattern. The backing field is stationHistoryDaoImpl, which holds a
     * TimetableHistoryDaoImpl.
     */
    @Override
    public final TimetableHistoryDao getHistoryDao() {
        if (this.stationHistoryDaoImpl != null) {
            return this.stationHistoryDaoImpl;
        }
        synchronized (this) {
            if (this.stationHistoryDaoImpl == null) {
                // The new DAO gets this database instance as its only constructor argument, as in
                // every other getter in this class.
                this.stationHistoryDaoImpl = new TimetableHistoryDaoImpl(this);
            }
            return this.stationHistoryDaoImpl;
        }
    }

    /**
     * Same lazy pattern. The backing field is nordeRixDaoImpl, which holds a
     * TimetableWidgetDaoImpl.
     */
    @Override
    public final TimetableWidgetDao getFavoriteDao() {
        if (this.nordeRixDaoImpl != null) {
            return this.nordeRixDaoImpl;
        }
        synchronized (this) {
            if (this.nordeRixDaoImpl == null) {
                this.nordeRixDaoImpl = new TimetableWidgetDaoImpl(this);
            }
            return this.nordeRixDaoImpl;
        }
    }

    /**
     * Same lazy pattern. The backing field is syviNexDaoImpl, which holds a
     * TimetableWidgetTimetableDaoImpl.
     */
    @Override
    public final TimetableWidgetTimetableDao getSearchDao() {
        if (this.syviNexDaoImpl != null) {
            return this.syviNexDaoImpl;
        }
        synchronized (this) {
            if (this.syviNexDaoImpl == null) {
                this.syviNexDaoImpl = new TimetableWidgetTimetableDaoImpl(this);
            }
            return this.syviNexDaoImpl;
        }
    }

    /**
     * Same lazy pattern. The backing field is timetableWidgetSettingDaoImpl, which holds a
     * EvtaTecDaoImpl.
     */
    @Override
    public final EvtaTecDao getSettingsDao() {
        if (this.timetableWidgetSettingDaoImpl != null) {
            return this.timetableWidgetSettingDaoImpl;
        }
        synchronized (this) {
            if (this.timetableWidgetSettingDaoImpl == null) {
                this.timetableWidgetSettingDaoImpl = new EvtaTecDaoImpl(this);
            }
            return this.timetableWidgetSettingDaoImpl;
        }
    }

    /**
     * Builds the tracker that Room uses to notice writes to the listed tables and notify observers
     * of queries that read them. Only table names passed here can trigger a notification.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty map: no table here is backed by a shadow table, so each tracked name stands for
        // itself.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        // Empty map: no database view is declared, so no view name resolves to underlying tables.
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The fifteen names mirror the CREATE statements in createAllTables(), in the same order. A table
        // created there but left out here would not be tracked.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "route_bookmark_table", "node_history_t", "station_history_t", "timetable_bookmark_t", "timetable_history_t", "road_search_word_history_table", "road_history_table", "dress_up_t", "timetable_widget_setting_t", "timetable_widget_timetable_t", "route_cache_table", "transfer_alarm_t", "holiday_cache_table", "accumulate_location_t", "accumulate_motion_t");
    }

    /**
     * Builds the helper that opens the database file. Delegate(17) carries the schema version. Of
     * the two strings after the delegate, the second is a further hash that RoomOpenHelper also
     * accepts when it compares the value stored in room_master_table. The helper itself comes from
     * the factory in configuration, after the context check below.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first string after the callback equals the identity_hash that createAllTables() inserts into
        // room_master_table. Keep the two literals identical when the schema changes.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {


            // Runs on a new database file. Every statement uses IF NOT EXISTS. On a file that
            // already has some of these tables, those tables and their rows stay as they are, and
            // only the missing ones are created.
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // db must be a FrameworkSQLiteDatabase. Any other implementation fails here with
                // ClassCastException before any table is created.
                FrameworkSQLiteDatabase _db = (FrameworkSQLiteDatabase) db;
                // The two DEFAULT clauses in this table (-1 and 0) must match the default strings
                // given for the same columns in onValidateSchema(). Otherwise validation reports a mismatch for
                // this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `route_bookmark_table` (`registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `isPinned` INTEGER NOT NULL, `routeIndex` INTEGER NOT NULL DEFAULT -1, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hasZenrinPoi` INTEGER NOT NULL DEFAULT 0, `request_searchMode` TEXT NOT NULL, `request_departureJson` TEXT NOT NULL, `request_arrivalJson` TEXT NOT NULL, `request_viaListJson` TEXT, `request_searchTime` TEXT NOT NULL, `request_routeTimeBasis` TEXT NOT NULL, `request_conditionJson` TEXT NOT NULL, `request_order` TEXT NOT NULL, `request_useSectionJson` TEXT, `request_unUseSectionJson` TEXT, `request_beforeAfterJson` TEXT, `request_viaOrder` TEXT, `request_mochaQuery` TEXT)");
                // nodeId is the only key column, so node_history_t holds at most one row per
                // nodeId. A second insert with the same nodeId conflicts instead of adding a row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `node_history_t` (`nodeId` TEXT NOT NULL, `nodeName` TEXT NOT NULL, `nodeRuby` TEXT, `addressName` TEXT, `nodeType` TEXT, `nodeTypes` TEXT, `isPinned` INTEGER NOT NULL, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`nodeId`))");
                // Same shape as node_history_t without nodeType and nodeTypes. It is also keyed by
                // nodeId alone, so it keeps at most one row per nodeId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `station_history_t` (`nodeId` TEXT NOT NULL, `nodeName` TEXT NOT NULL, `nodeRuby` TEXT, `addressName` TEXT, `isPinned` INTEGER NOT NULL, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`nodeId`))");
                // Unlike the two history tables above, the key is an AUTOINCREMENT id. The same
                // nodeId can appear in many bookmark rows, and SQLite never hands out the id of a
                // deleted row again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `timetable_bookmark_t` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nodeId` TEXT NOT NULL, `linkId` TEXT, `direction` TEXT, `nodeName` TEXT NOT NULL, `nodeNameRuby` TEXT, `lineName` TEXT, `lineColor` TEXT, `linkType` TEXT, `directionName` TEXT, `filterData` TEXT, `torveRaId` TEXT, `torveRaName` TEXT, `torveRaRuby` TEXT, `availableLinks` TEXT, `countryCode` TEXT, `isPinned` INTEGER NOT NULL, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL)");
                // The primary key spans four columns. Three of them are NOT NULL with DEFAULT '',
                // so a row saved without linkId, directionName or torveRaId still has a
                // complete key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `timetable_history_t` (`nodeId` TEXT NOT NULL, `linkId` TEXT NOT NULL DEFAULT '', `direction` TEXT, `nodeName` TEXT NOT NULL, `nodeNameRuby` TEXT, `lineName` TEXT, `lineColor` TEXT, `linkType` TEXT, `directionName` TEXT NOT NULL DEFAULT '', `torveRaId` TEXT NOT NULL DEFAULT '', `torveRaName` TEXT, `torveRaRuby` TEXT, `reachableLinkIdList` TEXT, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`nodeId`, `linkId`, `directionName`, `torveRaId`))");
                // The word itself is the key, so a repeated word cannot add a second row. Each
                // distinct word has exactly one updateTime.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `road_search_word_history_table` (`word` TEXT NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`word`))");
                // Keyed by roadName alone. Two roads with the same name but a different roadId or
                // areaCode cannot both be stored.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `road_history_table` (`roadName` TEXT NOT NULL, `roadType` TEXT NOT NULL, `prefectureNames` TEXT, `areaCode` TEXT, `roadId` TEXT, `registerTime` TEXT NOT NULL, PRIMARY KEY(`roadName`))");
                // Keyed by productId. isPremium is an INTEGER NOT NULL flag, stored the same way
                // as isPinned in the tables above.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dress_up_t` (`productId` TEXT NOT NULL, `version` TEXT NOT NULL, `expireDate` TEXT, `isPremium` INTEGER NOT NULL, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`productId`))");
                // widgetId is the key and every column is NOT NULL, so a setting row can only be
                // written with all twelve values present.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `timetable_widget_setting_t` (`widgetId` INTEGER NOT NULL, `widgetType` TEXT NOT NULL, `linkId` TEXT NOT NULL, `linkName` TEXT NOT NULL, `linkType` TEXT NOT NULL, `linkColor` TEXT NOT NULL, `nodeId` TEXT NOT NULL, `nodeName` TEXT NOT NULL, `directionName` TEXT NOT NULL, `directionType` TEXT NOT NULL, `nextFetchTime` TEXT NOT NULL, `registerTime` TEXT NOT NULL, PRIMARY KEY(`widgetId`))");
                // Here widgetId is a plain column, neither a key nor a foreign key. One widget can
                // own many timetable rows, told apart by the AUTOINCREMENT id, and deleting a
                // timetable_widget_setting_t row leaves these rows in place. congestionLevel is
                // the only nullable INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `timetable_widget_timetable_t` (`widgetId` INTEGER NOT NULL, `departureTime` TEXT NOT NULL, `timetableTrainType` TEXT NOT NULL, `trainType` TEXT NOT NULL, `trainTypeColor` TEXT, `trainTypeTextColor` TEXT, `destinationName` TEXT, `platform` TEXT, `congestionLevel` INTEGER, `registerTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The request_ columns match those in route_bookmark_table in name, type and
                // nullability. Both validations in onValidateSchema() repeat them, so all four places must change
                // together.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `route_cache_table` (`jsonRoute` TEXT NOT NULL, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request_searchMode` TEXT NOT NULL, `request_departureJson` TEXT NOT NULL, `request_arrivalJson` TEXT NOT NULL, `request_viaListJson` TEXT, `request_searchTime` TEXT NOT NULL, `request_routeTimeBasis` TEXT NOT NULL, `request_conditionJson` TEXT NOT NULL, `request_order` TEXT NOT NULL, `request_useSectionJson` TEXT, `request_unUseSectionJson` TEXT, `request_beforeAfterJson` TEXT, `request_viaOrder` TEXT, `request_mochaQuery` TEXT)");
                // Three nullable INTEGER columns, chokokoRouteIndex, chokokoRouteDbCacheId and
                // chokokoStartSectionIndex, sit beside the NOT NULL routeIndex and routeDbCacheId.
                // No foreign key ties routeDbCacheId to route_cache_table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `transfer_alarm_t` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stationName` TEXT NOT NULL, `nextLineName` TEXT, `soundTime` TEXT NOT NULL, `transferTime` TEXT NOT NULL, `alarmTimeType` TEXT NOT NULL, `routeIndex` INTEGER NOT NULL, `notificationId` INTEGER NOT NULL, `routeDbCacheId` INTEGER NOT NULL, `chokokoRouteIndex` INTEGER, `chokokoRouteDbCacheId` INTEGER, `chokokoStartSectionIndex` INTEGER, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL)");
                // holidayList is one NOT NULL TEXT value per row with an AUTOINCREMENT id. Nothing
                // in the schema limits the table to a single row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `holiday_cache_table` (`holidayList` TEXT NOT NULL, `registerTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // lat and lon are declared INTEGER, while alt and accuracy are REAL. onValidateSchema() expects
                // exactly these types.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `accumulate_location_t` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alt` REAL NOT NULL, `lat` INTEGER NOT NULL, `lon` INTEGER NOT NULL, `accuracy` REAL NOT NULL, `timeStamp` TEXT NOT NULL)");
                // motion and confidence are stored as TEXT, not numbers, and the validation
                // further down expects TEXT for both.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `accumulate_motion_t` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `motion` TEXT NOT NULL, `confidence` TEXT NOT NULL, `timeStamp` TEXT NOT NULL)");
                // This table is created with IF NOT EXISTS and is never dropped in dropAllTables(). The stored
                // identity hash therefore survives a drop-and-recreate of the data tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row id is fixed, so INSERT OR REPLACE overwrites the same row on every run.
                // room_master_table therefore holds one hash, never a growing list of them.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b98f912ab858d317589e61eb955e3fe2')");
            }

            // Drops the fifteen data tables in creation order, then checks mCallbacks. With DROP
            // TABLE IF EXISTS, a table that is already gone is skipped without error, so a
            // database with only some of the tables can still be emptied.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // As in createAllTables(), db must be a FrameworkSQLiteDatabase, or the cast throws before anything is dropped.
                FrameworkSQLiteDatabase _db = (FrameworkSQLiteDatabase) db;
                _db.execSQL("DROP TABLE IF EXISTS `route_bookmark_table`");
                _db.execSQL("DROP TABLE IF EXISTS `node_history_t`");
                _db.execSQL("DROP TABLE IF EXISTS `station_history_t`");
                _db.execSQL("DROP TABLE IF EXISTS `timetable_bookmark_t`");
                _db.execSQL("DROP TABLE IF EXISTS `timetable_history_t`");
                _db.execSQL("DROP TABLE IF EXISTS `road_search_word_history_table`");
                _db.execSQL("DROP TABLE IF EXISTS `road_history_table`");
                _db.execSQL("DROP TABLE IF EXISTS `dress_up_t`");
                _db.execSQL("DROP TABLE IF EXISTS `timetable_widget_setting_t`");
                _db.execSQL("DROP TABLE IF EXISTS `timetable_widget_timetable_t`");
                _db.execSQL("DROP TABLE IF EXISTS `route_cache_table`");
                _db.execSQL("DROP TABLE IF EXISTS `transfer_alarm_t`");
                _db.execSQL("DROP TABLE IF EXISTS `holiday_cache_table`");
                _db.execSQL("DROP TABLE IF EXISTS `accumulate_location_t`");
                _db.execSQL("DROP TABLE IF EXISTS `accumulate_motion_t`");
                // If mCallbacks is null, the loop is skipped.
                List<? extends RoomDatabase.Callback> list = UserDataDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int i = 0;
                    int size = list.size();
                    while (i < size) {
                        // The loop only requires each entry of mCallbacks to be non-null. A null entry
                        // throws NullPointerException, and no method is called on the entries.
                        Objects.requireNonNull(UserDataDatabase_Impl.this.mCallbacks.get(i));
                        i++;
                    }
                }
            }

            // Runs the same null-entry check over mCallbacks as dropAllTables() does, with no table work.
            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = UserDataDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int i = 0;
                    int size = list.size();
                    while (i < size) {
                        Objects.requireNonNull(UserDataDatabase_Impl.this.mCallbacks.get(i));
                        i++;
                    }
                }
            }

            // Runs each time the connection is opened, after the delegate's create or validation
            // work.
            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored in mDatabase and passed to internalInitInvalidationTracker before any callback receives it. By
                // the time the callbacks run, this object already holds the open database.
                UserDataDatabase_Impl.this.mDatabase = _db;
                // Tracking is set up on this connection before the callback loop below. A callback
                // that reads or writes tracked tables during its onOpen(_db) therefore meets a
                // tracker that is already running.
                UserDataDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = UserDataDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int i = 0;
                    int size = list.size();
                    while (i < size) {
                        // Unlike dropAllTables() and onCreate(), this loop calls onOpen(_db) on each entry, in list order.
                        // The size is read once before the loop, so entries added during the loop
                        // are not called.
                        UserDataDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                        i++;
                    }
                }
            }

            // Runs before any migration step. dropFtsSyncTriggers removes the content-sync
            // triggers Room keeps for FTS tables, so a migration does not fire them while it
            // changes tables. The schema here declares no FTS table.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty: no step runs after migrations finish.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each declared table with the table actually found in the database, in the
            // same order as createAllTables(). It stops at the first difference.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each entry gives the column name and SQL type, then a flag that follows NOT NULL
                // in the CREATE statement. Next comes the column's position in the primary key (0
                // when it is not a key column), then the DEFAULT text as SQL, or null when there
                // is none. Any column change in createAllTables() needs the same change here.
                HashMap<String, TableInfo.Column> _columnsValdeVanTable = new HashMap<String, TableInfo.Column>(19);
                // First table checked is route_bookmark_table. The columns go into a map keyed by
                // name, so their order here does not matter to the comparison; only each entry's
                // attributes do.
                _columnsValdeVanTable.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, 1));
                // "-1" is the SQL text of DEFAULT -1 in the CREATE statement. If the live column
                // had no default, TableInfo.read would report null for it, the Column would not
                // equal this one, and the result would name route_bookmark_table.
                _columnsValdeVanTable.put("routeIndex", new TableInfo.Column("routeIndex", "INTEGER", true, 0, "-1", 1));
                // Position 1 marks id as the single key column. SQLite reports an INTEGER PRIMARY
                // KEY AUTOINCREMENT column as key position 1, which is what this entry expects.
                _columnsValdeVanTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsValdeVanTable.put("hasZenrinPoi", new TableInfo.Column("hasZenrinPoi", "INTEGER", true, 0, "0", 1));
                _columnsValdeVanTable.put("request_searchMode", new TableInfo.Column("request_searchMode", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("request_departureJson", new TableInfo.Column("request_departureJson", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("request_arrivalJson", new TableInfo.Column("request_arrivalJson", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("request_viaListJson", new TableInfo.Column("request_viaListJson", "TEXT", false, 0, null, 1));
                _columnsValdeVanTable.put("request_searchTime", new TableInfo.Column("request_searchTime", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("request_routeTimeBasis", new TableInfo.Column("request_routeTimeBasis", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("request_conditionJson", new TableInfo.Column("request_conditionJson", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("request_order", new TableInfo.Column("request_order", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("request_useSectionJson", new TableInfo.Column("request_useSectionJson", "TEXT", false, 0, null, 1));
                _columnsValdeVanTable.put("request_unUseSectionJson", new TableInfo.Column("request_unUseSectionJson", "TEXT", false, 0, null, 1));
                _columnsValdeVanTable.put("request_beforeAfterJson", new TableInfo.Column("request_beforeAfterJson", "TEXT", false, 0, null, 1));
                _columnsValdeVanTable.put("request_viaOrder", new TableInfo.Column("request_viaOrder", "TEXT", false, 0, null, 1));
                // The map is sized for 19 columns, but only 18 are put above. The nineteenth,
                // request_mochaQuery, is put just before the foreign-key set is made. Every table block
                // below ends the same way with its last column.
                _columnsValdeVanTable.put("request_mochaQuery", new TableInfo.Column("request_mochaQuery", "TEXT", false, 0, null, 1));
                // No foreign keys or indices are declared for this table, so both expected sets
                // are empty. Every table block below uses empty sets the same way.
                HashSet _foreignKeysValdeVanTable = new HashSet(0);
                HashSet<TableInfo.Index> _indicesValdeVanTable = new HashSet<TableInfo.Index>(0);
                // The expected description of route_bookmark_table. TableInfo.equals compares it
                // with the live one by table name, columns, foreign keys and indices.
                TableInfo _infoValdeVanTable = new TableInfo("route_bookmark_table", _columnsValdeVanTable, _foreignKeysValdeVanTable, _indicesValdeVanTable);
                // Reads the table as it exists in the file now. If the table is missing, the info
                // has no columns and cannot equal the expected one, so validation fails here.
                TableInfo _existingValdeVanTable = TableInfo.read(_db, "route_bookmark_table");
                if (!_infoValdeVanTable.equals(_existingValdeVanTable)) {
                    // Returning false stops validation at the first table that differs. The
                    // message names the table, then the entity class in brackets, then the
                    // expected and found descriptions, so the two can be compared column by
                    // column. RoomOpenHelper turns a false result into an error when opening.
                    return new RoomOpenHelper.ValidationResult(false, "route_bookmark_table(com.sysazo.local.sysazo.infra.datasource.database.route.ValdeVanEntity).\n Expected:\n" + _infoValdeVanTable + "\n Found:\n" + _existingValdeVanTable);
                }
                // node_history_t has nodeId at key position 1. The four entries with false,
                // nodeRuby, addressName, nodeType and nodeTypes, match the four columns without
                // NOT NULL in its CREATE statement.
                HashMap<String, TableInfo.Column> _columnsNodeHistoryT = new HashMap<String, TableInfo.Column>(9);
                _columnsNodeHistoryT.put("nodeId", new TableInfo.Column("nodeId", "TEXT", true, 1, null, 1));
                _columnsNodeHistoryT.put("nodeName", new TableInfo.Column("nodeName", "TEXT", true, 0, null, 1));
                _columnsNodeHistoryT.put("nodeRuby", new TableInfo.Column("nodeRuby", "TEXT", false, 0, null, 1));
                _columnsNodeHistoryT.put("addressName", new TableInfo.Column("addressName", "TEXT", false, 0, null, 1));
                _columnsNodeHistoryT.put("nodeType", new TableInfo.Column("nodeType", "TEXT", false, 0, null, 1));
                _columnsNodeHistoryT.put("nodeTypes", new TableInfo.Column("nodeTypes", "TEXT", false, 0, null, 1));
                _columnsNodeHistoryT.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, 1));
                _columnsNodeHistoryT.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, 1));
                _columnsNodeHistoryT.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysNodeHistoryT = new HashSet(0);
                HashSet<TableInfo.Index> _indicesNodeHistoryT = new HashSet<TableInfo.Index>(0);
                TableInfo _infoNodeHistoryT = new TableInfo("node_history_t", _columnsNodeHistoryT, _foreignKeysNodeHistoryT, _indicesNodeHistoryT);
                TableInfo _existingNodeHistoryT = TableInfo.read(_db, "node_history_t");
                if (!_infoNodeHistoryT.equals(_existingNodeHistoryT)) {
                    return new RoomOpenHelper.ValidationResult(false, "node_history_t(com.sysazo.local.sysazo.infra.datasource.database.poi.NodeHistoryEntity).\n Expected:\n" + _infoNodeHistoryT + "\n Found:\n" + _existingNodeHistoryT);
                }
                // station_history_t: seven columns, with nodeId the only key column, mirroring
                // node_history_t minus nodeType and nodeTypes.
                HashMap<String, TableInfo.Column> _columnsStationHistoryT = new HashMap<String, TableInfo.Column>(7);
                _columnsStationHistoryT.put("nodeId", new TableInfo.Column("nodeId", "TEXT", true, 1, null, 1));
                _columnsStationHistoryT.put("nodeName", new TableInfo.Column("nodeName", "TEXT", true, 0, null, 1));
                _columnsStationHistoryT.put("nodeRuby", new TableInfo.Column("nodeRuby", "TEXT", false, 0, null, 1));
                _columnsStationHistoryT.put("addressName", new TableInfo.Column("addressName", "TEXT", false, 0, null, 1));
                _columnsStationHistoryT.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, 1));
                _columnsStationHistoryT.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, 1));
                _columnsStationHistoryT.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysStationHistoryT = new HashSet(0);
                HashSet<TableInfo.Index> _indicesStationHistoryT = new HashSet<TableInfo.Index>(0);
                TableInfo _infoStationHistoryT = new TableInfo("station_history_t", _columnsStationHistoryT, _foreignKeysStationHistoryT, _indicesStationHistoryT);
                TableInfo _existingStationHistoryT = TableInfo.read(_db, "station_history_t");
                if (!_infoStationHistoryT.equals(_existingStationHistoryT)) {
                    return new RoomOpenHelper.ValidationResult(false, "station_history_t(com.sysazo.local.sysazo.infra.datasource.database.poi.StationHistoryEntity).\n Expected:\n" + _infoStationHistoryT + "\n Found:\n" + _existingStationHistoryT);
                }
                // timetable_bookmark_t: only id carries a key position. nodeId is NOT NULL but has
                // position 0, matching the CREATE statement, where it is not part of the key.
                HashMap<String, TableInfo.Column> _columnsTimetableBookmarkT = new HashMap<String, TableInfo.Column>(19);
                _columnsTimetableBookmarkT.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTimetableBookmarkT.put("nodeId", new TableInfo.Column("nodeId", "TEXT", true, 0, null, 1));
                _columnsTimetableBookmarkT.put("linkId", new TableInfo.Column("linkId", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("nodeName", new TableInfo.Column("nodeName", "TEXT", true, 0, null, 1));
                _columnsTimetableBookmarkT.put("nodeNameRuby", new TableInfo.Column("nodeNameRuby", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("lineName", new TableInfo.Column("lineName", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("lineColor", new TableInfo.Column("lineColor", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("linkType", new TableInfo.Column("linkType", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("directionName", new TableInfo.Column("directionName", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("filterData", new TableInfo.Column("filterData", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("torveRaId", new TableInfo.Column("torveRaId", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("torveRaName", new TableInfo.Column("torveRaName", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("torveRaRuby", new TableInfo.Column("torveRaRuby", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("availableLinks", new TableInfo.Column("availableLinks", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, 1));
                _columnsTimetableBookmarkT.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, 1));
                _columnsTimetableBookmarkT.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysTimetableBookmarkT = new HashSet(0);
                HashSet<TableInfo.Index> _indicesTimetableBookmarkT = new HashSet<TableInfo.Index>(0);
                TableInfo _infoTimetableBookmarkT = new TableInfo("timetable_bookmark_t", _columnsTimetableBookmarkT, _foreignKeysTimetableBookmarkT, _indicesTimetableBookmarkT);
                TableInfo _existingTimetableBookmarkT = TableInfo.read(_db, "timetable_bookmark_t");
                if (!_infoTimetableBookmarkT.equals(_existingTimetableBookmarkT)) {
                    return new RoomOpenHelper.ValidationResult(false, "timetable_bookmark_t(com.sysazo.local.sysazo.infra.datasource.database.transportation.timetable.TimetableBookmarkEntity).\n Expected:\n" + _infoTimetableBookmarkT + "\n Found:\n" + _existingTimetableBookmarkT);
                }
                // timetable_history_t expects fifteen columns, four of them at key positions 1 to
                // 4. For example, a row written with only nodeId "A" gets linkId '', directionName
                // '' and torveRaId ''. Its key is then ("A", "", "", ""), and a second such row
                // conflicts with it.
                HashMap<String, TableInfo.Column> _columnsTimetableHistoryT = new HashMap<String, TableInfo.Column>(15);
                _columnsTimetableHistoryT.put("nodeId", new TableInfo.Column("nodeId", "TEXT", true, 1, null, 1));
                // Key positions 1 to 4 follow the column order of PRIMARY KEY(nodeId, linkId,
                // directionName, torveRaId) in createAllTables(). Reordering the key changes these numbers.
                // "''" is the SQL empty-string default.
                _columnsTimetableHistoryT.put("linkId", new TableInfo.Column("linkId", "TEXT", true, 2, "''", 1));
                _columnsTimetableHistoryT.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("nodeName", new TableInfo.Column("nodeName", "TEXT", true, 0, null, 1));
                _columnsTimetableHistoryT.put("nodeNameRuby", new TableInfo.Column("nodeNameRuby", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("lineName", new TableInfo.Column("lineName", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("lineColor", new TableInfo.Column("lineColor", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("linkType", new TableInfo.Column("linkType", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("directionName", new TableInfo.Column("directionName", "TEXT", true, 3, "''", 1));
                _columnsTimetableHistoryT.put("torveRaId", new TableInfo.Column("torveRaId", "TEXT", true, 4, "''", 1));
                _columnsTimetableHistoryT.put("torveRaName", new TableInfo.Column("torveRaName", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("torveRaRuby", new TableInfo.Column("torveRaRuby", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("reachableLinkIdList", new TableInfo.Column("reachableLinkIdList", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, 1));
                _columnsTimetableHistoryT.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysTimetableHistoryT = new HashSet(0);
                HashSet<TableInfo.Index> _indicesTimetableHistoryT = new HashSet<TableInfo.Index>(0);
                TableInfo _infoTimetableHistoryT = new TableInfo("timetable_history_t", _columnsTimetableHistoryT, _foreignKeysTimetableHistoryT, _indicesTimetableHistoryT);
                TableInfo _existingTimetableHistoryT = TableInfo.read(_db, "timetable_history_t");
                if (!_infoTimetableHistoryT.equals(_existingTimetableHistoryT)) {
                    return new RoomOpenHelper.ValidationResult(false, "timetable_history_t(com.sysazo.local.sysazo.infra.datasource.database.transportation.timetable.TimetableHistoryEntity).\n Expected:\n" + _infoTimetableHistoryT + "\n Found:\n" + _existingTimetableHistoryT);
                }
                // road_search_word_history_table: two columns, with word at key position 1 and
                // updateTime required.
                HashMap<String, TableInfo.Column> _columnsRoadSearchWordHistoryTable = new HashMap<String, TableInfo.Column>(2);
                _columnsRoadSearchWordHistoryTable.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, 1));
                _columnsRoadSearchWordHistoryTable.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysRoadSearchWordHistoryTable = new HashSet(0);
                HashSet<TableInfo.Index> _indicesRoadSearchWordHistoryTable = new HashSet<TableInfo.Index>(0);
                TableInfo _infoRoadSearchWordHistoryTable = new TableInfo("road_search_word_history_table", _columnsRoadSearchWordHistoryTable, _foreignKeysRoadSearchWordHistoryTable, _indicesRoadSearchWordHistoryTable);
                TableInfo _existingRoadSearchWordHistoryTable = TableInfo.read(_db, "road_search_word_history_table");
                if (!_infoRoadSearchWordHistoryTable.equals(_existingRoadSearchWordHistoryTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "road_search_word_history_table(com.sysazo.local.sysazo.infra.datasource.database.road.RoadSearchWordHistoryEntity).\n Expected:\n" + _infoRoadSearchWordHistoryTable + "\n Found:\n" + _existingRoadSearchWordHistoryTable);
                }
                // road_history_table, although the map and info variables are named NordeRix: six
                // columns, with roadName at key position 1.
                HashMap<String, TableInfo.Column> _columnsNordeRixTable = new HashMap<String, TableInfo.Column>(6);
                _columnsNordeRixTable.put("roadName", new TableInfo.Column("roadName", "TEXT", true, 1, null, 1));
                _columnsNordeRixTable.put("roadType", new TableInfo.Column("roadType", "TEXT", true, 0, null, 1));
                _columnsNordeRixTable.put("prefectureNames", new TableInfo.Column("prefectureNames", "TEXT", false, 0, null, 1));
                _columnsNordeRixTable.put("areaCode", new TableInfo.Column("areaCode", "TEXT", false, 0, null, 1));
                _columnsNordeRixTable.put("roadId", new TableInfo.Column("roadId", "TEXT", false, 0, null, 1));
                _columnsNordeRixTable.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysNordeRixTable = new HashSet(0);
                HashSet<TableInfo.Index> _indicesNordeRixTable = new HashSet<TableInfo.Index>(0);
                TableInfo _infoNordeRixTable = new TableInfo("road_history_table", _columnsNordeRixTable, _foreignKeysNordeRixTable, _indicesNordeRixTable);
                TableInfo _existingNordeRixTable = TableInfo.read(_db, "road_history_table");
                if (!_infoNordeRixTable.equals(_existingNordeRixTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "road_history_table(com.sysazo.local.sysazo.infra.datasource.database.road.NordeRixEntity).\n Expected:\n" + _infoNordeRixTable + "\n Found:\n" + _existingNordeRixTable);
                }
                // dress_up_t: productId at key position 1. expireDate is the only entry passed
                // false, the one nullable column.
                HashMap<String, TableInfo.Column> _columnsSyviNexT = new HashMap<String, TableInfo.Column>(6);
                _columnsSyviNexT.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, 1));
                _columnsSyviNexT.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
                _columnsSyviNexT.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, 1));
                _columnsSyviNexT.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
                _columnsSyviNexT.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, 1));
                _columnsSyviNexT.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysSyviNexT = new HashSet(0);
                HashSet<TableInfo.Index> _indicesSyviNexT = new HashSet<TableInfo.Index>(0);
                TableInfo _infoSyviNexT = new TableInfo("dress_up_t", _columnsSyviNexT, _foreignKeysSyviNexT, _indicesSyviNexT);
                TableInfo _existingSyviNexT = TableInfo.read(_db, "dress_up_t");
                if (!_infoSyviNexT.equals(_existingSyviNexT)) {
                    return new RoomOpenHelper.ValidationResult(false, "dress_up_t(com.sysazo.local.sysazo.infra.datasource.database.dress.SyviNexEntity).\n Expected:\n" + _infoSyviNexT + "\n Found:\n" + _existingSyviNexT);
                }
                // timetable_widget_setting_t: all twelve entries pass true for NOT NULL, and only
                // widgetId has a key position.
                HashMap<String, TableInfo.Column> _columnsTimetableWidgetSettingT = new HashMap<String, TableInfo.Column>(12);
                _columnsTimetableWidgetSettingT.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 1, null, 1));
                _columnsTimetableWidgetSettingT.put("widgetType", new TableInfo.Column("widgetType", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("linkId", new TableInfo.Column("linkId", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("linkName", new TableInfo.Column("linkName", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("linkType", new TableInfo.Column("linkType", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("linkColor", new TableInfo.Column("linkColor", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("nodeId", new TableInfo.Column("nodeId", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("nodeName", new TableInfo.Column("nodeName", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("directionName", new TableInfo.Column("directionName", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("directionType", new TableInfo.Column("directionType", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("nextFetchTime", new TableInfo.Column("nextFetchTime", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysTimetableWidgetSettingT = new HashSet(0);
                HashSet<TableInfo.Index> _indicesTimetableWidgetSettingT = new HashSet<TableInfo.Index>(0);
                TableInfo _infoTimetableWidgetSettingT = new TableInfo("timetable_widget_setting_t", _columnsTimetableWidgetSettingT, _foreignKeysTimetableWidgetSettingT, _indicesTimetableWidgetSettingT);
                TableInfo _existingTimetableWidgetSettingT = TableInfo.read(_db, "timetable_widget_setting_t");
                if (!_infoTimetableWidgetSettingT.equals(_existingTimetableWidgetSettingT)) {
                    return new RoomOpenHelper.ValidationResult(false, "timetable_widget_setting_t(com.sysazo.local.sysazo.infra.datasource.database.widget.TimetableWidgetSettingEntity).\n Expected:\n" + _infoTimetableWidgetSettingT + "\n Found:\n" + _existingTimetableWidgetSettingT);
                }
                // timetable_widget_timetable_t: widgetId has key position 0 because it is not a
                // key here. id, the last entry, is position 1.
                HashMap<String, TableInfo.Column> _columnsTimetableWidgetTimetableT = new HashMap<String, TableInfo.Column>(11);
                _columnsTimetableWidgetTimetableT.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("departureTime", new TableInfo.Column("departureTime", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("timetableTrainType", new TableInfo.Column("timetableTrainType", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("trainType", new TableInfo.Column("trainType", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("trainTypeColor", new TableInfo.Column("trainTypeColor", "TEXT", false, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("trainTypeTextColor", new TableInfo.Column("trainTypeTextColor", "TEXT", false, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("destinationName", new TableInfo.Column("destinationName", "TEXT", false, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("congestionLevel", new TableInfo.Column("congestionLevel", "INTEGER", false, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet _foreignKeysTimetableWidgetTimetableT = new HashSet(0);
                HashSet<TableInfo.Index> _indicesTimetableWidgetTimetableT = new HashSet<TableInfo.Index>(0);
                TableInfo _infoTimetableWidgetTimetableT = new TableInfo("timetable_widget_timetable_t", _columnsTimetableWidgetTimetableT, _foreignKeysTimetableWidgetTimetableT, _indicesTimetableWidgetTimetableT);
                TableInfo _existingTimetableWidgetTimetableT = TableInfo.read(_db, "timetable_widget_timetable_t");
                if (!_infoTimetableWidgetTimetableT.equals(_existingTimetableWidgetTimetableT)) {
                    return new RoomOpenHelper.ValidationResult(false, "timetable_widget_timetable_t(com.sysazo.local.sysazo.infra.datasource.database.widget.TimetableWidgetTimetableEntity).\n Expected:\n" + _infoTimetableWidgetTimetableT + "\n Found:\n" + _existingTimetableWidgetTimetableT);
                }
                // route_cache_table: seventeen columns. jsonRoute is the one column it has that
                // route_bookmark_table lacks, and it has none of isPinned, routeIndex or
                // hasZenrinPoi.
                HashMap<String, TableInfo.Column> _columnsRouteCacheTable = new HashMap<String, TableInfo.Column>(17);
                _columnsRouteCacheTable.put("jsonRoute", new TableInfo.Column("jsonRoute", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsRouteCacheTable.put("request_searchMode", new TableInfo.Column("request_searchMode", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("request_departureJson", new TableInfo.Column("request_departureJson", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("request_arrivalJson", new TableInfo.Column("request_arrivalJson", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("request_viaListJson", new TableInfo.Column("request_viaListJson", "TEXT", false, 0, null, 1));
                _columnsRouteCacheTable.put("request_searchTime", new TableInfo.Column("request_searchTime", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("request_routeTimeBasis", new TableInfo.Column("request_routeTimeBasis", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("request_conditionJson", new TableInfo.Column("request_conditionJson", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("request_order", new TableInfo.Column("request_order", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("request_useSectionJson", new TableInfo.Column("request_useSectionJson", "TEXT", false, 0, null, 1));
                _columnsRouteCacheTable.put("request_unUseSectionJson", new TableInfo.Column("request_unUseSectionJson", "TEXT", false, 0, null, 1));
                _columnsRouteCacheTable.put("request_beforeAfterJson", new TableInfo.Column("request_beforeAfterJson", "TEXT", false, 0, null, 1));
                _columnsRouteCacheTable.put("request_viaOrder", new TableInfo.Column("request_viaOrder", "TEXT", false, 0, null, 1));
                _columnsRouteCacheTable.put("request_mochaQuery", new TableInfo.Column("request_mochaQuery", "TEXT", false, 0, null, 1));
                HashSet _foreignKeysRouteCacheTable = new HashSet(0);
                HashSet<TableInfo.Index> _indicesRouteCacheTable = new HashSet<TableInfo.Index>(0);
                TableInfo _infoRouteCacheTable = new TableInfo("route_cache_table", _columnsRouteCacheTable, _foreignKeysRouteCacheTable, _indicesRouteCacheTable);
                TableInfo _existingRouteCacheTable = TableInfo.read(_db, "route_cache_table");
                if (!_infoRouteCacheTable.equals(_existingRouteCacheTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "route_cache_table(com.sysazo.local.sysazo.infra.datasource.database.route.RouteCacheEntity).\n Expected:\n" + _infoRouteCacheTable + "\n Found:\n" + _existingRouteCacheTable);
                }
                // transfer_alarm_t: fourteen columns with id at key position 1. nextLineName and
                // the three chokoko columns are the only entries passed false.
                HashMap<String, TableInfo.Column> _columnsEvtaTecT = new HashMap<String, TableInfo.Column>(14);
                _columnsEvtaTecT.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEvtaTecT.put("stationName", new TableInfo.Column("stationName", "TEXT", true, 0, null, 1));
                _columnsEvtaTecT.put("nextLineName", new TableInfo.Column("nextLineName", "TEXT", false, 0, null, 1));
                _columnsEvtaTecT.put("soundTime", new TableInfo.Column("soundTime", "TEXT", true, 0, null, 1));
                _columnsEvtaTecT.put("transferTime", new TableInfo.Column("transferTime", "TEXT", true, 0, null, 1));
                _columnsEvtaTecT.put("alarmTimeType", new TableInfo.Column("alarmTimeType", "TEXT", true, 0, null, 1));
                _columnsEvtaTecT.put("routeIndex", new TableInfo.Column("routeIndex", "INTEGER", true, 0, null, 1));
                _columnsEvtaTecT.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, 1));
                _columnsEvtaTecT.put("routeDbCacheId", new TableInfo.Column("routeDbCacheId", "INTEGER", true, 0, null, 1));
                _columnsEvtaTecT.put("chokokoRouteIndex", new TableInfo.Column("chokokoRouteIndex", "INTEGER", false, 0, null, 1));
                _columnsEvtaTecT.put("chokokoRouteDbCacheId", new TableInfo.Column("chokokoRouteDbCacheId", "INTEGER", false, 0, null, 1));
                _columnsEvtaTecT.put("chokokoStartSectionIndex", new TableInfo.Column("chokokoStartSectionIndex", "INTEGER", false, 0, null, 1));
                _columnsEvtaTecT.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, 1));
                _columnsEvtaTecT.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysEvtaTecT = new HashSet(0);
                HashSet<TableInfo.Index> _indicesEvtaTecT = new HashSet<TableInfo.Index>(0);
                TableInfo _infoEvtaTecT = new TableInfo("transfer_alarm_t", _columnsEvtaTecT, _foreignKeysEvtaTecT, _indicesEvtaTecT);
                TableInfo _existingEvtaTecT = TableInfo.read(_db, "transfer_alarm_t");
                if (!_infoEvtaTecT.equals(_existingEvtaTecT)) {
                    return new RoomOpenHelper.ValidationResult(false, "transfer_alarm_t(com.sysazo.local.sysazo.infra.datasource.database.alarm.EvtaTecEntity).\n Expected:\n" + _infoEvtaTecT + "\n Found:\n" + _existingEvtaTecT);
                }
                // holiday_cache_table: id is put last yet is still key position 1, since the
                // position counts key columns, not the order of entries in the map.
                HashMap<String, TableInfo.Column> _columnsHolidayCacheTable = new HashMap<String, TableInfo.Column>(3);
                _columnsHolidayCacheTable.put("holidayList", new TableInfo.Column("holidayList", "TEXT", true, 0, null, 1));
                _columnsHolidayCacheTable.put("registerTime", new TableInfo.Column("registerTime", "TEXT", true, 0, null, 1));
                _columnsHolidayCacheTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet _foreignKeysHolidayCacheTable = new HashSet(0);
                HashSet<TableInfo.Index> _indicesHolidayCacheTable = new HashSet<TableInfo.Index>(0);
                TableInfo _infoHolidayCacheTable = new TableInfo("holiday_cache_table", _columnsHolidayCacheTable, _foreignKeysHolidayCacheTable, _indicesHolidayCacheTable);
                TableInfo _existingHolidayCacheTable = TableInfo.read(_db, "holiday_cache_table");
                if (!_infoHolidayCacheTable.equals(_existingHolidayCacheTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "holiday_cache_table(com.sysazo.local.sysazo.infra.datasource.database.holiday.HolidayCacheEntity).\n Expected:\n" + _infoHolidayCacheTable + "\n Found:\n" + _existingHolidayCacheTable);
                }
                // accumulate_location_t: if the live lat column were REAL rather than INTEGER, the
                // lat Column would differ in type from this entry. Validation would then fail
                // here, naming accumulate_location_t.
                HashMap<String, TableInfo.Column> _columnsAccumulateLocationT = new HashMap<String, TableInfo.Column>(6);
                _columnsAccumulateLocationT.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAccumulateLocationT.put("alt", new TableInfo.Column("alt", "REAL", true, 0, null, 1));
                _columnsAccumulateLocationT.put("lat", new TableInfo.Column("lat", "INTEGER", true, 0, null, 1));
                _columnsAccumulateLocationT.put("lon", new TableInfo.Column("lon", "INTEGER", true, 0, null, 1));
                _columnsAccumulateLocationT.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
                _columnsAccumulateLocationT.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysAccumulateLocationT = new HashSet(0);
                HashSet<TableInfo.Index> _indicesAccumulateLocationT = new HashSet<TableInfo.Index>(0);
                TableInfo _infoAccumulateLocationT = new TableInfo("accumulate_location_t", _columnsAccumulateLocationT, _foreignKeysAccumulateLocationT, _indicesAccumulateLocationT);
                TableInfo _existingAccumulateLocationT = TableInfo.read(_db, "accumulate_location_t");
                if (!_infoAccumulateLocationT.equals(_existingAccumulateLocationT)) {
                    return new RoomOpenHelper.ValidationResult(false, "accumulate_location_t(com.sysazo.local.sysazo.infra.datasource.database.accumulate.AccumulateLocationEntity).\n Expected:\n" + _infoAccumulateLocationT + "\n Found:\n" + _existingAccumulateLocationT);
                }
                // accumulate_motion_t is the last table checked: four columns, with id at key
                // position 1.
                HashMap<String, TableInfo.Column> _columnsAccumulateMotionT = new HashMap<String, TableInfo.Column>(4);
                _columnsAccumulateMotionT.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAccumulateMotionT.put("motion", new TableInfo.Column("motion", "TEXT", true, 0, null, 1));
                _columnsAccumulateMotionT.put("confidence", new TableInfo.Column("confidence", "TEXT", true, 0, null, 1));
                _columnsAccumulateMotionT.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysAccumulateMotionT = new HashSet(0);
                HashSet<TableInfo.Index> _indicesAccumulateMotionT = new HashSet<TableInfo.Index>(0);
                TableInfo _infoAccumulateMotionT = new TableInfo("accumulate_motion_t", _columnsAccumulateMotionT, _foreignKeysAccumulateMotionT, _indicesAccumulateMotionT);
                TableInfo _existingAccumulateMotionT = TableInfo.read(_db, "accumulate_motion_t");
                if (!_infoAccumulateMotionT.equals(_existingAccumulateMotionT)) {
                    return new RoomOpenHelper.ValidationResult(false, "accumulate_motion_t(com.sysazo.local.sysazo.infra.datasource.database.accumulate.AccumulateMotionEntity).\n Expected:\n" + _infoAccumulateMotionT + "\n Found:\n" + _existingAccumulateMotionT);
                }
                // Reached only when all fifteen tables matched. true with no message lets the open
                // continue.
                return new RoomOpenHelper.ValidationResult(true, null);

            }
        }, "b98f912ab858d317589e61eb955e3fe2", "3c41ddf1902fa7885ec7b68e45faa862");
        // Both values come from the configuration passed in. The context is checked before use,
        // and the name is passed through unchanged.
        Context context = configuration.context;
        String str = configuration.name;
        if (context != null) {
            // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery. The file
            // stays in the normal database directory, and a recovery that would lose data is not
            // allowed.
            SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, str, _openCallback, false, false);
            // The configuration's factory builds the concrete helper, so this class does not pick
            // the SQLite implementation. createAllTables() and dropAllTables() still cast the
            // database they receive to FrameworkSQLiteDatabase.
            return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        }
        // Reached only with a null context. No helper is made and nothing is opened.
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Deletes every row of the fifteen data tables in one transaction but keeps the tables
     * themselves and room_master_table. The schema and the stored hash stay valid for the next
     * open.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries,
        // since the deletes and VACUUM below can take a long time.
        super.assertNotMainThread();
        // Getting the writable database opens the file if it is not open yet, which can run
        // createAllTables() or migrations before any delete.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All fifteen DELETE statements share this transaction. If one throws,
            // setTransactionSuccessful() is skipped and endTransaction() rolls back every delete,
            // so either all tables are emptied or none is.
            super.beginTransaction();
            // DELETE does not reset the AUTOINCREMENT counters that SQLite keeps in
            // sqlite_sequence. If a table's last id was 57, the next insert after clearing still
            // gets 58.
            _db.execSQL("DELETE FROM `route_bookmark_table`");
            _db.execSQL("DELETE FROM `node_history_t`");
            _db.execSQL("DELETE FROM `station_history_t`");
            _db.execSQL("DELETE FROM `timetable_bookmark_t`");
            _db.execSQL("DELETE FROM `timetable_history_t`");
            _db.execSQL("DELETE FROM `road_search_word_history_table`");
            _db.execSQL("DELETE FROM `road_history_table`");
            _db.execSQL("DELETE FROM `dress_up_t`");
            _db.execSQL("DELETE FROM `timetable_widget_setting_t`");
            _db.execSQL("DELETE FROM `timetable_widget_timetable_t`");
            _db.execSQL("DELETE FROM `route_cache_table`");
            _db.execSQL("DELETE FROM `transfer_alarm_t`");
            _db.execSQL("DELETE FROM `holiday_cache_table`");
            _db.execSQL("DELETE FROM `accumulate_location_t`");
            _db.execSQL("DELETE FROM `accumulate_motion_t`");
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike: the transaction is always ended first, and the
            // cleanup steps follow.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log back into the main file. The returned
            // cursor is closed at once, since only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection. Otherwise it rebuilds the file and gives back the
            // space the deleted rows held.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each of the fifteen DAO interfaces to an empty list, so none of them needs a type
     * converter supplied through the builder. RecentDao and ValdeVanStore are the keys for the
     * DAOs that getLogDao() and getSyncDao() return.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap mutableMap = new HashMap();
        mutableMap.put(RecentDao.class, Collections.emptyList());
        mutableMap.put(NodeHistoryDao.class, Collections.emptyList());
        mutableMap.put(StationHistoryDao.class, Collections.emptyList());
        mutableMap.put(TimetableBookmarkDao.class, Collections.emptyList());
        mutableMap.put(TimetableHistoryDao.class, Collections.emptyList());
        mutableMap.put(RoadSearchWordHistoryDao.class, Collections.emptyList());
        mutableMap.put(NordeRixDao.class, Collections.emptyList());
        mutableMap.put(SyviNexDao.class, Collections.emptyList());
        mutableMap.put(TimetableWidgetDao.class, Collections.emptyList());
        mutableMap.put(TimetableWidgetTimetableDao.class, Collections.emptyList());
        mutableMap.put(ValdeVanStore.class, Collections.emptyList());
        mutableMap.put(EvtaTecDao.class, Collections.emptyList());
        mutableMap.put(HolidayCacheDao.class, Collections.emptyList());
        mutableMap.put(LocationDao.class, Collections.emptyList());
        mutableMap.put(MotionDao.class, Collections.emptyList());
        return mutableMap;
    }

    /**
     * Same lazy pattern. The backing field is valdeVanDaoImpl, which holds a LocationDaoImpl.
     */
    @Override
    public final LocationDao getTicketDao() {
        if (this.valdeVanDaoImpl != null) {
            return this.valdeVanDaoImpl;
        }
        synchronized (this) {
            if (this.valdeVanDaoImpl == null) {
                this.valdeVanDaoImpl = new LocationDaoImpl(this);
            }
            return this.valdeVanDaoImpl;
        }
    }

    /**
     * Builds one MotionDaoImpl and caches it in holidayCacheDaoImpl, with the same double-checked
     * lock on this instance as the other getters.
     */
    @Override
    public final MotionDao getCouponDao() {
        if (this.holidayCacheDaoImpl != null) {
            return this.holidayCacheDaoImpl;
        }
        synchronized (this) {
            if (this.holidayCacheDaoImpl == null) {
                this.holidayCacheDaoImpl = new MotionDaoImpl(this);
            }
            return this.holidayCacheDaoImpl;
        }
    }

    /**
     * Same lazy pattern. The backing field is roadSearchWordHistoryDaoImpl, which holds a
     * SyviNexDaoImpl.
     */
    @Override
    public final SyviNexDao getNoticeDao() {
        if (this.roadSearchWordHistoryDaoImpl != null) {
            return this.roadSearchWordHistoryDaoImpl;
        }
        synchronized (this) {
            if (this.roadSearchWordHistoryDaoImpl == null) {
                this.roadSearchWordHistoryDaoImpl = new SyviNexDaoImpl(this);
            }
            return this.roadSearchWordHistoryDaoImpl;
        }
    }

    /**
     * Builds one HolidayCacheDaoImpl and caches it in timetableWidgetTimetableDaoImpl, using the
     * shared double-checked lock.
     */
    @Override
    public final HolidayCacheDao getMemberDao() {
        if (this.timetableWidgetTimetableDaoImpl != null) {
            return this.timetableWidgetTimetableDaoImpl;
        }
        synchronized (this) {
            if (this.timetableWidgetTimetableDaoImpl == null) {
                this.timetableWidgetTimetableDaoImpl = new HolidayCacheDaoImpl(this);
            }
            return this.timetableWidgetTimetableDaoImpl;
        }
    }

    /**
     * Builds one NodeHistoryDaoImpl and caches it in routeCacheDaoImpl, using the shared
     * double-checked lock.
     */
    @Override
    public final NodeHistoryDao getDeviceDao() {
        if (this.routeCacheDaoImpl != null) {
            return this.routeCacheDaoImpl;
        }
        synchronized (this) {
            if (this.routeCacheDaoImpl == null) {
                this.routeCacheDaoImpl = new NodeHistoryDaoImpl(this);
            }
            return this.routeCacheDaoImpl;
        }
    }

    /**
     * Same lazy pattern. The backing field is timetableBookmarkDaoImpl, which holds a
     * NordeRixDaoImpl.
     */
    @Override
    public final NordeRixDao getBookmarkDao() {
        if (this.timetableBookmarkDaoImpl != null) {
            return this.timetableBookmarkDaoImpl;
        }
        synchronized (this) {
            if (this.timetableBookmarkDaoImpl == null) {
                this.timetableBookmarkDaoImpl = new NordeRixDaoImpl(this);
            }
            return this.timetableBookmarkDaoImpl;
        }
    }

    /**
     * Returns a SearchWordHistoryDaoImpl typed as RoadSearchWordHistoryDao, built once and cached
     * in timetableHistoryDaoImpl.
     */
    @Override
    public final RoadSearchWordHistoryDao getCacheDao() {
        if (this.timetableHistoryDaoImpl != null) {
            return this.timetableHistoryDaoImpl;
        }
        synchronized (this) {
            if (this.timetableHistoryDaoImpl == null) {
                this.timetableHistoryDaoImpl = new SearchWordHistoryDaoImpl(this);
            }
            return this.timetableHistoryDaoImpl;
        }
    }

    /**
     * Same lazy pattern. The backing field is accumulateLocationDaoImpl, which holds a
     * ValdeVanDaoImpl.
     */
    @Override
    public final RecentDao getLogDao() {
        if (this.accumulateLocationDaoImpl != null) {
            return this.accumulateLocationDaoImpl;
        }
        synchronized (this) {
            if (this.accumulateLocationDaoImpl == null) {
                this.accumulateLocationDaoImpl = new ValdeVanDaoImpl(this);
            }
            return this.accumulateLocationDaoImpl;
        }
    }

    /**
     * Returns a RouteCacheDaoImpl typed as ValdeVanStore, built once and cached in
     * accumulateMotionDaoImpl.
     */
    @Override
    public final ValdeVanStore getSyncDao() {
        if (this.accumulateMotionDaoImpl != null) {
            return this.accumulateMotionDaoImpl;
        }
        synchronized (this) {
            if (this.accumulateMotionDaoImpl == null) {
                this.accumulateMotionDaoImpl = new RouteCacheDaoImpl(this);
            }
            return this.accumulateMotionDaoImpl;
        }
    }

    /**
     * Returns a new list of sixteen Migration objects on each call, in the order written.
     * Arrays.asList over an array gives a fixed-size list, so callers can replace entries but
     * cannot add or remove them.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[]{new WidgetCacheMigration(3), new NordeRixMigration(), new WidgetCacheMigration(4), new RouteTimetableMigration(4), new WidgetCacheMigration(5), new RouteTimetableMigration(5), new WidgetCacheMigration(6), new RouteTimetableMigration(6), new WidgetCacheMigration(7), new RouteTimetableMigration(0), new WidgetCacheMigration(0), new RouteTimetableMigration(1), new WidgetCacheMigration(1), new RouteTimetableMigration(2), new WidgetCacheMigration(2), new RouteTimetableMigration(3)});
    }

    /**
     * Returns a new, empty set, so no AutoMigrationSpec class has to be supplied to the builder
     * for the migrations listed above.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }
}
