/*
 * Supplies the activity's default CreationExtras on demand. PlayBillingActivity passes it to
 * ViewModelLazy as the extras producer, so it runs only when the view model is first requested.
 */
package com.sysazo.local.sysazo.uicommon.system.billing;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public Object invoke() {
        // Read at each invoke rather than captured in the constructor, because this provider is
        // built inside the activity's own constructor.
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
