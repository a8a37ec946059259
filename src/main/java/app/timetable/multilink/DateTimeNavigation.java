package app.timetable.multilink;

import org.threeten.bp.ZonedDateTime;

import functions.UnaryFunction;
import lambdas.BaseLambda;
import runtime.Checks;

/**
 * Opens the date-time picker dialog, starting from the event's default time.
 */
public final class DateTimeNavigation extends BaseLambda implements UnaryFunction {
  public final MultiLinkTimetableDetailViewModel.ViewEvent source;

  @Override // functions.UnaryFunction
  public final Object invoke(Object obj) {
    Checks.checkParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
    // The event must be a ShowSpecifiedTimeDialog. Any other ViewEvent fails the cast when
    // navigation runs, not when this object is built.
    ZonedDateTime zonedDateTime =
        ((MultiLinkTimetableDetailViewModel.ViewEvent.ShowSpecifiedTimeDialog) this.source)
            .defaultTime;
    Checks.checkParameter(zonedDateTime, "dateTime");
    return new TimetableNavDirections.ToTimetableDateTimePickerDialog(zonedDateTime);
  }

  public DateTimeNavigation(MultiLinkTimetableDetailViewModel.ViewEvent viewEvent) {
    super(1);
    this.source = viewEvent;
  }
}
