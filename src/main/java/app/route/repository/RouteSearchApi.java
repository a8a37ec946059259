/*
 * Route search calls, each a Kotlin suspend function that takes a Normal search parameter, or a
 * History one for searchRouteFromHistory, and reports through a CallResult. Five also take an
 * NTGeoLocation: compare, normal, from history, from location and via location; the again, quick
 * and without-location searches take only the parameter. Most yield a RouteResponse.Normal, while
 * compareRoutes needs an extra RouteSearchCondition and yields a RouteComparisonResponse, and
 * searchRouteFromHistory yields a RouteHistoryResponse.
 */
package app.route.repository;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.route.RouteComparisonResponse;
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryResponse;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import app.result.CallResult;
import kotlin.coroutines.Continuation;

public interface RouteSearchApi {
    Object compareRoutes(RouteSearchParameter.Normal normal, NTGeoLocation location, RouteSearchCondition routeSearchCondition, Continuation<? super CallResult<RouteComparisonResponse>> continuation);

    Object searchNormalRoute(RouteSearchParameter.Normal normal, NTGeoLocation location, Continuation<? super CallResult<RouteResponse.Normal>> continuation);

    Object searchRouteAgain(RouteSearchParameter.Normal normal, Continuation<? super CallResult<RouteResponse.Normal>> continuation);

    Object searchRouteFromHistory(RouteSearchParameter.History history, NTGeoLocation location, Continuation<? super CallResult<RouteHistoryResponse>> continuation);

    Object searchRouteFromLocation(RouteSearchParameter.Normal normal, NTGeoLocation location, Continuation<? super CallResult<RouteResponse.Normal>> continuation);

    Object searchRouteQuick(RouteSearchParameter.Normal normal, Continuation<? super CallResult<RouteResponse.Normal>> continuation);

    Object searchRouteViaLocation(RouteSearchParameter.Normal normal, NTGeoLocation location, Continuation<? super CallResult<RouteResponse.Normal>> continuation);

    Object searchRouteWithoutLocation(RouteSearchParameter.Normal normal, Continuation<? super CallResult<RouteResponse.Normal>> continuation);
}
