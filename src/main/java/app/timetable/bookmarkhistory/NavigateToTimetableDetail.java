/*
 * Navigation block for a single-link timetable entry. Given the directions companion as receiver,
 * it turns the held entry into a detail input and returns the action that opens the timetable
 * detail screen.
 */
package app.timetable.bookmarkhistory;

import app.route.TimetableLinkEntry;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import transportation.TransportationDirections;

public final class NavigateToTimetableDetail extends Lambda implements Function1 {
    public final TimetableLinkEntry item;

    public NavigateToTimetableDetail(TimetableLinkEntry timetableLinkEntry) {
        super(1);
        this.item = timetableLinkEntry;
    }

    /**
     * The cast throws ClassCastException unless the entry is a SingleLinkEntry, so this block is
     * only built in BookmarkItemClickHandler's single-link branch.
     */
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TransportationDirections.Companion) obj, "$this$navigate");
        TimetableDetailInputArg.Normal timetableDetailInput = UtilsKt.toTimetableDetailInput((TimetableLinkEntry.SingleLinkEntry) this.item);
        return new TimetableNavDirections.ToTimetableDetailAction(timetableDetailInput);
    }
}
