/*
 * Hands the sheet's input argument and one route search use case from
 * AppComponent.createRouteSearchUseCase to the view model; nothing is cached between calls.
 */
package app.di;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereSelectSheetInputArg;

import app.route.detail.RouteDetailSearchFromHereSelectSheetViewModel;

/**
 * Builds the search-from-here route select sheet ViewModel with a fresh route search use case on
 * each call.
 */
public final class RouteDetailSearchFromHereSelectSheetFactory implements RouteDetailSearchFromHereSelectSheetViewModel.AssistedFactory {
    /**
     * Only its app component is read, to reach the route search use case factory.
     */
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public RouteDetailSearchFromHereSelectSheetFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final RouteDetailSearchFromHereSelectSheetViewModel create(RouteDetailSearchFromHereSelectSheetInputArg input) {
        return new RouteDetailSearchFromHereSelectSheetViewModel(input, AppComponent.createRouteSearchUseCase(switchingProvider.appComponent));
    }
}
