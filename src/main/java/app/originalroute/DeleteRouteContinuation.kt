/*
 * Deletes the chosen routes through the repository; on success it removes them from the list state
 * of the edit-list view model, and on failure it shows an error with a reload action.
 */
package app.originalroute

import app.result.CallResult
import app.uiparam.FlaggedValue
import app.util.toErrorMessage
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditListViewModel

/**
 * 選択した経路表を削除。
 */
internal suspend fun OriginalRouteEditListViewModel.deleteRoutes(value: List<FlaggedValue<OriginalRoute>>) {
    loader.showLoading(null)
    val routeKeys: List<OriginalRouteKey> = value.map { it.value.key }
    val result = repository.deleteRoutes(routeKeys)
    when (result) {
        is CallResult.Success -> {
            loader.hide()
            // checkNotNull throws if the list state was never loaded.
            val updated = checkNotNull(routeListState.value).toMutableList()
            // removeAll matches by equality, so only the flagged wrappers that equal entries held
            // in the state are dropped.
            updated.removeAll(value)
            routeListState.value = updated
        }

        is CallResult.Failure -> {
            val message = result.toErrorMessage()
            // The reload action reloads the whole route list rather than retrying the delete.
            loader.showErrorMessage(message, com.sysazo.local.sysazo.R.string.error_button_reload, { loadOriginalRoutes() })
        }
    }
}
