package app.moverecord.ui

import app.dateformat.DateFormatPattern
import app.moverecord.MyMoveRepository
import app.result.CallResult
import app.snackbar.SnackbarMessage
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDaily
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.threeten.bp.LocalDate

/**
 * 日報同期
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun SelectMoveRecordDateViewModel.saveMyMove(
    registrationDate: LocalDate
) {
    // The cache is hidden on success and on failure alike. Only a failure shows the short error
    // snackbar.
    when ((settings.repository as MyMoveRepository).syncDailyRecord(registrationDate)) {
        is CallResult.Success -> {
            cache.hide()
            hasChanges = true
            // Marks the entry whose targetDate equals the date in yyyyMMdd form as saved. Other
            // entries are kept, and a null list stays null.
            (dailyListState as MutableStateFlow<List<MyMoveRecordDaily>?>).update { list ->
                val id = registrationDate.format(DateFormatPattern.yyyyMMdd.toFormatter())
                list?.map {
                    if (it.targetDate == id) it.copy(isPermanent = true) else it
                }
            }
        }
        is CallResult.Failure -> {
            cache.hide()
            showMessage(SnackbarMessage(UiText.Resource(R.string.error_text_short)))
        }
    }
}
