/*
 * No-argument action that opens a reservation URL. An external reservation goes to another app
 * through an ACTION_VIEW intent. Otherwise the fragment navigates to the in-app web view with
 * ReservationWebNavigation.
 */
package app.route.summary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sysazo.local.sysazo.domainmodel.route.RouteReservation;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReservationUrlAction extends Lambda implements Function0 {
    public final RouteReservation reservation;
    public final RouteSummaryFragment fragment;

    @Override
    public final Object invoke() {
        RouteReservation reservation = this.reservation;
        // isExternal alone chooses between leaving the app and staying in its web view, and the
        // same url field is used either way.
        if (reservation.isExternal) {
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Uri.parse does not validate the string, so a malformed url still yields a Uri, and
            // whether any app accepts it is left to the check below.
            Uri uri = Uri.parse(this.reservation.url);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // resolveActivity returns null when no installed app can handle the URI. In that case
            // nothing is started and the tap has no effect, instead of throwing
            // ActivityNotFoundException.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } else {
            RouteSummaryFragment fragment = this.fragment;
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null,
                    new ReservationWebNavigation(reservation), 1, null);
        }
        return Unit.INSTANCE;
    }

    public ReservationUrlAction(RouteReservation reservation, RouteSummaryFragment fragment) {
        super(0);
        this.reservation = reservation;
        this.fragment = fragment;
    }
}
