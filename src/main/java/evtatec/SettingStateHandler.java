/*
 * Handles each setting event by choosing what the setting fragment shows. LoginRequiredEvent and
 * PremiumRequiredEvent open a dialog whose setting button runs PermissionSettingsAction or
 * RefreshSettingAction, each with two toast lambdas. EmptyAlarmEvent and SetEvtaTec end with
 * hasBackStackEntries on the fragment, and ShowSnackbarEvent shows its own message. Any other
 * event does nothing.
 */
package evtatec;

import androidx.fragment.app.FragmentActivity;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecSettingFragment;

import text.search.BindingAdapters;
import kotlin.jvm.functions.Function1;
import app.combine.FragmentDialogs;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import app.snackbar.SnackbarMessage;
import app.text.UiText;
import app.util.UtilsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SettingStateHandler extends Lambda implements Function1 {
    public final EvtaTecSettingFragment $settingFragment;

    public SettingStateHandler(EvtaTecSettingFragment evtaTecSettingFragment) {
        super(1);
        this.$settingFragment = evtaTecSettingFragment;
    }

    @Override
    public final Object invoke(Object evtaTecSettingEvent) {
        EvtaTecSettingViewModel.EvtaTecSettingEvent evtaTecSettingEvent2 = (EvtaTecSettingViewModel.EvtaTecSettingEvent) evtaTecSettingEvent;
        // A null event throws before any branch is tried.
        Intrinsics.checkNotNullParameter(evtaTecSettingEvent2, "it");
        // Singleton events are compared by equality; SetEvtaTec and ShowSnackbarEvent carry data
        // and are matched with instanceof.
        if (Intrinsics.areEqual(evtaTecSettingEvent2, EvtaTecSettingViewModel.EvtaTecSettingEvent.LoginRequiredEvent.INSTANCE)) {
            // ShowSettingFailedToast is passed right after the cancel text, and
            // ShowSettingFailedToastOnDismiss two slots later.
            FragmentDialogs.showSysazoDialog$default(this.$settingFragment, new UiText.Resource(R.string.error_notification_permission_or_setting_off_title), new UiText.Resource(R.string.error_notification_permission_or_setting_off_message), new UiText.Resource(R.string.setting), new PermissionSettingsAction(this.$settingFragment), new UiText.Resource(R.string.cancel), new ShowSettingFailedToast(this.$settingFragment), null, new ShowSettingFailedToastOnDismiss(this.$settingFragment), null, 1728);
        } else if (Intrinsics.areEqual(evtaTecSettingEvent2, EvtaTecSettingViewModel.EvtaTecSettingEvent.PremiumRequiredEvent.INSTANCE)) {
            // ShowSettingRetryToast follows the cancel text and ShowSettingFailedToastOnRetry sits
            // two slots later, the same layout as the dialog above.
            FragmentDialogs.showSysazoDialog$default(this.$settingFragment, new UiText.Resource(R.string.route_detail_transfer_alarm_request_permission_title), new UiText.Resource(R.string.route_detail_transfer_alarm_request_permission_message), new UiText.Resource(R.string.setting), new RefreshSettingAction(this.$settingFragment), new UiText.Resource(R.string.cancel), new ShowSettingRetryToast(this.$settingFragment), null, new ShowSettingFailedToastOnRetry(this.$settingFragment), null, 1728);
        } else if (Intrinsics.areEqual(evtaTecSettingEvent2, EvtaTecSettingViewModel.EvtaTecSettingEvent.EmptyAlarmEvent.INSTANCE)) {
            UtilsKt.hasBackStackEntries(this.$settingFragment);
        } else if (evtaTecSettingEvent2 instanceof EvtaTecSettingViewModel.EvtaTecSettingEvent.SetEvtaTec) {
            EvtaTecSettingViewModel.EvtaTecSettingEvent.SetEvtaTec setEvtaTecEvent = (EvtaTecSettingViewModel.EvtaTecSettingEvent.SetEvtaTec) evtaTecSettingEvent2;
            // With an empty alarm list nothing is scheduled, no snackbar is shown and no coroutine
            // starts, but hasBackStackEntries below still runs.
            if (!setEvtaTecEvent.getAlarms().isEmpty()) {
                EvtaTecSettingFragment settingFragment = this.$settingFragment;
                // Scheduling is called before the success snackbar and before
                // sendSelectedRouteAction is launched.
                settingFragment.getViewModel().scheduleAlarms(setEvtaTecEvent.getAlarms(), setEvtaTecEvent.getCacheParameter(), setEvtaTecEvent.getChokokoParameter(), setEvtaTecEvent.getTotal());
                FragmentActivity activity = this.$settingFragment.getActivity();
                // The success snackbar needs an attached activity; without one it is skipped while
                // the rest of the branch still runs.
                if (activity != null) {
                    BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(R.string.route_detail_transfer_alarm_setting_success_message), null, 0, 6, null));
                }
                EvtaTecSettingViewModel viewModel = this.$settingFragment.getViewModel();
                // launch returns without waiting, so hasBackStackEntries below runs while
                // sendSelectedRouteAction may still be going.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> SendSelectedRouteActionKt.sendSelectedRouteAction(viewModel, $completion));
            }
            UtilsKt.hasBackStackEntries(this.$settingFragment);
        } else if (evtaTecSettingEvent2 instanceof EvtaTecSettingViewModel.EvtaTecSettingEvent.ShowSnackbarEvent) {
            FragmentActivity activity2 = this.$settingFragment.getActivity();
            // Skipped when the fragment has no activity; the message is then dropped.
            if (activity2 != null) {
                BindingAdapters.showSnackbar(activity2, ((EvtaTecSettingViewModel.EvtaTecSettingEvent.ShowSnackbarEvent) evtaTecSettingEvent2).getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
