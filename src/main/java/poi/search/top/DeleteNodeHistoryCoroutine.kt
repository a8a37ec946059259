package poi.search.top

import history.NodeHistoryEntry

suspend fun deleteNodeHistory(viewModel: SearchHistoryViewModel, historyItem: NodeHistoryEntry) {
    val id = historyItem.node.id
    // isStationFilter picks one repository, and node.id is deleted only there.
    if (viewModel.isStationFilter) {
        viewModel.stationRepository.repository.deleteById(id)
    } else {
        viewModel.nodeRepository.repository.deleteById(id)
    }
}
