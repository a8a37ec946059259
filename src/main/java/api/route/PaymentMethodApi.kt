package api.route

import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethodListResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * Payment methods for transport fares; the response is one object, not an item list.
 */
interface PaymentMethodApi {
    @GET("route/condition/payment-method")
    suspend fun getPaymentMethods(): Response<TransportPaymentMethodListResponse>
}
