/*
 * Saves the shown route as a bookmark in the view model's coroutine scope. It first refreshes the
 * member state so the limit checks use the current plan, then stores the repository's returned id
 * in bookmarkState and shows a confirmation snackbar.
 */
package app.route.detail

import androidx.lifecycle.viewModelScope
import app.snackbar.SnackbarMessage
import app.text.UiText
import com.sysazo.local.sysazo.R
import kotlinx.coroutines.launch

internal fun RouteDetailPageItemViewModel.addBookmark() {
    viewModelScope.launch {
        val memberState = memberTypeRepository.refreshMemberState()
        // Free members hit their own limit first and get ClearDialog; other members go straight to
        // the general limit check, which ends with Finish.
        if (memberState.isFree()) {
            if (routeRepository.isFullBookmarkForFreeUser()) {
                emitEvent(RouteDetailPageItemViewModel.PageEvent.ClearDialog)
                return@launch
            }
        }

        if (routeRepository.isFullBookmark()) {
            emitEvent(RouteDetailPageItemViewModel.PageEvent.Finish)
            return@launch
        }
        val routeOrder = inputArg.normalableParameter.value.routeOrder
        val baseParameter = inputArg.normalableParameter.toNormal().baseParameter
        val destinationCondition = inputArg.routeIndex
        val valdeVanId = routeRepository.searchRoute(baseParameter, routeOrder, destinationCondition)
        bookmarkState.value = valdeVanId
        showMessage(
            SnackbarMessage(
                UiText.Resource(R.string.route_summary_message_bookmark_added)
            )
        )
    }

}
