/*
 * Handles the CO2 footer tap on the route detail page. It sends a CO2 web-view navigation from the
 * fragment through the value sender, then logs a bottom-menu analytics event tagged with the CO2
 * string resource. The navigation is sent before the event is logged.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.fragment.result.FragmentValueSender;

public final class RouteDetailFooterCo2Action extends Lambda implements Function0 {
    public final RouteDetailPageFragment viewModel;

    @Override
    public final Object invoke() {
        RouteDetailPageFragment fragment = this.viewModel;
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        // The fragment is passed as both the sender and the value's owner.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new Co2WebViewNavigation(fragment), 1, null);
        fragment.getPagerViewModel().logFirebaseEvent(new FirebaseEvent.Event.RouteDetailTapBottomMenu(R.string.route_detail_footer_co2_analytics_event_text));
        return Unit.INSTANCE;
    }

    public RouteDetailFooterCo2Action(RouteDetailPageFragment fragment) {
        super(0);
        this.viewModel = fragment;
    }
}
