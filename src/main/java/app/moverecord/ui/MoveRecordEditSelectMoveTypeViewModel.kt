/*
 * Backs the screen that edits one section of a move record. It keeps the edited detail, its move
 * type and, for a train, the list of timetable operations between its two stations, each as a
 * state flow that the LiveData outputs combine for the view. Picking a move type or a station
 * writes the matching flow and calls fetchTimetable, which reloads or clears the operations and
 * drives statusViewModel through its loading, hidden and error states. Picking an operation
 * records its index and passes it on for the route search, while saving and deleting merge a
 * replacement list into the caller's record list and emit it on eventFlow.
 */
package app.moverecord.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.holiday.HolidayRepository
import app.moverecord.MyMoveRepository
import app.repository.action.RepositoryAction
import app.result.CallResult
import app.route.MultiLinkTimetableSearchCondition
import app.snackbar.SnackbarMessage
import app.text.ColorValue
import app.ui.listitem.StatusViewModel
import app.ui.mergeZeroDistanceDetails
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetailMoveType
import com.sysazo.local.sysazo.domainmodel.record.PublicTransportProperty
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.transportation.parameter.SydeLiaOrBusLocationParameter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectMoveTypeInputArg
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectStationPagerInputArg
import app.text.UiText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mapper.DefaultMapper
import message.MessageDelegate
import org.threeten.bp.ZonedDateTime
import route.cache.FlagParcelable
import routesearch.RouteSearchUseCase
import status.model.IconButtonUiModel

/**
 * Picks the move type of one move record detail (inputArg.index of inputArg.recordList), and for a
 * train the timetable operation it rode. Saving sends the updated details back to the caller as
 * MoveRecordEditEvent.UpdatedRecord. Message sending is forwarded to mapper.
 */
