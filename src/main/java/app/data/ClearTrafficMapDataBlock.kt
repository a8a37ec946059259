/*
 * Clears the cache of the repository held by the given holder.
 */
package app.data

/**
 * 渋滞地図データをクリア
 */
internal suspend fun ClearTrafficMapDataBlock(
    useCase: RepositoryHolder
) {
    useCase.repository.clearCache()
}
