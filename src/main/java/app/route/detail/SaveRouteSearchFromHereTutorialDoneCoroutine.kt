/*
 * Syncs the route-search-from-here induction entry to false in the view model's preference store.
 */
package app.route.detail

import induction.Induction

internal class SaveRouteSearchFromHereTutorialDoneCoroutine(
    private val viewModel: RouteDetailPageItemViewModel,
) {
    suspend fun execute() {
        viewModel.preferenceStore.sync(Induction.InductionId.TotalNaviTop.ROUTE_SEARCH_FROM_HERE, false)
    }
}
