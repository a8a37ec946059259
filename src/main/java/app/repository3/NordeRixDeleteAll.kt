/*
 * When invoked, forwards to the traffic data source's clearAll with no arguments and returns
 * nothing.
 */
package app.repository3

// 道路履歴－全件削除
class NordeRixDeleteAll(
    private val repository: TrafficRepository
) {
    suspend operator fun invoke() {
        repository.dataSource.clearAll()
    }
}
