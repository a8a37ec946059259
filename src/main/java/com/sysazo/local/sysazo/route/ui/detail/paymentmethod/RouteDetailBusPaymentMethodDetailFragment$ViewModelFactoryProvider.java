/*
 * Chooses the ViewModelProvider.Factory for the payment-method view model. It uses the default
 * factory of the lazily resolved store owner when that owner offers one, and otherwise the
 * fragment's own default factory.
 */
package com.sysazo.local.sysazo.route.ui.detail.paymentmethod;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteDetailBusPaymentMethodDetailFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public RouteDetailBusPaymentMethodDetailFragment$ViewModelFactoryProvider(Fragment $receiver, Lazy $receiver2) {
        super(0);
        this.$this_viewModels = $receiver;
        this.$owner$delegate = $receiver2;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here.
        HasDefaultViewModelProviderFactory first = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = first != null ? first.getDefaultViewModelProviderFactory() : null;
        // When the owner is the fragment itself, as the payment-method fragment wires it, the
        // first path already gives the fragment's default factory. This fallback matters only for
        // an owner without a default factory.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
