/*
 * Deferred action that points the route map at the goal of an indoor route. When run, it takes the
 * route result's last floor, focuses the map's indoor view on that floor at its end location, and
 * then selects a marker there. Nothing happens when the route result is null or when that floor's
 * info is null.
 */
package app.dravetia;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.map2.RouteMapController;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import java.util.Objects;

public final class MoveToGoalFloorAction extends Lambda implements Function0 {

    public final DraveTiaPageItemFragment fragment;
    public final NTNvRouteResult routeResult;

    public MoveToGoalFloorAction(DraveTiaPageItemFragment draveTiaPageItemFragment, NTNvRouteResult nTNvRouteResult) {
        super(0);
        this.fragment = draveTiaPageItemFragment;
        this.routeResult = nTNvRouteResult;
    }

    @Override
    public final Object invoke() {
        DraveTiaPageItemFragment draveTiaPageItemFragment = this.fragment;
        DraveTiaPageItemFragment.Companion companion = DraveTiaPageItemFragment.Companion;
        NavigationRouteViewModel navigationRouteViewModel = draveTiaPageItemFragment.getRouteViewModel();
        NTNvRouteResult nTNvRouteResult = this.routeResult;
        // The view model is required: a null one throws NullPointerException before the route
        // result is examined.
        Objects.requireNonNull(navigationRouteViewModel);
        if (nTNvRouteResult != null) {
            // the last floor holds the goal
            NTRouteFloorInfo floorInfo = nTNvRouteResult.getFloorInfo(nTNvRouteResult.getFloorCount() - 1);
            if (floorInfo != null) {
                RouteMapController routeMapController = navigationRouteViewModel.mapRouteUseCase;
                NTGeoLocation endLocation = floorInfo.getEndLocation();
                Intrinsics.checkNotNullExpressionValue(endLocation, "goalFloor.endLocation");
                // Focuses on the floor first, then selects the marker at the same end location,
                // which is read again from floorInfo and checked for null again.
                routeMapController.focusIndoorDetail(floorInfo, endLocation);
                RouteMapController routeMapController2 = navigationRouteViewModel.mapRouteUseCase;
                NTGeoLocation endLocation2 = floorInfo.getEndLocation();
                Intrinsics.checkNotNullExpressionValue(endLocation2, "goalFloor.endLocation");
                routeMapController2.selectMarker(endLocation2);
            }
        }
        return Unit.INSTANCE;
    }
}
