/*
 * Emits the chosen genre set as a GenreFilterResult on the view model's event flow.
 */
package app.poi.tenantgenre

class DecisionButtonCoroutine(
    private val viewModel: PoiTenantGenreFilterViewModel,
    private val selectedGenres: Set<String>
) {

    suspend operator fun invoke() = viewModel.eventFlow.emit(GenreFilterResult(selectedGenres))
}
