/*
 * Loads the daily move records for today's date into dailyListState, calling cache.showLoading
 * before the repository call. On failure it shows the error with a reload button. That button
 * launches this same fetch in viewModelScope, so each retry repeats the loading call and the
 * result handling.
 */
package app.moverecord.ui

import androidx.lifecycle.viewModelScope
import app.moverecord.MyMoveRepository
import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

public suspend fun SelectMoveRecordDateViewModel.fetchMoveRecordDaily() {
    cache.showLoading(null)
    val repository = settings.repository as MyMoveRepository
    val date = LocalDate.now()

    when (val result = repository.fetchDailyRecords(date)) {
        is CallResult.Success -> {
            dailyListState.value = result.data
        }

        is CallResult.Failure -> {
            val err = result.toErrorMessage()
            // Retry action shown with the error
            cache.showErrorMessage(err, com.sysazo.local.sysazo.R.string.error_button_reload) { viewModelScope.launch { fetchMoveRecordDaily() } }
        }
    }
}
