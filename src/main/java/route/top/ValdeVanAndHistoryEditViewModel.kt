/*
 * Backs the edit page for bookmarks and route history, with the injected tab type choosing which
 * list it works on. Two nullable MutableStateFlows hold the lists as items paired with a checked
 * flag. setAllChecked rewrites every flag in the current tab's list, and fetchHistoryList fills
 * the history list. Derived flows and LiveData combine these lists with the member plan to drive
 * the check-all control, the delete button's enabled state and whether the button is shown.
 * Loading, empty and error states go through a StatusViewModel, and message handling is delegated
 * to the injected MessageDelegate.
 */
package route.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryTabType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import app.combine.combineToPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import message.MessageDelegate
import app.repository.action.RouteHistoryDeleter
import app.result.MembershipPlan
import app.result.fold
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.uiparam.FlaggedValue
import app.usecase.MemberStateUseCase
import app.usecase.ValdeVanUseCase

/**
 * 経路の履歴、ブックマーク編集ページのViewModel
 */
class ValdeVanAndHistoryEditViewModel @AssistedInject constructor(
    @Assisted val tabType: ValdeVanAndHistoryTabType,
    val routeRepository: ValdeVanUseCase,
    val historyRepository: RouteHistoryDeleter,
    memberStateUseCase: MemberStateUseCase,
    private val messageHandler: MessageDelegate,
) : ViewModel(), MessageDelegate by messageHandler {

    /**
     * Dagger assisted factory: tabType is the only value supplied when the view model is created,
     * and the other constructor parameters are injected.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory : ViewModelCreator<ValdeVanAndHistoryEditViewModel, ValdeVanAndHistoryTabType>

    companion object : AssistedViewModelFactory<AssistedFactory, ValdeVanAndHistoryTabType>

    /**
     * 画面イベント
     */
    sealed interface ViewAction {
        object Default : ViewAction
    }

    /**
     * 画面イベントで使用されます
     */
    val _eventFlow: MutableSharedFlow<ViewAction> =
        MutableSharedFlow()

    /**
     * This is a default MutableSharedFlow with no replay and no buffer, so events emitted while
     * nothing is collecting are not kept.
     */
    val eventFlow: SharedFlow<ViewAction> = _eventFlow

    /**
     * 通信中画面表示
     */
    val snackbarController = StatusViewModel()

    /**
     * ブックマークのリスト
     */
    val bookmarkListStateFlow = MutableStateFlow<List<FlaggedValue<*>>?>(null)

    /**
     * ブックマークリストとメンバー情報の結果でアイテムリストを作る
     */
    val checkedBookmarkItemStateFlow =
        combineToPair(bookmarkListStateFlow.filterNotNull(), memberStateUseCase.getMemberStateFlow())
            .checkedBookmarkItemState(memberStateUseCase)

    /**
     * ブックマークリストが空かどうか
     */
    val bookmarkStateLiveData = checkedBookmarkItemStateFlow
        .deleteEnabledState()
        .asLiveData(context = viewModelScope.coroutineContext)

    /**
     * 履歴のリスト
     */
    val historyListStateFlow = MutableStateFlow<List<FlaggedValue<*>>?>(null)

    /**
     * 履歴リストの状態
     */
    val checkedHistoryItemStateFlow = historyListStateFlow
        .filterNotNull()
        .checkedHistoryItemState()

    /**
     * 全項目のチェック状態を変更します
     */
    fun setAllChecked(isAllChecked: Boolean) {
        // Only the current tab's list changes; a list that is still null stays null because of
        // ?.map.
        when (tabType) {
            ValdeVanAndHistoryTabType.BOOKMARK -> {
                bookmarkListStateFlow.update {
                    it?.map { value ->
                        FlaggedValue(
                            value.value,
                            isAllChecked,
                        )
                    }
                }
            }
            ValdeVanAndHistoryTabType.HISTORY -> {
                historyListStateFlow.update {
                    it?.map { value ->
                        FlaggedValue(
                            value.value,
                            isAllChecked,
                        )
                    }
                }
            }
        }
    }

    /**
     * 削除ボタンを有効にするかどうか
     */
    val deleteEnabledLiveData: LiveData<Boolean> =
        combine(bookmarkListStateFlow, historyListStateFlow) { bookmarks, historyList ->
            val list = bookmarks ?: historyList
            // A non-null bookmarks list always wins, so the history list counts only while
            // bookmarks is null. For example, bookmarks null and history [unchecked, checked]
            // gives true, and a null or empty chosen list gives false.
            if (list.isNullOrEmpty()) {
                return@combine false
            }
            list.any { it.flag }
        }.asLiveData(
            context = viewModelScope.coroutineContext,
        )

    /**
     * 会員状態取得
     */
    private val memberStateLiveData: LiveData<MembershipPlan> =
        memberStateUseCase.getMemberState()

    /**
     * 履歴編集を表示する状態かどうか
     */
    val showDeleteButtonLiveData: LiveData<Boolean> = memberStateLiveData.map {
        // True only for a free plan on the history tab, so the bookmark tab never shows the
        // button.
        it.isFree && tabType == ValdeVanAndHistoryTabType.HISTORY
    }

    /**
     * 履歴のリストを取得します
     */
    fun fetchHistoryList() {
        // Loading is shown before the coroutine starts, so the indicator appears at once.
        snackbarController.showLoading(null)
        viewModelScope.launch {
            // fold takes exactly one branch: the success branch, which handles both empty and
            // non-empty results, or the failure branch, which offers a reload.
            historyRepository.historyRepository.fetchHistories().fold(
                onSuccess = {
                    if (it.isEmpty()) {
                        // An empty result shows the empty message and leaves historyListStateFlow
                        // as it was.
                        snackbarController.showEmpty(R.string.empty_history)
                    } else {
                        snackbarController.hide()
                        // Every fetched history item starts unchecked.
                        historyListStateFlow.value = it.map {
                            FlaggedValue(
                                it,
                                false,
                            )
                        }
                    }
                },
                onFailure = {
                    snackbarController.showErrorMessage(it.toErrorMessage(R.string.error_text_text), R.string.error_button_reload) {
                        // The reload action calls this method again, which starts over from the
                        // loading state.
                        fetchHistoryList()
                    }
                },
            )
        }
    }
}

