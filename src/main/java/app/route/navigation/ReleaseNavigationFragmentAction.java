/*
 * Zero-argument callback that asks the held fragment's route view model to search for the route
 * again, starting from the current location.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReleaseNavigationFragmentAction extends Lambda implements Function0 {
    public final NavigationRouteFragment fragment;

    @Override
    public final Object invoke() {
        NavigationRouteFragment navigationFragment = ReleaseNavigationFragmentAction.this.fragment;
        NavigationRouteFragment.Companion companion = NavigationRouteFragment.Companion;
        // The view model is fetched from the fragment when the action runs, not when it is built.
        navigationFragment.getRouteViewModel().startRouteReSearchFromCurrentLocation();
        return Unit.INSTANCE;
    }

    public ReleaseNavigationFragmentAction(NavigationRouteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
