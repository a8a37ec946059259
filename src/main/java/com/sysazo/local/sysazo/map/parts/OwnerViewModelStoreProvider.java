/*
 * Gives the lazily resolved owner's view model store to MapPartsFragment, scoping its map parts
 * view model to that owner.
 */
package com.sysazo.local.sysazo.map.parts;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public OwnerViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // The first call resolves the owner through the lazy.
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
