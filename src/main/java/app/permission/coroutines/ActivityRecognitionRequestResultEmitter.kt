/*
 * Delivers a RequestResult fixed at construction into the view model's _permissionResults flow
 * each time emit is called.
 */
package app.permission.coroutines

import com.sysazo.local.sysazo.uicommon.permission.ActivityRecognitionPermissionViewModel

class ActivityRecognitionRequestResultEmitter(
    private val viewModel: ActivityRecognitionPermissionViewModel,
    private val result: RequestResult,
) {
    suspend fun emit() {
        viewModel._permissionResults.emit(result)
    }
}
