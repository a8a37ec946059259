/*
 * Backs a screen where the user picks one operation from a timetable to fill a route section. On
 * creation it loads the timetable between the input's departure node and torveRa node and exposes
 * the first table's operations through timetable. When an operation is chosen,
 * fetchSydeLiaAndCreateSelectResult loads its stop list, locates the boarding and alighting stops,
 * and emits either a result or a failure through events. dialogController carries the loading and
 * error dialogs for the timetable load, and is hidden when the stop list load returns.
 */
package app.originalroute

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteDirection
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteLink
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoutePlatformInfo
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import com.sysazo.local.sysazo.domainmodel.transportation.parameter.SydeLiaOrBusLocationParameter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.OriginalRouteSectionSelectResult
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.SydeLiaOrBusLocationResponse
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteSectionSelectInputArg
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.map.layer.CommonUtils
import app.ui.listitem.StatusViewModel
import org.threeten.bp.ZonedDateTime
import app.repository.action.ZipFileCache
import app.result.CallResult
import app.route.MultiLinkTimetableSearchCondition
import sydelia.MoveTypeNameFormatter
import timetable.widget.MultiLinkTimetableDetailUseCase
import app.util.toErrorMessage

/**
 * Implements MoveTypeNameFormatter by delegating to textFormatter, so the formatMoveTypeName call
 * in createSelectResult runs on that object.
 */
