/*
 * Lets code outside the view model publish a detail-screen event through its _events. Because this
 * is a suspend function, callers must run it inside a coroutine.
 */
package app.route.payment

import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel
import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel.PaymentMethodDetailEvent

suspend fun RouteDetailBusPaymentMethodDetailViewModel.emitEvent(
    event: PaymentMethodDetailEvent,
) {
    _events.emit(event)
}
