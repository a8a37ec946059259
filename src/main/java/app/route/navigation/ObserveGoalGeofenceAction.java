package app.route.navigation;

/**
 * Reacts to a Unit event by removing geofences, then starting PrepareNextNavigationCoroutine.
 */
public final class ObserveGoalGeofenceAction extends n20.i_2 implements s20.p {
   public final NavigationRouteViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      j40.a_2.R(result);
      // Geofences are removed before the next navigation is prepared, so none from this route stay
      // registered.
      this.viewModel.geofencingUseCase.repository.client.removeGeofences();
      NavigationRouteViewModel viewModel = this.viewModel;
      bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new PrepareNextNavigationCoroutine(viewModel, null), 3);
      return h20.s_2.a;
   }

   @Override
   public final l20.d_2<h20.s_2> create(Object value, l20.d_2<?> continuation) {
      return (l20.d_2<h20.s_2>) (l20.d_2) new ObserveGoalGeofenceAction(this.viewModel, (l20.d_2) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ObserveGoalGeofenceAction action = (ObserveGoalGeofenceAction) (Object) create((h20.s_2) value, (l20.d_2) continuation);
      h20.s_2 unit = h20.s_2.a;
      action.invokeSuspend(unit);
      return unit;
   }

   public ObserveGoalGeofenceAction(NavigationRouteViewModel viewModel, l20.d_2<? super ObserveGoalGeofenceAction> continuation) {
      super(2, (l20.d_2) continuation);
      this.viewModel = viewModel;
   }
}
