/*
 * Backs the timetable top screen by exposing flows and LiveData for nearby stations and bus stops,
 * saved stations, bookmarks, history, original routes and a search header, plus one-shot events
 * for the view. fetchAroundNode first gets the device position and then asks for up to 10 nearby
 * nodes, writing either an error into aroundNodesStatus or the result into aroundNodesState.
 * fetchMyStation does the same for saved stations through myStationStatus and myStationSelection.
 * Each UI model is rebuilt by combine whenever one of its inputs changes, so the fetch methods
 * only update the underlying state and status. On creation the init block refreshes the member
 * state, loads a banner for free members and reads whether the original-route induction card
 * should show.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType
import induction.Induction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.ad.banner.AdBannerViewModel
import app.map2.PositioningUseCase
import app.result.CallResult
import app.result.FailureException
import app.result.FailureException.FailureReason
import app.text.UiText
import app.timetable.search.ViewModelActionRunnable
import app.timetable3.TimetableTopAction
import app.timetable3.TimetableTopAroundAndMyStationUiModel
import app.timetable3.TimetableTopBookmarkUiModel
import app.timetable3.TopHistoryUiModel
import app.timetable3.TopOriginalDraveTiaUiModel
import app.ui.listitem.SearchInputHandler
import app.ui.listitem.StatusViewModel
import app.ui.solmeza.SolmeZaListOpenButtonDelegate
import app.usecase.MemberStateUseCase
import app.usecase.TimetableBookmarkHistoryUseCase
import app.util.toErrorMessage
import app.node.NodeDelegateRepository
import app.timetable3.FetchOriginalRouteCoroutine
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteRepositoryHolder
import mypage.MyStationRepository
import status.model.DialogViewModel
import trafficmap.model.TrafficMapSelection
import trafficmap.model.TrafficMapTab
import viewmodel.init.MultiAdapter

class TimetableTopViewModel(
    private val locationUseCase: NodeDelegateRepository,
    private val positioningUseCase: PositioningUseCase,
    private val myStationUseCase: MyStationRepository,
    internal val repositoryHolder: OriginalRouteRepositoryHolder,
    bookmarkHistoryUseCase: TimetableBookmarkHistoryUseCase,
    private val cardDelegate: AdBannerViewModel,
    internal val routeInductionRepository: MemberStateUseCase,
    private val routeInductionUseCase: MultiAdapter,
    private val bannerDelegate: SolmeZaListOpenButtonDelegate
) : ViewModel(), AdBannerViewModel by cardDelegate,
    SolmeZaListOpenButtonDelegate by bannerDelegate {
    var historyMaxCount = 0

    /**
     * One-shot signals for the view; only ShowSnackbarEvent carries data, the text to show.
     */
    sealed interface TimetableTopEvent {
        object NavigateBackEvent : TimetableTopEvent
        object PermissionSettingsEvent : TimetableTopEvent
        object RefreshEvent : TimetableTopEvent
        data class ShowSnackbarEvent(val message: UiText) : TimetableTopEvent
        object OpenSettingsEvent : TimetableTopEvent
        object OpenSearchEvent : TimetableTopEvent
        object RetryLocationEvent : TimetableTopEvent
    }

    /**
     * Starts as null so that myStationListFlow emits nothing until fetchMyStation delivers a list;
     * null means not loaded yet, unlike an empty list.
     */
    val myStationSelection =
        MutableStateFlow<List<MyStation>?>(null)
    /**
     * Entries sharing a nodeId are collapsed, keeping the first, e.g. [A(id 1), B(id 2), A'(id 1)]
     * becomes [A, B].
     */
    val myStationListFlow: Flow<List<MyStation>> =
        myStationSelection.filterNotNull().map { list -> list.distinctBy { station -> station.nodeId } }
    val routeInductionVisible: Flow<Boolean> = routeInductionRepository.getIsFreeUserFlow()
    val routeInductionSettings: Flow<Boolean> = routeInductionRepository.getCanUseProPlusFunctionsFlow()
    val aroundNodesState: MutableStateFlow<NodeResponse.AroundNodes?> =
        MutableStateFlow(null)
    val aroundNodesLoading = MutableStateFlow(false)
    val aroundNodesStatus =
        StatusViewModel()
    val aroundStationFlow: Flow<StatusViewModel.Status> = aroundNodesStatus.status.asFlow()
    /**
     * combine waits until all three sources have emitted once, then builds a new model on every
     * later change of any of them; the stations section takes its loading flag from
     * aroundNodesLoading.
     */
    val aroundStationUiModelFlow: Flow<TimetableTopAroundAndMyStationUiModel> = combine(
        aroundNodesState,
        aroundNodesLoading,
        aroundStationFlow
    ) { value, loading, status ->
        TimetableTopAroundAndMyStationUiModel.Companion.create(
            value?.stations,
            loading,
            status,
            R.string.transportation_around_station_empty_message
        )
    }
    val aroundBusStopState = MutableStateFlow(false)
    /**
     * Reads the same nodes response and status as the stations model but takes busStops, its own
     * loading flag and its own empty message, so one fetch fills both sections and one error shows
     * in both.
     */
    val aroundBusStopUiModelFlow: Flow<TimetableTopAroundAndMyStationUiModel> = combine(
        aroundNodesState,
        aroundBusStopState,
        aroundStationFlow
    ) { value, isLoading, status ->
        TimetableTopAroundAndMyStationUiModel.Companion.create(
            value?.busStops,
            isLoading,
            status,
            R.string.transportation_around_bus_stop_empty_message
        )
    }
    val myStationState = MutableStateFlow(false)
    val myStationStatus =
        StatusViewModel()
    val myStationFlow: Flow<StatusViewModel.Status> = myStationStatus.status.asFlow()
    /**
     * Emits null instead of a model while routeInductionVisible is true, that is for free users,
     * so no saved-station model reaches the view for them.
     */
    val myStationUiModelFlow = combine(
        myStationListFlow,
        myStationState,
        myStationFlow,
        routeInductionVisible
    ) { list, isLoading, status, induction ->
        if (!induction) {
            TimetableTopAroundAndMyStationUiModel.Companion.create(
                list?.map {
                    // Only the name and id come from the saved station; every other argument is
                    // fixed, including station type and Japan as the country.
                    Poi.Node(
                        it.nodeName,
                        null,
                        it.nodeId,
                        CountryCode.JAPAN,
                        null,
                        "",
                        NodeType.STATION,
                        null,
                        null,
                        0x600
                    )
                },
                isLoading,
                status,
                R.string.transportation_my_station_empty_message
            )
        } else null
    }
    /**
     * Picks one of two header resources by whether pro-plus functions are usable, re-evaluated
     * whenever that flag changes.
     */
    val searchHeaderUiModel: LiveData<UiText> = routeInductionSettings.map { canUseProPlusFunctions ->
        UiText.Resource(
            if (canUseProPlusFunctions) R.string.transportation_timetable_top_search_window_header_for_pro_plus
            else R.string.transportation_timetable_top_search_window_header
        )
    }.asLiveData(viewModelScope.coroutineContext)
    val historyStatus =
        StatusViewModel()
    val historyFlow: Flow<StatusViewModel.Status> = historyStatus.status.asFlow()
    val originalRouteState = MutableStateFlow(emptyList<OriginalRoute>())
    /**
     * The route list is paired with historyStatus rather than a status of its own, so a history
     * loading or error state is also what this model shows.
     */
    val originalRouteUiModel: LiveData<TopOriginalDraveTiaUiModel> = combine(
        originalRouteState,
        historyFlow,
        routeInductionSettings
    ) { originalRouteList, historyStatus, canUseProPlusFunctions ->
        TopOriginalDraveTiaUiModel(canUseProPlusFunctions, originalRouteList, historyStatus)
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Only the first 6 bookmarks and the first 4 history entries are passed on; shorter lists pass
     * whole and an empty list gives an empty model.
     */
    val bookmarkUiModel: LiveData<TimetableTopBookmarkUiModel> =
        bookmarkHistoryUseCase.findAllBookmarkFlow.map { list ->
            TimetableTopBookmarkUiModel(list.take(6))
        }.asLiveData(viewModelScope.coroutineContext)
    val historyUiModel: LiveData<TopHistoryUiModel> =
        bookmarkHistoryUseCase.findAllHistoryFlow.map { list ->
            TopHistoryUiModel(list.take(4))
        }.asLiveData(viewModelScope.coroutineContext)
    val emptyHistoryMessage = app.ui.listitem.MessageHolder(UiText.Resource(R.string.transportation_timetable_history_no_data))
    /**
     * Starts false so the induction card stays hidden until init has read the stored flag.
     */
    val originalRouteInductionVisible = MutableStateFlow(false)

    /**
     * No replay or buffer is set, so an event emitted while nothing collects is dropped; the view
     * sees it only through the read-only eventFlow.
     */
    private val eventChannel = MutableSharedFlow<TimetableTopEvent>()
    val eventFlow = eventChannel as SharedFlow<TimetableTopEvent>

    /** The bookmark pager's selected page, kept by BookmarkPageChangeCallback. */
    @JvmField
    var currentPage = 0

    /**
     * The search bar is in click mode: a long click asks the view to retry location, and a plain
     * click does nothing here.
     */
    val nodeSearchSuggestion = SearchInputHandler(
        SearchInputHandler.SearchBarMode.Click(object : SearchInputHandler.SearchBarMode.Click.ClickListener {
            override fun onLongClick() {
                emitEvent(TimetableTopEvent.RetryLocationEvent)
            }

            override fun onClick() {}
        }),
        UiText.Resource(R.string.timetable_node_search_hint),
        false, 0, null, 0x1C
    )

    /**
     * True while the member is on a free plan, following every update of getMemberState.
     */
    val searchResultState: LiveData<Boolean> = routeInductionRepository.getMemberState().map {
        it.isFree()
    }

    init {
        // refreshMemberState is awaited first so the banner decision uses the current plan; the
        // banner loads only for free plans.
        viewModelScope.launch {
            val memberPlan = routeInductionRepository.refreshMemberState()
            // loadBanner
            if (memberPlan.isFree()) {
                loadBanner(
                    this@TimetableTopViewModel,
                    TrafficMapTab.TIMETABLE_TOP,
                    TrafficMapSelection.TimetableTopSelection.INSTANCE,
                    null
                )
            }
            // The cast requires find to return a Boolean for this key; otherwise the coroutine
            // throws before the flag is set.
            originalRouteInductionVisible.value = routeInductionUseCase.find(Induction.InductionId.OriginalRoute2.ORIGINAL_ROUTE_INDUCTION_TOP) as Boolean
        }
    }

    fun fetchAroundNode() {
        // Loading is shown before the coroutine starts so the section reacts at once.
        aroundNodesStatus.showLoading(null)
        viewModelScope.launch {
            // On a location failure no nodes request is made and showLocationFailure sets the
            // error instead.
            when (val callResult = positioningUseCase.fetchCurrentLocation()) {
                is CallResult.Failure -> {
                    showLocationFailure(callResult.exception)
                }
                is CallResult.Success -> {
                    // On a nodes failure aroundNodesState keeps its previous value, so earlier
                    // results stay alongside the error; the reload button hands the retry to
                    // TimetableTopAction.
                    when (val aroundNodeCallResult = locationUseCase.requestWithDefaults(callResult.data, limit = 10)) {
                        is CallResult.Failure -> aroundNodesStatus.showErrorMessage(
                            aroundNodeCallResult.toErrorMessage(R.string.error_text_text),
                            R.string.reload,
                            TimetableTopAction(this@TimetableTopViewModel, 0)
                        )

                        is CallResult.Success -> {
                            // The status is hidden before the new response is set, so the combined
                            // models never show old results under a loading indicator.
                            aroundNodesStatus.hide()
                            aroundNodesState.value = aroundNodeCallResult.data
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the failure to a message, a button label and a button action. Other.INSTANCE gives the
     * timeout message with a reload that calls fetchAroundNode again; any Unavailable reason gives
     * the permission or settings message, whose button emits PermissionSettingsEvent. Anything
     * else gives the no-location message with reload, including an exception that is not a
     * FailureException: a plain IOException has a null reason and lands there.
     */
    private fun showLocationFailure(e: Exception) {
        val failureReason = (e as? FailureException)?.reason
        val (messageRes, buttonRes, action) = when {
            failureReason == FailureReason.Other.INSTANCE -> Triple(
                R.string.error_location_message_timeout,
                R.string.reload,
                { fetchAroundNode() }
            )

            failureReason is FailureReason.Unavailable -> Triple(
                R.string.error_location_message_permission_or_setting_off,
                R.string.error_location_message_permission_or_setting_off_button,
                { emitEvent(TimetableTopEvent.PermissionSettingsEvent) }
            )

            else -> Triple(
                R.string.error_location_message_no_location,
                R.string.reload
            ) { fetchAroundNode() }
        }

        aroundNodesStatus.showErrorRes(messageRes, buttonRes, DialogViewModel.ActionCallback(action))
    }

    /**
     * On success the list goes into myStationSelection, which feeds myStationListFlow; on failure
     * the selection is left unchanged and the reload action goes to ViewModelActionRunnable.
     */
    fun fetchMyStation() {
        myStationStatus.showLoading(null)
        viewModelScope.launch {
            val callResult = myStationUseCase.getMyStations()
            when(callResult){
                is CallResult.Failure ->myStationStatus.showErrorMessage(
                    callResult.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                    ViewModelActionRunnable(this@TimetableTopViewModel, 2)
                )
                is CallResult.Success -> {
                    myStationStatus.hide()
                    myStationSelection.emit(callResult.data)
                }
            }
        }
    }

    fun hideOriginalRouteInductionCardOrBannerAndSaveDisplayFlag() {
        // The card is hidden locally first so the view does not wait for the save; the flag is
        // then saved as false in its own coroutine and the snackbar event is sent without waiting
        // for that save.
        originalRouteInductionVisible.value = false
        viewModelScope.launch {
            routeInductionUseCase.sync(Induction.InductionId.OriginalRoute2.ORIGINAL_ROUTE_INDUCTION_TOP, false)
        }
        emitEvent(
            TimetableTopEvent.ShowSnackbarEvent(
               UiText.Resource(R.string.transportation_timetable_top_original_route_induction_card_or_banner_close_snackbar_message)
            )
        )
    }

    fun emitEvent(event: TimetableTopEvent) {
        // Each event is emitted in its own coroutine, so callers never suspend, while emit itself
        // waits until every current collector has taken the event.
        viewModelScope.launch { eventChannel.emit(event) }
    }

    /**
     * Loads the original routes shown on the top screen again, e.g. from the retry button.
     */
    fun fetchOriginalRoute() {
        // Passes this view model to FetchOriginalRouteCoroutine and runs it in viewModelScope, so
        // the work is cancelled when the view model is cleared.
        viewModelScope.launch { FetchOriginalRouteCoroutine(this@TimetableTopViewModel).run() }
    }

    companion object
}
