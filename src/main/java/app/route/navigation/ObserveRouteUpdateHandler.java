/*
 * Handles a permission result for the fragment. When permission is not granted, it asks the route
 * view model to update the current location parameter. When permission is granted, it launches
 * LocationSettingCoroutine in the fragment's lifecycle scope.
 */
package app.route.navigation;

import app.permission.coroutines.PermissionResult;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ObserveRouteUpdateHandler extends Lambda implements Function1 {
   public final NavigationRouteFragment fragment;

   @Override
   public final Object invoke(Object value) {
      PermissionResult permissionResult = (PermissionResult) value;
      Intrinsics.checkNotNullParameter(permissionResult, "it");
      // Every result other than Granted takes this branch, whatever its subtype.
      if (!(permissionResult instanceof PermissionResult.Granted)) {
         this.fragment.getRouteViewModel().updateCurrentLocationParameter();
      } else {
         // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSettingCoroutine(this.fragment));
      }

      return Unit.INSTANCE;
   }

   public ObserveRouteUpdateHandler(NavigationRouteFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
