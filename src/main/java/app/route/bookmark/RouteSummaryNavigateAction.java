package app.route.bookmark;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import coroutines.d0_2;

import route.top.NavigationDirections;

public final class RouteSummaryNavigateAction extends t20.k_2 implements s20.l_2 {
  public final RouteSummaryPagerInputArg arg;

  public RouteSummaryNavigateAction(RouteSummaryPagerInputArg arg) {
    super(1);
    this.arg = arg;
  }

  @Override
  public final Object invoke(Object o) {
    NavigationDirections.DirectionsFactory directionsFactory = (NavigationDirections.DirectionsFactory) o;
    d0_2.S(directionsFactory, "$this$navigate");

    // Same behaviour as OpenRouteSummaryNavigate; the argument is fixed when the dialog button is
    // pressed.
    return directionsFactory.toRouteSummaryPager(arg);
  }
}
