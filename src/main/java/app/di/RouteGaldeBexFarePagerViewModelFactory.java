/*
 * Creates the fare pager ViewModel from its input argument. It adds an analytics use case built by
 * AppComponentImpl and a member state use case from the app-wide component, and both are requested
 * again on each create.
 */
package app.di;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteGaldeBexFarePagerInputArg;

import app.galdebex.nav.RouteGaldeBexFarePagerViewModel;

public final class RouteGaldeBexFarePagerViewModelFactory implements RouteGaldeBexFarePagerViewModel.RouteGaldeBexViewModelFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public RouteGaldeBexFarePagerViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final RouteGaldeBexFarePagerViewModel create(RouteGaldeBexFarePagerInputArg routeGaldeBexFarePagerInputArg) {
        return new RouteGaldeBexFarePagerViewModel(routeGaldeBexFarePagerInputArg, AppComponentImpl.createAnalyticsEventUseCase(switchingProvider.appComponentImpl), AppComponent.createMemberStateUseCase(switchingProvider.appComponent));
    }
}
