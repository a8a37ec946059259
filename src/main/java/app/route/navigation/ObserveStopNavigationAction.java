package app.route.navigation;

import navi.guidance.GuidanceEvent;

/**
 * Reacts to any RouteResult without inspecting it. Success and failure both hide progress and
 * disconnect the geofencing client.
 */
public final class ObserveStopNavigationAction extends n20.i_2 implements s20.p {
   public final NavigationRouteViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      j40.a_2.R(result);
      this.viewModel.setProgressVisible(false);
      this.viewModel.geofencingUseCase.repository.client.disconnect();
      return h20.s_2.a;
   }

   @Override
   public final l20.d_2<h20.s_2> create(Object value, l20.d_2<?> continuation) {
      return (l20.d_2<h20.s_2>) (l20.d_2) new ObserveStopNavigationAction(this.viewModel, (l20.d_2) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ObserveStopNavigationAction action = (ObserveStopNavigationAction) (Object) create((GuidanceEvent.RouteResult) value, (l20.d_2) continuation);
      h20.s_2 unit = h20.s_2.a;
      action.invokeSuspend(unit);
      return unit;
   }

   public ObserveStopNavigationAction(NavigationRouteViewModel viewModel, l20.d_2<? super ObserveStopNavigationAction> continuation) {
      super(2, (l20.d_2) continuation);
      this.viewModel = viewModel;
   }
}
