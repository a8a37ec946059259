package app.route.payment;

import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailFragment;

/**
 * RouteDetailBusPaymentMethodDetailBaseFragment casts generatedComponent() to this type to inject
 * the fragment.
 */
public interface PaymentMethodDetailFragmentInjector {
    void injectFragment(RouteDetailBusPaymentMethodDetailFragment fragment);
}
