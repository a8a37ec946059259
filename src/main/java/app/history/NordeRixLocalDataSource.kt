/*
 * Adapts the road history DAO to PlaceRepository, turning stored entities into HistoryInfo for
 * observers and HistoryInfo back into entities on write. Each write stamps the current time, which
 * the DAO's pruning orders by, so updating a place makes it the newest and may drop the oldest
 * entries beyond max.
 */
package app.history

import app.traffic3.PlaceRepository
import app.trafficinfo.HistoryInfo
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDateTime

class NordeRixLocalDataSource(
    private val database: UserDataDatabase
) : PlaceRepository {
    val dao = database.getBookmarkDao()
    override fun observePlaces(): Flow<List<HistoryInfo>> {
        return database.getBookmarkDao().loadHistory().map {
            it.map {
                // Every field except registerTime copies across unchanged.
                HistoryInfo(
                    roadName = it.roadName,
                    roadType = it.roadType,
                    prefectureNames = it.prefectureNames,
                    areaCode = it.areaCode,
                    roadId = it.roadId
                )
            }
        }
    }

    override suspend fun clearAll() {
        dao.deleteAll()
    }

    override suspend fun deleteById(id: String) {
        dao.deleteByWord(id)

    }

    override suspend fun updatePosition(info: HistoryInfo, max: Int) {
        // LocalDateTime.now() gives this entry the newest timestamp, so it sorts first and
        // survives the prune that follows.
        val entity = NordeRixEntity(
            info.roadName,
            info.roadType,
            info.prefectureNames,
            info.areaCode,
            info.roadId,
            LocalDateTime.now()
        )
        dao.insertAndDeleteOld(entity, max)

    }
}