/*
 * 入力から合成して使いやすい異なる状態に変更する拡張関数群
 */

private fun Flow<Pair<List<FlaggedValue<*>>, MembershipPlan>>.checkedBookmarkItemState(memberStateUseCase: MemberStateUseCase): Flow<ValdeVanEditResultUiModel> {
    // Each pair of bookmark list and member plan becomes one UI model, and the server date is read
    // again on every emission.
    return map { (bookmarkList, memberType) ->
        val latestDate = memberStateUseCase.getServerDate()
        val checkAllButtonVisibility = bookmarkList.isNotEmpty()
        // For an empty list all returns true, but checkAllButtonVisibility is then false.
        val isAllChecked = bookmarkList.all { it.flag }
        ValdeVanEditResultUiModel(
            checkAllButtonVisibility,
            isAllChecked,
            bookmarkList as List<FlaggedValue<valdevan.ValdeVan>>,
            memberType,
            latestDate,
        )
    }
}

private fun Flow<ValdeVanEditResultUiModel>.deleteEnabledState(): Flow<Boolean> {
    return map {
        // Emits true exactly when the model's bookmark list is empty, and false as soon as it
        // holds any item, checked or not.
        it.checkableBookmarkList.isEmpty()
    }
}

private fun Flow<List<FlaggedValue<*>>>.checkedHistoryItemState(): Flow<RouteHistoryEditResultUiModel> {
    return map { historyList ->
        val checkAllButtonVisibility = historyList.isNotEmpty()
        // Same rule as for bookmarks: an empty history gives isAllChecked true with the check-all
        // control hidden.
        val isAllChecked = historyList.all { it.flag }
        RouteHistoryEditResultUiModel(
            checkAllButtonVisibility,
            isAllChecked,
            historyList as List<FlaggedValue<com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory>>,
        )
    }
}
