/*
 * Fetches the account status, and on both Success and Failure hides loadingJob before emitting one
 * event. Success shows top navigation with the update-success message, and Failure shows the
 * failure's error message with unknown_error as the fallback text.
 */
package app.webview

import com.sysazo.local.sysazo.R
import app.result.CallResult
import app.text.UiText
import app.util.toErrorMessage

internal suspend fun WebViewViewModel.updateAccount() {
            val status = loginUseCase.fetchAccountStatus()
            when (status) {
                is CallResult.Success -> {
                    loadingJob.hide()
                    emitEvent(WebViewViewModel.WebViewAction.ShowTotalNaviTopAndMessage(message = UiText.Resource(R.string.account_update_success)))
                }
                is CallResult.Failure -> {
                    loadingJob.hide()
                    emitEvent(WebViewViewModel.WebViewAction.ShowMessage(message = status.toErrorMessage(R.string.unknown_error)))
                }
            }
        }
