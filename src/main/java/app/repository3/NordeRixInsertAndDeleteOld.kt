/*
 * Holds one history entry and a keep count fixed at construction and hands both to the traffic
 * data source's updatePosition on each invoke.
 */
package app.repository3

import app.trafficinfo.HistoryInfo

// 道路履歴－履歴追加と古い履歴削除
class NordeRixInsertAndDeleteOld(
    private val repository: TrafficRepository,
    private val entry: HistoryInfo,
    private val keepCount: Int
) {
    /**
     * Any exception thrown by updatePosition propagates to the caller.
     */
    suspend operator fun invoke() {
        repository.dataSource.updatePosition(entry, keepCount)
    }
}
