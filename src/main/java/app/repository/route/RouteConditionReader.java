/*
 * Suspending getters for stored route search settings: the condition source as a
 * ReservationStatus, the RouteSearchCondition, payment methods, search mode and unused sections.
 * Each returns its value or COROUTINE_SUSPENDED, per the Kotlin suspend convention, and none wraps
 * a CallResult.
 */
package app.repository.route;

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;

import java.util.List;

import kotlin.coroutines.Continuation;

import route2.ReservationStatus;

public interface RouteConditionReader {
    Object getSearchConditionSource(Continuation<? super ReservationStatus> continuation);
    Object getSearchCondition(Continuation<? super RouteSearchCondition> continuation);
    Object getPaymentMethods(Continuation<? super List<TransportPaymentMethod>> continuation);
    Object getSearchModeSetting(Continuation<? super RouteSearchMode> continuation);
    Object getUnUseSections(Continuation<? super List<RouteUnUseSection>> continuation);
}
