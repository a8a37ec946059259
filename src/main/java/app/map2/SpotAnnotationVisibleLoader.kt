package app.map2

/**
 * SpotAnnotation表示設定を取得する。
 */
class SpotAnnotationVisibleLoader(
    val useCase: MapSettingUseCase,
) {
    /**
     * SpotAnnotation表示設定を読み込む。
     * @return 取得結果
     */
    suspend operator fun invoke(): Boolean =
        useCase.repository.dataSource.currentAutoZoomEnabled() as Boolean
}
