/*
 * Loads the list of stops for one service described by a SydeLiaInputArg and turns it into state
 * for the screen. Construction starts fetchSydeLiaList. That call picks a timetable or a
 * bus-location request from the member state and the input, calls StopLocationRepository, finds
 * the departure and arrival positions in the result and publishes a SydeLiaListUiModel through
 * listState. On the first successful load it may also append a transport section and an end point
 * to creatingRouteState. The header, banner, induction page, update-time button and floating route
 * card states are built by combining listState, the message status, the bus-location flag and the
 * member state, all scoped to viewModelScope. One-off signals go out through pageIndexEvent and
 * events.
 */
package sydelia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.util3.AppUtils
import app.map.layer.CommonUtils
import app.text.DrawableValue
import app.transport.StopLocationRepository
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl
import app.common.requireValue
import app.dateformat.DateFormatPattern
import app.induction.InductionUseCase
import app.navigation.page.ShownFeature
import app.result.CallResult
import app.text.ColorValue.AttributeColor
import app.ui.listitem.StatusViewModel
import app.usecase.MemberStateUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import routesearch.RouteSearchConditionUseCase
import usecase.AnalyticsEventUseCase
import status.model.ButtonStateViewModel
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.node.BaseNode
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteLink
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import com.sysazo.local.sysazo.domainmodel.transportation.parameter.SydeLiaOrBusLocationParameter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.SydeLiaOrBusLocationResponse
import app.util.toErrorMessage
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import app.text.UiText

/**
 * Assisted-injected view model: the input argument comes through the companion factory and the
 * repositories and use cases are injected. It implements MoveTypeNameFormatter by passing each
 * call to lineNameFormatter.
 */
