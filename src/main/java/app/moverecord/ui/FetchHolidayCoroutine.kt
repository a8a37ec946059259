/*
 * Fetches holidays into the view model's holiday list state, which is cast to a mutable flow. A
 * failure stores an empty list.
 */
package app.moverecord.ui

import app.result.CallResult
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class FetchHolidayCoroutine(
    private val viewModel: SelectMoveRecordDateViewModel,
) {
    suspend operator fun invoke() {
        when (val result = viewModel.repository.fetchHolidays()) {
            is CallResult.Success<*> -> (viewModel.holidayListState as MutableStateFlow<Any?>).value = result.data
            is CallResult.Failure -> (viewModel.holidayListState as MutableStateFlow<Any?>).value = emptyList<Any>()
        }
    }
}
