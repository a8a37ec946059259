/*
 * Saves and loads the route order list for each route search mode through RouteSearchModeStore.
 * Each store call runs on the injected dispatcher.
 */
package app.repository.route

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import app.traffic3.RouteSearchModeStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RouteOrderRepositoryImpl(
    private val dataSource: RouteSearchModeStore,
    private val scope: CoroutineDispatcher
) : RouteOrderRepository {
    override suspend fun saveRouteOrder(
        mode: RouteSearchMode,
        list: List<RouteOrder>
    ) {
        // withContext suspends the caller until the store write finishes on that dispatcher.
        withContext(scope) {
            dataSource.setModeList(mode, list)
        }
    }

    override suspend fun fetchRouteOrder(mode: RouteSearchMode): List<RouteOrder> = withContext(scope) {
        dataSource.getModeState(mode) as List<RouteOrder>
    }
}
