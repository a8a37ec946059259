/*
 * Zero-argument supplier for ViewModelLazy that returns the activity's default
 * ViewModelProvider.Factory, used to build AccountViewModel on first access; the null check throws
 * rather than passing a null factory on.
 */
package com.sysazo.local.sysazo.auth;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class AccountFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public AccountFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
