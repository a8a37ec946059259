/*
 * A no-argument callback that makes the navigation route fragment's view model prepare navigation.
 * It holds only the fragment and looks up the view model on each call, so it reaches whatever view
 * model the fragment returns at that moment.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NavigationFragmentStopAction extends Lambda implements Function0 {
    public final NavigationRouteFragment $fragment;

    public NavigationFragmentStopAction(NavigationRouteFragment navigationRouteFragment) {
        super(0);
        this.$fragment = navigationRouteFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavigationRouteFragment navigationRouteFragment = this.$fragment;
        NavigationRouteFragment.Companion companion = NavigationRouteFragment.Companion;
        navigationRouteFragment.getRouteViewModel().prepareNavigation();
        return Unit.INSTANCE;
    }
}
