/*
 * Creates the highway toll detail view model from its input argument plus a member state use case
 * and a route search use case. Static AppComponent helpers make both from the shared app
 * component.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteHighwayTollDetailInputArg;
import app.route.fare.RouteHighwayTollDetailViewModel;

public final class RouteHighwayTollDetailFactory
        implements RouteHighwayTollDetailViewModel.AssistedFactory {
    public final FragmentComponent.SwitchingProvider component;

    public RouteHighwayTollDetailFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final RouteHighwayTollDetailViewModel create(RouteHighwayTollDetailInputArg obj) {
        RouteHighwayTollDetailInputArg routeHighwayTollDetailInputArg =
                obj;
        // Member state comes before route search; this order must match the view model
        // constructor.
        return new RouteHighwayTollDetailViewModel(
                routeHighwayTollDetailInputArg,
                AppComponent.createMemberStateUseCase(component.appComponent),
                AppComponent.createRouteSearchUseCase(component.appComponent));
    }
}
