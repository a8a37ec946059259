/*
 * Reacts to the result of a background location permission request on the navigation route screen.
 * Only a Granted result asks the fragment's route view model to prepare navigation. Denial and any
 * other result do nothing, and Unit is returned either way.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;



import app.permission.coroutines.PermissionResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationRouteBackgroundLocationHandler extends Lambda implements Function1 {
    public final NavigationRouteFragment fragment;

    public NavigationRouteBackgroundLocationHandler(NavigationRouteFragment navigationRouteFragment) {
        super(1);
        this.fragment = navigationRouteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PermissionResult backgroundLocationResult = (PermissionResult) obj;
        // A null result fails here, before the type check.
        Intrinsics.checkNotNullParameter(backgroundLocationResult, "backgroundLocationResult");
        // instanceof also accepts subclasses of Granted. Every other PermissionResult falls
        // through.
        if (backgroundLocationResult instanceof PermissionResult.Granted) {
            NavigationRouteFragment.Companion companion = NavigationRouteFragment.Companion;
            this.fragment.getRouteViewModel().prepareNavigation();
        }
        return Unit.INSTANCE;
    }
}
