/*
 * Builds the navigation direction to the date-time picker dialog for a stored date-time, taking
 * the navigation directions companion as its receiver.
 */
package app.trafficinfo.nav;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToDateTimeAction extends Lambda implements Function1 {
    public final LocalDateTime dateTime;

    public NavigateToDateTimeAction(LocalDateTime localDateTime) {
        super(1);
        this.dateTime = localDateTime;
    }

    @Override
    public final Object invoke(Object companion) {
        // The companion is only null-checked; the result depends on the stored date-time alone.
        Intrinsics.checkNotNullParameter((TrafficInformationNavDirections.Companion) companion, "$this$navigate");
        LocalDateTime localDateTime = dateTime;
        Intrinsics.checkNotNullParameter(localDateTime, "dateTime");
        return new TrafficInformationNavDirections.ToTrafficInformationDateTimePickerDialog(localDateTime);
    }
}
