/*
 * Supplies the ViewModelStore for the trail detail view model by resolving the shared owner Lazy
 * and asking that owner for its store, so the view model is kept in that owner's store.
 */
package com.sysazo.local.sysazo.poi.ui.detail.mountain;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MountainTrailViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public MountainTrailViewModelStoreProvider(Lazy ownerDelegate) {
        super(0);
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) $owner$delegate.getValue()).getViewModelStore();
    }
}
