/*
 * Single-method callback that is handed a TimetableTopBookmarkPageItemFragment.
 */
package app.timetable3;

public interface BookmarkListener {
    void onBookmarkChanged(TimetableTopBookmarkPageItemFragment fragment);
}
