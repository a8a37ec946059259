/*
 * Route search API keyed mostly by RouteSearchParameter. Suspending calls, which take a
 * Continuation and return Object, start searches and comparisons and manage a database cache
 * addressed by long ids and RouteDbCacheId lists. getRouteAt, getRouteResponse, getRoutes and the
 * remove and clear calls are plain synchronous methods, while observeRouteSearch returns a Flow of
 * CallResult<RouteResponse> instead of suspending.
 */
package app.repository.route;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteComparisonResponse;
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.CallResult;

import app.route.parameter.RouteSearchRequest;

import route.cache.FlagParcelable;
import route.cache.RouteDbCacheId;

public interface RouteSearchRepository {
    /**
     * Registers a FlagParcelable listener; startRouteSearch also accepts one per call.
     */
    void addListener(FlagParcelable listener);
    Flow<CallResult<RouteResponse>> observeRouteSearch(RouteSearchParameter parameter);
    Object startRouteSearch(RouteSearchParameter parameter, FlagParcelable listener, Continuation<? super Unit> continuation);
    /**
     * Turns a RouteSearchRequest into a DbCache-typed parameter inside a CallResult;
     * loadDbCacheRoute instead takes a long id and yields a Normal parameter.
     */
    Object getDbCacheParameter(RouteSearchRequest request, Continuation<? super CallResult<RouteSearchParameter.DbCache>> continuation);
    Object loadDbCacheRoute(long dbCacheId, Continuation<? super CallResult<RouteSearchParameter.Normal>> continuation);
    Object clearDbCacheExceptIds(List<RouteDbCacheId> dbCacheId, Continuation<? super Unit> continuation);
    Object isRouteCached(RouteSearchParameter parameter, Continuation<? super Boolean> continuation);
    Route getRouteAt(RouteSearchParameter parameter, int index);
    RouteResponse getRouteResponse(RouteSearchParameter parameter);
    List<Route> getRoutes(RouteSearchParameter parameter);
    void removeRoute(RouteSearchParameter parameter);
    void clearRoute(RouteSearchParameter parameter);
    void clearCache();
    /**
     * Accepts only the Normal variant of RouteSearchParameter, not DbCache.
     */
    Object startRouteComparison(RouteSearchParameter.Normal normal, Continuation<? super CallResult<RouteComparisonResponse>> continuation);
}
