package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethodListResponse;

import app.result.CallResult;
import l20.d_2;

public interface TransportPaymentRepository {
    /**
     * Returns the whole list response object, not a bare list.
     */
    public abstract Object fetchTransportPaymentMethods(d_2<? super CallResult<TransportPaymentMethodListResponse>> continuation);
}
