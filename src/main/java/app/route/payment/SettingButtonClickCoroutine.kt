/*
 * Handles a tap on the payment-method setting button by fetching a fresh member state and emitting
 * one of two view-model events. Free members get an induction web page for the bus payment
 * feature. Other members get the payment-method setting screen, filled with the methods already
 * saved.
 */
package app.route.payment

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel
import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel.PaymentMethodDetailEvent
import com.sysazo.local.sysazo.uicommon.parameter.route.BusPaymentMethodListSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import app.navigation.page.Page
import app.navigation.page.ShownFeature
import kotlinx.coroutines.launch

suspend fun RouteDetailBusPaymentMethodDetailViewModel.onSettingButtonClick() {
    if (repository.refreshMemberState().isFree) {
        // 無料会員の場合はWebView画面へ
        val input = WebViewInputArg.PageInputArg(Page.Induction(ShownFeature.BUS_PAYMENT_METHOD, null), null, null, null, false, false, 254)
        // The event is sent from a new viewModelScope coroutine, so this function returns without
        // waiting for the emit to finish.
        viewModelScope.launch {
            emitEvent(PaymentMethodDetailEvent.ShowInductionWebView(input))
        }
    } else {
        // 設定済みの決済手段を読み込む
        val paymentMethods = routeSearchConditionUseCase.loadPaymentMethods()

        // 決済手段設定画面への遷移イベントを発行する
        viewModelScope.launch {
            val event = BusPaymentMethodListSettingInputArg(
                paymentMethods,
            ).let { PaymentMethodDetailEvent.ShowPaymentMethodSetting(it) }
            emitEvent(event)
        }
    }
}
