/*
 * Builds the indoor station map view model for a route detail from a RouteSectionStationMap, its
 * only input; the factory has no fields and no other dependencies.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.routedetail.indoor.RouteDetailIndoorMapViewModel;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionStationMap;

public final class RouteSectionStationMapFactory
        implements RouteDetailIndoorMapViewModel.RouteDetailIndoorMapViewModelFactoryComponent {
    @Override
    public final RouteDetailIndoorMapViewModel create(RouteSectionStationMap obj) {
        RouteSectionStationMap routeSectionStationMap = obj;
        return new RouteDetailIndoorMapViewModel(routeSectionStationMap);
    }
}
