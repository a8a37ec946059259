/*
 * A one-argument Kotlin callback that, for any Unit value it receives, sends a
 * NavigationRouteLauncher through the fragment's value sender so that route navigation starts from
 * the detail page.
 */
package app.route.detail;

import app.fragment.result.FragmentValueSender;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshRouteAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final RouteDetailPageFragment fragment;

    public RefreshRouteAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(1);
        this.fragment = routeDetailPageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        RouteDetailPageFragment routeDetailPageFragment = this.fragment;
        Objects.requireNonNull(RouteDetailPageFragment.Companion);
        // The fragment is both sender and source. The trailing 1 and null are Kotlin's
        // default-argument bookkeeping, telling the callee which parameter keeps its declared
        // default.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeDetailPageFragment, routeDetailPageFragment, null, new NavigationRouteLauncher(routeDetailPageFragment), 1, null);
        return Unit.INSTANCE;
    }
}
