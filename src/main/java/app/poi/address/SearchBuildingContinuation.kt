/*
 * Searches buildings by the parent POI's name, merges items sharing a zid into one entry per
 * building, sorts and labels them, and publishes the list to state. With no results and no empty
 * view wanted, it emits Close instead, and a failed call shows an error whose reload runs the
 * search again.
 */
package app.poi.address

import search.FacilityType
import search.SearchTargetType
import app.result.CallResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingNameItem
import app.listing.ListingRepositoryHolder
import app.text.UiText
import java.util.Comparator

suspend fun BuildingNameListViewModel.searchBuilding() {
    listState.showLoading(null)

    val shopIdentifier = input.parentPoi

    val result = repositoryHolder.repository.fetchBuildingName(
        shopIdentifier.name, SearchTargetType.ADDRESS, null,
        ListingRepositoryHolder.individualAndBuildingTypes, null, null, null, null, null
    )
    when (result) {
        is CallResult.Success -> {
            listState.hide()
            // Each zid group becomes its BUILDING item, or null if it has none, and mapNotNull
            // drops those nulls. A building without a fixName gets a name made in place from its
            // INDIVIDUAL items' non-empty names, so units A and B give A / B.
            val sortedBuildingList = result.data.result.item?.let { list ->
                list.groupBy { it.zid }.map { entry ->
                    entry.value.let { itemList ->
                        val building = itemList.find { it.buildingType == FacilityType.BUILDING }
                        // A building without a fixed name is named after its individual units.
                        building?.takeIf { it.fixName.isNullOrEmpty() }?.let { building ->
                            itemList.filter {
                                it.buildingType == FacilityType.INDIVIDUAL
                            }.mapNotNull { it.name.takeIf { name -> name?.isNotEmpty() == true } }
                                .takeIf { list ->
                                    list.isNotEmpty()
                                }?.joinToString(" / ")?.let { name ->
                                    building.name = name
                                }
                            building
                        } ?: building
                    }
                }.mapNotNull {
                    it
                }.sortedWith(SearchBuildingContinuation.FixNameComparator()).apply {
                    // Numbering follows the sorted order and counts only unnamed items, giving the
                    // suffixes 1, 2 and so on.
                    var count = 1
                    forEach { item ->
                        if (item.fixName.isNullOrEmpty()) {
                            item.noname = "建物${count++}"
                        }
                    }
                }
            }
            // A null list counts as empty, and it is published as an empty list when the empty
            // view is wanted.
            if (sortedBuildingList.isNullOrEmpty() && !input.shouldShowEmptyView) {
                eventChannel.emit(BuildingNameListViewModel.Event.Close.instance)
                loaded = true
            } else {
                _state.value = sortedBuildingList ?: emptyList<BuildingNameItem>()
            }
        }
        is CallResult.Failure -> {
            // Reload launches this search again in viewModelScope.
            listState.showErrorMessage(
                result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                { viewModelScope.launch { searchBuilding() } })
        }
    }
}

internal class SearchBuildingContinuation {
    // Orders items by fixed name, descending.
    class FixNameComparator : Comparator<BuildingNameItem> {
        override fun compare(a: BuildingNameItem, b: BuildingNameItem): Int {
            // compareValues ranks null lowest, so swapping the arguments sorts descending with
            // null fixNames last: B, A, null.
            return compareValues(b.fixName, a.fixName)
        }
    }
}
