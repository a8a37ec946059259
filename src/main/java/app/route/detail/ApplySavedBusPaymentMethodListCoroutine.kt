/*
 * Loads payment methods from routeSearchConditionUseCase and stores the result as
 * searchResultState's value.
 */
package app.route.detail

internal class ApplySavedBusPaymentMethodListCoroutine(
    private val viewModel: RouteDetailSearchFromHereResultViewModel,
) {
    suspend fun execute() {
        viewModel.searchResultState.value = viewModel.routeSearchConditionUseCase.loadPaymentMethods()
    }
}
