/*
 * Starts a route search from the condition values this worker holds, then announces the applied
 * condition and mode through the view model's event channel.
 */
package app.route.condition

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchConditionWithMode
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import route2.ReservationStatus

private class SaveConditionsWorker(
    private val viewModel: RouteSearchConditionSettingsViewModel,
    private val mode: RouteSearchMode,
    private val condition: RouteSearchCondition,
    private val modeOrders: Map<RouteSearchMode, List<RouteOrder>>,
    private val options: ReservationStatus?,
    private val paymentMethods: List<TransportPaymentMethod>,
) {
    suspend fun saveConditions() {
        viewModel.startSearch(
            mode = mode,
            condition = condition,
            modeOrders = modeOrders,
            options = options,
            paymentMethods = paymentMethods,
        )
        // This runs only after startSearch returns, so listeners get ApplyCondition after the
        // search has begun, carrying the same condition and mode that were passed to it.
        viewModel.eventChannel.emit(
            RouteSearchConditionSettingsViewModel.Event.ApplyCondition(RouteSearchConditionWithMode(condition, mode))
        )
    }
}
