/*
 * Produces the factory for the map view model: the owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory and returns a non-null one, otherwise the
 * fragment's own default factory.
 */
package com.sysazo.local.sysazo.map;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;


import kotlin.jvm.internal.Lambda;

public final class MapViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerDelegate;

    public MapViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerDelegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // The assignment inside the condition runs only when factoryOwner is non-null, because ||
        // short-circuits; a null result from it also falls through to the fragment's factory.
        if (factoryOwner == null
                || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
