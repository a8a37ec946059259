/*
 * Builds the navigation action that opens the timetable bookmark and history screen with the
 * HISTORY tab preselected; it holds no state, so the single shared INSTANCE can serve all callers.
 */
package app.timetable3;

import transportation.TransportationDirections;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryTabNavigation extends Lambda implements Function1 {
    public static final HistoryTabNavigation INSTANCE = new HistoryTabNavigation();

    public HistoryTabNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navDirectionsFactory = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navDirectionsFactory, "$this$navigate");
        TimetableBookmarkHistoryTabType type = TimetableBookmarkHistoryTabType.HISTORY;
        Intrinsics.checkNotNullParameter(type, "defaultTabType");
        // The action is built directly with its constructor, and the default tab type is the only
        // value that differs from BookmarkTabNavigation.
        return new TransportationDirections.ToTimetableBookmarkHistoryAction(type);
    }
}
