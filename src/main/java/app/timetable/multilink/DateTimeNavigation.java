/*
 * Turns a ShowSpecifiedTimeDialog view event into directions that open the timetable date-time
 * picker, preset to the event's defaultTime.
 */
package app.timetable.multilink;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateTimeNavigation extends Lambda implements Function1 {
  public final MultiLinkTimetableDetailViewModel.ViewEvent source;

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
    // The constructor takes any ViewEvent, but this cast requires the ShowSpecifiedTimeDialog
    // subtype; any other event fails here when the function runs.
    ZonedDateTime zonedDateTime =
        ((MultiLinkTimetableDetailViewModel.ViewEvent.ShowSpecifiedTimeDialog) this.source)
            .defaultTime;
    Intrinsics.checkNotNullParameter(zonedDateTime, "dateTime");
    return new TimetableNavDirections.ToTimetableDateTimePickerDialog(zonedDateTime);
  }

  public DateTimeNavigation(MultiLinkTimetableDetailViewModel.ViewEvent viewEvent) {
    super(1);
    this.source = viewEvent;
  }
}
