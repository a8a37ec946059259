/*
 * Yields the CreationExtras used to create the detail view model, taken from the owner held in the
 * shared Lazy. An owner that does not implement HasDefaultViewModelProviderFactory, or that
 * returns null extras, falls back to CreationExtras.Empty, so the result is never null.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.detail;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasProvider(final Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner on first use; ViewModelStoreProvider reads the same
        // Lazy, so store and extras come from one owner.
        final ViewModelStoreOwner viewModelStoreOwner = ((ViewModelStoreOwner) this.lazy.getValue());
        CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory owner;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            owner = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        }
        else {
            owner = null;
        }
        if (owner != null) {
            creationExtras = owner.getDefaultViewModelCreationExtras();
        }
        if (creationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
