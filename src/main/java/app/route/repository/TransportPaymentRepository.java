/*
 * Fetches the transport payment method list response through one suspend call, wrapped in a
 * CallResult.
 */
package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethodListResponse;

import app.result.CallResult;
import kotlin.coroutines.Continuation;

public interface TransportPaymentRepository {
    public abstract Object fetchTransportPaymentMethods(Continuation<? super CallResult<TransportPaymentMethodListResponse>> continuation);
}
