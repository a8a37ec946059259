/*
 * Adds a bookmark for the route now shown in the pager view model, as a suspending extension that
 * must run in a coroutine. It first checks member state and the bookmark limits through the use
 * cases, and stops with a UI event when a limit is reached. Otherwise it rebuilds the normal
 * search parameter, saves the route, stores the returned id as the bookmark id, shows a snackbar
 * and starts the review promotion check.
 */
package app.route.summary

import androidx.lifecycle.viewModelScope
import converter.toNormalParameter
import app.route.summary.RouteSummaryPagerViewModel.UiEvent
import app.snackbar.SnackbarMessage
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import kotlinx.coroutines.launch

/**
 * 現在の経路条件からブックマークを追加する
 */
internal suspend fun RouteSummaryPagerViewModel.addBookmark() {
    val status = memberStateUseCase.refreshMemberState()
    // 無料ユーザーでブックマークの上限に達している場合
    if (status.isFree) {
        if (valdeVanUseCase.isFullBookmarkForFreeUser()) {
            emitEvent(UiEvent.ShowViaEvent)
            return
        }
    }
    // ブックマークの上限に達している場合
    if (valdeVanUseCase.isFullBookmark()) {
        emitEvent(UiEvent.ShowDatetimeEvent)
        return
    }
    val requestedParameter = (input as? RouteSummaryPagerInputArg.History)?.historyParameter
    val rootV = routeSearchBaseParameter.value?.let { toNormalParameter(
        it, requestedParameter,
        routeSearchCondition,
    ) }
    // requireNotNull throws while routeSearchBaseParameter is still null, so this must only run
    // after the pager has its base parameter.
    requireNotNull(rootV).let {
        // 現在地が含まれる場合は自動でブックマーク保存できないようにする
        if (it.hasCurrentLocation()) return
        val order = requireNotNull(routeOrderState.value)
        val routeData = valdeVanUseCase.searchRoute(
            it,
            order,
            -1,
        )
        // ブックマークの保存
        _bookmarkId.value = routeData
        showMessage(
            SnackbarMessage(
                UiText.Resource(R.string.route_summary_message_bookmark_added),
            )
        )
        viewModelScope.launch { showReviewPromotionDialogIfNeeded() }
    }
}
