package app.map.ui

import com.sysazo.local.sysazo.map.parts.MapPartsViewModel

/**
 * 現在地追従への切り替え時のJob
 */
internal suspend fun MapPartsViewModel.TrackingJob() {
    // Tracking: the camera starts following the user.
    mapUseCase.mapController.setTrackingEnabled(true)
}
