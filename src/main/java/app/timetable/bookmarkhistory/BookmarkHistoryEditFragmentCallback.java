/*
 * Callback interface that hands a TimetableBookmarkHistoryEditFragment instance to its implementer
 * through onFragmentReady.
 */
package app.timetable.bookmarkhistory;

import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkHistoryEditFragment;

public interface BookmarkHistoryEditFragmentCallback {
    void onFragmentReady(TimetableBookmarkHistoryEditFragment fragment);
}
