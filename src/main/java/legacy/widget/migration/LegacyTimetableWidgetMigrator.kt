/*
 * Moves legacy timetable widget settings and their timetable rows from an old SQLite database into
 * the Room user-data database, then empties the legacy tables. migrate drives the run: inside one
 * Room transaction it calls migrateSettings, which converts each row through convertSetting, and
 * then migrateTimetables, which derives a status for each row from its neighbouring rows.
 * Conversion failures are recorded through the MessageLog helpers rather than thrown, then handed
 * to ErrorReporter, and the task state is set to DONE. setProgressIn and setProgressCanceled set
 * the same TaskController state on the given dispatcher.
 */
package legacy.widget.migration

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import androidx.room.withTransaction

import app.analytics.mapping.TransportDirectionKt
import app.dress3.TimetableWidgetSettingEntity
import app.dress3.TimetableWidgetSettingLocalDataSource
import app.dress3.TimetableWidgetTimetableEntity
import app.dress3.TimetableWidgetTimetableLocalDataSource
import app.database.UserDataHelper
import app.logging2.MessageLog
import app.map.layer.CommonUtils
import task.TaskController
import task.TaskState
import app.widget.migration.LegacyWidgetSettingMigration
import app.widget.migration.LegacyWidgetTimetableMigration
import app.widget.timetable.TimetableWidgetSetting
import app.widget.timetable.WidgetColorType

