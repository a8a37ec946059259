/*
 * Builds a RouteDetourSettingViewModel per call from the input and four dependencies. The route
 * search and member state use cases are made fresh by AppComponent's creators, a new
 * RoutePoiInputUseCase wraps the route POI inputs repository, and the search condition use case
 * comes from its provider.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.route.detail.RouteDetourSettingViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetourSettingInputArg;

public final class RouteDetourSettingFactory implements RouteDetourSettingViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider component;

    public RouteDetourSettingFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public RouteDetourSettingViewModel create(RouteDetourSettingInputArg input) {
        return new RouteDetourSettingViewModel(
            input, 
            AppComponent.createRouteSearchUseCase(component.appComponent), 
            new routesearch.RoutePoiInputUseCase(component.appComponent.routePoiInputsRepositoryProvider.get()), 
            component.appComponent.routeSearchConditionUseCaseProvider.get(), 
            AppComponent.createMemberStateUseCase(component.appComponent)
        );
    }
}
