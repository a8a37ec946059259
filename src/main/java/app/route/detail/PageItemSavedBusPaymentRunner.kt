/*
 * Loads the payment methods and writes them into the view model's shortUrlState value.
 */
package app.route.detail

internal class PageItemSavedBusPaymentRunner(
    private val viewModel: RouteDetailPageItemViewModel,
) {
    suspend fun run() {
        viewModel.shortUrlState.value =
            viewModel.routeSearchConditionUseCase.loadPaymentMethods()
    }
}
