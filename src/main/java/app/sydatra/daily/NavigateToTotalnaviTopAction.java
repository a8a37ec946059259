/*
 * Navigation callback that returns a ToNavTotalnavi direction carrying the stored
 * TotalnaviTopInputArg.
 */
package app.sydatra.daily;

import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import maptop.MapTopFragmentDirections;

public final class NavigateToTotalnaviTopAction extends Lambda implements Function1 {
   public final TotalnaviTopInputArg $arg;

   public NavigateToTotalnaviTopAction(TotalnaviTopInputArg arg) {
      super(1);
      this.$arg = arg;
   }

   @Override
   public final Object invoke(Object receiver) {
      // The receiver is only cast and null-checked; the direction is built from the stored
      // argument alone.
      Intrinsics.checkNotNullParameter((MapTopFragmentDirections.Companion)receiver, "$this$navigate");
      TotalnaviTopInputArg arg = this.$arg;
      return new MapTopFragmentDirections.ToNavTotalnavi(arg);
   }
}
