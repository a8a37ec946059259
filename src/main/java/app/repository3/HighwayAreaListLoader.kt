/*
 * Calling the loader suspends on the highway repository's data source fetch and returns whatever
 * it yields.
 */
package app.repository3

// 高速道路エリア一覧取得
class HighwayAreaListLoader(
    private val repository: HighwayAreaListRepository
) {
    suspend operator fun invoke() = repository.dataSource.fetch()
}
