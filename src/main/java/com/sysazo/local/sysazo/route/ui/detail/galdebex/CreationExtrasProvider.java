/*
 * Supplies the CreationExtras used alongside the ViewModelStore. Both are read from one shared
 * lazy owner, so the extras always match the store the view model is kept in.
 */
package com.sysazo.local.sysazo.route.ui.detail.galdebex;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * The same lazy instance is held by ViewModelStoreProvider, so the owner producer runs at most
     * once between them.
     */
    public final Lazy<? extends ViewModelStoreOwner> $owner$delegate;

    public CreationExtrasProvider(Lazy<? extends ViewModelStoreOwner> lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public CreationExtras invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        // Owners lacking a default factory yield no extras. Fragments implement
        // HasDefaultViewModelProviderFactory, so here the fragment's defaults are used.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // Empty replaces null so the factory always gets an extras object.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
