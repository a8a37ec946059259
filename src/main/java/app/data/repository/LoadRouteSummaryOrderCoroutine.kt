/*
 * Returns an unrun suspend block that reads the route summary order for the constructor's search
 * mode from the data source; the caller picks the scope and timing.
 */
package app.data.repository

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import kotlinx.coroutines.CoroutineScope

internal class LoadRouteSummaryOrderCoroutine(
    private val repository: SummaryRepositoryImpl,
    private val mode: RouteSearchMode,
) {
    suspend operator fun invoke(): suspend CoroutineScope.() -> RouteOrder? {
        return { repository.dataSource.getRouteSummaryOrder(mode) as RouteOrder? }
    }
}
