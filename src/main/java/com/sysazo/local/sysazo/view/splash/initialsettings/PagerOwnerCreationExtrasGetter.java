/*
 * A zero-argument function that yields the creation extras of the lazily resolved owner when the
 * welcome pager builds its fragment-scoped ViewModel.
 */
package com.sysazo.local.sysazo.view.splash.initialsettings;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;


public final class PagerOwnerCreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public PagerOwnerCreationExtrasGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner on first use; the store and factory getters resolve
        // the same shared instance.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        boolean hasDefaultFactory = storeOwner instanceof HasDefaultViewModelProviderFactory;
        androidx.lifecycle.viewmodel.CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaultFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // An owner without a default factory, or one that returns null extras, yields
        // CreationExtras.Empty rather than null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
