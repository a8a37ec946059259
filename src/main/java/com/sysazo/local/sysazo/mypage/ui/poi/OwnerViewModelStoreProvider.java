/*
 * Returns the ViewModelStore of a lazily resolved owner; resolving the owner on invoke defers it
 * until the ViewModel is first requested.
 */
package com.sysazo.local.sysazo.mypage.ui.poi;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner;

    public OwnerViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner.getValue()).getViewModelStore();
    }
}
