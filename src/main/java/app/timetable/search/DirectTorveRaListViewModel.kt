/*
 * Loads the direct destinations reachable from a node, lets the user filter them by a search word
 * and groups them by kana row for display. On creation the view model requests the list from
 * DirectArrivalRepository and stores the result in mutableNodes. nodeGroups combines that list
 * with the search bar text to filter, sort and group it. One StatusViewModel is shared by the list
 * load, the empty-result message and the per-destination link lookup, and that lookup will not
 * start while a load is still shown. Closing is signalled through a separate event flow.
 */
package app.timetable.search

import app.ui.listitem.MessageHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dateformat.ListJoiner
import message.MessageDelegate
import app.snackbar.SnackbarMessage
import app.repository.action.RepositoryAction
import app.result.CallResult
import app.route.MultiLinkTimetableSearchCondition
import app.text.UiText
import app.timetable.switchmap.TransportLinkTypeLabel
import app.ui.listitem.SearchInputHandler
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timetable.widget.MultiLinkTimetableDetailUseCase
import transport2.DirectArrivalRepository

internal class DirectTorveRaListViewModel(
    private val inputType: DirectTorveRaInputType,
    private val apiHolder: RepositoryAction,
    private val fetchLinksUseCase: MultiLinkTimetableDetailUseCase,
    private val messageDelegate: MessageDelegate,
) : ViewModel(), MessageDelegate by messageDelegate {

    /**
     * Has no replay, so a close event emitted while nothing collects closeEvents is dropped.
     */
    private val mutableCloseEvents = MutableSharedFlow<ViewModelEvent>()
    val closeEvents: SharedFlow<ViewModelEvent> = mutableCloseEvents

    /**
     * Every input type handled here carries a link type, which feeds the empty-result text below.
     */
    private val linkType = when (inputType) {
        is DirectTorveRaInputType.LinkDirectionProvider -> inputType.linkType
        is DirectTorveRaInputType.SearchMultiLinkTimeTable -> inputType.linkType
        is DirectTorveRaInputType.RegisterMultiLinkBookmark -> inputType.linkType
    }

    /**
     * Used as the start node of the timetable condition in
     * fetchMultiLinkTimetableAvailableLinksOrNull.
     */
    private val nodeId = when (inputType) {
        is DirectTorveRaInputType.LinkDirectionProvider -> inputType.nodeId
        is DirectTorveRaInputType.NodeTypesProvider -> inputType.nodeId
    }

    val uiState = run {
        val mode = SearchInputHandler.SearchBarMode.Input(true, null)
        // The hint names either the single link type or the node types joined with "/". Any other
        // input type fails at construction.
        val hint = when (inputType) {
            is DirectTorveRaInputType.LinkDirectionProvider -> UiText.format(
                R.string.transportation_arrival_node_search_hint,
                UiText.Resource(TransportLinkTypeLabel.getLabelResId(inputType.linkType))
            )
            is DirectTorveRaInputType.NodeTypesProvider -> UiText.format(
                R.string.transportation_arrival_node_search_hint,
                ListJoiner.joinToRichText(inputType.nodeTypes, "/", NodeTypeLabelMapper.INSTANCE)
            )
            else -> throw IllegalArgumentException("Unsupported input type: $inputType")
        }
        // 0x1C keeps the defaults for hideSearchIcon, maxLength and marginVertical.
        val searchInputHandler = SearchInputHandler(mode, hint, false, 0, null, 0x1C)
        val emptyViewModel = MessageHolder().apply {
            setMessage(
                UiText.format(
                    R.string.transportation_arrival_node_search_error_empty,
                    UiText.Resource(TransportLinkTypeLabel.getLabelResId(linkType))
                )
            )
        }
        DirectTorveRaListInputUiModel(
            searchInputHandler,
            emptyViewModel,
            UiText.format(
                R.string.transportation_arrival_node_search_error_empty,
                UiText.Resource(TransportLinkTypeLabel.getLabelResId(linkType))
            )
        )
    }

    /**
     * Shared by the list load, the nodeGroups empty check and the link lookup, so each of them can
     * overwrite the status the others set.
     */
    val loadingState = StatusViewModel()

    private val mutableNodes = MutableStateFlow<List<DirectTorveRa>?>(null)
    /**
     * Emits nothing until the first successful load, because filterNotNull holds back the initial
     * null. After that it recomputes whenever either the text or the list changes.
     */
    val nodeGroups = (uiState.searchWindowViewModel.text as StateFlow<String?>).combine(mutableNodes.filterNotNull()) { filterWord, nodes ->
        val filteredNodes = nodes.filter {
            // A null or empty word keeps every node. Otherwise it is a substring match on ruby or
            // name, so "さく" keeps a node whose ruby is "さくら".
            if (filterWord.isNullOrEmpty()) true else (it.ruby.contains(filterWord) || it.name.contains(filterWord))
        }

        val sorted = filteredNodes.sortedWith(DirectTorveRaComparator<DirectTorveRa>())
        // Groups by the gojuon row of the first kana; anything outside the rows goes under '\u0000'
        val map = sorted.groupByTo(mutableMapOf()) {
            when (it.ruby.first()) {
                in 'あ'..<'か' -> 'あ'
                in 'か'..<'さ' -> 'か'
                in 'さ'..<'た' -> 'さ'
                in 'た'..<'な' -> 'た'
                in 'な'..<'は' -> 'な'
                in 'は'..<'ま' -> 'は'
                in 'ま'..<'ゃ' -> 'ま'
                in 'や'..<'ら' -> 'や'
                in 'ら'..<'ゎ' -> 'ら'
                in 'わ'..<'ゔ' -> 'わ'
                else -> '\u0000'
            }
        }
        // An empty map is checked after filtering, so a search word that matches nothing also
        // shows the empty status.
        if (map.isEmpty()) {
            loadingState.setStatus(StatusViewModel.Status.Empty(uiState.emptyText))
        } else {
            loadingState.hide()
        }
        map
    }

    /**
     * Declared after every property it relies on, so loadingState and mutableNodes already exist
     * when the first fetch runs.
     */
    init {
        fetchDirectTorveRaList(inputType)
    }

    interface ViewModelAssistedFactory : ViewModelCreator<DirectTorveRaListViewModel, DirectTorveRaInputType>

    companion object : AssistedViewModelFactory<ViewModelAssistedFactory, DirectTorveRaInputType>

    fun fetchDirectTorveRaList(type: DirectTorveRaInputType) {
        /**
         * Called before launch, so the loading status is already set when the lookup guard checks
         * it.
         */
        loadingState.showLoading(null)
        viewModelScope.launch {
            val repository = apiHolder.repository as DirectArrivalRepository
            val result: CallResult<List<DirectTorveRa>> = when (type) {
                is DirectTorveRaInputType.LinkDirectionProvider ->
                    repository.getDirectArrivalsByDirection(type.nodeId, type.linkId, type.directionType)
                is DirectTorveRaInputType.NodeTypesProvider ->
                    repository.getDirectArrivals(type.nodeId)
                else -> throw IllegalArgumentException("Unsupported input type: $type")
            }
            when (result) {
                is CallResult.Success -> {
                    loadingState.hide()
                    mutableNodes.value = result.data
                }
                is CallResult.Failure -> {
                    loadingState.showErrorMessage(
                        result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload,
                        {
                            // The reload button repeats the request with the same input type.
                            fetchDirectTorveRaList(type)
                        }
                    )
                }
            }
        }
    }

    fun onCloseButtonClick() {
        viewModelScope.launch {
            mutableCloseEvents.emit(ViewModelEvent.CloseEvent)
        }
    }

    suspend fun fetchMultiLinkTimetableAvailableLinksOrNull(torveRaId: String): List<TimetableLink>? {
        // A null result here means busy, not failure, and this also blocks the lookup during the
        // initial list load.
        if (loadingState.status.value is StatusViewModel.Status.Loading) {
            return null
        }
        loadingState.showLoading(null)
        // 0x34 leaves linkIdList, specifiedTime and direction at null.
        val condition = MultiLinkTimetableSearchCondition(nodeId, torveRaId, null, TimetableSortType.DEPARTURE_TIME, null, null, 0x34)
        return when (val result = fetchLinksUseCase.fetchMultiLinkTimetableDetail(condition)) {
            is CallResult.Success -> {
                loadingState.hide()
                // Takes the links of all operations in all tables, drops missing links and keeps
                // the first link for each id.
                val links = result.data.rawTables.flatMap {
                    it.operations
                }.mapNotNull {
                    it.link
                }.distinctBy {
                    it.id
                }
                links
            }
            is CallResult.Failure -> {
                loadingState.hide()
                // Reported through the delegated showMessage. The caller gets the same null as in
                // the busy case.
                showMessage(SnackbarMessage(result.toErrorMessage()))
                null
            }
        }
    }

    sealed interface ViewModelEvent {
        object CloseEvent : ViewModelEvent
    }
}
