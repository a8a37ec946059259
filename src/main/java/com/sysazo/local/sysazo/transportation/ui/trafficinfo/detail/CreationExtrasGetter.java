/*
 * Produces the creation extras for the view model lazy from the owner held in the shared lazy. The
 * same lazy also serves the store getter and the factory getter, so all three read one owner.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Never returns null. It falls back to CreationExtras.Empty.INSTANCE both when the owner is not
 * an r_2 and when it is one but gives null extras.
 */
public final class CreationExtrasGetter extends Lambda implements Function0 {

    public final Lazy lazy;

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner if no earlier getter has done so; it runs only once.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.lazy.getValue());
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        if (!hasDefaults) {
            // Clearing a non-matching owner lets a single null check below handle both the type
            // test and the owner lookup.
            storeOwner = null;
        }

        HasDefaultViewModelProviderFactory defaultsOwner = (HasDefaultViewModelProviderFactory)storeOwner;
        CreationExtras extras;
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }

    public CreationExtrasGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
}
