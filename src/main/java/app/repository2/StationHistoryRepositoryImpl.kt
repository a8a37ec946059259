/*
 * Keeps station history by mapping FavoriteRepository calls onto AccountPreferencesRepository.
 * Writes run on the injected dispatcher, while observeFavorites hands back the data source's flow
 * directly.
 */
package app.repository2

import app.repository.AccountPreferencesRepository
import history.NodeHistoryEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import node.BasePoiNode

/**
 * 駅履歴のリポジトリ実装です。
 */
class StationHistoryRepositoryImpl(
    private val dataSource: AccountPreferencesRepository,
    private val dispatcher: CoroutineDispatcher,
) : FavoriteRepository {

    override suspend fun saveFavorite(node: BasePoiNode) {
        val maxCount = 10
        // 履歴を登録して件数オーバーしたものを削除します。
        withContext(dispatcher) {
            // Because of != true, a null result from isEnabled counts as not enabled, so the node
            // is saved. Only nodes that are already enabled are skipped. maxCount 10 is passed as
            // the limit.
            if (dataSource.isEnabled(node.id) != true) {
                dataSource.setAccountPriority(node, maxCount)
            }
        }
    }

    override suspend fun setFavoriteFlag(id: String, enable: Boolean) {
        withContext(dispatcher) { dataSource.setEnabled(id, enable) }
    }

    override fun observeFavorites(): Flow<List<NodeHistoryEntry>> {
        // This is not wrapped in withContext, so the flow's context is left to the data source and
        // the collector.
        return dataSource.observeAccounts()
    }

    override suspend fun deleteFavorite(id: String) {
        withContext(dispatcher) { dataSource.removeAccount(id) }
    }
}
