/*
 * Fetches a confusable group by its ID as soon as the view model is created and exposes the result
 * to the dialog. The init block starts the fetch. On success the status overlay is hidden and the
 * response is stored in one state flow, from which both the node list flow and the message
 * LiveData are derived. On failure the status view shows an error with a reload button that
 * repeats the same fetch. One-off events such as dismissal are sent out through a shared flow.
 */
package poi.search.top

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.repository2.ConfusableGroupRepository
import app.result.CallResult
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroupResponse
import com.sysazo.local.sysazo.uicommon.parameter.poi.ConfusableNodeDialogInputArg
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * 混同POIの候補リストを表示するViewModel
 */
internal class ConfusableNodeDialogViewModel(
    input: ConfusableNodeDialogInputArg,
    private val repository: ConfusableGroupRepository,
) : ViewModel() {
    interface ViewModelFactoryContract : ViewModelCreator<ConfusableNodeDialogViewModel, ConfusableNodeDialogInputArg>

    companion object : AssistedViewModelFactory<ViewModelFactoryContract, ConfusableNodeDialogInputArg>

    /**
     * Dismissed is the only event declared, so every event the dialog receives comes from this
     * set.
     */
    sealed interface ViewEvent {
        object Dismissed : ViewEvent
    }

    // ダイアログ表示状態
    val statusViewModel = StatusViewModel()

    // 画面毎の一過性イベント
    private val _events = MutableSharedFlow<ViewEvent>()
    val events = _events

    // 取得した混同POIグループ
    private val nodeListState = MutableStateFlow<ConfusableGroupResponse?>(null)
    /**
     * Because mapNotNull drops null, collectors get nothing until a successful fetch supplies a
     * group with a non-null node list.
     */
    val nodeListFlow = nodeListState.mapNotNull { it?.confusableNodes }

    // 混同POIグループのメッセージ
    val uiState = nodeListState.map { response -> response?.message?.let { UiText.raw(it) } }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * コンストラクタ
     *
     * @param input 混同候補リスト取得用パラメータ
     */
    init {
        // The fetch starts during construction, so loading begins before any observer attaches,
        // and the state flow keeps the latest result for observers that attach later.
        fetchConfusableNodeList(input.groupId)
    }

    /**
     * 混同POIの候補リスト取得
     *
     * @param groupId 混同POIグループID
     */
    fun fetchConfusableNodeList(groupId: String) {
        // Loading is shown before the coroutine starts, and each reload from the error button goes
        // through here again, so a retry also shows loading first.
        statusViewModel.showLoading(null)
        viewModelScope.launch {
            // 混同POIを取得
            when (val result = repository.getConfusableGroup(groupId)) {
                is CallResult.Success<ConfusableGroupResponse> -> {
                    // 混同POI候補のリストを反映する
                    statusViewModel.hide()
                    nodeListState.value = result.data
                }
                is CallResult.Failure -> statusViewModel.showErrorMessage(
                    result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload,
                    { fetchConfusableNodeList(groupId) },
                )
            }
        }
    }

    /**
     * イベント発火
     *
     * @param event イベント要求
     */
    fun emitEvent(event: ViewEvent) {
        viewModelScope.launch {
            // A shared flow with no replay drops an event emitted while nothing is collecting.
            _events.emit(event)
        }
    }
}
