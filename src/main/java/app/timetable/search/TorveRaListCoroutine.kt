package app.timetable.search

import torvera.TorveRaItem
import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa
import com.sysazo.local.sysazo.transportation.ui.timetable.search.DirectTorveRaListFragment

class TorveRaListCoroutine(
    private val fragment: DirectTorveRaListFragment,
    private val node: DirectTorveRa,
) {

    suspend fun invoke() {
        // A null result sends nothing, so no multi-link bookmark is registered.
        val nodes = fragment.viewModel.fetchMultiLinkTimetableAvailableLinksOrNull(nodeId = node.id)
        if (nodes != null) {
            fragment.sendTo(fragment, TorveRaItem.RegisterMultiLinkBookmark(node = node, routes = nodes))
        }
    }
}
