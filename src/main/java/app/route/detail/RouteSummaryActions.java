/*
 * Handles taps on a walking move item in route detail. One tap opens the map at the stored section
 * index and logs it. The other builds a route summary pager argument from the walk and its
 * surrounding sections and sends the pager navigation through the fragment's value sender. All
 * inputs are captured at construction.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection.MoveSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection.PointSection;

import app.fragment.result.FragmentValueSender;
import app.ui.RouteUiHelpers;
import app.route.ui.RouteMoveWalkItemDelegate;

public final class RouteSummaryActions implements RouteMoveWalkItemDelegate.WalkItemListener {
    public final MoveSection.Walk walkSection;
    public final PointSection startPoint;
    public final PointSection endPoint;
    public final MoveSection moveSection;
    public final MoveSection nextMoveSection;

    public RouteSummaryActions(RouteDetailPageFragment routeDetailPageFragment, int sectionIndex, MoveSection.Walk walk, PointSection pointSection, PointSection endPointSection, MoveSection moveSection, MoveSection nextMoveSection) {
        this.fragment = routeDetailPageFragment;
        this.sectionIndex = sectionIndex;
        this.walkSection = walk;
        this.startPoint = pointSection;
        this.endPoint = endPointSection;
        this.moveSection = moveSection;
        this.nextMoveSection = nextMoveSection;
    }

    @Override // app.route.ui.RouteMoveWalkItemDelegate.WalkItemListener
    public final void onCompareRouteClick() {
        RouteDetailPageFragment.openMap(this.fragment, this.sectionIndex);
        this.fragment.getPagerViewModel().logFirebaseEvent(new FirebaseEvent.Event.RouteDetailTapMoveSection("地図"));
    }

    @Override // app.route.ui.RouteMoveWalkItemDelegate.WalkItemListener
    public final void onIndoorRouteClick() {
        RouteDetailPageFragment routeDetailPageFragment = this.fragment;
        // The walk section fills both of the helper's first two arguments, followed by the start
        // and end points and the current and next move sections. The result becomes
        // RouteSummaryPagerNavigation's input. Unlike the map tap, this path logs no event.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeDetailPageFragment, routeDetailPageFragment, null, new RouteSummaryPagerNavigation(RouteUiHelpers.toRouteSummaryPagerInputArg(this.walkSection, this.walkSection, this.startPoint, this.endPoint, this.moveSection, this.nextMoveSection)), 1, null);
    }
    public final RouteDetailPageFragment fragment;
    public final int sectionIndex;
}
