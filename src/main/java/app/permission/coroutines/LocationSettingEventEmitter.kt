/*
 * Emits one LocationRequest event, fixed at construction, into the view model's mutableRequests
 * flow whenever emit runs.
 */
package app.permission.coroutines

import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel

class LocationSettingEventEmitter(
    private val viewModel: LocationSettingViewModel,
    private val event: LocationSettingViewModel.LocationRequest
) {
    suspend fun emit() {
        viewModel.mutableRequests.emit(event)
    }
}
