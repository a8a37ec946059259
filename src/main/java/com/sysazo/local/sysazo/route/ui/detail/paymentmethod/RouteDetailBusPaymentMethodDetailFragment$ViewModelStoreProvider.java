/*
 * Supplies the ViewModelStore that keeps the payment-method view model, reading it from the owner
 * Lazy; that Lazy resolves the owner once, so repeated calls ask the same owner.
 */
package com.sysazo.local.sysazo.route.ui.detail.paymentmethod;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteDetailBusPaymentMethodDetailFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public RouteDetailBusPaymentMethodDetailFragment$ViewModelStoreProvider(Lazy $receiver) {
        super(0);
        this.$owner$delegate = $receiver;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
