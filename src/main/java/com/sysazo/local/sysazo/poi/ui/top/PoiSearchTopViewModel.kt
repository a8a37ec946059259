/*
 * Backs a POI search top screen by holding the search box state and turning its text and the
 * chosen area into suggestion requests, where each new request cancels the one before it. Quick
 * action entries are rebuilt from the user's status, and user actions become one-shot ViewEvent
 * values sent through a shared flow for the screen to collect. The selected tab index is loaded
 * asynchronously at startup and saved on every page change. Callers must assign layoutMode before
 * calling createSuggestParameter, and submitSearch sets a flag that later stops the
 * unselected-suggestion log.
 */
package com.sysazo.local.sysazo.poi.ui.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType

import fq.MapUseCaseOutput

import fx.PoiSearchUseCase
import fx.PoiSuggestUseCase
import fx.ResultUseCase

import hs.QuickAction
import hs.SuggestState

import java.util.EnumMap

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import message.MessageDelegate
import dx.LocationUseCase
import lx.MyPlaceRepository
import uistate.UiStateUseCase
import hx.PoiSearchAnalytics
import xp.QuickActionViewModel
import pr.PoiAreaMapper
import ql.QueryResult
import zi.ColorResource
import zi.TextResource
import wp.PoiSearchBoxViewModel
import wp.PoiSearchProgressState
import dm.HomeOfficeType
import em.SearchParams
import app.snackbar.SnackbarMessage
import app.util.toErrorMessage

/**
 * Delegates MessageDelegate and LocationUseCase to the injected objects, so showMessage,
 * getCurrentLocation and isLocationEnabled used below come from them.
 */
