package app.di

import com.sysazo.local.sysazo.MainActivityViewModel
import induction.Induction

/**
 * Run when the Japan travel induction dialog is dismissed: its display flag is cleared, so the
 * launch dialogs do not show it again.
 */
class DialogDismissCoroutine(
    private val viewModel: MainActivityViewModel,
) {

    suspend operator fun invoke() {
        viewModel.dialogUseCase.sync(Induction.InductionId.UpdateRenewal.JAPAN_TRAVEL_INDUCTION_DIALOG, false)
    }
}
