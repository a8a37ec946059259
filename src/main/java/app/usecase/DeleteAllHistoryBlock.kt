package app.usecase

import kotlinx.coroutines.CoroutineScope

/**
 * Deletes every timetable history entry; passed to withContext by the my page screen.
 */
class DeleteAllHistoryBlock(
    private val useCase: TimetableBookmarkHistoryUseCase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.deleteAllHistory()
    }
}
