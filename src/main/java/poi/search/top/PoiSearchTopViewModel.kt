/*
 * Drives a POI search top screen by turning search box text and the chosen area into suggestion
 * fetches, and member state into quick action buttons and a tab list. Each text or area change
 * runs through one combine, which cancels the running fetch and starts a new one that publishes
 * the response, the trimmed word and loading flags. The selected tab index is saved on page change
 * and read back whenever the tab list is rebuilt. User actions become PoiSearchTopEvent values
 * pushed onto a shared flow for the screen to collect. Snackbars and the last device location come
 * from the delegated MessageDelegate and LocationSource.
 */
package poi.search.top

import usecase.AnalyticsEventUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import status.model.ButtonStateViewModel
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiSuggestResponse
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.location2.LocationSource
import app.map2.MapState
import message.MessageDelegate
import app.snackbar.SnackbarMessage
import app.repository.action.MyHomeOfficeUseCase
import app.lanrazo.MyPlaceType
import ct.toAreaIcon
import app.result.CallResult
import app.ui.listitem.SearchInputHandler
import app.ui.listitem.StatusViewModel
import app.search.poi.PoiSuggestParameter
import app.text.fromTintedResource
import uistate.UiStateUseCase
import app.text.DrawableValue
import app.text.UiText
import app.usecase.MemberStateUseCase
import app.usecase.PoiDetailUseCase
import app.usecase.SessionUseCase
import app.usecase.fetchPoiSuggest
import java.util.EnumMap

/**
 * showMessage and getLastLocation used below are not defined here; Kotlin delegation forwards them
 * to messageDelegate and locationDelegate.
 */
