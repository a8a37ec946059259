package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;

import java.util.List;

import h20.s_2;
import l20.d_2;
import route2.ReservationStatus;

/**
 * Transport settings that are read and written through calls taking a continuation parameter.
 */
public interface RouteTransportStore {
    Object getPaymentMethods(d_2<? super List<TransportPaymentMethod>> continuation);

    Object getSearchCondition(d_2<? super RouteSearchCondition> continuation);

    /**
     * The condition source is typed ReservationStatus, the same type RouteSetStore uses.
     */
    Object getSearchConditionSource(d_2<? super ReservationStatus> continuation);

    Object getSearchModeSetting(d_2<? super RouteSearchMode> continuation);

    Object getUnUseSections(d_2<? super List<RouteUnUseSection>> continuation);

    Object savePaymentMethods(List<TransportPaymentMethod> list, d_2<? super s_2> continuation);

    /**
     * The whole RouteSearchCondition is saved in one call, separately from mode, payment methods
     * and unused sections.
     */
    Object saveSearchCondition(RouteSearchCondition routeSearchCondition, d_2<? super s_2> continuation);

    Object saveSearchConditionSource(ReservationStatus status, d_2<? super s_2> continuation);

    Object saveSearchMode(RouteSearchMode routeSearchMode, d_2<? super s_2> continuation);

    Object saveUnUseSections(List<RouteUnUseSection> list, d_2<? super s_2> continuation);
}
