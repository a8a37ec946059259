/*
 * Opens a taxi search for a whole route from the detail footer. It takes the route's first and
 * last point sections as endpoints and passes them, with the route's departure time and the given
 * label, to AppUtils.openTaxiResult. It then logs the footer tap. The route and label are fixed at
 * construction, so one instance serves one route.
 */
package app.route.detail;

import android.content.Context;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection.PointSection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util3.AppUtils;
import kotlin.collections.CollectionsKt;

public final class CallTaxiFooterAction extends Lambda<Unit> implements Function0<Unit> {
    public final RouteDetailPageFragment fragment;
    public final Route route;
    public final String label;

    public CallTaxiFooterAction(Route route, RouteDetailPageFragment routeDetailPageFragment, String label) {
        super(0);
        this.route = route;
        this.fragment = routeDetailPageFragment;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        List<RouteSection> sections = this.route.getSections();
        ArrayList arrayList = new ArrayList();
        // Keeps only point sections, in route order. For [P0, Walk, P1, Train, P2] the list is
        // [P0, P1, P2], and the taxi runs from P0 to P2, skipping P1.
        for (Object obj : sections) {
            if (obj instanceof PointSection) {
                arrayList.add(obj);
            }
        }
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // first and last throw NoSuchElementException when the route has no point section. With a
        // single point, both endpoints are the same section.
        AppUtils.openTaxiResult(requireContext, (PointSection) CollectionsKt.first(arrayList), (PointSection) CollectionsKt.last(arrayList), this.route.getSummary().getMove().getDepartureTime(), this.label);
        RouteDetailPageItemViewModel pagerViewModel = this.fragment.getPagerViewModel();
        Objects.requireNonNull(RouteDetailPageFragment.Companion);
        pagerViewModel.logFirebaseEvent(new FirebaseEvent.Event.RouteDetailTapBottomFooter(R.string.route_contents_call_taxi));
        return Unit.INSTANCE;
    }
}
