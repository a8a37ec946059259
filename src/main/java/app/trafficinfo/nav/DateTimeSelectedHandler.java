/*
 * Handles a chosen date-time for the traffic detail screen by having the fragment navigate to the
 * date-time picker dialog, with the chosen value carried by a NavigateToDateTimeAction.
 */
package app.trafficinfo.nav;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.fragment.result.FragmentValueSender;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateTimeSelectedHandler extends Lambda implements Function1 {
    public final TrafficInformationDetailFragment fragment;

    public DateTimeSelectedHandler(TrafficInformationDetailFragment trafficInformationDetailFragment) {
        super(1);
        this.fragment = trafficInformationDetailFragment;
    }

    @Override
    public final Object invoke(Object value) {
        LocalDateTime localDateTime = (LocalDateTime) value;
        Intrinsics.checkNotNullParameter(localDateTime, "it");
        // The fragment is both sender and origin; the integer mask and trailing null follow
        // Kotlin's generated default-argument convention, so the argument given as null takes its
        // declared default.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new NavigateToDateTimeAction(localDateTime), 1, null);
        return Unit.INSTANCE;
    }
}
