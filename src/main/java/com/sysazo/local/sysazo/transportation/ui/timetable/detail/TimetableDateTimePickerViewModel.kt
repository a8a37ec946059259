package com.sysazo.local.sysazo.transportation.ui.timetable.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.holiday2.HolidayRepository
import app.text.UiText
import app.timetable.detail.FetchHolidayCoroutine
import app.ui.binding.ViewPager2CurrentItemChangeParam
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import status.model.DialogUiModel

/**
 * Date and time picker of the timetable. Days are paged from [baseDate] (today) to [maxDate]
 * (the last page of app.timetable.detail.DatePagerAdapter); the footer's positive button sends the
 * selected date through settingsEvents, the negative one asks for a reset through resetEvents.
 */
class TimetableDateTimePickerViewModel(
    val repository: HolidayRepository,
) : ViewModel() {

    /** First selectable day, page 0 of the date pager. */
    val baseDate: ZonedDateTime = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)

    /** Last selectable day. */
    val maxDate: ZonedDateTime = baseDate.plusDays((PAGE_COUNT - 1).toLong())

    /** Holidays, emitted once they have loaded. */
    val dateEvents = MutableSharedFlow<List<HolidayResponse>>(replay = 1)

    val settingsEvents = MutableSharedFlow<ZonedDateTime>()

    val resetEvents = MutableSharedFlow<Unit>()

    private val mutableSelectedDate = MutableLiveData<ZonedDateTime>()

    @JvmField
    val selectedDateLiveData: LiveData<ZonedDateTime> = mutableSelectedDate

    /**
     * The selected date; set clamped to the days from [baseDate] to [maxDate], keeping its time.
     */
    var selectedDate: ZonedDateTime
        get() = requireNotNull(mutableSelectedDate.value)
        set(value) {
            mutableSelectedDate.value = when {
                value.isBefore(baseDate) -> value.with(baseDate.toLocalDate())
                value.truncatedTo(ChronoUnit.DAYS).isAfter(maxDate) -> value.with(maxDate.toLocalDate())
                else -> value
            }
        }

    private var isInitialChange = true

    /** Page of the selected day; only the first change is applied without smooth scrolling. */
    @JvmField
    val dayOffset: LiveData<ViewPager2CurrentItemChangeParam> = mutableSelectedDate.map {
        val smoothScroll = !isInitialChange
        isInitialChange = false
        ViewPager2CurrentItemChangeParam(ChronoUnit.DAYS.between(baseDate.toLocalDate(), it.toLocalDate()).toInt(), smoothScroll)
    }

    @JvmField
    val isBaseDate: LiveData<Boolean> = mutableSelectedDate.map { it.toLocalDate() == baseDate.toLocalDate() }

    @JvmField
    val isMaxDate: LiveData<Boolean> = mutableSelectedDate.map { it.toLocalDate() == maxDate.toLocalDate() }

    @JvmField
    val menuItem = DialogUiModel(
        UiText.Resource(R.string.setting),
        UiText.Resource(R.string.cancel),
        { viewModelScope.launch { FooterTimeEmitter(this@TimetableDateTimePickerViewModel).emit() } },
        { viewModelScope.launch { FooterRefreshEmitter(this@TimetableDateTimePickerViewModel).emit() } },
        124,
    )

    init {
        // The holiday fetch starts once, when the view model is constructed.
        viewModelScope.launch { FetchHolidayCoroutine(this@TimetableDateTimePickerViewModel)() }
    }

    /** The selected date, or the current time (not stored) before one is set. */
    fun getSelectedDateOrNow(): ZonedDateTime = mutableSelectedDate.value ?: ZonedDateTime.now()

    companion object {
        /** Pages of the date pager, as in app.timetable.detail.DatePagerAdapter. */
        const val PAGE_COUNT = 93
    }
}
