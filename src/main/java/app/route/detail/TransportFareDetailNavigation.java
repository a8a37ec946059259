/*
 * Chooses the fare detail destination for a route detail page. Car searches go to the highway toll
 * detail with the search request and the page's route index. Every other mode goes to the
 * transport fare detail, which also receives the current train charge selections, the taxi fare
 * divisors and the held commuter fare.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteHighwayTollDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteTransportFareDetailInputArg;

import text.search.BindingAdapters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.route.parameter.RouteSearchRequest;

import java.util.Set;

public final class TransportFareDetailNavigation extends Lambda implements Function1 {
   public final RouteSearchRequest searchState;
   public final RouteDetailPageFragment owner;
   public final CommuterFare commuterFare;

   public TransportFareDetailNavigation(RouteSearchRequest searchState, RouteDetailPageFragment owner, CommuterFare commuterFare) {
      super(1);
      this.searchState = searchState;
      this.owner = owner;
      this.commuterFare = commuterFare;
   }

   @Override
   public final Object invoke(Object directions) {
      Object destination;
      // The mode is read from the normal form of the request's base parameter; only CAR picks the
      // toll detail.
      if (this.searchState.toNormal().getBaseParameter().getRouteSearchMode() == RouteSearchMode.CAR) {
         RouteSearchRequest request = this.searchState;
         RouteDetailPageFragment fragment = this.owner;
         // The route index is read from the fragment's input when the lambda runs, not when it was
         // built.
         int routeIndex = fragment.getInput().getRouteIndex();
         RouteHighwayTollDetailInputArg arg = new RouteHighwayTollDetailInputArg(request, routeIndex);
         destination = new NavigationDirections.ToRouteHighwayTollDetail(arg);
      } else {
         RouteSearchRequest request = this.searchState;
         RouteDetailPageFragment fragment = this.owner;
         int routeIndex = fragment.getInput().getRouteIndex();
         // Both selection sets are read from the pager view model at navigation time. The detail
         // therefore sees the selections made last, not those present when this lambda was
         // built.
         Set trainChargeSelections = (Set) BindingAdapters.requireValue(this.owner.getPagerViewModel().getTrainChargeSelections());
         Set taxiFareDivisors = (Set) BindingAdapters.requireValue(this.owner.getPagerViewModel().getTaxiFareDivisors());
         // The commuter fare is used only on this branch; the car branch ignores it.
         CommuterFare fare = this.commuterFare;
         // The argument bundles the request, the route index, both selection sets and the commuter
         // fare, so the detail screen can show the fares under the selections currently made.
         RouteTransportFareDetailInputArg arg = new RouteTransportFareDetailInputArg(request, routeIndex, trainChargeSelections, taxiFareDivisors, fare);
         destination = new NavigationDirections.ToRouteTransportFareDetail(arg);
      }
      return destination;
   }
}
