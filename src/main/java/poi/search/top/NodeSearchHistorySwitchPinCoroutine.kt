/*
 * Flips a history entry's pin by writing the inverse of its pinned flag as the favorite flag. The
 * owner's station filter chooses the station or the node repository.
 */
package poi.search.top

import history.NodeHistoryEntry

class NodeSearchHistorySwitchPinCoroutine(
    private val owner: SearchHistoryViewModel,
    private val pinnedItem: NodeHistoryEntry,
) {

    suspend operator fun invoke() {
        if (owner.isStationFilter) {
            owner.stationRepository.repository
            .setFavoriteFlag(pinnedItem.node.id, !pinnedItem.pinned)
        } else {
            owner.nodeRepository.repository
            .setFavoriteFlag(pinnedItem.node.id, !pinnedItem.pinned)
        }
    }
}
