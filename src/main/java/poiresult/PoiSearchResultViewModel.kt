package poiresult

import actions.ResultAction
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.spot.tag.SpotTagFilter
import app.text.UiText

internal class PoiSearchResultViewModel : ViewModel() {

    // Events are passed on only while the result screen is active.
    val activeTabEvents = tabEvents.filter { isActive }

    val activeRefreshEvents = refreshEvents.filter { isActive }

    val activePoiSelections = poiSelections.filter { isActive }

    val activeTagSelections = tagSelections.filter { isActive }

    val activeTabPositions = tabPositions.filter { isActive }

    val spots = tabResponse.map { it.spots }

    val stations = tabResponse.map { it.stations }

    val countItems = tabResponse.map { it.countItems }

    val addresses = tabResponse.map { it.addresses }

    val busStops = tabResponse.map { it.busStops }

    val countResultLabel = tabResponse.map { response ->
        val count = response.countItems?.count?.total ?: 0
        if (count > 0) {
            UiText.format(R.string.poi_search_result_count, count)
        } else {
            UiText.Resource(R.string.poi_search_result_not_found)
        }
    }

    /**
     * The position only triggers a new check on tab change; null or empty items give false.
     */
    val isNotNullOrEmptyCurrentTabItems = combine(currentTabCountItems, currentTabPosition) { items, _ ->
        !items?.items.isNullOrEmpty()
    }

    // The research button is shown only in the card layout.
    private val isResearchVisible: (Boolean, PoiSearchResultLayoutMode) -> Boolean = { showResearch, mode ->
        showResearch && mode == PoiSearchResultLayoutMode.CARD
    }

    private val clearSpotTagAction: () -> Unit = { selectSpotTag(null) }

    val bottomSheetListener = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Each state change starts its own delayed call, so several quick changes enable
            // interaction several times; pending calls end when viewModelScope is cancelled.
            viewModelScope.launch {
                // Re-enables the map after a short wait.
                delay(300L)
                mapViewModel.controller().setUserInteractionEnabled(true)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    fun actionFor(listener: ResultAction.Listener): () -> Unit = { listener.onAction() }

    fun resetCategoryAction(searchInput: PoiSearchInput): () -> Unit = {
        updateCategorySearchType(getSpotTag(searchInput)?.let { SpotTagFilter.TagOnly(it) })
    }

    // Keeps the tag of the current input on the new category search type.
    fun updateCategorySearchType(categorySearchType: SpotTagFilter?) {
        requireUpdate {
            // The tag is read from the current input before the copy, so any tag already on the
            // passed filter is replaced by it.
            val tag = getSpotTag(this)
            copy(
                categorySearchType = when (categorySearchType) {
                    is SpotTagFilter.CategoryFilter -> categorySearchType.copy(spotTag = tag)
                    is SpotTagFilter.PoiTypeFilter -> categorySearchType.copy(spotTag = tag)
                    is SpotTagFilter.InterestFilter -> categorySearchType.copy(spotTag = tag)
                    is SpotTagFilter.TagOnly -> categorySearchType
                    null -> null
                }
            )
        }
    }

    // Puts the given tag on the current category search type, or searches by the tag alone.
    fun selectSpotTag(spotTag: SpotTag?) {
        requireUpdate {
            copy(
                categorySearchType = when (val type = categorySearchType) {
                    is SpotTagFilter.CategoryFilter -> type.copy(spotTag = spotTag)
                    is SpotTagFilter.InterestFilter -> type.copy(spotTag = spotTag)
                    is SpotTagFilter.PoiTypeFilter -> type.copy(spotTag = spotTag)
                    else -> spotTag?.let { SpotTagFilter.TagOnly(it) }
                }
            )
        }
    }
}
