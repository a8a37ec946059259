package navigation3

import com.sysazo.components.common.location.NTGeoLocation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import result.unwrap

class NavigationRouteSearchRepository(
    val routeSearchDataSource: RouteSource,
    val positioningDataSource: LocationStateApi,
    dispatcher: CoroutineDispatcher,
) {

    /**
     * flowOn runs the source flow on dispatcher, while collectors keep their own context.
     */
    val routeFlow = routeSearchDataSource.getRouteFlow().flowOn(dispatcher)

    val routeListFlow = routeSearchDataSource.getRouteListFlow().flowOn(dispatcher)

    suspend fun startManualRerouteSearch() {
        val location = positioningDataSource.fetchLocation().unwrap()
        // The fetched location must be an NTGeoLocation, otherwise the cast throws
        // ClassCastException.
        routeSearchDataSource.getRouteLocation(location as NTGeoLocation)
    }

}
