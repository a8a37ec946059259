/*
 * Navigation block that opens a web view on the captured reservation's URL. It is used as the
 * receiver block of a navigate call and returns the directions built by createWebView.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.RouteReservation;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteReservationNavAction extends Lambda implements Function1 {
    public final RouteReservation reservation;

    public RouteReservationNavAction(RouteReservation routeReservation) {
        super(1);
        this.reservation = routeReservation;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver only has to be non-null Directions; its value plays no other part.
        Intrinsics.checkNotNullParameter((NavigationDirections.Directions) obj, "$this$navigate");
        // The URL is read from the reservation each time the block runs, not when the action is
        // created.
        WebViewInputArg.UrlInputArg arg = new WebViewInputArg.UrlInputArg(this.reservation.url, null, false, 126);
        return navigation2.NavigationDirections.Companion.createWebView(arg, true);
    }
}
