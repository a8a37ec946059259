/*
 * Loads the stored route search condition, adds one transfer method to the enabled set for the
 * given mode, and passes the copy to updateRouteSearchCondition.
 */
package route.top

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import route3.TransferMethod

internal suspend fun TotalNaviTopViewModel.toEnableTransferMethod(
    routeSearchMode: RouteSearchMode,
    transferMethod: TransferMethod
) {
    val routeSearchCondition: RouteSearchCondition = routeSearchConditionUseCase.loadCondition()
    // If the mode has no entry, nothing is saved, so this never adds a new mode.
    val transferMethods = routeSearchCondition.enabledTransferMethods[routeSearchMode] ?: return
    // The loaded map and set are copied before changing them, and adding a method that is already
    // present leaves the set the same.
    updateRouteSearchCondition(routeSearchCondition.copy(enabledTransferMethods = routeSearchCondition.enabledTransferMethods.toMutableMap().also { map ->
        map[routeSearchMode] = transferMethods.toMutableSet().also { it.add(transferMethod) }
    }))
}
