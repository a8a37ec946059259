/*
 * Forwards a Boolean given at construction into settingEnableFlow, on the repository reached
 * through the view model's positioningUseCase.
 */
package app.permission.coroutines

import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel

class LocationSettingEnableEmitter(
    private val viewModel: LocationSettingViewModel,
    private val enabled: Boolean
) {
    suspend fun emit() {
        viewModel.positioningUseCase.repository.settingEnableFlow.emit(enabled)
    }
}
