package app.route.detail;

import app.viewmodel.factory.AssistedViewModelFactory;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerItemInputArg;

/**
 * Builds the page view model from the injected factory and this page's input arg. It fails if
 * viewModelFactory was not set before the page view model is first read.
 */
public final class ViewModelFactoryProvider extends t20.k_2 implements s20.a_2 {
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
        RouteDetailPageItemViewModel.Factory factory = owner.viewModelFactory;
        if (factory == null) {
            d30.d0_2.G0("viewModelFactory");
            throw null;
        }
        RouteDetailPagerItemInputArg arg = owner.getInput();
        return factoryProvider.create(factory, arg);
    }
}
