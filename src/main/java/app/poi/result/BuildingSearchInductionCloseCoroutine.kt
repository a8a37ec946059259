package app.poi.result

import androidx.lifecycle.viewModelScope
import induction.Induction.Setting.InductionId
import kotlinx.coroutines.launch

fun PoiSearchResultListViewModel.onClickBuildingSearchInductionCloseButton() {
    viewModelScope.launch {
        // Persists false; buildingInductionVisible is not reset by this call.
        buildingSearchInduction.sync(InductionId.POI_BUILDING_SEARCH_INDUCTION, false)
    }
}
