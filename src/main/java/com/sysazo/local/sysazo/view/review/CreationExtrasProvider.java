/*
 * Supplies the CreationExtras for a fragment-scoped view model from a lazily resolved owner. When
 * that owner exposes default view-model creation extras they are used; otherwise the empty extras
 * singleton is returned, so the result is never null.
 */
package com.sysazo.local.sysazo.view.review;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;


public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        // An owner without a default factory contributes nothing and falls through to the empty
        // extras.
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
