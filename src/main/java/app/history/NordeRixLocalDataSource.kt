package app.history

import app.traffic3.PlaceRepository
import bo.HistoryInfo
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDateTime

class NordeRixLocalDataSource(
    private val database: UserDataDatabase
) : PlaceRepository {
    private val dao = database.getBookmarkDao()
    override fun loadHistory(): Flow<List<HistoryInfo>> {
        return database.getBookmarkDao().loadHistory().map {
            it.map {
                // roadName becomes trafficName and roadId becomes trafficId; the other fields copy
                // across unchanged.
                HistoryInfo(
                    trafficName = it.roadName,
                    trafficType = it.trafficType,
                    prefectureNames = it.prefectureNames,
                    areaCode = it.areaCode,
                    trafficId = it.roadId
                )
            }
        }
    }

    override suspend fun clearAll() {
        dao.deleteAll()
    }

    override suspend fun deleteById(id: String) {
        // Removes every row whose road_id equals id.
        dao.deleteByWord(id)

    }

    override suspend fun updatePosition(info: HistoryInfo, max: Int) {
        // Stamping the current time makes this the newest row, so the trim keeps it.
        val entity = NordeRixEntity(
            roadName = info.trafficName,
            trafficType = info.trafficType,
            prefectureNames = info.prefectureNames,
            areaCode = info.areaCode,
            roadId = info.trafficId,
            createdDateTime = LocalDateTime.now()
        )
        // Insert and trim run in one transaction; a max of 0 leaves the table empty.
        dao.insertAndDeleteOld(entity, max)

    }
}
