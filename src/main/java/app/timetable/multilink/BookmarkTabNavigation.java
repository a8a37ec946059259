/*
 * Navigation builder that only null-checks its receiver and returns a direction to the
 * bookmark/history screen opened on the BOOKMARK tab. ShowDetailAction passes the shared INSTANCE
 * wherever a navigate lambda is expected.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookmarkTabNavigation extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final BookmarkTabNavigation INSTANCE = new BookmarkTabNavigation();

    public BookmarkTabNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
        TimetableBookmarkHistoryTabType defaultTabType = TimetableBookmarkHistoryTabType.BOOKMARK;
        Intrinsics.checkNotNullParameter(defaultTabType, "defaultTabType");
        return new TimetableNavDirections.ToTimetableBookmarkHistory(defaultTabType);
    }
}
