/*
 * Stores the chosen transport payment methods through the writer of the search-condition
 * repository, then sets ribbonVisible. The flag changes only if the save returns without throwing.
 */
package app.route.payment

import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod
import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel

suspend fun RouteDetailBusPaymentMethodDetailViewModel.saveBusPaymentMethodSetting(
    paymentMethods: List<TransportPaymentMethod>,
) {
    // 決済手段を保存する
    routeSearchConditionUseCase.conditionRepository.asConditionWriter().savePaymentMethods(paymentMethods)
    ribbonVisible = true
}
