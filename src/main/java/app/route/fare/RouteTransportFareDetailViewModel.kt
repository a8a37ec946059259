/*
 * Backs the transport fare detail screen. In init it looks up the route and starts loading the
 * search setting. It then merges five LiveData sources (route, train selections, loaded setting,
 * taxi divisor selections, display index) into one uiState. Taps reported through the
 * TrainChargeSelectListener callback become one-shot dialog events on the events flow. The
 * companion maps each FareDisplayType to the integer index held in fareDisplayType.
 */
package app.route.fare

import usecase.AnalyticsEventUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import app.route2.TaxiFare
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteTransportFareDetailInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.util.mergeFiveLiveData
import route2.ReservationStatus
import route3.Currency
import routesearch.RouteSearchConditionUseCase
import routesearch.RouteSearchUseCase

class RouteTransportFareDetailViewModel @AssistedInject constructor(
    @Assisted input: RouteTransportFareDetailInputArg,
    @JvmField val fareDetailUseCase: AnalyticsEventUseCase,
    routeSearchUseCase: RouteSearchUseCase,
    routeSearchConditionUseCase: RouteSearchConditionUseCase,
) : ViewModel(), TrainChargeSelectListener {

    /**
     * Set once in init: true only when the looked-up route is a Route.PublicTransport.
     */
    val isPublicTransportRoute: Boolean

    /**
     * Receives a value only in init, and only for a public transport route; otherwise it stays
     * empty.
     */
    private val publicTransportRoute = MutableLiveData<Route.PublicTransport>()
    @JvmField val trainChargeSelections = MutableLiveData(input.trainChargeSelection)
    /**
     * replay = 1 keeps the setting emitted from init. As a result, the asLiveData collector still
     * gets it even if uiState is first observed after the load has finished.
     */
    private val fareResultFlow = MutableSharedFlow<ReservationStatus>(replay = 1)

    @JvmField val taxiFareDivisorSelections = MutableLiveData(input.taxiFareDivisorSelection)
    /**
     * Holds an index rather than the enum: TICKET gives 0 and IC gives 1. The starting value comes
     * from the search condition in the input parameter.
     */
    @JvmField val fareDisplayType = MutableLiveData(toDisplayIndex(input.normalableRouteSearchParameter.toNormal().baseParameter.condition.fareDisplayType))

    /**
     * The lambda receives values in the listed order, so the fareResultFlow value arrives as
     * trainChargeType. The display index is turned back into its enum: 1 resolves to IC. Any index
     * other than 0 or 1 makes requireNotNull throw.
     */
    @JvmField val uiState = publicTransportRoute.mergeFiveLiveData(
        trainChargeSelections,
        fareResultFlow.asLiveData(viewModelScope.coroutineContext),
        taxiFareDivisorSelections,
        fareDisplayType,
    ) { route, trainChargeSelections, trainChargeType, taxiFareDivisorSelections, displayIndex ->
        // Resolves the display type whose index matches the selected one
        val type = requireNotNull(FareDisplayType.values().firstOrNull { toDisplayIndex(it) == displayIndex })
        TransportFareDetailUiState.create(
            route,
            type,
            trainChargeSelections,
            taxiFareDivisorSelections,
            trainChargeType,
        )
    }

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped. With a
     * collector present, emit suspends until the collector takes it.
     */
    private val eventFlow = MutableSharedFlow<RouteTransportFareDetailEvent>()
    val events: SharedFlow<RouteTransportFareDetailEvent> = eventFlow

    init {
        // The safe cast gives null for any other route kind, so the flag below is false and the
        // route LiveData stays empty.
        val transport = routeSearchUseCase.getRoute(input.normalableRouteSearchParameter.value, input.routeIndex) as? Route.PublicTransport
        isPublicTransportRoute = transport != null
        if (transport != null) {
            publicTransportRoute.value = transport
        }
        // Runs asynchronously, so uiState lacks its setting input until this load returns.
        viewModelScope.launch { fareResultFlow.emit(routeSearchConditionUseCase.loadSearchSetting()) }
    }

    /**
     * A train selection takes priority: if both selections are non-null, only the train dialog is
     * requested. The taxi dialog also needs a non-null fare; otherwise nothing is emitted.
     */
    override fun onChargeSelected(
        sectionIndex: Int,
        trainChargeSelection: TrainChargeSelection?,
        taxiFareDivisorSelection: TaxiFareDivisorSelection?,
        fare: TaxiFare?,
    ) {
        when {
            trainChargeSelection != null -> {
                emitEvent(RouteTransportFareDetailEvent.ShowTrainChargeSelectionDialog(sectionIndex = sectionIndex, trainChargeSelection = trainChargeSelection))
            }
            taxiFareDivisorSelection != null && fare != null -> {
                emitEvent(RouteTransportFareDetailEvent.ShowTaxiFareDivisorSelectionDialog(fare = fare.oneRideFare, currencyUnit = fare.currencyUnit, sectionIndex = sectionIndex, taxiFareDivisorSelection = taxiFareDivisorSelection))
            }
        }
    }

    /**
     * Wraps the suspending emit in viewModelScope, so the non-suspending listener callback can
     * send events. The launched coroutine is cancelled when the ViewModel is cleared.
     */
    private fun emitEvent(event: RouteTransportFareDetailEvent) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    sealed interface RouteTransportFareDetailEvent {

        data class ShowTrainChargeSelectionDialog(@JvmField val sectionIndex: Int, @JvmField val trainChargeSelection: TrainChargeSelection) : RouteTransportFareDetailEvent

        data class ShowTaxiFareDivisorSelectionDialog(@JvmField val fare: Float, @JvmField val currencyUnit: Currency, @JvmField val sectionIndex: Int, @JvmField val taxiFareDivisorSelection: TaxiFareDivisorSelection) : RouteTransportFareDetailEvent

        object NoOpEvent : RouteTransportFareDetailEvent
    }

    companion object : AssistedViewModelFactory<RouteTransportFareDetailViewModelAssistedFactory, @JvmSuppressWildcards RouteTransportFareDetailInputArg> {

        /**
         * Exhaustive over both enum values, so adding a FareDisplayType forces a new index here.
         * The uiState lambda reverses this mapping.
         */
        fun toDisplayIndex(type: FareDisplayType) = with(type) {
            when (this) {
                FareDisplayType.TICKET -> 0
                FareDisplayType.IC -> 1
            }
        }

    }

    /**
     * Dagger generates the implementation, which supplies the input argument while injecting the
     * other constructor parameters.
     */
    @AssistedFactory
    interface RouteTransportFareDetailViewModelAssistedFactory : ViewModelCreator<RouteTransportFareDetailViewModel, @JvmSuppressWildcards RouteTransportFareDetailInputArg>
}
