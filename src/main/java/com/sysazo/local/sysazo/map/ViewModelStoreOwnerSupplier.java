/*
 * Invokes the wrapped supplier and casts its result to ViewModelStoreOwner, so a result that is
 * not an owner fails with ClassCastException the first time it is resolved.
 */
package com.sysazo.local.sysazo.map;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 ownerSupplier;

    public ViewModelStoreOwnerSupplier(Function0 function0) {
        super(0);
        this.ownerSupplier = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerSupplier.invoke();
    }
}
