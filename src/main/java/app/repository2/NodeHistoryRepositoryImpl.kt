/*
 * Adapts an account-settings data source to the favorites interface. Each suspending write runs
 * inside withContext on the injected dispatcher, and saving first checks the stored flag so that
 * an existing entry is left as it is. Reads are a flow taken straight from the source.
 */
package app.repository2

import app.repository.AccountSettingsRepository
import history.NodeHistoryEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import node.BasePoiNode

class NodeHistoryRepositoryImpl(
    private val dataSource: AccountSettingsRepository,
    private val scope: CoroutineDispatcher
) : FavoriteLocalRepository {

    override suspend fun saveFavorite(node: BasePoiNode) {
        withContext(scope) {

            val nodeId = node.getId()
            // Only register the node when it is not already stored as pinned.
            if (dataSource.isEnabled(nodeId) != true) {
                // A null result from isEnabled also counts as absent, so the node is saved both
                // for unknown ids and for ids whose flag is false.
                dataSource.setAccountPriority(node, 10)
            }
        }
    }

    override suspend fun setFavoriteFlag(id: String, isFavorite: Boolean) {
        withContext(scope) {
            dataSource.setEnabled(id, isFavorite)
        }
    }

    override fun observeFavorites(): Flow<List<NodeHistoryEntry>> {
        // No withContext here; the source's flow is returned as is, with no dispatcher switch
        // added.
        return dataSource.observeAccounts()
    }

    override suspend fun deleteFavorite(id: String) {
        withContext(scope) {
            dataSource.removeAccount(id)
        }
    }

    override suspend fun clearFavorites() {
        withContext(scope) {
            dataSource.clearAccounts()
        }
    }
}
