/*
 * Clears the view model's bookmark state to null and shows the bookmark-removed snackbar, after
 * awaiting a repository call made with the bookmark id.
 */
package app.route.detail

import com.sysazo.local.sysazo.R
import app.text.UiText
import app.snackbar.SnackbarMessage

/**
 * ルートのブックマークを解除する処理
 */
class RemoveBookmarkAction(
    private val viewModel: RouteDetailPageItemViewModel,
    private val bookmarkId: Int,
) {
    suspend operator fun invoke() {
        viewModel.routeRepository.insertBookmark(bookmarkId)
        viewModel.bookmarkState.value = null
        viewModel.showMessage(SnackbarMessage(UiText.Resource(R.string.route_summary_message_bookmark_removed)))
    }
}
