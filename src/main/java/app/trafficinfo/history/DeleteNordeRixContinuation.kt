package app.trafficinfo.history

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.history.TrafficInformationNordeRixEditViewModel

internal suspend fun TrafficInformationNordeRixEditViewModel.deleteNordeRix() {
    // The checked items are taken once, so the same set is deleted and hidden.
    val deleteTarget = items.currentValue.filter { it.checked }
    // Deletes one label at a time; if one call throws, the rest stay and the list is not updated.
    deleteTarget.forEach { item ->
        useCase.nordeRixDelete(item.historyInfo.label)
    }
    // 削除した履歴を表示中の一覧から取り除く
    items.value = items.currentValue.toMutableList().apply {
        removeAll(deleteTarget)
    }
}
