/*
 * Builds the transport fare detail view model from its input argument, an analytics event use
 * case, a route search use case and the route search condition use case.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.route.fare.RouteTransportFareDetailViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteTransportFareDetailInputArg;

public final class RouteTransportFareDetailFactory
        implements RouteTransportFareDetailViewModel.RouteTransportFareDetailViewModelAssistedFactory {
    public final FragmentComponent.SwitchingProvider component;

    public RouteTransportFareDetailFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final RouteTransportFareDetailViewModel create(RouteTransportFareDetailInputArg obj) {
        // Two component fields are read here, appComponentImpl for analytics and appComponent for
        // the rest, so the provider must have both set.
        return new RouteTransportFareDetailViewModel(
                obj,
                AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl),
                AppComponent.createRouteSearchUseCase(component.appComponent),
                component.appComponent.routeSearchConditionUseCaseProvider.get());
    }
}
