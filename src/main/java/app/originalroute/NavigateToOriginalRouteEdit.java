/*
 * Builds the navigation target for editing a saved original route, as a function applied to
 * OriginalRouteDirections.Companion. It packs the route's sections, title and key into an
 * OriginalRouteEditInputArg. OpenOriginalRouteEditAction is what sends this function through
 * FragmentValueSender.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSectionsAndMemo;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToOriginalRouteEdit extends Lambda implements Function1 {
    public final OriginalRoute route;

    public NavigateToOriginalRouteEdit(OriginalRoute originalRoute) {
        super(1);
        this.route = originalRoute;
    }

    @Override
    public final Object invoke(Object directionsCompanion) {
        // The receiver is only cast and checked, and the result depends only on the captured
        // route.
        Intrinsics.checkNotNullParameter((OriginalRouteDirections.Companion) directionsCompanion, "$this$navigate");
        OriginalRoute originalRoute = this.route;
        OriginalRouteSectionsAndMemo data = originalRoute.getRouteData();
        // Missing route data and missing sections both give null here, and both lead to the throw
        // below.
        List sections = data != null ? data.getSections() : null;
        if (sections != null) {
            String title = originalRoute.getTitle();
            OriginalRouteKey key = originalRoute.getKey();
            return new OriginalRouteDirections.ToOriginalRouteEdit(new OriginalRouteEditInputArg(sections, title, key, true));
        }
        // Without sections no target is built, and the call ends with IllegalArgumentException
        // instead.
        String message = "Required value was null.".toString();
        throw new IllegalArgumentException(message);
    }
}
