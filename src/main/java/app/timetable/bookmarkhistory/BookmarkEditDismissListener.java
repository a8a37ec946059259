/*
 * Callback interface with a single no-argument onDismiss method and no result.
 */
package app.timetable.bookmarkhistory;

public interface BookmarkEditDismissListener {
    void onDismiss();
}
