/*
 * Backs a tabbed transportation screen. uiState exposes the folder holder's value as LiveData, and
 * selectedTab starts null until the saved tab index is loaded. pageChangeListener reacts to page
 * swipes. Each page selection saves the new index through UiStateUseCase and logs an analytics tap
 * event. Selecting the congestion report tab also emits a TopEvent on reportEvents.
 */
package com.sysazo.local.sysazo.transportation.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import analytics.Analytics
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType
import datasource.MyFolderDataSource
import folder.FolderHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Navigator
import uistate.UiStateUseCase

class TransportationTopViewModel(
    timeTableWorkDataSource: MyFolderDataSource,
    val navigator: Navigator,
    uiStateUseCase: UiStateUseCase,
    private val analytics: Analytics
) : ViewModel() {

    private val tabSelectFlow = MutableSharedFlow<Unit>()
    val tabSelectEvents = tabSelectFlow

    /**
     * No replay or buffer is set, so an event emitted while nothing collects reportEvents is
     * dropped.
     */
    private val reportFlow = MutableSharedFlow<TopEvent>()
    val reportEvents = reportFlow

    /**
     * Maps each value of the folder holder LiveData through ValueMapper, so observers see the
     * holder's value rather than the holder.
     */
    val uiState = Transformations.map(timeTableWorkDataSource.folderHolder(), ValueMapper())

    val selectedTab = MutableStateFlow<Int?>(null)
    val selectedTabFlow = selectedTab.asStateFlow()

    val pageChangeListener = PageChangeListener(uiStateUseCase)

    init {
        viewModelScope.launch {
            // Use the cached tab if present, otherwise read it on the repository's dispatcher.
            // Stays null until a tab is known.
            selectedTab.value = uiStateUseCase.getTransportationTopTabIndexOrFetch()
        }
    }

    fun dispatchEvent() {
        viewModelScope.launch {
            reportFlow.emit(TopEvent.TopEventDefault)
        }
    }

    inner class PageChangeListener(
        private val useCase: UiStateUseCase
    ) : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // This compares against the enum ordinal, so the order of TransportationTopTabType
            // must match the pager's page order.
            if (position == TransportationTopTabType.TRAIN_CONGESTION_REPORT.ordinal) {
                dispatchEvent()
            }

            viewModelScope.launch {
                useCase.saveTransportationTopTabIndex(position)
            }

            // Labels are indexed by position in tab order; for example, position 1 logs
            // train_service_info.
            listOf(
                R.string.timetable,
                R.string.train_service_info,
                R.string.rail_map,
                R.string.traffic_info,
                R.string.train_congestion_report
            ).let { list -> analytics.logEvent(FirebaseEvent.Event.TimetableTabTap(list[position])) }
        }
    }

    class ValueMapper : Function<FolderHolder, Any?> {
        override fun apply(input: FolderHolder): Any? {
            return input.value
        }
    }

    interface TopEvent {
        object TopEventDefault : TopEvent
    }
}
