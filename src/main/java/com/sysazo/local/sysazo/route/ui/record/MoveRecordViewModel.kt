package com.sysazo.local.sysazo.route.ui.record

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.map.control.MapActionListener
import androidx.lifecycle.viewModelScope
import app.map2.MapHost
import app.map2.MapMarkerUseCase
import app.map2.MapSettingUseCase
import app.moverecord.MyMoveRepository
import app.moverecord.ui.FetchRideRecordCoroutine
import app.repository.action.AddressSearchUseCase
import app.repository.action.RepositoryAction
import app.repository.action.ZipFileCache
import app.result.CallResult
import app.ui.binding.BottomSheetState
import status.model.DialogViewModel
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.dateformat.DateFormatPattern
import app.text.ColorValue
import app.text.DimensionValue
import app.text.UiText
import app.text.DrawableValue
import app.moverecord.ui.MoveRecordSectionListUiModel
import app.moverecord.ui.MoveRecordTypeMoveUiModel
import app.moverecord.ui.MoveRecordTypeRideUiModel
import app.route.ui.DistanceFormat
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetailMoveType
import kotlinx.coroutines.flow.filterNotNull
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementResponse
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDaily
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany
import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mapper.DefaultMapper
import message.MessageDelegate
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import record.RouteMoveRecordBackgroundServiceEnableSwitchDelegate
import record.RouteMoveRecordBackgroundServiceEnableSwitchDelegateImpl
import usecase.AnalyticsEventUseCase
import viewmodel.init.MultiAdapter

/**
 * 移動記録画面の状態。日ごとの移動記録（MOVE）と乗車記録（RIDE）を切り替えて表示する。
 */
