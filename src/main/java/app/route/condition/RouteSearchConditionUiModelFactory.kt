/*
 * Turns a saved RouteSearchCondition, the mode-specific lists and the membership data into one
 * RouteSearchConditionUiModel. Mode-keyed maps are read for the given mode only, and a missing
 * entry becomes an empty list. Walk and bicycle speeds become radio button view ids here, so the
 * model carries ids instead of speed values. A speed with no listed id throws.
 */
package app.route.condition

import app.result.MembershipPlan
import app.ui.WalkSpeedViewIds
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import route2.ReservationStatus
import route3.TransferMethod

/**
 * Builds the condition screen's state for one mode: that mode's transfer methods and route orders,
 * the condition's shared settings, and the fare, payment and member inputs.
 */
object RouteSearchConditionUiModelFactory {
    fun create(
        mode: RouteSearchMode,
        condition: RouteSearchCondition,
        trainChargeType: ReservationStatus,
        busPaymentMethodList: List<TransportPaymentMethod>,
        routeOrdersMap: Map<RouteSearchMode, List<RouteOrder>>,
        memberType: MembershipPlan,
        isFreeUser: Boolean,
    ): RouteSearchConditionUiModel {
        // This value is read once and used twice, as the model's transfer methods and to set the
        // car custom flag, so the two always agree.
        val transferMethods = condition.enabledTransferMethods[mode].orEmpty()
        // The arguments are positional and must follow the constructor's order. An IC fare display
        // type becomes true, and a null carCustom gives null regulation and toll types.
        return RouteSearchConditionUiModel(
            mode,
            transferMethods,
            condition.fareDisplayType == FareDisplayType.IC,
            condition.isDelayConsider,
            condition.freePass,
            trainChargeType,
            busPaymentMethodList,
            condition.shinkansenFilterList,
            condition.flightCompanyFilterList,
            WalkSpeedViewIds.getViewId(condition.walkSpeed),
            BicycleSpeedViewIds.getViewId(condition.bicycleSpeed),
            condition.enabledShareCycleProviders,
            condition.carCondition,
            routeOrdersMap[mode].orEmpty(),
            memberType,
            isFreeUser,
            transferMethods.contains(TransferMethod.CAR_CUSTOM),
            condition.carCustom?.regulationType,
            condition.carCustom?.tollType,
        )
    }
}
