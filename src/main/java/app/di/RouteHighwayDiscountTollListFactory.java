/*
 * Builds the highway discount toll list view model from its input argument and a route search use
 * case that AppComponent.createRouteSearchUseCase makes from the fragment's app component.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.route.fare.HighwayDiscountTollListViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteHighwayDiscountTollListInputArg;

public final class RouteHighwayDiscountTollListFactory
        implements HighwayDiscountTollListViewModel.HighwayDiscountTollListViewModelFactory {
    public final FragmentComponent.SwitchingProvider component;

    public RouteHighwayDiscountTollListFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final HighwayDiscountTollListViewModel create(RouteHighwayDiscountTollListInputArg obj) {
        // The caller must pass a RouteHighwayDiscountTollListInputArg; any other type throws
        // ClassCastException in the ViewModelCreator bridge.
        RouteHighwayDiscountTollListInputArg routeHighwayDiscountTollListInputArg =
                obj;
        // The use case is created at each call by a static helper on AppComponent that takes the
        // component as its argument; it is not read from a provider field.
        return new HighwayDiscountTollListViewModel(
                routeHighwayDiscountTollListInputArg,
                AppComponent.createRouteSearchUseCase(component.appComponent));
    }
}
