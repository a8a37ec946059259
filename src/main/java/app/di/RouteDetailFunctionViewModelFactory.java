/*
 * Assisted factory that builds a ConvenientFunctionViewModel from its route-detail input argument.
 * Each call pairs that argument with a route search use case created by
 * AppComponent.createRouteSearchUseCase from the switching provider's app component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailConvenientFunctionInputArg;

import app.route.detail2.ConvenientFunctionViewModel;

public final class RouteDetailFunctionViewModelFactory implements ConvenientFunctionViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    @Override
    public final ConvenientFunctionViewModel create(RouteDetailConvenientFunctionInputArg args) {
        FragmentComponent.SwitchingProvider component = this.switchingProvider;
        // The use case is built anew for every view model.
        return new ConvenientFunctionViewModel(args, AppComponent.createRouteSearchUseCase(component.appComponent));
    }

    public RouteDetailFunctionViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
