/*
 * Calling the loader suspends on the route repository's data source fetch and returns its result
 * unchanged.
 */
package app.repository3

// 一般道エリア情報取得
class LocalAreaListLoader(
    private val repository: RouteRepository
) {
    suspend operator fun invoke() = repository.dataSource.fetch()
}
