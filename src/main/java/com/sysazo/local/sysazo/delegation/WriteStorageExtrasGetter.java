/*
 * Zero-argument supplier for ViewModelLazy that returns the activity's default CreationExtras,
 * used to build WriteExternalStoragePermissionViewModel on first access; the null check throws
 * rather than passing null extras on.
 */
package com.sysazo.local.sysazo.delegation;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

public final class WriteStorageExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public WriteStorageExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
