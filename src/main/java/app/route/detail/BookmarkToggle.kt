package app.route.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The bookmark icon of the route detail header. A bookmarked route has its bookmark removed. An
 * unbookmarked route is added at once when its search has a Zenrin POI, for which no screenshot
 * may be offered; otherwise the add-bookmark dialog offers a bookmark or a screenshot.
 */
internal fun RouteDetailPageItemViewModel.toggleBookmark() {
    val bookmarkId = bookmarkState.value
    if (bookmarkId != null) {
        viewModelScope.launch { RemoveBookmarkAction(this@toggleBookmark, bookmarkId.value)() }
    } else if (inputArg.normalableParameter.toNormal().baseParameter.hasZenrinPoi()) {
        addBookmark()
    } else {
        emitEvent(RouteDetailPageItemViewModel.PageEvent.RetryRouteSearch)
    }
}
