/*
 * Acts on the result of a location permission request from the navigation route screen, ignoring
 * any result other than Granted. With permission granted there are three outcomes. If the route
 * already starts from the current location, the current-location parameter is refreshed.
 * Otherwise, on Android 10 and later, background location is requested first. On older versions
 * navigation is prepared straight away.
 */
package app.route.navigation;

import android.os.Build;

import app.combine.FlowExtKt;
import app.permission.coroutines.PermissionResult;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

public final class LocationResultHandler extends Lambda implements Function1 {
    public final NavigationRouteFragment $fragment;

    public LocationResultHandler(NavigationRouteFragment navigationRouteFragment) {
        super(1);
        this.$fragment = navigationRouteFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final PermissionResult locationPermissionResult = (PermissionResult) obj;
        if (locationPermissionResult instanceof PermissionResult.Granted) {
            NavigationRouteFragment navigationRouteFragment = this.$fragment;
            NavigationRouteFragment.Companion companion = NavigationRouteFragment.Companion;
            // When the route search already uses the current location, only that parameter is
            // updated and no background request is made.
            if (navigationRouteFragment.getRouteViewModel().routeSearchCondition.getRouteSearchParam().getBaseParameter().hasCurrentLocation()) {
                this.$fragment.getRouteViewModel().updateCurrentLocationParameter();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The observer is set up before the request is sent; take(1) ends the collection
                // after the first setting result.
                FlowExtKt.observeInViewLifecycle(FlowKt.take(this.$fragment.getLocationSettingViewModel().getSettingResults(), 1), this.$fragment, new NavigationRouteBackgroundLocationHandler(this.$fragment));
                this.$fragment.getLocationSettingViewModel().requestBackgroundLocation(R.string.error_location_message_explicit_rationale_to_request_background_permission_on_navi);
            } else {
                // Below API 29 no separate background request is made, so navigation is prepared
                // directly.
                this.$fragment.getRouteViewModel().prepareNavigation();
            }
        }
        return Unit.INSTANCE;
    }
}
