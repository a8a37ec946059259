/*
 * Wraps a POI type flow so that each collection passes values through FilterPoiTypeCollector,
 * which drops values while the fragment's pager view model reports a loading search status.
 */
package app.route.summary

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PoiTypeFlow(
    private val source: Flow<RoutePoiType>,
    private val fragment: RouteSummaryPagerFragment,
) : Flow<RoutePoiType> {
    override suspend fun collect(collector: FlowCollector<RoutePoiType>) {
        source.collect(FilterPoiTypeCollector(collector, fragment))
    }
}
