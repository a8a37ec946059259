/*
 * Zooms the record map to fit a tapped section's geometry and keeps the half-expanded bottom
 * sheet's padding clear.
 */
package app.moverecord.ui

import com.sysazo.local.sysazo.domainmodel.record.Geometry
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel

class OnMoveSectionCardClickCoroutine(
    private val viewModel: MoveRecordViewModel,
    private val geometry: Geometry?,
) {

    suspend fun run() {
        val mapController = viewModel.mapUseCase.mapController
        // A null geometry leaves the map unchanged.
        if (geometry == null) return
        mapController.fitGeometry(
            geometry,
            viewModel.halfExpandedBottomPadding,
        )
    }
}
