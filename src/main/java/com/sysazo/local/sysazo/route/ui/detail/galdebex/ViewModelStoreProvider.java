/*
 * Returns the ViewModelStore of the shared lazy owner, resolving that owner on the first call.
 * Fragment.getViewModelStore throws IllegalStateException once the fragment is detached.
 */
package com.sysazo.local.sysazo.route.ui.detail.galdebex;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy<? extends ViewModelStoreOwner> $owner$delegate;

    public ViewModelStoreProvider(Lazy<? extends ViewModelStoreOwner> lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
