package app.route.navigation;

import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryPoint;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import navi.guidance.GuidanceEvent;
import snackbar.SnackbarMessage;

/**
 * Reacts to an empty reroute result with a snackbar that names the arrival point of the current
 * search.
 */
public final class StartNavigationSnackbarAction extends n20.i_2 implements s20.p {
   public final NavigationRouteViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      j40.a_2.R(result);
      NavigationRouteViewModel viewModel = this.viewModel;
      UiText.Companion companion = UiText.Companion;
      Object[] formatArgs = new Object[1];
      // Address, Node and Spot arrivals carry their own name. A Location is named from the first
      // route. Any other kind falls back to an empty string.
      RouteSearchPoiParameter arrival = viewModel.routeSearchCondition.getRouteSearchParam().getBaseParameter().getArrival();
      String name;
      if (arrival instanceof RouteSearchPoiParameter.Address) {
         name = arrival.getName();
      } else if (arrival instanceof RouteSearchPoiParameter.Node) {
         name = arrival.getName();
      } else if (arrival instanceof RouteSearchPoiParameter.Spot) {
         name = arrival.getName();
      } else if (arrival instanceof RouteSearchPoiParameter.Location) {
         // A plain location has no name of its own, so take it from the first route's arrival point
         Route route = (Route) i20.q_2.y1(viewModel.routeSearchEvents.getRoutes());
         RouteSummary summary;
         RouteSummaryPoint summaryArrival;
         // A missing route, summary or summary arrival all lead to the empty-name fallback below.
         if (route != null && (summary = route.getSummary()) != null && (summaryArrival = summary.getArrival()) != null) {
            name = summaryArrival.getName();
         } else {
            name = null;
         }
         // An unnamed summary point also becomes the empty string, so the format argument is never
         // null.
         if (name == null) {
            name = "";
         }
      } else {
         name = "";
      }

      formatArgs[0] = name;
      UiText message = companion.format(R.string.route_navi_start_navigation_snackbar, formatArgs);
      viewModel.sendMessage(new SnackbarMessage(message, null, 0, 6, null));
      return h20.s_2.a;
   }

   @Override
   public final l20.d_2<h20.s_2> create(Object value, l20.d_2<?> continuation) {
      return (l20.d_2<h20.s_2>) (l20.d_2) new StartNavigationSnackbarAction(this.viewModel, (l20.d_2) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      StartNavigationSnackbarAction action = (StartNavigationSnackbarAction) (Object) create((GuidanceEvent.RerouteResult.Empty) value, (l20.d_2) continuation);
      h20.s_2 unit = h20.s_2.a;
      action.invokeSuspend(unit);
      return unit;
   }

   public StartNavigationSnackbarAction(NavigationRouteViewModel viewModel, l20.d_2<? super StartNavigationSnackbarAction> continuation) {
      super(2, (l20.d_2) continuation);
      this.viewModel = viewModel;
   }
}
