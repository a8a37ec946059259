/*
 * Navigation builder for reporting a point on a route. It turns the captured opinion information
 * into a query string and wraps it as post data for a web page. It titles that page with the route
 * point-out string resource and returns the direction to the external web view.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.OpinionInformation;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoutePointOpinionNavigation extends Lambda implements Function1 {
    public final RouteDetailPageFragment fragment;
    public final OpinionInformation opinion;

    public RoutePointOpinionNavigation(OpinionInformation opinionInformation, RouteDetailPageFragment routeDetailPageFragment) {
        super(1);
        this.opinion = opinionInformation;
        this.fragment = routeDetailPageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationDirections.Directions directions = (NavigationDirections.Directions) obj;
        Intrinsics.checkNotNullParameter(directions, "$this$navigate");
        // The query string and the title are produced when the navigation runs, not when this
        // callback is created, so the fragment must be able to resolve strings at that time.
        WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.PostDataOpinion(this.opinion.toQueryString()), this.fragment.getString(R.string.route_detail_footer_route_point_out), null, null, false, false, 250);
        return directions.toWebViewExternal(pageInputArg);
    }
}
