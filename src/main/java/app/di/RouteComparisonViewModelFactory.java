/*
 * Creates RouteComparisonViewModel from its input argument plus three use cases. Route search and
 * member state come from the app-wide component's helpers, and analytics comes from
 * AppComponentImpl's helper, all requested again on each create.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteComparisonInputArg;

import app.route.comparison.RouteComparisonViewModel;

public final class RouteComparisonViewModelFactory implements RouteComparisonViewModel.RouteComparisonAssistedFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public RouteComparisonViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final RouteComparisonViewModel create(RouteComparisonInputArg routeComparisonInputArg) {
        return new RouteComparisonViewModel(routeComparisonInputArg, AppComponent.createRouteSearchUseCase(switchingProvider.appComponent), AppComponent.createMemberStateUseCase(switchingProvider.appComponent), AppComponentImpl.createAnalyticsEventUseCase(switchingProvider.appComponentImpl));
    }
}
