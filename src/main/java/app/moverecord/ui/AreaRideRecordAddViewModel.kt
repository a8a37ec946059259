/*
 * Holds the state of a screen that adds a ride record on one link: a chosen date and a start and
 * an end station, each kept in its own state flow and combined into a save-enabled flag and
 * display texts exposed as LiveData. Stations are held twice: the node flows feed the shown names,
 * while the separate id flows alone decide whether saving is enabled, and nothing here keeps the
 * two in step. One-off navigation events pass through a shared flow fed by emitEvent. saveRecord
 * reads these flows plus memo and photoIds, and it emits Close on success. Messages go to the
 * given delegate.
 */
package app.moverecord.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import message.MessageDelegate
import app.repository.action.RepositoryAction
import app.text.ColorValue
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.node.RubyNode
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddInputArg
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddSydeLiaInputArg
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class AreaRideRecordAddViewModel(
        @JvmField internal val inputArg: AreaRideRecordAddInputArg,
        internal val achievementRepository: RepositoryAction,
        delegate: MessageDelegate
) : ViewModel(), MessageDelegate by delegate {
    /**
     * Starts hidden; saveRecord hides it again after both success and failure.
     */
    @JvmField val loadingController = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    /**
     * These are plain fields rather than flows, so changing them never refreshes the UI;
     * saveRecord throws if either is still null.
     */
    internal var memo: String? = null
    internal var photoIds: List<String>? = null

    /**
     * A null date shows the select-date prompt and keeps saving disabled.
     */
    @JvmField internal val selectedDateFlow = MutableStateFlow<LocalDate?>(null)
    @JvmField internal val startStationFlow = MutableStateFlow<RubyNode?>(null)
    @JvmField val startStationIdFlow = MutableStateFlow<Int?>(null)
    @JvmField internal val endStationFlow = MutableStateFlow<RubyNode?>(null)
    @JvmField val endStationIdFlow = MutableStateFlow<Int?>(null)

    /**
     * True only when all three values are set and the two station ids differ: start 5 with end 5
     * gives false, and start 5 with end 7 gives true. It reads the id flows, not the node flows.
     */
    @JvmField val saveButtonEnable: LiveData<Boolean> = combine(
            selectedDateFlow,
            startStationIdFlow,
            endStationIdFlow
    ) { selectedDate, startStationId, endStationId ->
        selectedDate != null && startStationId != null && endStationId != null && startStationId != endStationId
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Rebuilt whenever any of the three flows emits. Each slot falls back to a prompt resource
     * while its value is null, and both station slots share the same prompt.
     */
    @JvmField val uiModel: LiveData<AreaRideRecordAddUiModel> = combine(
            selectedDateFlow,
            startStationFlow,
            endStationFlow,
    ) { selectedDate, startStation, endStation ->
        AreaRideRecordAddUiModel(
                if (selectedDate != null) {
                    UiText.raw(CommonUtils.formatDate(selectedDate, DateFormatPattern.yyyyMd_japanese_E))
                } else {
                    UiText.Resource(R.string.route_move_record_type_ride_add_select_date)
                },
                if (startStation != null) {
                    UiText.raw(startStation.name)
                } else {
                    UiText.Resource(R.string.route_move_record_type_ride_add_select_station)
                },
                if (endStation != null) {
                    UiText.raw(endStation.name)
                } else {
                    UiText.Resource(R.string.route_move_record_type_ride_add_select_station)
                },
        )
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Computed once at construction from the link's color, with the attribute color passed as the
     * second argument.
     */
    val linkColorModel = ColorValue.TextColor(inputArg.link.color, ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond))


    /**
     * A shared flow with no replay, so an event emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<AreaRideRecordAddEvent>()
    /**
     * Exposes the same mutable instance, so collectors could also emit into it.
     */
    @JvmField val events = eventFlow

    /**
     * Emitting can suspend until collectors take the event, so it runs in a coroutine in
     * viewModelScope, which is cancelled when the view model is cleared.
     */
    fun emitEvent(event: AreaRideRecordAddEvent) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    sealed interface AreaRideRecordAddEvent {
        object Close : AreaRideRecordAddEvent
        data class ShowSydeLia(val inputArg: AreaRideRecordAddSydeLiaInputArg) : AreaRideRecordAddEvent

    }

    /**
     * Creator type and companion for assisted construction of this view model from its input
     * argument.
     */
    interface AreaRideRecordAddViewModelAssistedFactory : ViewModelCreator<AreaRideRecordAddViewModel, AreaRideRecordAddInputArg>

    companion object : AssistedViewModelFactory<AreaRideRecordAddViewModelAssistedFactory, AreaRideRecordAddInputArg>
}
