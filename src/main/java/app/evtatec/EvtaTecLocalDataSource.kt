/*
 * Converts between EvtaTecEntity rows in the user data database and EvtaTec objects for syncing.
 * fetchTrafficSegments maps every stored row to an EvtaTec, and saveItems maps EvtaTec values back
 * to entities and inserts them. All three methods share one DAO, taken from the database when the
 * object is built. Fields are passed by position, so their order must match both constructors.
 */
package app.evtatec

import app.sync2.SyncRepository
import app.transfer.EvtaTec
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import route.cache.RouteDbCacheId

internal class EvtaTecLocalDataSource(
    database: UserDataDatabase,
) : SyncRepository {
    /**
     * The settings DAO of the database is typed here as EvtaTecDao and is used by every method
     * below.
     */
    private val alarmDao: EvtaTecDao = database.settingsDao

    override suspend fun fetchTrafficSegments(): List<EvtaTec> {
        // An empty table gives an empty list.
        return alarmDao.getAll().map {
            // The entity's id fills the first slot, which saveItems refills from evtaTecId.
            EvtaTec(
                it.id,
                it.stationName,
                it.nextLineName,
                it.soundTime,
                it.transferTime,
                it.alarmTimeType,
                it.routeIndex,
                it.notificationId,
                it.routeDbCacheId,
                it.chokokoRouteIndex,
                it.chokokoRouteDbCacheId?.let { id -> RouteDbCacheId(id) },
                it.chokokoStartSectionIndex,
                it.registerTime,
                it.updateTime,
            )
        }
    }

    override suspend fun saveItems(values: List<EvtaTec>) {
        val entities = values.map {
            // Only the raw value of chokokoRouteDbCacheId is stored, so fetchTrafficSegments rebuilds the
            // same EvtaTec.
            EvtaTecEntity(
                it.evtaTecId,
                it.stationName,
                it.nextLineName,
                it.soundTime,
                it.transferTime,
                it.alarmTimeType,
                it.routeIndex,
                it.notificationId,
                it.routeDbCacheId,
                it.chokokoRouteIndex,
                it.chokokoRouteDbCacheId?.value,
                it.chokokoStartSectionIndex,
                it.registerTime,
                it.updateTime,
            )
        }
        // All entities go to the DAO in a single insert call, and an empty list is passed on as
        // is.
        alarmDao.insert(entities)
    }

    /**
     * Rows are removed by Int id, not by EvtaTec object.
     */
    override suspend fun deleteItems(values: List<Int>) {
        alarmDao.deleteByIds(values)
    }
}
