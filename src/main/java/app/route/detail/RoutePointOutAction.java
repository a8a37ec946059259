/*
 * Handles the route point-out footer entry. It sends a navigation request through
 * FragmentValueSender with a RoutePointOpinionNavigation built from the captured opinion
 * information, then logs a menu-tap analytics event.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.OpinionInformation;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoutePointOutAction extends Lambda implements Function0 {
    public final RouteDetailPageFragment $fragment;

    public final OpinionInformation $information;

    @Override
    public final Object invoke() {
        RouteDetailPageFragment fragment = this.$fragment;
        // The fragment is passed as both leading arguments. This is the default-argument form of
        // sendWithOptions, so the null and the trailing 1, null select default parameters rather
        // than supply values.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new RoutePointOpinionNavigation(this.$information, fragment), 1, null);

        this.$fragment.getPagerViewModel().logFirebaseEvent(
                new FirebaseEvent.Event.RouteDetailTapBottomMenu(R.string.route_detail_footer_route_point_out));

        return Unit.INSTANCE;
    }

    public RoutePointOutAction(RouteDetailPageFragment $fragment, OpinionInformation $information) {
        super(0);
        this.$fragment = $fragment;
        this.$information = $information;
    }
}
