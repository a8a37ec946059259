/*
 * Produces the CreationExtras for a view model on demand: it resolves the shared owner, returns
 * that owner's default creation extras when it implements HasDefaultViewModelProviderFactory, and
 * otherwise returns CreationExtras.Empty.
 */
package com.sysazo.local.sysazo.route.ui.navigation.cutin;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;


import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;


public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // getValue forces the lazy owner, which in the cut-in fragment is the same lazy that
        // ViewModelStoreProvider reads, so both see one instance.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
        if (!(viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)) {
            viewModelStoreOwner = null;
        }
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = null;
        if (viewModelStoreOwner != null) {
            creationExtras = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras();
        }
        // A null result, as from an owner without a default factory, falls back to the empty
        // extras.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
