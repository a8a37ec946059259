package com.sysazo.local.sysazo.infra.datasource.database.user;

import android.content.Context;

import androidx.activity.e_2;
import androidx.appcompat.widget.t0_2;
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

import poi.NodeHistoryDao;
import app.poi.history.NodeHistoryDaoImpl;
import app.poi.history.StationHistoryDao;
import app.poi.history.StationHistoryDao2;

import timetable.TimetableBookmarkDao;
import app.timetable.history.TimetableBookmarkDaoImpl;
import app.timetable.history.TimetableHistoryDao;
import app.timetable.history.TimetableHistoryDao2;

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

import s1.o_2;
import s1.s_2;

/**
 * Room database implementation for UserDataDatabase. It declares fifteen tables, creates and
 * checks their schema when the database opens, and hands out one lazily built DAO per getter.
 */
public final class UserDataDatabase_Impl extends UserDataDatabase {
    /**
     * Each volatile field caches the single DAO instance that its getter builds on first use. Pair
     * fields with getters by the type they hold, not by field name. This field holds the
     * SyviNexDaoImpl returned by getSyviNexDao().
     */
    public volatile SyviNexDaoImpl roadSearchWordHistoryDaoImpl;
    public volatile TimetableWidgetDaoImpl nordeRixDaoImpl;
    public volatile TimetableWidgetTimetableDaoImpl syviNexDaoImpl;
    public volatile RouteCacheDaoImpl accumulateMotionDaoImpl;
    public volatile NodeHistoryDaoImpl routeCacheDaoImpl;
    public volatile StationHistoryDao2 valdeVanDaoImpl2;
    public volatile TimetableBookmarkDaoImpl nodeHistoryDaoImpl;
    public volatile TimetableHistoryDao2 stationHistoryDaoImpl;
    public volatile SearchWordHistoryDaoImpl timetableHistoryDaoImpl;
    public volatile NordeRixDaoImpl timetableBookmarkDaoImpl;
    public volatile EvtaTecDaoImpl timetableWidgetSettingDaoImpl;
    public volatile HolidayCacheDaoImpl timetableWidgetTimetableDaoImpl;
    public volatile ValdeVanDaoImpl accumulateLocationDaoImpl;
    public volatile LocationDaoImpl valdeVanDaoImpl;
    public volatile MotionDaoImpl holidayCacheDaoImpl;

    /**
     * Returns the one StationHistoryDao2 for this database and builds it on the first call.
     */
    @Override
    public final StationHistoryDao getProfileDao() {
        // This fast path takes no lock. Because the field is volatile, a reader that sees a
        // non-null value also sees a fully constructed DAO.
        if (this.valdeVanDaoImpl2 != null) {
            return this.valdeVanDaoImpl2;
        }
        // Two threads can both pass the first check, so the check is repeated under the lock. This
        // keeps a single instance per database.
        synchronized (this) {
            if (this.valdeVanDaoImpl2 == null) {
                this.valdeVanDaoImpl2 = new StationHistoryDao2(this);
            }
            return this.valdeVanDaoImpl2;
        }
    }

