/*
 * Reacts to a caution signal during navigation in two steps. It first shows a snackbar with the
 * navigation_caution_moving string, then calls setFixedGuide with REVERSE_RUNNING and false on the
 * navigation data source, reached through the route use case's repository. Like the other actions,
 * invoke builds a fresh instance and runs the body at once with Unit.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import app.guidance.GuidanceEvent;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import navigation3.NavigationRepository;
import app.snackbar.SnackbarMessage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ObserveNavigationCautionAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NavigationRouteViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The snackbar is requested before the guide update, so an exception from setFixedGuide
      // still leaves the message requested.
      this.viewModel.showMessage(new SnackbarMessage(new UiText.Resource(R.string.navigation_caution_moving), null,
              0, 6, null));
      NavigationRepository repository = this.viewModel.navigationRouteUseCase.repository;
      GuidanceEvent alertType = GuidanceEvent.REVERSE_RUNNING;
      // The data source is fetched from the repository on each run and is not held by this action.
      repository.getNavigationDataSource().setFixedGuide(alertType, false);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new ObserveNavigationCautionAction(this.viewModel, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ObserveNavigationCautionAction action = (ObserveNavigationCautionAction) (Object) create((Unit) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   public ObserveNavigationCautionAction(NavigationRouteViewModel viewModel, Continuation<? super ObserveNavigationCautionAction> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }
}
