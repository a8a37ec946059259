package app.route.repository;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.route.RouteComparisonResponse;
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryResponse;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;

import app.result.CallResult;
import l20.d_2;

/**
 * Route search calls. Every variant takes a RouteSearchParameter and returns its response inside
 * CallResult.
 */
public interface RouteSearchApi {
    /**
     * Adds a RouteSearchCondition to the normal parameter and returns a comparison response.
     */
    Object compareRoutes(RouteSearchParameter.Normal normal, NTGeoLocation location, RouteSearchCondition routeSearchCondition, d_2<? super CallResult<RouteComparisonResponse>> continuation);

    Object searchNormalRoute(RouteSearchParameter.Normal normal, NTGeoLocation location, d_2<? super CallResult<RouteResponse.Normal>> continuation);

    /**
     * searchRouteAgain, searchRouteQuick and searchRouteWithoutLocation are the variants that take
     * no NTGeoLocation.
     */
    Object searchRouteAgain(RouteSearchParameter.Normal normal, d_2<? super CallResult<RouteResponse.Normal>> continuation);

    /**
     * This is the only variant taking a History parameter, and it yields RouteHistoryResponse
     * rather than RouteResponse.Normal.
     */
    Object searchRouteFromHistory(RouteSearchParameter.History history, NTGeoLocation location, d_2<? super CallResult<RouteHistoryResponse>> continuation);

    Object searchRouteFromLocation(RouteSearchParameter.Normal normal, NTGeoLocation location, d_2<? super CallResult<RouteResponse.Normal>> continuation);

    Object searchRouteQuick(RouteSearchParameter.Normal normal, d_2<? super CallResult<RouteResponse.Normal>> continuation);

    Object searchRouteViaLocation(RouteSearchParameter.Normal normal, NTGeoLocation location, d_2<? super CallResult<RouteResponse.Normal>> continuation);

    Object searchRouteWithoutLocation(RouteSearchParameter.Normal normal, d_2<? super CallResult<RouteResponse.Normal>> continuation);
}
