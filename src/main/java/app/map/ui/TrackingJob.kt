package app.map.ui

import com.sysazo.local.sysazo.map.parts.MapPartsViewModel

/**
 * 現在地追従への切り替え時のJob
 */
internal suspend fun MapPartsViewModel.TrackingJob() {
    // Tracking starts on the camera state returned after refreshing it.
    mapUseCase.refreshCameraStateAsFlow().startTracking()
}
