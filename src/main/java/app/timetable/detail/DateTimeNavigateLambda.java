package app.timetable.detail;

import org.threeten.bp.ZonedDateTime;

public final class DateTimeNavigateLambda extends t20.k_2 implements s20.l_2 {
    public final TimetableDetailViewModel.TimetableDestination dateTimeSource;

    public DateTimeNavigateLambda(TimetableDetailViewModel.TimetableDestination timetableDestination) {
        super(1);
        this.dateTimeSource = timetableDestination;
    }

    @Override
    public final Object invoke(Object navigateScope) {
        d30.d0_2.S((ViewPool.NavigateScope) navigateScope, "$this$navigate");
        // The cast throws ClassCastException unless the destination is DateTimeArgs, so only build
        // this lambda for that case.
        ZonedDateTime dateTime = ((TimetableDetailViewModel.TimetableDestination.DateTimeArgs) this.dateTimeSource).dateTime;
        d30.d0_2.S(dateTime, "dateTime");
        return new ViewPool.DateTimeDestination(dateTime);
    }
}
