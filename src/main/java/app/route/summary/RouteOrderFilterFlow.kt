/*
 * Wraps a RouteOrder flow so that collecting it collects the upstream and forwards only values
 * equal to the fragment's own inputArg.routeOrder. The check reads inputArg again on every
 * emission, and each collection of this flow starts a fresh upstream collection.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouteOrderFilterFlow(
    private val upstream: Flow<RouteOrder>,
    private val fragment: RouteSummaryFragment
) : Flow<RouteOrder> {
    override suspend fun collect(collector: FlowCollector<RouteOrder>) {
        upstream.collect(RouteOrderFilterCollector(collector, fragment))
    }

    internal class RouteOrderFilterCollector(
        private val downstream: FlowCollector<RouteOrder>,
        private val fragment: RouteSummaryFragment
    ) : FlowCollector<RouteOrder> {
        override suspend fun emit(value: RouteOrder) {
            // Only pass on orders that belong to this page
            if (value == fragment.inputArg.routeOrder) {
                downstream.emit(value)
            }
        }
    }
}
