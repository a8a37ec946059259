package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.Route;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The footer's start-navigation button: opens the navigation screen for the page's route, like
 * the convenient-function menu's entire-route entry (NavigationRouteLauncher).
 */
public final class StartNavigationAction implements Function0<Unit> {
    public final RouteDetailPageFragment fragment;
    public final Route route;

    public StartNavigationAction(RouteDetailPageFragment fragment, Route route) {
        this.fragment = fragment;
        this.route = route;
    }

    @Override
    public final Unit invoke() {
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new NavigationRouteLauncher(fragment), 1, null);
        return Unit.INSTANCE;
    }
}
