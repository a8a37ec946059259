/*
 * Fetches holidays from the picker view model's repository and emits them on its date events flow.
 * A failed call emits nothing and shows no error.
 */
package app.timetable.detail

import app.result.CallResult
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDateTimePickerViewModel

class FetchHolidayCoroutine(private val viewModel: TimetableDateTimePickerViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.fetchHolidays().apply {
            if (this is CallResult.Success) {
                viewModel.dateEvents.emit(data)
            }
        }
    }
}
