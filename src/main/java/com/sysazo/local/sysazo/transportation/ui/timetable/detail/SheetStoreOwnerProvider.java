/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner; the sheet hands this to
 * LazyKt.lazy so the store and the extras share one resolved owner.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SheetStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 producer;

    public SheetStoreOwnerProvider(Function0 $outer) {
        super(0);
        this.producer = $outer;
    }
    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
