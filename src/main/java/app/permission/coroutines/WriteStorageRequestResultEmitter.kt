/*
 * Emits a RequestResult fixed at construction into the write-storage view model's mutableResults
 * flow; visible only within its module.
 */
package app.permission.coroutines

import com.sysazo.local.sysazo.uicommon.permission.WriteExternalStoragePermissionViewModel

internal class WriteStorageRequestResultEmitter(
    private val viewModel: WriteExternalStoragePermissionViewModel,
    private val result: RequestResult
) {
    suspend fun emit() {
        viewModel.mutableResults.emit(result)
    }
}
