/*
 * Holds the fare pager screen's input, the selected tab, a text summary of unsupported commuter
 * sections and the member state. It also relays one-off screen events. Callers pass an event to
 * emitEvent, which emits it on a coroutine in viewModelScope, and the screen collects it from
 * events.
 */
package app.galdebex.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import usecase.AnalyticsEventUseCase
import app.usecase.MemberStateUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.uicommon.parameter.route.GaldeBexRegistrationInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteGaldeBexFarePagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteGaldeBexFareTabType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RouteGaldeBexFarePagerViewModel(
    val input: RouteGaldeBexFarePagerInputArg,
    val galdeBexRepository: AnalyticsEventUseCase,
    memberStateUseCase: MemberStateUseCase
) : ViewModel() {

    interface RouteGaldeBexViewModelFactory :
        ViewModelCreator<RouteGaldeBexFarePagerViewModel, RouteGaldeBexFarePagerInputArg>

    companion object :
        AssistedViewModelFactory<RouteGaldeBexViewModelFactory, RouteGaldeBexFarePagerInputArg>

    sealed interface RouteGaldeBexFarePagerEvent {
        object RefreshEvent : RouteGaldeBexFarePagerEvent
        object BackEvent : RouteGaldeBexFarePagerEvent
        object NonMemberEvent : RouteGaldeBexFarePagerEvent

        data class ShowGaldeBexRegistration(
            val input: GaldeBexRegistrationInputArg,
        ) : RouteGaldeBexFarePagerEvent
    }

    /**
     * Created with no replay and no buffer. emit suspends until each current collector has taken
     * the event, and an event sent while nothing is collecting is dropped.
     */
    private val eventFlow = MutableSharedFlow<RouteGaldeBexFarePagerEvent>()
    val events: MutableSharedFlow<RouteGaldeBexFarePagerEvent> = eventFlow

    fun emitEvent(event: RouteGaldeBexFarePagerEvent) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    /**
     * Starts on COMMUTING. It is a plain mutable field, so changing it notifies nobody.
     */
    var selectedTab = RouteGaldeBexFareTabType.COMMUTING

    /**
     * Computed once, at construction. For example, sections A to B on line X and C to D on line Y
     * give "A〜B  X", a blank line, then "C〜D  Y". An empty list joins to an empty string, which
     * takeIf turns into null.
     */
    val fareSummary: String? = run {
        val sections = input.commuterFare.unsupportedSections
        sections
            .joinToString(separator = "\n\n") {
                "${it.departureNodeName}\u301c${it.torveRaName}  ${it.linkName}"
            }
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Read once, when the view model is constructed.
     */
    val state = memberStateUseCase.getMemberState()
}
