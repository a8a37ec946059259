package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;

import java.util.Set;

import route2.ReservationStatus;

/**
 * Holds the condition source and the favourite payment methods.
 */
public interface RouteSetStore {
    ReservationStatus getConditionSourceSetting();

    Set<TransportPaymentMethod> getFavoritesSetting();

    void setConditionSource(ReservationStatus computedDateTimeContentModel);

    void setFavorites(Set favoriteSet);
}
