/*
 * Supplies the ViewModelStore of the owner held in the shared lazy holder, which scopes the edit
 * view model to that owner.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public OwnerViewModelStoreGetter(Lazy lazy) {
        super(0);
        ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The first call resolves the lazy owner. A null store fails the not-null check here
        // rather than later inside the view model machinery.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
