/*
 * Stateless one-argument function, shared through the static instance, that checks its
 * directions-companion argument is non-null and returns an argument-less navigation action to the
 * original route list destination.
 */
package app.timetable3;

import transportation.TransportationDirections;
import kotlin.jvm.functions.Function1;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class RouteListNavigation extends Lambda implements Function1 {

    public static final RouteListNavigation instance = new RouteListNavigation();

    public RouteListNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TransportationDirections.Companion) obj, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_originalRouteList);
    }
}