class MoveRecordEditSelectMoveTypeViewModel(
    val inputArg: MoveRecordEditSelectMoveTypeInputArg,
    val holidayRepository: HolidayRepository,
    val timetableUseCase: timetable.widget.MultiLinkTimetableDetailUseCase,
    val recordRepository: RouteSearchUseCase,
    val timetableProvider: RepositoryAction,
    val mapper: DefaultMapper,
) : ViewModel(), MessageDelegate by mapper {

    fun interface ViewModelFactory : ViewModelCreator<MoveRecordEditSelectMoveTypeViewModel, MoveRecordEditSelectMoveTypeInputArg>

    companion object : AssistedViewModelFactory<ViewModelFactory, MoveRecordEditSelectMoveTypeInputArg> {
        /**
         * Puts [moveRecordDetailList] in place of the edited detail (Modify) or at inputArg.index
         * (Add) of [records] and sends the whole list back as UpdatedRecord.
         */
        @JvmStatic
        suspend fun saveRecords(
            viewModel: MoveRecordEditSelectMoveTypeViewModel,
            records: List<MyMoveRecordDetail>,
            moveRecordDetailList: List<MyMoveRecordDetail>,
        ) {
            val inputArg = viewModel.inputArg
            val updated = records.toMutableList()
            // Only Modify takes out the detail being edited; Add keeps every record. An
            // out-of-range Modify index removes nothing instead of throwing.
            if (inputArg is MoveRecordEditSelectMoveTypeInputArg.Modify && inputArg.index in updated.indices) {
                updated.removeAt(inputArg.index)
            }
            // The insert position is clamped to 0..size, so the new details go in where the
            // removed one was. Example: 5 records, Modify index 2 and two new details gives 4
            // after removal, then 6 with the new ones at 2 and 3; Add with index 9 on 5 records
            // appends at 5.
            updated.addAll(inputArg.index.coerceIn(0, updated.size), moveRecordDetailList)
            // Clears any loading or error state before the updated list goes out.
            viewModel.statusViewModel.hide()
            // A MutableSharedFlow made with default arguments has no replay, so if nothing
            // collects eventFlow at this moment the event is not kept.
            viewModel._eventFlow.emit(MoveRecordEditEvent.UpdatedRecord(updated))
        }
    }

    sealed interface MoveRecordEditEvent {
        data class ShowSelectStationPager(val input: MoveRecordEditSelectStationPagerInputArg) : MoveRecordEditEvent
        data class UpdatedRecord(val records: List<MyMoveRecordDetail>) : MoveRecordEditEvent
        data class ScrollToPosition(val position: Int) : MoveRecordEditEvent
    }

    /**
     * Holds the loading, error-with-reload and hidden states of the timetable fetch and of the
     * save path.
     */
    val statusViewModel = StatusViewModel()

    /** Tag of the route search run for the picked operation's shape. */
    val loadingState = FlagParcelable()

    /**
     * The detail being edited: for Modify the merged detail at inputArg.index, for Add an empty one
     * until stations are picked.
     */
    val selectedRecordFlow: MutableStateFlow<MyMoveRecordDetail?> = MutableStateFlow(
        when (inputArg) {
            is MoveRecordEditSelectMoveTypeInputArg.Modify ->
                inputArg.recordList.mergeZeroDistanceDetails().find { it.first == inputArg.index }?.second
            is MoveRecordEditSelectMoveTypeInputArg.Add -> null
        },
    )

    /**
     * Null for Add and for a Modify whose index matched no merged detail, which keeps saving
     * disabled until a type is picked.
     */
    val moveTypeFlow: MutableStateFlow<MyMoveRecordDetailMoveType?> =
        MutableStateFlow(selectedRecordFlow.value?.moveType)

    val sydeLiaParameter: SydeLiaOrBusLocationParameter.SydeLiaParameter? = null

    /**
     * Null means no fetch applies (not a train, a station id missing, or a response without
     * tables); an empty list means the fetch found no operation, the only case noOperationFlow
     * marks.
     */
    val _operationsFlow = MutableStateFlow<List<MultiLinkTimetableOperation>?>(null)
    val operationsFlow: StateFlow<List<MultiLinkTimetableOperation>?> = _operationsFlow.asStateFlow()

    /**
     * Index into the current operations list, or null for none; each successful fetch resets it,
     * since an old index would point into a replaced list.
     */
    val selectedIndexFlow = MutableStateFlow<Int?>(null)

    /** True once a timetable was fetched and had no operation. */
    val noOperationFlow: StateFlow<Boolean> =
        MutableStateFlow(false).also { flow ->
            viewModelScope.launch { _operationsFlow.collect { flow.value = it?.isEmpty() == true } }
        }

    /** The operations with the selected index, for the operation list. */
    val selectionFlow = combine(_operationsFlow, selectedIndexFlow) { operations, index ->
        Pair(operations.orEmpty(), index ?: -1)
    }

    /**
     * Written by saveRecords and emitEvent; views collect the read-only eventFlow below.
     */
    val _eventFlow = MutableSharedFlow<MoveRecordEditEvent>()
    val eventFlow: SharedFlow<MoveRecordEditEvent> = _eventFlow

    val isTrainState: LiveData<Boolean> =
        moveTypeFlow.map { it == MyMoveRecordDetailMoveType.TRAIN }.asLiveData()

    /**
     * A train with at least one fetched operation shows the list; a null or empty list hides it
     * for any move type.
     */
    val recyclerViewVisibleState: LiveData<Boolean> =
        combine(moveTypeFlow, _operationsFlow) { type, operations ->
            type == MyMoveRecordDetailMoveType.TRAIN && !operations.isNullOrEmpty()
        }.asLiveData()

    /**
     * Needs both a picked move type and an edited detail; for Add, the detail appears once a
     * station is picked.
     */
    val saveButtonEnableState: LiveData<Boolean> =
        combine(moveTypeFlow, selectedRecordFlow) { type, record -> type != null && record != null }.asLiveData()

    /**
     * For each end, the station name wins over the address name: a detail with both startNodeName
     * and startAddressName set shows the station name, and with neither set that end is null.
     */
    val uiModelState: LiveData<MoveRecordEditSelectMoveTypeUiModel> =
        selectedRecordFlow.map { record ->
            MoveRecordEditSelectMoveTypeUiModel(
                (record?.pubtransProperty?.startNodeName ?: record?.startAddressName)?.let { UiText.raw(it) },
                (record?.pubtransProperty?.endNodeName ?: record?.goalAddressName)?.let { UiText.raw(it) },
                null,
            )
        }.asLiveData()

    /** One button per selectable move type; the selected one is drawn in its move-type color. */
    val moveTypeIconsState: LiveData<Map<MyMoveRecordDetailMoveType, IconButtonUiModel>> =
        moveTypeFlow.map { selected ->
            listOf(
                Triple(MyMoveRecordDetailMoveType.TRAIN, R.drawable.ic_train_side, ColorValue.AttributeColor(R.attr.colorIconSecondary)),
                Triple(MyMoveRecordDetailMoveType.BUS, R.drawable.ic_bus, ColorValue.ResourceColor(R.color.route_move_type_bus)),
                Triple(MyMoveRecordDetailMoveType.WALK, R.drawable.ic_walk, ColorValue.ResourceColor(R.color.route_move_type_walk)),
                Triple(MyMoveRecordDetailMoveType.CAR, R.drawable.ic_car, ColorValue.ResourceColor(R.color.route_move_type_car)),
                Triple(MyMoveRecordDetailMoveType.BICYCLE, R.drawable.ic_bicycle, ColorValue.ResourceColor(R.color.route_move_type_bicycle)),
                Triple(MyMoveRecordDetailMoveType.AIRPLANE, R.drawable.ic_airplane, ColorValue.ResourceColor(R.color.route_move_type_airplane)),
                Triple(MyMoveRecordDetailMoveType.FERRY, R.drawable.ic_ferry, ColorValue.ResourceColor(R.color.route_move_type_ferry)),
            ).associate { (type, icon, color) ->
                type to IconButtonUiModel(
                    icon,
                    if (type == selected) color else ColorValue.ResourceColor(android.R.color.darker_gray),
                    null,
                    ColorValue.ResourceColor(android.R.color.transparent),
                    null,
                ) { selectMoveType(type) }
            }
        }.asLiveData()

    /**
     * Runs after every property initializer above, because Kotlin runs initializers and init
     * blocks in declaration order; placed higher, fetchTimetable would touch flows not yet
     * assigned.
     */
    init {
        fetchTimetable()
    }

    /**
     * Always refetches, so switching from train to any other type clears the operations list
     * through the guard in fetchTimetable.
     */
    fun selectMoveType(type: MyMoveRecordDetailMoveType) {
        moveTypeFlow.value = type
        fetchTimetable()
    }

    /** Fetches the operations between the selected record's stations; only a train has them. */
    fun fetchTimetable() {
        val property = selectedRecordFlow.value?.pubtransProperty
        val startNodeId = property?.startNodeId
        val endNodeId = property?.endNodeId
        // Example: a BUS detail, or a train whose endNodeId is empty, sets the operations to null
        // and shows no loading state; only a train with both ids reaches the request.
        if (moveTypeFlow.value != MyMoveRecordDetailMoveType.TRAIN || startNodeId.isNullOrEmpty() || endNodeId.isNullOrEmpty()) {
            _operationsFlow.value = null
            return
        }
        // The search is sorted by departure time and starts at the detail's start time, or at the
        // current time when the detail has none.
        val condition = MultiLinkTimetableSearchCondition(
            startNodeId,
            endNodeId,
            null,
            TimetableSortType.DEPARTURE_TIME,
            selectedRecordFlow.value?.startTime ?: ZonedDateTime.now(),
            null,
            false,
        )
        // The loading state is shown before the launch so it is up while the request runs; each
        // branch below either hides it or replaces it with an error.
        statusViewModel.showLoading(null)
        // Earlier launches are not cancelled, so overlapping fetches set the list in the order
        // they finish.
        viewModelScope.launch {
            when (val result = timetableUseCase.fetchMultiLinkTimetableDetail(condition = condition)) {
                is CallResult.Success -> {
                    statusViewModel.hide()
                    // Only the first raw table is read; a response without tables yields null,
                    // which reads as "no fetch applies" rather than as "no operation".
                    val operations = result.data.rawTables.firstOrNull()?.operations
                    _operationsFlow.value = operations
                    selectedIndexFlow.value = null
                }

                is CallResult.Failure -> {
                    // A failure keeps the previous operations and offers reload, which calls
                    // fetchTimetable again and so uses the move type and stations current at that
                    // time.
                    statusViewModel.showErrorMessage(
                        result.toErrorMessage(), R.string.error_button_reload,
                        { fetchTimetable() },
                    )
                }
            }
        }
    }

    fun emitEvent(event: MoveRecordEditEvent) {
        viewModelScope.launch { _eventFlow.emit(event) }
    }

    fun emitEvent(message: SnackbarMessage) {
        showMessage(message)
    }

    /** Puts the picked departure into the edited detail and fetches the operations again. */
    fun updateStartNodeHistory(location: NTGeoLocation, nodeId: String, nodeName: String, addressName: String) {
        // For Add, the first picked station builds the detail from an empty MyMoveRecordDetail;
        // later picks copy the current one and keep every field not set below.
        val record = selectedRecordFlow.value ?: MyMoveRecordDetail()
        selectedRecordFlow.value = record.copy(
            startPoint = location,
            pubtransProperty = (record.pubtransProperty ?: PublicTransportProperty()).copy(startNodeId = nodeId, startNodeName = nodeName),
            startAddressName = addressName,
        )
        fetchTimetable()
    }

    /** Puts the picked arrival into the edited detail and fetches the operations again. */
    fun updateEndNodeHistory(location: NTGeoLocation, nodeId: String, nodeName: String, addressName: String) {
        val record = selectedRecordFlow.value ?: MyMoveRecordDetail()
        selectedRecordFlow.value = record.copy(
            endPoint = location,
            pubtransProperty = (record.pubtransProperty ?: PublicTransportProperty()).copy(endNodeId = nodeId, endNodeName = nodeName),
            goalAddressName = addressName,
        )
        fetchTimetable()
    }

    /** Searches the route of the picked operation and sends its sections as the new details. */
    suspend fun routeShapeSend(operation: MultiLinkTimetableOperation) {
        getRouteShapeAndSend(operation)
    }

    /** Marks [operation] as selected and sends the sections of its route as the new details. */
    fun selectOperation(operation: MultiLinkTimetableOperation) {
        // indexOf compares with equals; an operation missing from the current list gives -1, which
        // becomes null. Example: the third operation of the list gives 2.
        selectedIndexFlow.value = _operationsFlow.value?.indexOf(operation)?.takeIf { it >= 0 }
        viewModelScope.launch { routeShapeSend(operation) }
    }

    /** Removes the edited section: the caller gets the list without it, or [records] as given. */
    fun deleteMoveSection(records: List<MyMoveRecordDetail>) {
        // Passes [records] as the replacement list: for Modify, an empty list removes the edited
        // detail from the caller's list, and a non-empty one replaces it.
        createUpdateRecordParameterAndSend(records)
    }

    /**
     * Puts [moveRecordDetailList] in place of the edited detail (Modify) or at inputArg.index (Add)
     * and sends the whole list back.
     */
    fun createUpdateRecordParameterAndSend(moveRecordDetailList: List<MyMoveRecordDetail>) {
        // Merges into inputArg.recordList as first handed in, not into any earlier saved list; the
        // edited detail in selectedRecordFlow is not read here.
        viewModelScope.launch { saveRecords(this@MoveRecordEditSelectMoveTypeViewModel, inputArg.recordList, moveRecordDetailList) }
    }

    /**
     * The as cast throws ClassCastException when the repository behind timetableProvider is not a
     * MyMoveRepository.
     */
    internal val geoJsonRepository: MyMoveRepository
        get() = timetableProvider.repository as MyMoveRepository
}
