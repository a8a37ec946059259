package app.moverecord.ui

import app.snackbar.SnackbarMessage
import app.moverecord.MyMoveRepository
import app.result.CallResult
import app.text.UiText
import app.dateformat.DateFormatPattern
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDaily
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.threeten.bp.LocalDate

/**
 * On success, sets hasChanges and removes the day from dailyListState. Days match by their
 * yyyyMMdd string, so targetDate must use that format. A null list stays null.
 */
@Suppress("UNCHECKED_CAST")
public suspend fun SelectMoveRecordDateViewModel.deleteMyMove(date: LocalDate) {
    // Throws ClassCastException if settings.repository is not a MyMoveRepository.
    when (val result = (settings.repository as MyMoveRepository).deleteDailyRecord(date)) {
        is CallResult.Success -> {
            cache.hide()
            hasChanges = true
            // Drop the deleted day from the shown records
            (dailyListState as MutableStateFlow<List<MyMoveRecordDaily>?>).update { list ->
                list?.filterNot { it.targetDate == date.format(DateFormatPattern.yyyyMMdd.toFormatter()) }
            }
        }

        is CallResult.Failure -> {
            cache.hide()
            showMessage(SnackbarMessage(UiText.Resource(R.string.error_text_short)))
        }
    }
}