    /**
     * Same lazy single-instance pattern as getProfileDao(). The backing field is
     * nodeHistoryDaoImpl, which holds a TimetableBookmarkDaoImpl.
     */
    @Override
    public final TimetableBookmarkDao getRouteDao() {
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
     * TimetableHistoryDao2.
     */
    @Override
    public final TimetableHistoryDao getHistoryDao() {
        if (this.stationHistoryDaoImpl != null) {
            return this.stationHistoryDaoImpl;
        }
        synchronized (this) {
            if (this.stationHistoryDaoImpl == null) {
                this.stationHistoryDaoImpl = new TimetableHistoryDao2(this);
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
     * Builds the InvalidationTracker that reports changes in the listed tables to their observers.
     */
    @Override
    public final InvalidationTracker e() {
        // This schema has no shadow tables and no views, so both maps stay empty.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The fifteen names mirror the CREATE statements in a(), in the same order. A table
        // created there but left out here would not be tracked.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "route_bookmark_table", "node_history_t", "station_history_t", "timetable_bookmark_t", "timetable_history_t", "road_search_word_history_table", "road_history_table", "dress_up_t", "timetable_widget_setting_t", "timetable_widget_timetable_t", "route_cache_table", "transfer_alarm_t", "holiday_cache_table", "accumulate_location_t", "accumulate_motion_t");
    }

    /**
     * Builds the SQLite open helper from the configuration. Schema creation, dropping and
     * validation live in the anonymous callback below.
     */
    @Override
    public final w1.b_2 f(s1.g_2 configuration) {
        // The first string after the callback equals the identity_hash that a() inserts into
        // room_master_table. Keep the two literals identical when the schema changes.
        s_2 _openCallback = new s_2(configuration, new s_2.a_2(17) {


            // Creates every table on a new database. Each CREATE uses IF NOT EXISTS, so running it
            // where a table already exists leaves that table and its rows untouched.
            @Override
            public final void a(w1.a_2 db) {
                // db must be an x1.a_2. Any other implementation fails here with
                // ClassCastException before any table is created.
                x1.a_2 _db = (x1.a_2) db;
                // The two DEFAULT clauses in this table (-1 and 0) must match the default strings
                // given for the same columns in g(). Otherwise validation reports a mismatch for
                // this table.
                _db.l("CREATE TABLE IF NOT EXISTS `route_bookmark_table` (`registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `isPinned` INTEGER NOT NULL, `routeIndex` INTEGER NOT NULL DEFAULT -1, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hasZenrinPoi` INTEGER NOT NULL DEFAULT 0, `request_searchMode` TEXT NOT NULL, `request_departureJson` TEXT NOT NULL, `request_arrivalJson` TEXT NOT NULL, `request_viaListJson` TEXT, `request_searchTime` TEXT NOT NULL, `request_routeTimeBasis` TEXT NOT NULL, `request_conditionJson` TEXT NOT NULL, `request_order` TEXT NOT NULL, `request_useSectionJson` TEXT, `request_unUseSectionJson` TEXT, `request_beforeAfterJson` TEXT, `request_viaOrder` TEXT, `request_mochaQuery` TEXT)");
                // nodeId is the primary key, so each node appears at most once. station_history_t
                // below follows the same rule.
                _db.l("CREATE TABLE IF NOT EXISTS `node_history_t` (`nodeId` TEXT NOT NULL, `nodeName` TEXT NOT NULL, `nodeRuby` TEXT, `addressName` TEXT, `nodeType` TEXT, `nodeTypes` TEXT, `isPinned` INTEGER NOT NULL, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`nodeId`))");
                _db.l("CREATE TABLE IF NOT EXISTS `station_history_t` (`nodeId` TEXT NOT NULL, `nodeName` TEXT NOT NULL, `nodeRuby` TEXT, `addressName` TEXT, `isPinned` INTEGER NOT NULL, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`nodeId`))");
                _db.l("CREATE TABLE IF NOT EXISTS `timetable_bookmark_t` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nodeId` TEXT NOT NULL, `linkId` TEXT, `direction` TEXT, `nodeName` TEXT NOT NULL, `nodeNameRuby` TEXT, `lineName` TEXT, `lineColor` TEXT, `linkType` TEXT, `directionName` TEXT, `filterData` TEXT, `torveRaId` TEXT, `torveRaName` TEXT, `torveRaRuby` TEXT, `availableLinks` TEXT, `countryCode` TEXT, `isPinned` INTEGER NOT NULL, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL)");
                // The primary key spans four columns. Three of them are NOT NULL with DEFAULT '',
                // so a row saved without linkId, directionName or torveRaId still has a
                // complete key.
                _db.l("CREATE TABLE IF NOT EXISTS `timetable_history_t` (`nodeId` TEXT NOT NULL, `linkId` TEXT NOT NULL DEFAULT '', `direction` TEXT, `nodeName` TEXT NOT NULL, `nodeNameRuby` TEXT, `lineName` TEXT, `lineColor` TEXT, `linkType` TEXT, `directionName` TEXT NOT NULL DEFAULT '', `torveRaId` TEXT NOT NULL DEFAULT '', `torveRaName` TEXT, `torveRaRuby` TEXT, `reachableLinkIdList` TEXT, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`nodeId`, `linkId`, `directionName`, `torveRaId`))");
                // The word itself is the primary key, so there is one row per word. Saving the
                // same word again conflicts with the existing row.
                _db.l("CREATE TABLE IF NOT EXISTS `road_search_word_history_table` (`word` TEXT NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`word`))");
                // roadName is the key, not roadId. roadId may be null, and several rows may share
                // the same roadId.
                _db.l("CREATE TABLE IF NOT EXISTS `road_history_table` (`roadName` TEXT NOT NULL, `roadType` TEXT NOT NULL, `prefectureNames` TEXT, `areaCode` TEXT, `roadId` TEXT, `registerTime` TEXT NOT NULL, PRIMARY KEY(`roadName`))");
                // There is one row per productId. expireDate is the only nullable column in this
                // table.
                _db.l("CREATE TABLE IF NOT EXISTS `dress_up_t` (`productId` TEXT NOT NULL, `version` TEXT NOT NULL, `expireDate` TEXT, `isPremium` INTEGER NOT NULL, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`productId`))");
                // The table is keyed by widgetId, so each widget has at most one setting row.
                _db.l("CREATE TABLE IF NOT EXISTS `timetable_widget_setting_t` (`widgetId` INTEGER NOT NULL, `widgetType` TEXT NOT NULL, `linkId` TEXT NOT NULL, `linkName` TEXT NOT NULL, `linkType` TEXT NOT NULL, `linkColor` TEXT NOT NULL, `nodeId` TEXT NOT NULL, `nodeName` TEXT NOT NULL, `directionName` TEXT NOT NULL, `directionType` TEXT NOT NULL, `nextFetchTime` TEXT NOT NULL, `registerTime` TEXT NOT NULL, PRIMARY KEY(`widgetId`))");
                // widgetId is not unique here, so one widget can own many rows, told apart by the
                // autoincrement id. No foreign key ties these rows to timetable_widget_setting_t.
                // Nothing in the schema removes them when a setting row is deleted.
                _db.l("CREATE TABLE IF NOT EXISTS `timetable_widget_timetable_t` (`widgetId` INTEGER NOT NULL, `departureTime` TEXT NOT NULL, `timetableTrainType` TEXT NOT NULL, `trainType` TEXT NOT NULL, `trainTypeColor` TEXT, `trainTypeTextColor` TEXT, `destinationName` TEXT, `platform` TEXT, `congestionLevel` INTEGER, `registerTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The request_ columns match those in route_bookmark_table in name, type and
                // nullability. Both validations in g() repeat them, so all four places must change
                // together.
                _db.l("CREATE TABLE IF NOT EXISTS `route_cache_table` (`jsonRoute` TEXT NOT NULL, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request_searchMode` TEXT NOT NULL, `request_departureJson` TEXT NOT NULL, `request_arrivalJson` TEXT NOT NULL, `request_viaListJson` TEXT, `request_searchTime` TEXT NOT NULL, `request_routeTimeBasis` TEXT NOT NULL, `request_conditionJson` TEXT NOT NULL, `request_order` TEXT NOT NULL, `request_useSectionJson` TEXT, `request_unUseSectionJson` TEXT, `request_beforeAfterJson` TEXT, `request_viaOrder` TEXT, `request_mochaQuery` TEXT)");
                // routeDbCacheId and chokokoRouteDbCacheId carry no foreign key clause. The schema
                // enforces no link between these values and any other table.
                _db.l("CREATE TABLE IF NOT EXISTS `transfer_alarm_t` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stationName` TEXT NOT NULL, `nextLineName` TEXT, `soundTime` TEXT NOT NULL, `transferTime` TEXT NOT NULL, `alarmTimeType` TEXT NOT NULL, `routeIndex` INTEGER NOT NULL, `notificationId` INTEGER NOT NULL, `routeDbCacheId` INTEGER NOT NULL, `chokokoRouteIndex` INTEGER, `chokokoRouteDbCacheId` INTEGER, `chokokoStartSectionIndex` INTEGER, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL)");
                _db.l("CREATE TABLE IF NOT EXISTS `holiday_cache_table` (`holidayList` TEXT NOT NULL, `registerTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // lat and lon are declared INTEGER, while alt and accuracy are REAL. g() expects
                // exactly these types.
                _db.l("CREATE TABLE IF NOT EXISTS `accumulate_location_t` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alt` REAL NOT NULL, `lat` INTEGER NOT NULL, `lon` INTEGER NOT NULL, `accuracy` REAL NOT NULL, `timeStamp` TEXT NOT NULL)");
                _db.l("CREATE TABLE IF NOT EXISTS `accumulate_motion_t` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `motion` TEXT NOT NULL, `confidence` TEXT NOT NULL, `timeStamp` TEXT NOT NULL)");
                // This table is created with IF NOT EXISTS and is never dropped in b(). The stored
                // identity hash therefore survives a drop-and-recreate of the data tables.
                _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE at the fixed id 42 keeps exactly one row in this table and
                // overwrites any earlier hash.
                _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b98f912ab858d317589e61eb955e3fe2')");
            }

            // Drops all fifteen data tables and leaves room_master_table in place.
            @Override
            public final void b(w1.a_2 db) {
                // As in a(), db must be an x1.a_2, or the cast throws before anything is dropped.
                x1.a_2 _db = (x1.a_2) db;
                _db.l("DROP TABLE IF EXISTS `route_bookmark_table`");
                _db.l("DROP TABLE IF EXISTS `node_history_t`");
                _db.l("DROP TABLE IF EXISTS `station_history_t`");
                _db.l("DROP TABLE IF EXISTS `timetable_bookmark_t`");
                _db.l("DROP TABLE IF EXISTS `timetable_history_t`");
                _db.l("DROP TABLE IF EXISTS `road_search_word_history_table`");
                _db.l("DROP TABLE IF EXISTS `road_history_table`");
                _db.l("DROP TABLE IF EXISTS `dress_up_t`");
                _db.l("DROP TABLE IF EXISTS `timetable_widget_setting_t`");
                _db.l("DROP TABLE IF EXISTS `timetable_widget_timetable_t`");
                _db.l("DROP TABLE IF EXISTS `route_cache_table`");
                _db.l("DROP TABLE IF EXISTS `transfer_alarm_t`");
                _db.l("DROP TABLE IF EXISTS `holiday_cache_table`");
                _db.l("DROP TABLE IF EXISTS `accumulate_location_t`");
                _db.l("DROP TABLE IF EXISTS `accumulate_motion_t`");
                // If g is null, the loop is skipped.
                List<o_2.b_2> list = UserDataDatabase_Impl.this.g;
                if (list != null) {
                    int i2 = 0;
                    int size = list.size();
                    while (i2 < size) {
                        // The loop only requires each entry of g to be non-null. A null entry
                        // throws NullPointerException, and no method is called on the entries.
                        Objects.requireNonNull(UserDataDatabase_Impl.this.g.get(i2));
                        i2++;
                    }
                }
            }

            // Runs the same null-entry check over g as b() does, with no table work.
            @Override
            public final void c() {
                List<o_2.b_2> list = UserDataDatabase_Impl.this.g;
                if (list != null) {
                    int i2 = 0;
                    int size = list.size();
                    while (i2 < size) {
                        Objects.requireNonNull(UserDataDatabase_Impl.this.g.get(i2));
                        i2++;
                    }
                }
            }

            // Runs with the opened database handle.
            @Override
            public final void d(w1.a_2 _db) {
                // The handle is stored in a and passed to m before any entry of g receives it. By
                // the time the callbacks run, this object already holds the open database.
                UserDataDatabase_Impl.this.a = _db;
                UserDataDatabase_Impl.this.m(_db);
                List<o_2.b_2> list = UserDataDatabase_Impl.this.g;
                if (list != null) {
                    int i2 = 0;
                    int size = list.size();
                    while (i2 < size) {
                        // Unlike b() and c(), this loop calls a(_db) on each entry, in list order.
                        // The size is read once before the loop, so entries added during the loop
                        // are not called.
                        UserDataDatabase_Impl.this.g.get(i2).a(_db);
                        i2++;
                    }
                }
            }

            @Override
            public final void f(w1.a_2 _db) {
                u1.c_2.a(_db);
            }

            @Override
            public final void e() {
            }

            // Compares each declared table with the table actually found in the database, in the
            // same order as a(). It stops at the first difference.
            @Override
            public final s_2.b_2 g(w1.a_2 _db) {
                // Each entry gives the column name and SQL type, then a flag that follows NOT NULL
                // in the CREATE statement. Next comes the column's position in the primary key (0
                // when it is not a key column), then the DEFAULT text as SQL, or null when there
                // is none. Any column change in a() needs the same change here.
                HashMap<String, u1.d_2.a_2> _columnsValdeVanTable = new HashMap<String, u1.d_2.a_2>(19);
                _columnsValdeVanTable.put("registerTime", new u1.d_2.a_2("registerTime", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("updateTime", new u1.d_2.a_2("updateTime", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("isPinned", new u1.d_2.a_2("isPinned", "INTEGER", true, 0, null, 1));
                // "-1" is the default written as SQL text, not as a number. It must match DEFAULT
                // -1 in the CREATE statement.
                _columnsValdeVanTable.put("routeIndex", new u1.d_2.a_2("routeIndex", "INTEGER", true, 0, "-1", 1));
                _columnsValdeVanTable.put("id", new u1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsValdeVanTable.put("hasZenrinPoi", new u1.d_2.a_2("hasZenrinPoi", "INTEGER", true, 0, "0", 1));
                _columnsValdeVanTable.put("request_searchMode", new u1.d_2.a_2("request_searchMode", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("request_departureJson", new u1.d_2.a_2("request_departureJson", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("request_arrivalJson", new u1.d_2.a_2("request_arrivalJson", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("request_viaListJson", new u1.d_2.a_2("request_viaListJson", "TEXT", false, 0, null, 1));
                _columnsValdeVanTable.put("request_searchTime", new u1.d_2.a_2("request_searchTime", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("request_routeTimeBasis", new u1.d_2.a_2("request_routeTimeBasis", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("request_conditionJson", new u1.d_2.a_2("request_conditionJson", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("request_order", new u1.d_2.a_2("request_order", "TEXT", true, 0, null, 1));
                _columnsValdeVanTable.put("request_useSectionJson", new u1.d_2.a_2("request_useSectionJson", "TEXT", false, 0, null, 1));
                _columnsValdeVanTable.put("request_unUseSectionJson", new u1.d_2.a_2("request_unUseSectionJson", "TEXT", false, 0, null, 1));
                _columnsValdeVanTable.put("request_beforeAfterJson", new u1.d_2.a_2("request_beforeAfterJson", "TEXT", false, 0, null, 1));
                _columnsValdeVanTable.put("request_viaOrder", new u1.d_2.a_2("request_viaOrder", "TEXT", false, 0, null, 1));
                // The map is sized for 19 columns, but only 18 are put above. The nineteenth,
                // request_mochaQuery, is passed to t0_2.n together with the map. Every table block
                // below ends the same way with its last column.
                HashSet hashSet4 = t0_2.n(_columnsValdeVanTable, "request_mochaQuery", new u1.d_2.a_2("request_mochaQuery", "TEXT", false, 0, null, 1), 0);
                // No table in this schema expects any entries in this fourth set.
                HashSet<u1.d_2.d_3> hashSet5 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoValdeVanTable = new u1.d_2("route_bookmark_table", _columnsValdeVanTable, hashSet4, hashSet5);
                u1.d_2 _existingValdeVanTable = u1.d_2.a(_db, "route_bookmark_table");
                // A mismatch returns false with a message naming the table, its entity class, and
                // both the Expected and Found descriptions. Tables after this one are not checked.
                if (!_infoValdeVanTable.equals(_existingValdeVanTable)) {
                    return new s_2.b_2(false, e_2.p("route_bookmark_table(com.sysazo.local.sysazo.infra.datasource.database.route.ValdeVanEntity).\n Expected:\n", _infoValdeVanTable, "\n Found:\n", _existingValdeVanTable));
                }
                HashMap<String, u1.d_2.a_2> _columnsNodeHistoryT = new HashMap<String, u1.d_2.a_2>(9);
                _columnsNodeHistoryT.put("nodeId", new u1.d_2.a_2("nodeId", "TEXT", true, 1, null, 1));
                _columnsNodeHistoryT.put("nodeName", new u1.d_2.a_2("nodeName", "TEXT", true, 0, null, 1));
                _columnsNodeHistoryT.put("nodeRuby", new u1.d_2.a_2("nodeRuby", "TEXT", false, 0, null, 1));
                _columnsNodeHistoryT.put("addressName", new u1.d_2.a_2("addressName", "TEXT", false, 0, null, 1));
                _columnsNodeHistoryT.put("nodeType", new u1.d_2.a_2("nodeType", "TEXT", false, 0, null, 1));
                _columnsNodeHistoryT.put("nodeTypes", new u1.d_2.a_2("nodeTypes", "TEXT", false, 0, null, 1));
                _columnsNodeHistoryT.put("isPinned", new u1.d_2.a_2("isPinned", "INTEGER", true, 0, null, 1));
                _columnsNodeHistoryT.put("registerTime", new u1.d_2.a_2("registerTime", "TEXT", true, 0, null, 1));
                HashSet hashSet6 = t0_2.n(_columnsNodeHistoryT, "updateTime", new u1.d_2.a_2("updateTime", "TEXT", true, 0, null, 1), 0);
                HashSet<u1.d_2.d_3> hashSet7 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoNodeHistoryT = new u1.d_2("node_history_t", _columnsNodeHistoryT, hashSet6, hashSet7);
                u1.d_2 _existingNodeHistoryT = u1.d_2.a(_db, "node_history_t");
                if (!_infoNodeHistoryT.equals(_existingNodeHistoryT)) {
                    return new s_2.b_2(false, e_2.p("node_history_t(com.sysazo.local.sysazo.infra.datasource.database.poi.NodeHistoryEntity).\n Expected:\n", _infoNodeHistoryT, "\n Found:\n", _existingNodeHistoryT));
                }
                HashMap<String, u1.d_2.a_2> _columnsStationHistoryT = new HashMap<String, u1.d_2.a_2>(7);
                _columnsStationHistoryT.put("nodeId", new u1.d_2.a_2("nodeId", "TEXT", true, 1, null, 1));
                _columnsStationHistoryT.put("nodeName", new u1.d_2.a_2("nodeName", "TEXT", true, 0, null, 1));
                _columnsStationHistoryT.put("nodeRuby", new u1.d_2.a_2("nodeRuby", "TEXT", false, 0, null, 1));
                _columnsStationHistoryT.put("addressName", new u1.d_2.a_2("addressName", "TEXT", false, 0, null, 1));
                _columnsStationHistoryT.put("isPinned", new u1.d_2.a_2("isPinned", "INTEGER", true, 0, null, 1));
                _columnsStationHistoryT.put("registerTime", new u1.d_2.a_2("registerTime", "TEXT", true, 0, null, 1));
                HashSet hashSet8 = t0_2.n(_columnsStationHistoryT, "updateTime", new u1.d_2.a_2("updateTime", "TEXT", true, 0, null, 1), 0);
                HashSet<u1.d_2.d_3> hashSet9 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoStationHistoryT = new u1.d_2("station_history_t", _columnsStationHistoryT, hashSet8, hashSet9);
                u1.d_2 _existingStationHistoryT = u1.d_2.a(_db, "station_history_t");
                if (!_infoStationHistoryT.equals(_existingStationHistoryT)) {
                    return new s_2.b_2(false, e_2.p("station_history_t(com.sysazo.local.sysazo.infra.datasource.database.poi.StationHistoryEntity).\n Expected:\n", _infoStationHistoryT, "\n Found:\n", _existingStationHistoryT));
                }
                HashMap<String, u1.d_2.a_2> _columnsTimetableBookmarkT = new HashMap<String, u1.d_2.a_2>(19);
                _columnsTimetableBookmarkT.put("id", new u1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsTimetableBookmarkT.put("nodeId", new u1.d_2.a_2("nodeId", "TEXT", true, 0, null, 1));
                _columnsTimetableBookmarkT.put("linkId", new u1.d_2.a_2("linkId", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("direction", new u1.d_2.a_2("direction", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("nodeName", new u1.d_2.a_2("nodeName", "TEXT", true, 0, null, 1));
                _columnsTimetableBookmarkT.put("nodeNameRuby", new u1.d_2.a_2("nodeNameRuby", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("lineName", new u1.d_2.a_2("lineName", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("lineColor", new u1.d_2.a_2("lineColor", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("linkType", new u1.d_2.a_2("linkType", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("directionName", new u1.d_2.a_2("directionName", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("filterData", new u1.d_2.a_2("filterData", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("torveRaId", new u1.d_2.a_2("torveRaId", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("torveRaName", new u1.d_2.a_2("torveRaName", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("torveRaRuby", new u1.d_2.a_2("torveRaRuby", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("availableLinks", new u1.d_2.a_2("availableLinks", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("countryCode", new u1.d_2.a_2("countryCode", "TEXT", false, 0, null, 1));
                _columnsTimetableBookmarkT.put("isPinned", new u1.d_2.a_2("isPinned", "INTEGER", true, 0, null, 1));
                _columnsTimetableBookmarkT.put("registerTime", new u1.d_2.a_2("registerTime", "TEXT", true, 0, null, 1));
                HashSet hashSet10 = t0_2.n(_columnsTimetableBookmarkT, "updateTime", new u1.d_2.a_2("updateTime", "TEXT", true, 0, null, 1), 0);
                HashSet<u1.d_2.d_3> hashSet11 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoTimetableBookmarkT = new u1.d_2("timetable_bookmark_t", _columnsTimetableBookmarkT, hashSet10, hashSet11);
                u1.d_2 _existingTimetableBookmarkT = u1.d_2.a(_db, "timetable_bookmark_t");
                if (!_infoTimetableBookmarkT.equals(_existingTimetableBookmarkT)) {
                    return new s_2.b_2(false, e_2.p("timetable_bookmark_t(com.sysazo.local.sysazo.infra.datasource.database.transportation.timetable.TimetableBookmarkEntity).\n Expected:\n", _infoTimetableBookmarkT, "\n Found:\n", _existingTimetableBookmarkT));
                }
                HashMap<String, u1.d_2.a_2> _columnsTimetableHistoryT = new HashMap<String, u1.d_2.a_2>(15);
                _columnsTimetableHistoryT.put("nodeId", new u1.d_2.a_2("nodeId", "TEXT", true, 1, null, 1));
                // Key positions 1 to 4 follow the column order of PRIMARY KEY(nodeId, linkId,
                // directionName, torveRaId) in a(). Reordering the key changes these numbers.
                // "''" is the SQL empty-string default.
                _columnsTimetableHistoryT.put("linkId", new u1.d_2.a_2("linkId", "TEXT", true, 2, "''", 1));
                _columnsTimetableHistoryT.put("direction", new u1.d_2.a_2("direction", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("nodeName", new u1.d_2.a_2("nodeName", "TEXT", true, 0, null, 1));
                _columnsTimetableHistoryT.put("nodeNameRuby", new u1.d_2.a_2("nodeNameRuby", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("lineName", new u1.d_2.a_2("lineName", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("lineColor", new u1.d_2.a_2("lineColor", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("linkType", new u1.d_2.a_2("linkType", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("directionName", new u1.d_2.a_2("directionName", "TEXT", true, 3, "''", 1));
                _columnsTimetableHistoryT.put("torveRaId", new u1.d_2.a_2("torveRaId", "TEXT", true, 4, "''", 1));
                _columnsTimetableHistoryT.put("torveRaName", new u1.d_2.a_2("torveRaName", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("torveRaRuby", new u1.d_2.a_2("torveRaRuby", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("reachableLinkIdList", new u1.d_2.a_2("reachableLinkIdList", "TEXT", false, 0, null, 1));
                _columnsTimetableHistoryT.put("registerTime", new u1.d_2.a_2("registerTime", "TEXT", true, 0, null, 1));
                HashSet hashSet12 = t0_2.n(_columnsTimetableHistoryT, "updateTime", new u1.d_2.a_2("updateTime", "TEXT", true, 0, null, 1), 0);
                HashSet<u1.d_2.d_3> hashSet13 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoTimetableHistoryT = new u1.d_2("timetable_history_t", _columnsTimetableHistoryT, hashSet12, hashSet13);
                u1.d_2 _existingTimetableHistoryT = u1.d_2.a(_db, "timetable_history_t");
                if (!_infoTimetableHistoryT.equals(_existingTimetableHistoryT)) {
                    return new s_2.b_2(false, e_2.p("timetable_history_t(com.sysazo.local.sysazo.infra.datasource.database.transportation.timetable.TimetableHistoryEntity).\n Expected:\n", _infoTimetableHistoryT, "\n Found:\n", _existingTimetableHistoryT));
                }
                HashMap<String, u1.d_2.a_2> _columnsRoadSearchWordHistoryTable = new HashMap<String, u1.d_2.a_2>(2);
                _columnsRoadSearchWordHistoryTable.put("word", new u1.d_2.a_2("word", "TEXT", true, 1, null, 1));
                HashSet hashSet14 = t0_2.n(_columnsRoadSearchWordHistoryTable, "updateTime", new u1.d_2.a_2("updateTime", "TEXT", true, 0, null, 1), 0);
                HashSet<u1.d_2.d_3> hashSet15 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoRoadSearchWordHistoryTable = new u1.d_2("road_search_word_history_table", _columnsRoadSearchWordHistoryTable, hashSet14, hashSet15);
                u1.d_2 _existingRoadSearchWordHistoryTable = u1.d_2.a(_db, "road_search_word_history_table");
                if (!_infoRoadSearchWordHistoryTable.equals(_existingRoadSearchWordHistoryTable)) {
                    return new s_2.b_2(false, e_2.p("road_search_word_history_table(com.sysazo.local.sysazo.infra.datasource.database.road.RoadSearchWordHistoryEntity).\n Expected:\n", _infoRoadSearchWordHistoryTable, "\n Found:\n", _existingRoadSearchWordHistoryTable));
                }
                HashMap<String, u1.d_2.a_2> _columnsNordeRixTable = new HashMap<String, u1.d_2.a_2>(6);
                _columnsNordeRixTable.put("roadName", new u1.d_2.a_2("roadName", "TEXT", true, 1, null, 1));
                _columnsNordeRixTable.put("roadType", new u1.d_2.a_2("roadType", "TEXT", true, 0, null, 1));
                _columnsNordeRixTable.put("prefectureNames", new u1.d_2.a_2("prefectureNames", "TEXT", false, 0, null, 1));
                _columnsNordeRixTable.put("areaCode", new u1.d_2.a_2("areaCode", "TEXT", false, 0, null, 1));
                _columnsNordeRixTable.put("roadId", new u1.d_2.a_2("roadId", "TEXT", false, 0, null, 1));
                HashSet hashSet16 = t0_2.n(_columnsNordeRixTable, "registerTime", new u1.d_2.a_2("registerTime", "TEXT", true, 0, null, 1), 0);
                HashSet<u1.d_2.d_3> hashSet17 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoNordeRixTable = new u1.d_2("road_history_table", _columnsNordeRixTable, hashSet16, hashSet17);
                u1.d_2 _existingNordeRixTable = u1.d_2.a(_db, "road_history_table");
                if (!_infoNordeRixTable.equals(_existingNordeRixTable)) {
                    return new s_2.b_2(false, e_2.p("road_history_table(com.sysazo.local.sysazo.infra.datasource.database.road.NordeRixEntity).\n Expected:\n", _infoNordeRixTable, "\n Found:\n", _existingNordeRixTable));
                }
                HashMap<String, u1.d_2.a_2> _columnsSyviNexT = new HashMap<String, u1.d_2.a_2>(6);
                _columnsSyviNexT.put("productId", new u1.d_2.a_2("productId", "TEXT", true, 1, null, 1));
                _columnsSyviNexT.put("version", new u1.d_2.a_2("version", "TEXT", true, 0, null, 1));
                _columnsSyviNexT.put("expireDate", new u1.d_2.a_2("expireDate", "TEXT", false, 0, null, 1));
                _columnsSyviNexT.put("isPremium", new u1.d_2.a_2("isPremium", "INTEGER", true, 0, null, 1));
                _columnsSyviNexT.put("registerTime", new u1.d_2.a_2("registerTime", "TEXT", true, 0, null, 1));
                HashSet hashSet18 = t0_2.n(_columnsSyviNexT, "updateTime", new u1.d_2.a_2("updateTime", "TEXT", true, 0, null, 1), 0);
                HashSet<u1.d_2.d_3> hashSet19 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoSyviNexT = new u1.d_2("dress_up_t", _columnsSyviNexT, hashSet18, hashSet19);
                u1.d_2 _existingSyviNexT = u1.d_2.a(_db, "dress_up_t");
                if (!_infoSyviNexT.equals(_existingSyviNexT)) {
                    return new s_2.b_2(false, e_2.p("dress_up_t(com.sysazo.local.sysazo.infra.datasource.database.dress.SyviNexEntity).\n Expected:\n", _infoSyviNexT, "\n Found:\n", _existingSyviNexT));
                }
                HashMap<String, u1.d_2.a_2> _columnsTimetableWidgetSettingT = new HashMap<String, u1.d_2.a_2>(12);
                _columnsTimetableWidgetSettingT.put("widgetId", new u1.d_2.a_2("widgetId", "INTEGER", true, 1, null, 1));
                _columnsTimetableWidgetSettingT.put("widgetType", new u1.d_2.a_2("widgetType", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("linkId", new u1.d_2.a_2("linkId", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("linkName", new u1.d_2.a_2("linkName", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("linkType", new u1.d_2.a_2("linkType", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("linkColor", new u1.d_2.a_2("linkColor", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("nodeId", new u1.d_2.a_2("nodeId", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("nodeName", new u1.d_2.a_2("nodeName", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("directionName", new u1.d_2.a_2("directionName", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("directionType", new u1.d_2.a_2("directionType", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetSettingT.put("nextFetchTime", new u1.d_2.a_2("nextFetchTime", "TEXT", true, 0, null, 1));
                HashSet hashSet20 = t0_2.n(_columnsTimetableWidgetSettingT, "registerTime", new u1.d_2.a_2("registerTime", "TEXT", true, 0, null, 1), 0);
                HashSet<u1.d_2.d_3> hashSet21 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoTimetableWidgetSettingT = new u1.d_2("timetable_widget_setting_t", _columnsTimetableWidgetSettingT, hashSet20, hashSet21);
                u1.d_2 _existingTimetableWidgetSettingT = u1.d_2.a(_db, "timetable_widget_setting_t");
                if (!_infoTimetableWidgetSettingT.equals(_existingTimetableWidgetSettingT)) {
                    return new s_2.b_2(false, e_2.p("timetable_widget_setting_t(com.sysazo.local.sysazo.infra.datasource.database.widget.TimetableWidgetSettingEntity).\n Expected:\n", _infoTimetableWidgetSettingT, "\n Found:\n", _existingTimetableWidgetSettingT));
                }
                HashMap<String, u1.d_2.a_2> _columnsTimetableWidgetTimetableT = new HashMap<String, u1.d_2.a_2>(11);
                // widgetId has key position 0 here because only id, listed last, is the key of
                // this table.
                _columnsTimetableWidgetTimetableT.put("widgetId", new u1.d_2.a_2("widgetId", "INTEGER", true, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("departureTime", new u1.d_2.a_2("departureTime", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("timetableTrainType", new u1.d_2.a_2("timetableTrainType", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("trainType", new u1.d_2.a_2("trainType", "TEXT", true, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("trainTypeColor", new u1.d_2.a_2("trainTypeColor", "TEXT", false, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("trainTypeTextColor", new u1.d_2.a_2("trainTypeTextColor", "TEXT", false, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("destinationName", new u1.d_2.a_2("destinationName", "TEXT", false, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("platform", new u1.d_2.a_2("platform", "TEXT", false, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("congestionLevel", new u1.d_2.a_2("congestionLevel", "INTEGER", false, 0, null, 1));
                _columnsTimetableWidgetTimetableT.put("registerTime", new u1.d_2.a_2("registerTime", "TEXT", true, 0, null, 1));
                HashSet hashSet22 = t0_2.n(_columnsTimetableWidgetTimetableT, "id", new u1.d_2.a_2("id", "INTEGER", true, 1, null, 1), 0);
                HashSet<u1.d_2.d_3> hashSet23 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoTimetableWidgetTimetableT = new u1.d_2("timetable_widget_timetable_t", _columnsTimetableWidgetTimetableT, hashSet22, hashSet23);
                u1.d_2 _existingTimetableWidgetTimetableT = u1.d_2.a(_db, "timetable_widget_timetable_t");
                if (!_infoTimetableWidgetTimetableT.equals(_existingTimetableWidgetTimetableT)) {
                    return new s_2.b_2(false, e_2.p("timetable_widget_timetable_t(com.sysazo.local.sysazo.infra.datasource.database.widget.TimetableWidgetTimetableEntity).\n Expected:\n", _infoTimetableWidgetTimetableT, "\n Found:\n", _existingTimetableWidgetTimetableT));
                }
                HashMap<String, u1.d_2.a_2> _columnsRouteCacheTable = new HashMap<String, u1.d_2.a_2>(17);
                _columnsRouteCacheTable.put("jsonRoute", new u1.d_2.a_2("jsonRoute", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("registerTime", new u1.d_2.a_2("registerTime", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("updateTime", new u1.d_2.a_2("updateTime", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("id", new u1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsRouteCacheTable.put("request_searchMode", new u1.d_2.a_2("request_searchMode", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("request_departureJson", new u1.d_2.a_2("request_departureJson", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("request_arrivalJson", new u1.d_2.a_2("request_arrivalJson", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("request_viaListJson", new u1.d_2.a_2("request_viaListJson", "TEXT", false, 0, null, 1));
                _columnsRouteCacheTable.put("request_searchTime", new u1.d_2.a_2("request_searchTime", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("request_routeTimeBasis", new u1.d_2.a_2("request_routeTimeBasis", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("request_conditionJson", new u1.d_2.a_2("request_conditionJson", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("request_order", new u1.d_2.a_2("request_order", "TEXT", true, 0, null, 1));
                _columnsRouteCacheTable.put("request_useSectionJson", new u1.d_2.a_2("request_useSectionJson", "TEXT", false, 0, null, 1));
                _columnsRouteCacheTable.put("request_unUseSectionJson", new u1.d_2.a_2("request_unUseSectionJson", "TEXT", false, 0, null, 1));
                _columnsRouteCacheTable.put("request_beforeAfterJson", new u1.d_2.a_2("request_beforeAfterJson", "TEXT", false, 0, null, 1));
                _columnsRouteCacheTable.put("request_viaOrder", new u1.d_2.a_2("request_viaOrder", "TEXT", false, 0, null, 1));
                HashSet hashSet24 = t0_2.n(_columnsRouteCacheTable, "request_mochaQuery", new u1.d_2.a_2("request_mochaQuery", "TEXT", false, 0, null, 1), 0);
                HashSet<u1.d_2.d_3> hashSet25 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoRouteCacheTable = new u1.d_2("route_cache_table", _columnsRouteCacheTable, hashSet24, hashSet25);
                u1.d_2 _existingRouteCacheTable = u1.d_2.a(_db, "route_cache_table");
                if (!_infoRouteCacheTable.equals(_existingRouteCacheTable)) {
                    return new s_2.b_2(false, e_2.p("route_cache_table(com.sysazo.local.sysazo.infra.datasource.database.route.RouteCacheEntity).\n Expected:\n", _infoRouteCacheTable, "\n Found:\n", _existingRouteCacheTable));
                }
                HashMap<String, u1.d_2.a_2> _columnsEvtaTecT = new HashMap<String, u1.d_2.a_2>(14);
                _columnsEvtaTecT.put("id", new u1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsEvtaTecT.put("stationName", new u1.d_2.a_2("stationName", "TEXT", true, 0, null, 1));
                _columnsEvtaTecT.put("nextLineName", new u1.d_2.a_2("nextLineName", "TEXT", false, 0, null, 1));
                _columnsEvtaTecT.put("soundTime", new u1.d_2.a_2("soundTime", "TEXT", true, 0, null, 1));
                _columnsEvtaTecT.put("transferTime", new u1.d_2.a_2("transferTime", "TEXT", true, 0, null, 1));
                _columnsEvtaTecT.put("alarmTimeType", new u1.d_2.a_2("alarmTimeType", "TEXT", true, 0, null, 1));
                _columnsEvtaTecT.put("routeIndex", new u1.d_2.a_2("routeIndex", "INTEGER", true, 0, null, 1));
                _columnsEvtaTecT.put("notificationId", new u1.d_2.a_2("notificationId", "INTEGER", true, 0, null, 1));
                _columnsEvtaTecT.put("routeDbCacheId", new u1.d_2.a_2("routeDbCacheId", "INTEGER", true, 0, null, 1));
                _columnsEvtaTecT.put("chokokoRouteIndex", new u1.d_2.a_2("chokokoRouteIndex", "INTEGER", false, 0, null, 1));
                _columnsEvtaTecT.put("chokokoRouteDbCacheId", new u1.d_2.a_2("chokokoRouteDbCacheId", "INTEGER", false, 0, null, 1));
                _columnsEvtaTecT.put("chokokoStartSectionIndex", new u1.d_2.a_2("chokokoStartSectionIndex", "INTEGER", false, 0, null, 1));
                _columnsEvtaTecT.put("registerTime", new u1.d_2.a_2("registerTime", "TEXT", true, 0, null, 1));
                HashSet hashSet26 = t0_2.n(_columnsEvtaTecT, "updateTime", new u1.d_2.a_2("updateTime", "TEXT", true, 0, null, 1), 0);
                HashSet<u1.d_2.d_3> hashSet27 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoEvtaTecT = new u1.d_2("transfer_alarm_t", _columnsEvtaTecT, hashSet26, hashSet27);
                u1.d_2 _existingEvtaTecT = u1.d_2.a(_db, "transfer_alarm_t");
                if (!_infoEvtaTecT.equals(_existingEvtaTecT)) {
                    return new s_2.b_2(false, e_2.p("transfer_alarm_t(com.sysazo.local.sysazo.infra.datasource.database.alarm.EvtaTecEntity).\n Expected:\n", _infoEvtaTecT, "\n Found:\n", _existingEvtaTecT));
                }
                HashMap<String, u1.d_2.a_2> _columnsHolidayCacheTable = new HashMap<String, u1.d_2.a_2>(3);
                _columnsHolidayCacheTable.put("holidayList", new u1.d_2.a_2("holidayList", "TEXT", true, 0, null, 1));
                _columnsHolidayCacheTable.put("registerTime", new u1.d_2.a_2("registerTime", "TEXT", true, 0, null, 1));
                HashSet hashSet28 = t0_2.n(_columnsHolidayCacheTable, "id", new u1.d_2.a_2("id", "INTEGER", true, 1, null, 1), 0);
                HashSet<u1.d_2.d_3> hashSet29 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoHolidayCacheTable = new u1.d_2("holiday_cache_table", _columnsHolidayCacheTable, hashSet28, hashSet29);
                u1.d_2 _existingHolidayCacheTable = u1.d_2.a(_db, "holiday_cache_table");
                if (!_infoHolidayCacheTable.equals(_existingHolidayCacheTable)) {
                    return new s_2.b_2(false, e_2.p("holiday_cache_table(com.sysazo.local.sysazo.infra.datasource.database.holiday.HolidayCacheEntity).\n Expected:\n", _infoHolidayCacheTable, "\n Found:\n", _existingHolidayCacheTable));
                }
                HashMap<String, u1.d_2.a_2> _columnsAccumulateLocationT = new HashMap<String, u1.d_2.a_2>(6);
                _columnsAccumulateLocationT.put("id", new u1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsAccumulateLocationT.put("alt", new u1.d_2.a_2("alt", "REAL", true, 0, null, 1));
                _columnsAccumulateLocationT.put("lat", new u1.d_2.a_2("lat", "INTEGER", true, 0, null, 1));
                _columnsAccumulateLocationT.put("lon", new u1.d_2.a_2("lon", "INTEGER", true, 0, null, 1));
                _columnsAccumulateLocationT.put("accuracy", new u1.d_2.a_2("accuracy", "REAL", true, 0, null, 1));
                HashSet hashSet30 = t0_2.n(_columnsAccumulateLocationT, "timeStamp", new u1.d_2.a_2("timeStamp", "TEXT", true, 0, null, 1), 0);
                HashSet<u1.d_2.d_3> hashSet31 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoAccumulateLocationT = new u1.d_2("accumulate_location_t", _columnsAccumulateLocationT, hashSet30, hashSet31);
                u1.d_2 _existingAccumulateLocationT = u1.d_2.a(_db, "accumulate_location_t");
                if (!_infoAccumulateLocationT.equals(_existingAccumulateLocationT)) {
                    return new s_2.b_2(false, e_2.p("accumulate_location_t(com.sysazo.local.sysazo.infra.datasource.database.accumulate.AccumulateLocationEntity).\n Expected:\n", _infoAccumulateLocationT, "\n Found:\n", _existingAccumulateLocationT));
                }
                HashMap<String, u1.d_2.a_2> _columnsAccumulateMotionT = new HashMap<String, u1.d_2.a_2>(4);
                _columnsAccumulateMotionT.put("id", new u1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsAccumulateMotionT.put("motion", new u1.d_2.a_2("motion", "TEXT", true, 0, null, 1));
                _columnsAccumulateMotionT.put("confidence", new u1.d_2.a_2("confidence", "TEXT", true, 0, null, 1));
                HashSet hashSet32 = t0_2.n(_columnsAccumulateMotionT, "timeStamp", new u1.d_2.a_2("timeStamp", "TEXT", true, 0, null, 1), 0);
                HashSet<u1.d_2.d_3> hashSet33 = new HashSet<u1.d_2.d_3>(0);
                u1.d_2 _infoAccumulateMotionT = new u1.d_2("accumulate_motion_t", _columnsAccumulateMotionT, hashSet32, hashSet33);
                u1.d_2 _existingAccumulateMotionT = u1.d_2.a(_db, "accumulate_motion_t");
                if (!_infoAccumulateMotionT.equals(_existingAccumulateMotionT)) {
                    return new s_2.b_2(false, e_2.p("accumulate_motion_t(com.sysazo.local.sysazo.infra.datasource.database.accumulate.AccumulateMotionEntity).\n Expected:\n", _infoAccumulateMotionT, "\n Found:\n", _existingAccumulateMotionT));
                }
                // Reached only when all fifteen tables match their declarations.
                return new s_2.b_2(true, null);

            }
        }, "b98f912ab858d317589e61eb955e3fe2", "3c41ddf1902fa7885ec7b68e45faa862");
        // configuration.b must be non-null. If it is null, no helper is built and
        // IllegalArgumentException is thrown instead.
        Context context = configuration.b;
        String str = configuration.c;
        if (context != null) {
            w1.b_2.b_3 _sqliteConfig = new w1.b_2.b_3(context, str, _openCallback, false);
            return configuration.a.a(_sqliteConfig);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Maps each DAO type to an empty list. The fifteen keys correspond to the fifteen getters of
     * this class.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        // A new map is built on every call, so a caller that changes it does not affect later
        // calls.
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
    public final LocationDao getLocationDao() {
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
     * Same lazy pattern. The backing field is holidayCacheDaoImpl, which holds a MotionDaoImpl.
     */
    @Override
    public final MotionDao getMotionDao() {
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
    public final SyviNexDao getSyviNexDao() {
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
     * Same lazy pattern. The backing field is timetableWidgetTimetableDaoImpl, which holds a
     * HolidayCacheDaoImpl.
     */
    @Override
    public final HolidayCacheDao getHolidayCacheDao() {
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
     * Same lazy pattern. The backing field is routeCacheDaoImpl, which holds a NodeHistoryDaoImpl.
     */
    @Override
    public final NodeHistoryDao getNodeHistoryDao() {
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
    public final NordeRixDao getNordeRixDao() {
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
     * Same lazy pattern. The backing field is timetableHistoryDaoImpl, which holds a
     * SearchWordHistoryDaoImpl.
     */
    @Override
    public final RoadSearchWordHistoryDao getRoadSearchWordHistoryDao() {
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
    public final RecentDao getRecentDao() {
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
     * Same lazy pattern. The backing field is accumulateMotionDaoImpl, which holds a
     * RouteCacheDaoImpl.
     */
    @Override
    public final ValdeVanStore getValdeVanStore() {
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
     * Returns sixteen migration objects in this exact order. Each WidgetCacheMigration and each
     * RouteTimetableMigration gets a different int, and no value repeats within either class.
     */
    @Override
    public final List<t1.b_2> g() {
        // Arrays.asList gives a fixed-size list, so callers can replace elements but cannot add or
        // remove them.
        return Arrays.asList(new t1.b_2[]{new WidgetCacheMigration(3), new NordeRixMigration(), new WidgetCacheMigration(4), new RouteTimetableMigration(4), new WidgetCacheMigration(5), new RouteTimetableMigration(5), new WidgetCacheMigration(6), new RouteTimetableMigration(6), new WidgetCacheMigration(7), new RouteTimetableMigration(0), new WidgetCacheMigration(0), new RouteTimetableMigration(1), new WidgetCacheMigration(1), new RouteTimetableMigration(2), new WidgetCacheMigration(2), new RouteTimetableMigration(3)});
    }

    /**
     * Declares no types. A new empty set is returned on every call.
     */
    @Override
    public final Set<Class<? extends t1.a_2>> h() {
        return new HashSet<Class<? extends t1.a_2>>();
    }
}
