package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogViewModel;

import app.dialog.DialogSpec;
import app.fragment.result.DialogLauncher;

/**
 * Maps view-model events to dialog actions.
 */
public final class HandleMemoImageDialogEvent extends t20.k_2 implements s20.l_2 {
    public final OriginalRouteEditMemoImageDialogFragment fragment;

    public HandleMemoImageDialogEvent(OriginalRouteEditMemoImageDialogFragment originalRouteEditMemoImageDialogFragment) {
        super(1);
        this.fragment = originalRouteEditMemoImageDialogFragment;
    }

    @Override
    public final Object invoke(Object o) {
        OriginalRouteEditMemoImageDialogViewModel.Event event = (OriginalRouteEditMemoImageDialogViewModel.Event) o;
        d30.d0_2.S(event, "event");
        // Events are compared against the Dismiss and ShowDialog singletons. Any other event is
        // ignored and still returns h20.s_2.a.
        if (d30.d0_2.z(event, OriginalRouteEditMemoImageDialogViewModel.Event.Dismiss.INSTANCE)) {
            this.fragment.dismiss();
        } else if (d30.d0_2.z(event, OriginalRouteEditMemoImageDialogViewModel.Event.ShowDialog.INSTANCE)) {
            OriginalRouteEditMemoImageDialogFragment fragment = this.fragment;
            DialogLauncher.DialogLauncherHelper.launch(fragment, fragment, DialogSpec.Preset.STANDARD, null, false, null, 14, null);
        }
        return h20.s_2.a;
    }
}
