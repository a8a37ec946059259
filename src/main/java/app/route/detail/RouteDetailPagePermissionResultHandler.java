/*
 * Handles a permission request result for the route detail page. A grant of the fragment's own
 * permissionCallback request shares a screenshot, and a denial shows a snackbar with the
 * storage-permission-denied text. Any other result type does nothing.
 */
package app.route.detail;

import androidx.fragment.app.FragmentActivity;

import app.permission.coroutines.RequestResult;
import app.snackbar.SnackbarMessage;
import app.text.UiText;
import text.search.BindingAdapters;

import com.sysazo.local.sysazo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteDetailPagePermissionResultHandler extends Lambda implements Function1 {
    public final RouteDetailPageFragment this$0;

    public RouteDetailPagePermissionResultHandler(RouteDetailPageFragment routeDetailPageFragment) {
        super(1);
        this.this$0 = routeDetailPageFragment;
    }

    @Override
    public final Object invoke(Object o) {
        RequestResult permissionRequestResult = (RequestResult) o;
        Intrinsics.checkNotNullParameter(permissionRequestResult, "permissionRequestResult");
        if (permissionRequestResult instanceof RequestResult.Granted) {
            // Grants for any other request are ignored, so only the request held in
            // permissionCallback triggers the share.
            if (Intrinsics.areEqual(permissionRequestResult.getRequest(), this.this$0.permissionCallback)) {
                RouteDetailPageFragment.shareScreenshot(this.this$0);
            }
        } else if (permissionRequestResult instanceof RequestResult.Denied) {
            FragmentActivity activity = this.this$0.getActivity();
            // With no activity, for example once the fragment is detached, the snackbar is skipped
            // instead of failing.
            if (activity != null) {
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(R.string.write_external_storage_permission_denied), null, 0, 6, null));
            }
        }
        return Unit.INSTANCE;
    }
}
