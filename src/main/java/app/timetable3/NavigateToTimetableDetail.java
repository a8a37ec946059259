/*
 * Navigation lambda that opens the timetable detail screen for the bookmark captured at
 * construction, converting it with toTimetableDetailInput.
 */
package app.timetable3;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import transportation.TransportationDirections;
import app.route.TimetableLinkEntry;
import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToTimetableDetail extends Lambda implements Function1 {
    public final TimetableLinkEntry bookmark;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navDirectionsFactory = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navDirectionsFactory, "$this$navigate");
        // The cast requires a SingleLinkEntry: any other TimetableLinkEntry subtype throws
        // ClassCastException when the navigation runs, not when the lambda is built. The factory
        // is only null-checked.
        TimetableDetailInputArg.Normal normal = UtilsKt.toTimetableDetailInput((TimetableLinkEntry.SingleLinkEntry) this.bookmark);
        return new TransportationDirections.ToTimetableDetailAction(normal);
    }

    public NavigateToTimetableDetail(TimetableLinkEntry timetableLinkEntry) {
        super(1);
        this.bookmark = timetableLinkEntry;
    }
}
