/*
 * Places the map marker for the POI detail screen from the view model's input argument. A POI
 * argument gets a named marker for a customer summary, a newly built POI marker when the map tag
 * matches, or use-case handling otherwise. A location argument gets a user-point marker.
 */
package app.poi.detail

import app.map.marker.MapMarker
import app.map.marker.PoiMarker
import app.map.marker.UserPointMarker
import app.map4.MarkerData
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg

internal suspend fun PoiDetailViewModel.initOrRestoreMarker() {
    when (val inputArg = inputArg) {
        is PoiDetailInputArg.PoiArg -> {
            val mVCS = inputArg.sydaTraCustomerSummary
            // A customer summary takes priority over the map tag and the POI itself.
            if (mVCS != null) {
                mapMarkerUseCase.addNamedMarker(
                    NTGeoLocation(mVCS.lat, mVCS.lon),
                    mVCS.name,
                    null // TODO ラベルアイコンを指定する
                )
            } else if (inputArg.mapTag != null && inputArg.mapTag.contains("unique-tag")) {
                val poi = inputArg.poi
                // TODO インデントが深いし処理が多いのでさらに分ける
                val markers = mapMarkerUseCase.markerRepositoryOutput.markerList.filterIsInstance<PoiMarker>().toList()
                // Existing POI markers are removed first so the one added below does not stack on
                // earlier ones.
                mapMarkerUseCase.mapViewCore.removeMarkers(markers)
                // 屋内情報があれば屋内の位置にマーカーを置く
                val indoorInfo = (poi as? Poi.Spot)?.indoorInfo
                // Throws IllegalArgumentException when neither an indoor location nor the POI
                // location is present.
                val coordinate = requireNotNull(indoorInfo?.location ?: poi.location)
                val markerData = MarkerData.PoiMarkerData(
                    coordinate,
                    indoorInfo?.floorData(),
                    poi,
                    MarkerData.PoiMarkerData.PoiCalloutUiModel.RecommendSpotCallout()
                )
                val marker = MapMarker.Companion.create(mapMarkerUseCase.context, markerData)
                mapMarkerUseCase.mapViewCore.addMarkers(listOf(marker))

                mapMarkerUseCase.updateMarkersByPoi(inputArg.poi)
            } else {
                // Without a summary or a matching tag, marker placement is left to the use case.
                mapMarkerUseCase.setSinglePoiMarker(inputArg.poi)
                mapMarkerUseCase.updateMarkersByPoi(inputArg.poi)
            }
        }
        is PoiDetailInputArg.LocationArg -> {
            val location = inputArg.location
            // Same remove-then-add order as the tagged POI path, limited to user-point markers.
            val markers = mapMarkerUseCase.markerRepositoryOutput.markerList.filterIsInstance<UserPointMarker>().toList()
            mapMarkerUseCase.mapViewCore.removeMarkers(markers)
            val marker = MapMarker.Companion.create(mapMarkerUseCase.context, MarkerData.UserPointMarkerData(location))
            mapMarkerUseCase.mapViewCore.addMarkers(listOf(marker))
        }
        else -> Unit
    }
}
