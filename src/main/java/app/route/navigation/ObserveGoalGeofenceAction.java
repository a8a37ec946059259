/*
 * Reacts to a goal geofence event, which is a plain Unit signal, by clearing the geofence and then
 * launching PrepareNextNavigationCoroutine in the view model's scope. This is the same follow-up
 * that the destination-arrival action starts. invoke creates a fresh instance and runs its body at
 * once, and the event carries no data.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ObserveGoalGeofenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NavigationRouteViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The geofence is cleared synchronously first, and the coroutine launched below only starts
      // after that.
      this.viewModel.geofencingUseCase.clearGeofence();
      NavigationRouteViewModel viewModel = this.viewModel;
      // The launch does not suspend, so this action can finish before the coroutine completes.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepareNextNavigationCoroutine(viewModel));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new ObserveGoalGeofenceAction(this.viewModel, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Anything but Unit fails this cast.
      ObserveGoalGeofenceAction action = (ObserveGoalGeofenceAction) (Object) create((Unit) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   public ObserveGoalGeofenceAction(NavigationRouteViewModel viewModel, Continuation<? super ObserveGoalGeofenceAction> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }
}
