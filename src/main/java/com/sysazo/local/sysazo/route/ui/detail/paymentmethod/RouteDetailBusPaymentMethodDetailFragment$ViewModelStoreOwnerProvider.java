/*
 * Adapts the owner producer into the value of a lazy owner. The cast means a producer returning
 * anything other than a ViewModelStoreOwner fails with ClassCastException on first use.
 */
package com.sysazo.local.sysazo.route.ui.detail.paymentmethod;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteDetailBusPaymentMethodDetailFragment$ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public RouteDetailBusPaymentMethodDetailFragment$ViewModelStoreOwnerProvider(Function0 $receiver) {
        super(0);
        this.$ownerProducer = $receiver;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
