/*
 * Reads and writes a list of route orders kept separately for each search mode. Inserting adds one
 * order to the front of the stored list unless that order is already there. Saving replaces the
 * list wholesale.
 */
package app.usecase

import app.repository.route.RouteOrderRepository
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode

class RouteOrderUseCase (
    private val routeOrderRepository: RouteOrderRepository
){

    suspend fun insertRouteOrder(mode: RouteSearchMode, sort: RouteOrder){
        val routeOrders = routeOrderRepository.fetchRouteOrder(mode)

        // すでに登録されている場合は登録しない
        if (sort in routeOrders){
            return
        }

        // The new order goes in front of the existing ones. For example, stored [A, B] plus sort C
        // is saved as [C, A, B].
        routeOrderRepository.saveRouteOrder(mode, listOf(sort) + routeOrders)
    }

    suspend fun getRouteOrders(mode: RouteSearchMode) = routeOrderRepository.fetchRouteOrder(mode)

    /**
     * The given list is written as is, with no duplicate check and no reordering.
     */
    suspend fun saveRouteOrders(mode: RouteSearchMode, routeOrders: List<RouteOrder>){
        routeOrderRepository.saveRouteOrder(mode, routeOrders)
    }
}
