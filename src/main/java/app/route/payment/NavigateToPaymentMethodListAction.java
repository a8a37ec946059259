/*
 * Builds the navigation destination for a payment-method-setting event.
 * PaymentMethodDetailEventHandler creates one instance per event and passes it to
 * FragmentValueSender. When invoked with the navigation directions companion as receiver, it takes
 * the BusPaymentMethodListSettingInputArg from the captured event and wraps it in a
 * ToBusPaymentMethodSetting direction.
 */
package app.route.payment;

import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.BusPaymentMethodListSettingInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NavigateToPaymentMethodListAction extends Lambda implements Function1 {

    public final RouteDetailBusPaymentMethodDetailViewModel.PaymentMethodDetailEvent event;

    public NavigateToPaymentMethodListAction(RouteDetailBusPaymentMethodDetailViewModel.PaymentMethodDetailEvent paymentMethodDetailEvent) {
        super(1);
        this.event = paymentMethodDetailEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only checked for null. The direction is built directly, not through the
        // companion.
        Intrinsics.checkNotNullParameter((RouteBusPaymentNavDirections.Companion) obj, "$this$navigate");
        // This cast holds only because the handler constructs this action solely for
        // ShowPaymentMethodSetting events. Any other event type would fail here with a
        // ClassCastException.
        BusPaymentMethodListSettingInputArg input = ((RouteDetailBusPaymentMethodDetailViewModel.PaymentMethodDetailEvent.ShowPaymentMethodSetting) this.event).getInput();
        Intrinsics.checkNotNullParameter(input, "input");
        return new RouteBusPaymentNavDirections.ToBusPaymentMethodSetting(input);
    }
}
