package app.route.detail;

import androidx.navigation.ActionOnlyNavDirections;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared instance serves every caller. It always returns the action to the
 * route map.
 */
public final class RouteMapNavigation extends Lambda implements Function1 {
    public static final RouteMapNavigation instance = new RouteMapNavigation();

    public RouteMapNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Directions) obj, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_routeMap);
    }
}
