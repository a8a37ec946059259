/*
 * Migrates saved timetable bookmarks from a legacy SQLite table into TimetableBookmarkEntity rows
 * and inserts them through the bookmark DAO of TimetableBookmarkLocalDataSource. migrate clears
 * the inherited MessageLog, reads the rows in descending display_order, and passes each one to
 * convertBookmark. A row with missing data or a failed conversion is logged and dropped instead of
 * stopping the run. The filter JSON, which Gson reads, is written back out through
 * JsonFormat.json. migrate returns the collected log entries and does not throw.
 */
package app.migration.timetable

import android.database.sqlite.SQLiteDatabase
import com.elteren.sysazo.legacyapp.migration.database.timetable.legacy.LegacyTimetableBookmarkModel
import com.elteren.sysazo.legacyapp.migration.database.timetable.legacy.LegacyTimetableFilterModel
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType
import network.json.JsonFormat
import kotlinx.serialization.encodeToString
import app.logging2.MessageLog
import org.threeten.bp.LocalDateTime
import app.migration2.MigrationRowMapper
import app.timetable.history.TimetableBookmarkLocalDataSource
import app.timetable.history.TimetableBookmarkEntity
import app.analytics.mapping.TransportDirectionKt
import app.transport2.TransportNames
import com.google.gson.Gson

internal class LegacyTimetableBookmarkMigrator(private val repository: TimetableBookmarkLocalDataSource) : MessageLog() {

    /**
     * Returns null after logging a message when nodeId, a matching direction, linkId, stationName
     * or lineName is missing; the other fields get defaults.
     */
    private fun convertBookmark(legacy: LegacyTimetableBookmarkModel): TimetableBookmarkEntity? {
        // Bad filter JSON is logged and treated as having no filter, so the bookmark is still
        // migrated without one.
        val legacyFilter = legacy.filterData?.let { json ->
            try {
                Gson().fromJson(json, LegacyTimetableFilterModel::class.java)
            } catch (e: Throwable) {
                addThrowable(e)
                null
            }
        }
        val nodeId = legacy.nodeId
        if (nodeId == null) {
            addMessage("timetable bookmark nodeId is null.")
            return null
        }
        // Each enum constant's API value is compared with the stored string, so an unknown
        // direction rejects the row the same way null does.
        val direction = TransportDirectionType.values().firstOrNull { TransportDirectionKt.toApiValue(it) == legacy.direction } ?: run {
            addMessage("timetable bookmark direction is null.")
            return null
        }
        val linkId = legacy.linkId ?: run {
            addMessage("timetable bookmark linkId is null.")
            return null
        }
        val stationName = legacy.stationName ?: run {
            addMessage("timetable bookmark stationName is null.")
            return null
        }
        val stationRuby = legacy.stationNameRuby
        val lineName = legacy.lineName ?: run {
            addMessage("timetable bookmark lineName is null.")
            return null
        }
        // Used when the legacy row has no line color.
        val lineColor = legacy.lineColor ?: "#929292"
        // "airPlane" maps straight to AIRPLANE. A null or empty type gives Unknown. A string equal
        // to some TransportType's TransportNames name gives Transport, and any other string is
        // kept as Rail; for example, an unmatched "abc" becomes Rail("abc").
        val linkType = when (legacy.railType) {
            "airPlane" -> TransportLinkType.Transport(TransportType.AIRPLANE)
            else -> {
                when {
                    legacy.railType.isNullOrEmpty() -> TransportLinkType.Unknown
                    else -> legacy.railType?.let { railType -> TransportType.values().firstOrNull { TransportNames.transportTypeName(it) == railType }?.let { TransportLinkType.Transport(it) } ?: TransportLinkType.Rail(railType) }
                        ?: TransportLinkType.Unknown
                }
            }
        }
        val destination = legacy.destinationName.orEmpty()
        // A failure while building the filter is logged and gives null, so the entity holds either
        // the re-encoded JSON string or null.
        val filter = legacyFilter?.run {
            try {
                TimetableFilter.Normal(
                    showsOnlyFirstStop,
                    onlyFirstStop,
                    trainTypes,
                    destinations,
                )
            } catch (e: Throwable) {
                addThrowable(e)
                null
            }
        }?.let { data ->
            JsonFormat.json.encodeToString(data)
        }
        // Both values come from the parsed filter, so they are null when the filter JSON was
        // missing or could not be parsed.
        val torveRaId = legacyFilter?.arrivedNodeId
        val torveRaName = legacyFilter?.arrivedNodeName
        val isPin = legacy.isPin
        val time = legacy.registerTime ?: LocalDateTime.now()

        // The last argument calls LocalDateTime.now() again, so when registerTime is null the two
        // timestamps can differ slightly.
        return TimetableBookmarkEntity(
            0,
            nodeId,
            linkId,
            direction,
            stationName,
            stationRuby,
            lineName,
            lineColor,
            linkType,
            destination,
            filter,
            torveRaId,
            torveRaName,
            null, null, null,
            isPin,
            time,
            legacy.registerTime ?: LocalDateTime.now()
        )
    }

    /** Copies the legacy bookmarks into the repository and returns the messages collected on the way. */
    suspend fun migrate(database: SQLiteDatabase): List<Any> {
        // Clears entries from an earlier run so the returned list covers only this migration.
        clear()
        // Logs a failure in the query or the insert instead of throwing it.
        runCatching {
            MigrationRowMapper(database, 1).queryList("select * from timetable_memo_t order by display_order desc").mapNotNull {
                // A per-row guard, so a failed cast or conversion drops only that row.
                runCatching {
                    convertBookmark(it as LegacyTimetableBookmarkModel)
                }.onFailure(::addThrowable).getOrNull()
            }.let {
                // All converted rows are inserted in one call, after the whole result set has been
                // mapped.
                repository.bookmarkDao.insertBookmarks(it)
            }
        }.onFailure(::addThrowable)
        // Returns the messages and throwables logged by convertBookmark and by both guards.
        return entries
    }
}
