/*
 * Builds the web-view destination for a ShowInductionWebView event.
 * PaymentMethodDetailEventHandler creates one instance per event. When invoked with the navigation
 * directions companion as receiver, it takes the WebViewInputArg from the captured event and
 * passes it to NavigationDirections.Companion.createWebView along with the flag true.
 */
package app.route.payment;

import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import navigation2.NavigationDirections;

public final class NavigateToWebViewAction extends Lambda implements Function1 {

    public final RouteDetailBusPaymentMethodDetailViewModel.PaymentMethodDetailEvent event;

    public NavigateToWebViewAction(RouteDetailBusPaymentMethodDetailViewModel.PaymentMethodDetailEvent paymentMethodDetailEvent) {
        super(1);
        this.event = paymentMethodDetailEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RouteBusPaymentNavDirections.Companion) obj, "$this$navigate");
        // The cast relies on the handler creating this action only for ShowInductionWebView
        // events. Any other event would fail here.
        WebViewInputArg input = ((RouteDetailBusPaymentMethodDetailViewModel.PaymentMethodDetailEvent.ShowInductionWebView) this.event).getInput();
        Intrinsics.checkNotNullParameter(input, "input");
        return NavigationDirections.Companion.createWebView(input, true);
    }
}
