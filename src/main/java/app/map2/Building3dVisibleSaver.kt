/*
 * Saves the enabled flag to the repository's data source when invoked, on the caller's dispatcher.
 */
package app.map2

/**
 * 3D表示状態永続化を担当する。
 * @property enabled 3D表示の有効／無効
 */
class Building3dVisibleSaver(
    val useCase: MapSettingUseCase,
    val enabled: Boolean,
) {
    /**
     * 3D表示状態の保存を実行する。
     */
    suspend operator fun invoke() {
        useCase.repository.dataSource.setBuildingsVisible(enabled)
    }
}
