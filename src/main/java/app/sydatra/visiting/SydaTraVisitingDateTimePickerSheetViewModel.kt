/*
 * Keeps the date and time chosen in a picker sheet and exposes it as LiveData for hour, minute and
 * a day page. selectedDateTime is the single source that all three states map from. On creation a
 * coroutine loads holidays and sends them on the events flow, which also carries events passed to
 * emitEvent.
 */
package app.sydatra.visiting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.route.datetime.DateTimePickerViewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import app.ui.binding.ViewPager2CurrentItemChangeParam
import app.result.CallResult
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import app.repository.action.ZipFileCache
import kotlinx.coroutines.flow.MutableStateFlow

class SydaTraVisitingDateTimePickerSheetViewModel(
    time: LocalDateTime?,
    private val holidayRepository: ZipFileCache,
) : ViewModel() {

    private val eventFlow = MutableSharedFlow<Event>()

    val events: SharedFlow<Event> = eventFlow
    @JvmField
    val selectedDateTime = MutableStateFlow(time ?: LocalDateTime.now())

    val hourState = selectedDateTime.map { it.hour }.asLiveData(viewModelScope.coroutineContext)
    val minuteState = selectedDateTime.map { it.minute }.asLiveData(viewModelScope.coroutineContext)
    /**
     * The flag is shared by every collection of dayState and stays false after the first mapped
     * value, so only later page changes animate.
     */
    private var isFirstEmission = true

    // Page index is the number of days since minDateTime; only later changes scroll smoothly.
    val dayState = selectedDateTime.map {
        val withAnimation = !isFirstEmission
        isFirstEmission = false

        // Both ends are midnight in UTC, so the difference is a whole number of days and toDays
        // loses nothing. For example, 2000-01-03 14:30 maps to 2000-01-03 00:00, which is 172800
        // seconds after the baseline, giving page 2.
        val selectedDateInEpoch = LocalDateTime.of(
            /* year = */ it.year,
            /* month = */ it.month,
            /* dayOfMonth = */ it.dayOfMonth,
            /* hour = */ 0,
            /* minute = */ 0,
        ).toEpochSecond(ZoneOffset.UTC)

        val baseLineInEpoch = minDateTime.toEpochSecond(ZoneOffset.UTC)

        val duration = selectedDateInEpoch - baseLineInEpoch

        val dayCount = TimeUnit.SECONDS.toDays(duration).toInt()

        ViewPager2CurrentItemChangeParam(dayCount, withAnimation)
    }.asLiveData(viewModelScope.coroutineContext)

    init {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (holidayRepository.fetchHolidays() as CallResult<List<HolidayResponse>>).getValueOrNull()?.let {
                emitEvent(Event.SetupHolidayList(it))
            }
        }
    }

    fun emitEvent(event: Event) {
        // MutableSharedFlow() has no replay, so an event emitted while nothing collects is lost.
        // Launching the emit keeps callers from suspending.
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    interface DateTimeProperty : ViewModelCreator<SydaTraVisitingDateTimePickerSheetViewModel, LocalDateTime>

    companion object : AssistedViewModelFactory<DateTimeProperty, LocalDateTime> {
        private val minDateTime = LocalDateTime.of(2000, 1, 1, 0, 0)
        private val maxDateTime = LocalDateTime.of(2100, 1, 1, 0, 0)
        /**
         * This counts the whole days between the picker's MIN_TIME and MAX_TIME and adds one, so
         * both end days get a page; a span of exactly 3 days yields 4.
         */
        val maxDayOffset = TimeUnit.SECONDS.toDays(
            DateTimePickerViewModel.MAX_TIME.toEpochSecond(ZoneOffset.UTC) -
                    DateTimePickerViewModel.MIN_TIME.toEpochSecond(ZoneOffset.UTC)
        ).toInt() + 1

        /**
         * Times before 2000-01-01 or after 2100-01-01 snap to the nearer bound, and the bounds
         * themselves pass through unchanged.
         */
        fun clamp(time: LocalDateTime): LocalDateTime =
            when {
                time < minDateTime -> minDateTime
                time > maxDateTime -> maxDateTime
                else -> time
            }
    }

    /**
     * Only SetupHolidayList is sent from inside this class; Done and Dismissed enter the flow
     * through emitEvent.
     */
    sealed interface Event {
        data class SetupHolidayList(val holidayList: List<HolidayResponse>) : Event
        data class Done(val resultDateTime: LocalDateTime) : Event
        object Dismissed : Event
    }
}
