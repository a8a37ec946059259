/*
 * Builds the navigation arguments for the POI detail screen from a ShowPoiDetail event captured at
 * construction, wrapping the event's PoiDetailInputArg in PoiDetailArgs.
 */
package app.route.navigation;

import directions.NavArgs;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailNavigationLambda extends Lambda implements Function1 {
    public final NavigationRouteViewModel.NavigationEvent $event;

    public PoiDetailNavigationLambda(NavigationRouteViewModel.NavigationEvent navigationEvent) {
        super(1);
        this.$event = navigationEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument given to invoke is ignored; a $event of any other NavigationEvent subtype
        // fails the cast with ClassCastException.
        PoiDetailInputArg poiDetailInputArg = ((NavigationRouteViewModel.NavigationEvent.ShowPoiDetail) this.$event).getInput();
        return new NavArgs.PoiDetailArgs(poiDetailInputArg);
    }
}
