/*
 * Supplies the CreationExtras used when the view model is created. It resolves the owner from the
 * shared lazy and takes that owner's default creation extras if it implements
 * HasDefaultViewModelProviderFactory. Otherwise it falls back to CreationExtras.Empty, so the
 * result is never null.
 */
package com.sysazo.local.sysazo.route.ui.record;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy $owner$delegate;

    public CreationExtrasProducer(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        CreationExtras invoke = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // The empty instance also replaces a null returned by a factory-capable owner, not only
        // the case where the owner lacks the interface.
        return invoke == null ? CreationExtras.Empty.INSTANCE : invoke;
    }
}
