/*
 * Supplies the activity's default ViewModelProvider.Factory on demand. PlayBillingActivity passes
 * it to ViewModelLazy, which uses the factory to create PlayBillingViewModel when it is first
 * requested.
 */
package com.sysazo.local.sysazo.uicommon.system.billing;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        // Read at invoke time, because this provider is built inside the activity's own
        // constructor.
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }
}
