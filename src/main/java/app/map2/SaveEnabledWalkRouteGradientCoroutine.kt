/*
 * Calling it hands the constructor flag to the data source's setTrafficVisible.
 */
package app.map2

class SaveEnabledWalkRouteGradientCoroutine(private val useCase: MapSettingUseCase, private val enabled: Boolean) {
    suspend operator fun invoke() {
        useCase.repository.dataSource.setTrafficVisible(enabled)
    }
}
