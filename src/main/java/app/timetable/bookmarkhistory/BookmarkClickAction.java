package app.timetable.bookmarkhistory;

import app.route.TransitLinkItem;

/**
 * Zero-argument row callback that forwards its own item to the fragment's onBookmarkClick.
 */
public final class BookmarkClickAction extends t20.k_2 implements s20.a_2 {
    public final TimetableBookmarkFragment fragment;
    public final TransitLinkItem bookmark;

    public BookmarkClickAction(TimetableBookmarkFragment fragment, TransitLinkItem bookmark) {
        super(0);
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public final Object invoke() {
        this.fragment.onBookmarkClick(this.bookmark);
        return h20.s_2.a;
    }
}
