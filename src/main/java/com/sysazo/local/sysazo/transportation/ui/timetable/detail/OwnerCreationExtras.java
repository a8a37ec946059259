/*
 * Produces the CreationExtras used when TimetableFilterEditFragment creates its view model. It
 * resolves the shared lazy owner, which also feeds OwnerViewModelStore and OwnerViewModelFactory.
 * It asks that owner for default extras only if the owner implements
 * HasDefaultViewModelProviderFactory.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerCreationExtras extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public OwnerCreationExtras(Lazy $outer) {
        super(0);
        this.lazyOwner = $outer;
    }
    @Override
    public Object invoke() {
        CreationExtras creationExtras;
        // Reading the lazy resolves the owner on first use, and later reads reuse that same
        // instance.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazyOwner.getValue());
        // An owner without a default factory leaves factoryOwner null, which ends in the empty
        // extras below.
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (!(owner instanceof HasDefaultViewModelProviderFactory) ? null : owner);
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        // Falls back to the empty extras when the owner supplies none.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
