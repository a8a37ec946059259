/*
 * Navigation builder that opens the date-time picker dialog. It is preset to the date-time carried
 * by a ShowDateTimePicker event and runs with the TrafficInformationDirections companion as its
 * receiver.
 */
package app.trafficinfo.highway;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToDateTimeAction extends Lambda implements Function1 {
    public final HighwaySummaryViewModel.UiEvent event;

    public NavigateToDateTimeAction(HighwaySummaryViewModel.UiEvent event) {
        super(1);
        this.event = event;
    }

    @Override 
    public final Object invoke(Object obj) {
        TrafficInformationDirections.Companion companion = (TrafficInformationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        // The cast relies on the event being a ShowDateTimePicker. SummaryEventHandler creates
        // this action only after checking exactly that.
        LocalDateTime localDateTime = ((HighwaySummaryViewModel.UiEvent.ShowDateTimePicker) this.event).getDateTime();
        Intrinsics.checkNotNullParameter(localDateTime, "dateTime");
        return new TrafficInformationDirections.ToTrafficInformationDateTimePickerDialog(localDateTime);
    }
}
