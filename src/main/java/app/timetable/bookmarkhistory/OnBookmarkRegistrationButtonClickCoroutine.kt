/*
 * Passes the tapped bookmark button action straight into the view model's event stream by emitting
 * it, doing nothing else.
 */
package app.timetable.bookmarkhistory

import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkViewModel

/**
 * ブックマークの登録ボタンタップイベントの Coroutine
 */
suspend fun onBookmarkRegistrationButtonClick(
    model: TimetableBookmarkViewModel,
    bookmark: TimetableBookmarkViewModel.ButtonAction
) {
    model.events.emit(bookmark)
}
