package app.migration.timetable

import android.database.sqlite.SQLiteDatabase
import com.elteren.sysazo.legacyapp.migration.database.timetable.legacy.LegacyTimetableBookmarkModel
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType
import app.logging2.MessageLog
import org.threeten.bp.LocalDateTime
import timetablehistory.LegacyTimetableHistoryMapper
import app.timetable.history.TimetableHistoryEntity2
import app.timetable.history.TimetableHistoryRepository
import transportmapping.toApiValue
import transportname.toName

internal class LegacyTimetableHistoryMigrator(private val repository: TimetableHistoryRepository) : MessageLog() {

    /**
     * Returns null, with a message, when a required field is missing or the direction has no
     * match. Optional fields fall back to defaults.
     */
    private fun convertHistory(legacy: LegacyTimetableBookmarkModel): TimetableHistoryEntity2? {
        val nodeId = legacy.nodeId
        if (nodeId == null) {
            addMessage("timetable history nodeId is null.")
            return null
        }
        // Only an exact match on a TransportDirectionType API value is accepted, so a null or
        // unknown direction drops the row.
        val direction = TransportDirectionType.values().firstOrNull { it.toApiValue() == legacy.direction } ?: run {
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
        // Null or empty becomes Unknown. A value equal to a TransportType name becomes Transport,
        // and any other value is kept as Rail.
        val linkType = when {
            legacy.railType.isNullOrEmpty() -> TransportLinkType.Unknown
            else -> {
                legacy.railType?.let { railType -> TransportType.values().firstOrNull { it.toName() == railType }?.let { TransportLinkType.Transport(it) } ?: TransportLinkType.Rail(railType) }
                    ?: TransportLinkType.Unknown
            }
        }
        val destination = legacy.destinationName.orEmpty()

        return TimetableHistoryEntity2(
            nodeId = nodeId,
            linkId = linkId,
            direction = direction,
            stationName = stationName,
            stationRuby = stationRuby,
            lineName = lineName,
            lineColor = lineColor,
            linkType = linkType,
            destinationName = destination,
            registerTime = legacy.registerTime ?: LocalDateTime.now(),
            updateTime = legacy.registerTime ?: LocalDateTime.now()
        )
    }

    /** Copies the legacy history into the repository and returns the messages collected on the way. */
    suspend fun migrate(database: SQLiteDatabase): List<Any> {
        // Resets messages so the result covers only this run.
        clear()
        // Query or save failures are logged, not thrown.
        runCatching {
            LegacyTimetableHistoryMapper(database, 1).session("select * from timetable_history_t order by display_order desc", null).mapNotNull {
                // One failing row is logged and skipped without stopping the rest.
                runCatching {
                    convertHistory(it)
                }.onFailure(::addThrowable).getOrNull()
            }.let {
                repository.localDataSource.saveAll(it)
            }
        }.onFailure(::addThrowable)
        return messages
    }
}
