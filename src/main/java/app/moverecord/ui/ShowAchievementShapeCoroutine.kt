/*
 * Fetches GeoJSON for the given string through the move repository and, on success, adds its
 * encoded form to the map view with fixed values 6f and ZOOM_5. A failure leaves the map
 * unchanged.
 */
package app.moverecord.ui

import app.moverecord.MyMoveRepository
import app.result.CallResult
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel
import app.map2.MapUseCase
import app.map4.ZoomLevel

class ShowAchievementShapeCoroutine(
    private val viewModel: MoveRecordViewModel,
    private val geoJsonString: String
) {
    suspend fun invokeSuspend() {
        // Both casts, here and on the map use case, throw ClassCastException when the objects are
        // of another type.
        when (val result = (viewModel.myMoveUseCase.repository as MyMoveRepository).fetchGeoJson(geoJsonString)) {
            is CallResult.Success -> {
                val geoJson = result.data
                (viewModel.mapUseCase as MapUseCase).mapViewCore.addGeoJson(
                    geoJson.encodeToString(),
                    6f,
                    ZoomLevel.ZOOM_5
                )
            }

            is CallResult.Failure -> {

            }
        }
    }

}
