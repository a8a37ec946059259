/*
 * When invoked, passes the word given at construction to the traffic data source's deleteById and
 * returns nothing.
 */
package app.repository3

// 道路履歴－履歴削除
class NordeRixDelete(
    private val repository: TrafficRepository,
    private val word: String
) {
    suspend operator fun invoke() {
        repository.dataSource.deleteById(word)
    }
}
