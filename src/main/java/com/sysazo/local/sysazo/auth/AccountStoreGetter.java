/*
 * Zero-argument supplier for ViewModelLazy that returns the activity's ViewModelStore, which holds
 * the AccountViewModel instance; the null check throws if the activity returns no store.
 */
package com.sysazo.local.sysazo.auth;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class AccountStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public AccountStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
