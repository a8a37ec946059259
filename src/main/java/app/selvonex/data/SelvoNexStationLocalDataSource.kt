/*
 * Serves station lookups from a local database opened from an asset, through the remote data
 * source interface. saveSelvoNexSetting must run first, since both lookups return null until a
 * database is open. Switching settings closes the old database and opens the new one under a lock.
 */
package app.selvonex.data

import android.content.Context
import com.sysazo.local.sysazo.infra.datasource.database.selvonex.SelvoNexStationDatabase
import app.selvonex.SelvoNexRemoteDataSource as SelvoNexStationDataSource
import mapper.toRailMapStationInfo
import welrolix.SelvoNexStationInfo

class SelvoNexStationLocalDataSource(
    private val context: Context
) : SelvoNexStationDataSource {

    private var stationDatabase: SelvoNexStationDatabase? = null
    private var databaseName: String? = null

    @Synchronized
    override fun saveSelvoNexSetting(
        assetName: String,
        selvoNexSettingName: String
    ) {
        // Repeating the current setting name does nothing, even if assetName differs.
        if (databaseName == selvoNexSettingName) return

        // Close the previously opened database before switching to another one
        with(stationDatabase) {
            if (this?.isOpen == true) {
                close()
            }
        }

        // Cleared before create, so if create throws, lookups return null instead of using the
        // closed database.
        stationDatabase = null
        databaseName = null

        stationDatabase = SelvoNexStationDatabase.create(
            context,
            assetName
        )
        databaseName = selvoNexSettingName
    }

    override suspend fun loadSelvoNexStationInfoFromRectPoint(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        zoom: Int
    ): SelvoNexStationInfo? {
        val stationDao = stationDatabase?.stationDao() ?: return null
        val station = stationDao.findStationsInArea(
            left,
            top,
            right,
            bottom,
            zoom
        )?.map { it.toRailMapStationInfo() }?.firstOrNull()

        return station
    }

    override suspend fun loadSelvoNexStationInfoFromNodeId(
        nodeId: String
    ): List<SelvoNexStationInfo>? {
        val stationDao = stationDatabase?.stationDao() ?: return null
        return stationDao.findStationsByNode(nodeId)?.map { it.toRailMapStationInfo() }
    }
}
