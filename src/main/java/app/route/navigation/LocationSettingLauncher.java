/*
 * A no-argument callback that asks the navigation route fragment's location setting view model to
 * request location access, passing true for both of requestLocation's flags. The view model is
 * looked up through the fragment on every call.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LocationSettingLauncher extends Lambda implements Function0 {
    public final NavigationRouteFragment $fragment;

    public LocationSettingLauncher(NavigationRouteFragment navigationRouteFragment) {
        super(0);
        this.$fragment = navigationRouteFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavigationRouteFragment navigationRouteFragment = this.$fragment;
        NavigationRouteFragment.Companion companion = NavigationRouteFragment.Companion;
        navigationRouteFragment.getLocationSettingViewModel().requestLocation(true, true);
        return Unit.INSTANCE;
    }
}
