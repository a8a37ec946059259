package app.repository.route

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter

class AddBookmark(
    private val repository: ValdeVanRepository,
    private val searchParameter: RouteSearchParameter.Normal,
    private val index: Int
) {
    /**
     * The result is nullable, so callers must handle the case where no history item matches the
     * parameter and index.
     */
    suspend fun execute(): RouteSearchParameter? {
        return repository.searchHistoryRepository.findHistoryItem(
            searchParameter,
            index
        )
    }
}
