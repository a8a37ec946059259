package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;

import java.util.Set;

import route2.ReservationStatus;

/**
 * Holds the default train charge type and the payment methods.
 */
public interface RouteSetStore {
    ReservationStatus getDefaultTrainChargeType();

    Set<TransportPaymentMethod> getPaymentMethods();

    void setDefaultTrainChargeType(ReservationStatus chargeType);

    void setPaymentMethods(Set paymentMethods);
}
