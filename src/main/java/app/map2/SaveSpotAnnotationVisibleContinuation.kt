/*
 * Suspending extension that forwards the flag to the repository data source's setAutoZoomEnabled.
 */
package app.map2

suspend fun MapSettingUseCase.saveSpotAnnotationVisible(visible: Boolean) {
    repository.dataSource.setAutoZoomEnabled(visible)
}
