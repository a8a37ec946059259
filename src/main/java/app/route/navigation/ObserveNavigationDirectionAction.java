package app.route.navigation;

import navi.guidance.DirectionState;

/**
 * Reacts to each DirectionState by storing it as the marker type and starting
 * UserLocationMarkerUpdater.
 */
public final class ObserveNavigationDirectionAction extends n20.i_2 implements s20.p {
   public Object direction;
   public final NavigationRouteViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      j40.a_2.R(result);
      DirectionState direction = (DirectionState) this.direction;
      NavigationRouteViewModel viewModel = this.viewModel;
      // Assigned before the launch so the updater sees this direction.
      viewModel.userLocationMarkerType = direction;
      bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new UserLocationMarkerUpdater(viewModel, null), 3);
      return h20.s_2.a;
   }

   @Override
   public final l20.d_2<h20.s_2> create(Object direction, l20.d_2<?> continuation) {
      // The event is kept on the new instance, so each run works on its own direction value.
      ObserveNavigationDirectionAction action = new ObserveNavigationDirectionAction(this.viewModel, (l20.d_2) continuation);
      action.direction = direction;
      return (l20.d_2<h20.s_2>) (l20.d_2) action;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ObserveNavigationDirectionAction action = (ObserveNavigationDirectionAction) (Object) create((DirectionState) value, (l20.d_2) continuation);
      h20.s_2 unit = h20.s_2.a;
      action.invokeSuspend(unit);
      return unit;
   }

   public ObserveNavigationDirectionAction(NavigationRouteViewModel viewModel, l20.d_2<? super ObserveNavigationDirectionAction> continuation) {
      super(2, (l20.d_2) continuation);
      this.viewModel = viewModel;
   }
}
