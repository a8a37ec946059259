/*
 * Wraps the route-map repository to expose the stored map id, the downloaded-area count and a
 * station lookup. The lookup switches to the injected dispatcher and loads candidate stations by
 * name inside the repository's own context. It then picks one candidate in priority order: first a
 * station on the held map id; failing that, a station on map id 9 among areas flagged hasSelvoNex;
 * failing that, the first station in such an area.
 */
package app.usecase

import selvonex.SelvoNexRepository
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData
import welrolix.SelvoNexStationInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * 路線図を使用する場所のUseCase
 */
class SelvoNexUseCase(
    private val selvoNexRepository: SelvoNexRepository,
    private val dispatcher: CoroutineDispatcher
) {
    val repository get() = selvoNexRepository

    /** The map last shown (lastShowedMapId in SelvoNexPref); the area list preselects it. */
    val currentMapId get() = selvoNexRepository.lastSettingDataSource.slotCount

    /**
     * ダウンロード済の路線図エリア数を取得
     */
    fun getDownloadedAreaCount() = selvoNexRepository.getAreaCount()

    /**
     * ダウンロード済みのエリアにある駅情報を取得する
     * @param holdSelvoNexMapId 所有済みの路線図データIDを指定する
     */
    suspend fun getStationInfoInDownloadedArea(
        searchStationName: String,
        holdSelvoNexMapId: Int?,
        selvoNexAreaDataList: List<SelvoNexAreaData>
    ): SelvoNexStationInfo? {
        return withContext(dispatcher) {
            // The nested withContext runs the load in the repository's context, and the result
            // comes back to the outer dispatcher for the filtering below.
            val stationList = withContext(selvoNexRepository.scope) {
                selvoNexRepository.loadSelvoNexStationInfoFromNodeId(searchStationName)
            }

            // A held station wins outright through the labelled return. When holdSelvoNexMapId is
            // null, a station matches only if its mapId is also null.
            stationList
                ?.find { it.mapId == holdSelvoNexMapId }
                ?.let { return@withContext it }

            // Keeps only stations whose map id belongs to an area with hasSelvoNex set. If the
            // loaded list is null, this and the final result are null. If no station passes, the
            // result is null too.
            val selvoNexStationList = stationList
                ?.filter { station ->
                    selvoNexAreaDataList
                        .any { area -> area.hasSelvoNex && area.mapId == station.mapId }
                }

            // 路線図のあるエリアの駅のうち、マップID 9 の駅を優先する
            selvoNexStationList
                ?.find { it.mapId == 9 }
                ?: selvoNexStationList
                    ?.firstOrNull()
        }
    }

    companion object
}
