package app.repository.route

import app.result.CallResult

class FetchPaymentMethodList(
    private val repository: RouteSearchRemoteDataSource
) {
    /**
     * Delegates to the route data source's payment repository and does no caching of its own.
     */
    suspend fun execute(): CallResult<List<PaymentMethod>> {
        return repository.paymentRepository.fetchTransportPaymentMethods()
    }
}
