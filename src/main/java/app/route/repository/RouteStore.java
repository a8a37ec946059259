/*
 * Route results looked up by RouteSearchParameter: getRoutes lists them, getRouteAt picks one by
 * index, and buildRouteResponse returns a response for the parameter. Normal and history responses
 * arrive as Flows of CallResult, so they are collected rather than awaited. startRouteSearch and
 * searchRouteAsync begin a search, handleRouteResult receives a CallResult together with a
 * FlagParcelable entry, and clearRoutes takes no arguments.
 */
package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import java.util.List;

import app.result.CallResult;
import kotlinx.coroutines.flow.Flow;
import route.cache.FlagParcelable;

public interface RouteStore {
    RouteResponse buildRouteResponse(RouteSearchParameter route);

    void clearRoutes();

    Flow<CallResult<RouteResponse.Normal>> fetchNormalRouteResponse(RouteSearchParameter route);

    Flow<CallResult<RouteResponse.History>> fetchRouteHistoryResponse(RouteSearchParameter route);

    Route getRouteAt(RouteSearchParameter route, int index);

    List<Route> getRoutes(RouteSearchParameter route);

    void handleRouteResult(RouteSearchParameter route, CallResult result, FlagParcelable routeEntry);

    void registerCallback(FlagParcelable rawConstraints);

    Object searchRouteAsync(RouteSearchParameter route);

    void startRouteSearch(RouteSearchParameter route);
}
