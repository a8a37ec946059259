/*
 * Drives the road traffic search result screen. On creation it normalises the input word and
 * searches for it. A search puts the word in the search bar, saves it to history, and publishes
 * results or an error through LiveData and a status helper. Tapping the search bar emits an event
 * asking to reopen the search top screen: empty on click, with the current text on long click.
 * Each search launches separate coroutines for saving history and fetching, so the two run
 * independently.
 */
package trafficinfo.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.CallResult
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadInfo
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationRoadSearchTopType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.traffic3.TrafficRoadRepository
import app.repository3.RoadSearchWordInsertAndDeleteOld
import app.ui.listitem.SearchInputHandler
import app.ui.listitem.SearchInputHandler.SearchBarMode
import app.ui.listitem.StatusViewModel
import app.usecase.SyncUseCase
import app.util.toErrorMessage

/**
 * 道路運行情報の検索結果画面
 */
class TrafficRoadSearchResultViewModel @AssistedInject constructor(
    @Assisted inputWord: String,
    private val searchUseCase: SyncUseCase,
    private val searchProvider: TrafficRoadRepository
) : ViewModel() {

    /** アクション */
    sealed interface SearchEvent {
        /** 検索画面の表示アクション */
        data class ShowSearchTop(val reSearchType: TrafficInformationRoadSearchTopType.ReSearch) :
            SearchEvent

        /** 検索画面を消すアクション */
        object HideSearchTopEvent : SearchEvent
    }

    /** 検索バーの制御用 */
    val queryField = SearchInputHandler(
        SearchBarMode.Click(
            object : SearchBarMode.Click.ClickListener {
                /** クリック */
                override fun onClick() {
                    // A click reopens the search top without carrying over the current word.
                    showSearchTop(true)
                }

                /** ロングクリック */
                override fun onLongClick() {
                    // A long click carries the current word over to the search top.
                    showSearchTop(false)
                }
            }
        ),
        null, false, 0, null, 0x1E
    )
    private val searchResults = MutableLiveData<List<TrafficRoadInfo>>()
    val results: LiveData<List<TrafficRoadInfo>> = searchResults

    /** メッセージキュー */
    val messageQueue = StatusViewModel()

    /** トップ画面の制御用 */
    private val actionChannel = MutableSharedFlow<SearchEvent>()
    val actions: SharedFlow<SearchEvent> = actionChannel

    init {
        // Runs of whitespace collapse to one space and the ends are trimmed, so "  tokyo \t bay "
        // becomes "tokyo bay".
        val value =
            inputWord.replace("\\s+".toRegex(), " ").trim()
        search(value)
    }

    /**
     * 検索画面を表示する
     *
     * @param clearWord 入力中の文字列を引き継がない場合はtrue
     */
    private fun showSearchTop(clearWord: Boolean) {
        // Throws IllegalStateException if the bar's text is null, and the cast assumes the text is
        // a String.
        val value = if (clearWord) "" else checkNotNull(queryField.text.value) as String
        val event = SearchEvent.ShowSearchTop(TrafficInformationRoadSearchTopType.ReSearch(value))
        viewModelScope.launch {
            actionChannel.emit(event)
        }
    }

    /** 画面イベントを発行する */
    fun emitEvent(event: SearchEvent) {
        viewModelScope.launch { actionChannel.emit(event) }
    }

    /** 検索開始 */
    fun search(word: String) {
        // 検索文字列をセット
        queryField.text.value = word

        // 履歴の保存
        viewModelScope.launch {
            // Saving history runs apart from the fetch below, so the word is recorded even when
            // the fetch fails; 10 is passed straight through to the history helper.
            RoadSearchWordInsertAndDeleteOld(searchUseCase.repository, word, 10)()
        }

        // ステータスを検索中にする
        messageQueue.showLoading(null)

        /** 検索 */
        viewModelScope.launch {
            // 検索実行
            when (val result = searchProvider.fetchTrafficRoads(word)) {
                is CallResult.Success -> {
                    // 検索結果をセット
                    searchResults.value = result.data

                    // ステータス非表示
                    messageQueue.hide()
                }

                is CallResult.Failure -> {
                    // The reload button calls search again with the same word, which resets the
                    // bar text, saves history again and shows loading again.
                    messageQueue.showErrorMessage(
                        result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload,
                        { search(word) }
                    )
                }
            }
        }
    }

    /**
     * ViewModelを作成するFactory
     */
    @AssistedFactory
    interface SearchResultAssistedFactory : ViewModelCreator<TrafficRoadSearchResultViewModel, String>

    companion object : AssistedViewModelFactory<SearchResultAssistedFactory, String>
}
