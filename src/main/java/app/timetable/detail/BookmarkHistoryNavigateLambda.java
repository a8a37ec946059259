/*
 * Stateless one-argument function, shared through INSTANCE, that ignores the navigation scope it
 * receives apart from a non-null check and a cast. It returns a direction to the timetable
 * bookmark/history screen with the BOOKMARK tab as the default tab.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookmarkHistoryNavigateLambda extends Lambda implements Function1 {
    public static final BookmarkHistoryNavigateLambda INSTANCE = new BookmarkHistoryNavigateLambda();

    public BookmarkHistoryNavigateLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object navigateScope) {
        // The argument must be a TimetableNavDirections.Companion, otherwise the cast throws.
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) navigateScope, "$this$navigate");
        TimetableBookmarkHistoryTabType type = TimetableBookmarkHistoryTabType.BOOKMARK;
        Intrinsics.checkNotNullParameter(type, "defaultTabType");
        return new TimetableNavDirections.ToTimetableBookmarkHistory(type);
    }
}
