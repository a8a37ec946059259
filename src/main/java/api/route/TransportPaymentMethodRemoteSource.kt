/*
 * Fetches transport payment methods from PaymentMethodApi for TransportPaymentRepository. It uses
 * safeApiCallBody rather than safeApiCallItems, so the whole TransportPaymentMethodListResponse
 * comes back as a single CallResult value.
 */
package api.route

import app.api.safeApiCallBody
import app.result.CallResult
import app.route.repository.TransportPaymentRepository
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethodListResponse

class TransportPaymentMethodRemoteSource(
    private val api: PaymentMethodApi,
) : TransportPaymentRepository {

    override suspend fun fetchTransportPaymentMethods(): CallResult<TransportPaymentMethodListResponse> {
        return safeApiCallBody {
            api.getPaymentMethods()
        }
    }
}
