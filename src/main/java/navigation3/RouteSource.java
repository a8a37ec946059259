/*
 * Declares the route operations that callers use: the same flows, location lookup and callback
 * setter as RouteApi, but updateRoute takes raw NavigationRouteSearchParameter objects.
 * RouteRepository implements it by choosing which RouteApi update call to make.
 */
package navigation3;

import com.sysazo.components.common.location.NTGeoLocation;

import app.route.search.RouteTask;
import app.navigation.model.NavigationRouteSearchParameter;
import navi.guidance.NavigationRoutesState;

import kotlinx.coroutines.flow.Flow;

import app.datetime.DateTimeConverter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RouteSource {

    Flow<NavigationRoutesState> getRouteFlow();

    Flow<List<NavigationRoutesState>> getRouteListFlow();


    Object updateRoute(List<NavigationRouteSearchParameter> list, DateTimeConverter dateTimeConverter, Boolean bool, Continuation<? super Unit> continuation);

    RouteTask getRouteLocation(NTGeoLocation nTGeoLocation);

    void setRouteCallback(DateTimeConverter callback);

}
