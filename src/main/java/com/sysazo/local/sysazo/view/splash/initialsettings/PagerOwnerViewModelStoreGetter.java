/*
 * Returns the lazily resolved owner's ViewModelStore, which sets the scope of the welcome pager's
 * own ViewModel.
 */
package com.sysazo.local.sysazo.view.splash.initialsettings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagerOwnerViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public PagerOwnerViewModelStoreGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the Lazy yields something other than a
        // ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        // This throws with the given expression text if the owner returns a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
