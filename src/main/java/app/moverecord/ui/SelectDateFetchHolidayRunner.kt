package app.moverecord.ui

import app.result.CallResult
import kotlinx.coroutines.flow.MutableStateFlow
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel

/**
 * On failure, holidayListState becomes an empty list and no message is shown.
 */
@Suppress("UNCHECKED_CAST")
public suspend fun SelectMoveRecordDateViewModel.fetchHoliday() {
    when (val result = repository.fetchHolidays()) {
        is CallResult.Success<*> -> {
            (holidayListState as MutableStateFlow<Any?>).value = result.data
        }

        is CallResult.Failure -> (holidayListState as MutableStateFlow<Any?>).value = emptyList<Any>()
    }
}
