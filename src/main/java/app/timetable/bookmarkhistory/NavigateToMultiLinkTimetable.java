/*
 * Navigation block for a multi-link timetable entry. Given the directions companion as receiver,
 * it turns the held entry into a multi-link detail input and returns the action that opens that
 * detail screen.
 */
package app.timetable.bookmarkhistory;

import app.route.TimetableLinkEntry;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import transportation.TransportationDirections;

public final class NavigateToMultiLinkTimetable extends Lambda implements Function1 {
    public final TimetableLinkEntry item;

    public NavigateToMultiLinkTimetable(TimetableLinkEntry timetableLinkEntry) {
        super(1);
        this.item = timetableLinkEntry;
    }

    /**
     * The cast throws ClassCastException unless the entry is a MultiLinkEntry, so this block must
     * only be paired with that kind, as BookmarkItemClickHandler does.
     */
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TransportationDirections.Companion) obj, "$this$navigate");
        MultiLinkTimetableDetailInput multiLinkTimetableInput = UtilsKt.toMultiLinkTimetableInput((TimetableLinkEntry.MultiLinkEntry) this.item);
        return new TimetableNavDirections.ToMultiLinkTimetableDetailAction(multiLinkTimetableInput);
    }
}
