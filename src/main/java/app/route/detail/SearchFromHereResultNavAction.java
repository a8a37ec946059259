/*
 * Navigation block that opens the search-from-here result screen. It combines the host page's
 * original search request and route index with the new request, start index and select index
 * carried by the selection result into a single input argument.
 */
package app.route.detail;

import app.route.parameter.RouteSearchRequest;
import com.sysazo.local.sysazo.domainmodel.route.SearchFromHereRouteSelectionResult;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereResultInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchFromHereResultNavAction extends Lambda implements Function1 {
    public final RouteDetailPageFragment host;
    public final SearchFromHereRouteSelectionResult result;

    public SearchFromHereResultNavAction(RouteDetailPageFragment routeDetailPageFragment, SearchFromHereRouteSelectionResult searchFromHereRouteSelectionResult) {
        super(1);
        this.host = routeDetailPageFragment;
        this.result = searchFromHereRouteSelectionResult;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Directions) obj, "$this$navigate");
        RouteDetailPageFragment host = this.host;
        // The host values are read when the block runs, not when it is created, so they reflect
        // the host's input at navigation time.
        RouteSearchRequest normalableParameter = host.getInput().getNormalableParameter();
        int routeIndex = this.host.getInput().getRouteIndex();
        RouteSearchRequest parameter = this.result.getParameter();
        int startIndex = this.result.getStartIndex();
        int selectIndex = this.result.getSelectIndex();
        // The order of arguments matters: the host request and route index come first, then the
        // result's request, start index and select index. Both indexes are ints, so swapping them
        // would still compile.
        RouteDetailSearchFromHereResultInputArg arg = new RouteDetailSearchFromHereResultInputArg(normalableParameter,
                routeIndex, parameter, startIndex, selectIndex);
        return new NavigationDirections.ToSearchFromHereResult(arg);
    }
}
