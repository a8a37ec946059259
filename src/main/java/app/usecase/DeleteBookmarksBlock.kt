package app.usecase

import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the bookmarks with the given ids; passed to withContext by the edit screen.
 */
class DeleteBookmarksBlock(
    private val useCase: TimetableBookmarkHistoryUseCase,
    private val bookmarkIds: List<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.deleteBookmarks(bookmarkIds)
    }
}
