/*
 * Reacts to view events from the setting view model by checking each event kind in turn. Dismiss
 * navigates up, and Finish warns when system notifications are off. ShowLoading shows the
 * reregistration dialog, and ShowErrorDialog shows the event's own title and message. Retry
 * fetches the setting again, while any other event is ignored and Unit is returned.
 */
package talratec.setting.ui;

import androidx.core.app.NotificationManagerCompat;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingFragment;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingViewModel;

import app.combine.FragmentDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.FragmentKt;
import app.text.UiText;

import java.util.Objects;

public final class SettingEventHandler extends Lambda implements Function1 {
    public final TalraTecSettingFragment fragment;

    public SettingEventHandler(TalraTecSettingFragment talraTecSettingFragment) {
        super(1);
        this.fragment = talraTecSettingFragment;
    }

    @Override
    public final Object invoke(Object o) {
        TalraTecSettingViewModel.ViewEvent viewEvent2 = (TalraTecSettingViewModel.ViewEvent) o;
        Intrinsics.checkNotNullParameter(viewEvent2, "it");
        TalraTecSettingFragment talraTecSettingFragment = this.fragment;
        Objects.requireNonNull(talraTecSettingFragment);
        // Singleton events are compared with areEqual; only ShowErrorDialog is matched by type,
        // because it carries a title and a message.
        if (Intrinsics.areEqual(viewEvent2, TalraTecSettingViewModel.ViewEvent.Dismiss.INSTANCE)) {
            FragmentKt.findNavController(talraTecSettingFragment).navigateUp();
        } else if (Intrinsics.areEqual(viewEvent2, TalraTecSettingViewModel.ViewEvent.Finish.INSTANCE)) {
            // When notifications are allowed, Finish does nothing here. Otherwise the dialog's
            // setting button runs NotificationPermissionRequester, and the cancel button gets no
            // action.
            if (!NotificationManagerCompat.from(talraTecSettingFragment.requireContext()).areNotificationsEnabled()) {
                FragmentDialogs.showSysazoDialog$default(talraTecSettingFragment, new UiText.Resource(R.string.error_notification_permission_or_setting_off_title), new UiText.Resource(R.string.error_notification_permission_or_setting_off_message), new UiText.Resource(R.string.setting), new NotificationPermissionRequester(talraTecSettingFragment), new UiText.Resource(R.string.cancel), null, null, null, null, 2016);
            }
        } else if (Intrinsics.areEqual(viewEvent2, TalraTecSettingViewModel.ViewEvent.ShowLoading.INSTANCE)) {
            // Pressing OK calls registerSettings(false) on the view model through
            // ReregistrationDismissHandler.
            FragmentDialogs.showSysazoDialog$default(talraTecSettingFragment, new UiText.Resource(R.string.transportation_train_service_info_setting_reregistration_dialog_title), new UiText.Resource(R.string.transportation_train_service_info_setting_reregistration_dialog_message), new UiText.Resource(R.string.ok), new ReregistrationDismissHandler(talraTecSettingFragment), null, null, null, null, null, 1008);
        } else if (viewEvent2 instanceof TalraTecSettingViewModel.ViewEvent.ShowErrorDialog) {
            TalraTecSettingViewModel.ViewEvent.ShowErrorDialog showErrorDialog = (TalraTecSettingViewModel.ViewEvent.ShowErrorDialog) viewEvent2;
            // The dialog's only button is OK, and it has no action.
            FragmentDialogs.showSysazoDialog$default(talraTecSettingFragment, showErrorDialog.getTitle(), showErrorDialog.getMessage(), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 2040);
        } else if (Intrinsics.areEqual(viewEvent2, TalraTecSettingViewModel.ViewEvent.Retry.INSTANCE)) {
            // The fetch receives the notification permission state as read at this moment.
            talraTecSettingFragment.getViewModel().fetchTalraTecSetting(NotificationManagerCompat.from(talraTecSettingFragment.requireContext()).areNotificationsEnabled());
        }
        return Unit.INSTANCE;
    }
}
