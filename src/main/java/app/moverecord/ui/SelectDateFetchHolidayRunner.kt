package app.moverecord.ui

import app.result.CallResult
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel

/**
 * On failure, dateListState becomes an empty list and no message is shown.
 */
public suspend fun SelectMoveRecordDateViewModel.fetchHoliday() {
    when (val result = repository.loadData()) {
        is CallResult.Success -> {
            dateListState.value = result.data
        }

        is CallResult.Failure -> dateListState.value = emptyList()
    }
}
