package app.route.navigation;

import navi.guidance.GuidanceEvent;

/**
 * Reacts to a RouteSuccess guidance event by starting PrepareNextNavigationCoroutine for the view
 * model. The event value itself is never read.
 */
public final class ObserveArriveDestinationAction extends n20.i_2 implements s20.p {
   public final NavigationRouteViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      j40.a_2.R(result);
      NavigationRouteViewModel viewModel = this.viewModel;
      bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new PrepareNextNavigationCoroutine(viewModel, null), 3);
      return h20.s_2.a;
   }

   @Override
   public final l20.d_2<h20.s_2> create(Object value, l20.d_2<?> continuation) {
      return (l20.d_2<h20.s_2>) (l20.d_2) new ObserveArriveDestinationAction(this.viewModel, (l20.d_2) continuation);
   }

   /**
    * Each event gets a fresh instance from create, whose body runs directly; the result is always
    * Unit.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      ObserveArriveDestinationAction action = (ObserveArriveDestinationAction) (Object) create((GuidanceEvent.RouteResult.RouteSuccess) value, (l20.d_2) continuation);
      h20.s_2 unit = h20.s_2.a;
      action.invokeSuspend(unit);
      return unit;
   }

   public ObserveArriveDestinationAction(NavigationRouteViewModel viewModel, l20.d_2<? super ObserveArriveDestinationAction> continuation) {
      super(2, (l20.d_2) continuation);
      this.viewModel = viewModel;
   }
}
