/*
 * A zero-argument function that yields the creation extras of a lazily resolved
 * ViewModelStoreOwner. The caution dialog passes it when it builds its ViewModel lazily.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DialogCreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public DialogCreationExtrasGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner on first use, so the owner is not fetched until
        // extras are asked for.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        boolean hasDefaultFactory = storeOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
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
