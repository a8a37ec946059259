/*
 * Reacts to events from the save-image sheet's view model. Only the send-image event is handled:
 * it builds a share intent for the route image, limits it to the event's package when one is
 * given, and starts it. If no app can take the intent, a snackbar is shown; the sheet is then
 * dismissed. Other event types are ignored.
 */
package app.route.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSaveImageSheetFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.snackbar.SnackbarMessage;
import app.text.UiText;

public final class SaveImageEventHandler extends Lambda<Unit> implements Function1<RouteDetailSaveImageViewModel.Event, Unit> {
    public final RouteDetailSaveImageSheetFragment $this_apply;

    public SaveImageEventHandler(RouteDetailSaveImageSheetFragment routeDetailSaveImageSheetFragment) {
        super(1);
        this.$this_apply = routeDetailSaveImageSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(RouteDetailSaveImageViewModel.Event event) {
        invoke2(event);
        return Unit.INSTANCE;
    }

    public final void invoke2(RouteDetailSaveImageViewModel.Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof RouteDetailSaveImageViewModel.Event.IntentSendImageEvent) {
            Intent intent = new Intent("android.intent.action.SEND");
            RouteDetailSaveImageSheetFragment routeDetailSaveImageSheetFragment = this.$this_apply;
            // The type is a wildcard image type, and the stream extra carries the route image URI
            // from the sheet's input argument.
            intent.setType("image/*");
            RouteDetailSaveImageSheetFragment.Companion companion = RouteDetailSaveImageSheetFragment.Companion;
            intent.putExtra("android.intent.extra.STREAM", routeDetailSaveImageSheetFragment.getViewModel().inputArg.getRouteImageUri());
            RouteDetailSaveImageViewModel.Event.IntentSendImageEvent intentSendImageEvent = (RouteDetailSaveImageViewModel.Event.IntentSendImageEvent) event;
            // A null package name leaves the intent open to any app that accepts it.
            intent.setPackage(intentSendImageEvent.packageName);
            try {
                routeDetailSaveImageSheetFragment.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                // A set package means the LINE app was targeted
                int messageRes = intentSendImageEvent.packageName != null ? R.string.not_install_line_app : R.string.msg_no_apps_to_launch;
                // The snackbar needs the host activity; if the sheet has no activity, no message
                // is shown.
                FragmentActivity activity = routeDetailSaveImageSheetFragment.getActivity();
                if (activity != null) {
                    BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(messageRes), null, 0, 6, null));
                }
            }
            // Dismissal follows both success and failure, so the sheet closes even when no app was
            // found.
            routeDetailSaveImageSheetFragment.dismiss();
        }
    }
}
