/*
 * Zero-argument supplier for ViewModelLazy that returns the activity's default
 * ViewModelProvider.Factory, used to build ActivityRecognitionPermissionViewModel on first access;
 * the null check throws rather than passing a null factory to the lazy.
 */
package com.sysazo.local.sysazo.delegation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ActivityRecognitionFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ActivityRecognitionFactoryGetter(ComponentActivity componentActivity) {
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
