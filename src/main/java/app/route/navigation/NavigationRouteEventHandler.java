package app.route.navigation;

import app.navigation.flow.NavigationRouteException;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;

/**
 * Callback that receives a NavigationRouteException from the fragment and returns Unit; it may
 * open the route-far dialog.
 */
public final class NavigationRouteEventHandler extends t20.k_2 implements s20.l_2 {
   public final NavigationRouteFragment fragment;

   @Override
   public final Object invoke(Object value) {
      d30.d0_2.S((NavigationRouteException) value, "it");
      if (d30.d0_2.z(null, NavigationRouteException.RouteError.Unknown.INSTANCE)) {
         this.fragment.showRouteFarDialog();
      }

      return h20.s_2.a;
   }

   public NavigationRouteEventHandler(NavigationRouteFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
