/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner; the fragment feeds it to
 * a lazy so the owner is produced once.
 */
package com.sysazo.local.sysazo.poi.ui.detail.gourmet;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PoiAroundGourmetListFragment$ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public final java.lang.Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public PoiAroundGourmetListFragment$ViewModelOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.provider = ownerProducer;
    }
}