class MoveRecordViewModel(
    @JvmField val contextProvider: MultiAdapter,
    @JvmField val recordRepository: ZipFileCache,
    @JvmField val myMoveUseCase: RepositoryAction,
    @JvmField val mapUseCase: MapHost,
    private val mapMarkerUseCase: MapMarkerUseCase,
    private val addressSearchUseCase: AddressSearchUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    private val analyticsUseCase: AnalyticsEventUseCase,
    messageDelegate: DefaultMapper,
    backgroundServiceDelegate: RouteMoveRecordBackgroundServiceEnableSwitchDelegateImpl,
) : ViewModel(),
    MessageDelegate by messageDelegate,
    RouteMoveRecordBackgroundServiceEnableSwitchDelegate by backgroundServiceDelegate {

    /**
     * The repository action wraps the move record repository; every record call goes through it.
     */
    private val myMoveRepository: MyMoveRepository
        get() = myMoveUseCase.repository as MyMoveRepository

    /**
     * The shown day. Null only when a caller clears it; the date buttons step it by one day.
     */
    @JvmField val selectedDate = MutableStateFlow<LocalDate?>(LocalDate.now())

    /**
     * Daily records from the last successful fetch; null until then.
     */
    @JvmField val dailyRecords = MutableStateFlow<List<MyMoveRecordDaily>?>(null)

    /**
     * The selected day's daily record (null when that day has none) with its move details; null
     * until the first detail fetch.
     */
    @JvmField val moveRecordDetailState = MutableStateFlow<Pair<MyMoveRecordDaily?, List<MyMoveRecordDetail>>?>(null)

    private var detailJob: Job? = null

    @JvmField val transportationCompaniesDeferred = MutableStateFlow<List<TransportationCompany>?>(null)
    @JvmField val achievementResponse = MutableStateFlow<MyMoveAchievementResponse?>(null)

    /**
     * The selected day's moves: the header (total distance, the saved star or the expiry 30 days
     * after the day, as on the date list, and the first four move icons with the count beyond
     * them) and one row per section, each row starting with the previous section's line colour.
     */
    @JvmField val moveRecordDetailUiModel: LiveData<MoveRecordTypeMoveUiModel> =
        moveRecordDetailState.filterNotNull().map { (daily, details) ->
            val saved = daily?.isPermanent == true
            val expiredDate = daily?.let { LocalDate.parse(it.targetDate, TARGET_DATE_FORMAT).plusDays(30L) }
            val icons = details.map { moveIcon(it.moveType) }
            val colors = details.map { ColorValue.TextColor(it.moveType?.colorHex(), ColorValue.AttributeColor(R.attr.colorOnSurface)) }
            MoveRecordTypeMoveUiModel(
                details.isNotEmpty(),
                UiText.raw(DistanceFormat.formatDistance(details.sumOf { it.distance ?: 0 })),
                if (saved || expiredDate == null) UiText.Resource(R.string.route_move_record_date_select_list_item_saved_text)
                else UiText.format(R.string.route_move_record_date_select_list_item_expired_date, expiredDate.format(DateFormatPattern.Md_E.toFormatter())),
                DrawableValue.TintedResourceDrawable(R.drawable.ic_star, if (saved) ColorValue.ResourceColor(R.color.yellow) else ColorValue.AttributeColor(R.attr.colorIconSecondary)),
                if (saved) ColorValue.ResourceColor(R.color.yellow) else ColorValue.AttributeColor(R.attr.colorIconSecondary),
                icons.getOrNull(0), icons.getOrNull(1), icons.getOrNull(2), icons.getOrNull(3),
                if (icons.size > 4) UiText.raw("+" + (icons.size - 4)) else null,
                details.mapIndexed { index, detail ->
                    MoveRecordSectionListUiModel(
                        colors.getOrNull(index - 1),
                        UiText.raw(detail.startAddressName.orEmpty()),
                        colors[index],
                        icons[index],
                        UiText.raw(detail.pubtransProperty?.rellineName ?: detail.pubtransProperty?.name.orEmpty()),
                        UiText.raw(DistanceFormat.formatDistance(detail.distance ?: 0)),
                        UiText.raw(detail.goalAddressName.orEmpty()),
                        MoveRecordSectionListUiModel.MoveRecordSectionActionSource(detail.geometry),
                    )
                },
            )
        }.asLiveData()

    /**
     * Ride records over every line of the companies: lines ridden in part (any boarded distance)
     * and in full (boarded over the whole line), and the companies by area (their category) with
     * the count of fully ridden lines there.
     */
    @JvmField val rideUiModel: LiveData<MoveRecordTypeRideUiModel> =
        combine(transportationCompaniesDeferred.filterNotNull(), achievementResponse.filterNotNull()) { companies, response ->
            val achievements = response.achievements.orEmpty()
            val lineCount = companies.sumOf { it.links.orEmpty().size }
            val partLineIds = achievements.filter { it.boardedDistance > 0 }.map { it.linkId }.toSet()
            val completeLineIds = achievements.filter { it.boardedDistance >= it.totalDistance }.map { it.linkId }.toSet()
            MoveRecordTypeRideUiModel(
                UiText.raw(partLineIds.size.toString()),
                UiText.raw(lineCount.toString()),
                UiText.raw(completeLineIds.size.toString()),
                UiText.raw(lineCount.toString()),
                companies.groupBy { it.category.orEmpty() }.mapValues { (_, areaCompanies) ->
                    areaCompanies to areaCompanies.sumOf { company -> company.links.orEmpty().count { it.id in completeLineIds } }
                },
            )
        }.asLiveData()

    private fun moveIcon(moveType: MyMoveRecordDetailMoveType?): DrawableValue? = when (moveType) {
        MyMoveRecordDetailMoveType.TRAIN -> DrawableValue.ResourceDrawable(R.drawable.ic_train)
        MyMoveRecordDetailMoveType.BUS -> DrawableValue.ResourceDrawable(R.drawable.ic_bus)
        MyMoveRecordDetailMoveType.WALK -> DrawableValue.ResourceDrawable(R.drawable.ic_walk)
        MyMoveRecordDetailMoveType.CAR -> DrawableValue.ResourceDrawable(R.drawable.ic_car)
        MyMoveRecordDetailMoveType.BICYCLE -> DrawableValue.ResourceDrawable(R.drawable.ic_bicycle)
        MyMoveRecordDetailMoveType.AIRPLANE -> DrawableValue.ResourceDrawable(R.drawable.ic_airplane)
        MyMoveRecordDetailMoveType.FERRY -> DrawableValue.ResourceDrawable(R.drawable.ic_ship)
        else -> null
    }

    /**
     * False until the daily records have arrived; the content space stays hidden until then.
     */
    @JvmField val isItemReady = MutableStateFlow(false)

    @JvmField val recordTypeSource = MutableLiveData(RecordType.MOVE)
    @JvmField val recordType: LiveData<RecordType> = recordTypeSource

    /** The record type button names the shown record type. */
    @JvmField val recordTypeLabel: LiveData<UiText> = recordType.map { type ->
        UiText.Resource(if (type == RecordType.RIDE) R.string.route_move_record_type_ride else R.string.route_move_record_type_move)
    }

    /** The record type button shows the icon of the shown record type. */
    @JvmField val recordTypeIcon: LiveData<DrawableValue> = recordType.map { type ->
        DrawableValue.ResourceDrawable(if (type == RecordType.RIDE) R.drawable.ic_train else R.drawable.ic_walk)
    }

    /**
     * True while the shown day is before today, so a next-day button has a day to go to.
     */
    @JvmField val isBeforeToday: LiveData<Boolean> =
        selectedDate.map { date -> date != null && date.isBefore(LocalDate.now()) }.asLiveData()

    /**
     * True while a daily record lies before the shown day, so a previous-day button has a day to
     * go to.
     */
    @JvmField val isEnablePrevButton: LiveData<Boolean> =
        combine(selectedDate, dailyRecords) { date, records ->
            date != null && records.orEmpty().any { it.targetDate < date.format(TARGET_DATE_FORMAT) }
        }.asLiveData()

    /** The shown day as month, day and weekday. */
    @JvmField val selectedDateText: LiveData<UiText> =
        selectedDate.map { date -> UiText.raw(date?.format(DateFormatPattern.Md_E.toFormatter()).orEmpty()) }.asLiveData()

    /** Saturday is blue and Sunday red, as on the date list; other days use the surface colour. */
    @JvmField val selectedDateColor: LiveData<ColorValue> =
        selectedDate.map { date ->
            when (date?.dayOfWeek) {
                DayOfWeek.SATURDAY -> ColorValue.ResourceColor(R.color.blue)
                DayOfWeek.SUNDAY -> ColorValue.ResourceColor(R.color.red)
                else -> ColorValue.AttributeColor(R.attr.colorOnSurface)
            }
        }.asLiveData()

    /** Loading and error state of the whole screen (ride records). */
    @JvmField val eventStatus = StatusViewModel()
    /** Loading and error state of the daily record list. */
    @JvmField val messageQueue = StatusViewModel()
    /** Loading and error state of the selected day's details. */
    @JvmField val detailMessageQueue = StatusViewModel()
    /** State of the save and delete requests for the selected day. */
    @JvmField val saveStatus = StatusViewModel()

    private val mutableBottomSheetState = MutableLiveData(BottomSheetState.HALF_EXPANDED)
    @JvmField val bottomSheetState: LiveData<BottomSheetState> = mutableBottomSheetState

    /**
     * Height the half-expanded sheet covers at the bottom of the map, in pixels; the map keeps
     * fitted shapes above it. Zero until the sheet first settles half-expanded.
     */
    var halfExpandedBottomPadding: DimensionValue = DimensionValue.RawDimension(0)
        private set

    /**
     * Mirrors the sheet's settled state into bottomSheetState; slides are ignored.
     */
    @JvmField val bottomSheetCallback = object : ViewPager2BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            mutableBottomSheetState.value = BottomSheetState.Companion.fromValue(newState)
            val parent = bottomSheet.parent as? View
            if (mutableBottomSheetState.value == BottomSheetState.HALF_EXPANDED && parent != null) {
                halfExpandedBottomPadding = DimensionValue.RawDimension(parent.height - bottomSheet.top)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * Told once the sheet has seeded the map parts; the record map hides the default controls.
     */
    @JvmField val mapActionListener = object : MapActionListener {
        override fun notifyChanged() {
            mapUseCase.mapController.hideDefaults()
        }
    }

    /**
     * No replay: an event emitted while the screen is not collecting is dropped.
     */
    private val events = MutableSharedFlow<Event>()
    @JvmField val eventFlow: SharedFlow<Event> = events.asSharedFlow()

    /**
     * A tap on the background service switch asks the screen for the recording permissions.
     */
    val permissionEvent: Flow<Unit>
        get() = backgroundServiceSwitchEvents()

    /**
     * The screen opens on today's records: the daily records are fetched when the view model is
     * made, as the date list's view model does. Each later day (the date buttons, the date list's
     * result) fetches that day's details. Switching to the ride records fetches them.
     */
    init {
        // The background service switch follows the use-accumulate setting, as on the ride record screens.
        setUpBackgroundServiceSwitch()
        fetchMoveRecordDaily()
        viewModelScope.launch { selectedDate.drop(1).filterNotNull().collect { fetchMoveRecordDetail(it) } }
        viewModelScope.launch { recordType.asFlow().distinctUntilChanged().filter { it == RecordType.RIDE }.collect { startRideRecording(this@MoveRecordViewModel) } }
    }

    fun emitEvent(event: Event) {
        viewModelScope.launch {
            events.emit(event)
        }
    }

    /**
     * Shows the given day and fetches its details again.
     */
    fun selectTargetDate(date: LocalDate) {
        selectedDate.value = date
        fetchMoveRecordDetail(date)
    }

    /**
     * Fetches the daily records; on success the selected day's details follow. A failure offers a
     * reload.
     */
    fun fetchMoveRecordDaily() {
        viewModelScope.launch {
            messageQueue.showLoading(null)
            when (val result = myMoveRepository.fetchDailyRecords(LocalDate.now())) {
                is CallResult.Success -> {
                    dailyRecords.value = result.data
                    messageQueue.hide()
                    isItemReady.value = true
                    selectedDate.value?.let { fetchMoveRecordDetail(it) }
                }
                is CallResult.Failure -> messageQueue.showErrorMessage(
                    result.toErrorMessage(R.string.unknown_error),
                    R.string.error_button_reload,
                    DialogViewModel.ActionCallback { fetchMoveRecordDaily() },
                )
            }
        }
    }

    /**
     * A day without a daily record shows no details. Otherwise its details are fetched by the
     * record's url; a failure offers a reload.
     */
    fun fetchMoveRecordDetail(date: LocalDate) {
        val targetDate = date.format(TARGET_DATE_FORMAT)
        val daily = dailyRecords.value?.find { it.targetDate == targetDate }
        detailJob?.cancel()
        if (daily == null) {
            detailMessageQueue.hide()
            moveRecordDetailState.value = null to listOf()
            return
        }
        detailJob = viewModelScope.launch {
            detailMessageQueue.showLoading(null)
            when (val result = myMoveRepository.fetchRecordDetails(daily.url)) {
                is CallResult.Success -> {
                    detailMessageQueue.hide()
                    moveRecordDetailState.value = daily to result.data
                }
                is CallResult.Failure -> detailMessageQueue.showErrorMessage(
                    result.toErrorMessage(R.string.unknown_error),
                    R.string.error_button_reload,
                    DialogViewModel.ActionCallback { fetchMoveRecordDetail(date) },
                )
            }
        }
    }

    /**
     * Shows the given records on the map: the camera fits every start and end point above the
     * half-expanded sheet. The map has no move-record line layer, so no lines are drawn.
     */
    fun showRouteOnMap(details: List<MyMoveRecordDetail>) {
        val points = details.flatMap { listOfNotNull(it.startPoint, it.endPoint) }
        if (points.isEmpty()) return
        viewModelScope.launch {
            mapUseCase.mapController.fitLocations(points, halfExpandedBottomPadding, DimensionValue.ResourceDimension(R.dimen.map_marker_padding), null)
        }
    }

    /**
     * Reload after the achievement fetch failed.
     */
    fun onTapMoveRecordCard() {
        startRideRecording(this)
    }

    /**
     * Reload after the company fetch failed; the ride records are shown again.
     */
    fun onTapMoveRecordCardWithRide() {
        recordTypeSource.value = RecordType.RIDE
        startRideRecording(this)
    }

    enum class RecordType {
        MOVE,
        RIDE,
    }

    sealed class Event {
        object ToToday : Event()

        data class ToSelectMoveRecordDate(@JvmField val date: LocalDate) : Event()

        /**
         * Asks to confirm deleting the selected day's records.
         */
        object ToPreviousDate : Event()
    }

    companion object {
        /**
         * Daily records carry their day as yyyyMMdd.
         */
        private val TARGET_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")

        /**
         * Fetches the ride records (companies and achievement) in the view model's scope.
         */
        @JvmStatic
        fun startRideRecording(viewModel: MoveRecordViewModel) {
            viewModel.viewModelScope.launch {
                FetchRideRecordCoroutine(viewModel).run(this)
            }
        }
    }
}
