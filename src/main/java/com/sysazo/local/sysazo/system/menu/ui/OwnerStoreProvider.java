/*
 * Calls an owner producer and casts its result to ViewModelStoreOwner. AboutAppFragment passes in
 * a FragmentOwnerProvider and wraps this object in a lazy.
 */
package com.sysazo.local.sysazo.system.menu.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }

    public OwnerStoreProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }
}
