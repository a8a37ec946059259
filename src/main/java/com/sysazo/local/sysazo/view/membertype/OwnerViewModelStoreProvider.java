/*
 * Returns the ViewModelStore of the owner held in the shared Lazy, reading the owner only when the
 * store is needed so it resolves once for store, extras and factory.
 */
package com.sysazo.local.sysazo.view.membertype;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OwnerViewModelStoreProvider extends Lambda implements Function0 {

    private final Lazy ownerLazy;

    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }

    OwnerViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
