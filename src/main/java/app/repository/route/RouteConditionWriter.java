/*
 * Suspending setters matching RouteConditionReader one for one: condition source, search
 * condition, payment methods, search mode and unused sections, each completing with Unit. Unlike
 * the CallResult-based repositories here, the return type carries no failure, so any failure can
 * reach the caller only as an exception.
 */
package app.repository.route;

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import route2.ReservationStatus;

public interface RouteConditionWriter {
    Object saveConditionSource(ReservationStatus reservationStatus, Continuation<? super Unit> continuation);
    Object saveSearchCondition(RouteSearchCondition routeSearchCondition, Continuation<? super Unit> continuation);
    Object savePaymentMethods(List<TransportPaymentMethod> list, Continuation<? super Unit> continuation);
    Object saveSearchMode(RouteSearchMode routeSearchMode, Continuation<? super Unit> continuation);
    Object saveUnUseSections(List<RouteUnUseSection> list, Continuation<? super Unit> continuation);
}
