/*
 * Saves spot annotation visibility through the map setting use case's saveSpotAnnotationVisible.
 */
package app.map.ui

import app.map2.saveSpotAnnotationVisible

internal suspend fun MapNavigationSettingViewModel.SpotAnnotationClickJob(mapSpotAnnotation: Boolean) {
            mapSettingUseCase.saveSpotAnnotationVisible(mapSpotAnnotation)
}
