/*
 * Removes one history entry's node id, through the station repository when the view model's
 * isStationFilter is true and through the node repository otherwise.
 */
package poi.search.top

import history.NodeHistoryEntry

suspend fun deleteNodeHistory(viewModel: SearchHistoryViewModel, historyItem: NodeHistoryEntry) {
    val id = historyItem.node.id
    if (viewModel.isStationFilter) {
        viewModel.stationRepository.repository.deleteFavorite(id)
    } else {
        viewModel.nodeRepository.repository.deleteFavorite(id)
    }
}
