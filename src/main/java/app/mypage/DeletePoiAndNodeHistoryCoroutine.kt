/*
 * Clears POI history, hides the share state, and shows a success or error snackbar based on the
 * result. It then launches the favorites, user and analytics deletions in the receiver scope
 * without waiting for them.
 */
package app.mypage

import app.snackbar.SnackbarMessage
import app.result.CallResult
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** POI・地点の履歴を削除する */
internal suspend fun CoroutineScope.deletePoiAndNodeHistoryCoroutine(viewModel: MyPageTopViewModel) {
    // This call is awaited before any launch below, so the other deletions start only after the
    // message is posted.
    val result = viewModel.settingsUseCase.clearHistory()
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
    // 完了を待たずに非同期で実行する
    launch { viewModel.navigationUseCase.clearFavorites() }
    launch { viewModel.userUseCase.deleteAll() }
    launch { viewModel.analyticsUseCase.deleteAll() }
}
