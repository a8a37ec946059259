/*
 * Listener for one walk section row on the search-from-here result screen. At construction it
 * captures the row's index and a flag, the walk section, the start and end points around it, and
 * two move sections. A compare click shows the map for that index and flag and logs an analytics
 * tap. An indoor-route click builds a route summary pager argument from the captured sections and
 * navigates to the route summary pager.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import app.fragment.result.FragmentValueSender;
import app.route.ui.RouteMoveWalkItemDelegate;
import app.ui.RouteUiHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import route.top.NavigationDirections;

public final class SearchFromHereRouteActions implements RouteMoveWalkItemDelegate.WalkItemListener {

    public final int index;
    /**
     * Passed unchanged, together with index, to showMap on a compare click.
     */
    public final boolean flag;
    public final RouteSection.MoveSection.Walk walkSection;
    public final RouteSection.PointSection startPoint;
    public final RouteSection.PointSection endPoint;
    public final RouteSection.MoveSection moveSection1;
    public final RouteSection.MoveSection moveSection2;
    public final RouteDetailSearchFromHereResultFragment fragment;


    @Override // RouteMoveWalkItemDelegate.WalkItemListener
    public final void onCompareRouteClick() {
        // The map is shown before the tap is logged, and the logged event carries a fixed label
        // string.
        RouteDetailSearchFromHereResultFragment.showMap(this.fragment, this.index, this.flag);
        this.fragment.getViewModel().trackEvent(new FirebaseEvent.Event.RouteDetailTapMoveSection("\u5730\u56f3"));
    }

    @Override // RouteMoveWalkItemDelegate.WalkItemListener
    public final void onIndoorRouteClick() {
        // The walk section is passed twice, as both leading arguments of the converter. The pager
        // argument is built once, at click time, and the navigation lambda below captures it.
        RouteSection.MoveSection.Walk walk = this.walkSection;
        final RouteSummaryPagerInputArg routeSummaryPagerInputArg = RouteUiHelpers.toRouteSummaryPagerInputArg(walk, walk, this.startPoint, this.endPoint, this.moveSection1, this.moveSection2);
        RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeDetailSearchFromHereResultFragment, routeDetailSearchFromHereResultFragment, null, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((NavGraphDirections.Companion) obj, "$this$navigate");
                RouteSummaryPagerInputArg routeSummaryPagerInputArg2 = routeSummaryPagerInputArg;
                // If the converter returned null, this check throws NullPointerException and no
                // direction is built.
                Intrinsics.checkNotNullParameter(routeSummaryPagerInputArg2, "input");
                return NavigationDirections.Companion.toRouteSummaryPager(routeSummaryPagerInputArg2);
            }
        }, 1, null);
    }

    public SearchFromHereRouteActions(RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment, int index, boolean flag, RouteSection.MoveSection.Walk walk, RouteSection.PointSection pointSection, RouteSection.PointSection pointSection2, RouteSection.MoveSection moveSection, RouteSection.MoveSection moveSection2) {
        this.fragment = routeDetailSearchFromHereResultFragment;
        this.index = index;
        this.flag = flag;
        this.walkSection = walk;
        this.startPoint = pointSection;
        this.endPoint = pointSection2;
        this.moveSection1 = moveSection;
        this.moveSection2 = moveSection2;
    }
}
