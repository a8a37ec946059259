package app.moverecord.ui

import app.result.CallResult
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel

class FetchHolidayCoroutine(
    private val viewModel: MoveRecordViewModel,
) {
    suspend operator fun invoke() {
        // On failure the list becomes empty, so earlier data is not kept.
        when (val result = viewModel.recordRepository.fetchHolidays()) {
            is CallResult.Success<*> -> viewModel.selectedDateState.value = result.data
            is CallResult.Failure -> viewModel.selectedDateState.value = emptyList()
        }
    }
}
