/*
 * Marks the building search induction as false through its use case, in a coroutine tied to the
 * view model's lifetime.
 */
package app.poi.result

import androidx.lifecycle.viewModelScope
import induction.Induction.InductionId
import kotlinx.coroutines.launch

fun PoiSearchResultListViewModel.onClickBuildingSearchInductionCloseButton() {
    viewModelScope.launch {
        buildingSearchInduction.sync(InductionId.PoiBuildingSearch.POI_BUILDING_SEARCH_INDUCTION, false)
    }
}