internal class SydeLiaViewModel @AssistedInject constructor(
    @Assisted @JvmField internal val inputArg: SydeLiaInputArg,
    private val sydeLiaRepository: StopLocationRepository,
    internal val memberStateUseCase: MemberStateUseCase,
    private val routeSearchConditionUseCase: RouteSearchConditionUseCase,
    internal val resourceHelper: app.history.repository.LocalDataSourceHolder,
    private val lineNameFormatter: MoveTypeNameFormatter,
    internal val settings: InductionUseCase,
    internal val originalRouteRepository: AnalyticsEventUseCase
) : ViewModel(), MoveTypeNameFormatter by lineNameFormatter {

    /**
     * Built once from the input argument and never updated. The long operation name falls back to
     * lineName when it is null, and the destination line is formatted only when destinationName is
     * present; otherwise it is null.
     */
    @JvmField val headerUiState: SydeLiaInputUiModel = SydeLiaInputUiModel(
        inputArg.operationName,
        inputArg.operationColor,
        inputArg.operationTextColor,
        inputArg.isFirstOrDeparture,
        inputArg.operationLongName ?: inputArg.lineName,
        inputArg.destinationName?.let { UiText.format(R.string.destination_text, it) }
    )

    /**
     * Holds the loading, error and hidden message states. fetchSydeLiaList sets it, and
     * floatingOriginalRouteCardUiModel reads its status to decide whether sections can be added.
     */
    val messageState: StatusViewModel = StatusViewModel()

    /**
     * Stays null until the first successful load. fetchSydeLiaList treats a null value as the
     * first load when it decides whether to append route sections and emit pageIndexEvent.
     */
    val listState: MutableStateFlow<SydeLiaListUiModel?> = MutableStateFlow(null)

    val listFlow: StateFlow<SydeLiaListUiModel?> = listState.asStateFlow()

    /**
     * Null until a fetch succeeds, then whether the response allows showing vehicle positions. It
     * is the canView input of inductionPageTypeFlow.
     */
    private val hasBusLocationFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    private val locationStateFlow = hasBusLocationFlow.asStateFlow()

    val locationState: LiveData<Boolean?> = locationStateFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * 誘導ページの種類を取得する
     */
    val inductionPageTypeFlow = combine(
        locationStateFlow,
        memberStateUseCase.getMemberStateFlow()
    ) { canView, memberState ->
        val isShown = if (inputArg.isFromBusLocationButton) {
            // When the screen is opened from the bus-location button, the induction page shows for
            // any member below pro.
            !memberState.isProOrAbove()
        } else {
            // Otherwise it shows only for free members while the location flag is false or still
            // null, so a response that allows viewing hides it.
            memberState.isFree() && canView != true
        }
        // Null means no induction page; isInductionPageVisible maps it to false.
        if (!isShown) {
            null
        } else if (inputArg.isFromBusLocationButton) {
            // Standard members are offered the upgrade to pro; all others get the bus-location
            // feature page.
            if (memberState.isStandard()) ShownFeature.STANDARD_TO_PRO else ShownFeature.BUS_LOCATION
        } else if (inputArg.isFromBusRouteResult) {
            ShownFeature.LITTLE_SHOW_STOP_NODE_LIST_BUS_RESULT
        } else {
            ShownFeature.LITTLE_SHOW_STOP_NODE_LIST
        }
    }

    val isInductionPageVisible: LiveData<Boolean> =
        inductionPageTypeFlow.map { it != null }.asLiveData(viewModelScope.coroutineContext)

    /**
     * 停車駅一覧の初回データ取得状態
     */
    val isInitialLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * 到着駅を選択中かどうか
     */
    internal val bannerFlagState = MutableStateFlow(false)

    val bannerFlag: LiveData<Boolean> = bannerFlagState.asLiveData(viewModelScope.coroutineContext)

    /**
     * 出発駅の位置を通知する
     */
    private val pageIndexChannel: MutableSharedFlow<Int> = MutableSharedFlow()

    /**
     * MutableSharedFlow without replay or buffer. An index emitted while nothing collects is
     * dropped, and emit suspends until the current collectors take it.
     */
    val pageIndexEvent: SharedFlow<Int> = pageIndexChannel

    /**
     * バナーのアイコンを取得する
     */
    val bannerIconState: LiveData<Int> = bannerFlag.map { visible ->
        if (visible) {
            // The cross icon shows while an arrival station is being selected; the disclosure
            // arrow shows otherwise.
            R.drawable.ic_cross
        } else {
            R.drawable.ic_disclosure_right
        }
    }

    /**
     * 指定列車バナーの文言
     */
    val specifiedTrainBannerText: LiveData<UiText> =
        combine(bannerFlagState, listState) { isArrivalSelecting, listUiModel ->
            if (isArrivalSelecting) {
                UiText.Resource(R.string.transportation_stop_station_select_arrival_node)
            } else {
                // Before the first load the move type is null, so the train wording is used.
                val moveType = listUiModel?.moveType
                when {
                    moveType == null ->
                        UiText.Resource(R.string.transportation_stop_station_specify_this_train)
                    // Ferry and water bus use the ship wording. Other types use bus or train
                    // wording.
                    !moveType.isWater() ->
                        if (moveType.isBus()) {
                            UiText.Resource(R.string.transportation_stop_station_specify_this_bus)
                        } else {
                            UiText.Resource(R.string.transportation_stop_station_specify_this_train)
                        }
                    else ->
                        UiText.Resource(R.string.transportation_stop_station_specify_this_ship)
                }
            }
        }.asLiveData(viewModelScope.coroutineContext)

    /**
     * バスロケーションボタンを表示するか
     */
    @Suppress("IfThenToElvis")
    val hasBusLocationButton: LiveData<Boolean> = memberStateUseCase.getMemberState().map { b ->
        val canView = b.isProOrAbove() && inputArg.hasBusLocation && inputArg.companyId.isNullOrEmpty().not()
        // True only when the member is pro or above and the input has bus location and a non-empty
        // company id. These are the same conditions under which createRequestParameter asks for
        // bus location.
        canView
    }

    /**
     * Set to the current time after each successful load; updateTimeLabel re-renders from it.
     */
    private val updatedAt = MutableLiveData(LocalDateTime.now())
    /**
     * Builds the refresh button. Its label shows the last update time as hours and minutes, and
     * its click starts a new fetch.
     */
    val updateTimeLabel = updatedAt.map { updatedDateTime ->
        val updateTimeText = UiText.format(
            R.string.update_time_label,
            CommonUtils.formatDateTime(updatedDateTime, DateFormatPattern.HHmm_colon)
        )
        ButtonStateViewModel(
            updateTimeText,
            DrawableValue.ResourceDrawable(R.drawable.ic_sync),
            AttributeColor(R.attr.colorOnSurfaceSecond),
            true,
            false,
            object : ButtonStateViewModel.ButtonStateCallback {
                override fun onClick() {
                    // Refetches with the same input; the loading message shows again while the
                    // fetch runs.
                    fetchSydeLiaList()
                }
            },
            24
        )
    }

    /**
     * Starts from the route being created, or, when the input has none, from a single point
     * section at the departure node and time. The first load may append a transport and an end
     * point to it.
     */
    val creatingRouteState: MutableStateFlow<List<OriginalRouteSection>> =
        MutableStateFlow(
            inputArg.creatingRoute
                ?: listOf(
                    OriginalRouteSection.PointSection(
                        "point", null, inputArg.departureTime, inputArg.departureNode.name,
                        inputArg.departureNode.id, false, 4
                    )
                )
        )

    @JvmField val floatingCardVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Recomputed whenever the visibility, message status, route sections or pro status changes.
     */
    @JvmField val floatingOriginalRouteCardUiModel: LiveData<OriginalRouteCardUiModel?> =
        combine(
            floatingCardVisible,
            messageState.status.asFlow(),
            creatingRouteState.asStateFlow(),
            memberStateUseCase.getMemberStateFlow().map { it.isProOrAbove() }
        ) { isVisible, status, sections, isPro ->
            // 区間を追加できる場合は、メッセージ非表示のときのみ追加可能とする
            val canAddSection =
                if (!inputArg.canAddOriginalRouteSection || status !is StatusViewModel.Status.Hidden) {
                    false
                } else {
                    // Even with messages hidden, a route that already has many transports cannot
                    // take another section.
                    !AppUtils.hasManyTransports(sections)
                }
            OriginalRouteCardUiModel.create(
                isVisible,
                canAddSection,
                sections,
                inputArg.isOverseasNode,
                isPro
            )
        }.asLiveData(viewModelScope.coroutineContext)

    val isRefreshing = MutableStateFlow(false)

    private val eventChannel: MutableSharedFlow<SydeLiaEvent> = MutableSharedFlow()

    val events: SharedFlow<SydeLiaEvent> = eventChannel

    /**
     * Set by the load in init and cleared by clearUnusedSections. It is a plain field, so nothing
     * observes its changes.
     */
    @JvmField var hasUnusedSection = false

    init {
        // Loaded in a coroutine, so construction does not wait for the stored sections.
        viewModelScope.launch {
            // Runs concurrently with the first fetch, so hasUnusedSection reads false until the
            // load completes.
            hasUnusedSection = routeSearchConditionUseCase.loadUnUseSections().isNullOrEmpty().not()
        }
        // Starts the first stop-list fetch as soon as the view model exists.
        fetchSydeLiaList()
    }

    /** Drops the saved unused sections, so an arrival can be selected without them. */
    fun clearUnusedSections() {
        // Cleared at once, so readers see false before the save coroutine finishes.
        hasUnusedSection = false
        viewModelScope.launch { routeSearchConditionUseCase.saveUnUseSections(null) }
    }

    /**
     * Refreshes the member state before choosing, so a plan change since construction is taken
     * into account.
     */
    private suspend fun createRequestParameter(): SydeLiaOrBusLocationParameter {
        val isPro = memberStateUseCase.refreshMemberState().isProOrAbove()
        val lineId = inputArg.companyId
        // Bus location is requested only for members who are pro or above, when the input has bus
        // location and a non-empty company id. That check is what makes the non-null assertion on
        // lineId hold.
        return if (isPro && inputArg.hasBusLocation && lineId.isNullOrEmpty().not()) {
            // バスか列車の情報
            SydeLiaOrBusLocationParameter.BusLocationParameter(
                nodeId = inputArg.departureNode.id,
                trainId = inputArg.operationId,
                departureTime = inputArg.departureTime,
                railId = inputArg.linkId,
                companyId = lineId!!
            )
        } else {
            // Every other case asks for the stop timetable, passing the alighting node id when
            // torveRa is set.
            SydeLiaOrBusLocationParameter.SydeLiaParameter(
                nodeId = inputArg.departureNode.id,
                trainId = inputArg.operationId,
                departureTime = inputArg.departureTime,
                destinationId = inputArg.destinationId,
                trainName = inputArg.operationLongName,
                trainType = inputArg.operationName,
                gettingOffNodeId = inputArg.torveRa?.id
            )
        }
    }

    /**
     * True only for a Station whose code equals the departure node id; other item kinds never
     * match.
     */
    private fun StopLocationResult.isDepartureStation(): Boolean {
        return (this as? StopLocationResult.Station)?.stationCode == inputArg.departureNode.id
    }

    /**
     * 停車駅一覧を取得する
     */
    private fun fetchSydeLiaList() {
        // The loading message replaces any earlier error before the request starts.
        messageState.showLoading(null)
        viewModelScope.launch {
            val request = createRequestParameter()
            // The sealed parameter type selects which repository call to make.
            val result = when(request) {
                is SydeLiaOrBusLocationParameter.SydeLiaParameter -> sydeLiaRepository.getSydeLiaTimetable(request)
                is SydeLiaOrBusLocationParameter.BusLocationParameter -> sydeLiaRepository.getBusLocation(request)
            }
            // On success, the data is cast to SydeLiaOrBusLocationResponse for both kinds of
            // request.
            if (result is CallResult.Success<*>) {
                val sydeLiaData = result.data as SydeLiaOrBusLocationResponse
                // An empty item list shows the not-found error with a reload button and leaves
                // listState and the update time unchanged.
                if (sydeLiaData.items.isEmpty()) {
                    messageState.showErrorRes(R.string.transportation_stop_station_error_message_not_found, R.string.error_button_reload, null)
                    return@launch
                }
                // メッセージを非表示にする
                messageState.hide()

                // 列車のバスの位置情報を表示可能
                val canViewButton = sydeLiaData.canView &&
                        sydeLiaData.getStations().any { station -> station.trainCars?.isNotEmpty() == true } &&
                        inputArg.hasBusLocation.not()
                // True only when the response allows viewing, at least one station has train cars
                // and the input has no bus location of its own.
                hasBusLocationFlow.value = canViewButton

                // Takes the first departure-station entry whose departure time is not before the
                // requested time. For a request at 10:05 with that station listed at 10:00 and at
                // 10:05, the 10:05 entry wins.
                var departurePosition = sydeLiaData.items.indexOfFirst { stopLocationResult ->
                    val station = (stopLocationResult as? StopLocationResult.Station)
                    station != null &&
                            stopLocationResult.isDepartureStation() &&
                            station.departureTime != null &&
                            station.departureTime?.isBefore(inputArg.departureTime) == false
                }
                // 時刻が一致しない場合は、出発駅のみで判定をする
                if (departurePosition < 0) {
                    // The fallback ignores times and takes the first departure-station entry, or
                    // -1 if there is none.
                    departurePosition =
                        sydeLiaData.items.indexOfFirst { it.isDepartureStation() }
                }

                // Sections are appended only on the first load, when the input allows it, the
                // departure node is listed and the route does not already have too many transports.
                if (inputArg.canAddOriginalRouteSection && listState.value == null &&
                    departurePosition >= 0 &&
                    !AppUtils.hasManyTransports(creatingRouteState.value)
                ) {
                    // Compare-and-set loop: each pass reads the current sections, builds the
                    // extended list and commits it only if nothing replaced the value in between,
                    // so a concurrent update is retried rather than overwritten.
                    while (true) {
                        val currentSections = creatingRouteState.value
                        val departureStation =
                            sydeLiaData.items[departurePosition] as? StopLocationResult.Station
                        // UNKNOWN is used when the departure item is not a Station.
                        val moveType = departureStation?.move ?: MoveType.UNKNOWN
                        // The argument after the run of nulls is items.lastIndex minus
                        // departurePosition: ten items with the departure at index 3 give 9 - 3 =
                        // 6.
                        val transport = OriginalRouteSection.MoveSection.Transport(
                            "move",
                            null,
                            moveType,
                            CommonUtils.abbreviateLinkName(
                                inputArg.lineName,
                                inputArg.operationName,
                                inputArg.operationLongName
                            ),
                            null,
                            ZonedDateTime.now(),
                            inputArg.lineName,
                            inputArg.operationId,
                            inputArg.operationName,
                            inputArg.operationLongName,
                            departureStation?.departureLineColor
                                ?: lineNameFormatter.formatMoveTypeName(moveType, inputArg.lineColorText),
                            inputArg.platformInfo,
                            null,
                            inputArg.isFirstOrDeparture,
                            inputArg.direction,
                            inputArg.lineColorText
                                ?.let {
                                    // The link is attached only when the input carries a line
                                    // color.
                                    OriginalRouteLink(
                                        inputArg.linkId,
                                        inputArg.lineName,
                                        it
                                    )
                                },
                            null,
                            inputArg.destinationId
                                ?.let { id ->
                                    inputArg.destinationName
                                        ?.let { name -> BaseNodeImpl(id, name) }
                                },
                            null, null, null, null, null, null,
                            (sydeLiaData.items.lastIndex - departurePosition),
                            null
                        )
                        // Without a destination in the input, the last item is taken as the
                        // destination and must be a Station; the cast throws otherwise.
                        val destinationId = inputArg.destinationId
                            ?: (sydeLiaData.items.last() as StopLocationResult.Station).stationCode
                        val destinationName = inputArg.destinationName
                            ?: (sydeLiaData.items.last() as StopLocationResult.Station).name

                        // The end point takes its arrival time from the last item when that item
                        // is a Station; otherwise the time is null.
                        val nextWithPoint = currentSections + listOf(
                            transport,
                            OriginalRouteSection.PointSection(
                                "point",
                                (sydeLiaData.items.last() as? StopLocationResult.Station)?.arrivalTime,
                                null, destinationName, destinationId, false, 8
                            )
                        )
                        // compareAndSet compares by equality against the list read at the top of
                        // this pass.
                        if (creatingRouteState.compareAndSet(currentSections, nextWithPoint)) {
                            break
                        }
                    }
                    // Emitted once, after the sections have been committed.
                    emitEvent(SydeLiaEvent.RouteSectionsUpdated)
                }

                // A departure position that is still negative ends the load with an
                // IllegalStateException listing the input fields, so the code below can index from
                // departurePosition.
                if (departurePosition < 0) {
                    val depNodeId = inputArg.departureNode
                    val opId = inputArg.operationId
                    val depTime = inputArg.departureTime
                    val desId = inputArg.destinationId
                    val opeLongName = inputArg.operationLongName
                    val opeName = inputArg.operationName
                    val arrNode = inputArg.torveRa?.id
                    error("departurePosition is -1," +
                            " depNodeId:$depNodeId, opId:$opId, depTime:$depTime, desId:$desId, opeLongName:$opeLongName, opeName:$opeName, arrNode:$arrNode")
                }

                // 到着駅の位置
                val arrivalStationPosition =
                    inputArg.torveRa?.let { torveRa ->
                        sydeLiaData.items
                            .withIndex()
                            .drop(departurePosition + 1)
                            .filter { it.value is StopLocationResult.Station }
                            .drop(inputArg.callingAtCount ?: 0)
                            .find { (_, v) ->
                                (v as StopLocationResult.Station).stationCode == torveRa.id
                            }?.index
                    }

                // arrivalStationPosition above is the original index of the first Station after
                // the departure whose code matches torveRa, after skipping callingAtCount
                // stations. With the departure at 1, stations at 2, 3, 5 and 6, callingAtCount 1
                // and torveRa at 3 and 6, station 2 is skipped and the result is 3. It is null
                // without torveRa or a match.
                val sydeLiaUiModel = SydeLiaListUiModel(
                    sydeLiaData.items,
                    departurePosition,
                    arrivalStationPosition,
                    isInitialLoading.requireValue(),
                    sydeLiaData.move,
                    if (inputArg.isFromOriginalRouteEdit.not()) {
                        // The reservation operator is dropped when the screen is opened from
                        // original route editing.
                        sydeLiaData.reserveCorporation
                    } else {
                        null
                    }
                )
                // 初回表示時は出発駅の位置を通知する
                if (listState.value == null) {
                    // First load only: the departure index goes out before the list, so collectors
                    // can scroll to it.
                    pageIndexChannel.emit(departurePosition)
                }
                // emit on a MutableStateFlow sets its value; a model equal to the current one does
                // not notify collectors.
                listState.emit(sydeLiaUiModel)
                updatedAt.value = LocalDateTime.now()
            } else if (result is CallResult.Failure) {
                // A failure shows the converted error message with a reload button; listState
                // keeps its earlier value.
                messageState.showErrorMessage(
                    result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload, null
                )
            }
        }
    }

    /**
     * Launches in viewModelScope so callers need not suspend. Because events has no replay, the
     * event is lost if nothing is collecting at that moment.
     */
    internal fun emitEvent(event: SydeLiaEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    /**
     * Payload-free marker objects sent through events.
     */
    interface SydeLiaEvent {
        object ShowLoading : SydeLiaEvent
        object ShowError : SydeLiaEvent
        object RouteSectionsUpdated : SydeLiaEvent
        object ScrollToStation : SydeLiaEvent
        object ShowSnackbar : SydeLiaEvent
        object ClearRoute : SydeLiaEvent
    }

    /**
     * Binds the assisted creator to SydeLiaViewModel and its SydeLiaInputArg.
     */
    interface ViewModelSpec : ViewModelCreator<SydeLiaViewModel, SydeLiaInputArg>
    /**
     * Factory that supplies the assisted input argument when the view model is created.
     */
    companion object : AssistedViewModelFactory<ViewModelSpec, SydeLiaInputArg>
}
