/*
 * Supplies the activity's ViewModelStore on demand. ViewModelLazy in PlayBillingActivity keeps the
 * view model in that store, where it survives configuration changes.
 */
package com.sysazo.local.sysazo.uicommon.system.billing;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public Object invoke() {
        // Fetched when invoked, after the activity is attached, rather than while the activity is
        // being constructed.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
