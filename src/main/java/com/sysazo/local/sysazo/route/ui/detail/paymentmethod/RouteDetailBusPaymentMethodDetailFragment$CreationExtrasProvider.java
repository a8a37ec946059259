/*
 * Produces the CreationExtras for the payment-method view model. It takes them from the lazily
 * resolved store owner when that owner offers default extras, and otherwise uses the empty extras.
 */
package com.sysazo.local.sysazo.route.ui.detail.paymentmethod;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteDetailBusPaymentMethodDetailFragment$CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public RouteDetailBusPaymentMethodDetailFragment$CreationExtrasProvider(Lazy $receiver) {
        super(0);
        this.$owner$delegate = $receiver;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        // An owner lacking HasDefaultViewModelProviderFactory gives null here, and that null falls
        // through to the empty extras below.
        HasDefaultViewModelProviderFactory first = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = first != null ? first.getDefaultViewModelCreationExtras() : null;
        // Never returns null: when the owner has no default extras, CreationExtras.Empty.INSTANCE
        // is used.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
