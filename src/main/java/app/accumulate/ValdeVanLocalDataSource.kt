/*
 * Keeps route search history rows in a local database through the log DAO. Inserting a history
 * item stores the request, two current timestamps, an unpinned flag, the route index and whether
 * the base parameter has a Zenrin POI. The generated id is converted to Int and wrapped as a
 * ValdeVanId. Reads map each entity back to a ValdeVan, either as one list or as a Flow of lists.
 */
package app.accumulate

import app.route.repository.RouteSearchHistoryRepository
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDateTime
import valdevan.ValdeVan
import valdevan.ValdeVanId

internal class ValdeVanLocalDataSource(
    database: UserDataDatabase
) : RouteSearchHistoryRepository {
    internal val dao: RecentDao = database.logDao

    /**
     * Unwraps each ValdeVanId to its raw value and deletes the rows with those ids.
     */
    override suspend fun saveSearchHistory(excludeIds: List<ValdeVanId>) {
        dao.deleteByIds(excludeIds.map { it.value })
    }

    /**
     * A new row starts unpinned, with its creation and update times both set to the same moment.
     */
    override suspend fun findHistoryItem(parameter: RouteSearchParameter.Normal, routeIndex: Int): ValdeVanId =
            ValdeVanId(
                    dao.insert(
                            ValdeVanEntity(
                                    parameter.toRouteRequestEntity(),
                                    LocalDateTime.now(),
                                    LocalDateTime.now(),
                                    false,
                                    routeIndex,
                                    0,
                                    parameter.baseParameter.hasZenrinPoi(),
                            ),
                    ).toInt()
            )

    override suspend fun getSearchHistories(): List<ValdeVan> = dao.getAll().map {
        ValdeVan(it.id, it.request.toRouteSearchParameter(), it.isPinned, it.routeIndex, it.updateTime, it.hasZenrinPoi)
    }

    /**
     * Each emission is converted as a whole list, with the same mapping as getSearchHistories, so keep
     * the two in step.
     */
    override fun observeSearchHistories(): Flow<List<ValdeVan>> = dao.observeAll().map { list ->
        list.map {
            ValdeVan(it.id, it.request.toRouteSearchParameter(), it.isPinned, it.routeIndex, it.updateTime, it.hasZenrinPoi)
        }
    }

    override suspend fun countSearchHistories(): Int = dao.getCount()

    override suspend fun countPinnedHistories(): Int = dao.getSize()

    /**
     * Passes the route index, pin flag and expiry time unchanged to the DAO's deleteExpired; that
     * query alone decides which rows match.
     */
    override suspend fun updateHistoryState(routeIndex: Int, isPin: Boolean, expireTime: LocalDateTime) {
        dao.deleteExpired(routeIndex, isPin, expireTime)
    }
}
