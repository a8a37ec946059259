/*
 * Declares the route store that RouteRepository writes to: two flows of route state, updateRoute
 * for one chained search section with per-route priorities, updateRouteList for id-keyed lists of
 * sections, a location lookup returning a RouteTask, and a DateTimeConverter callback setter.
 */
package navigation3;

import com.sysazo.components.common.location.NTGeoLocation;

import app.route.search.RouteTask;
import app.route2.RouteIdAndPriority;
import navi.guidance.NavigationRouteSearchSection;
import navi.guidance.NavigationRoutesState;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import app.datetime.DateTimeConverter;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RouteApi {

    Flow<NavigationRoutesState> getRouteFlow();

    SharedFlow<List<NavigationRoutesState>> getRouteListFlow();


    /**
     * RouteRepository passes the last section of a chain whose earlier sections were appended
     * through appendPriorityList, plus one RouteIdAndPriority per input parameter.
     */
    Object updateRoute(NavigationRouteSearchSection navigationRouteSearchSection, List<RouteIdAndPriority> list, DateTimeConverter dateTimeConverter, Boolean bool, Continuation<? super Unit> continuation);

    /**
     * Each Pair holds a parameter's routeId and that parameter's built sections, in list order.
     */
    Object updateRouteList(List<? extends Pair<String, ? extends List<NavigationRouteSearchSection>>> list, DateTimeConverter dateTimeConverter, Continuation<? super Unit> continuation);


    RouteTask getRouteLocation(NTGeoLocation nTGeoLocation);

    void setRouteCallback(DateTimeConverter callback);

}
