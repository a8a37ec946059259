/*
 * Callback that takes a picked LocalDateTime and asks the local summary fragment to navigate to
 * the date-time picker dialog with it. The value is wrapped in a NavigateToDateTimeAction, which
 * builds the destination when the sender runs it.
 */
package app.traffic.info;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalSummaryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDateTime;



import app.fragment.result.FragmentValueSender;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DateTimePickedHandler extends Lambda implements Function1 {
    public final TrafficInformationLocalSummaryFragment fragment;

    public DateTimePickedHandler(TrafficInformationLocalSummaryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object obj) {
        LocalDateTime localDateTime = (LocalDateTime) obj;
        // A null argument throws here, before any navigation action is built or sent.
        Intrinsics.checkNotNullParameter(localDateTime, "it");
        TrafficInformationLocalSummaryFragment trafficInformationLocalSummaryFragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(trafficInformationLocalSummaryFragment, trafficInformationLocalSummaryFragment, null, new NavigateToDateTimeAction(localDateTime), 1, null);
        return Unit.INSTANCE;
    }
}
