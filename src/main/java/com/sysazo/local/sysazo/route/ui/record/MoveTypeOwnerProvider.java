/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; the fragment wraps this
 * in a lazy, so the owner is computed once and then reused.
 */
package com.sysazo.local.sysazo.route.ui.record;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MoveTypeOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public MoveTypeOwnerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
