/*
 * Handles the outcome of a permission request made by the search-from-here result fragment. A
 * grant continues the fragment's work only when it answers the fragment's storagePermission
 * request. A denial shows a storage-permission snackbar on the host activity.
 */
package app.route.detail;

import androidx.fragment.app.FragmentActivity;
import app.permission.coroutines.RequestResult;
import app.snackbar.SnackbarMessage;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text.search.BindingAdapters;

public final class PermissionResultHandler extends Lambda implements Function1 {
    public final RouteDetailSearchFromHereResultFragment fragment;

    public PermissionResultHandler(RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment) {
        super(1);
        this.fragment = routeDetailSearchFromHereResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestResult permissionRequestResult = (RequestResult) obj;
        Intrinsics.checkNotNullParameter(permissionRequestResult, "permissionRequestResult");
        if (permissionRequestResult instanceof RequestResult.Granted) {
            // Grants for any other request are ignored, so only the storage request resumes the
            // flow.
            if (Intrinsics.areEqual(permissionRequestResult.getRequest(), this.fragment.storagePermission)) {
                RouteDetailSearchFromHereResultFragment.onPermissionGranted(this.fragment);
            }
        } else if (permissionRequestResult instanceof RequestResult.Denied) {
            FragmentActivity activity = this.fragment.getActivity();
            // A detached fragment has no activity; the snackbar is then skipped instead of
            // failing.
            if (activity != null) {
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(R.string.write_external_storage_permission_denied), null, 0, 6, null));
            }
        }
        // Results that are neither granted nor denied fall through with no effect.
        return Unit.INSTANCE;
    }
}
