/*
 * Keeps an in-memory cache of the route history list in front of a route history data source. A
 * fetch serves the cache when it is present and otherwise fills it from the data source. A full
 * clear or a multi-delete patches the cache only when the call succeeds. The single-key save and
 * delete calls, and clearCache, drop the cache so that the next fetch reloads it.
 */
package app.repository.route

import app.result.CallResult
import app.route.repository.RouteHistoryRepository as RouteHistoryDataSource
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryDeleteParameter
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryKey
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryType

/**
 * ルート機能で使用する検索履歴を取得、管理するリポジトリ。
 */
class RouteHistoryRepositoryImpl(
    private val dataSource: RouteHistoryDataSource
) : RouteHistoryRepository {
    /**
     * Null means not loaded or invalidated; an empty list is a valid cached value and is served
     * without calling the data source.
     */
    private var cachedHistories: List<RouteHistory>? = null

    override suspend fun clearHistories(): CallResult<Unit> {
        val result = dataSource.clearRouteHistory()
        if (result is CallResult.Success) {
            // キャッシュしている履歴を空に更新
            cachedHistories = emptyList()
        }
        return result
    }

    override suspend fun deleteHistories(parameters: List<RouteHistoryDeleteParameter>): CallResult<Unit> {
        val result = dataSource.deleteRouteHistories(parameters)
        if (result is CallResult.Success) {
            // キャッシュ済みの履歴から指定の履歴のみを取り除く
            val keys = parameters.map { it.key }
            // If nothing was cached yet, this stays null, so the next fetch still loads from the
            // data source.
            cachedHistories = cachedHistories?.filterNot { history ->
                keys.contains(history.key)
            }
        }
        return result
    }

    override suspend fun saveHistory(key: String, mode: RouteSearchMode): CallResult<Unit> {
        // The cache is dropped whether or not this call succeeds.
        val result = dataSource.clearHistoryByMode(key, mode)
        // 次回リスト取得時に古い内容のキャッシュにならないようにする
        cachedHistories = null
        return result
    }

    override suspend fun deleteHistory(
        key: String,
        type: RouteHistoryType
    ): CallResult<Unit> {
        val result = dataSource.clearHistoryByType(key, type)
        // 次回リスト取得時に古い内容のキャッシュにならないようにする
        cachedHistories = null
        return result
    }

    override suspend fun fetchHistories(): CallResult<List<RouteHistory>> {
        // キャッシュがある場合はそれを返却する
        cachedHistories?.let { return CallResult.Success(it) }
        val result = dataSource.fetchRouteHistories()
        // Whatever getValueOrNull yields is stored, so if it is null the next fetch calls the data
        // source again.
        cachedHistories = result.getValueOrNull()
        return result
    }

    override fun clearCache() {
        cachedHistories = null
    }
}
