package app.widget2;

import coroutines.d0_2;

import app.di.AppLaunchViewModel;
import app.viewmodel.ViewModelFactoryProvider;

import t20.k_2;

/**
 * Builds the launch view model factory with the WIDGET launch type.
 */
public final class FirstProcessFactoryProducer extends k_2 implements s20.a_2 {
    public final ViewModelFactoryProvider factoryProvider;
    public final WidgetConfigActivity activity;

    @Override
    public final Object invoke() {
        AppLaunchViewModel.AppLaunchViewModelFactory factory = this.activity.firstProcessViewModelFactory;
        // Throws if injection has not set the factory before the view model is first requested.
        if (factory == null) {
            d0_2.G0("firstProcessViewModelFactory");
            throw null;
        }
        AppLaunchViewModel.LaunchType launchType = AppLaunchViewModel.LaunchType.WIDGET;
        return this.factoryProvider.create(factory, launchType);
    }

    public FirstProcessFactoryProducer(ViewModelFactoryProvider factoryProvider, WidgetConfigActivity activity) {
        super(0);
        this.factoryProvider = factoryProvider;
        this.activity = activity;
    }
}
