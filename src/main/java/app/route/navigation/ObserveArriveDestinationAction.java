/*
 * Handles a successful route result during guidance by launching PrepareNextNavigationCoroutine in
 * the view model's scope. Like the other actions in this package, it is a Kotlin suspend lambda:
 * invoke builds a fresh instance through create and runs invokeSuspend at once with Unit, and the
 * result value itself is never kept.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import navi.guidance.GuidanceEvent;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ObserveArriveDestinationAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NavigationRouteViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      NavigationRouteViewModel viewModel = this.viewModel;
      // The launch does not suspend, so the action returns without waiting, and viewModelScope
      // cancels the launched work when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepareNextNavigationCoroutine(viewModel));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new ObserveArriveDestinationAction(this.viewModel, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Any value that is not a RouteSuccess fails this cast with ClassCastException.
      ObserveArriveDestinationAction action = (ObserveArriveDestinationAction) (Object) create((GuidanceEvent.RouteResult.RouteSuccess) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   public ObserveArriveDestinationAction(NavigationRouteViewModel viewModel, Continuation<? super ObserveArriveDestinationAction> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }
}
