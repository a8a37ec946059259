/*
 * Runs DestinationResultFragment.goRouteResult only once both location permissions are held,
 * asking for them first when they are not. When permission is missing, the request waits in one
 * static pending slot and either the fragment's rationale callback or a system permission request
 * follows. The fragment must forward its permission results to onRequestPermissionsResult, which
 * then runs the pending request, reports denial or never-ask-again, and clears the slot.
 */
package com.sysazo.ui.assistnavi.fragment;

import android.support.v4.app.FragmentActivity;

import com.sysazo.ui.assistnavi.model.DestinationResultModel;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class DestinationResultFragmentPermissionsDispatcher {
    /**
     * Request code that onRequestPermissionsResult matches on; results with any other code are
     * ignored.
     */
    private static final int REQUEST_GOROUTERESULT = 1;

    /**
     * Both permissions are checked and requested together, so goRouteResult runs only when the
     * whole set is granted.
     */
    private static final String[] PERMISSION_GOROUTERESULT = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};


    private DestinationResultFragmentPermissionsDispatcher() {
    }


    /**
     * Holds at most one waiting request between asking and getting the result; a second call
     * before the result replaces the first, and the result handler always clears it.
     */
    private static GrantableRequest PENDING_GOROUTERESULT;

    /**
     * Calls goRouteResult at once when permitted; otherwise stores the destination in a pending
     * request and either lets the fragment show a rationale or asks the system directly.
     */
    static void goRouteResultWithCheck(DestinationResultFragment target, DestinationResultModel destination) {
        FragmentActivity activity = target.getActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_GOROUTERESULT)) {
            target.goRouteResult(destination);
        } else {
            PENDING_GOROUTERESULT = new GoRouteResultPermissionRequest(target, destination);
            // True when the user denied before without choosing never-ask-again; the fragment then
            // calls proceed or cancel on the pending request.
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_GOROUTERESULT)) {
                target.onPermissionNeedRationale(PENDING_GOROUTERESULT);
            } else {
                target.requestPermissions(PERMISSION_GOROUTERESULT, REQUEST_GOROUTERESULT);
            }
        }
    }

    /**
     * Pending request handed to the fragment's rationale callback; it holds the fragment weakly so
     * the static slot does not keep a destroyed fragment alive, and each callback does nothing
     * once the fragment is gone.
     */
    private static final class GoRouteResultPermissionRequest implements GrantableRequest {

        private final WeakReference<DestinationResultFragment> weakTarget;

        private final DestinationResultModel destination;

        private GoRouteResultPermissionRequest(DestinationResultFragment target, DestinationResultModel destination) {
            this.weakTarget = new WeakReference<>(target);
            this.destination = destination;
        }

        @Override
        public void proceed() {
            DestinationResultFragment target = this.weakTarget.get();
            if (target == null) return;
            // Issues the same permission request after the rationale, so the result comes back
            // through onRequestPermissionsResult.
            target.requestPermissions(PERMISSION_GOROUTERESULT, REQUEST_GOROUTERESULT);
        }

        @Override
        public void cancel() {
            DestinationResultFragment target = this.weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }

        @Override
        public void grant() {
            DestinationResultFragment target = this.weakTarget.get();
            if (target == null) return;
            // Uses the destination captured when the request was created, not a fresh one.
            target.goRouteResult(destination);
        }
    }

    /**
     * Resolves the request started in goRouteResultWithCheck; on success the pending request's
     * grant runs goRouteResult with the stored destination.
     */
    static void onRequestPermissionsResult(DestinationResultFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GOROUTERESULT:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_GOROUTERESULT != null) {
                        PENDING_GOROUTERESULT.grant();
                    }
                } else {
                    // After a denial, no rationale being offered means the user chose
                    // never-ask-again, so that case is reported separately from a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_GOROUTERESULT)) {
                        target.onPermissionNeverAskAgain();
                    } else {
                        target.onPermissionDenied();
                    }
                }
                // Cleared on both grant and denial so a stale destination cannot be routed by a
                // later result.
                PENDING_GOROUTERESULT = null;
                break;
            default:
                break;
        }
    }


}
