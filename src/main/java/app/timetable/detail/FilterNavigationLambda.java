/*
 * Builds the navigation to the timetable filter edit screen from an event captured at
 * construction, passing that event's Normal filter as the destination argument.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.timetable.detail.TimetableNavDirections;
import app.timetable.detail.TimetableNavDirections.ToTimetableFilterEdit;

public final class FilterNavigationLambda extends Lambda implements Function1 {
    public final TimetableDetailViewModel.Event state;

    public FilterNavigationLambda(TimetableDetailViewModel.Event uiEvent) {
        super(1);
        this.state = uiEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableNavDirections.Companion navigate = (TimetableNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // The stored event is typed as the general Event but must be a ShowFilterEdit, or this
        // cast throws ClassCastException.
        TimetableFilter.Normal filter = ((TimetableDetailViewModel.Event.ShowFilterEdit) this.state).filter;
        Intrinsics.checkNotNullParameter(filter, "filter");
        return new ToTimetableFilterEdit(filter);
    }
}
