/*
 * Reacts to any route result during navigation by hiding the progress indicator and then clearing
 * the geofence. invoke casts the result value to GuidanceEvent.RouteResult and then drops it. As
 * in the other actions, invoke creates a fresh instance and runs the body at once with Unit.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import navi.guidance.GuidanceEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ObserveStopNavigationAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NavigationRouteViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows when the passed-in result is a Kotlin Result failure; invoke always passes Unit,
      // so this check passes.
      ResultKt.throwOnFailure(result);
      this.viewModel.setProgressVisible(false);
      this.viewModel.geofencingUseCase.clearGeofence();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new ObserveStopNavigationAction(this.viewModel, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ObserveStopNavigationAction action = (ObserveStopNavigationAction) (Object) create((GuidanceEvent.RouteResult) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   public ObserveStopNavigationAction(NavigationRouteViewModel viewModel, Continuation<? super ObserveStopNavigationAction> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }
}
