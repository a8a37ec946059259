/*
 * Registers the bookmark when bookmarkIdFlow holds an id; otherwise calls toggleBookmark on the
 * view model.
 */
package app.timetable.detail

suspend fun switchBookmarkCoroutine(
    viewModel: TimetableDetailViewModel
) {
    val bookmarkId = viewModel.bookmarkIdFlow.value
    if (bookmarkId != null) {
        viewModel.registerBookmark(bookmarkId)
    } else {
        viewModel.toggleBookmark()
    }
}