class PoiSearchTopViewModel(
    val input: PoiSearchTopInputArg,
    internal val poiSuggestUseCase: SessionUseCase,
    internal val poiSearchUseCase: PoiDetailUseCase,
    val mapUseCaseOutput: MapState,
    private val myPlaceUseCase: MyHomeOfficeUseCase,
    private val uiStateUseCase: UiStateUseCase,
    @JvmField val suggestLogUseCase: AnalyticsEventUseCase,
    memberStateUseCase: MemberStateUseCase,
    private val messageDelegate: MessageDelegate,
    private val locationDelegate: LocationSource,
) : ViewModel(), MessageDelegate by messageDelegate, LocationSource by locationDelegate {

    companion object : AssistedViewModelFactory<Factory, PoiSearchTopInputArg>

    interface Factory : ViewModelCreator<PoiSearchTopViewModel, PoiSearchTopInputArg>

    init {
        memberStateUseCase.getMemberState().map { !it.isNonMember }
    }

    /**
     * Cancel logs suggestions the user saw but did not pick. Submit ignores the query argument,
     * because submitSearch reads the text from searchBox itself.
     */
    val searchBox = SearchInputHandler(
        SearchInputHandler.SearchBarMode.Input(
            true,
            object : SearchInputHandler.SearchBarMode.Input.InputListener {
                override fun onCancel() {
                    logUnselectedSuggest()
                }

                override fun onSubmit(query: String) {
                    submitSearch()
                }
            }
        ),
        UiText.Resource(R.string.freeword_poi_search_box_hint), false, 50, null, 0x10
    )

    /**
     * Starts hidden and is shown while a suggestion fetch or a my place fetch is running.
     */
    val loadingState: StatusViewModel = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    /**
     * Rebuilt whenever either member flow emits. The EnumMap keeps QuickActionType declaration
     * order. The flag passed as !type.savedPlace || canUse is false only for a savedPlace type
     * while canUse is false; for example, savedPlace true and canUse false gives false. A click
     * emits InvokeQuickAction carrying the isFreeMember value from that build.
     */
    val quickActionMap: LiveData<Map<QuickActionType, ButtonStateViewModel>> =
        combine(
            memberStateUseCase.getIsFreeUserFlow(),
            memberStateUseCase.getCanUseFlow(),
        ) { isFreeMember, canUse ->
            // クイックアクションメニュー。
            QuickActionType.values().associateWithTo(EnumMap(QuickActionType::class.java)) { type ->
                ButtonStateViewModel(
                    UiText.Resource(type.titleResId),
                    DrawableValue.Companion.fromTintedResource(R.attr.colorPrimary, type.iconResId),
                    null, true, !type.savedPlace || canUse,
                    { emitEvent(PoiSearchTopEvent.InvokeQuickAction(type, isFreeMember)) }, 0,
                )
            }
        }.asLiveData(viewModelScope.coroutineContext)

    /**
     * A MutableSharedFlow with default settings keeps no replay, so an event emitted while no one
     * collects is lost.
     */
    private val eventChannel = MutableSharedFlow<PoiSearchTopEvent>()
    val events: SharedFlow<PoiSearchTopEvent> = eventChannel

    /**
     * Recomputed whenever the member plan or canUse changes. Tabs are visited in TabCategory
     * declaration order and filtered per category, so the list size varies. In a HomeOfficeSearch
     * only AROUND, HISTORY and MY_SPOT remain.
     */
    val tabUiModelFlow: Flow<Pair<List<PoiSearchTopTabUiModel>, Int>> =
        combine(
            memberStateUseCase.getMemberStateFlow(),
            memberStateUseCase.getCanUseFlow(),
        ) { membershipPlan, canUse ->
            val uiModels = buildList {
                for (tab in PoiSearchTopTabOrder.TabCategory.values()) {
                    // ルート検索のバスモードの場合は文言を変える
                    val searchType = input.searchType as? PoiSearchType.RouteSearch
                    val routeSearchMode = searchType?.routeSearchMode
                    val titleRes = when (tab) {
                        PoiSearchTopTabOrder.TabCategory.MY_VISIT_CUSTOMER -> R.string.my_visit_customer
                        PoiSearchTopTabOrder.TabCategory.HISTORY -> R.string.history
                        PoiSearchTopTabOrder.TabCategory.MY_SPOT -> R.string.my_spot
                        PoiSearchTopTabOrder.TabCategory.MY_STATION -> R.string.my_station
                        PoiSearchTopTabOrder.TabCategory.AROUND -> {
                            // Route search in bus mode gets its own title for the AROUND tab;
                            // every other search type or mode uses the default title.
                            if (routeSearchMode == RouteSearchMode.BUS) {
                                R.string.poi_top_around_bus_and_station
                            } else {
                                R.string.poi_top_around_node
                            }
                        }
                    }
                    // MY_VISIT_CUSTOMER needs a free plan and a non home/office search. MY_STATION
                    // needs only a non home/office search. AROUND is always added with false.
                    // HISTORY and MY_SPOT are always added with canUse.
                    when (tab) {
                        PoiSearchTopTabOrder.TabCategory.MY_VISIT_CUSTOMER -> {
                            if (input.searchType !is PoiSearchType.HomeOfficeSearch && membershipPlan.isFree) {
                                add(
                                    PoiSearchTopTabUiModel(tab, titleRes, false),
                                )
                            }
                        }

                        PoiSearchTopTabOrder.TabCategory.AROUND -> add(
                            PoiSearchTopTabUiModel(tab, titleRes, false),
                        )
                        PoiSearchTopTabOrder.TabCategory.HISTORY, PoiSearchTopTabOrder.TabCategory.MY_SPOT -> add(
                            PoiSearchTopTabUiModel(tab, titleRes, canUse),
                        )
                        PoiSearchTopTabOrder.TabCategory.MY_STATION -> {
                            if (input.searchType !is PoiSearchType.HomeOfficeSearch) {
                                add(
                                    PoiSearchTopTabUiModel(tab, titleRes, canUse),
                                )
                            }
                        }
                    }
                }
            }
            // ここでページャーインデックスの復元をしている
            val pagerIndex = uiStateUseCase.getPoiSearchTopTabIndexOrFetch()
            uiModels to pagerIndex
        }

    /**
     * Null means no result for the current query: it is cleared when each fetch starts and again
     * when a fetch fails.
     */
    internal val suggestResponseState: MutableStateFlow<PoiSuggestResponse?> = MutableStateFlow(null)
    val suggestResponse: StateFlow<PoiSuggestResponse?> = suggestResponseState.asStateFlow()
    /**
     * Holds the trimmed query whose fetch last finished, whether it succeeded or failed.
     */
    internal val searchWordState: MutableStateFlow<String?> = MutableStateFlow(null)
    val searchWord: StateFlow<String?> = searchWordState
    /**
     * Set to true only when a suggestion fetch succeeds, and to false when the normalized query
     * becomes empty. A failed fetch leaves it unchanged.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loadingLiveData
    /**
     * Null until applyInput sets it. Because it feeds the same combine as the text, changing the
     * area re-runs the suggestion fetch. submitSearch requires it to be non-null, and checkNotNull
     * throws IllegalStateException otherwise.
     */
    @JvmField val areaState: MutableStateFlow<PoiSearchInput.Area?> = MutableStateFlow(null)

    /**
     * The single in-flight suggestion fetch. It is cancelled before a new one starts, so an older
     * response cannot overwrite a newer one.
     */
    private var searchJob: Job? = null

    val areaIcon: LiveData<DrawableValue?> =
        areaState.map { area -> area?.toAreaIcon() }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Derived once from the constructor input.
     */
    var isHomeOfficeSearch = input.searchType is PoiSearchType.HomeOfficeSearch
    /**
     * Seed for currentInputOrDefault; when null, that method builds the default input.
     */
    @JvmField var lastSearchInput: PoiSearchInput? = input.searchInput
    /**
     * Only submitSearch sets this, and it only ever sets it to true. Once it is true,
     * logUnselectedSuggest sends nothing.
     */
    @JvmField var hasSubmittedSearch = false

    /**
     * Stores the selected page so that tabUiModelFlow can restore it through
     * getPoiSearchTopTabIndexOrFetch.
     */
    val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            viewModelScope.launch {
                uiStateUseCase.setPoiSearchTopTabIndex(position)
            }
        }
    }

    /**
     * In LIST layout the request is centred on the last device location; otherwise it uses the
     * map's current centre. The area code is null while no area is set, and the bus flag is true
     * only for route search in BUS mode.
     */
    internal suspend fun createSearchRequest(word: String) =
        PoiSuggestParameter(
            word,
            if (input.layoutMode == PoiSearchResultLayoutMode.LIST) getLastLocation() as NTGeoLocation?
            else mapUseCaseOutput.currentCenter,
            areaState.value?.code,
            (input.searchType as? PoiSearchType.RouteSearch)?.routeSearchMode == RouteSearchMode.BUS,
        )

    /**
     * Any emission of text or area restarts the suggestion logic. Whitespace is normalized first,
     * for example "  tokyo   station " becomes "tokyo station". Only the emptiness check and
     * searchWordState use this trimmed form; the request itself sends the raw query.
     */
    init {
        combine(
            searchBox.text.asStateFlow(),
            areaState,
        ) { query, area ->
            // 連続する空白を1つにまとめ、前後の空白を除いて判定する
            val replaced = (query as String?).orEmpty().replace("\\s+".toRegex(), " ")
            val trimmed = replaced.trim()
            if (trimmed.isNotEmpty()) {
                // Cancel before launching, so at most one fetch runs at a time.
                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    suggestResponseState.emit(null)
                    loadingState.showLoading(null)
                    // runCatching also catches CancellationException. The failure branch rethrows
                    // it, so a fetch cancelled by newer input shows no error snackbar and does not
                    // touch the state flows.
                    runCatching {
                        poiSuggestUseCase.fetchPoiSuggest(
                            createSearchRequest(word = query as String),
                        )

                    }.fold(
                        onSuccess = { response ->
                            searchWordState.emit(trimmed)
                            suggestResponseState.emit(response)
                            loadingState.hide()
                            loadingLiveData.value = true // the suggestion list shows, as FetchSuggestionCoroutine sets it
                        },
                        onFailure = {
                            if (it is CancellationException) throw it
                            searchWordState.emit(trimmed)
                            suggestResponseState.emit(null)
                            loadingState.hide()
                            val message = SnackbarMessage(UiText.Resource(R.string.unknown_error))
                            showMessage(message)
                        },
                    )
                }
            } else {
                // An empty or whitespace-only query stops the pending fetch. suggestResponseState
                // keeps whatever value it last had.
                searchJob?.cancel()
                loadingLiveData.value = false
            }
        }.launchIn(viewModelScope)

        // Runs after the collector is set up. When the box starts with no text, both area and word
        // are filled from lastSearchInput or the default, and that triggers the first fetch.
        if (searchBox.text.value == null) {
            applyInput(currentInputOrDefault())
        }
    }

    /**
     * isHistory keeps its default of false here.
     */
    fun selectPoi(poi: Poi) {
        emitEvent(PoiSearchTopEvent.SelectPoiOrShowPoiDetail(poi))
    }

    /**
     * A Success holding a Registered place selects it. Any other success data opens the
     * home/office edit map. A Failure shows the call's error message, with unknown_error as the
     * fallback. Every branch hides the loader before going on.
     */
    fun fetchMyPlace(type: MyPlaceType) {
        loadingState.showLoading(null)
        viewModelScope.launch {
            when (val response = myPlaceUseCase.fetchMyPlace(type)) {
                is CallResult.Success -> {
                    loadingState.hide()
                    val myPlace = response.data
                    when (myPlace) {
                        is HomeOfficeGetResponse.Registered ->
                            emitEvent(PoiSearchTopEvent.SelectMyPlaceOrShowMyPlaceDetail(type, myPlace.value))

                        else ->
                            emitEvent(PoiSearchTopEvent.ShowHomeAndOfficeEditMap(type))
                    }
                }
                is CallResult.Failure -> {
                    loadingState.hide()
                    val message = SnackbarMessage(response.toErrorMessage(R.string.unknown_error))
                    showMessage(message)
                }
            }
        }
    }

    /**
     * An input that is blank after normalization sends nothing and leaves hasSubmittedSearch
     * false. Otherwise the event carries the untrimmed text together with the current area.
     */
    fun submitSearch() {
        val inputText = searchBox.text.value as String
        val replaced = inputText.replace("\\s+".toRegex(), " ")
        val trimmed = replaced.trim()
        if (trimmed.isEmpty()) return
        emitEvent(
            PoiSearchTopEvent.ShowPoiSearchResult(
                currentInputOrDefault().copy(
                    word = inputText,
                    area = checkNotNull(areaState.value),
                ),
            ),
        )
        hasSubmittedSearch = true
    }

    /**
     * Sends a log only when no search has been submitted, the normalized word is not empty and the
     * last response has at least one poiItem. The raw word and that list are sent.
     */
    fun logUnselectedSuggest() {
        val suggestWord = searchBox.text.value as String
        val response = suggestResponseState.value
        val suggests = response?.poiItems
        if (!hasSubmittedSearch) {
            val replaced = suggestWord.replace("\\s+".toRegex(), " ")
            val trimmed = replaced.trim()
            if (trimmed.isNotEmpty() && suggests != null && suggests.isNotEmpty()) {
                viewModelScope.launch {
                    suggestLogUseCase.sendUnselectedSuggest(
                        word = suggestWord,
                        suggestPoiList = suggests,
                    )
                }
            }
        }
    }

    /**
     * Area is set before the word. Each write can emit into the init combine, and each emission
     * can start a fetch.
     */
    fun applyInput(input: PoiSearchInput) {
        areaState.value = input.area
        searchBox.text.value = input.word
    }

    /**
     * Launches a coroutine so that non-suspending callers, such as click lambdas, can emit.
     */
    fun emitEvent(event: PoiSearchTopEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    /**
     * The fallback is an empty word, the JAPAN area and the current location as centre.
     */
    fun currentInputOrDefault(): PoiSearchInput {
        return lastSearchInput ?: PoiSearchInput(
            word = "",
            area = PoiSearchInput.Area.JAPAN,
            centerLocation = PoiSearchInput.CenterLocation.Current,
        )
    }

    /**
     * One-shot actions for the screen to carry out. Each is delivered once through events, in the
     * order its emitting coroutine runs.
     */
    sealed interface PoiSearchTopEvent {
        data class ShowPoiSearchResult(val input: PoiSearchInput) : PoiSearchTopEvent
        data class ShowPoiAreaSheet(val currentArea: PoiSearchInput.Area) : PoiSearchTopEvent
        data class SelectPoiOrShowPoiDetail(val poi: Poi, val isHistory: Boolean = false) :
            PoiSearchTopEvent

        data class ShowCurrentLocationDetail(
            val location: NTGeoLocation,
            val searchType: PoiSearchType.ScreenType.PoiSearch
        ) : PoiSearchTopEvent

        data class SelectMyPlaceOrShowMyPlaceDetail(
            val type: MyPlaceType,
            val homeOffice: MyHomeOffice
        ) : PoiSearchTopEvent

        data class ShowWebView(val input: WebViewInputArg) : PoiSearchTopEvent
        data class InvokeQuickAction(val type: QuickActionType, val shouldShowInduction: Boolean) :
            PoiSearchTopEvent

        object EmptyEvent : PoiSearchTopEvent

        data class ShowHomeAndOfficeEditMap(val type: MyPlaceType) : PoiSearchTopEvent
    }

}
