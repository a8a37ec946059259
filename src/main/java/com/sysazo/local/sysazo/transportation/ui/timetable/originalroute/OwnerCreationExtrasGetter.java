/*
 * Supplies the creation extras for the fragment-scoped edit view model, taken from the owner in a
 * shared lazy holder. Reading that holder resolves the owner on first use, and
 * OwnerViewModelStoreGetter reads the same holder for the store.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public OwnerCreationExtrasGetter(Lazy lazy) {
        super(0);
        ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        CreationExtras extras = null;
        if (hasDefaultViewModelProviderFactory != null) {
            extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // CreationExtras.Empty is used when the owner lacks HasDefaultViewModelProviderFactory or
        // returns null extras. The caller therefore always gets a non-null value.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
