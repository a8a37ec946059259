/*
 * Navigation callback that turns the reservation's URL into a web view direction. Unlike the
 * page-based web view callbacks, it builds a URL argument and gets the direction from
 * NavigationDirections. The given factory is only null-checked.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.route.RouteReservation;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class ReservationWebNavigation extends Lambda implements Function1 {
    public final RouteReservation reservation;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((RouteNavDirections.ActionFactory) o, "$this$navigate");
        WebViewInputArg.UrlInputArg webViewArg = new WebViewInputArg.UrlInputArg(reservation.url, null, false, 126);
        return NavigationDirections.Companion.createWebView(webViewArg, true);
    }

    public ReservationWebNavigation(RouteReservation reservation) {
        super(1);
        this.reservation = reservation;
    }
}
