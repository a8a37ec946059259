/*
 * Holds the state behind a POI history sheet. It loads history entries from the repository into
 * `historyPois`, removes single entries, and drives the loading, empty and error display through
 * `loadingState`. `deleteHistory` edits the list that `fetchHistory` published, so it needs a
 * successful non-empty fetch to have run first. Otherwise `requireNotNull` throws. A failed delete
 * shows a snackbar with a retry, and a failed fetch is shown through `loadingState`.
 */
package com.sysazo.local.sysazo.route.ui.maptop.sheet.history

import app.ui.listitem.MessageHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import app.repository.action.RepositoryAction
import app.repository2.PoiHistoryRepository
import app.result.CallResult
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.usecase.MemberStateUseCase
import app.util.toErrorMessage

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi
import com.sysazo.local.sysazo.domainmodel.poi.history.PoiHistoryKey
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg

import message.MessageDelegate
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarMessage

import status.model.DialogViewModel

/**
 * Calls to `MessageDelegate` members such as `showMessage` are forwarded to `messenger`.
 */
class MeldeRiaViewModel(
    val historyRepository: RepositoryAction,
    memberStateUseCase: MemberStateUseCase,
    messenger: MessageDelegate,
) : ViewModel(),
    MessageDelegate by messenger {

    interface HistoryEvent {
        data class ShowInduction(val input: WebViewInputArg) : HistoryEvent
    }

    val loadingState = StatusViewModel()

    /**
     * Stays null until a fetch returns a non-empty list. An empty result never writes to it.
     */
    val historyPois = MutableStateFlow<List<HistoryPoi>?>(null)
    val historyFlow = historyPois.asStateFlow()

    // 会員状態の判定
    val history = memberStateUseCase.getMemberState().map { it.isFree() }

    // イベント用Flow
    val eventFlow = MutableSharedFlow<HistoryEvent>()
    val events = eventFlow

    // 会員誘導
    @JvmField val header = MessageHolder().also {
        it.setMessage(UiText.Resource(R.string.poi_history_induction_text))
    }

    val inductionButton = DialogViewModel(
        UiText.Resource(R.string.member_induction_button),
        {
        }
    )

    /**
     * 履歴を削除する
     */
    fun deleteHistory(poi: HistoryPoi) {
        loadingState.showLoading(null)
        viewModelScope.launch {
            // Deletes by spot key only, sent as a one-element key list.
            val result = (historyRepository.repository as PoiHistoryRepository).deleteHistory(listOf(PoiHistoryKey(poi.spotKey)))
            when (result) {
                is CallResult.Success -> {
                    // Compare-and-set retry loop. It reads the list, removes `poi`, and publishes
                    // the result only if nothing replaced the list in the meantime. Otherwise it
                    // recomputes from the newer list.
                    while (true) {
                        val current = historyPois.value
                        val value = requireNotNull(current).toMutableList()
                            .also {
                                // Removes only the first element equal to `poi`. If there is no
                                // match, the same contents are published again.
                                it.remove(poi)
                            }
                        if (value.isNotEmpty()) {
                            loadingState.hide()
                        } else {
                            // Example: deleting the only entry leaves an empty list. The
                            // empty-history message is shown, and `historyPois` becomes an empty
                            // list rather than null.
                            loadingState.showEmpty(R.string.empty_history)
                        }
                        if (historyPois.compareAndSet(current, value)) {
                            break
                        }
                    }
                }
                is CallResult.Failure -> {
                    loadingState.hide()
                    val actionLabel = UiText.Resource(R.string.reload)
                    // Retry runs the whole delete again, including the loading indicator and the
                    // repository call.
                    val action = SnackbarAction(actionLabel) {
                        deleteHistory(poi)
                    }
                    val message = SnackbarMessage(
                        result.toErrorMessage(R.string.unknown_error),
                        action,
                        0
                    )
                    showMessage(message)
                }
            }
        }
    }

    /**
     * 履歴を取得する
     * @param allHistory true の場合は履歴を全件取得する
     * @param limit allHistory が false のときに履歴取得へ渡す
     */
    fun fetchHistory(allHistory: Boolean, limit: Boolean) {
        loadingState.showLoading(null)
        viewModelScope.launch {
            // When `allHistory` is true, `getHistory` is used and `limit` is ignored. When false,
            // `getNearbyHistory` receives `limit`.
            val result = if (allHistory) {
                (historyRepository.repository as PoiHistoryRepository).getHistory(null)
            } else {
                (historyRepository.repository as PoiHistoryRepository).getNearbyHistory(null, limit)
            }
            when (result) {
                is CallResult.Success -> {
                    // Only the empty-state message is shown here, so `historyPois` keeps whatever
                    // list it held before.
                    if (result.data.isEmpty()) {
                        loadingState.showEmpty(R.string.empty_history)
                    } else {
                        // The list is set before the indicator is hidden.
                        historyPois.emit(result.data)
                        loadingState.hide()
                    }
                }
                is CallResult.Failure -> {
                    loadingState.showErrorMessage(result.toErrorMessage(), R.string.error_button_reload, null)
                }
            }
        }
    }
}