internal class OriginalRouteSectionSelectViewModel(
    val input: OriginalRouteSectionSelectInputArg,
    private val timetableUseCase: MultiLinkTimetableDetailUseCase,
    private val sydeLiaUseCase: ZipFileCache,
    private val textFormatter: MoveTypeNameFormatter,
) : ViewModel(), MoveTypeNameFormatter by textFormatter {

    /**
     * ダイアログの制御
     */
    val dialogController = StatusViewModel()

    /**
     * Null until the first successful load, and null again when a response has no raw table; a
     * failed load leaves the previous value untouched.
     */
    private val mutableTimetable: MutableStateFlow<List<MultiLinkTimetableOperation>?> = MutableStateFlow(null)
    val timetable: StateFlow<List<MultiLinkTimetableOperation>?> = mutableTimetable.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped
     * rather than queued.
     */
    private val eventChannel = MutableSharedFlow<OriginalRouteSectionSelectEvent>()
    val events: SharedFlow<OriginalRouteSectionSelectEvent> = eventChannel

    init {
        // Positional arguments: departure node id, torveRa node id, an unset third value, sorting
        // by departure time, the requested time and direction, and false.
        val condition = MultiLinkTimetableSearchCondition(
            input.departureNode.id,
            input.torveRa.id,
            null,
            TimetableSortType.DEPARTURE_TIME,
            input.specifiedTime,
            input.direction,
            false,
        )
        fetchTimetable(condition = condition)
    }

    /**
     * Shows the loading dialog and then, on success, hides it and publishes only the first raw
     * table's operations. On failure it shows an error whose reload button calls this method again
     * with the same condition, so each retry repeats the full request.
     */
    fun fetchTimetable(condition: MultiLinkTimetableSearchCondition) {
        dialogController.showLoading(null)
        viewModelScope.launch {
            when (val result = timetableUseCase.fetchMultiLinkTimetableDetail(condition = condition)) {
                is CallResult.Success -> {
                    dialogController.hide()
                    val detail = result.data
                    val timetable = detail.rawTables.firstOrNull()
                    mutableTimetable.value = timetable?.operations
                }

                is CallResult.Failure -> {
                    val errorMessage = result.toErrorMessage(
                        R.string.transportation_original_route_section_select_timetable_error,
                    )
                    dialogController.showErrorMessage(
                        errorMessage, R.string.error_button_reload,
                        {
                            fetchTimetable(condition = condition)
                        },
                    )
                }
            }
        }
    }

    /**
     * Resolves the chosen operation into a section result from the stop list returned by
     * sydeLiaUseCase. Each end is matched first by node and time, then by node alone; if either
     * end still can't be found, FetchFailedEvent is emitted instead of a result.
     */
    fun fetchSydeLiaAndCreateSelectResult(
        parameter: SydeLiaOrBusLocationParameter.SydeLiaParameter,
        operation: MultiLinkTimetableOperation,
    ) {
        viewModelScope.launch {
            when (val result = sydeLiaUseCase.fetchSydeLia(parameter)) {
                is CallResult.Success<*> -> {
                    dialogController.hide()
                    // Throws IllegalArgumentException inside the coroutine when the operation has
                    // no link, before any event is emitted.
                    val link = requireNotNull(operation.link)
                    // A payload of another type makes this cast throw ClassCastException.
                    val response = result.data as SydeLiaOrBusLocationResponse
                    // Takes the first departure-node station departing at or after the operation's
                    // departure time; with the operation at 08:10, a stop at 08:05 is skipped and
                    // one at 08:10 matches.
                    var departureIndex = response.items.indexOfFirst {
                        matchesStationAt(it, operation.departureTime, true)
                    }
                    // The arrival end uses the arrival node and compares the station's
                    // departureTime against the operation's arrival time.
                    var arrivalIndex = response.items.indexOfFirst {
                        matchesStationAt(it, operation.arrivalTime, false)
                    }
                    // Without a stop matching the operation's time, take the first stop of the section node
                    if (departureIndex < 0) {
                        departureIndex = response.items.indexOfFirst { isNodeOfSection(it, true) }
                    }
                    if (arrivalIndex < 0) {
                        arrivalIndex = response.items.indexOfFirst { isNodeOfSection(it, false) }
                    }
                    if (departureIndex < 0 || arrivalIndex < 0) {
                        emitEvent(OriginalRouteSectionSelectEvent.FetchFailedEvent)
                        return@launch
                    }
                    // Both indices can only point at Station items, because each predicate returns
                    // false for anything else, so this cast yields the station whenever this line
                    // runs.
                    val departureStation = response.items[departureIndex] as? StopLocationResult.Station
                    // stopCount is the distance between the two indices in the stop list:
                    // departure at index 2 and arrival at index 7 gives 5.
                    val selectResult = createSelectResult(
                        departureStation,
                        operation,
                        link,
                        arrivalIndex - departureIndex,
                    )
                    emitEvent(OriginalRouteSectionSelectEvent.SetOriginalRouteSectionSelectResult(selectResult))
                }

                is CallResult.Failure -> {
                    // Reports failure through the same event used when a stop can't be located.
                    dialogController.hide()
                    emitEvent(OriginalRouteSectionSelectEvent.FetchFailedEvent)
                }
            }
        }
    }

    /**
     * 選択した運行から乗車区間を作成する
     */
    private fun createSelectResult(
        station: StopLocationResult.Station?,
        operation: MultiLinkTimetableOperation,
        link: TimetableLink,
        stopCount: Int,
    ): OriginalRouteSectionSelectResult {
        // Move type falls back to UNKNOWN without a station. Line color uses the station's
        // departureLineColor, else the formatter's result for the move type and the link color.
        // The time is taken when this runs, and link info is attached only when the operation's
        // link has a color.
        val transport = OriginalRouteSection.MoveSection.Transport(
            "move",
            station?.move ?: MoveType.UNKNOWN,
            CommonUtils.abbreviateLinkName(link.name, operation.name, operation.longName),
            null,
            ZonedDateTime.now(),
            link.name,
            operation.id,
            operation.name,
            operation.longName,
            station?.departureLineColor ?: formatMoveTypeName(station?.move ?: MoveType.UNKNOWN, operation.link?.color),
            operation.platformInfo?.let { OriginalRoutePlatformInfo(it.number, it.suffix) },
            null,
            operation.isFirstDeparture,
            operation.direction?.let { OriginalRouteDirection(it.upDown, it.name) },
            operation.link?.color?.let { OriginalRouteLink(link.id, link.name, it) },
            null,
            operation.destination,
            null,
            null,
            null,
            null,
            null,
            null,
            stopCount,
            0,
        )
        // Times come from the operation rather than the stop list, and sectionIndex from input
        // places the result in the route.
        return OriginalRouteSectionSelectResult(
            operation.departureTime,
            operation.arrivalTime,
            transport,
            input.sectionIndex,
        )
    }

    /**
     * Launches the emit so callers needn't suspend; each call starts its own coroutine.
     */
    fun emitEvent(event: OriginalRouteSectionSelectEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    /**
     * One-time events for the screen, delivered through events.
     */
    sealed interface OriginalRouteSectionSelectEvent {

        /**
         * 乗車区間を選択後のイベント
         */
        data class SetOriginalRouteSectionSelectResult(
            val selectResult: OriginalRouteSectionSelectResult,
        ) : OriginalRouteSectionSelectEvent

        /**
         * 必要な情報を持っている停留所の取得に失敗したイベント
         */
        object FetchFailedEvent : OriginalRouteSectionSelectEvent
    }

    /**
     * Compares the station code with the departure node id or the torveRa node id; a location that
     * isn't a Station never matches.
     */
    fun isNodeOfSection(location: StopLocationResult, isDeparture: Boolean): Boolean {
        if (location !is StopLocationResult.Station) return false
        return if (isDeparture) {
            location.stationCode == input.departureNode.id
        } else {
            location.stationCode == input.torveRa.id
        }
    }

    /**
     * Also false when the station's departureTime is null, since the safe call yields null and
     * null == false is false.
     */
    fun matchesStationAt(
        location: StopLocationResult,
        time: ZonedDateTime,
        isDeparture: Boolean,
    ): Boolean {
        if (location !is StopLocationResult.Station) return false
        return isNodeOfSection(location, isDeparture) && location.departureTime?.isBefore(time) == false
    }

    interface InputArgViewModelFactory :
        ViewModelCreator<OriginalRouteSectionSelectViewModel, OriginalRouteSectionSelectInputArg>

    /**
     * The companion object acts as the AssistedViewModelFactory for this class, typed with
     * InputArgViewModelFactory and the input arg.
     */
    companion object : AssistedViewModelFactory<InputArgViewModelFactory, OriginalRouteSectionSelectInputArg>
}
