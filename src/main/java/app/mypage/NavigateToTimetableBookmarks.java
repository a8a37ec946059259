/*
 * Singleton function object used by the TIMETABLE menu entry; it returns a direction to the
 * timetable bookmark and history screen.
 */
package app.mypage;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToTimetableBookmarks extends Lambda implements Function1 {
    public static final NavigateToTimetableBookmarks INSTANCE = new NavigateToTimetableBookmarks();

    public NavigateToTimetableBookmarks() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$navigate) {
        Intrinsics.checkNotNullParameter((NavigationActions.Companion) $this$navigate, "$this$navigate");
        // The starting tab is fixed to BOOKMARK, so the null check on it cannot fail, and the
        // screen always opens on bookmarks from here.
        TimetableBookmarkHistoryTabType defaultTabType = TimetableBookmarkHistoryTabType.BOOKMARK;
        Intrinsics.checkNotNullParameter(defaultTabType, "defaultTabType");
        return new NavigationActions.ToTimetableBookmarkHistory(defaultTabType);
    }
}
