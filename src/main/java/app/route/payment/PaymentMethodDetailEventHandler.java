/*
 * Reacts to each event emitted by the payment method detail view model by starting navigation from
 * the fragment. A ShowPaymentMethodSetting event sends a NavigateToPaymentMethodListAction, and a
 * ShowInductionWebView event sends a NavigateToWebViewAction. Both go through FragmentValueSender
 * with the fragment as sender and host. Any other event subtype falls through with no effect. Unit
 * is always returned.
 */
package app.route.payment;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailFragment;
import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class PaymentMethodDetailEventHandler extends Lambda implements Function1 {

    public final RouteDetailBusPaymentMethodDetailFragment fragment;

    public PaymentMethodDetailEventHandler(RouteDetailBusPaymentMethodDetailFragment routeDetailBusPaymentMethodDetailFragment) {
        super(1);
        this.fragment = routeDetailBusPaymentMethodDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteDetailBusPaymentMethodDetailViewModel.PaymentMethodDetailEvent paymentMethodDetailEvent = (RouteDetailBusPaymentMethodDetailViewModel.PaymentMethodDetailEvent) obj;
        Intrinsics.checkNotNullParameter(paymentMethodDetailEvent, "it");
        RouteDetailBusPaymentMethodDetailFragment routeDetailBusPaymentMethodDetailFragment = this.fragment;
        RouteDetailBusPaymentMethodDetailFragment.Companion companion = RouteDetailBusPaymentMethodDetailFragment.Companion;
        routeDetailBusPaymentMethodDetailFragment.getClass();
        if (paymentMethodDetailEvent instanceof RouteDetailBusPaymentMethodDetailViewModel.PaymentMethodDetailEvent.ShowPaymentMethodSetting) {
            // The trailing 1 and null are the Kotlin default-argument mask and marker, so an
            // optional parameter of sendWithOptions keeps its declared default. The action
            // captures the event so the input argument can be read when the direction is built.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeDetailBusPaymentMethodDetailFragment, routeDetailBusPaymentMethodDetailFragment, null, new NavigateToPaymentMethodListAction(paymentMethodDetailEvent), 1, null);
        } else if (paymentMethodDetailEvent instanceof RouteDetailBusPaymentMethodDetailViewModel.PaymentMethodDetailEvent.ShowInductionWebView) {
            // Same call shape as the settings branch, with the web-view action in place of the
            // settings action.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeDetailBusPaymentMethodDetailFragment, routeDetailBusPaymentMethodDetailFragment, null, new NavigateToWebViewAction(paymentMethodDetailEvent), 1, null);
        }
        return Unit.INSTANCE;
    }
}
