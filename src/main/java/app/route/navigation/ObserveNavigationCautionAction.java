package app.route.navigation;

import app.guidance.GuidanceAlertType;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import navigation3.NavigationRepository;
import snackbar.SnackbarMessage;
import strings.StringResolverKt;

/**
 * Reacts to a Unit event with a moving-caution snackbar and switches off the reverse-running
 * alert.
 */
public final class ObserveNavigationCautionAction extends n20.i_2 implements s20.p {
   public final NavigationRouteViewModel viewModel;

   @Override
   public final Object invokeSuspend(Object result) {
      j40.a_2.R(result);
      this.viewModel.sendMessage(new SnackbarMessage(StringResolverKt.of(UiText.Companion, R.string.navigation_caution_moving), null,
              0, 6, null));
      NavigationRepository repository = this.viewModel.navigationRouteUseCase.repository;
      GuidanceAlertType alertType = GuidanceAlertType.REVERSE_RUNNING;
      // The warning is shown before the alert is disabled. Later reverse-running alerts stay off
      // until something enables them again.
      repository.dataSource.setEnabled(alertType, false);
      return h20.s_2.a;
   }

   @Override
   public final l20.d_2<h20.s_2> create(Object value, l20.d_2<?> continuation) {
      return (l20.d_2<h20.s_2>) (l20.d_2) new ObserveNavigationCautionAction(this.viewModel, (l20.d_2) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ObserveNavigationCautionAction action = (ObserveNavigationCautionAction) (Object) create((h20.s_2) value, (l20.d_2) continuation);
      h20.s_2 unit = h20.s_2.a;
      action.invokeSuspend(unit);
      return unit;
   }

   public ObserveNavigationCautionAction(NavigationRouteViewModel viewModel, l20.d_2<? super ObserveNavigationCautionAction> continuation) {
      super(2, (l20.d_2) continuation);
      this.viewModel = viewModel;
   }
}
