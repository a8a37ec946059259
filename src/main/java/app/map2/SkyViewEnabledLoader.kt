package app.map2

/**
 * SkyView表示設定のロード操作。
 */
class SkyViewEnabledLoader(
    val useCase: MapSettingUseCase,
) {
    /**
     * SkyViewの有効状態を取得する。
     * @return 取得結果
     */
    suspend operator fun invoke(): Boolean =
        useCase.repository.dataSource.currentTiltEnabled() as Boolean
}
