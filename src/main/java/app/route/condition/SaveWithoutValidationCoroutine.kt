/*
 * Starts a route search with the given mode, condition, orders, reservation status and payment
 * methods. It then emits an ApplyCondition event that carries the condition paired with its mode.
 * No checks run on the inputs first.
 */
package app.route.condition

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchConditionWithMode
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import route2.ReservationStatus

private suspend fun RouteSearchConditionSettingsViewModel.saveConditionsWithoutValidation(
    mode: RouteSearchMode,
    condition: RouteSearchCondition,
    orders: Map<RouteSearchMode, List<RouteOrder>>,
    changedSettings: ReservationStatus,
    paymentMethods: List<TransportPaymentMethod>,
) {
    startSearch(mode, condition, orders, changedSettings, paymentMethods)
    val conditionWithMode = RouteSearchConditionWithMode(
        condition = condition,
        mode = mode
    )
    // The event is emitted only after startSearch returns, so listeners get it after the search
    // has started.
    eventChannel.emit(RouteSearchConditionSettingsViewModel.Event.ApplyCondition(conditionWithMode))
}
