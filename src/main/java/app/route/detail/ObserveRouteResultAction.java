/*
 * Coroutine body that applies each route search result to the search-from-here result view model.
 * create makes a fresh copy holding the emitted value, and invoke builds that copy and runs its
 * body at once. On success the status holder is hidden and the route at the input's original index
 * is published. On failure an error message is shown whose retry restarts the search.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;

import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.listitem.StatusViewModel;
import app.result.CallResult;
import app.text.UiText;

@DebugMetadata(
   c = "com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultViewModel$observeRouteResult$1",
   f = "RouteDetailSearchFromHereResultViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ObserveRouteResultAction extends SuspendLambda implements Function2<Object, Object, Object> {
   // Result handled by this copy; only create sets it, so it is still null on an instance made
   // directly by the constructor.
   public Object routeResult;
   public final RouteDetailSearchFromHereResultViewModel viewModel;

   public ObserveRouteResultAction(RouteDetailSearchFromHereResultViewModel viewModel, Continuation<? super ObserveRouteResultAction> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      ObserveRouteResultAction action = new ObserveRouteResultAction(this.viewModel, (Continuation) completion);
      // Each emitted value gets its own copy, so two results never share one routeResult field.
      action.routeResult = value;
      return (Continuation<Unit>) (Continuation) action;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ObserveRouteResultAction action = (ObserveRouteResultAction) (Object) this.create((CallResult) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The body never suspends, so its return value is dropped and invoke always returns Unit.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CallResult callResult = (CallResult) this.routeResult;
      // Only Success and Failure are handled; any other CallResult subtype leaves both the status
      // holder and the route state unchanged.
      if (callResult instanceof CallResult.Success) {
         this.viewModel.jobHolder.hide();
         // The original route index must lie inside the response's route list. For example, index
         // 2 on a response with two routes throws IndexOutOfBoundsException, and the status has
         // already been hidden by then.
         this.viewModel.normalRouteState.setValue(((RouteResponse) ((CallResult.Success) callResult).data).getRoutes().get(this.viewModel.input.getOriginalRouteIndex()));
      } else if (callResult instanceof CallResult.Failure) {
         StatusViewModel status = this.viewModel.jobHolder;
         // The failure is turned into display text, with R.string.unknown_error passed as the
         // resource argument to toErrorMessage.
         UiText errorText = UtilsKt.toErrorMessage((CallResult.Failure) callResult, R.string.unknown_error);
         RouteDetailSearchFromHereResultViewModel viewModel = this.viewModel;
         // The method reference is the action the error view runs, so triggering it calls
         // startRouteSearch again on the same view model.
         StatusViewModel.showErrorMessage$default(status, errorText, viewModel::startRouteSearch, 2);
      }
      return Unit.INSTANCE;
   }
}
