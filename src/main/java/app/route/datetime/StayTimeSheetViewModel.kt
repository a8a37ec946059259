package app.route.datetime

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.b1_2
import androidx.lifecycle.j0_2
import app.text.UiText
import app.ui.binding.NumberPickerBindParameter
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime
import status.model.DialogUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import livedatautil.getNonNullValue
import livedatautil.updateValue
import java.util.concurrent.TimeUnit

class StayTimeSheetViewModel(
    private val input: ViaStayTime
) : b1_2() {

    /**
     * Splits total stay minutes for the two pickers, e.g. 135 becomes hour 2, minute 15.
     */
    private val initialHour = input.stayTime / MINUTES_PER_HOUR
    private val initialMinute = input.stayTime % MINUTES_PER_HOUR

    val hourPicker = NumberPickerBindParameter(0, 23, initialHour)
    val minutePicker = NumberPickerBindParameter(0, 59, initialMinute)

    private val hour = j0_2(initialHour)
    private val minute = j0_2(initialMinute)

    /**
     * With no replay buffer, an event emitted while nothing collects is lost.
     */
    private val events = MutableSharedFlow<StayTimeSheetEvent>()
    val eventFlow: Flow<StayTimeSheetEvent> = events

    val doneAction = DialogUiModel(
        positiveText = UiText.Resource(R.string.done),
        positiveClickAction = {
            val modifiedStayTime = input.copy(
                stayTime = (hour.getNonNullValue() * MINUTES_PER_HOUR) + minute.getNonNullValue()
            )
            emitEvent(StayTimeSheetEvent.Done(modifiedStayTime))
        },
        negativeClickAction = {
            emitEvent(StayTimeSheetEvent.Dismiss)
        }
    )

    /**
     * Launches a coroutine so the plain click lambdas above can emit without suspending.
     */
    private fun emitEvent(event: StayTimeSheetEvent) {
        this.viewModelScope.launch {
            events.emit(event)
        }
    }

    /**
     * Minutes past 59 carry into the hour, e.g. minute 50 plus 20 gives hour + 1 and minute 10.
     */
    fun addMinutes(minutes: Int) {
        val minuteValue = minute.getNonNullValue() + minutes
        if (minuteValue > 59) {
            // Carry into the hour; at the last hour the time is clamped to 23:59
            if (hour.getNonNullValue() >= 23) {
                hour.l(23)
                minute.l(59)
            } else {
                hour.updateValue { it + 1 }
                minute.l(minuteValue % MINUTES_PER_HOUR)
            }
        } else {
            minute.updateValue { it + minutes }
        }
    }

    companion object : AssistedViewModelFactory<StayTimeViewModelFactoryContract> {

        /**
         * Always 60.
         */
        private val MINUTES_PER_HOUR = TimeUnit.HOURS.toMinutes(1).toInt()
    }

    interface StayTimeViewModelFactoryContract :
        ViewModelCreator<StayTimeSheetViewModel, ViaStayTime>

    interface StayTimeSheetEvent {
        data class Done(val viaStayTime: ViaStayTime) : StayTimeSheetEvent
        object Dismiss : StayTimeSheetEvent
    }
}
