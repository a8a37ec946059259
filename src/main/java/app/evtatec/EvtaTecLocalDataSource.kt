package app.evtatec

import app.sync2.SyncRepository
import app.transfer.EvtaTec
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import route.cache.RouteDbCacheId

/**
 * Maps transfer alarms between database entities and the domain model, field by field in both
 * directions.
 */
internal class EvtaTecLocalDataSource(
    database: UserDataDatabase,
) : SyncRepository<EvtaTec> {
    /**
     * Alarms are read and written through the user-data database's settingsDao.
     */
    private val alarmDao: EvtaTecDao = database.settingsDao

    override suspend fun loadAllAlarm(): List<EvtaTec> {
        // A stored chokokoRouteDbCacheId is rewrapped in RouteDbCacheId, and null stays null.
        return alarmDao.getAll().map {
            EvtaTec(
                id = it.id,
                stationName = it.stationName,
                nextLineName = it.nextLineName,
                soundTime = it.soundTime,
                transferTime = it.transferTime,
                alarmTimeType = it.alarmTimeType,
                routeIndex = it.routeIndex,
                evtaTecId = it.evtaTecId,
                routeDbCacheId = it.routeDbCacheId,
                chokokoRouteIndex = it.chokokoRouteIndex,
                chokokoRouteDbCacheId = it.chokokoRouteDbCacheId?.let { id -> RouteDbCacheId(id) },
                chokokoStartSectionIndex = it.chokokoStartSectionIndex,
                registerTime = it.registerTime,
                updateTime = it.updateTime,
            )
        }
    }

    override suspend fun saveItems(values: List<EvtaTec>) {
        val entities = values.map {
            // Only the raw value of chokokoRouteDbCacheId is stored, so loadAllAlarm rebuilds the
            // same EvtaTec.
            EvtaTecEntity(
                id = it.id,
                stationName = it.stationName,
                nextLineName = it.nextLineName,
                soundTime = it.soundTime,
                transferTime = it.transferTime,
                alarmTimeType = it.alarmTimeType,
                routeIndex = it.routeIndex,
                evtaTecId = it.evtaTecId,
                routeDbCacheId = it.routeDbCacheId,
                chokokoRouteIndex = it.chokokoRouteIndex,
                chokokoRouteDbCacheId = it.chokokoRouteDbCacheId?.value,
                chokokoStartSectionIndex = it.chokokoStartSectionIndex,
                registerTime = it.registerTime,
                updateTime = it.updateTime,
            )
        }
        // All alarms go to the DAO in a single insert call.
        alarmDao.insert(entities)
    }

    /**
     * Rows are removed by Int id, not by EvtaTec object.
     */
    override suspend fun deleteItems(values: List<Int>) {
        alarmDao.deleteByIds(values)
    }
}
