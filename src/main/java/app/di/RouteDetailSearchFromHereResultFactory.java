/*
 * The route search and member state use cases come from AppComponent factory methods, the
 * analytics use case from AppComponentImpl, and the route search condition use case from a
 * provider.
 */
package app.di;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereResultInputArg;

import app.account.AppModule;
import app.route.detail.RouteDetailSearchFromHereResultViewModel;
import image.ImageRepository;

/**
 * Builds the search-from-here result ViewModel with fresh route search, member state and analytics
 * use cases and a new image repository on each call.
 */
public final class RouteDetailSearchFromHereResultFactory implements RouteDetailSearchFromHereResultViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public RouteDetailSearchFromHereResultFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final RouteDetailSearchFromHereResultViewModel create(RouteDetailSearchFromHereResultInputArg input) {
        // Arguments are positional; the ImageRepository pairs the image store from the app
        // component with AppModule's dispatcher, and the condition use case goes last.
        return new RouteDetailSearchFromHereResultViewModel(input, AppComponent.createRouteSearchUseCase(switchingProvider.appComponent),
                AppComponent.createMemberStateUseCase(switchingProvider.appComponent),
                AppComponentImpl.createAnalyticsEventUseCase(switchingProvider.appComponentImpl),
                new ImageRepository(switchingProvider.appComponent.imageStoreProvider.get(), AppModule.provideDispatcher()),
                switchingProvider.appComponent.routeSearchConditionUseCaseProvider.get());
    }
}
