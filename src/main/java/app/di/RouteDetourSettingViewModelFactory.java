/*
 * Each create call passes the input argument, route search and member state use cases built by
 * AppComponent, a new RoutePoiInputUseCase over the route POI inputs repository, and the condition
 * provider's value.
 */
package app.di;

import app.route.detail.RouteDetourSettingViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetourSettingInputArg;
import routesearch.RoutePoiInputUseCase;

/** Builds the detour setting view model over the app-wide route search and condition use cases. */
public final class RouteDetourSettingViewModelFactory implements RouteDetourSettingViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider component;

    public RouteDetourSettingViewModelFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public RouteDetourSettingViewModel create(RouteDetourSettingInputArg input) {
        // Arguments are positional and must keep the view model constructor's order.
        return new RouteDetourSettingViewModel(input, AppComponent.createRouteSearchUseCase(component.appComponent),
                new RoutePoiInputUseCase(component.appComponent.routePoiInputsRepositoryProvider.get()),
                component.appComponent.routeSearchConditionUseCaseProvider.get(),
                AppComponent.createMemberStateUseCase(component.appComponent));
    }
}
