/*
 * Moves a Room database from schema version 2 to 3. It adds a nullable countryCode column to
 * timetable_bookmark_t and a nullable nodeRuby column to node_history_t. It then rebuilds
 * road_history_table: it creates a new table, copies the rows, drops the old table and renames the
 * new one.
 */
package app.migration;

import java.util.Objects;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class NordeRixMigration extends androidx.room.migration.Migration {

    public final EmptyMigration autoMigrationSpec = new EmptyMigration();

    public NordeRixMigration() {
        super(2, 3);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        FrameworkSQLiteDatabase sqliteDb = (FrameworkSQLiteDatabase) db;
        sqliteDb.execSQL("ALTER TABLE `timetable_bookmark_t` ADD COLUMN `countryCode` TEXT DEFAULT NULL");
        sqliteDb.execSQL("ALTER TABLE `node_history_t` ADD COLUMN `nodeRuby` TEXT DEFAULT NULL");
        sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS `_new_road_history_table` (`roadName` TEXT NOT NULL, `roadType` TEXT NOT NULL, `prefectureNames` TEXT, `areaCode` TEXT, `roadId` TEXT, `registerTime` TEXT NOT NULL, PRIMARY KEY(`roadName`))");
        // The old addressCodes column is copied into prefectureNames. roadName is the new primary
        // key, so two old rows with the same roadName would make this insert fail.
        sqliteDb.execSQL("INSERT INTO `_new_road_history_table` (`roadType`,`prefectureNames`,`areaCode`,`registerTime`,`roadId`,`roadName`) SELECT `roadType`,`addressCodes`,`areaCode`,`registerTime`,`roadId`,`roadName` FROM `road_history_table`");
        sqliteDb.execSQL("DROP TABLE `road_history_table`");
        sqliteDb.execSQL("ALTER TABLE `_new_road_history_table` RENAME TO `road_history_table`");
        Objects.requireNonNull(this.autoMigrationSpec);
    }
}