import com.elteren.sysazo.legacyapp.migration.database.widget.legacy.LegacyTimetableWidgetSettingModel
import com.elteren.sysazo.legacyapp.migration.database.widget.legacy.LegacyTimetableWidgetTimetableModel
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import legacyapp.ErrorReporter

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class LegacyTimetableWidgetMigrator(
    private val settingRepository: TimetableWidgetSettingLocalDataSource,
    private val timetableRepository: TimetableWidgetTimetableLocalDataSource,
    private val userDataDatabase: UserDataDatabase,
    internal val migrationDataSource: TaskController,
    internal val context: Context,
    private val scope: CoroutineDispatcher,
) : MessageLog() {

    /**
     * The returned list is read from settingRepository only after the transaction block has
     * finished.
     */
    suspend fun migrate(): List<TimetableWidgetSetting> {
        clear()

        // The legacy database is closed by use once both steps end. Settings are migrated before
        // timetables, and an exception from either step is caught by runCatching and logged, so
        // the transaction block returns normally instead of propagating it.
        withContext(scope) {
            UserDataHelper(context).readableDatabase.use { db ->
                userDataDatabase.withTransaction {
                    runCatching {
                        migrateSettings(db)
                        migrateTimetables(db)
                    }.onFailure { addThrowable(it) }
                        .getOrNull()
                }
            }
        }

        // Runs even when a step failed, since failures were turned into log entries above.
        ErrorReporter.reportErrors(entries)

        migrationDataSource.setState(TaskState.DONE)

        return settingRepository.getAllTimetables()
    }

    suspend fun setProgressCanceled() {
        withContext(scope) {
            migrationDataSource.setState(TaskState.CANCELED)
        }
    }

    suspend fun setProgressIn() {
        withContext(scope) {
            migrationDataSource.setState(TaskState.IN_PROGRESS)
        }
    }

    /**
     * Rows are read with the highest widget_id first. A row whose conversion throws or returns
     * null is skipped, and the rest go into one insertAll before the legacy table is emptied.
     */
    private suspend fun migrateSettings(database: SQLiteDatabase) {
        val settingMigration = LegacyWidgetSettingMigration(database)

        settingMigration
            .queryList("select * from timetable_widget_setting_t order by widget_id desc", null)
            .mapNotNull {
                runCatching { convertSetting(it as LegacyTimetableWidgetSettingModel) }
                    .onFailure { addThrowable(it) }
                    .getOrNull()
            }.let { entities ->
                userDataDatabase.favoriteDao.insertAll(entities)
            }

        // Deletes every row, including rows skipped as invalid.
        database.delete("timetable_widget_setting_t", null, null)
    }

    private suspend fun migrateTimetables(database: SQLiteDatabase) {
        val migration = LegacyWidgetTimetableMigration(database)

        @Suppress("UNCHECKED_CAST")
        val operations = migration.queryList("select * from timetable_widget_timetable_t order by widget_id") as List<LegacyTimetableWidgetTimetableModel>
        // One timestamp is shared by every entity built in this run.
        val time = LocalDateTime.now()

        val lastIndex = operations.lastIndex

        operations.mapIndexed { index, operation ->
            runCatching {
                // 1: business date changes from the previous entry, 2: changes to the next entry, 3: both, 4: neither
                val status = when (index) {
                    // The first and last rows lack a neighbour on one side, so they get 4 without
                    // any comparison.
                    0, lastIndex -> 4
                    else -> {
                        // Only a previous row of the same widget counts. For example, rows A, B, C
                        // of one widget with business dates D1, D2, D2 give B status 1, while a
                        // previous row from another widget never sets this flag.
                        val changedFromPrevious = operations[index - 1].widgetId == operation.widgetId &&
                                !CommonUtils.getBusinessDate(operations[index - 1].parseDateTime())
                                    .isEqual(CommonUtils.getBusinessDate(operation.parseDateTime()))

                        val changedToNext = operations[index + 1].widgetId == operation.widgetId &&
                                !CommonUtils.getBusinessDate(operation.parseDateTime())
                                    .isEqual(CommonUtils.getBusinessDate(operations[index + 1].parseDateTime()))

                        when {
                            changedFromPrevious && changedToNext -> 3
                            changedFromPrevious -> 1
                            changedToNext -> 2
                            else -> 4
                        }
                    }
                }

                // A row whose date cannot be parsed throws here and becomes a failed Result, which
                // is logged and dropped below instead of stopping the other rows. A trainTypeColor
                // of "#000000" is stored as null, and a missing trainType as an empty string.
                TimetableWidgetTimetableEntity(
                    operation.widgetId,
                    operation.parseDateTime(),
                    status,
                    operation.trainType ?: "",
                    operation.trainTypeColor?.takeIf { it != "#000000" },
                    null,
                    operation.destinationName,
                    null,
                    null,
                    time
                )
            }
        }.mapNotNull { result ->
            result
                .onFailure { addThrowable(it) }
                .getOrNull()
        }.also {
            // Successful entities are inserted together, after every row has been processed.
            userDataDatabase.searchDao.insertAll(it)
        }

        // As with the settings table, cleared whether or not every row converted.
        database.delete("timetable_widget_timetable_t", null, null)
    }

    /**
     * Returns null after logging an error for an unknown layout id or a missing stationNodeId. A
     * missing railId is only logged as a message, and the setting is still kept.
     */
    fun convertSetting(legacy: LegacyTimetableWidgetSettingModel): TimetableWidgetSettingEntity? {
        // Only layout ids 0, 1, 9 and 10 are recognised.
        val layout = when (legacy.layoutId) {
            0 -> WidgetColorType.WHITE_1
            1 -> WidgetColorType.WHITE_2
            9 -> WidgetColorType.BLACK_1
            10 -> WidgetColorType.BLACK_2
            else -> {
                addError("widget layout id is invalid. " + legacy.layoutId)
                return null
            }
        }

        // Picks the first direction whose API value equals the legacy upDown, and falls back to UP
        // when none matches.
        val upDown = TransportDirectionType.values().firstOrNull { TransportDirectionKt.toApiValue(it) == legacy.upDown }
            ?: TransportDirectionType.UP

        if (legacy.stationNodeId.isNullOrEmpty()) {
            addError("stationNodeId is null." + legacy.layoutId)
            return null
        }

        if (legacy.railId.isNullOrEmpty()) {
            addMessage("railid is null. ${legacy.railName}, ${legacy.stationNodeId}, ${legacy.stationName}, ${legacy.destinationName}")
        }

        // nextSearchTime is parsed as yyyyMMddHHmm text in the system default zone. A value in any
        // other form throws, which migrateSettings catches and logs.
        return TimetableWidgetSettingEntity(
            legacy.widgetId,
            layout,
            legacy.railId,
            legacy.railName,
            TransportLinkType.Unknown,
            legacy.railColor,
            legacy.stationNodeId,
            legacy.stationName,
            legacy.destinationName,
            upDown,
            LocalDateTime.parse(legacy.nextSearchTime.toString(), DateTimeFormatter.ofPattern("yyyyMMddHHmm")).atZone(
                ZoneId.systemDefault()
            ),
            LocalDateTime.now()
        )
    }

    companion object DateTimeParser {
        /**
         * dateTime is read as local wall time in yyyyMMddHHmm form and placed in the device's
         * default zone, and parsing throws on any other form.
         */
        fun LegacyTimetableWidgetTimetableModel.parseDateTime(): ZonedDateTime {
            return LocalDateTime.parse(
                dateTime,
                DateTimeFormatter.ofPattern("yyyyMMddHHmm")
            ).atZone(ZoneId.systemDefault())
        }
    }
}
