/*
 * Click handler for a commuter fare item on the route detail page. It navigates to the fare pager
 * for the captured fare, then logs a bottom-menu tap event through the page's view model.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GaldeBexClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final RouteDetailPageFragment $this_apply;
    public final CommuterFare this$0;

    public GaldeBexClickAction(RouteDetailPageFragment routeDetailPageFragment, CommuterFare commuterFare) {
        super(0);
        this.$this_apply = routeDetailPageFragment;
        this.this$0 = commuterFare;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        RouteDetailPageFragment routeDetailPageFragment = this.$this_apply;
        // Navigation comes first, so the event is recorded only if navigate returns without
        // throwing.
        routeDetailPageFragment.navigate(routeDetailPageFragment, null, new GaldeBexNavigation(this.this$0));
        RouteDetailPageFragment routeDetailPageFragment2 = this.$this_apply;
        RouteDetailPageFragment.Companion companion2 = RouteDetailPageFragment.Companion;
        // The event is tagged with the string resource id of the commuter-pass footer label.
        routeDetailPageFragment2.getPagerViewModel().logFirebaseEvent(new FirebaseEvent.Event.RouteDetailTapBottomMenu(R.string.route_detail_footer_commuter_pass));
    }
}
