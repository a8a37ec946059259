/*
 * A no-argument callback that asks the navigation route fragment's view model to search the route
 * again, starting from the current location. The view model is looked up through the fragment each
 * time the callback runs, not captured when the callback is created.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NavigationFragmentUpdateAction extends Lambda implements Function0 {
    public final NavigationRouteFragment $fragment;

    public NavigationFragmentUpdateAction(NavigationRouteFragment navigationRouteFragment) {
        super(0);
        this.$fragment = navigationRouteFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavigationRouteFragment navigationRouteFragment = this.$fragment;
        NavigationRouteFragment.Companion companion = NavigationRouteFragment.Companion;
        navigationRouteFragment.getRouteViewModel().startRouteReSearchFromCurrentLocation();
        return Unit.INSTANCE;
    }
}
