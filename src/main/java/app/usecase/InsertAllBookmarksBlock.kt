package app.usecase

import app.route.TransitLinkItem
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the bookmarks in the given order; passed to withContext by the edit screen.
 */
class InsertAllBookmarksBlock(
    private val useCase: TimetableBookmarkHistoryUseCase,
    private val bookmarks: List<TransitLinkItem>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.insertAll(bookmarks)
    }
}
