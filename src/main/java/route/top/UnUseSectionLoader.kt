/*
 * Loads unused sections from the route search condition use case into the view model.
 */
package route.top

class UnUseSectionLoader(
    private val viewModel: TotalNaviTopViewModel
) {
    suspend fun load() {
        viewModel.updateUnUseSections(viewModel.routeSearchConditionUseCase.loadUnUseSections())
    }
}
