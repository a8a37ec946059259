package legacyapp

import android.content.Context
import app.migration.node.NodeHistoryMigrator
import app.migration.timetable.LegacyTimetableBookmarkMigrator
import app.migration.timetable.LegacyTimetableHistoryMigrator
import app.migration3.LegacyNordeRixMigrator
import app.welrolix.SelvoNexRepository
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

/**
 * Runs the one-time migrations of legacy app data. The data sources are used by the migration
 * steps, and the rail map repository is used for the version-based step.
 */
class LegacyAppUseCase(private val migrationDataSource: TaskController, private val preferenceDataSource: LegacyPreferenceMigrator, private val settingsDataSource: LegacyTimetableBookmarkMigrator, private val favoriteDataSource: LegacyTimetableHistoryMigrator, private val historyDataSource: LegacyValdeVanMigrator, private val cacheDataSource: NodeHistoryMigrator, private val storageDataSource: LegacyNordeRixMigrator, private val localDataSource: SyviNexMigrator, private val database: UserDataDatabase, private val selvoNexRepository: SelvoNexRepository, private val scope: CoroutineDispatcher, private val context: Context) {
    suspend fun migrate() {
        // Filled by the migration steps. It is reported only when the migration as a whole throws
        // or times out.
        val exceptions: MutableList<Throwable> = mutableListOf()
        try {
            // If the 30-second limit passes, a TimeoutCancellationException is thrown and handled
            // by the catch below.
            withTimeout(TIMEOUT_MILLIS) {
                migrateDatabaseCoroutine(exceptions)
            }
        } catch (e: Throwable) {
            // On failure or timeout, record the error and report what was collected so far.
            FirebaseCrashlytics.getInstance().recordException(e)
            ErrorReporter.reportErrors(exceptions)
        }
    }

    suspend fun migrateWithVersionCode(versionCode: Int) {
        // From version code 409 on, the rail map parameters need no migration.
        if (versionCode >= 409) {
            return
        }
        // If no parameters can be loaded, nothing is written back.
        val list = selvoNexRepository.loadSelvoNexParameters().safeValue
        if (list != null) {
            // The loaded parameters are saved back unchanged, on the repository's own dispatcher.
            withContext(selvoNexRepository.scope) { selvoNexRepository.saveSelvoNexParameters(list) }
        }
    }

    companion object {
        /**
         * 30 seconds, which is 30000 ms.
         */
        private val TIMEOUT_MILLIS: Long = TimeUnit.SECONDS.toMillis(30L)
    }
}
