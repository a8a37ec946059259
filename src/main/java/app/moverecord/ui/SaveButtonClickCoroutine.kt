/*
 * Syncs the daily record for one date through the move repository. On success it marks that day as
 * saved in the view model's state: matching daily records and the first element of the detail
 * state get isPermanent set to true. Both branches hide the save status, and a failure also shows
 * a short error snackbar.
 */
package app.moverecord.ui

import app.result.CallResult
import app.text.UiText
import app.dateformat.DateFormatPattern
import app.snackbar.SnackbarMessage
import app.moverecord.MyMoveRepository
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel
import kotlinx.coroutines.flow.update
import org.threeten.bp.LocalDate

class SaveButtonClickCoroutine(
    private val viewModel: MoveRecordViewModel,
    private val date: LocalDate
) {
    suspend fun invokeSuspend() {
        // The cast throws ClassCastException if the use case's repository is not a
        // MyMoveRepository.
        when ((viewModel.myMoveUseCase.repository as MyMoveRepository).syncDailyRecord(date)) {
            is CallResult.Success<*> -> {
                viewModel.saveStatus.hide()

                // daily データを保存済みのデータに変更する
                viewModel.dailyRecords.update {
                    // A null list stays null, and only entries whose targetDate string equals the
                    // date formatted as yyyyMMdd are copied, so a targetDate in any other format
                    // never matches.
                    it?.map { daily ->
                        if (daily.targetDate == date.format(DateFormatPattern.yyyyMMdd.toFormatter())) {
                            daily.copy(isPermanent = true)
                        } else {
                            daily
                        }
                    }
                }

                // A null pair stays null, a null first element stays null, and the second element
                // passes through unchanged.
                viewModel.moveRecordDetailState.update { pair ->
                    pair?.let {
                        (it.first?.copy(isPermanent = true) to it.second)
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
