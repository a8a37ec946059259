package app.route.detail

internal class LoadMemberTypeOrFromCacheCoroutine(
    private val viewModel: RouteDetailSearchFromHereResultViewModel,
) {
    suspend fun execute() {
        // Every run calls refreshMemberState, then emits the result on searchResultFlow.
        viewModel.searchResultFlow.emit(viewModel.routeRepository.refreshMemberState())
    }
}
