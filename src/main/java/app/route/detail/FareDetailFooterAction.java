/*
 * Handles a footer tap by showing the fare detail for a captured commuter fare, then logging a
 * footer-tap analytics event. Like the other no-argument handlers, invoke returns Unit.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FareDetailFooterAction extends Lambda implements Function0 {
    public final RouteDetailPageFragment $fragment;

    public final CommuterFare $fare;

    @Override
    public final Object invoke() {
        // The detail is shown first, so if showFareDetail throws, the event below is never logged.
        RouteDetailPageFragment.showFareDetail(this.$fragment, this.$fare);

        this.$fragment.getPagerViewModel().logFirebaseEvent(
                new FirebaseEvent.Event.RouteDetailTapBottomFooter(R.string.route_detail_footer_fare_detail));

        return Unit.INSTANCE;
    }

    public FareDetailFooterAction(RouteDetailPageFragment $fragment, CommuterFare $fare) {
        super(0);
        this.$fragment = $fragment;
        this.$fare = $fare;
    }
}
