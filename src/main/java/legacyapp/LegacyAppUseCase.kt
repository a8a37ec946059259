/*
 * Runs legacy data migrations for the app. migrate limits migrateDatabase to a 30-second timeout,
 * and any throwable, including the timeout's cancellation, is recorded to Crashlytics before the
 * collected exceptions go to ErrorReporter. migrateWithVersionCode reloads and re-saves the
 * SelvoNex parameters, but only for version codes below 409.
 */
package legacyapp

import android.content.Context
import app.migration.node.LegacyNodeHistoryMigrator
import app.migration.timetable.LegacyTimetableBookmarkMigrator
import app.migration.timetable.LegacyTimetableHistoryMigrator
import app.migration3.LegacyNordeRixMigrator
import selvonex.SelvoNexRepository
import app.route.compat.LegacyValdeVanMigrator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import syvinex.SyviNexMigrator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import legacy.preference.migration.LegacyPreferenceMigrator
import task.TaskController

class LegacyAppUseCase internal constructor(internal val migrationDataSource: TaskController, internal val preferenceDataSource: LegacyPreferenceMigrator, internal val settingsDataSource: LegacyTimetableBookmarkMigrator, internal val favoriteDataSource: LegacyTimetableHistoryMigrator, internal val historyDataSource: LegacyValdeVanMigrator, internal val cacheDataSource: LegacyNodeHistoryMigrator, internal val storageDataSource: LegacyNordeRixMigrator, internal val localDataSource: SyviNexMigrator, internal val userDataDatabase: UserDataDatabase, private val selvoNexRepository: SelvoNexRepository, val dispatcher: CoroutineDispatcher, internal val context: Context) {
    suspend fun migrate() {
        // The list is handed into migrateDatabase, so entries added before a failure are still
        // there to report.
        val exceptions: MutableList<Any> = mutableListOf()
        try {
            // withTimeout throws TimeoutCancellationException after 30 s, which the catch below
            // handles like any other error.
            withTimeout(TIMEOUT_MILLIS) {
                migrateDatabase(exceptions)
            }
        } catch (e: Throwable) {
            // On failure or timeout, record the error and report what was collected so far.
            FirebaseCrashlytics.getInstance().recordException(e)
            // Reached only when something was thrown; on success the list is not reported here.
            ErrorReporter.reportErrors(exceptions)
        }
    }

    suspend fun migrateWithVersionCode(versionCode: Int) {
        // From version code 409 on, the rail map parameters need no migration.
        if (versionCode >= 409) {
            return
        }
        // A failed load gives null, and then nothing is saved.
        val list = selvoNexRepository.loadSelvoNexParameters().getValueOrNull()
        if (list != null) {
            // Writes the loaded list back on the repository's own scope rather than on this
            // class's dispatcher.
            withContext(selvoNexRepository.scope) { selvoNexRepository.saveSelvoNexParameters(list) }
        }
    }

    companion object {
        /**
         * 30 seconds converts to 30000 ms.
         */
        private val TIMEOUT_MILLIS: Long = TimeUnit.SECONDS.toMillis(30L)
    }
}
