/*
 * Decides whether legacy app data needs migrating, runs the migration steps in order when a stored
 * version code exists, and calls cancel on the migration data source on both non-migrated paths.
 */
package legacyapp

import android.content.Context

suspend fun LegacyAppUseCase.mightMigrate(): MigrationStatus {
  val isMigrated = migrationDataSource.getResult() as Boolean
  if (isMigrated) {
    return MigrationStatus.MIGRATION_ALREADY_DONE
  }

  val prefUtil = context.getSharedPreferences("pref_sysazo", Context.MODE_PRIVATE)
  // A missing key yields -1 through the default.
  val versionCode = prefUtil?.getInt("version_code", -1)
  // No version code from the legacy app stored: nothing to migrate.
  if (versionCode == -1) {
    migrationDataSource.cancel()
    return MigrationStatus.NEW_INSTALL
  }

  preferenceDataSource.migrate()
  migrate()
  preferenceDataSource.migrateDailyTimetableToDatabase()
  migrationDataSource.cancel()
  return MigrationStatus.JUST_MIGRATED
}
