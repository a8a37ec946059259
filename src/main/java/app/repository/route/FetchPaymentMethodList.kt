/*
 * Fetches transport payment methods from the remote route search data source and returns its
 * CallResult unchanged, so callers handle success and failure.
 */
package app.repository.route

import app.result.CallResult
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethodListResponse

class FetchPaymentMethodList(
    private val repository: RouteSearchRemoteDataSource
) {
    suspend fun execute(): CallResult<TransportPaymentMethodListResponse> {
        return repository.dataSource.fetchTransportPaymentMethods()
    }
}
