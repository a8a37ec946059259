/*
 * Clears route history between a loading indicator and a result snackbar. It is not a
 * CoroutineScope extension and launches nothing, so it returns only after the clear finishes.
 */
package app.mypage

import app.snackbar.SnackbarMessage
import app.result.CallResult
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel

/** ルート履歴を削除する */
internal suspend fun deleteRouteHistoryCoroutine(viewModel: MyPageTopViewModel) {
    // Paired with hide() in both branches below, before the snackbar is posted.
    viewModel.shareEventState.showLoading(null)
    // The loading state stays visible while this call suspends.
    val result = viewModel.premiumIconUseCase.historyRepository.clearHistories()
    when (result) {
        is CallResult.Success<*> -> {
            // スナックバーを表示しておく
            viewModel.shareEventState.hide()
            viewModel.showMessage(
                SnackbarMessage(UiText.Resource(R.string.delete_history_success_message))
            )
        }
        is CallResult.Failure -> {
            // スナックバーを表示しておく
            viewModel.shareEventState.hide()
            viewModel.showMessage(SnackbarMessage(UiText.Resource(R.string.error_delete)))
        }
    }
}
