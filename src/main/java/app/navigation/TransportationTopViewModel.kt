/*
 * Keeps the transportation screen's selected tab and reacts to page changes. In init, the starting
 * index comes from the input argument's default tab or, failing that, from the stored index, and
 * is held in a replaying flow. On each selection, the page listener stores the index and logs an
 * analytics event. Selecting the congestion report tab also sends an event to collectors of
 * tabSelectionEvents.
 */
package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import usecase.AnalyticsEventUseCase
import app.induction.InductionUseCase
import uistate.UiStateUseCase
import app.usecase.MemberStateUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TransportationTopViewModel @AssistedInject constructor(
    @Assisted // Carries input
    inputArg: TransportationTopInputArg?,
    memberStateUseCase: MemberStateUseCase,
    val savedStateHandle: InductionUseCase,
    uiStateUseCase: UiStateUseCase,
    val analyticsTracker: AnalyticsEventUseCase,
) : ViewModel() {

    sealed interface TransportationTopEvent {
        object CongestionReportEvent : TransportationTopEvent
    }

    /**
     * This flow has no replay or buffer, so an event emitted while nothing is collecting is
     * dropped.
     */
    private val mutableTabSelectionEvents = MutableSharedFlow<TransportationTopEvent?>()
    val tabSelectionEvents: SharedFlow<TransportationTopEvent?> = mutableTabSelectionEvents

    internal val mutablePageSelections = MutableSharedFlow<Unit>()
    val pageSelections: SharedFlow<Unit> = mutablePageSelections

    val featureFlags = memberStateUseCase.getCanUseFlow()
    /**
     * Replay of 1 lets a collector that subscribes later still receive the latest index.
     */
    private val selectedTabState = MutableSharedFlow<Int>(replay = 1)
    val uiState = selectedTabState.asSharedFlow()
    val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // This compares the pager position with the enum ordinal, so page order must follow
            // the declaration order of TransportationTopTabType.
            if (position == TransportationTopTabType.TRAIN_CONGESTION_REPORT.ordinal) {
                emitCongestionReportEvent()
            }
            // Saving is launched so the listener callback does not wait for storage.
            viewModelScope.launch {
                uiStateUseCase.saveTransportationTopTabIndex(position)
            }
            // The list index must match the pager position; for example, position 2 logs
            // R.string.rail_map.
            val tabName = listOf(
                R.string.timetable,
                R.string.train_service_info,
                R.string.rail_map,
                R.string.traffic_info,
                R.string.train_congestion_report,
            )
            analyticsTracker.logFirebaseEvent(FirebaseEvent.Event.TimetableTabTap(tabName[position]))
        }
    }

    init {
        viewModelScope.launch {
            // The stored index is used when inputArg is null or carries no default tab type.
            val tabType = inputArg?.defaultTabType
            selectedTabState.emit(
                if (tabType != null) {
                    tabType.ordinal
                } else {
                    uiStateUseCase.getTransportationTopTabIndexOrFetch()
                }
            )
        }
    }

    /**
     * Launching in viewModelScope lets non-suspending callers, such as the page listener, emit.
     */
    fun emitCongestionReportEvent() {
        viewModelScope.launch {
            mutableTabSelectionEvents.emit(TransportationTopEvent.CongestionReportEvent)
        }
    }

    // A tab without location asks for it again; once it is available, pageSelections refreshes the tabs.
    fun refresh() = emitCongestionReportEvent()

    @AssistedFactory
    interface TransportationTopViewModelAssistedFactory :
        ViewModelCreator<TransportationTopViewModel, TransportationTopInputArg?>

    companion object : AssistedViewModelFactory<TransportationTopViewModelAssistedFactory, TransportationTopInputArg?>
}
