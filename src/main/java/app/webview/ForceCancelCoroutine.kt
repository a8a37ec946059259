/*
 * Asks the force-cancel use case to cancel the given key and reports the outcome to the web view
 * screen. Both branches hide the loading status first. Success shows the payment-update message
 * with a return to the navigation top, then syncs the force-cancel induction flag to false.
 * Failure shows the call's error message, falling back to the unknown-error string.
 */
package app.webview

import app.result.CallResult
import app.text.UiText
import app.util.toErrorMessage
import app.webview.WebViewViewModel.WebViewAction
import com.sysazo.local.sysazo.R
import induction.Induction

class ForceCancelCoroutine(
    private val viewModel: WebViewViewModel,
    private val cancelKey: String,
) {

    suspend fun run() {
        when (val result = viewModel.forceCancelUseCase.forceCancel(cancelKey)) {
            is CallResult.Success -> {
                viewModel.loadingJob.hide()
                viewModel.emitEvent(
                    WebViewAction.ShowTotalNaviTopAndMessage(
                        message = UiText.Resource(R.string.billing_update_payment_success)
                    )
                )
                viewModel.seamlessLoginSetting.sync(Induction.InductionId.ForceCancel.FORCE_CANCEL_LP, false)
            }
            is CallResult.Failure -> {
                viewModel.loadingJob.hide()
                viewModel.emitEvent(
                    WebViewAction.ShowMessage(
                        message = result.toErrorMessage(R.string.unknown_error)
                    )
                )
            }
        }
    }
}
