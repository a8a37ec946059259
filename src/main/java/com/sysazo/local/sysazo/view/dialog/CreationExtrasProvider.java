/*
 * Produces the CreationExtras used when the dialog's view model is created, reading the store
 * owner from a shared Lazy so the owner is resolved only once.
 */
package com.sysazo.local.sysazo.view.dialog;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreationExtrasProvider extends Lambda implements Function0 {

    private final Lazy ownerLazy;

    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        // An owner without default factories contributes no extras; both that case and a null
        // result fall back to CreationExtras.Empty, so callers never receive null.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        CreationExtras extras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
