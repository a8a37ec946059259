package app.route.detail

internal class LoadMemberTypeOrFromCacheCoroutine(
    private val viewModel: RouteDetailSearchFromHereResultViewModel,
) {
    suspend fun execute() {
        // Every run calls refreshMemberState, then emits the result on routeEvents.
        viewModel.routeEvents.emit(viewModel.routeRepository.refreshMemberState())
    }
}
