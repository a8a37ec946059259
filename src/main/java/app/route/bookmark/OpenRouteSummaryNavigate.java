/*
 * Holds an already-built summary pager input. When invoked with the navigation directions
 * companion, it returns the direction to the route summary pager for that input;
 * OpenRouteSummaryAction hands it to the fragment's send helper.
 */
package app.route.bookmark;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import kotlin.jvm.functions.Function1;

import route.top.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenRouteSummaryNavigate extends Lambda implements Function1 {
  public final RouteSummaryPagerInputArg arg;

  public OpenRouteSummaryNavigate(RouteSummaryPagerInputArg arg) {
    super(1);
    this.arg = arg;
  }

  @Override
  public final Object invoke(Object o) {
    NavigationDirections.Companion directionsFactory = (NavigationDirections.Companion) o;
    Intrinsics.checkNotNullParameter(directionsFactory, "$this$navigate");

    return directionsFactory.toRouteSummaryPager(arg);
  }
}
