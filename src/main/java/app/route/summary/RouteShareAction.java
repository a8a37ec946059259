/*
 * No-argument action that opens a taxi result through AppUtils.openTaxiResult with the fragment's
 * context. It passes the first and last point sections, the departure time from the first route's
 * summary, and the summary text.
 */
package app.route.summary;

import android.content.Context;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import java.util.List;

import app.util3.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteShareAction extends Lambda implements Function0 {
    public final RouteSummaryFragment fragment;
    public final List<RouteSection.PointSection> sections;
    public final List<Route> routes;
    public final String summaryText;

    @Override
    public final Object invoke() {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // first and last throw NoSuchElementException on an empty list. A single section is passed
        // as both start and end.
        AppUtils.openTaxiResult(context, CollectionsKt.first(sections), CollectionsKt.last(sections),
                CollectionsKt.first(routes).getSummary().getMove().getDepartureTime(), summaryText);
        return Unit.INSTANCE;
    }

    public RouteShareAction(RouteSummaryFragment fragment, List<RouteSection.PointSection> sections,
            List<? extends Route> routes, String summaryText) {
        super(0);
        this.fragment = fragment;
        this.sections = sections;
        // The unchecked cast keeps the caller's list as given.
        this.routes = (List<Route>) routes;
        this.summaryText = summaryText;
    }
}
