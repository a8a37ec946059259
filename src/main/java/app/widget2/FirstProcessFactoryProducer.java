/*
 * Builds the ViewModelProvider factory for AppLaunchViewModel in WidgetConfigActivity. It takes
 * the activity's injected factory and asks AppLaunchViewModel.Companion for a factory fixed to the
 * WIDGET launch type.
 */
package app.widget2;

import kotlin.jvm.functions.Function0;

import app.di.AppLaunchViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstProcessFactoryProducer extends Lambda implements Function0 {
    public final AppLaunchViewModel.Companion factoryProvider;
    public final WidgetConfigActivity activity;

    @Override
    public final Object invoke() {
        // Read on invocation, so injection must have filled this field before the view model is
        // first requested; otherwise an uninitialized-property exception is thrown.
        AppLaunchViewModel.AppLaunchViewModelFactory factory = this.activity.firstProcessViewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstProcessViewModelFactory");
            throw null;
        }
        AppLaunchViewModel.LaunchType launchType = AppLaunchViewModel.LaunchType.WIDGET;
        return this.factoryProvider.create(factory, launchType);
    }

    public FirstProcessFactoryProducer(AppLaunchViewModel.Companion factoryProvider, WidgetConfigActivity activity) {
        super(0);
        this.factoryProvider = factoryProvider;
        this.activity = activity;
    }
}
