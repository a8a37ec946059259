/*
 * Produces the CreationExtras used when a ViewModel is created, taken from a lazily resolved store
 * owner. When that owner exposes a default factory, its default extras are used. If it does not,
 * or if those extras are null, the empty extras singleton is returned, so the result is never
 * null.
 */
package com.sysazo.local.sysazo.poi.ui.detail;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return getCreationExtras();
    }

    private CreationExtras getCreationExtras() {
        // Reading the Lazy here resolves the owner only when the ViewModel is first requested.
        // Because PoiDetailFragment passes the same Lazy to ViewModelStoreProvider, both providers
        // see one owner instance.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        CreationExtras extras;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }

}
