/*
 * Supplies the CreationExtras used when the ViewModel is created. It resolves the owner from the
 * shared lazy and returns that owner's default creation extras. It falls back to
 * CreationExtras.Empty when the owner has no default factory or its extras are null.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.setting;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final /* synthetic */ Lazy $ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner c = ((ViewModelStoreOwner) this.$ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (c instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) c;
        } else {
            factoryOwner = null;
        }
        CreationExtras extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Returning Empty in place of null keeps the result non-null for the ViewModel creation
        // call.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
