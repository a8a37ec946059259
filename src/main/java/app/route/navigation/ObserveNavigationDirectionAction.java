/*
 * Reacts to each new DirectionState by storing it as the view model's userLocationMarkerType and
 * then launching UserLocationMarkerUpdater in the view model's scope. Unlike the actions without
 * an argument, create copies the received state into the direction field of the new instance, and
 * invokeSuspend reads it from there, so each invocation works on its own value.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import navi.guidance.DirectionState;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ObserveNavigationDirectionAction extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the value passed to create and is read once in invokeSuspend.
    */
   public Object direction;
   public final NavigationRouteViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      DirectionState direction = (DirectionState) this.direction;
      NavigationRouteViewModel viewModel = this.viewModel;
      // Set before the launch so that the updater, which receives only the view model, sees the
      // new direction.
      viewModel.userLocationMarkerType = direction;
      // The lambda hands the launch continuation to update, and this action does not wait for it.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UserLocationMarkerUpdater(viewModel).update(continuation));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object direction, Continuation<?> continuation) {
      ObserveNavigationDirectionAction action = new ObserveNavigationDirectionAction(this.viewModel, (Continuation) continuation);
      action.direction = direction;
      return (Continuation<Unit>) (Continuation) action;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ObserveNavigationDirectionAction action = (ObserveNavigationDirectionAction) (Object) create((DirectionState) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   public ObserveNavigationDirectionAction(NavigationRouteViewModel viewModel, Continuation<? super ObserveNavigationDirectionAction> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }
}
