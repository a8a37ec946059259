/*
 * Builds the list of route stops where an alarm can be set, shows it to the screen, and stores the
 * alarms the user picks. At construction, an optional second route (from chokokoRouteParameter,
 * cut off at chokokoStartSectionIndex) is joined with the selected normal route to form
 * alarmSections. Init then turns the qualifying PointSections into EvtaTecSetting rows in
 * alarmUiState, and uiModelFlow pairs those rows with the size of activeAlarmState. Saving runs
 * saveSetting, then two checks, then saveEvtaTecSetting, which loads both DB caches and inserts
 * the alarms; each outcome is reported through the events flow.
 */
package evtatec

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.text.UiText
import app.result.CallResult
import app.transfer.AlarmTimeType
import app.transfer.EvtaTec
import app.transfer.EvtaTecSetting
import app.evtatec.usecase.EvtaTecUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import com.sysazo.local.sysazo.domainmodel.unit.Minutes
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecSettingInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.snackbar.SnackbarMessage
import usecase.AnalyticsEventUseCase
import org.threeten.bp.ZonedDateTime
import routesearch.RouteSearchUseCase
import status.model.DialogUiModel

/**
 * Implements AlarmScheduler by forwarding that interface's members to the injected alarmScheduler;
 * input comes from the assisted factory, and the other arguments are injected.
 */
