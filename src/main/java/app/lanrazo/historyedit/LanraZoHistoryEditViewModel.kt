/*
 * Holds the editable list of folders or destination history, chosen by the input argument, and
 * exposes it to the screen. Construction starts a load whose result is written to itemsState, and
 * items, consumableItems and hasSelection are derived from it, while dialogState shows loading or
 * a retryable error. Extension functions in the same package write itemsState or call
 * fetchEditInfo after deletes, and send ViewModelEvents through eventChannel.
 */
package app.lanrazo.historyedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository2.PoiHistoryRepository
import app.repository.action.LanraZoUseCase
import app.repository.action.RepositoryAction
import app.result.CallResult
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.uiparam.FlaggedValue
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import message.MessageDelegate

/**
 * マイスポ・目的地履歴編集　ViewModel
 */
internal class LanraZoHistoryEditViewModel(
    val input: LanraZoHistoryEditInputArg,
    internal val lanrazoRepository: LanraZoUseCase,
    internal val historyRepository: RepositoryAction,
    eventSource: MessageDelegate,
) : ViewModel(), MessageDelegate by eventSource {
    /**
     * Internal so that package extension functions can update it; each entry's flag marks it as
     * selected.
     */
    internal val itemsState = MutableLiveData<List<FlaggedValue<LanraZoHistoryListItem>>>()
    val items: LiveData<List<FlaggedValue<LanraZoHistoryListItem>>> = itemsState

    /**
     * The same list for the adapter, each emission wrapped once; the flag marks it as handed over.
     */
    val consumableItems: LiveData<FlaggedValue<List<FlaggedValue<LanraZoHistoryListItem>>>> =
        items.map { FlaggedValue(it, false) }

    /**
     * 選択中のアイテムが存在するか
     */
    @JvmField val hasSelection: LiveData<Boolean> =
        items.map { list -> list.any { it.flag } }

    /**
     * 取得中表示画面等の表示状態
     */
    @JvmField val dialogState: StatusViewModel =
        StatusViewModel()

    /**
     * Has no replay or buffer, so events emitted while nothing collects are dropped, and otherwise
     * emit suspends until every collector takes them.
     */
    internal val eventChannel =
        MutableSharedFlow<ViewModelEvent>()
    val events = eventChannel

    init {
        fetchEditInfo()
    }

    fun fetchEditInfo() {
        // Loading is shown before launching, and every call starts a new coroutine without
        // cancelling one already running.
        dialogState.showLoading(null)
        viewModelScope.launch {
            // The input kind picks the source: a LanraZo argument loads folders for its country,
            // PoiHistory loads destination history. Any other result leaves the current state
            // unchanged.
            when (val result = when (val arg = input) {
                is LanraZoHistoryEditInputArg.LanraZo -> loadLanraZo(arg)
                LanraZoHistoryEditInputArg.PoiHistory -> loadPoiHistory()
            }) {
                is CallResult.Success -> {
                    dialogState.hide()
                    itemsState.value = result.data
                }

                is CallResult.Failure -> {
                    // The reload button runs the same fetch again.
                    dialogState.showErrorMessage(
                        result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload,
                        { fetchEditInfo() }
                    )
                }

                else -> Unit
            }
        }

    }

    /**
     * Maps the fetched folders with a mapper built from the argument; the cast only widens the
     * element type.
     */
    private suspend fun loadLanraZo(arg: LanraZoHistoryEditInputArg.LanraZo): CallResult<List<FlaggedValue<LanraZoHistoryListItem>>> {
        @Suppress("UNCHECKED_CAST")
        return lanrazoRepository.repository.getMyFolders(arg.countryType, true)
            .map { FolderListMapper(arg).invoke(it) as List<FlaggedValue<LanraZoHistoryListItem>> }
    }

    /**
     * Requests history with a null argument; the repository cast throws ClassCastException if the
     * repository is another type.
     */
    private suspend fun loadPoiHistory(): CallResult<List<FlaggedValue<LanraZoHistoryListItem>>> {
        @Suppress("UNCHECKED_CAST")
        return (historyRepository.repository as PoiHistoryRepository).getHistory(null)
            .map { HistoryItemsMapper.INSTANCE.invoke(it) as List<FlaggedValue<LanraZoHistoryListItem>> }
    }

    /**
     * Events sent to the screen over eventChannel.
     */
    interface ViewModelEvent {
        /**
         * 削除確認ダイアログを表示する
         * @param title ダイアログタイトル
         * @param message ダイアログメッセージ
         */
        data class ShowDeleteDialog(val title: UiText, val message: UiText) : ViewModelEvent
    }

    /**
     * Creates this ViewModel from an input argument.
     */
    interface ViewModelAssistedFactory :
        ViewModelCreator<LanraZoHistoryEditViewModel, LanraZoHistoryEditInputArg>

    companion object : AssistedViewModelFactory<ViewModelAssistedFactory, LanraZoHistoryEditInputArg>
}
