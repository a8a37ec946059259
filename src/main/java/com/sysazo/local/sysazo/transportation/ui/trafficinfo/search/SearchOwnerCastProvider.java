/*
 * Wraps a supplier and casts its result to ViewModelStoreOwner when invoked; because the cast is
 * deferred, a wrong type surfaces only when the owner lazy is first read.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.search;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchOwnerCastProvider extends Lambda implements Function0 {

    private final Function0 provider;

    SearchOwnerCastProvider(final Function0 provider) {
        super(0);
        this.provider = provider;
    }

    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
