package app.route.bookmark;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import coroutines.d0_2;

import route.top.NavigationDirections;

public final class OpenRouteSummaryNavigate extends t20.k_2 implements s20.l_2 {
  public final RouteSummaryPagerInputArg arg;

  public OpenRouteSummaryNavigate(RouteSummaryPagerInputArg arg) {
    super(1);
    this.arg = arg;
  }

  @Override
  public final Object invoke(Object o) {
    NavigationDirections.DirectionsFactory directionsFactory = (NavigationDirections.DirectionsFactory) o;
    d0_2.S(directionsFactory, "$this$navigate");

    // The argument was computed when the action was built; this only hands it to the pager.
    return directionsFactory.toRouteSummaryPager(arg);
  }
}
