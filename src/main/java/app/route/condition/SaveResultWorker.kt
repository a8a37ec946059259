/*
 * Saves a snapshot of route-search settings by starting one async job per item in the caller's
 * scope and suspending until all of them finish. The search mode, condition, options and payment
 * methods are always written. Route orders are written only for TOTALNAVI, TRANSFER and BUS, and
 * only when modeOrders has an entry for that mode. The jobs have no order among them, so no save
 * can rely on another having finished first.
 */
package app.route.condition

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import route2.ReservationStatus

/**
 * 検索モード、検索条件、モード別の経路優先順などを並行して保存する
 */
internal class SaveResultWorker(
    private val viewModel: RouteSearchConditionSettingsViewModel,
    private val mode: RouteSearchMode,
    private val condition: RouteSearchCondition,
    private val modeOrders: Map<RouteSearchMode, List<RouteOrder>>,
    private val options: ReservationStatus?,
    private val paymentMethods: List<TransportPaymentMethod>
) {
    /**
     * The jobs are started with scope.async, so they belong to the passed scope rather than to
     * this call, and awaitAll fails as soon as any one of them fails.
     */
    suspend fun saveResult(scope: CoroutineScope) {
        // buildList gathers the Deferred handles so that awaitAll can wait on them as one group.
        buildList<Deferred<Unit>> {
            // 検索モードを保存
            add(
                scope.async {
                    viewModel.routeSearchConditionUseCase.saveSearchMode(mode)
                }
            )

            // 条件を保存
            add(
                scope.async {
                    viewModel.routeSearchConditionUseCase.saveCondition(condition)
                }
            )

            //  経路優先順を保存 (指定のあるモードのみ)
            modeOrders[RouteSearchMode.TOTALNAVI]?.let { newOrders ->
                add(
                    scope.async {
                        viewModel.conditionRepository.saveRouteOrders(
                            mode = RouteSearchMode.TOTALNAVI,
                            routeOrders = newOrders
                        )
                    }
                )
            }
            modeOrders[RouteSearchMode.TRANSFER]?.let { newOrders ->
                add(
                    scope.async {
                        viewModel.conditionRepository.saveRouteOrders(
                            mode = RouteSearchMode.TRANSFER,
                            routeOrders = newOrders
                        )
                    }
                )
            }
            // Any other keys in modeOrders are ignored; a map holding only TRANSFER, for example,
            // gives five jobs: mode, condition, TRANSFER orders, options and payment methods.
            modeOrders[RouteSearchMode.BUS]?.let { newOrders ->
                add(
                    scope.async {
                        viewModel.conditionRepository.saveRouteOrders(
                            mode = RouteSearchMode.BUS,
                            routeOrders = newOrders
                        )
                    }
                )
            }

            // オプションを保存
            add(
                scope.async {
                    // options may be null and is handed to saveConditionSource as it is.
                    viewModel.routeSearchConditionUseCase.conditionRepository.asConditionWriter().saveConditionSource(options)
                }
            )

            // 支払い方法を保存
            add(
                scope.async {
                    // paymentMethods is written as given, even when the list is empty.
                    viewModel.routeSearchConditionUseCase.conditionRepository.asConditionWriter().savePaymentMethods(paymentMethods)
                }
            )
        }.awaitAll()
    }
}
