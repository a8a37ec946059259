/*
 * Click handler for the top ticket banner on the route detail page. External reservations open
 * their URL with an ACTION_VIEW intent. Internal ones are sent through the fragment's value sender
 * as a RouteReservationNavAction. In both cases a top ticket banner tap event is then logged.
 */
package app.route.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.RouteReservation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopTicketBannerClickHandler extends Lambda implements Function0 {
    public final RouteReservation $reservation;
    public final RouteDetailPageFragment this$0;

    public TopTicketBannerClickHandler(RouteReservation routeReservation, RouteDetailPageFragment routeDetailPageFragment) {
        super(0);
        this.$reservation = routeReservation;
        this.this$0 = routeDetailPageFragment;
    }

    @Override
    public final Object invoke() {
        if (this.$reservation.isExternal) {
            Context requireContext = this.this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Uri uriParse = Uri.parse(this.$reservation.url);
            Intrinsics.checkNotNullExpressionValue(uriParse, "parse(this)");
            Intent action = new Intent("android.intent.action.VIEW", uriParse);
            // resolveActivity returns null when no installed app can handle the URL. The start is
            // then skipped, which avoids ActivityNotFoundException, and nothing else is shown to
            // the user.
            if (action.resolveActivity(requireContext.getPackageManager()) != null) {
                requireContext.startActivity(action);
            }
        } else {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.this$0, this.this$0, null, new RouteReservationNavAction(this.$reservation), 1, (Object) null);
        }
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        // This is logged for both branches, even when no activity could open the link.
        this.this$0.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapTopTicketBanner.INSTANCE);
        return Unit.INSTANCE;
    }
}
