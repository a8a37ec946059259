package app.usecase

import app.route.TimetableLinkEntry
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the given history entries; passed to withContext by the edit screen.
 */
class DeleteHistoriesBlock(
    private val useCase: TimetableBookmarkHistoryUseCase,
    private val histories: List<TimetableLinkEntry>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.deleteHistories(histories)
    }
}
