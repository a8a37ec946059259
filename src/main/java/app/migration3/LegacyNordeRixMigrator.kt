/*
 * Migrates legacy road records into the new store: it loads them through CommonUtils, converts
 * each into a NordeRixEntity, and inserts every successful conversion in one insertAll call.
 * Failures are recorded in the inherited message log instead of being thrown, and migrate returns
 * that log's entries.
 */
package app.migration3

import android.content.Context
import app.history.NordeRixEntity
import app.history.NordeRixLocalDataSource
import app.logging2.MessageLog
import app.map.layer.CommonUtils
import com.elteren.sysazo.legacyapp.migration.database.road.legacy.LegacyRoadData
import com.elteren.sysazo.legacyapp.migration.database.road.legacy.LegacyRoadType
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

internal class LegacyNordeRixMigrator(
    private val nordeRixDataSource: NordeRixLocalDataSource,
    private val context: Context,
) : MessageLog() {

    suspend fun migrate() : List<Any> {
        clear()

        runCatching {
            val legacyList = CommonUtils.loadLegacyNordeRix(context)
            // mapNotNull drops a record when conversion throws or returns null, so five legacy
            // records with one missing roadName insert four entities.
            val roadHistories = legacyList.mapNotNull {
                runCatching {
                    convertLegacyRoad(it)
                }.onFailure { addThrowable(it) }.getOrNull()
            }
            // If loading or this insert throws, the outer runCatching records it and migrate still
            // returns normally.
            nordeRixDataSource.dao.insertAll(roadHistories)
        }.onFailure {
            addThrowable(it)
        }

        return entries
    }

    /**
     * 新しいRoadHistoryEntityへ変換します。
     */
    private fun convertLegacyRoad(legacy: LegacyRoadData): NordeRixEntity? {
        // An unparsable or out-of-range date is logged and replaced with the current local time,
        // so the record is kept. A value of 0 gives midnight on 1970-01-01 in UTC, shifted to the
        // device's zone.
        val legacyRegisterTime = runCatching {
            LocalDateTime.ofInstant(Instant.ofEpochMilli(legacy.date.toLong()), ZoneId.systemDefault())
        }.onFailure { addThrowable(it) }
            .getOrNull() ?: LocalDateTime.now()

        val roadName = legacy.roadName
        // A missing name skips only this record, with a message instead of a throwable.
        if (roadName == null) {
            addMessage("road roadName is null.")

            return null
        }

        return NordeRixEntity(
            roadName,
            when (legacy.roadType) {
                LegacyRoadType.highway -> RoadType.HIGHWAY
                LegacyRoadType.local -> RoadType.LOCAL
            },
            null,
            legacy.areaCode,
            null,
            legacyRegisterTime,
        )
    }
}
