/*
 * Handles the outcome of the storage permission request made by the route edit fragment. A grant
 * triggers the screenshot save, but only when the result belongs to the fragment's own
 * permissionRequester; grants for other requests are ignored. A denial shows a snackbar about the
 * denied write permission. Results of any other kind do nothing.
 */
package app.originalroute;

import androidx.fragment.app.FragmentActivity;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

import app.permission.coroutines.RequestResult;
import app.text.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.snackbar.SnackbarMessage;
import text.search.BindingAdapters;

public final class OriginalRoutePermissionResultHandler extends Lambda implements Function1 {
    public final OriginalRouteEditFragment fragment;

    public OriginalRoutePermissionResultHandler(OriginalRouteEditFragment originalRouteEditFragment) {
        super(1);
        this.fragment = originalRouteEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestResult requestResult = (RequestResult) obj;
        if (requestResult instanceof RequestResult.Granted) {
            // Intrinsics.areEqual compares with equals and tolerates null on either side.
            if (Intrinsics.areEqual(requestResult.getRequest(), this.fragment.permissionRequester)) {
                OriginalRouteEditFragment.saveScreenshot(this.fragment);
            }
        } else if (requestResult instanceof RequestResult.Denied) {
            FragmentActivity activity = this.fragment.getActivity();
            // Denials are reported without checking which request they belong to. getActivity is
            // null once the fragment is detached, and in that case the snackbar is not shown.
            if (activity != null) {
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(R.string.write_external_storage_permission_denied), null, 0, 6, null));
            }
        }
        return Unit.INSTANCE;
    }
}
