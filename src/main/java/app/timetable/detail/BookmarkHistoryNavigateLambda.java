package app.timetable.detail;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType;

public final class BookmarkHistoryNavigateLambda extends t20.k_2 implements s20.l_2 {
    /**
     * Holds no state, so a single shared instance serves every call.
     */
    public static final BookmarkHistoryNavigateLambda INSTANCE = new BookmarkHistoryNavigateLambda();

    public BookmarkHistoryNavigateLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object navigateScope) {
        d30.d0_2.S((ViewPool.NavigateScope) navigateScope, "$this$navigate");
        // The bookmark-history screen always opens on the BOOKMARK tab.
        TimetableBookmarkHistoryTabType type = TimetableBookmarkHistoryTabType.BOOKMARK;
        d30.d0_2.S(type, "defaultTabType");
        return new ViewPool.BookmarkHistoryDestination(type);
    }
}
