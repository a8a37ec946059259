/*
 * Reads and saves route search settings through suspend calls, pairing each getter with a save
 * method: payment methods, the search condition, its source as a ReservationStatus, the search
 * mode and unused sections. Per Kotlin's suspend convention, each Object return is either the
 * value or a suspension marker, with the real value delivered to the Continuation. Reads hand back
 * plain values rather than a CallResult, and saves report Unit. Payment methods travel here as a
 * List, unlike the Set used by RouteSetStore.
 */
package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import route2.ReservationStatus;

public interface RouteTransportStore {
    Object getPaymentMethods(Continuation<? super List<TransportPaymentMethod>> continuation);

    Object getSearchCondition(Continuation<? super RouteSearchCondition> continuation);

    Object getSearchConditionSource(Continuation<? super ReservationStatus> continuation);

    Object getSearchModeSetting(Continuation<? super RouteSearchMode> continuation);

    Object getUnUseSections(Continuation<? super List<RouteUnUseSection>> continuation);

    Object savePaymentMethods(List<TransportPaymentMethod> list, Continuation<? super Unit> continuation);

    Object saveSearchCondition(RouteSearchCondition routeSearchCondition, Continuation<? super Unit> continuation);

    Object saveSearchConditionSource(ReservationStatus status, Continuation<? super Unit> continuation);

    Object saveSearchMode(RouteSearchMode routeSearchMode, Continuation<? super Unit> continuation);

    Object saveUnUseSections(List<RouteUnUseSection> list, Continuation<? super Unit> continuation);
}
