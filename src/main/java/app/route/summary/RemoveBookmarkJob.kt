/*
 * Passes bookmarkId to the use case's insertBookmark, then clears the pager view model's bookmark
 * id state and shows a snackbar with the bookmark-removed message resource.
 */
package app.route.summary

import com.sysazo.local.sysazo.R
import kotlinx.coroutines.CoroutineScope
import app.snackbar.SnackbarMessage
import app.text.UiText

class RemoveBookmarkJob(
    private val viewModel: RouteSummaryPagerViewModel,
    private val bookmarkId: Int
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.valdeVanUseCase.insertBookmark(bookmarkId)
        viewModel._bookmarkId.value = null
        viewModel.showMessage(
            SnackbarMessage(UiText.Resource(R.string.route_summary_message_bookmark_removed))
        )
    }
}
