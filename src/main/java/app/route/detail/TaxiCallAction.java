/*
 * No-argument action that first sends a taxi-call navigation, built from the captured taxi info
 * and route, through the page fragment's value sender, and then logs a bottom-footer tap analytics
 * event through the pager view model. The fragment, taxi info and route are fixed at construction,
 * so each run repeats the same navigation and the same event.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.section.TaxiInfo;
import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaxiCallAction extends Lambda implements Function0 {
    public final RouteDetailPageFragment fragment;
    public final TaxiInfo taxiInfo;
    public final Route route;

    public TaxiCallAction(RouteDetailPageFragment routeDetailPageFragment, TaxiInfo taxiInfo, Route route) {
        super(0);
        this.fragment = routeDetailPageFragment;
        this.taxiInfo = taxiInfo;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        RouteDetailPageFragment routeDetailPageFragment = this.fragment;
        // The page fragment is passed as both the sender and the target of the navigation request.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeDetailPageFragment, routeDetailPageFragment, null, new TaxiCallNavigation(this.taxiInfo, this.route), 1, null);
        RouteDetailPageFragment pageFragment = this.fragment;
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        // The footer event carries the call-taxi string resource id, which identifies the tapped
        // footer item; Unit is returned once both steps are done.
        pageFragment.getPagerViewModel().logFirebaseEvent(new FirebaseEvent.Event.RouteDetailTapBottomFooter(R.string.route_contents_call_taxi));
        return Unit.INSTANCE;
    }
}
