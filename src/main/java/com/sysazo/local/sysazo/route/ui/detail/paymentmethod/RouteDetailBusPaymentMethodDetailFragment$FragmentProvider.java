/*
 * Returns the fragment it was built with, so the payment-method fragment serves as its own view
 * model store owner; invoking it does no lookup and cannot fail.
 */
package com.sysazo.local.sysazo.route.ui.detail.paymentmethod;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteDetailBusPaymentMethodDetailFragment$FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public RouteDetailBusPaymentMethodDetailFragment$FragmentProvider(Fragment $receiver) {
        super(0);
        this.fragment = $receiver;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
