/*
 * Works the same way as OpenRouteSummaryNavigate: it stores a prepared summary pager input and,
 * when invoked with the navigation directions companion, returns the direction to the route
 * summary pager. OpenRouteSummaryWithTransitAction sends it.
 */
package app.route.bookmark;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import kotlin.jvm.functions.Function1;

import route.top.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSummaryNavigateAction extends Lambda implements Function1 {
  public final RouteSummaryPagerInputArg arg;

  public RouteSummaryNavigateAction(RouteSummaryPagerInputArg arg) {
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
