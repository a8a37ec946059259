/*
 * Builds the navigation to the timetable detail link-select screen, carrying the input argument
 * from an event captured when the function was created.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailLinkSelectInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.timetable.detail.TimetableNavDirections;
import app.timetable.detail.TimetableNavDirections.ToTimetableDetailLinkSelect;

public final class LinkSelectNavigationLambda extends Lambda implements Function1 {
    public final TimetableDetailViewModel.Event state;

    public LinkSelectNavigationLambda(TimetableDetailViewModel.Event uiEvent) {
        super(1);
        this.state = uiEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableNavDirections.Companion navigate = (TimetableNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // Only a ShowLinkSelect event works here; any other Event subtype makes this cast throw
        // ClassCastException, and a null input fails the following check.
        TimetableDetailLinkSelectInputArg input = ((TimetableDetailViewModel.Event.ShowLinkSelect) this.state).input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new ToTimetableDetailLinkSelect(input);
    }
}
