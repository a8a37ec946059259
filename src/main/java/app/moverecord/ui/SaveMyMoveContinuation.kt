package app.moverecord.ui

import app.dateformat.DateFormatPattern
import app.dateformat.format
import app.result.CallResult
import app.snackbar.SnackbarMessage
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel
import kotlinx.coroutines.flow.update
import org.threeten.bp.LocalDate

/**
 * 日報同期
 */
internal suspend fun SelectMoveRecordDateViewModel.saveMyMove(
    registrationDate: LocalDate
) {
    // The cache is cleared on success and on failure alike. Only a failure shows the short error
    // snackbar.
    when (settings.repository.syncDailyRecord(registrationDate)) {
        is CallResult.Success -> {
            cache.clear()
            hasChanges = true
            // Marks the entry whose targetDate equals the date in yyyyMMdd form as selected. Other
            // entries are kept, and a null list stays null.
            selectedDateState.update { list ->
                val id = registrationDate.format(DateFormatPattern.yyyyMMdd)
                list?.map {
                    if (it.targetDate == id) it.copy(isSelected = true) else it
                }
            }
        }
        is CallResult.Failure -> {
            cache.clear()
            showMessage(SnackbarMessage(UiText.Resource(R.string.error_text_short)))
        }
    }
}
