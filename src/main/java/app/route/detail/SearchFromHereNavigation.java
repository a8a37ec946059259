/*
 * Builds the navigation-route destination for a route chosen on the search-from-here result
 * screen. It takes either the before/after route or the normal route from the fragment's view
 * model. Among the route's first sectionCount sections, it counts through points and points with
 * an indoor route, and combines these counts into the integer passed as the second argument of
 * NavigationRouteInputArg. The search condition, and whether a start section index is sent, also
 * follow the before/after flag.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.navigation.NavigationRouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection.PointSection;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.map.layer.CommonUtils;
import app.settings.result.DepartureArrivalType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class SearchFromHereNavigation extends Lambda<Object> implements Function1<NavGraphDirections.Companion, Object> {
    public final RouteDetailSearchFromHereResultFragment fragment;
    /**
     * Selects which route, search parameter and index are used throughout invoke. When false, the
     * start section index from the input is also passed on.
     */
    public final boolean isBeforeAfter;
    public final DepartureArrivalType searchCallback;
    public final int sectionCount;

    public SearchFromHereNavigation(RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment, int sectionCount, boolean isBeforeAfter, DepartureArrivalType departureArrivalType) {
        super(1);
        this.fragment = routeDetailSearchFromHereResultFragment;
        this.sectionCount = sectionCount;
        this.isBeforeAfter = isBeforeAfter;
        this.searchCallback = departureArrivalType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(NavGraphDirections.Companion navCompanion) {
        int throughCount;
        NavGraphDirections.ToNavigationRoute toNavigationRoute;
        NavGraphDirections.Companion receiver = navCompanion;
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment = this.fragment;
        RouteDetailSearchFromHereResultViewModel viewModel = routeDetailSearchFromHereResultFragment.getViewModel();
        int count = this.sectionCount;
        boolean beforeAfter = this.isBeforeAfter;
        DepartureArrivalType departureArrivalType = this.searchCallback;
        Route route = beforeAfter ? CommonUtils.requireValue(viewModel.getBeforeAfterRoute()) : CommonUtils.requireValue(viewModel.getNormalRoute());
        List<RouteSection> sections = route.getSections();
        // sectionCount must not exceed the number of sections, or subList throws
        // IndexOutOfBoundsException. A count of zero yields an empty head, and both counts stay 0.
        List headSections = sections.subList(0, count);
        ArrayList arrayList = new ArrayList();
        Iterator it = headSections.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof PointSection) {
                arrayList.add(next);
            }
        }
        int indoorCount = 0;
        if (!arrayList.isEmpty()) {
            Iterator pointIterator = arrayList.iterator();
            throughCount = 0;
            while (pointIterator.hasNext()) {
                // Counts through points. The negative check is Kotlin's count overflow guard and
                // throws only when matches exceed Integer.MAX_VALUE.
                if (((PointSection) pointIterator.next()).isThroughSection && (throughCount = throughCount + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        } else {
            throughCount = 0;
        }
        // A second pass over the same head sections, this time counting points that have an indoor
        // route.
        List secondPassSections = route.getSections();
        List secondPassHead = secondPassSections.subList(0, count);
        ArrayList secondPassPoints = new ArrayList();
        Iterator secondPassIterator = secondPassHead.iterator();
        while (secondPassIterator.hasNext()) {
            Object next = secondPassIterator.next();
            if (next instanceof PointSection) {
                secondPassPoints.add(next);
            }
        }
        if (!secondPassPoints.isEmpty()) {
            Iterator pointIterator = secondPassPoints.iterator();
            while (pointIterator.hasNext()) {
                if (((PointSection) pointIterator.next()).hasIndoorRoute && (indoorCount = indoorCount + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // The integer is count/2 minus through points plus indoor points, using integer division.
        // For a head of P M P M P (count 5) with one through point and none indoor: 5/2 = 2, so 2
        // - 1 + 0 = 1. The before/after case pairs its parameter with selectIndex and passes no
        // start section index. The normal case pairs the original parameter with
        // originalRouteIndex and passes the input's start section index.
        NavigationRouteInputArg navigationRouteInputArg = new NavigationRouteInputArg(beforeAfter ? new NavigationRouteSearchCondition(viewModel.input.getBeforeAfterParameter().toNormal(), viewModel.input.getSelectIndex()) : new NavigationRouteSearchCondition(viewModel.input.getOriginalParameter().toNormal(), viewModel.input.getOriginalRouteIndex()), Integer.valueOf((count / 2) - throughCount + indoorCount), viewModel.isAdvIdMissing, false, departureArrivalType, null, beforeAfter ? null : Integer.valueOf(viewModel.input.getStartSectionIndex()), false, false);
        toNavigationRoute = new NavGraphDirections.ToNavigationRoute(navigationRouteInputArg);
        return toNavigationRoute;
    }
}
