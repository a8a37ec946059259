package app.route.navigation;

import app.permission.coroutines.PermissionResult;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;

/**
 * Handles a permission result. Any result other than Granted fetches the current location at once;
 * Granted launches LocationSettingCoroutine for the fragment.
 */
public final class ObserveRouteUpdateHandler extends t20.k_2 implements s20.l_2 {
   public final NavigationRouteFragment fragment;

   @Override
   public final Object invoke(Object value) {
      PermissionResult permissionResult = (PermissionResult) value;
      d30.d0_2.S(permissionResult, "it");
      if (!(permissionResult instanceof PermissionResult.Granted)) {
         this.fragment.getRouteViewModel().currentLocationFetcher.fetch();
      } else {
         bb.n_2.j0(androidx.activity.l_2.r(this.fragment), null, 0, new LocationSettingCoroutine(this.fragment, null), 3);
      }

      return h20.s_2.a;
   }

   public ObserveRouteUpdateHandler(NavigationRouteFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
