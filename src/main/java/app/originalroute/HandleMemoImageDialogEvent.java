/*
 * Turns each event from the memo-image dialog's view model into an action on the captured dialog
 * fragment. It does this as a one-argument Kotlin function object whose result is always Unit. A
 * close click dismisses the dialog, and a delete click sends a keyed fragment result from the
 * dialog with DialogSpec.Preset.STANDARD.
 */
package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogViewModel;

import app.dialog.DialogSpec;
import app.fragment.result.FragmentKeyedSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HandleMemoImageDialogEvent extends Lambda implements Function1 {
    /**
     * The dialog that every handled event acts on. It is fixed at construction.
     */
    public final OriginalRouteEditMemoImageDialogFragment fragment;

    public HandleMemoImageDialogEvent(OriginalRouteEditMemoImageDialogFragment originalRouteEditMemoImageDialogFragment) {
        super(1);
        this.fragment = originalRouteEditMemoImageDialogFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not an Event fails this cast with ClassCastException, before the
        // null check runs.
        OriginalRouteEditMemoImageDialogViewModel.Event event = (OriginalRouteEditMemoImageDialogViewModel.Event) o;
        Intrinsics.checkNotNullParameter(event, "event");
        // Events are compared against the CloseButtonClick and DeleteButtonClick singletons. Any other event is
        // ignored and still returns kotlin.Unit.INSTANCE.
        if (Intrinsics.areEqual(event, OriginalRouteEditMemoImageDialogViewModel.Event.CloseButtonClick.INSTANCE)) {
            this.fragment.dismiss();
        } else if (Intrinsics.areEqual(event, OriginalRouteEditMemoImageDialogViewModel.Event.DeleteButtonClick.INSTANCE)) {
            OriginalRouteEditMemoImageDialogFragment fragment = this.fragment;
            // The dialog is passed twice to the helper. Unlike the close branch, this branch does
            // not dismiss the dialog.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, DialogSpec.Preset.STANDARD, null, false, null, 14, null);
        }
        return Unit.INSTANCE;
    }
}
