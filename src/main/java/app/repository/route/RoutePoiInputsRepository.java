/*
 * Suspending load and store of RoutePoiInputs; the store also takes a String id, and neither call
 * uses CallResult.
 */
package app.repository.route;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RoutePoiInputsRepository {
    Object fetchRoutePoiInputs(Continuation<? super RoutePoiInputs> continuation);
    Object saveRoutePoiInputs(RoutePoiInputs routePoiInputs, String id, Continuation<? super Unit> continuation);
}
