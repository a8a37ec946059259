/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. Wrapped in a lazy, this
 * lets the owner be looked up only on first use.
 */
package com.sysazo.local.sysazo.view.review;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $producer;

    public ViewModelStoreOwnerProvider(Function0 function0) {
        super(0);
        this.$producer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$producer.invoke();
    }
}
