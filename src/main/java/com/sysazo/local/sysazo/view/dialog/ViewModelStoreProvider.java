/*
 * Returns the ViewModelStore of the owner held in the shared Lazy, reading the owner only when the
 * store is requested so store and extras resolve the same owner once.
 */
package com.sysazo.local.sysazo.view.dialog;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewModelStoreProvider extends Lambda implements Function0 {

    private final Lazy ownerLazy;

    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
