/*
 * One-argument navigation function that captures a timetable destination and, when invoked, builds
 * a direction to the date-time picker dialog carrying that destination's dateTime.
 */
package app.timetable.detail;

import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateTimeNavigateLambda extends Lambda implements Function1 {
    public final TimetableDetailViewModel.TimetableDestination dateTimeSource;

    public DateTimeNavigateLambda(TimetableDetailViewModel.TimetableDestination timetableDestination) {
        super(1);
        this.dateTimeSource = timetableDestination;
    }

    @Override
    public final Object invoke(Object navigateScope) {
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) navigateScope, "$this$navigate");
        // The captured destination is cast only here, at invoke time. A destination that is not
        // DateTimeArgs is accepted by the constructor but throws ClassCastException when this
        // runs.
        ZonedDateTime dateTime = ((TimetableDetailViewModel.TimetableDestination.DateTimeArgs) this.dateTimeSource).dateTime;
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        return new TimetableNavDirections.ToTimetableDateTimePickerDialog(dateTime);
    }
}
