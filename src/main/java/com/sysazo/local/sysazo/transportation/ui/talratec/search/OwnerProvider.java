/*
 * Runs the wrapped producer and casts its value to ViewModelStoreOwner, and
 * TalraTecAreaListFragment wraps it in a Lazy so this runs once, on first view model access.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.search;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 producer;

    public OwnerProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
