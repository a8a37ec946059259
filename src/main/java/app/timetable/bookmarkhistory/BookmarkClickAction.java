/*
 * Zero-argument callback that BookmarkListTransformer attaches to each list row. Invoking it
 * passes the row's bookmark to the fragment's onBookmarkClick and returns Unit.
 */
package app.timetable.bookmarkhistory;

import app.route.TransitLinkItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookmarkClickAction extends Lambda implements Function0 {
    public final TimetableBookmarkFragment fragment;
    public final TransitLinkItem bookmark;

    public BookmarkClickAction(TimetableBookmarkFragment fragment, TransitLinkItem bookmark) {
        super(0);
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public final Object invoke() {
        // The fragment decides what a click does; this object only remembers which item was
        // clicked.
        this.fragment.onBookmarkClick(this.bookmark);
        return Unit.INSTANCE;
    }
}
