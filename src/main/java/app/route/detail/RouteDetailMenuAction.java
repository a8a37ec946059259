/*
 * Does what RefreshRouteAction does: on any Unit input it sends a NavigationRouteLauncher through
 * the fragment's value sender.
 */
package app.route.detail;

import java.util.Objects;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteDetailMenuAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final RouteDetailPageFragment fragment;

    public RouteDetailMenuAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(1);
        this.fragment = routeDetailPageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Unit unit) {
        // The Unit argument only has to pass Kotlin's non-null check; nothing else reads it.
        Intrinsics.checkNotNullParameter(unit, "it");
        RouteDetailPageFragment routeDetailPageFragment = this.fragment;
        // Fails with NullPointerException if the action was built without a fragment, before the
        // launcher captures it.
        Objects.requireNonNull(routeDetailPageFragment);
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeDetailPageFragment, routeDetailPageFragment, null, new NavigationRouteLauncher(routeDetailPageFragment), 1, null);
        return Unit.INSTANCE;
    }
}
