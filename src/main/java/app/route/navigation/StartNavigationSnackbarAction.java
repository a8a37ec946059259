/*
 * Shows the start-of-navigation snackbar when an empty reroute result arrives, filling the
 * message's single format argument with the arrival name taken from the view model's route search
 * condition. Address, Node and Spot arrivals supply their own name. A Location arrival borrows the
 * arrival name from the summary of the first route in the route search events. Any other arrival
 * yields an empty name. The event value is cast in invoke and then not used.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryPoint;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import navi.guidance.GuidanceEvent;
import app.snackbar.SnackbarMessage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StartNavigationSnackbarAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NavigationRouteViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a Kotlin Result failure; invoke always passes Unit, so this check passes.
      ResultKt.throwOnFailure(result);
      NavigationRouteViewModel viewModel = this.viewModel;
      UiText.Companion companion = UiText.Companion;
      // route_navi_start_navigation_snackbar is formatted with exactly this one argument.
      Object[] formatArgs = new Object[1];
      RouteSearchPoiParameter arrival = viewModel.routeSearchCondition.getRouteSearchParam().getBaseParameter().getArrival();
      String name;
      // A null arrival matches none of these checks and ends with an empty name.
      if (arrival instanceof RouteSearchPoiParameter.Address) {
         name = arrival.getName();
      } else if (arrival instanceof RouteSearchPoiParameter.Node) {
         name = arrival.getName();
      } else if (arrival instanceof RouteSearchPoiParameter.Spot) {
         name = arrival.getName();
      } else if (arrival instanceof RouteSearchPoiParameter.Location) {
         // A plain location has no name of its own, so take it from the first route's arrival point
         Route route = (Route) CollectionsKt.firstOrNull(viewModel.routeSearchEvents.getRoutes());
         RouteSummary summary;
         RouteSummaryPoint summaryArrival;
         // Any missing link, whether no routes, no summary or no arrival point, gives null, which
         // is turned into an empty string below.
         if (route != null && (summary = route.getSummary()) != null && (summaryArrival = summary.getArrival()) != null) {
            name = summaryArrival.getName();
         } else {
            name = null;
         }
         if (name == null) {
            name = "";
         }
      } else {
         // Other subtypes get an empty name, and the message is still shown.
         name = "";
      }

      formatArgs[0] = name;
      UiText message = companion.format(R.string.route_navi_start_navigation_snackbar, formatArgs);
      viewModel.showMessage(new SnackbarMessage(message, null, 0, 6, null));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new StartNavigationSnackbarAction(this.viewModel, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Only RerouteResult.Empty passes this cast, and other values throw ClassCastException.
      StartNavigationSnackbarAction action = (StartNavigationSnackbarAction) (Object) create((GuidanceEvent.RerouteResult.Empty) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   public StartNavigationSnackbarAction(NavigationRouteViewModel viewModel, Continuation<? super StartNavigationSnackbarAction> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }
}
