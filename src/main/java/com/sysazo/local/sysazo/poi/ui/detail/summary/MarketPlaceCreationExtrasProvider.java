/*
 * Produces the CreationExtras for the market place detail view model. It resolves the shared owner
 * Lazy and returns that owner's default extras when it implements
 * HasDefaultViewModelProviderFactory, or the empty extras singleton otherwise.
 */
package com.sysazo.local.sysazo.poi.ui.detail.summary;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarketPlaceCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public MarketPlaceCreationExtrasProvider(Lazy ownerDelegate) {
        super(0);
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultFactory == null ? null : hasDefaultFactory.getDefaultViewModelCreationExtras();
        // Using CreationExtras.Empty means null is never returned, even when the owner reports no
        // default extras.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