class EvtaTecSettingViewModel @AssistedInject constructor(
    @Assisted val input: EvtaTecSettingInputArg,
    private val routeUseCase: RouteSearchUseCase,
    internal val alarmUseCase: EvtaTecUseCase,
    internal val alarmRepository: AnalyticsEventUseCase,
    alarmScheduler: AlarmScheduler,
) : ViewModel(), AlarmScheduler by alarmScheduler {

    /**
     * Null when no second route parameter is given; otherwise the routes found for it, which are
     * then indexed with chokokoRouteIndex.
     */
    private val chokokoRoutes: List<Route>? = input.chokokoRouteParameter?.value?.let { value ->
        routeUseCase.getRoutes(value)
    }

    /**
     * requireNotNull throws when a second route exists but chokokoRouteIndex is null; an index
     * outside the list gives null sections instead.
     */
    private val chokokoSections: List<RouteSection>? = chokokoRoutes?.let { routeList ->
        routeList.getOrNull(requireNotNull(input.chokokoRouteIndex))?.sections
    }

    /**
     * Read through routes?.get(input.routeIndex), so a null list skips the normal sections, but an
     * out-of-range routeIndex throws.
     */
    internal val routes = routeUseCase.getRoutes(input.normalableParameter.value)

    /**
     * The second route's sections before chokokoStartSectionIndex, followed by every section of
     * the chosen normal route; row indexes refer to this combined list. Example: second-route
     * sections 0 to 4, start index 3 and a four-section normal route give second-route 0, 1, 2
     * then normal 0 to 3, so normal section 0 sits at index 3.
     */
    private val alarmSections: List<RouteSection> = buildList {
        // Arrival time at the hand-over point; throws if that section is missing or not a
        // PointSection, and stays null when no start index is given.
        val startTime = input.chokokoStartSectionIndex?.let { startIndex ->
            val startSection = chokokoSections?.getOrNull(startIndex)
            requireNotNull(startSection as? RouteSection.PointSection) {
                "Cast failed ${startSection?.let { it::class.simpleName }} to ${RouteSection.PointSection::class}"
            }.arrivalTime
        }
        //長距離モードの出発時刻を乗り換え案出発時刻が過ぎていたら長距離モード使用しない
        val isSkipLongDistance =
            startTime != null && routes?.get(input.routeIndex)?.summary?.move?.departureTime?.isBefore(
                startTime
            ) == true
        //長距離モードの交通機関利用開始セクションまで追加
        chokokoSections?.let { sections ->
            for ((index, section) in sections.withIndex()) {
                // With the skip flag set, the loop stops at once and keeps none of the second
                // route; otherwise it stops just before the start index, or keeps every section
                // when that index is null.
                if (isSkipLongDistance || index == input.chokokoStartSectionIndex) break
                add(section)
            }
        }
        routes?.get(input.routeIndex)?.sections?.forEachIndexed { index, section ->
            if (index == 0) {
                val pointSection = requireNotNull(section as? RouteSection.PointSection) {
                    "Cast failed ${section::class.simpleName} to ${RouteSection.PointSection::class}"
                }
                // The first normal section is replaced by a copy carrying startTime, so the
                // hand-over point shows the second route's arrival time.
                add(RouteSection.PointSection.copy(pointSection, startTime, null, 0xFFFFFD))
            } else {
                add(section)
            }
        }
    }

    /**
     * Public and mutable; evtaTecSettingState is the same instance, so writes here reach
     * uiModelFlow.
     */
    val alarmUiState = MutableStateFlow<List<EvtaTecSetting>>(emptyList())
    private val evtaTecSettingState = alarmUiState
    /**
     * Only read here, for its size in uiModelFlow; it starts empty.
     */
    internal val activeAlarmState = MutableStateFlow<List<EvtaTec>>(emptyList())

    /**
     * Emits a new model whenever either state flow changes.
     */
    val uiModelFlow =
        evtaTecSettingState.combine(activeAlarmState) { transferList, alarmList ->
            EvtaTecSettingUiModel(transferList, alarmList.size)
        }

    /**
     * No replay and no buffer, so an event emitted while nothing collects events is dropped.
     */
    private val eventChannel = MutableSharedFlow<EvtaTecSettingEvent>()
    val events = eventChannel

    val dialogState =
        DialogUiModel(
            UiText.Resource(R.string.done),
            UiText.Resource(R.string.cancel),
            { saveSetting() },
            { emitEvent(EvtaTecSettingEvent.EmptyAlarmEvent) },
            124
        )

    init {
        // Runs asynchronously, so alarmUiState stays empty until the default minutes load; a save
        // made before then filters an empty list.
        viewModelScope.launch {
            // A null stored default leaves every timed row with null minutes.
            val defaultSetMinutes = alarmUseCase.loadDefaultSettingMinutes()?.let(::Minutes)
            buildList {
                // Only PointSections become rows, and each row keeps its index into alarmSections
                // for saveEvtaTecSetting to look up again. Example: for point 0, walk, point 2,
                // train, point 4, point 0 gets a departure row; point 2 gets a departure row
                // because the walk before it is not transport and the train after it is; point 4
                // gets an arrival row because the train precedes it.
                alarmSections.forEachIndexed { index, section ->
                    if (section is RouteSection.PointSection) {
                        //該当ポイントの前後のセクションが交通機関利用セクションかチェック
                        val previousMove = alarmSections.getOrNull(index - 1) as? RouteSection.MoveSection
                        val nextMove = alarmSections.getOrNull(index + 1) as? RouteSection.MoveSection
                        //アラーム設定時刻(乗車, 下車)は出発時刻と到着時刻どちらを使用しているか
                        val hasTransportMoveNearPoint = previousMove?.move?.isTransport == true || nextMove?.move?.isTransport == true //前後のセクションに交通機関利用セクションが含まれているか
                        val hasTransportMovePreviousPoint = previousMove?.move?.isTransport == true //一つ前のセクションに交通機関利用セクションが含まれているか
                        // Needs a non-null previous MoveSection, so this is false at index 0; the
                        // index 0 check below covers the route start.
                        val hasTransportMoveNextPoint = previousMove?.move?.isTransport == false && nextMove?.move?.isTransport == true //この地点から交通機関利用セクションが始まるか
                        //経過地点、または公共交通機関の乗車 or 下車に紐づかないポイントは非表示
                        if (section.isThroughSection || (!hasTransportMoveNearPoint && index != 0)) return@forEachIndexed
                        // Times already past are dropped, compared with the clock when each row is
                        // built.
                        val departureTime = section.departureTime?.takeIf { !it.isBefore(ZonedDateTime.now()) && (hasTransportMoveNextPoint || index == 0) }
                        if (departureTime != null) {
                            this.add(EvtaTecSetting(index, AlarmTimeType.DEPARTURE, section.name, departureTime, defaultSetMinutes))
                        } else {
                            val arrivalTime = section.arrivalTime?.takeIf { !it.isBefore(ZonedDateTime.now()) && hasTransportMovePreviousPoint }
                            if (arrivalTime != null) {
                                this.add(EvtaTecSetting(index, AlarmTimeType.ARRIVAL, section.name, arrivalTime, defaultSetMinutes))
                            } else {
                                // With no future time that fits, the point is still listed with
                                // null time and minutes, so save skips it unless minutes are
                                // written into the row.
                                this.add(EvtaTecSetting(index, AlarmTimeType.DEPARTURE, section.name, null, null))
                            }
                        }
                    }
                }
            }.let {
                alarmUiState.value = it
            }
        }
    }

    /**
     * Checks stop at the first failure: notifications first, exact scheduling second, and only
     * then the save.
     */
    fun saveSetting() {
        when {
            !areNotificationsEnabled() -> {
                emitEvent(EvtaTecSettingEvent.LoginRequiredEvent)
            }

            !canScheduleExact() -> {
                emitEvent(EvtaTecSettingEvent.PremiumRequiredEvent)
            }

            else -> {
                saveEvtaTecSetting()
            }
        }
    }

    private fun saveEvtaTecSetting() {
        // Guards the index lookups below.
        if (alarmSections.isEmpty()) {
            emitEvent(EvtaTecSettingEvent.EmptyAlarmEvent)
            return
        }
        // Drops rows with null minutes and pairs each kept row with its point and the MoveSection
        // after it, which is null at the end or before another point. This runs before the
        // coroutine, so it captures the rows as they are at call time.
        val updateSettings = alarmUiState.value.filter { it.settingMinutes != null }
            .map {
                val section = alarmSections[it.sectionIndex]
                // Holds for rows built in init, which only uses PointSection indexes; a row with
                // any other index throws here.
                val pointSection = requireNotNull(section as? RouteSection.PointSection) {
                    "Cast failed ${section::class.simpleName} to ${RouteSection.PointSection::class}"
                }
                val nextSection = alarmSections.getOrNull(it.sectionIndex + 1) as? RouteSection.MoveSection
                Triple(it, pointSection, nextSection)
            }
        viewModelScope.launch {
            val result = routeUseCase.loadDbCache(input.normalableParameter)
            val chokokoResult = input.chokokoRouteParameter?.let { routeUseCase.loadDbCache(it) }
            // A failed second cache counts only when a second route parameter exists; a failed
            // normal cache always fails. Past this check, result is a Success, so its data is read
            // directly.
            if (result !is CallResult.Success || chokokoResult != null && chokokoResult !is CallResult.Success) {
                emitEvent(
                    EvtaTecSettingEvent.ShowSnackbarEvent(
                        SnackbarMessage(
                            UiText.Resource(R.string.route_detail_transfer_alarm_setting_failed_message),
                        )
                    )
                )
                return@launch
            }
            val cacheParameter = result.data
            val chokokoCacheParameter = chokokoResult?.getValueOrNull()
            when (val alarmResult = alarmUseCase.insertAlarms(updateSettings, input.routeIndex, cacheParameter.id.value, input.chokokoRouteIndex, chokokoCacheParameter?.id, input.chokokoStartSectionIndex)) {
                is CallResult.Success -> {
                    // total is read after the insert, so it includes the alarms just stored.
                    emitEvent(
                        EvtaTecSettingEvent.SetEvtaTec(
                            alarms = alarmResult.data,
                            cacheParameter = cacheParameter,
                            chokokoParameter = chokokoCacheParameter,
                            total = alarmUseCase.loadAllAlarms().size,
                        )
                    )
                }

                else -> {
                    emitEvent(
                        EvtaTecSettingEvent.ShowSnackbarEvent(
                            SnackbarMessage(
                                UiText.Resource(R.string.route_detail_transfer_alarm_setting_failed_message),
                            )
                        )
                    )
                    return@launch
                }
            }
        }
    }

    /**
     * emit suspends, so each event gets its own coroutine, letting plain functions and the dialog
     * lambdas send events.
     */
    private fun emitEvent(event: EvtaTecSettingEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    /**
     * One-shot results for the screen; the objects carry no data, and the data classes carry the
     * outcome of a save.
     */
    sealed interface EvtaTecSettingEvent {
        object LoginRequiredEvent : EvtaTecSettingEvent
        object PremiumRequiredEvent : EvtaTecSettingEvent
        object EmptyAlarmEvent : EvtaTecSettingEvent

        /**
         * chokokoParameter is null when no second route parameter was given.
         */
        data class SetEvtaTec(
            val alarms: List<EvtaTec>,
            val cacheParameter: RouteSearchParameter.DbCache,
            val chokokoParameter: RouteSearchParameter.DbCache?,
            val total: Int,
        ) : EvtaTecSettingEvent

        data class ShowSnackbarEvent(
            val message: SnackbarMessage,
        ) : EvtaTecSettingEvent
    }

    /**
     * Dagger generates this factory, passing the assisted input to the constructor; the companion
     * is typed with it and that input.
     */
    @AssistedFactory
    interface ViewModelFactoryContract : ViewModelCreator<EvtaTecSettingViewModel, EvtaTecSettingInputArg>

    companion object : AssistedViewModelFactory<ViewModelFactoryContract, EvtaTecSettingInputArg>

}
