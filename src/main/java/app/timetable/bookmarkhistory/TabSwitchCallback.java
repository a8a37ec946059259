/*
 * Contract that BookmarkHistoryFragmentBase's component is cast to; showInitialTab runs on first
 * attach.
 */
package app.timetable.bookmarkhistory;

public interface TabSwitchCallback {
    void showInitialTab();
}
