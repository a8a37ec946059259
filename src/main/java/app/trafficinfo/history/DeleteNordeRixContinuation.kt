/*
 * Deletes every checked history entry from the repository by road name, each on the repository's
 * dispatcher, then removes those entries from the displayed list.
 */
package app.trafficinfo.history

import app.livedata.currentValue
import app.repository3.NordeRixDelete
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixEditViewModel
import kotlinx.coroutines.withContext

internal suspend fun TrafficInformationNordeRixEditViewModel.deleteNordeRix() {
    // The checked entries are captured once so that removeAll drops exactly the rows that were
    // deleted.
    val deleteTarget = mutableItems.currentValue.filter { it.checked }
    deleteTarget.forEach { item ->
        withContext(useCase.repository.dispatcher) { NordeRixDelete(useCase.repository, item.historyInfo.roadName)() }
    }
    // 削除した履歴を表示中の一覧から取り除く
    mutableItems.value = mutableItems.currentValue.toMutableList().apply {
        removeAll(deleteTarget)
    }
}
