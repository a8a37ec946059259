/*
 * Looks up the building at the POI's location and either selects a single POI or shows the
 * building's tenants grouped by floor. With no building, the parent POI is selected; with a
 * building but no tenants, the building POI itself is selected. A failed lookup offers a reload
 * that reruns the whole search.
 */
package app.poi.address

import androidx.lifecycle.viewModelScope
import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import kotlinx.coroutines.launch

internal suspend fun BuildingTenantListViewModel.searchTenantList() {
    eventBus.showLoading(null)
    // requireNotNull throws IllegalArgumentException if the building POI has no location, before
    // any request is made.
    val result = searchRepository.repository.fetchBuildingPosition(requireNotNull(input.buildingPoi.location))
    when (result) {
        is CallResult.Success -> {
            eventBus.hide()
            val building = result.data.result.item?.firstOrNull()
            // This assignment also runs when no building is found, leaving location null in that
            // case.
            location = building?.getLocation()

            if (building == null) {
                viewModelScope.launch {
                    eventChannel.emit(BuildingTenantListViewModel.ViewModelEvent.SelectPoi(input.parentPoi))
                }
                locationRequested = true
            } else {
                val tenantList = building.attribute
                if (tenantList.isNullOrEmpty()) {
                    viewModelScope.launch {
                        eventChannel.emit(BuildingTenantListViewModel.ViewModelEvent.SelectPoi(input.buildingPoi))
                    }
                    locationRequested = true
                } else {
                    // For example, the keys "", "1F", "B1" and "B2" end up ordered B2, B1, 1F,
                    // then "", because basement keys are taken in reverse sort order and map
                    // addition keeps insertion order.
                    val itemList = building.attribute
                        ?.filter { !it.fixName.isBlank() }
                        ?.groupBy { it.tenantFloor.orEmpty() }
                        ?.toSortedMap()
                        .orEmpty()

                    // Basement floors first, then the other floors, then tenants without a floor
                    mutableState.value = itemList
                        .filter { it.key.startsWith("B") }
                        .toList().reversed().toMap() +
                            itemList.filter { !it.key.isNullOrEmpty() && !it.key.startsWith("B") } +
                            itemList.filter { it.key.isNullOrEmpty() }
                }
            }
        }
        is CallResult.Failure -> {
            eventBus.showErrorMessage(result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload, { viewModelScope.launch { searchTenantList() } })
        }
    }
}
