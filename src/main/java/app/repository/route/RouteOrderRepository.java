/*
 * Suspending read and write of a RouteOrder list kept per RouteSearchMode; the read yields the
 * list directly, without a CallResult wrapper.
 */
package app.repository.route;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface RouteOrderRepository {
    Object fetchRouteOrder(RouteSearchMode routeSearchMode, Continuation<? super List<? extends RouteOrder>> continuation);
    Object saveRouteOrder(RouteSearchMode routeSearchMode, List<? extends RouteOrder> list, Continuation<? super Unit> continuation);
}
