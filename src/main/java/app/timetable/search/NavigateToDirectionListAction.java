package app.timetable.search;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

/**
 * Navigation lambda. With the direction list companion as receiver, it builds the action that
 * opens the direction list with the captured input.
 */
public final class NavigateToDirectionListAction extends t20.k_2 implements s20.l_2 {
    public final TimetableDirectionListInputArg arg;

    public NavigateToDirectionListAction(TimetableDirectionListInputArg arg) {
        super(1);
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object navigate) {
        d30.d0_2.S((TimetableDirectionListNavDirectionsAlt.Companion) navigate, "$this$navigate");
        TimetableDirectionListInputArg arg = this.arg;
        d30.d0_2.S(arg, "input");
        return new TimetableDirectionListNavDirectionsAlt.ActionToTimetableDirectionList(arg);
    }
}
