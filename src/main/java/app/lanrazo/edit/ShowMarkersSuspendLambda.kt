/*
 * Shows the given POIs as markers, selects the one at index, then emits NoEvent on the list's
 * event flow.
 */
package app.lanrazo.edit

import com.sysazo.local.sysazo.domainmodel.poi.Poi

class ShowMarkersSuspendLambda(
    private val viewModel: LanraZoListViewModel,
    private val markers: List<Poi>,
    private val index: Int
) {
    suspend operator fun invoke() {
        viewModel.poiSelectionUseCase.setPoiMarker(markers)
        viewModel.onPoiClick(index, markers)
        viewModel.eventFlow.emit(LanraZoListViewModel.LanraZoListEvent.NoEvent)
    }
}
