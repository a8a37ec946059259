/*
 * Navigation builder that turns a stored LocalDateTime into the destination for the date-time
 * picker dialog.
 */
package app.traffic.info;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDateTime;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class NavigateToDateTimeAction extends Lambda implements Function1 {
    public final LocalDateTime dateTime;

    public NavigateToDateTimeAction(LocalDateTime dateTime) {
        super(1);
        this.dateTime = dateTime;
    }

    public final Object invoke(Object obj) {
        // The receiver is only checked and cast; the companion itself is not used to build the
        // result.
        Intrinsics.checkNotNullParameter((TrafficInformationDirections.Companion) obj, "$this$navigate");
        LocalDateTime localDateTime = this.dateTime;
        // The constructor accepts null, so a missing time fails here, when navigation runs, not at
        // construction.
        Intrinsics.checkNotNullParameter(localDateTime, "dateTime");
        return new TrafficInformationDirections.ToTrafficInformationDateTimePickerDialog(localDateTime);
    }
}
