/*
 * Signals an activity-recognition permission request by emitting Unit into the view model's
 * _permissionRequests flow from a coroutine.
 */
package app.permission.coroutines

import com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel

class ActivityRecognitionRequestCoroutine(
    private val viewModel: ActivityRecognitionPermissionViewModel,
) {
    suspend fun request() {
        viewModel._permissionRequests.emit(Unit)
    }
}