class PoiSearchTopViewModel(
    private val poiSuggestUseCase: PoiSuggestUseCase,
    private val searchUseCase: PoiSearchUseCase,
    private val mapUseCaseOutput: MapUseCaseOutput,
    private val myPlaceUseCase: MyPlaceRepository,
    private val uiStateUseCase: UiStateUseCase,
    val analytics: PoiSearchAnalytics,
    resultUseCase: ResultUseCase,
    messageUseCase: MessageDelegate,
    locationUseCase: LocationUseCase
) : ViewModel(),
    MessageDelegate by messageUseCase,
    LocationUseCase by locationUseCase {

    companion object {}

    /**
     * Reduces the user status stream to the single induction flag that decides which quick actions
     * show induction.
     */
    private val resultLiveData = resultUseCase.observeUserStatus().map { it.isInductionEnabled }

    /**
     * Must be assigned before createSuggestParameter runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutMode: PoiSearchResultLayoutMode
    var routeSearchMode: RouteSearchMode? = null

    val searchBox = PoiSearchBoxViewModel(
        animation = PoiSearchBoxViewModel.Mode.PoiSearchBoxState(
            showClearIcon = true,
            listener = object : PoiSearchBoxViewModel.Mode.PoiSearchBoxState.Listener {
                override fun onClose() {
                    // Closing the box counts as leaving without picking a suggestion, so it may
                    // send that log.
                    sendLogNotSelectedSuggest()
                }

                override fun onSubmit() = submitSearch()
            }
        ),
        hint = TextResource.from(R.string.freeword_poi_search_box_hint),
        timeout = 50
    )
    val progressState = PoiSearchProgressState(PoiSearchProgressState.Mode.Default)

    /**
     * Rebuilt on every change of the induction flag, with one entry per QuickAction value, so no
     * type is ever missing from the map.
     */
    val quickActionMap = resultLiveData.map { isInductionEnabled ->
        val map = EnumMap<QuickAction, QuickActionViewModel>(QuickAction::class.java)
        for (type in QuickAction.values()) {
            // Induction shows only when the user status enables it and the type is marked as a
            // target. For example, a flag of true with a non-target type gives false.
            val shouldShowInduction = isInductionEnabled && type.isInductionTarget
            map[type] = QuickActionViewModel(
                text = TextResource.from(type.textRes),
                textColor = ColorResource.fromAttr(
                    R.attr.colorPrimary,
                    type.textColorAttr
                ),
                shouldShowInduction = shouldShowInduction,
                listener = QuickActionListener(type, shouldShowInduction)
            )
        }
        map
    }

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped, and with a
     * collector present the emitter suspends until the collector takes it.
     */
    private val eventChannel = MutableSharedFlow<ViewEvent>()
    val eventFlow = eventChannel

    /**
     * Stays null until the stored tab index has been fetched in init.
     */
    private val pageIndexFlow = MutableStateFlow<Int?>(null)
    val pageIndex: StateFlow<Int?> =
        pageIndexFlow.asStateFlow()

    private val suggestResult = MutableStateFlow<SuggestState?>(null)
    val suggestResultFlow = suggestResult.asStateFlow()

    private val isLoadingFlag = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = isLoadingFlag

    /**
     * Keeps the latest suggestion coroutine so that newer input can cancel it and stale responses
     * never overwrite fresher ones.
     */
    private var searchJob: Job? = null
    private val areaFlow = MutableStateFlow<PoiSearchInput.Area?>(null)

    /**
     * A null area maps to a null color rather than to a default color.
     */
    val areaLiveData = areaFlow
        .map { area ->
            area?.let { PoiAreaMapper.mapToColorResource(it) }
        }
        .asLiveData(viewModelScope.coroutineContext)

    var searchInput: PoiSearchInput? = null

    var isLoaded = false

    /**
     * Set only by submitSearch and never cleared here, so after one submit the
     * unselected-suggestion log stays suppressed for the life of this ViewModel.
     */
    private var isSearchSubmitted = false

    init {
        // The tab index may come from storage or a fetch, so it is loaded off the main path and
        // published when ready.
        viewModelScope.launch {
            pageIndexFlow.value = uiStateUseCase.getPoiSearchTopTabIndexOrFetch()
        }

        // Re-runs the suggestion whenever the input text or the area changes
        combine(searchBox.inputText.asStateFlow(), areaFlow) { input, _ ->
            if (input.replace("\\s+".toRegex(), " ").trim().isEmpty()) {
                searchJob?.cancel()
                isLoadingFlag.value = false
                return@combine
            }
            val inputText = input.replace("\\s+".toRegex(), " ").trim()
            // Cancelling before launching leaves at most one suggestion job active at any time.
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                // Passes both the normalized text and the raw input to the use case.
                suggestFor(inputText, input)
            }
        }
            .launchIn(viewModelScope)
    }

    private suspend fun suggestFor(inputText: String, it: String) {
        val response = poiSuggestUseCase.suggest(inputText, it)

        // Each response replaces the previous state whole, and collectors of suggestResultFlow
        // receive the new value.
        suggestResult.value =
            SuggestState(response)
    }

    // Uses the map center unless the result is shown as a list
    suspend fun createSuggestParameter(word: String): SearchParams {
        // The map layout searches around the visible map center, while the LIST layout uses the
        // device's current location instead.
        val location = if (layoutMode != PoiSearchResultLayoutMode.LIST) {
            mapUseCaseOutput.getCenterLocation()
        } else {
            getCurrentLocation()
        }
        // With no area chosen the country code is null.
        val code: CountryCode? = areaFlow.value?.code
        // The last argument is true only when the route search mode is BUS, and false for null or
        // any other mode.
        return SearchParams(word, location, code, routeSearchMode == RouteSearchMode.BUS)
    }

    fun emitEvent(event: ViewEvent) {
        // Launching here lets non-suspending callers emit, even though emit can suspend.
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    fun applyInput(input: PoiSearchInput) {
        // Changing the area and then the text both feed the combine in init, so applying an input
        // can start a suggestion request for its word.
        areaFlow.value = input.area
        searchBox.inputText.value = input.word
    }

    /**
     * Falls back to an empty word in the JAPAN area with the Default mode when no input has been
     * stored.
     */
    fun currentInput() = searchInput ?: PoiSearchInput("", PoiSearchInput.Area.JAPAN, PoiSearchInput.Mode.Default)

    fun selectPoi(poi: Poi) {
        emitEvent(ViewEvent.SelectPoiOrShowPoiDetail(poi, false))
    }

    fun fetchMyPlace(type: HomeOfficeType) {
        // The progress indicator is shown before the request and hidden on both the success and
        // the failure branch.
        progressState.show()
        viewModelScope.launch {
            when (val result = myPlaceUseCase.getHomeOffice(type)) {
                is QueryResult.Success -> {
                    progressState.hide()
                    val response = result.value
                    // A registered place opens its detail, and any other response opens the edit
                    // map for that type.
                    if (response is HomeOfficeGetResponse.Registered) {
                        emitEvent(
                            ViewEvent.SelectMyPlaceOrShowMyPlaceDetail(
                                type = type,
                                homeOffice = response.value
                            )
                        )
                    } else {
                        emitEvent(ViewEvent.ShowHomeAndOfficeEditMap(type))
                    }
                }

                is QueryResult.Failure -> {
                    progressState.hide()
                    // Failures become a snackbar, with unknown_error used as the fallback text.
                    showMessage(
                        message = SnackbarMessage(
                            result.toErrorMessage(R.string.unknown_error)
                        )
                    )
                }
            }
        }
    }

    fun submitSearch() {
        val text = searchBox.inputText.value
        // Whitespace-only text is ignored, using the same normalization as the suggestion path.
        if (text.replace("\\s+".toRegex(), " ").trim().isEmpty()) {
            return
        }
        // Keeps the stored mode but takes the raw, unnormalized text and the current area.
        val input = currentInput().copy(word = text, area = areaFlow.value)
        emitEvent(ViewEvent.ShowPoiSearchResult(input))
        // Set after the event is emitted so the close handler no longer logs unselected
        // suggestions.
        isSearchSubmitted = true
    }

    sealed interface ViewEvent {
        data class InvokeQuickAction(
            val type: QuickAction,
            val shouldShowInduction: Boolean
        ) : ViewEvent

        data class ShowPoiAreaSheet(val currentArea: PoiSearchInput.Area?) : ViewEvent
        data class ShowPoiSearchResult(val input: PoiSearchInput) : ViewEvent
        data class SelectPoiOrShowPoiDetail(val poi: Poi, val isHistory: Boolean = false) :
            ViewEvent

        data class SelectMyPlaceOrShowMyPlaceDetail(
            val type: HomeOfficeType,
            val homeOffice: MyHomeOffice
        ) : ViewEvent

        object EmptyEvent : ViewEvent

        data class ShowHomeAndOfficeEditMap(val type: HomeOfficeType) : ViewEvent

        data class ShowCurrentLocationDetail(
            val location: NTGeoLocation,
            val searchType: PoiSearchType.ScreenType.PoiSearch
        ) : ViewEvent
    }

    /**
     * Stores each newly selected tab so that init restores it the next time.
     */
    val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            viewModelScope.launch {
                uiStateUseCase.setPoiSearchTopTabIndex(position)
            }
        }
    }

    private inner class QuickActionListener(
        private val type: QuickAction,
        private val shouldShowInduction: Boolean
    ) : QuickActionViewModel.Listener {
        override fun onClick() {
            viewModelScope.launch {
                // The current location action stops silently when location is disabled, so neither
                // the event nor the analytics log is sent.
                if (type == QuickAction.CURRENT_LOCATION) {
                    val isEnabled = isLocationEnabled()
                    if (!isEnabled) return@launch
                }
                emitEvent(ViewEvent.InvokeQuickAction(type, shouldShowInduction))
                // Logs the tap after the event has been queued, keyed by the action's text
                // resource.
                analytics.logEvent(FirebaseEvent.Event.PoiSearchTap(type.textRes))
            }
        }
    }

    fun sendLogNotSelectedSuggest() {
        val word = searchBox.inputText.value
        val suggested = (suggestResult.value)?.response?.pois
        // Both the word and the suggestions are read first, but nothing is logged once a search
        // has been submitted.
        if (isSearchSubmitted) return
        // Logs only when the normalized word is not blank and the last suggestion response held at
        // least one POI, and it sends the raw word.
        if (word.replace("\\s+".toRegex(), " ").trim().isNotEmpty() && suggested?.isNotEmpty() == true) {
            viewModelScope.launch {
                analytics.sendLogNotSelectedSuggest(
                    searchWord = word,
                    suggestedList = suggested
                )
            }
        }
    }
}
