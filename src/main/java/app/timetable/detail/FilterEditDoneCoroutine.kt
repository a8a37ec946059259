/*
 * Emits the current filter state on the view model's event flow when editing finishes. A null
 * state throws.
 */
package app.timetable.detail

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditViewModel

class FilterEditDoneCoroutine(private val viewModel: TimetableFilterEditViewModel) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(requireNotNull(viewModel.filterState.value))
    }
}
