/*
 * Decides, after refreshing the member state, whether to show the original-route induction.
 * Plus-or-above members see nothing and isRefreshing becomes false. A set dialog flag is cleared
 * and ShowSnackbar emitted. Only when that flag is unset does a set banner flag turn isRefreshing
 * true. With neither flag set, isRefreshing keeps its value.
 */
package sydelia

import androidx.lifecycle.viewModelScope
import induction.Induction
import kotlinx.coroutines.launch
import sydelia.SydeLiaViewModel.SydeLiaEvent

internal fun SydeLiaViewModel.showOriginalRouteInductionDialogOrBannerIfNeed() {
    viewModelScope.launch {
        val originalRouteInductionDialogId = Induction.InductionId.OriginalRoute2.ORIGINAL_ROUTE_INDUCTION_DIALOG
        val originalRouteInductionBannerId = Induction.InductionId.OriginalRoute2.ORIGINAL_ROUTE_INDUCTION_BANNER
        val memberState = memberStateUseCase.refreshMemberState()
        // プラス以上の場合は何も表示しない
        if (memberState.isPlusOrAbove()) {
            isRefreshing.value = false
            return@launch
        }
        // ダイアログを表示する条件を満たし、非表示にする
        if (settings.find(originalRouteInductionDialogId)) {
            // Clearing the flag before emitting means this path runs only once per stored flag.
            settings.sync(originalRouteInductionDialogId, false)
            emitEvent(SydeLiaEvent.ShowSnackbar)
            return@launch
        }
        // バナーを表示する条件を満たしたらisRefreshingをtrueとする
        if (settings.find(originalRouteInductionBannerId)) {
            isRefreshing.value = true
        }
    }
}
