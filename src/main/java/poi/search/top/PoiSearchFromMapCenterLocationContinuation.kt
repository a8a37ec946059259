/*
 * Recenters the map on the device's current location, or on the map's existing center when no
 * location is fetched.
 */
package poi.search.top

import com.sysazo.local.sysazo.poi.ui.top.PoiSearchFromMapViewModel

suspend fun poiSearchFromMapCenterLocationContinuation(model: PoiSearchFromMapViewModel) {
                val location = model.positioningUseCase.fetchCurrentLocationOrNull() ?: model.mapUseCase.mapState.currentCenter
                model.mapUseCase.mapController.setCenterLocation(location, false)
            }
