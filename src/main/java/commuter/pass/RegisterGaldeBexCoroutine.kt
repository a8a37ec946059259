/*
 * Saves a pass number with the registration input's pass group and sections. On success it emits
 * an event telling the screen to go back and show a success snackbar; on failure it shows the
 * error as a snackbar.
 */
package commuter.pass

import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import app.snackbar.SnackbarMessage
import app.text.UiText
import commuter.pass.GaldeBexRegistrationViewModel.Event

/**
 * 定期券を登録する
 */
internal class RegisterGaldeBexCoroutine(
    private val viewModel: GaldeBexRegistrationViewModel,
    private val passNo: String
) {
    suspend operator fun invoke() {
        // The view model's repository is the use case, and the save goes through that use case's
        // own repository.
        when (val result = viewModel.repository.repository.saveGaldeBex(
            passNo,
            viewModel.input.passGroup,
            viewModel.input.sections
        )) {
            is CallResult.Success -> {
                // The success message has the saved pass number formatted into it.
                viewModel.eventChannel.emit(
                    Event.PopBackAndShowSuccessSnackbar(
                        SnackbarMessage(
                            UiText.format(R.string.route_commuter_pass_registration_succeeded_message,
                                passNo)
                        )
                    )
                )
            }
            is CallResult.Failure -> {
                // Hides whatever messageManager is showing, so the failure appears only as the
                // snackbar.
                viewModel.messageManager.hide()
                viewModel.showMessage(SnackbarMessage(result.toErrorMessage()))
            }
        }
    }

}
