/*
 * Returns an unrun suspend block that records the order for its mode in the repository's cache
 * map, then persists the same pair through the data source.
 */
package app.data.repository

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import kotlinx.coroutines.CoroutineScope

internal class SaveRouteSummaryOrderCoroutine(
    private val repository: SummaryRepositoryImpl,
    private val mode: RouteSearchMode,
    private val order: RouteOrder,
) {
    suspend operator fun invoke(): suspend CoroutineScope.() -> Unit {
        return {
            // Replaces any earlier order for this mode; the cache is updated even if the later
            // data-source write throws.
            repository.cache[mode] = order
            repository.dataSource.setRouteSummaryOrder(mode, order)
        }
    }
}
