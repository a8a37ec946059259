/*
 * Holds several Room schema steps in one class, chosen by an integer variant given at
 * construction. The constructor maps the variant to a start and end version, and migrate switches
 * on the same variant to run that step's SQL. Both switches must change together, or a step's SQL
 * ends up paired with the wrong versions.
 */
package app.migration;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class RouteTimetableMigration extends androidx.room.migration.Migration {
    /**
     * migrate reads this to pick the SQL, and it always equals the constructor argument.
     */
    public final int variant;

    /**
     * Traced: 1 gives 12 to 13, 2 gives 14 to 15, 3 gives 16 to 17, 4 gives 4 to 5, 5 gives 6 to
     * 7, 6 gives 8 to 9. Any other value, 0 included, gives 10 to 11.
     */
    public RouteTimetableMigration(int i) {
        // The variant selects the schema versions this migration spans
        super(i == 1 ? 12 : i == 2 ? 14 : i == 3 ? 16 : i == 4 ? 4 : i == 5 ? 6 : i == 6 ? 8 : 10, i == 1 ? 13 : i == 2 ? 15 : i == 3 ? 17 : i == 4 ? 5 : i == 5 ? 7 : i == 6 ? 9 : 11);
        this.variant = i;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Variant 6 (8 to 9) has no case here, so it runs the default table rebuild, as do 7 and
        // any other unlisted value. Variant 0 runs at 10 to 11.
        switch (this.variant) {
            case 0: {
                FrameworkSQLiteDatabase sqliteDb = (FrameworkSQLiteDatabase) db;
                // Variant 0 adds request_viaOrder to both the route cache and bookmark tables. The
                // column is nullable, so existing rows need no value.
                sqliteDb.execSQL("ALTER TABLE `route_cache_table` ADD COLUMN `request_viaOrder` TEXT DEFAULT NULL");
                sqliteDb.execSQL("ALTER TABLE `route_bookmark_table` ADD COLUMN `request_viaOrder` TEXT DEFAULT NULL");
                return;
            }
            case 1: {
                FrameworkSQLiteDatabase sqliteDb = (FrameworkSQLiteDatabase) db;
                // transfer_alarm_t must already exist here. Variant 4 creates it at version 4 to
                // 5, earlier in the chain.
                sqliteDb.execSQL("ALTER TABLE `transfer_alarm_t` ADD COLUMN `chokokoStartSectionIndex` INTEGER DEFAULT NULL");
                sqliteDb.execSQL("ALTER TABLE `transfer_alarm_t` ADD COLUMN `chokokoRouteIndex` INTEGER DEFAULT NULL");
                sqliteDb.execSQL("ALTER TABLE `transfer_alarm_t` ADD COLUMN `chokokoRouteDbCacheId` INTEGER DEFAULT NULL");
                return;
            }
            case 2:
                ((FrameworkSQLiteDatabase) db).execSQL("ALTER TABLE `node_history_t` ADD COLUMN `nodeTypes` TEXT DEFAULT NULL");
                return;
            case 3:
                ((FrameworkSQLiteDatabase) db).execSQL("ALTER TABLE `route_bookmark_table` ADD COLUMN `hasZenrinPoi` INTEGER NOT NULL DEFAULT 0");
                return;
            case 4:
                ((FrameworkSQLiteDatabase) db).execSQL("CREATE TABLE IF NOT EXISTS `transfer_alarm_t` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stationName` TEXT NOT NULL, `nextLineName` TEXT, `soundTime` TEXT NOT NULL, `transferTime` TEXT NOT NULL, `alarmTimeType` TEXT NOT NULL, `routeIndex` INTEGER NOT NULL, `notificationId` INTEGER NOT NULL, `routeDbCacheId` INTEGER NOT NULL, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL)");
                return;
            case 5:
                ((FrameworkSQLiteDatabase) db).execSQL("ALTER TABLE `route_bookmark_table` ADD COLUMN `routeIndex` INTEGER NOT NULL DEFAULT -1");
                return;
            default: {
                FrameworkSQLiteDatabase sqliteDb = (FrameworkSQLiteDatabase) db;
                // Rebuilds timetable_bookmark_t through a temporary table: create it, copy the
                // rows, drop the old table, then rename. The final table keeps the old name and
                // has the new column set.
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `_new_timetable_bookmark_t` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nodeId` TEXT NOT NULL, `linkId` TEXT, `direction` TEXT, `nodeName` TEXT NOT NULL, `nodeNameRuby` TEXT, `lineName` TEXT, `lineColor` TEXT, `linkType` TEXT, `directionName` TEXT, `filterData` TEXT, `torveRaId` TEXT, `torveRaName` TEXT, `torveRaRuby` TEXT, `availableLinks` TEXT, `countryCode` TEXT, `isPinned` INTEGER NOT NULL, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL)");
                // availableLinks and torveRaRuby are not copied, so migrated rows hold NULL
                // there.
                sqliteDb.execSQL("INSERT INTO `_new_timetable_bookmark_t` (`nodeName`,`filterData`,`torveRaName`,`isPinned`,`registerTime`,`lineName`,`lineColor`,`updateTime`,`directionName`,`torveRaId`,`linkId`,`countryCode`,`nodeNameRuby`,`linkType`,`id`,`nodeId`,`direction`) SELECT `nodeName`,`filterData`,`torveRaName`,`isPinned`,`registerTime`,`lineName`,`lineColor`,`updateTime`,`directionName`,`torveRaId`,`linkId`,`countryCode`,`nodeNameRuby`,`linkType`,`id`,`nodeId`,`direction` FROM `timetable_bookmark_t`");
                sqliteDb.execSQL("DROP TABLE `timetable_bookmark_t`");
                sqliteDb.execSQL("ALTER TABLE `_new_timetable_bookmark_t` RENAME TO `timetable_bookmark_t`");
                // The history table is rebuilt the same way, with a four-column primary key of
                // nodeId, linkId, directionName and torveRaId.
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `_new_timetable_history_t` (`nodeId` TEXT NOT NULL, `linkId` TEXT NOT NULL DEFAULT '', `direction` TEXT, `nodeName` TEXT NOT NULL, `nodeNameRuby` TEXT, `lineName` TEXT, `lineColor` TEXT, `linkType` TEXT, `directionName` TEXT NOT NULL DEFAULT '', `torveRaId` TEXT NOT NULL DEFAULT '', `torveRaName` TEXT, `torveRaRuby` TEXT, `reachableLinkIdList` TEXT, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`nodeId`, `linkId`, `directionName`, `torveRaId`))");
                // torveRaId is not copied and takes '', so it is the same for every migrated
                // row inside the primary key.
                sqliteDb.execSQL("INSERT INTO `_new_timetable_history_t` (`nodeName`,`registerTime`,`lineName`,`lineColor`,`updateTime`,`directionName`,`linkId`,`nodeNameRuby`,`linkType`,`nodeId`,`direction`) SELECT `nodeName`,`registerTime`,`lineName`,`lineColor`,`updateTime`,`directionName`,`linkId`,`nodeNameRuby`,`linkType`,`nodeId`,`direction` FROM `timetable_history_t`");
                sqliteDb.execSQL("DROP TABLE `timetable_history_t`");
                sqliteDb.execSQL("ALTER TABLE `_new_timetable_history_t` RENAME TO `timetable_history_t`");
                return;
            }
        }
    }
}
