/*
 * Deletes the daily move record for one date through the repository. The saving status is hidden
 * either way, and a failure shows a short error snackbar.
 */
package app.moverecord.ui

import app.dateformat.DateFormatPattern
import app.snackbar.SnackbarMessage
import app.moverecord.MyMoveRepository
import app.result.CallResult
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel
import kotlinx.coroutines.flow.update
import org.threeten.bp.LocalDate

class DeleteMyMoveCoroutine(
    private val viewModel: MoveRecordViewModel,
    private val date: LocalDate,
) {
    suspend operator fun invoke() {
        when (val result = (viewModel.myMoveUseCase.repository as MyMoveRepository).deleteDailyRecord(date)) {
            is CallResult.Success<*> -> {
                viewModel.saveStatus.hide()
                // Records are matched by their targetDate string, so the date is first formatted
                // with the yyyyMMdd pattern. A null list stays null.
                viewModel.dailyRecords.update { state ->
                    state?.filterNot { it.targetDate == date.format(DateFormatPattern.yyyyMMdd.toFormatter()) }
                }
                // A null detail state stays null, and any other value is reset to a null paired
                // with an empty list.
                viewModel.moveRecordDetailState.update { oldValue ->
                    oldValue?.let {
                        null to listOf()
                    }
                }
            }

            is CallResult.Failure -> {
                viewModel.saveStatus.hide()
                viewModel.showMessage(SnackbarMessage(UiText.Resource(R.string.error_text_short)))
            }
        }
    }
}
