/*
 * Turns an owner provider into a ViewModelStoreOwner supplier by invoking it and casting the
 * result, and serves as the initializer of the fragment's owner Lazy.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.folder;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 $ownerProvider;

    public StoreOwnerGetter(Function0 ownerProvider) {
        super(0);
        this.$ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProvider.invoke();
    }
}
