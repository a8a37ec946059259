/*
 * Returns the ViewModelStore of the owner held in a Lazy, computing that owner on first use.
 * Sharing the Lazy with the extras lookup keeps store and extras tied to one owner.
 */
package com.sysazo.local.sysazo.route.ui.navigation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }

    public ViewModelStoreOwnerProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }
}
