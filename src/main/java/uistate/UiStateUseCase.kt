/*
 * Keeps remembered UI choices in repository fields that are backed by repository.dataSource. Each
 * getter returns its field when the field is non-null. Otherwise it reads the data source on
 * repository.dispatcher, casts the result and stores it in the field. Each save writes the field
 * and then the data source, both on the dispatcher. getDarkModeSetting only reads a repository
 * value and never fetches.
 */
package uistate

import app.data.repository.SummaryRepositoryImpl
import app.tabs.MainTab
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import kotlinx.coroutines.withContext

/**
 * Reads and writes the remembered UI state (bottom tab, pager tab indexes, route order per search
 * mode). Values read once are kept in the repository's fields, so later reads skip the preference.
 */
class UiStateUseCase(
    val repository: SummaryRepositoryImpl
) {

    /**
     * The .also applies to the withContext result, not to the whole elvis expression, so the field
     * is written only after a fetch. A null from the data source fails the non-null cast instead
     * of being cached.
     */
    suspend fun getTopBottomTabOrFetch(): MainTab = repository.summary
        ?: withContext(repository.dispatcher) { repository.dataSource.getTopBottomTab() as MainTab }
            .also { repository.summary = it }

    suspend fun saveTopBottomTab(tab: MainTab) = withContext(repository.dispatcher) {
        repository.summary = tab
        repository.dataSource.setTopBottomTab(tab)
    }

    suspend fun getPoiSearchTopTabIndexOrFetch(): Int = repository.lastWidth
        ?: withContext(repository.dispatcher) { repository.dataSource.getPoiSearchTopTabIndex() as Int }
            .also { repository.lastWidth = it }

    suspend fun setPoiSearchTopTabIndex(index: Int) = withContext(repository.dispatcher) {
        repository.lastWidth = index
        repository.dataSource.setPoiSearchTopTabIndex(index)
    }

    suspend fun getValdeVanAndHistoryTabIndexOrFetch(): Int = repository.lastHeight
        ?: withContext(repository.dispatcher) { repository.dataSource.getValdeVanAndHistoryTabIndex() as Int }
            .also { repository.lastHeight = it }

    suspend fun saveValdeVanAndHistoryTabIndex(index: Int) = withContext(repository.dispatcher) {
        repository.lastHeight = index
        repository.dataSource.setValdeVanAndHistoryTabIndex(index)
    }

    suspend fun getTransportationTopTabIndexOrFetch(): Int = repository.lastScale
        ?: withContext(repository.dispatcher) { repository.dataSource.getTransportationTopTabIndex() as Int }
            .also { repository.lastScale = it }

    suspend fun saveTransportationTopTabIndex(index: Int) = withContext(repository.dispatcher) {
        repository.lastScale = index
        repository.dataSource.setTransportationTopTabIndex(index)
    }

    /**
     * Route orders are cached per mode in repository.cache, so a mode already in the map is not
     * read from the data source again.
     */
    suspend fun loadRouteOrder(mode: RouteSearchMode): RouteOrder = repository.cache[mode] as RouteOrder?
        ?: withContext(repository.dispatcher) { repository.dataSource.getRouteSummaryOrder(mode) as RouteOrder }
            .also { repository.cache[mode] = it }

    suspend fun saveRouteOrder(mode: RouteSearchMode, order: RouteOrder) = withContext(repository.dispatcher) {
        repository.cache[mode] = order
        repository.dataSource.setRouteSummaryOrder(mode, order)
    }

    fun getDarkModeSetting() = repository.darkModeSetting
}
