/*
 * Packs several Room schema steps into one class, chosen by an integer variant. The constructor
 * turns the variant into a start and end version, and migrate runs that variant's SQL. Each step
 * either creates tables or adds nullable columns, so existing rows need no values.
 */
package app.migration;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class WidgetCacheMigration extends androidx.room.migration.Migration {
    public final int variant;

    /**
     * Traced: 1 gives 13 to 14, 2 gives 15 to 16, 3 gives 1 to 2, 4 gives 3 to 4, 5 gives 5 to 6,
     * 6 gives 7 to 8, 7 gives 9 to 10. Any other value, 0 included, gives 11 to 12.
     */
    public WidgetCacheMigration(int i) {
        // The variant selects the schema versions this migration spans
        super(i == 1 ? 13 : i == 2 ? 15 : i == 3 ? 1 : i == 4 ? 3 : i == 5 ? 5 : i == 6 ? 7 : i == 7 ? 9 : 11, i == 1 ? 14 : i == 2 ? 16 : i == 3 ? 2 : i == 4 ? 4 : i == 5 ? 6 : i == 6 ? 8 : i == 7 ? 10 : 12);
        this.variant = i;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Variant 7 (9 to 10) and any other unlisted value fall to default and change no schema.
        switch (this.variant) {
            case 0:
                ((FrameworkSQLiteDatabase) db).execSQL("ALTER TABLE `timetable_widget_timetable_t` ADD COLUMN `trainTypeTextColor` TEXT DEFAULT NULL");
                return;
            case 1: {
                FrameworkSQLiteDatabase sqliteDb = (FrameworkSQLiteDatabase) db;
                // Variant 1 (13 to 14) alters route_cache_table, which variant 4 creates at 3 to
                // 4, and also alters route_bookmark_table.
                sqliteDb.execSQL("ALTER TABLE `route_cache_table` ADD COLUMN `request_mochaQuery` TEXT DEFAULT NULL");
                sqliteDb.execSQL("ALTER TABLE `route_bookmark_table` ADD COLUMN `request_mochaQuery` TEXT DEFAULT NULL");
                return;
            }
            case 2: {
                FrameworkSQLiteDatabase sqliteDb = (FrameworkSQLiteDatabase) db;
                // Variant 2 (15 to 16) adds two tables. IF NOT EXISTS leaves any existing table of
                // the same name unchanged.
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `accumulate_location_t` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alt` REAL NOT NULL, `lat` INTEGER NOT NULL, `lon` INTEGER NOT NULL, `accuracy` REAL NOT NULL, `timeStamp` TEXT NOT NULL)");
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `accumulate_motion_t` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `motion` TEXT NOT NULL, `confidence` TEXT NOT NULL, `timeStamp` TEXT NOT NULL)");
                return;
            }
            case 3: {
                FrameworkSQLiteDatabase sqliteDb = (FrameworkSQLiteDatabase) db;
                // Variant 3 (1 to 2) creates both widget tables. Timetable rows get an
                // autoincrement id, and setting rows are keyed by widgetId.
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `timetable_widget_timetable_t` (`widgetId` INTEGER NOT NULL, `departureTime` TEXT NOT NULL, `timetableTrainType` TEXT NOT NULL, `trainType` TEXT NOT NULL, `trainTypeColor` TEXT, `destinationName` TEXT, `platform` TEXT, `congestionLevel` INTEGER, `registerTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `timetable_widget_setting_t` (`widgetId` INTEGER NOT NULL, `widgetType` TEXT NOT NULL, `linkId` TEXT NOT NULL, `linkName` TEXT NOT NULL, `linkType` TEXT NOT NULL, `linkColor` TEXT NOT NULL, `nodeId` TEXT NOT NULL, `nodeName` TEXT NOT NULL, `directionName` TEXT NOT NULL, `directionType` TEXT NOT NULL, `nextFetchTime` TEXT NOT NULL, `registerTime` TEXT NOT NULL, PRIMARY KEY(`widgetId`))");
                return;
            }
            case 4:
                ((FrameworkSQLiteDatabase) db).execSQL("CREATE TABLE IF NOT EXISTS `route_cache_table` (`jsonRoute` TEXT NOT NULL, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request_searchMode` TEXT NOT NULL, `request_departureJson` TEXT NOT NULL, `request_arrivalJson` TEXT NOT NULL, `request_viaListJson` TEXT, `request_searchTime` TEXT NOT NULL, `request_routeTimeBasis` TEXT NOT NULL, `request_conditionJson` TEXT NOT NULL, `request_order` TEXT NOT NULL, `request_useSectionJson` TEXT, `request_unUseSectionJson` TEXT, `request_beforeAfterJson` TEXT)");
                return;
            case 5:
                ((FrameworkSQLiteDatabase) db).execSQL("CREATE TABLE IF NOT EXISTS `holiday_cache_table` (`holidayList` TEXT NOT NULL, `registerTime` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                return;
            case 6:
                ((FrameworkSQLiteDatabase) db).execSQL("CREATE TABLE IF NOT EXISTS `station_history_t` (`nodeId` TEXT NOT NULL, `nodeName` TEXT NOT NULL, `nodeRuby` TEXT, `addressName` TEXT, `isPinned` INTEGER NOT NULL, `registerTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`nodeId`))");
                return;
            default:
                return;
        }
    }
}
