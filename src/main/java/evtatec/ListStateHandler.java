/*
 * Handles delete results for the alarm list edit screen. DeleteInitial opens a dialog with the
 * delete title and message, an OK button that runs DeleteAlarmsAction, and a cancel button.
 * DeleteSuccess logs the new total with logAlarmCount, shows a success snackbar if an activity is
 * attached, and calls hasBackStackEntries on the fragment. Any other result does nothing.
 */
package evtatec;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListEditFragment;

import text.search.BindingAdapters;
import kotlin.jvm.functions.Function1;
import app.combine.FragmentDialogs;
import kotlin.jvm.internal.Lambda;
import alarmnotification.AlarmNotificationKt;
import app.snackbar.SnackbarMessage;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ListStateHandler extends Lambda implements Function1 {
    public final EvtaTecListEditFragment $listFragment;

    public ListStateHandler(EvtaTecListEditFragment evtaTecListEditFragment) {
        super(1);
        this.$listFragment = evtaTecListEditFragment;
    }

    @Override
    public final Object invoke(Object deleteResult) {
        EvtaTecListEditViewModel.DeleteResult deleteResult2 = (EvtaTecListEditViewModel.DeleteResult) deleteResult;
        // A null result throws here, before any branch runs.
        Intrinsics.checkNotNullParameter(deleteResult2, "it");
        // DeleteInitial is matched by equality with its single instance, while DeleteSuccess needs
        // instanceof because each one carries its own total.
        if (Intrinsics.areEqual(deleteResult2, EvtaTecListEditViewModel.DeleteResult.DeleteInitial.instance)) {
            FragmentDialogs.showSysazoDialog$default(this.$listFragment, new UiText.Resource(R.string.route_detail_transfer_alarm_list_delete_title), new UiText.Resource(R.string.route_detail_transfer_alarm_list_delete_message), new UiText.Resource(R.string.ok), new DeleteAlarmsAction(this.$listFragment), new UiText.Resource(R.string.cancel), null, null, null, null, 2016);
        } else if (deleteResult2 instanceof EvtaTecListEditViewModel.DeleteResult.DeleteSuccess) {
            Context requireContext = this.$listFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            AlarmNotificationKt.logAlarmCount(requireContext, ((EvtaTecListEditViewModel.DeleteResult.DeleteSuccess) deleteResult2).total);
            FragmentActivity activity = this.$listFragment.getActivity();
            // A detached fragment has no activity; the snackbar is then skipped, but
            // hasBackStackEntries below still runs.
            if (activity != null) {
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(R.string.route_detail_transfer_alarm_list_delete_success_message), null, 0, 6, null));
            }
            UtilsKt.hasBackStackEntries(this.$listFragment);
        }
        return Unit.INSTANCE;
    }
}
