/*
 * Fits the map to the given spots' locations, using the raw padding plus a marker padding from
 * resources.
 */
package app.lanrazo.edit

import app.text.DimensionValue
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.Poi

/**
 * スポットが収まるよう地図の表示範囲を設定
 */
suspend fun LanraZoSetRegionCoroutine(viewModel: LanraZoListViewModel, spots: List<Poi>, padding: Int) {
    val mapController = viewModel.mapUseCase.getMapController()
    // Spots with no location are dropped, so the list passed on may be empty.
    val locationList = spots.mapNotNull { it.location }
    mapController.fitLocations(locationList, DimensionValue.RawDimension(padding), DimensionValue.ResourceDimension(R.dimen.map_marker_padding), null)
}
