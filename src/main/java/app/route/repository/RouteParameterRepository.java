/*
 * Caches route searches: saveRouteResult stores a Normal search parameter with its Normal response
 * and suspends until it yields a RouteDbCacheId. The parameter and the response are fetched
 * separately by a long id, each inside a CallResult, and deleteRoutes removes a list of cached
 * ids.
 */
package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import java.util.List;

import app.result.CallResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import route.cache.RouteDbCacheId;

public interface RouteParameterRepository {
    public abstract Object deleteRoutes(List<RouteDbCacheId> list, Continuation<? super Unit> continuation);

    public abstract Object fetchRouteResponse(long id, Continuation<? super CallResult<RouteResponse.Normal>> continuation);

    public abstract Object fetchRouteSearchParameter(long id, Continuation<? super CallResult<RouteSearchParameter.Normal>> continuation);

    public abstract Object saveRouteResult(RouteSearchParameter.Normal normal, RouteResponse.Normal response, Continuation<? super RouteDbCacheId> continuation);
}
