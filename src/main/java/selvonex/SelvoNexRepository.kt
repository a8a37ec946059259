/*
 * Builds the per-area map state by combining a Properties source, the server's setting list and a
 * per-area slot store, and writes area state back to that store. loadSelvoNexParameters reads
 * MAP_NUM and builds one area for each index through buildSelvoNexAreaData, which asks dataSource
 * for the version, download state and local path and compares the version with the cached
 * settings. settingCache is filled by fetchSelvoNexAreaSettingList and areaCache by
 * loadSelvoNexParameters. Fetching the settings before loading the parameters is what lets the
 * update flags become true. deleteSelvoNexAreaData hands areas to dataSource and then emits on
 * updateEvents.
 */
package selvonex

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexSettingInfo
import app.selvonex.IntSlotAccessor
import app.selvonex.SelvoNexRepository as SelvoNexDataSource
import app.selvonex.SelvoNexRemoteDataSource
import app.selvonex.ValueProvider
import java.io.IOException
import java.lang.ref.SoftReference
import java.util.Properties
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import app.result.CallResult

class SelvoNexRepository(
    @JvmField val dataSource: SelvoNexDataSource,
    private val assetsDataSource: ValueProvider,
    val lastSettingDataSource: IntSlotAccessor,
    val selvoNexStationLocalDataSource: SelvoNexRemoteDataSource,
    val scope: CoroutineDispatcher,
) {
    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit suspends until every
     * current subscriber has taken the event, and an event emitted with no subscribers is lost.
     */
    private val updateEvents = MutableSharedFlow<Unit>()
    val updateEventsFlow = updateEvents

    /**
     * Soft references can be cleared by the garbage collector at any time, so readers must handle
     * a null from get(): settings are fetched again and getAreaCount falls back to 0.
     */
    private var areaCache: SoftReference<List<SelvoNexAreaData>>? = null
    private var settingCache: SoftReference<List<SelvoNexSettingInfo>>? = null

    /**
     * Only a Success replaces settingCache; a failure keeps whatever list was cached before.
     */
    suspend fun fetchSelvoNexAreaSettingList(): CallResult<List<SelvoNexSettingInfo>> {
        return dataSource.getSelvoNexSettings()
            .also { result ->
                if (result is CallResult.Success) {
                    settingCache = SoftReference(result.data)
                }
            }
    }

    suspend fun deleteSelvoNexAreaData(areaList: List<SelvoNexAreaData>) {
        // The emit runs only after replaceSelvoNexSettings returns, so subscribers are notified
        // after the data source has already changed.
        withContext(scope) {
            dataSource.replaceSelvoNexSettings(areaList)
            updateEvents.emit(Unit)
        }
    }

    /**
     * Deletes the rail maps of downloaded areas that the server's setting list no longer names.
     * The area data holds no expiry date, so an area counts as expired once no setting entry has
     * its base directory. Nothing is deleted when the setting list or the parameters cannot be read.
     */
    suspend fun deleteExpiredRailMaps() {
        // The network fetch runs only when the cached list is missing or has been collected.
        val settings = settingCache?.get()
            ?: (fetchSelvoNexAreaSettingList() as? CallResult.Success)?.data
            ?: return
        val areas = (loadSelvoNexParameters() as? CallResult.Success)?.data ?: return
        // Areas without hasSelvoNex are never selected. Example: settings with types [A] and
        // downloaded areas A and B select only B.
        val expired = areas.filter { area -> area.hasSelvoNex && settings.none { it.type == area.baseDir } }
        if (expired.isNotEmpty()) {
            deleteSelvoNexAreaData(expired)
        }
    }

    suspend fun loadSelvoNexStationInfoFromNodeId(nodeId: String) =
        withContext(scope) {
            selvoNexStationLocalDataSource.loadSelvoNexStationInfoFromNodeId(nodeId)
        }

    suspend fun loadSelvoNexParameters(): CallResult<List<SelvoNexAreaData>> {
        return withContext(scope) {
            val result =
                assetsDataSource.getValue() as CallResult<Properties>
            if (result is CallResult.Success) {
                // A missing MAP_NUM yields an empty list, while a non-numeric value makes toInt
                // throw NumberFormatException. Area ids are 1-based, so MAP_NUM=3 builds ids 1, 2
                // and 3.
                val count = result.data.getProperty("MAP_NUM")?.toInt() ?: 0
                val list = List(count) {
                    buildSelvoNexAreaData(result.data, it + 1)
                }.also { list ->
                    areaCache = SoftReference(list)
                }
                CallResult.Success(list)
            } else {
                // The provider's own failure is dropped and a new IOException is returned in its
                // place.
                CallResult.Failure(IOException("IOException"))
            }
        }
    }

    /**
     * Writes each area's last scale, zoom and centre back to its slot in the last-setting store.
     */
    fun saveSelvoNexParameters(areaList: List<SelvoNexAreaData>) {
        areaList.forEach { area ->
            lastSettingDataSource.swapSlots(area.mapId, area.lastScale)
            lastSettingDataSource.setSlotLimit(area.mapId, area.lastZoom)
            lastSettingDataSource.moveSlot(area.mapId, area.lastCenterX)
            lastSettingDataSource.assignSlot(area.mapId, area.lastCenterY)
        }
    }

    /**
     * The number of downloaded areas in the last loaded parameters; 0 before the first load.
     */
    fun getAreaCount(): Int = areaCache?.get()?.count { it.hasSelvoNex } ?: 0

    suspend fun buildSelvoNexAreaData(properties: Properties, id: Int): SelvoNexAreaData {
        // A missing key gives an empty baseDir, which is still passed on to every data source call
        // below.
        val baseDir = properties.getProperty(SelvoNexAreaData.formatKey("MAP%id%_BASE_DIR", id))
            .orEmpty()
        val saveAsExternal = properties.getProperty(
            SelvoNexAreaData.formatKey("MAP%id%_SAVE_AS_EXTERNAL", id)
        ) == "true"
        val latestDate = checkVersion(id, baseDir, saveAsExternal)
        val isDownloaded = checkDownloadedSelvoNexState(id, baseDir, saveAsExternal)
        // settingCache is filled only by fetchSelvoNexAreaSettingList. If that has not run, or the
        // soft reference was cleared, both update flags are false and releaseTime is empty.
        val settingInfo = settingCache?.get()?.find { it.type == baseDir }
        // Example: with latestDate 20, a version of "25" gives true and "20" gives false. A
        // latestDate of -1 from a failed check, or a non-numeric version, always gives false.
        val isReleaseTimeUpdate =
            settingInfo?.version?.toIntOrNull()?.let { latestDate >= 0 && it > latestDate } ?: false
        // The same comparison as above, made against forceVersion instead of version.
        val isDownloadUpdate =
            settingInfo?.forceVersion?.toIntOrNull()?.let { latestDate >= 0 && it > latestDate } ?: false
        val localPath = getLocalPath(baseDir, saveAsExternal)

        return SelvoNexAreaData(
            properties,
            id,
            baseDir,
            isDownloaded,
            isReleaseTimeUpdate,
            isDownloadUpdate,
            saveAsExternal,
            localPath,
            lastSettingDataSource.getSlotStep(id),
            lastSettingDataSource.getSlotIndex(id),
            lastSettingDataSource.getSlotOffset(id),
            lastSettingDataSource.getSlotRank(id),
            latestDate,
            settingCache?.get()?.find { it.type == baseDir }?.version.orEmpty(),
        )
    }

    private suspend fun getLocalPath(baseDir: String, saveAsExternal: Boolean): String {
        // A failed lookup yields an empty path rather than an error.
        return when (val result = dataSource.updateStationEnabled(baseDir, saveAsExternal) as CallResult<String>) {
            is CallResult.Success -> result.data
            is CallResult.Failure -> ""
        }
    }

    /**
     * On failure the slot value is reset to 0 and -1 is returned, which keeps both update flags
     * false in buildSelvoNexAreaData.
     */
    private suspend fun checkVersion(slotIndex: Int, baseDir: String, saveAsExternal: Boolean): Int {
        return when (val result = dataSource.updateLineEnabled(baseDir, saveAsExternal) as CallResult<Int>) {
            is CallResult.Success -> result.data
            is CallResult.Failure -> {
                lastSettingDataSource.setSlotValue(slotIndex, 0)
                -1
            }
        }
    }

    private suspend fun checkDownloadedSelvoNexState(
        slotId: Int,
        baseDir: String,
        saveAsExternal: Boolean
    ): Boolean {
        // A stored state of 1 is kept as 1, states 0 and 2 become 2 when the data is present
        val state = lastSettingDataSource.getSlotSize(slotId)
        // A stored state outside 0..2 returns false without querying the data source or changing
        // the slot.
        return when (state) {
            0,
            1,
            2,
            -> {
                when (val result = dataSource.updateAreaEnabled(baseDir, saveAsExternal) as CallResult<Boolean>) {
                    is CallResult.Success -> {
                        if (result.data) {
                            lastSettingDataSource.setSlotValue(
                                slotId,
                                if (state == 1) {
                                    1
                                } else {
                                    2
                                }
                            )
                            true
                        } else {
                            // Data that is reported absent resets the slot to 0, whereas a Failure
                            // result leaves the slot unchanged.
                            lastSettingDataSource.setSlotValue(slotId, 0)
                            false
                        }
                    }
                    is CallResult.Failure -> false
                }
            }
            else -> false
        }
    }

    companion object
}
