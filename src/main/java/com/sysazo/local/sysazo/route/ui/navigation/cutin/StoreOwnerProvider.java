/*
 * Wraps another function and casts its result to ViewModelStoreOwner, so a result of any other
 * type fails with a ClassCastException when the lazy owner is first resolved.
 */
package com.sysazo.local.sysazo.route.ui.navigation.cutin;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public StoreOwnerProvider(Function0 function0) {
        super(0);
        this.ownerProvider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
