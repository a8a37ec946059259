/*
 * Opens the route-far dialog on the held fragment when the navigation route error it receives
 * equals RouteError.Unknown; any other error does nothing. As a one-argument Kotlin function it
 * always returns Unit.
 */
package app.route.navigation;

import app.navigation.flow.NavigationRouteException;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationRouteEventHandler extends Lambda implements Function1 {
   public final NavigationRouteFragment fragment;

   @Override
   public final Object invoke(Object value) {
      // A null argument throws here, before the comparison.
      Intrinsics.checkNotNullParameter((NavigationRouteException) value, "it");
      if (Intrinsics.areEqual(value, NavigationRouteException.RouteError.Unknown.INSTANCE)) {
         this.fragment.showRouteFarDialog();
      }

      return Unit.INSTANCE;
   }

   public NavigationRouteEventHandler(NavigationRouteFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
