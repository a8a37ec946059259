package sydelia

/**オリジナルルートカードの開閉フラグの更新.
 *
 * @param viewModel 停車駅画面のビューモデル.
 */
internal suspend fun updateOriginalRouteCardFlag(viewModel: SydeLiaViewModel) {
    // フラグの保存.
    viewModel.resourceHelper.dataSource.setReady(viewModel.floatingCardVisible.value)
}
