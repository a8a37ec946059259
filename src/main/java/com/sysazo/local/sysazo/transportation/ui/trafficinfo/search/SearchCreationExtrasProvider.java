/*
 * Resolves creation extras for the search result view model from the shared owner lazy, which
 * resolves to the fragment itself. Reading the lazy here may be the first access, and that access
 * triggers the owner's resolution.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.search;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchCreationExtrasProvider extends Lambda implements Function0 {

    private final Lazy ownerLazy;

    SearchCreationExtrasProvider(final Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    public final CreationExtras invoke() {
        final ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        final HasDefaultViewModelProviderFactory ownerCast = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = ownerCast != null ? ownerCast.getDefaultViewModelCreationExtras() : null;
        // Owners that do not implement HasDefaultViewModelProviderFactory, or that report no
        // extras, get the empty extras, so the lifecycle library never receives null.
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
