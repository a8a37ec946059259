package app.trafficinfo.nav;

import coroutines.d0_2;

import org.threeten.bp.LocalDateTime;

/**
 * Builds the direction to the date-time picker dialog, opened with the date-time captured when
 * this action was created.
 */
public final class NavigateToDateTimeAction extends t20.k_2 implements s20.l_2 {
    public final LocalDateTime dateTime;

    public NavigateToDateTimeAction(LocalDateTime localDateTime) {
        super(1);
        this.dateTime = localDateTime;
    }

    @Override
    public final Object invoke(Object companion) {
        d0_2.S((TrafficInformationNavDirections.Companion) companion, "$this$navigate");
        LocalDateTime localDateTime = dateTime;
        d0_2.S(localDateTime, "dateTime");
        return new TrafficInformationNavDirections.ToTrafficInformationDateTimePickerDialogAction(localDateTime);
    }
}
