/*
 * Builds the navigation arguments for the cut-in dialog from a ShowCutInDialog event captured at
 * construction, copying its cut-in type into a RouteNavigationCutInArgs.
 */
package app.route.navigation;

import directions.NavArgs;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import com.sysazo.local.sysazo.domainmodel.dress.DressNavigationCutInType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CutInNavigationLambda extends Lambda implements Function1 {
    public final NavigationRouteViewModel.NavigationEvent $event;

    public CutInNavigationLambda(NavigationRouteViewModel.NavigationEvent navigationEvent) {
        super(1);
        this.$event = navigationEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument given to invoke is ignored; the cast assumes $event is a ShowCutInDialog
        // and fails with ClassCastException otherwise.
        DressNavigationCutInType dressNavigationCutInType = ((NavigationRouteViewModel.NavigationEvent.ShowCutInDialog) this.$event).getCutInType();
        return new NavArgs.RouteNavigationCutInArgs(dressNavigationCutInType);
    }
}
