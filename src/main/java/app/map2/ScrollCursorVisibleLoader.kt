/*
 * Reads a stored boolean from the data source on the caller's dispatcher.
 */
package app.map2

/**
 * スクロールカーソル表示の保存値を読み込むローダー。
 */
class ScrollCursorVisibleLoader(
    val useCase: MapSettingUseCase,
) {
    suspend operator fun invoke(): Boolean =
        useCase.repository.dataSource.currentSatelliteVisible() as Boolean
}
