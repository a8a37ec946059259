/*
 * Looks up the current location through the view model and, when a value is present, emits an
 * event to show that location's details along with the given search screen type.
 */
package poi.search.top

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import poi.search.top.PoiSearchTopViewModel.PoiSearchTopEvent.ShowCurrentLocationDetail

class PrepareCurrentLocationDetailCoroutine(
    private val viewModel: PoiSearchTopViewModel,
    private val search: PoiSearchType.ScreenType.PoiSearch,
) {
    /**
     * When getCurrentLocation fails, no event is emitted and nothing is shown.
     */
    suspend operator fun invoke() {
        viewModel
            .getCurrentLocation().getValueOrNull()
            ?.let { location ->
                viewModel.emitEvent(ShowCurrentLocationDetail(location, search))
            }
    }

}
