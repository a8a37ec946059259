/*
 * Returns the ViewModelStore of the owner held in the lazy value, resolving that owner on the
 * first call. The fragment shares this lazy value with CreationExtrasProvider.
 */
package com.sysazo.local.sysazo.mypage.ui.mystation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
}
