/*
 * Loads the POI detail and, when the argument carries a customer summary, that customer's detail,
 * then applies the detail or shows an error through loadingStatus. The POI request starts with
 * async in the caller's scope before the customer lookup, so the two overlap. The customer result
 * is stored before the POI result is awaited. On a failed POI fetch, a POI carried in the argument
 * can be shown in place of the detail.
 */
package app.poi.detail

import androidx.lifecycle.MutableLiveData
import app.repository2.PoiHistoryRepository
import app.result.CallResult
import app.result.ResultError
import app.poi.detail.PoiDetailViewModel.PoiDetailEvent
import app.util.toErrorMessage
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.text.UiText
import app.timetable.nav.ViewModelCallbackDispatcher

/**
 * poiDetailJob throws for an inputArg that is neither PoiArg nor LocationArg, and await rethrows
 * that exception here.
 */
internal suspend fun PoiDetailViewModel.fetchPoiDetailAndSydaTraCustomerDetailOrFromCache(scope: CoroutineScope) {
    loadingStatus.showLoading(null)
    // POI詳細の取得を先に並行して開始する
    val poiDetailResultDeferred = scope.async {
        poiDetailJob()
    }

    // A LocationArg, or a PoiArg without a customer summary, gives a null key and skips the
    // lookup.
    val poiArg = inputArg as? PoiDetailInputArg.PoiArg
    val visitingCustomerKey = poiArg?.sydaTraCustomerSummary?.key

    // The customer lookup runs only when the argument carries a customer summary. Otherwise
    // sydaTraCustomerDetail is left as it was.
    if (visitingCustomerKey != null) {
        when (val callResult = sydaTraRepository.getCustomerDetail(visitingCustomerKey)) {
            is CallResult.Success -> {
                (sydaTraCustomerDetail as MutableLiveData<SydaTraCustomerDetail?>).value = callResult.data
            }
            is CallResult.Failure -> {
                loadingStatus.showErrorMessage(callResult.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload, ViewModelCallbackDispatcher(this, 5))
                // Returning here leaves the POI request started above unawaited, so its result is
                // not applied in this call.
                return
            }
        }
    }

    // POI詳細の取得結果を待つ
    val poiDetailResult = poiDetailResultDeferred.await()

    when (poiDetailResult) {
        is CallResult.Success -> {
            val data = poiDetailResult.data
            // A blank code skips the membership refresh and the history entry. Otherwise a
            // non-free member's history entry takes its name from the customer detail, which was
            // stored above when a lookup ran.
            if (data.code.isEmpty()) {
                // コードが無い場合は履歴を残さずに表示
                isPoiLoading.value = false
                loadingStatus.hide()
                applyDetail(data)
            } else {
                // 最新のメンバーステータスを取得
                val latestMembership = memberStateUseCase.refreshMemberState()
                // Free以外は履歴追加を行う
                if (!latestMembership.isFree) {
                    (repositoryAction.repository as PoiHistoryRepository).addHistory(data.toPoi(null, sydaTraCustomerDetail.value?.name))
                }

                loadingStatus.hide()
                applyDetail(data)
            }
        }
        is CallResult.Failure -> {
            val serverError = poiDetailResult.exception as? ResultError.ServerError
            val poiArg = inputArg as? PoiDetailInputArg.PoiArg
            val poiDetailFromLanraZoList = poiArg?.lanraZo?.poi?.let { PoiDetailViewModel.create(it) }
            val poiDetailFromHistoryList = (poiArg?.poi as? Poi)?.let { PoiDetailViewModel.create(it) }
            val is97Error = serverError?.errorType == 1
            // A LanraZo POI is checked before a history POI, and both need is97Error, which is
            // false for any failure that is not a ServerError. A server error with no fallback
            // shows its raw message with a null callback; other failures show the mapped message
            // with a reload dispatcher.
            when {
                poiDetailFromLanraZoList != null && is97Error -> {
                    // マイスポットから飛んできてAPIがエラーだったら対象のPoiDetailを表示
                    isPoiLoading.value = false
                    loadingStatus.hide()
                    applyDetail(poiDetailFromLanraZoList)
                }
                poiArg?.isHistory == true && poiDetailFromHistoryList != null && is97Error -> {
                    // 履歴から飛んできてAPIがエラーだったら対象のPoiDetailを表示
                    isPoiLoading.value = false
                    loadingStatus.hide()
                    applyDetail(poiDetailFromHistoryList)
                }
                serverError != null -> loadingStatus.showErrorMessage(UiText.raw(serverError.message), com.sysazo.local.sysazo.R.string.error_button_reload, null)
                else -> loadingStatus.showErrorMessage(poiDetailResult.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload, ViewModelCallbackDispatcher(this, 5))
            }
        }
    }
}
