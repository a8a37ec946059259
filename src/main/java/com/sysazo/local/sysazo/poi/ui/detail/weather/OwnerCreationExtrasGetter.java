/*
 * Resolves the CreationExtras used when a view model is built for a lazily obtained store owner.
 * The owner comes from a Lazy shared with OwnerViewModelStoreGetter, so both read the same owner
 * instance, computed on first access.
 */
package com.sysazo.local.sysazo.poi.ui.detail.weather;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public OwnerCreationExtrasGetter(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // An owner that is not an r_2, or that returns null extras, falls back to androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        // Only owners that implement HasDefaultViewModelProviderFactory expose default extras; for
        // any other owner this is null.
        HasDefaultViewModelProviderFactory defaultExtrasOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        CreationExtras defaultViewModelCreationExtras = defaultExtrasOwner != null ? defaultExtrasOwner.getDefaultViewModelCreationExtras() : null;
        // The result is never null, so the view model provider always receives usable extras.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
