/*
 * Runs the wrapped owner provider and casts its result to ViewModelStoreOwner. Any other result
 * throws ClassCastException.
 */
package com.sysazo.local.sysazo.poi.ui.address;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TenantListStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }

    public TenantListStoreOwnerProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
