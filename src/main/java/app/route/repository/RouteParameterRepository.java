package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import java.util.List;

import app.result.CallResult;
import h20.s_2;
import l20.d_2;
import route.cache.RouteDbCacheId;

/**
 * Route cache entries are deleted by RouteDbCacheId but fetched by a long id.
 */
public interface RouteParameterRepository {
    public abstract Object deleteRoutes(List<RouteDbCacheId> list, d_2<? super s_2> continuation);

    public abstract Object fetchRouteResponse(long id, d_2<? super CallResult<RouteResponse.Normal>> continuation);

    public abstract Object fetchRouteSearchParameter(long id, d_2<? super CallResult<RouteSearchParameter.Normal>> continuation);

    /**
     * Stores a parameter together with its normal response and returns a RouteDbCacheId.
     */
    public abstract Object saveRouteResult(RouteSearchParameter.Normal normal, RouteResponse.Normal response, d_2<? super RouteDbCacheId> continuation);
}
