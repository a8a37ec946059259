/*
 * Holds the hour and minute being chosen in a stay-time sheet, both seeded from the total minutes
 * in the incoming ViaStayTime. The two picker bindings and the hour and minute LiveData start from
 * the same split value, and addMinutes moves the LiveData forward. The done callback rebuilds a
 * Minutes total from that LiveData and emits Done with a copy of the input, while the dismiss
 * callback emits Dismiss. Both events go through the private shared flow that eventFlow exposes.
 */
package app.route.datetime

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.requireValue
import app.text.UiText
import app.ui.binding.NumberPickerBindParameter
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.unit.Minutes
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime
import status.model.DialogUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class StayTimeSheetViewModel(
    private val input: ViaStayTime
) : ViewModel() {

    /**
     * The stored total is split by integer division and remainder, so 135 minutes gives hour 2 and
     * minute 15.
     */
    private val initialHour = input.stayTime.value / MINUTES_PER_HOUR
    private val initialMinute = input.stayTime.value % MINUTES_PER_HOUR

    val hourPicker = NumberPickerBindParameter(0, 23, initialHour)
    val minutePicker = NumberPickerBindParameter(0, 59, initialMinute)

    @JvmField internal val hour = MutableLiveData(initialHour)
    @JvmField internal val minute = MutableLiveData(initialMinute)

    private val events = MutableSharedFlow<StayTimeSheetEvent>()
    val eventFlow: Flow<StayTimeSheetEvent> = events

    val doneAction = DialogUiModel(
        UiText.Resource(R.string.done),
        null,
        {
            // The total is recomputed as hour times 60 plus minute, so hour 2 and minute 15 give
            // back 135. Every other field of the input is kept by copy.
            val modifiedStayTime = input.copy(
                stayTime = Minutes((hour.requireValue() * MINUTES_PER_HOUR) + minute.requireValue())
            )
            emitEvent(StayTimeSheetEvent.Done(modifiedStayTime))
        },
        {
            emitEvent(StayTimeSheetEvent.Dismiss)
        },
        126
    )

    /**
     * Each event is emitted in its own coroutine on viewModelScope, so the dialog callbacks can
     * call this without suspending.
     */
    private fun emitEvent(event: StayTimeSheetEvent) {
        this.viewModelScope.launch {
            events.emit(event)
        }
    }

    /**
     * When the sum passes 59, one hour is carried and the remainder is kept. For example, 10:50
     * plus 15 gives 65, which becomes 11:05.
     */
    fun addMinutes(minutes: Int) {
        val minuteValue = minute.requireValue() + minutes
        if (minuteValue > 59) {
            // Carry into the hour; at the last hour the time is clamped to 23:59
            if (hour.requireValue() >= 23) {
                hour.value = 23
                minute.value = 59
            } else {
                hour.value = hour.requireValue() + 1
                minute.value = minuteValue % MINUTES_PER_HOUR
            }
        } else {
            minute.value = minute.requireValue() + minutes
        }
    }

    companion object : AssistedViewModelFactory<StayTimeViewModelFactoryContract, ViaStayTime> {

        /**
         * Derived from TimeUnit, so the value is 60.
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
