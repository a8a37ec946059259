/*
 * Wraps a route source and a location source: both route flows run upstream on the given
 * dispatcher, and a manual reroute search asks the route source for routes from the fetched
 * current location.
 */
package navigation3

import com.sysazo.components.common.location.NTGeoLocation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class NavigationRouteSearchRepository(
    val routeSearchDataSource: RouteSource,
    val positioningDataSource: LocationStateApi,
    dispatcher: CoroutineDispatcher,
) {

    val routeFlow = routeSearchDataSource.getRouteFlow().flowOn(dispatcher)

    val routeListFlow = routeSearchDataSource.getRouteListFlow().flowOn(dispatcher)

    suspend fun startManualRerouteSearch() {
        val location = positioningDataSource.fetchLocation().getValueOrNull() ?: return
        // A failed fetch gives null, and the search is then skipped.
        routeSearchDataSource.getRouteLocation(location as NTGeoLocation)
    }

}
