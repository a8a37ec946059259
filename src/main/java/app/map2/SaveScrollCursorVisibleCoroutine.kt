/*
 * Calling it hands the constructor flag to the data source's setSatelliteVisible.
 */
package app.map2

class SaveScrollCursorVisibleCoroutine(private val useCase: MapSettingUseCase, private val visible: Boolean) {
    suspend operator fun invoke() {
        useCase.repository.dataSource.setSatelliteVisible(visible)
    }
}
