/*
 * Supplies ViewModel creation extras from a lazily resolved ViewModelStoreOwner. The owner is
 * fetched from the shared Lazy on each call.
 */
package com.sysazo.local.sysazo.mypage.ui.poi;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner;

    public OwnerCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        // Owners that do not implement HasDefaultViewModelProviderFactory cannot provide extras,
        // so factoryOwner stays null for them.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        CreationExtras extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Empty extras stand in whenever the owner cannot supply any, so the ViewModel creator
        // always receives a non-null value.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
