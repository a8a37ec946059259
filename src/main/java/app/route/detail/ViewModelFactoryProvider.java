/*
 * Builds the factory for the per-page view model by passing the fragment's injected factory key
 * and its input argument to an assisted factory. It runs only when the view model lazy first needs
 * a factory, so both the injected field and the fragment arguments must be ready by then.
 */
package app.route.detail;

import app.viewmodel.factory.AssistedViewModelFactory;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerItemInputArg;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory factoryProvider;
    public final RouteDetailPageFragment fragment;

    public ViewModelFactoryProvider(AssistedViewModelFactory factoryProvider, RouteDetailPageFragment fragment) {
        super(0);
        this.factoryProvider = factoryProvider;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        RouteDetailPageFragment owner = fragment;
        RouteDetailPageItemViewModel.RouteDetailFactoryKey factory = owner.viewModelFactory;
        // An unassigned field throws UninitializedPropertyAccessException naming viewModelFactory.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        RouteDetailPagerItemInputArg arg = owner.getInput();
        return factoryProvider.create(factory, arg);
    }
}
