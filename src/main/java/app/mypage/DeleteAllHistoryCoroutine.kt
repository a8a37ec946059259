/*
 * Clears route history and POI history concurrently, and shows a single snackbar that reflects
 * only those two results. Favorites, user data, analytics data and the mileage block are launched
 * in the same scope and are never awaited or checked here. The share state is hidden only after
 * both awaits return.
 */
package app.mypage

import app.snackbar.SnackbarMessage
import app.result.CallResult
import app.text.UiText
import app.usecase.DeleteAllHistoryBlock
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** すべての履歴をまとめて削除する */
internal suspend fun CoroutineScope.deleteAllHistoryCoroutine(viewModel: MyPageTopViewModel) {
    // Both clears start here before anything is awaited, so they run in parallel.
    val deleteRouteHistoryAsync = async { viewModel.premiumIconUseCase.historyRepository.clearHistories() }
    val deletePoiAsync = async { viewModel.settingsUseCase.clearHistory() }

    // 完了を待たずに非同期で実行する
    launch { viewModel.navigationUseCase.clearFavorites() }
    launch { viewModel.userUseCase.deleteAll() }
    launch { viewModel.analyticsUseCase.deleteAll() }
    // DeleteAllHistoryBlock is passed as the withContext block, so it runs on the mileage use
    // case's dispatcher.
    launch { withContext(viewModel.mileageUseCase.dispatcher, DeleteAllHistoryBlock(viewModel.mileageUseCase)) }

    val routeResult = deleteRouteHistoryAsync.await()
    val poiResult = deletePoiAsync.await()
    viewModel.shareEventState.hide()
    // Success is shown only if both results are Success; if either is not, the error message is
    // shown.
    if (routeResult is CallResult.Success<*> && poiResult is CallResult.Success<*>) {
        viewModel.showMessage(
            SnackbarMessage(UiText.Resource(R.string.delete_history_success_message))
        )
    } else {
        viewModel.showMessage(SnackbarMessage(UiText.Resource(R.string.error_delete)))
    }
}
