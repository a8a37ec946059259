/*
 * Creates RouteSummaryPagerViewModel from its input argument and seventeen further dependencies
 * drawn from three places: the activity component's factory methods, the app-wide component's
 * providers and helpers, and the fragment component's ValdeVan use case.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import app.route.summary.RouteSummaryPagerViewModel;
import mapper.DefaultMapper;

public final class RouteSummaryPagerViewModelFactory implements RouteSummaryPagerViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public RouteSummaryPagerViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final RouteSummaryPagerViewModel create(RouteSummaryPagerInputArg o) {
        RouteSummaryPagerInputArg routeSummaryPagerInputArg = o;
        // All arguments are positional and must follow the constructor.
        // One route search delegate is both the input state holder and the search delegate. The delegates come
        // from the activity component, the use cases from the app-wide components.
        route.top.RouteSearchDelegate routeSearchDelegate = FragmentComponentImpl.newRouteSearchDelegate(switchingProvider.activityComponent);
        // inductionUseCaseProvider is read twice, for the sixth and eleventh arguments; whether
        // both are the same object depends on that provider's scope. A new DefaultMapper and a new
        // AdBannerDelegate are made on each create. The route, favorite and poi repositories come
        // from new* calls on the activity component.
        return new RouteSummaryPagerViewModel(routeSummaryPagerInputArg, routeSearchDelegate, routeSearchDelegate,
                AppComponentImpl.createRouteOrderUseCase(switchingProvider.appComponentImpl), AppComponent.createRouteSearchUseCase(switchingProvider.appComponent),
                switchingProvider.appComponent.inductionUseCaseProvider.get(), FragmentComponent.provideValdeVanUseCase(switchingProvider.fragmentComponent),
                AppComponent.createMemberStateUseCase(switchingProvider.appComponent), AppComponentImpl.createAnalyticsEventUseCase(switchingProvider.appComponentImpl),
                switchingProvider.appComponent.uiStateUseCaseProvider.get(), switchingProvider.appComponent.inductionUseCaseProvider.get(),
                switchingProvider.appComponent.routeSearchConditionUseCaseProvider.get(), switchingProvider.appComponent.routeMapControllerProvider.get(),
                FragmentComponentImpl.newRouteRepository(switchingProvider.activityComponent), FragmentComponentImpl.newFavoriteRepository(switchingProvider.activityComponent),
                new DefaultMapper(), new AdBannerDelegate(), FragmentComponentImpl.newPoiRepository(switchingProvider.activityComponent));
    }
}
