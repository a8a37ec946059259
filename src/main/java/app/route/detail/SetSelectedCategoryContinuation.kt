/*
 * Forwards the chosen spot tag filter to selectionEvents from a coroutine in the view model's
 * scope.
 */
package app.route.detail

import androidx.lifecycle.viewModelScope
import app.spot.tag.SpotTagFilter
import kotlinx.coroutines.launch

internal fun RouteDetailPagerViewModel.setSelectedCategory(category: SpotTagFilter) {
    viewModelScope.launch {
        selectionEvents.emit(category)
    }
}
