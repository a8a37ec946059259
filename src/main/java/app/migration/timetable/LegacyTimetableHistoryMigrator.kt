/*
 * Migrates legacy timetable history rows into TimetableHistoryEntity objects and inserts them with
 * repository.localDataSource.insertAll. The flow matches the bookmark migration: clear the
 * inherited MessageLog, query rows in descending display_order, and convert each row, dropping and
 * logging any that fail. The history entity carries no filter data and has no special case for
 * rail types. migrate returns the collected entries and never throws.
 */
package app.migration.timetable

import android.database.sqlite.SQLiteDatabase
import com.elteren.sysazo.legacyapp.migration.database.timetable.legacy.LegacyTimetableBookmarkModel
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType
import app.logging2.MessageLog
import org.threeten.bp.LocalDateTime
import app.migration2.MigrationRowMapper
import app.timetable.history.TimetableHistoryEntity
import app.timetable.history.TimetableHistoryRepository
import app.analytics.mapping.TransportDirectionKt
import app.transport2.TransportNames

internal class LegacyTimetableHistoryMigrator(private val repository: TimetableHistoryRepository) : MessageLog() {

    /**
     * Logs a message and returns null when nodeId, a matching direction, linkId, stationName or
     * lineName is missing.
     */
    private fun convertHistory(legacy: LegacyTimetableBookmarkModel): TimetableHistoryEntity? {
        val nodeId = legacy.nodeId
        if (nodeId == null) {
            addMessage("timetable history nodeId is null.")
            return null
        }
        // An unknown direction value rejects the row just like null does, because matching goes
        // through each constant's API value.
        val direction = TransportDirectionType.values().firstOrNull { TransportDirectionKt.toApiValue(it) == legacy.direction } ?: run {
            addMessage("timetable history direction is null.")
            return null
        }
        val linkId = legacy.linkId ?: run {
            addMessage("timetable history linkId is null.")
            return null
        }
        val stationName = legacy.stationName ?: run {
            addMessage("timetable history stationName is null.")
            return null
        }
        val stationRuby = legacy.stationNameRuby
        val lineName = legacy.lineName ?: run {
            addMessage("timetable history lineName is null.")
            return null
        }
        val lineColor = legacy.lineColor ?: "#929292"
        // Without an "airPlane" case, that string becomes Transport only if a TransportNames name
        // equals it; otherwise it is kept as Rail("airPlane").
        val linkType = when {
            legacy.railType.isNullOrEmpty() -> TransportLinkType.Unknown
            else -> {
                legacy.railType?.let { railType -> TransportType.values().firstOrNull { TransportNames.transportTypeName(it) == railType }?.let { TransportLinkType.Transport(it) } ?: TransportLinkType.Rail(railType) }
                    ?: TransportLinkType.Unknown
            }
        }
        val destination = legacy.destinationName.orEmpty()

        // Fields the legacy row lacks are set to an empty string or null. Each timestamp falls
        // back to its own now() call.
        return TimetableHistoryEntity(
            nodeId,
            linkId,
            direction,
            stationName,
            stationRuby,
            lineName,
            lineColor,
            linkType,
            destination,
            "", null, null, null,
            legacy.registerTime ?: LocalDateTime.now(),
            legacy.registerTime ?: LocalDateTime.now()
        )
    }

    /** Copies the legacy history into the repository and returns the messages collected on the way. */
    suspend fun migrate(database: SQLiteDatabase): List<Any> {
        // Clears entries from an earlier run.
        clear()
        runCatching {
            MigrationRowMapper(database, 1).queryList("select * from timetable_history_t order by display_order desc").mapNotNull {
                // A failed cast or conversion drops only that row and is logged.
                runCatching {
                    convertHistory(it as LegacyTimetableBookmarkModel)
                }.onFailure(::addThrowable).getOrNull()
            }.let {
                // The whole converted list is inserted at once; a failure here is logged by the
                // outer guard.
                repository.localDataSource.insertAll(it)
            }
        }.onFailure(::addThrowable)
        return entries
    }
}
