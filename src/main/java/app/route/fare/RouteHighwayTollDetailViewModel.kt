/*
 * Builds the highway toll fare summary for one car route. At construction it looks up the route,
 * stores it when it is a car route, and starts a coroutine that refreshes the member state and
 * picks the vehicle class. The vehicle class, the route and the member state are merged into a
 * summary of toll sections, toll type, formatted fare and departure time. One-shot UI requests go
 * out through a shared event flow.
 */
package app.route.fare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dateformat.DateFormatPattern
import app.util.mergeThreeLiveData
import text.search.BindingAdapters.requireValue
import app.map.layer.CommonUtils
import route2.RouteFeature2.SMART_IC
import app.result.MembershipPlan
import app.route2.VehicleClass
import app.text.UiText
import app.ui.FareUtils
import app.usecase.MemberStateUseCase
import app.common.AppUtils.Companion.unsynchronizedLazy
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.HighwayTollType
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteHighwayTollDetailInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import routesearch.RouteSearchUseCase

internal class RouteHighwayTollDetailViewModel @AssistedInject constructor(
    @Assisted input: RouteHighwayTollDetailInputArg,
    private val memberTypeRepository: MemberStateUseCase,
    routeSearchUseCase: RouteSearchUseCase
) : ViewModel() {

    /**
     * Normalised search condition, read both for the smart IC flag and for the custom car
     * settings.
     */
    private val searchCondition = input
        .normalableRouteSearchParameter
        .toNormal()
        .baseParameter.condition

    /**
     * Throws if the condition has no SMART_IC entry, and the cast throws if that entry is not a
     * Boolean.
     */
    private val isSmartIc = unsynchronizedLazy {
        requireNotNull(searchCondition.carCondition[SMART_IC]) as Boolean
    }

    /**
     * Set in init: true only when the route lookup returned a Route.Car.
     */
    val hasCarRoute: Boolean

    /**
     * Stays without a value when the route is not a car route.
     */
    private val carLiveData = MutableLiveData<Route.Car>()
    @JvmField val carType = MutableLiveData<VehicleClass>()

    @Suppress("UNCHECKED_CAST")
    @JvmField val viewState: LiveData<HighwayTollFareSummary?> = mergeThreeLiveData(
        carType as LiveData<Any>,
        carLiveData as LiveData<Any>,
        memberTypeRepository.getMemberState() as LiveData<Any>
    ) { carTypeValue, carValue, memberTypeValue ->
        val carType = carTypeValue as VehicleClass
        val car = carValue as Route.Car
        val memberType = memberTypeValue as MembershipPlan
        val isSmartIc = isSmartIc.value
        val carCustom = searchCondition.createUsingCarCustom(memberType.isPlusOrAbove)
        val tollType = carCustom?.tollType

        // スマートICを考慮した有料道路の料金種別
        val highwayTollType = if (isSmartIc) HighwayTollType.ETC else HighwayTollType.NORMAL

        // Sections are matched on vehicle class and custom toll type only, while the fare below
        // also depends on the ETC or normal toll type.
        val sections = requireNotNull(car.carFare?.findSections(carType, tollType))

        val carFare = requireNotNull(car.carFare?.findFare(
            carType,
            highwayTollType,
            tollType
        ))

        val fare = UiText.format(
            R.string.route_fare_yen,
            FareUtils.formatFareValue(carFare.value)
        )
        // The cast assumes the summary of a car route always carries a CarMove; any other move
        // kind throws here.
        val departureTime = UiText.format(
            R.string.route_detail_highway_toll_detail_departure_time,
            (
                CommonUtils.formatZonedDateTime(
                    (car.summary.move as RouteSummaryMove.CarMove).departureTime,
                    DateFormatPattern.yyyyMMdd_HHmm_slash_colon
                )
            )
        )

        HighwayTollFareSummary(
            sections,
            highwayTollType,
            fare,
            departureTime
        )
    } as LiveData<HighwayTollFareSummary?>

    /**
     * Runs after the properties above are set, so searchCondition and carLiveData already exist
     * here.
     */
    init {
        val route = routeSearchUseCase.getRoute(
            input.normalableRouteSearchParameter.value,
            input.routeIndex
        ) as? Route.Car

        hasCarRoute = (route != null)
        if (route != null) {
            carLiveData.value = route
        }

        // carType is filled asynchronously, so the summary cannot include it until the member
        // state refresh returns.
        viewModelScope.launch {
            // 有料道路区分
            val memberState = memberTypeRepository.refreshMemberState()
            // For example, when the condition uses a custom car and the member is Plus or above,
            // the class is CUSTOM_CAR; otherwise it is NORMAL.
            carType.value = if (searchCondition.createIsUseCarCustom(memberState.isPlusOrAbove)) {
                VehicleClass.CUSTOM_CAR
            } else {
                VehicleClass.NORMAL
            }
        }
    }

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val tabFlow =
        MutableSharedFlow<Event>()
    val events = tabFlow

    /**
     * Refreshes the member state on each call, so the tab setup reflects the current plan.
     */
    fun setupTabWithMemberType() {
        viewModelScope.launch {
            tabFlow.emit(
                Event.SetupTab(
                    canUseProPlusFunctions = memberTypeRepository.refreshMemberState().isPlusOrAbove
                )
            )
        }
    }

    fun showAboutHighwayToll() {
        viewModelScope.launch {
            tabFlow.emit(Event.ShowTollInfo)
        }
    }

    fun showDiscountTollList() {
        viewModelScope.launch {
            // Reads carType, which is set only after the init coroutine finishes.
            tabFlow.emit(Event.ShowDiscountTollList(requireValue(carType)))
        }
    }

    /**
     * One-shot requests to the screen, delivered through events.
     */
    sealed interface Event {
        data class SetupTab(@JvmField val canUseProPlusFunctions: Boolean) : Event
        object ShowTollInfo : Event
        data class ShowDiscountTollList(@JvmField val carType: VehicleClass) : Event
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory :
        ViewModelCreator<RouteHighwayTollDetailViewModel, RouteHighwayTollDetailInputArg>

    companion object : AssistedViewModelFactory<AssistedFactory, RouteHighwayTollDetailInputArg>
}
